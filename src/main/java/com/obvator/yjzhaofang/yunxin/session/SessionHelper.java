/*
 * Sets up the chat UI once. It maps each custom attachment type to the view holder that draws it,
 * and attaches a file-sending action and a receipt action to every one-to-one chat.
 * startP2PSession then opens the UIKit chat screen for an account, from an activity or from any
 * other context.
 */
package com.obvator.yjzhaofang.yunxin.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.obvator.yjzhaofang.yunxin.session.actions.FileAction;
import com.obvator.yjzhaofang.yunxin.session.actions.ReceiptAction;
import com.obvator.yjzhaofang.yunxin.session.extension.CustomMessageAttachment;
import com.obvator.yjzhaofang.yunxin.session.extension.GifAttachment;
import com.obvator.yjzhaofang.yunxin.session.extension.MyOrderAttachment;
import com.obvator.yjzhaofang.yunxin.session.extension.PhoneAttachment;
import com.obvator.yjzhaofang.yunxin.session.extension.ReceiptAttachment;
import com.obvator.yjzhaofang.yunxin.session.viewholder.MsgViewHoldCusMessage;
import com.obvator.yjzhaofang.yunxin.session.viewholder.MsgViewHoldGif;
import com.obvator.yjzhaofang.yunxin.session.viewholder.MsgViewHoldReceipt;
import com.obvator.yjzhaofang.yunxin.session.viewholder.MsgViewHolderMyOrder;
import com.obvator.yjzhaofang.yunxin.session.viewholder.MsgViewHolderPhone;

import java.util.ArrayList;

/**
 * Registers the app's chat cards and actions with the UIKit, and opens the one-to-one chat with an
 * IM account (an agent's yx).
 */
public class SessionHelper {

    /** Each view holder draws the attachment class its bindContentView casts to. */
    public static void init() {
        NimUIKit.registerMsgItemViewHolder(MyOrderAttachment.class, MsgViewHolderMyOrder.class);
        NimUIKit.registerMsgItemViewHolder(PhoneAttachment.class, MsgViewHolderPhone.class);
        NimUIKit.registerMsgItemViewHolder(GifAttachment.class, MsgViewHoldGif.class);
        NimUIKit.registerMsgItemViewHolder(ReceiptAttachment.class, MsgViewHoldReceipt.class);
        NimUIKit.registerMsgItemViewHolder(CustomMessageAttachment.class, MsgViewHoldCusMessage.class);
        // One customization object is shared by every one-to-one chat.
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        // Actions are listed in the order given: file first, then receipt.
        actions.add(new FileAction());
        actions.add(new ReceiptAction());
        customization.actions = actions;
        // Chats opened after this call use the customization.
        NimUIKit.setCommonP2PSessionCustomization(customization);
    }

    public static void startP2PSession(Context context, String account) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", account);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK; without it Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
