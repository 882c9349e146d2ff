/*
 * Plays one video full screen from the URI in the "videoUrl" intent extra, using a VideoView built
 * in code over a black background. A MediaController provides seeking and pausing. Playback pauses
 * with the activity and stops when the activity is destroyed.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 房源详情里的视频（mp4/mov）全屏播放，地址由"videoUrl"传入，带播放控制条。
 */
public class NewPlayVideoActivity extends AppCompatActivity {

    private VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(this);
        // Full width with wrap-content height and centre gravity keeps the video vertically
        // centred, with black showing above and below it.
        root.addView(mVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoUrl")));
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopPlayback releases the player held by the view.
        mVideoView.stopPlayback();
    }
}
