/*
 * Shows a GIF chat message. bindContentView loads the attachment's image URL into a single
 * ImageView with a placeholder and keeps that URL in path, and onItemClick passes path to
 * GifActivity as the gifPath extra. The background hooks only set the scale type, so the image
 * lines up with the start or end edge.
 */
package com.obvator.yjzhaofang.yunxin.session.viewholder;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.yunxin.session.activity.GifActivity;
import com.obvator.yjzhaofang.yunxin.session.extension.GifAttachment;

public  class MsgViewHoldGif extends MsgViewHolderBase {

    private ImageView gif_imageview;
    /**
     * Holds the URL from the latest bind and stays null until bindContentView has run.
     */
    private String path;

    public MsgViewHoldGif(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_gif;
    }

    @Override
    public void inflateContentView() {
        gif_imageview = (ImageView) findViewById(R.id.gif_imageview);
    }

    @Override
    public void bindContentView() {
        final GifAttachment gifAttachment = (GifAttachment) message.getAttachment();
        path = gifAttachment.getGetGifImg();

        Glide.with(context).load(gifAttachment.getGetGifImg())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_gif))
                .into(gif_imageview);
        path.contains(".gif");
    }

    @Override
    protected int leftBackground() {
        gif_imageview.setScaleType(ImageView.ScaleType.FIT_START);
        // Returns 0 instead of a drawable id; the only effect here is FIT_START, which aligns the
        // image to the start edge.
        return 0;
    }

    @Override
    protected int rightBackground() {
        gif_imageview.setScaleType(ImageView.ScaleType.FIT_END);
        return 0;
    }

    @Override
    public void onItemClick() {
        Intent intent = new Intent(context, GifActivity.class);
        intent.putExtra("gifPath", path);
        context.startActivity(intent);
    }


}
