// Stand-in for the NetEase UIKit's RecentContactsFragment, the conversation list an app embeds:
// one row a contact the IM SDK stand-in holds messages with, the latest conversation first, with
// the contact's name and the last message's text (the attachment's class for a card or file). It
// is drawn again when a message is sent; a tap on a row goes to the app's callback.
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecentContactsFragment extends Fragment {

    private RecentContactsCallback callback;
    private LinearLayout list;
    private final Observer<IMMessage> statusObserver = message -> refresh();

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(list);
        refresh();
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        return scroll;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
    }

    /**
     * Rows come only from MsgService.sentMessages, so a contact appears only after a message to it
     * is sent in this process, with no unread count. The UIKit's list loads its recent contacts
     * from the SDK.
     */
    private void refresh() {
        Map<String, IMMessage> last = new LinkedHashMap<>();
        for (IMMessage message : MsgService.sentMessages) {
            last.remove(message.getSessionId());
            last.put(message.getSessionId(), message);
        }
        List<IMMessage> latestFirst = new ArrayList<>(last.values());
        Collections.reverse(latestFirst);
        list.removeAllViews();
        for (IMMessage message : latestFirst) {
            RecentContact recent = new RecentContact(message.getSessionId());
            LinearLayout row = new LinearLayout(list.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(list.getContext());
            name.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), SessionTypeEnum.P2P));
            row.addView(name);
            TextView digest = new TextView(list.getContext());
            digest.setText(message.getAttachment() == null ? message.getContent()
                    : "[" + message.getAttachment().getClass().getSimpleName() + "]");
            row.addView(digest);
            row.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(recent);
                }
            });
            list.addView(row);
        }
    }
}
