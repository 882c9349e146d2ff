/*
 * Keeps the play state of one row: startForPlaying records the URL and the start time, pausePlayer
 * adds the elapsed span to a running total, and getPlayTime adds any span still running.
 * elapsedRealtime is used, so changes to the wall clock do not skew the count.
 */
package com.obvator.yjzhaofang.shortvideo.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 列表中一条短视频的播放位：记录正在播放的视频地址和已播放时长（秒）。
 * 画面由LiteAV的TXCloudVideoView负责（此处为替身，不解码）。
 */
public class TXVideoBaseView extends FrameLayout {
    private String mVideoURL;
    private long mStartTime;
    private long mPlayedMillis;
    private boolean mPlaying;

    public TXVideoBaseView(Context context) {
        super(context);
    }

    public TXVideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startForPlaying(String videoURL) {
        // A repeated start for the URL already playing is ignored and keeps its count; any other
        // call resets the count to zero.
        if (mPlaying && videoURL != null && videoURL.equals(mVideoURL)) {
            return;
        }
        mVideoURL = videoURL;
        mPlayedMillis = 0;
        mStartTime = SystemClock.elapsedRealtime();
        mPlaying = true;
    }

    public void pausePlayer() {
        if (mPlaying) {
            // E.g. started at 10000 ms and paused at 13500 ms: the total grows by 3500.
            mPlayedMillis += SystemClock.elapsedRealtime() - mStartTime;
            mPlaying = false;
        }
    }

    public void stopForPlaying() {
        pausePlayer();
        mVideoURL = null;
    }

    /**
     * 本次已播放的秒数
     */
    public int getPlayTime() {
        // E.g. 3500 ms stored plus 1200 ms running gives 4700 ms, which truncates to 4 seconds.
        long millis = mPlayedMillis + (mPlaying ? SystemClock.elapsedRealtime() - mStartTime : 0);
        return (int) (millis / 1000);
    }
}
