/*
 * Full-screen gallery that pages through image URLs handed over in the launching intent.
 * initAction hides the title bar, sets the status bar and marks the load state as Success, then
 * binds the views and fills the pager. A page-change listener keeps the "n/total" counter in step
 * with the visible page.
 */
package com.obvator.yjzhaofang.utils;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = PhotoViewActivity.class.getSimpleName();
    private PhotoViewPager mViewPager;
    private MyImageAdapter adapter;
    private List<String> Urls = new ArrayList<>();
    private TextView mTvImageCount;
    /**
     * Zero-based index of the shown page; the counter adds one.
     */
    private int currentPosition;


    @Override
    public View createView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_big_photo_view, null);
    }

    @Override
    public void initAction() {
        super.initAction();
        setTitleLayout(View.GONE);
        setBlackStatus("");
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);

        initView();
        initData();
    }

    private void initView() {
        mViewPager = findViewById(R.id.view_pager_photo);

        mTvImageCount = findViewById(R.id.tv_image_count);

        findViewById(R.id.iv_see_big_pic_back).setOnClickListener(view->finish());
    }

    private void initData() {
        Intent intent = getIntent();
        Urls.clear();
        // Expects an "imageList" string list extra and an optional zero-based "currentPosition"
        // (default 0).
        currentPosition = intent.getIntExtra("currentPosition", 0);
        Urls = intent.getStringArrayListExtra("imageList");
        adapter = new MyImageAdapter(Urls, this);
        mViewPager.setAdapter(adapter);
        // false jumps straight to the start page without a scroll animation.
        mViewPager.setCurrentItem(currentPosition, false);
        // Example: currentPosition 2 with 5 URLs shows 3/5.
        mTvImageCount.setText((currentPosition + 1) + "/" + Urls.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Recompute the counter on each swipe, e.g. page 0 of 5 shows 1/5.
                currentPosition = position;
                mTvImageCount.setText((currentPosition + 1) + "/" + Urls.size());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
