/*
 * Shows a chat message whose PhoneAttachment holds a phone number, and opens the dialer with that
 * number when the row is tapped. The left and right background hooks paint the bubble directly on
 * line_layout, so they depend on inflateContentView having found that view first.
 */
package com.obvator.yjzhaofang.yunxin.session.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.application.BqFangAppApplication;
import com.obvator.yjzhaofang.yunxin.session.extension.PhoneAttachment;

public class MsgViewHolderPhone extends MsgViewHolderBase {

    private TextView tv_phone; //电话
    private RelativeLayout line_layout; //布局
    public MsgViewHolderPhone(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        tv_phone = (TextView)findViewById(R.id.tv_phone);
        line_layout = (RelativeLayout) findViewById(R.id.line_layout);
    }

    @Override
    public void bindContentView() {

        // The cast throws ClassCastException for any other attachment type. The local is captured
        // by the anonymous listener, so a tap uses the number bound at that time.
        PhoneAttachment attachment = (PhoneAttachment)message.getAttachment();
        tv_phone.setText(attachment.getGetPhone());
        line_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        Intent.ACTION_DIAL, Uri.parse(
                        "tel:" + attachment.getGetPhone())); //打开拨号键盘并填入号码，由用户自行拨打
                // FLAG_ACTIVITY_NEW_TASK lets the dialer start even when context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected int leftBackground() {
        // Sets the incoming-side drawable on line_layout itself, loaded through the application
        // context, then returns 0.
        line_layout.setBackground(BqFangAppApplication.context.getResources().getDrawable(R.drawable.icon_wd_left));
        return 0;
    }

    @Override
    protected int rightBackground() {
        // Sets the outgoing-side drawable on the same layout in the same way, then returns 0.
        line_layout.setBackground(BqFangAppApplication.context.getResources().getDrawable(R.drawable.icon_wd_right));
        return 0;
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_message_phone;
    }
}
