// Stand-in for HappyBubble's BubbleDialog: a dialog with a see-through frame that shows its content view
// below the clicked view, centred on it and moved down by the Y offset (up by the status bar with calBar).
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {

    public enum Position {
        BOTTOM
    }

    private View mContentView;
    private View mClickedView;
    private boolean mCalBar;
    private int mOffsetY;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public BubbleDialog addContentView(View view) {
        mContentView = view;
        return this;
    }

    public BubbleDialog setBubbleContentView(View view) {
        mContentView = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        mClickedView = view;
        return this;
    }

    /** Only BOTTOM is used: the bubble always shows below the clicked view. */
    public BubbleDialog setPosition(Position position) {
        return this;
    }

    public BubbleDialog calBar(boolean calBar) {
        mCalBar = calBar;
        return this;
    }

    public BubbleDialog setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    /** The window pans up when the soft keyboard would cover the bubble. */
    public BubbleDialog softShowUp() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return this;
    }

    /**
     * Shows the content in a plain window with no bubble frame or arrow, unlike HappyBubble, which
     * wraps it in a BubbleLayout pointing at the clicked view.
     */
    @Override
    public void show() {
        setContentView(mContentView);
        int[] location = new int[2];
        mClickedView.getLocationOnScreen(location);
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = Math.max(0, location[0] + mClickedView.getWidth() / 2 - mContentView.getMeasuredWidth() / 2);
        params.y = location[1] + mClickedView.getHeight() + mOffsetY;
        if (mCalBar) {
            int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            params.y -= id == 0 ? 0 : getContext().getResources().getDimensionPixelSize(id);
        }
        getWindow().setAttributes(params);
        super.show();
    }
}
