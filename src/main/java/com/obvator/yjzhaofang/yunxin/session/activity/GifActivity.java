/*
 * Previews a GIF. The image path or URL arrives in the "gifPath" extra, and Glide loads it into
 * the image view, showing icon_default_gif until the image is ready. The title is fixed to "预览",
 * and the back button finishes the activity. On KitKat and later, a view filled with
 * app_theme_color and sized to the status bar is drawn over a translucent status bar.
 */
package com.obvator.yjzhaofang.yunxin.session.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.obvator.yjzhaofang.R;

/**
 * 预览gif图片
 */

public class GifActivity extends UI {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_gif2);
        Bundle bundle = getIntent().getExtras();
        // Callers must put "gifPath" into the intent extras, because the bundle is read without a
        // check.
        String string = bundle.getString("gifPath");
        TextView tv_webview_title = (TextView) findViewById(R.id.tv_webview_title);
        tv_webview_title.setText("预览");
        ImageView img_show_gif_picture = findView(R.id.img_show_gif_picture);
        Glide.with(this).load(string).apply(new RequestOptions().placeholder(R.drawable.icon_default_gif)).into(img_show_gif_picture);
        findViewById(R.id.iv_webview_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GifActivity.this.finish();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusView();
        }
    }

    /**
     * 创建模拟状态栏的view
     */
    @Override
    public void setStatusView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View containerView = createStatusView(getResources().getColor(R.color.app_theme_color));
            ViewGroup contentView = (ViewGroup) getWindow().getDecorView();
            // Adding the strip to the decor view places it over the whole window at the top,
            // outside the content layout.
            contentView.addView(containerView);
            // 内容布局不是LinearLayout时,设置padding top
            ViewGroup rootView = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            // Fitting system windows makes the first child of the content area pad itself by the
            // status bar inset, so it starts below the colored strip. Clipping to padding keeps
            // its drawing inside that padding.
            rootView.setFitsSystemWindows(true);
            rootView.setClipToPadding(true);
        }
    }

    /**
     * 创建与状态栏等高的view
     */
    private View createStatusView(int color) {
        // The height is looked up by name from the platform's "status_bar_height" dimension in the
        // "android" package.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = getResources().getDimensionPixelSize(resourceId);
        View statusView = new View(this);
        // The strip matches the parent's width and takes the status bar's pixel height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        statusView.setLayoutParams(layoutParams);
        statusView.setBackgroundColor(color);
        return statusView;
    }
}
