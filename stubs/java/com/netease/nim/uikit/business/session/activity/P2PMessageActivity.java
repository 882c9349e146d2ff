// Stand-in for the NetEase UIKit's P2PMessageActivity (one-to-one chat) as modified for the app: a
// plain screen that publishes itself in `instance`. It lists the messages the IM SDK stand-in
// holds for the session's account, oldest first (a custom attachment through the view holder
// registered for its class, a text message as its text, a file as its name), adds each message
// sent while it is open, and shows the actions of the P2P customisation as buttons with their
// titles; results come back to the actions. When a listing screen has handed over a house card
// with the flag set (UserInfoHelper), it sends it once it opens.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class P2PMessageActivity extends UI {

    public static P2PMessageActivity instance;

    private String account;
    private LinearLayout messageList;
    private List<BaseAction> actions = new ArrayList<>();
    /** No message menu here: a long click on a message does nothing. */
    private final BaseMultiItemFetchLoadAdapter adapter = new BaseMultiItemFetchLoadAdapter((clickView, viewHolderView, item) -> false);
    private final Observer<IMMessage> statusObserver = message -> {
        if (TextUtils.equals(account, message.getSessionId())) {
            messageList.addView(messageView(message));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        account = getIntent().getStringExtra("account");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout panel = new LinearLayout(this);
        if (NimUIKit.commonP2PSessionCustomization != null && NimUIKit.commonP2PSessionCustomization.actions != null) {
            actions = NimUIKit.commonP2PSessionCustomization.actions;
        }
        for (BaseAction action : actions) {
            action.setContainer(this, account, SessionTypeEnum.P2P);
            Button button = new Button(this);
            button.setText(action.getTitleId());
            button.setOnClickListener(v -> action.onClick());
            panel.addView(button);
        }
        root.addView(panel);
        setContentView(root);
        // The history is only the messages sent since the process started, replayed through the
        // observer. The UIKit loads the session's history from the SDK's local store.
        for (IMMessage message : MsgService.sentMessages) {
            statusObserver.onEvent(message);
        }
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        if (UserInfoHelper.getTitle() != null) {
            setTitle(UserInfoHelper.getTitle());
        }
        if (UserInfoHelper.getFlag() && UserInfoHelper.getImMessage() != null) {
            UserInfoHelper.setFlag(false);
            NIMClient.getService(MsgService.class).sendMessage(UserInfoHelper.getImMessage(), false);
        }
    }

    private View messageView(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        Class<? extends MsgViewHolderBase> holder = attachment == null ? null : NimUIKit.msgItemViewHolders.get(attachment.getClass());
        if (holder != null) {
            try {
                // A new holder is made for every message, so convert inflates each time. The UIKit
                // recycles its holders in a RecyclerView.
                return holder.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(adapter).convert(this, message);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        TextView text = new TextView(this);
        if (attachment == null) {
            text.setText(message.getContent());
        } else if (attachment instanceof FileAttachment) {
            text.setText(((FileAttachment) attachment).getDisplayName());
        } else {
            text.setText("[" + attachment.getClass().getSimpleName() + "]");
        }
        return text;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every action gets every result, with the request code as it came. The UIKit hands a
        // result only to the action whose index makeRequestCode packed into the code.
        for (BaseAction action : actions) {
            action.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        if (instance == this) {
            instance = null;
        }
    }
}
