/*
 * Shows a receipt chat message: its content text appears at a size picked from UserInfoHelper,
 * with tap and long-press handlers on the card. A tap compares the first two characters of the
 * sender account with those of the stored user account and shows one of two toasts. A long press
 * goes to the adapter's event listener. The background hooks set a text colour to match the bubble
 * drawable they return.
 */
package com.obvator.yjzhaofang.yunxin.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.yunxin.config.preference.Preferences;
import com.obvator.yjzhaofang.yunxin.session.extension.ReceiptAttachment;

/**
 * 回执
 */
public class MsgViewHoldReceipt extends MsgViewHolderBase {
    private TextView tv_content;
    private ReceiptAttachment attachment;
    private RelativeLayout line_layout;
    public MsgViewHoldReceipt(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_message_receipt;
    }

    @Override
    public void inflateContentView() {
        tv_content = (TextView) findViewById(R.id.tv_content);
        line_layout = (RelativeLayout)findViewById(R.id.line_layout);
    }

    @Override
    public void bindContentView() {
        attachment = (ReceiptAttachment) message.getAttachment();
        attachment.getGetTeamCount();
        attachment.getGetTempId();

        tv_content.setText(attachment.getGetContent());

        // Maps the font setting to a text size: 9 gives 20, 7 gives 12, and any other value gives
        // 16.
        if (UserInfoHelper.getFountSzie() == 9) {
            tv_content.setTextSize(20);
        } else if (UserInfoHelper.getFountSzie() == 7) {
            tv_content.setTextSize(12);
        } else {
            tv_content.setTextSize(16);
        }

        // Only two-character prefixes are compared, so "AB123" and "AB9" count as a match;
        // substring throws if the sender account is shorter than two characters.
        final String fromAccount = message.getFromAccount().substring(0, 2);
        String userAccount = "";
        // With no stored account the prefix stays "", which never equals a two-character prefix,
        // so the tap then always shows the second toast.
        if (!TextUtils.isEmpty(Preferences.getUserAccount())){
            userAccount = Preferences.getUserAccount().substring(0, 2);
        }
        final String finalUserAccount = userAccount;

        line_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fromAccount.equals(finalUserAccount)){
                    ToastUtils.show("回执消息开发中");
                }else {
                    ToastUtils.show("不能跨组织机构查看回执明细");
                }
            }
        });

        line_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press so no tap follows it; the listener
                // receives the content container, this holder's root view and the message.
                getMsgAdapter().getEventListener().onViewHolderLongClick(contentContainer, MsgViewHoldReceipt.this.view, message);
                return true;
            }
        });
    }

    @Override
    protected int leftBackground() {
        // Black text for the left selector and white for the right, each paired with the drawable
        // returned.
        tv_content.setTextColor(this.context.getResources().getColor(R.color.black));
        return R.drawable.nim_message_item_left_selector;
    }

    @Override
    protected int rightBackground() {
        tv_content.setTextColor(this.context.getResources().getColor(R.color.white));
        return R.drawable.nim_message_item_right_selector;
    }
}
