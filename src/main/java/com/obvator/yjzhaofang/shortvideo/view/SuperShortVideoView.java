/*
 * Fills the frame with a vertical RecyclerView and a PagerSnapHelper, so each swipe settles on one
 * full page. When scrolling stops, the fully visible row is played through its TXVideoBaseView and
 * the row played before it is stopped. mCurrentView and mCurrentPosition track the playing row,
 * and -1 means none. setDataSource must come before onItemClick. pause and releasePlayer reset the
 * position, so the next settle or onItemClick starts playback again.
 */
package com.obvator.yjzhaofang.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.shortvideo.adapter.ShortVideoPlayAdapter;
import com.obvator.yjzhaofang.shortvideo.model.VideoModel;

import java.util.List;

/**
 * 抖音式短视频播放：竖向整页滑动的列表，停在哪一条就播放哪一条；条目上的操作带上当前播放时长交给OnItemClickListener。
 */
public class SuperShortVideoView extends FrameLayout {
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private List<VideoModel> mDataSource;
    private TXVideoBaseView mCurrentView;
    private int mCurrentPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    public SuperShortVideoView(Context context) {
        this(context, null);
    }

    public SuperShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Snapping stops every fling with one page fully in view, which the idle check below
        // relies on.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Gives NO_POSITION (-1) when no row is fully shown, and playAt ignores that
                    // value.
                    playAt(mLayoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setDataSource(List<VideoModel> dataSource) {
        mDataSource = dataSource;
        // Reset so that row 0 of a new list is not skipped as already playing.
        mCurrentPosition = -1;
        // A new adapter on each call; the anonymous subclass only forwards row clicks to the
        // listener.
        mRecyclerView.setAdapter(new ShortVideoPlayAdapter(dataSource, getContext()) {
            @Override
            public void clickTypeListener(int typeClick, String index, boolean zan, String words, int leixing, String guanlianindex, String yx, String agentid, String name) {
                if (mOnItemClickListener != null) {
                    // Seconds of the row playing now, or 0 if nothing has started.
                    int playtime = mCurrentView == null ? 0 : mCurrentView.getPlayTime();
                    mOnItemClickListener.onItemClickListener(typeClick, index, zan, playtime, words, leixing, guanlianindex, yx, agentid, name);
                }
            }
        });
    }

    /**
     * 定位到第position条并播放，小于0时从第一条开始
     */
    public void onItemClick(int position) {
        // A negative position becomes 0, e.g. -3 plays the first row.
        final int target = Math.max(position, 0);
        mRecyclerView.scrollToPosition(target);
        // Posted so it runs after the scroll's layout pass, when findViewByPosition can return the
        // row; called at once it would find nothing and return.
        mRecyclerView.post(() -> playAt(target));
    }

    private void playAt(int position) {
        // The same position returns early, so settling again on the playing page does not restart
        // it; no data, a negative position or one past the end also returns.
        if (mDataSource == null || position < 0 || position >= mDataSource.size() || position == mCurrentPosition) {
            return;
        }
        View itemView = mLayoutManager.findViewByPosition(position);
        // A row that is not laid out yet leaves nothing playing and the state unchanged.
        if (itemView == null) {
            return;
        }
        if (mCurrentView != null) {
            // The previous row is stopped first, so only one row counts as playing.
            mCurrentView.stopForPlaying();
        }
        // Every row must hold a TXVideoBaseView with this id: another type fails the cast, and a
        // missing view gives null, which throws on the next line.
        mCurrentView = (TXVideoBaseView) itemView.findViewById(R.id.baseItemView);
        mCurrentView.startForPlaying(mDataSource.get(position).videoURL);
        mCurrentPosition = position;
    }

    public void pause() {
        if (mCurrentView != null) {
            mCurrentView.pausePlayer();
        }
        // Reset to -1 so the next settle or onItemClick plays this row again; since the view is no
        // longer playing, startForPlaying restarts its count at zero.
        mCurrentPosition = -1;
    }

    public void releasePlayer() {
        if (mCurrentView != null) {
            mCurrentView.stopForPlaying();
        }
        // Dropped, so the forwarded play time reads 0 until the next playAt.
        mCurrentView = null;
        mCurrentPosition = -1;
    }

    /**
     * Receives each row action, with playtime in whole seconds of the row then playing.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int typeClick, String videoIndex, boolean dianzan, int playtime, String pinglun, int leixing,
                                 String objIndex, String yx, String yuangongId, String yuangongName);
    }
}
