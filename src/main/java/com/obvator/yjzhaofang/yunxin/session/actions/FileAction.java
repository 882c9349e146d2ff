/*
 * An input-panel action that opens a file browser. When a result comes back with request code 3,
 * it sends the chosen file as a file message to the current session's account and session type.
 */
package com.obvator.yjzhaofang.yunxin.session.actions;

import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.yunxin.file.browser.FileBrowserActivity;

import java.io.File;

public class FileAction extends BaseAction {

    public FileAction() {
        super(R.drawable.message_plus_file_selector, R.string.input_panel_file);
    }

    @Override
    public void onClick() {
        chooseFile();
    }

    private void chooseFile() {
        // The request code passed to the browser is built by BaseAction.makeRequestCode from the
        // local value 3, and the result handler below matches 3.
        FileBrowserActivity.startActivityForResult(getActivity(), makeRequestCode(3));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3) {
            // The browser hands back the chosen path under "EXTRA_DATA_PATH". The file's own name
            // becomes the display name, so a path ending in report.pdf is sent as "report.pdf".
            String path = data.getStringExtra("EXTRA_DATA_PATH");
            File file = new File(path);
            IMMessage message = MessageBuilder.createFileMessage(getAccount(), getSessionType(), file,file.getName());
            sendMessage(message);
        }
    }
}
