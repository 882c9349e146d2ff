/*
 * An input-panel action that sets the shared receipt flag held by UserInfoHelper and broadcasts
 * the "ACTION_SHOW_IMAGE" intent for any registered receiver to handle.
 */
package com.obvator.yjzhaofang.yunxin.session.actions;

import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.obvator.yjzhaofang.R;

/**
 * 回执操作：标记回执并发送广播
 */
public class ReceiptAction extends BaseAction {


    private boolean flag;


    public ReceiptAction() {
        super(R.drawable.select_receipt, R.string.receipt);

    }

    @Override
    public void onClick() {
        UserInfoHelper.setIsReceipt(true);
        Intent intent = new Intent("ACTION_SHOW_IMAGE");
        // The extra is read back from UserInfoHelper rather than written as a literal, so it is
        // true right after the set above.
        intent.putExtra("flag",UserInfoHelper.isReceipt());
        getActivity().sendBroadcast(intent);
    }
}
