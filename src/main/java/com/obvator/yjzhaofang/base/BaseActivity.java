/*
 * onCreate builds every screen the same way. It registers the activity weakly with
 * ActivityManagerUtil, makes the status bar transparent, inflates activity_base and sizes its
 * status-bar spacer. It then asks the subclass for its page through createView() and inserts that
 * page, hidden, under the spinner, and finally calls initAction(). Subclasses usually start a
 * request in initAction() and call netWorkState() from its callbacks to swap the spinner for the
 * page. The title-bar setters act on views found in onCreate, so they work from createView()
 * onward.
 */
package com.obvator.yjzhaofang.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.utils.ActivityManagerUtil;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.StatusUtils;

import java.lang.ref.WeakReference;

/**
 * Base of the app's screens: a title bar (back button, title, right-hand views, divider) over the
 * page from createView(), drawn under a transparent status bar. The page stays hidden behind a
 * loading spinner until netWorkState(Success); until then it is not laid out, so pagers make their
 * pages after the first answer (the commercial hub's tabs read its sticky event when they are made).
 * Order: createView(), then initAction().
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The whole screen, title bar included; filter screens watch its touches to close popups. */
    protected DispatchTouchLineaLayout mLlContent;
    private LinearLayout mLlTitleBox;
    private RelativeLayout mRlTitle;
    private ImageView mIvBack;
    private TextView mTvTitle;
    private LinearLayout mLlRightTitle;
    private View mDivider;
    private View mLoading;
    private View mContent;

    public abstract View createView();

    public void initAction() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A weak reference, so the registry does not keep a finished activity alive.
        ActivityManagerUtil.getInstance().addActivity(new WeakReference<>(this));
        StatusUtils.setSystemStatus(this, true, false);
        setContentView(R.layout.activity_base);
        mLlContent = findViewById(R.id.ll_base_content);
        mLlTitleBox = findViewById(R.id.ll_base_title_box);
        mRlTitle = findViewById(R.id.rl_base_title_bar);
        mIvBack = findViewById(R.id.iv_base_title_back);
        mTvTitle = findViewById(R.id.tv_base_title_text);
        mLlRightTitle = findViewById(R.id.ll_base_title_right);
        mDivider = findViewById(R.id.view_base_divider);
        mLoading = findViewById(R.id.pb_base_loading);
        // Gives the spacer above the title bar the status bar's height so the bar is not drawn
        // under the transparent status bar; it is set before the first layout pass.
        findViewById(R.id.view_base_status).getLayoutParams().height = getStatusBarHeight();
        mIvBack.setOnClickListener(this::back);
        // Runs after every base view has been found, so createView() may already call
        // setBlackStatus or setTitleText, as subclasses do.
        mContent = createView();
        // Added at index 0 of the frame, beneath the spinner that is drawn over it, and filling
        // the frame both ways.
        mContent.setVisibility(View.GONE);
        ((FrameLayout) findViewById(R.id.fl_base_content)).addView(mContent, 0,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Called last, when mContent is attached, so callbacks started here can call
        // netWorkState().
        initAction();
    }

    /** Success shows the page; any other state keeps the spinner up. */
    public void netWorkState(NetWorkHelperUtil.NetWorkState state) {
        boolean success = state == NetWorkHelperUtil.NetWorkState.Success;
        mContent.setVisibility(success ? View.VISIBLE : View.GONE);
        mLoading.setVisibility(success ? View.GONE : View.VISIBLE);
    }

    /** The back button of the title bar. */
    public void back(View view) {
        // Public with a View parameter so it fits the click listener as a method reference;
        // subclasses can override it to act before the screen closes.
        finish();
    }

    /** A white title bar with a dark title and dark status bar icons. */
    public void setBlackStatus(String title) {
        setThemeColor(ColorUtil.getColor(R.color.white));
        setTitleTextColor(ColorUtil.getColor(R.color.black_333333));
        setTitleText(title);
        // Same call as in onCreate with the last flag set to true, the variant this method uses
        // for dark status bar icons.
        StatusUtils.setSystemStatus(this, true, true);
    }

    public void setTitleText(String title) {
        mTvTitle.setText(title);
    }

    public void setTitleTextColor(int color) {
        mTvTitle.setTextColor(color);
    }

    /** The title bar's colour, status bar area included. */
    public void setThemeColor(int color) {
        mLlTitleBox.setBackgroundColor(color);
    }

    public void setBackIcon(Drawable drawable) {
        mIvBack.setImageDrawable(drawable);
    }

    /** Shows (View.VISIBLE) or hides (View.GONE) the title bar with the status bar space above it. */
    public void setTitleLayout(int visibility) {
        mLlTitleBox.setVisibility(visibility);
    }

    public void setDividerShow(boolean show) {
        mDivider.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Puts a view (e.g. an icon) at the right of the title bar. */
    public void setLlRightTitle(ImageView imageView) {
        // Each call appends after the views added before it, and nothing here removes them, so
        // calling it twice shows two views.
        mLlRightTitle.addView(imageView);
    }

    /** Replaces the title bar with the screen's own one. */
    public void setRlBaseTitleLayout(RelativeLayout titleLayout) {
        // The position is kept so the new bar takes the old bar's slot among the box's children;
        // if the old bar is not in the box, indexOfChild gives -1 and addView appends at the end.
        int index = mLlTitleBox.indexOfChild(mRlTitle);
        mLlTitleBox.removeView(mRlTitle);
        mLlTitleBox.addView(titleLayout, index);
        // Tracked so that a later call removes this bar in turn; the passed layout must have no
        // parent yet, or addView throws.
        mRlTitle = titleLayout;
    }

    public int getStatusBarHeight() {
        // Looks up the platform dimen by name; 0 means it was not found, and the spacer then gets
        // height 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
