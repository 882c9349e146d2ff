/*
 * Renders a custom chat message that carries a property listing. bindContentView casts the
 * attachment to CustomMessageAttachment and fills the title, the size/div/number line, the price,
 * the cover image and an optional phone row from it. Tapping the phone row opens the system
 * dialer. Tapping the card opens SecondHouseDetailsActivity with a rent or sell type and the
 * attachment's char id.
 */
package com.obvator.yjzhaofang.yunxin.session.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.application.BqFangAppApplication;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.yunxin.session.extension.CustomMessageAttachment;

/**
 * 自定义消息
 */
public class MsgViewHoldCusMessage extends MsgViewHolderBase {

    private ImageView img_icon;
    private TextView tv_title;
    private TextView tv_ftw,tv_price;
    private LinearLayout line_layout;
    private LinearLayout layout_custom_phone;
    private TextView tv_custom_phone;
    /**
     * Set on each bind from the room source and read later by the card's click listener; any value
     * other than "1" gives "sell".
     */
    private String type="";
    public MsgViewHoldCusMessage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_message_custom;

    }

    @Override
    public void inflateContentView() {
        img_icon = (ImageView) findViewById(R.id.img_icon);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_ftw = (TextView) findViewById(R.id.tv_ftw);
        tv_price = (TextView) findViewById(R.id.tv_price);
        line_layout = (LinearLayout) findViewById(R.id.line_layout);
        layout_custom_phone = (LinearLayout)findViewById(R.id.layout_custom_phone);
        tv_custom_phone = (TextView)findViewById(R.id.tv_custom_phone);
    }

    @Override
    public void bindContentView() {

        final CustomMessageAttachment customMessageAttachment = (CustomMessageAttachment) message.getAttachment();
        String imageUrl = customMessageAttachment.getGetKeyImage();
        String getEstNo = customMessageAttachment.getGetEstNo();
        String estStr = "";
        // Only a non-null, non-empty est number adds a prefix: "A12" turns a title "X" into
        // "(A12)X", while null or "" leaves the title unchanged.
        if (getEstNo != null) {
            if (!"".equals(getEstNo)) {
                estStr = "(" + customMessageAttachment.getGetEstNo() + ")";
            }
        }
        tv_title.setText(estStr + customMessageAttachment.getGetKeyTitle());
        // Three fields joined by single spaces; string concatenation prints a null field as the
        // word null.
        tv_ftw.setText(customMessageAttachment.getGetKeySize() + " " + customMessageAttachment.getGetKeyDiv() + " " + customMessageAttachment.getGetKeyNo());
        tv_price.setText(customMessageAttachment.getGetKeyMoney());

        String getPhone = customMessageAttachment.getGetPhone();
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the whole phone
        // row instead of showing an empty number.
        if (TextUtils.isEmpty(getPhone)) {
            layout_custom_phone.setVisibility(View.GONE);
        } else {
            layout_custom_phone.setVisibility(View.VISIBLE);
            tv_custom_phone.setText(getPhone);
        }


        // The image URL comes from getGetKeyImage; the placeholder shows until the load completes.
        Glide.with(context).load(imageUrl).apply(new RequestOptions().placeholder(R.drawable.wutupian_default)).into(img_icon);

        // 房源类型 1：出租，其余按出售
        if ("1".equals(customMessageAttachment.getGetRoomSource())) {
            type = "rent";
        } else {
            type ="sell";
        }


        layout_custom_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 启动系统的拨号界面
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + customMessageAttachment.getGetPhone()));
                // NEW_TASK lets startActivity work when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        line_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation needs both the room source and the char id, so an empty room source
                // never reaches the detail screen even though type was set to "sell".
                if ((!TextUtils.isEmpty(customMessageAttachment.getGetRoomSource())) &&
                        (!TextUtils.isEmpty(customMessageAttachment.getGetCharId()))
                ) {
                    Intent intent = new Intent(context, SecondHouseDetailsActivity.class);
                    intent.putExtra("Type", type);
                    intent.putExtra("CharId", customMessageAttachment.getGetCharId());
                    context.startActivity(intent);
                } else {
                    ToastUtils.show("非法参数,无法跳转");
                }
            }
        });
    }

    @Override
    protected int leftBackground() {
        // Besides returning the drawable id, this sets the drawable as line_layout's background
        // directly, so line_layout must already have been found by inflateContentView.
        line_layout.setBackground(BqFangAppApplication.context.getResources().getDrawable(R.drawable.icon_left));
        return R.drawable.icon_left;
    }

    @Override
    protected int rightBackground() {
        // Mirror of leftBackground with the right-hand drawable.
        line_layout.setBackground(BqFangAppApplication.context.getResources().getDrawable(R.drawable.icon_right));
        return R.drawable.icon_right;
    }
}
