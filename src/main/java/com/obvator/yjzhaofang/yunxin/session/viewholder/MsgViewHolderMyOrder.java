/*
 * Renders a chat message that carries a MyOrderAttachment as a property card, and opens the
 * matching detail screen when the card is tapped. inflateContentView looks up the card's views
 * once. bindContentView then reads the attachment, loads the picture and fills the shared text
 * fields. Keyed on the exact room type string, it also shows or hides the opening-state, usage,
 * average-price and up to two tag labels. The same room type is kept in roomType, and the click
 * listener later uses it to pick the detail activity and the intent extra keys.
 */
package com.obvator.yjzhaofang.yunxin.session.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.NewHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.RentHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.yunxin.session.extension.MyOrderAttachment;

public class MsgViewHolderMyOrder extends MsgViewHolderBase{

    /**
     * Replaced on every bind and read again when the card is tapped, so a tap acts on the message
     * that was bound to this holder most recently.
     */
    private MyOrderAttachment attachment;
    private ImageView im_custom_house_image; //房源图片
    private TextView im_custom_house_name; //房源名称
    private TextView im_custom_house_huxing; //户型信息
    private TextView im_custom_room_type; //房源类型
    private TextView im_custom_house_state; //新房标签状态
    private TextView im_custom_house_table; //新房用途标签
    private TextView im_custom_house_type1; //标签类型1
    private TextView im_custom_house_type2; //标签类型2
    private TextView im_custom_house_jiage; //价格
    private TextView im_custom_house_junjia; //均价格
    private LinearLayout ly_custom_house_info; //布局
    /**
     * Copied from the attachment during binding, so that the click listener can compare it against
     * the same literal strings as the display branches.
     */
    private String roomType; //类型
    public MsgViewHolderMyOrder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // Each id must exist in the layout named by getContentResId; findViewById returns null for
        // a missing id, and binding would then fail with a NullPointerException.
        im_custom_house_image = (ImageView)findViewById(R.id.im_custom_house_image);
        im_custom_house_name = (TextView)findViewById(R.id.im_custom_house_name);
        im_custom_house_huxing = (TextView)findViewById(R.id.im_custom_house_huxing);
        im_custom_house_type1 = (TextView)findViewById(R.id.im_custom_house_type1);
        im_custom_house_type2 = (TextView)findViewById(R.id.im_custom_house_type2);
        im_custom_house_jiage = (TextView)findViewById(R.id.im_custom_house_jiage);
        im_custom_house_junjia = (TextView)findViewById(R.id.im_custom_house_junjia);
        im_custom_room_type = (TextView)findViewById(R.id.im_custom_room_type);
        im_custom_house_state = (TextView)findViewById(R.id.im_custom_house_state);
        im_custom_house_table = (TextView)findViewById(R.id.im_custom_house_table);
        ly_custom_house_info = (LinearLayout)findViewById(R.id.ly_custom_house_info);
    }

    @Override
    public void bindContentView() {
        // The cast throws ClassCastException if the message carries any other attachment type.
        attachment = (MyOrderAttachment)message.getAttachment();
        roomType = attachment.getRoomType();
        // The placeholder drawable shows until the picture arrives, and GlideRoundTransform is
        // applied to the loaded image before it is placed in the view.
        Glide.with(context).load(attachment.getRoomPicUrl()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_big_bg).transform(new GlideRoundTransform(context))).into(im_custom_house_image);
        // Name, layout info and type text are set before the branches, so every room type shows
        // them, including types that fall through to the final else.
        im_custom_house_name.setText(attachment.getRoomName());
        im_custom_house_huxing.setText(attachment.getRoomInfo());
        im_custom_room_type.setText(attachment.getRoomType());
        // The branches compare exact strings, and each one sets the visibility of the optional
        // labels it uses. This matters because this holder can be rebound to a message of another
        // type, and its views would otherwise keep the visibility left by the previous message.
        if("二手房".equals(attachment.getRoomType())){ //二手房
            // Second-hand listings hide the opening-state and usage labels but show the average
            // price beside the total price.
            im_custom_house_state.setVisibility(View.GONE);
            im_custom_house_junjia.setVisibility(View.VISIBLE);
            im_custom_house_table.setVisibility(View.GONE);
            im_custom_house_jiage.setText(attachment.getRoomPrice());
            im_custom_house_junjia.setText(attachment.getRoomAverage());
            // The tag count decides the labels. An empty array hides both labels. A single element
            // such as {"A"} shows only type1. Two or more elements such as {"A","B","C"} show "A"
            // and "B", and the rest are ignored.
            String[] wordData = attachment.getRoomWord();
            if (wordData != null) {
                if (wordData.length == 0) {
                    im_custom_house_type1.setVisibility(View.GONE);
                    im_custom_house_type2.setVisibility(View.GONE);
                } else if (wordData.length == 1) {
                    im_custom_house_type1.setVisibility(View.VISIBLE);
                    im_custom_house_type2.setVisibility(View.GONE);
                    im_custom_house_type1.setText(wordData[0]);
                } else {
                    im_custom_house_type1.setVisibility(View.VISIBLE);
                    im_custom_house_type2.setVisibility(View.VISIBLE);
                    im_custom_house_type1.setText(wordData[0]);
                    im_custom_house_type2.setText(wordData[1]);
                }
            }
        }else if("新房".equals(attachment.getRoomType())){//新房
            // New homes show the opening state (getRoomOpen) and the usage label (getRoomUse) and
            // hide the average price.
            im_custom_house_table.setVisibility(View.VISIBLE);
            im_custom_house_state.setVisibility(View.VISIBLE);
            im_custom_house_junjia.setVisibility(View.GONE);
            im_custom_house_jiage.setText(attachment.getRoomPrice());
            im_custom_house_state.setText(attachment.getRoomOpen());
            im_custom_house_table.setText(attachment.getRoomUse());
            String[] wordData = attachment.getRoomWord();
            if (wordData != null) {
                if (wordData.length == 0) {
                    im_custom_house_type1.setVisibility(View.GONE);
                    im_custom_house_type2.setVisibility(View.GONE);
                } else if (wordData.length == 1) {
                    im_custom_house_type1.setVisibility(View.VISIBLE);
                    im_custom_house_type2.setVisibility(View.GONE);
                    im_custom_house_type1.setText(wordData[0]);
                } else {
                    im_custom_house_type1.setVisibility(View.VISIBLE);
                    im_custom_house_type2.setVisibility(View.VISIBLE);
                    im_custom_house_type1.setText(wordData[0]);
                    im_custom_house_type2.setText(wordData[1]);
                }
            }
        }else if("海外房产".equals(attachment.getRoomType())){ //海外房产
            // Overseas listings use exactly the same label layout and tag handling as new homes.
            im_custom_house_table.setVisibility(View.VISIBLE);
            im_custom_house_state.setVisibility(View.VISIBLE);
            im_custom_house_junjia.setVisibility(View.GONE);
            im_custom_house_jiage.setText(attachment.getRoomPrice());
            im_custom_house_state.setText(attachment.getRoomOpen());
            im_custom_house_table.setText(attachment.getRoomUse());
            String[] wordData = attachment.getRoomWord();
            if (wordData != null) {
                if (wordData.length == 0) {
                    im_custom_house_type1.setVisibility(View.GONE);
                    im_custom_house_type2.setVisibility(View.GONE);
                } else if (wordData.length == 1) {
                    im_custom_house_type1.setVisibility(View.VISIBLE);
                    im_custom_house_type2.setVisibility(View.GONE);
                    im_custom_house_type1.setText(wordData[0]);
                } else {
                    im_custom_house_type1.setVisibility(View.VISIBLE);
                    im_custom_house_type2.setVisibility(View.VISIBLE);
                    im_custom_house_type1.setText(wordData[0]);
                    im_custom_house_type2.setText(wordData[1]);
                }
            }
        }else if("租房".equals(attachment.getRoomType())){ //租房
            // Rentals hide all three optional labels, so only the price and the tags remain.
            im_custom_house_table.setVisibility(View.GONE);
            im_custom_house_state.setVisibility(View.GONE);
            im_custom_house_junjia.setVisibility(View.GONE);
            im_custom_house_jiage.setText(attachment.getRoomPrice());
            String[] wordData = attachment.getRoomWord();
            if (wordData != null) {
                if (wordData.length == 0) {
                    im_custom_house_type1.setVisibility(View.GONE);
                    im_custom_house_type2.setVisibility(View.GONE);
                } else if (wordData.length == 1) {
                    im_custom_house_type1.setVisibility(View.VISIBLE);
                    im_custom_house_type2.setVisibility(View.GONE);
                    im_custom_house_type1.setText(wordData[0]);
                } else {
                    im_custom_house_type1.setVisibility(View.VISIBLE);
                    im_custom_house_type2.setVisibility(View.VISIBLE);
                    im_custom_house_type1.setText(wordData[0]);
                    im_custom_house_type2.setText(wordData[1]);
                }
            }
        }else if("租商铺".equals(attachment.getRoomType())){ //租商铺
            // The commercial branches show at most one tag. type1 is made visible first and hidden
            // again when the array is null or empty, and type2 is always hidden. For example,
            // {"A","B"} shows only "A".
            im_custom_house_table.setVisibility(View.GONE);
            im_custom_house_state.setVisibility(View.GONE);
            im_custom_house_junjia.setVisibility(View.GONE);
            im_custom_house_type1.setVisibility(View.VISIBLE);
            im_custom_house_type2.setVisibility(View.GONE);
            im_custom_house_jiage.setText(attachment.getRoomPrice());
             String[] wordData = attachment.getRoomWord();
            if (wordData != null && wordData.length > 0) {
                 im_custom_house_type1.setText(wordData[0]);
            } else {
                im_custom_house_type1.setVisibility(View.GONE);
            }
        }else if("买商铺".equals(attachment.getRoomType())){ //买商铺
            // Same single-tag handling as the shop-rental branch, applied to shops for sale.
            im_custom_house_table.setVisibility(View.GONE);
            im_custom_house_state.setVisibility(View.GONE);
            im_custom_house_junjia.setVisibility(View.GONE);
            im_custom_house_type1.setVisibility(View.VISIBLE);
            im_custom_house_type2.setVisibility(View.GONE);
            im_custom_house_jiage.setText(attachment.getRoomPrice());
            String[] wordData = attachment.getRoomWord();
            if (wordData != null && wordData.length > 0) {
                im_custom_house_type1.setText(wordData[0]);
            } else {
                im_custom_house_type1.setVisibility(View.GONE);
            }
        }else if("租写字楼".equals(attachment.getRoomType())){ //租写字楼
            // Same single-tag handling, applied to offices for rent.
            im_custom_house_table.setVisibility(View.GONE);
            im_custom_house_state.setVisibility(View.GONE);
            im_custom_house_junjia.setVisibility(View.GONE);
            im_custom_house_type1.setVisibility(View.VISIBLE);
            im_custom_house_type2.setVisibility(View.GONE);
            im_custom_house_jiage.setText(attachment.getRoomPrice());
            String[] wordData = attachment.getRoomWord();
            if (wordData != null && wordData.length > 0) {
                im_custom_house_type1.setText(wordData[0]);
            } else {
                im_custom_house_type1.setVisibility(View.GONE);
            }
        }else if("买写字楼".equals(attachment.getRoomType())){ //买写字楼
            // Same single-tag handling, applied to offices for sale.
            im_custom_house_table.setVisibility(View.GONE);
            im_custom_house_state.setVisibility(View.GONE);
            im_custom_house_junjia.setVisibility(View.GONE);
            im_custom_house_type1.setVisibility(View.VISIBLE);
            im_custom_house_type2.setVisibility(View.GONE);
            im_custom_house_jiage.setText(attachment.getRoomPrice());
            String[] wordData = attachment.getRoomWord();
            if (wordData != null && wordData.length > 0) {
                im_custom_house_type1.setText(wordData[0]);
            } else {
                im_custom_house_type1.setVisibility(View.GONE);
            }
        }else{
            // Any other type string, including null, hides every optional label and shows only the
            // price.
            im_custom_house_table.setVisibility(View.GONE);
            im_custom_house_state.setVisibility(View.GONE);
            im_custom_house_junjia.setVisibility(View.GONE);
            im_custom_house_type1.setVisibility(View.GONE);
            im_custom_house_type2.setVisibility(View.GONE);
            im_custom_house_jiage.setText(attachment.getRoomPrice());
        }
        // A fresh listener is set on every bind and replaces the previous one. It reads roomType
        // and attachment when the tap happens. Each case stores the room id under a key specific
        // to its target screen. The three residential cases also pass getEmpIndex as "yuangongId",
        // while the four commercial cases pass only the id. A room type that matches no case
        // starts nothing.
        ly_custom_house_info.setOnClickListener(v -> {
            // setClass in each case makes this an explicit intent aimed at one known activity.
            Intent intent = new Intent();
            if ("二手房".equals(roomType)) {
                intent.putExtra("ershoufangid",attachment.getRoomCharId());
                intent.putExtra("yuangongId",attachment.getEmpIndex());
                intent.setClass(context, SecondHouseDetailsActivity.class);
                context.startActivity(intent);
            } else if ("新房".equals(roomType)) {
                intent.putExtra("xinfangid",attachment.getRoomCharId());
                intent.putExtra("yuangongId",attachment.getEmpIndex());
                intent.setClass(context, NewHouseDetailsActivity.class);
                context.startActivity(intent);
            } else if ("租房".equals(roomType)) {
                intent.putExtra("zufangid",attachment.getRoomCharId());
                intent.putExtra("yuangongId",attachment.getEmpIndex());
                intent.setClass(context, RentHouseDetailsActivity.class);
                context.startActivity(intent);
            } else if ("租商铺".equals(roomType)) {//租商铺
                // The commercial screens receive only the room id, with no employee index.
                intent.putExtra("zushangpuid",attachment.getRoomCharId());
                intent.setClass(context, ZuShangPuDetailsActivity.class);
                context.startActivity(intent);
            } else if ("买商铺".equals(roomType)) {//买商铺
                intent.putExtra("maishangpuid",attachment.getRoomCharId());
                intent.setClass(context, MaiShangPuDetailsActivity.class);
                context.startActivity(intent);
            } else if ("租写字楼".equals(roomType)) {//租写字楼
                intent.putExtra("zuxiezilou",attachment.getRoomCharId());
                intent.setClass(context, ZuXieZiLouDetailsActivity.class);
                context.startActivity(intent);
            } else if ("买写字楼".equals(roomType)) {//买写字楼
                intent.putExtra("maixiezilou",attachment.getRoomCharId());
                intent.setClass(context, MaiXieZiLouDetailsActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Returns 0 for the incoming side, and no background is applied to the card here.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        // Returns 0 for the outgoing side as well, so both directions are handled the same way.
        return 0;
    }

    @Override
    public int getContentResId() {
        // Supplies the card layout, whose view ids inflateContentView depends on.
        return R.layout.im_custom_house_info;
    }
}
