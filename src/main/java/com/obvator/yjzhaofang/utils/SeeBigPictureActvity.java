/*
 * Shows one image full screen with a title and a back button. It takes the image URL and the title
 * from the launching intent's "photo_url" and "photo_name" extras. createView inflates the layout
 * and binds the views. initAction, which reads those fields, fills in the title, loads the image
 * with Glide and wires the back button to finish().
 */
package com.obvator.yjzhaofang.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;

public class SeeBigPictureActvity extends BaseActivity {
    private String mPhotoUrl;
    private String mPhotoName;

    private ImageView mLargeImage;
    private ImageView mIvSeeBigPicBack;
    private TextView mTvSeeBigPicTitle;

    private RelativeLayout mRlSeeBigPicTitle;

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_see_big_picture,null);
        mLargeImage = (ImageView)view.findViewById(R.id.large_image);
        mIvSeeBigPicBack = (ImageView)view.findViewById(R.id.iv_see_big_pic_back);
        mTvSeeBigPicTitle = (TextView)view.findViewById(R.id.tv_see_big_pic_title);
        mRlSeeBigPicTitle = (RelativeLayout)view.findViewById(R.id.rl_see_big_pic_title);
        // Shifts the title row down with top padding of getStatusBarHeight() pixels.
        mRlSeeBigPicTitle.setPadding(0,getStatusBarHeight(),0,0);
        return view;
    }

    @Override
    public void initAction() {
        super.initAction();
        setTitleLayout(View.GONE);
        setBlackStatus("");
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);

        mPhotoUrl = getIntent().getStringExtra("photo_url");
        mPhotoName = getIntent().getStringExtra("photo_name");

        mTvSeeBigPicTitle.setText(mPhotoName);

        // Glide loads asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(mPhotoUrl).into(mLargeImage);

        mIvSeeBigPicBack.setOnClickListener(view->{
            finish();
        });
    }
}
