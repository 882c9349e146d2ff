/*
 * Builds and shows a bottom share popup that dims the rest of the activity and reports taps
 * through a callback. createShareView shows the window at once, dims the window to 0.4 alpha and
 * sends "wx", "pyq" or "cancle" to the listener. A dismiss listener restores full alpha. Taps do
 * not close the popup themselves, so callers close it, for example with cancalPopupWindow.
 */
package com.obvator.yjzhaofang.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvator.yjzhaofang.R;

public class ShareViewUtil {


    public static PopupWindow createShareView(Activity activity,OnItemClickListener listener){

        TextView tvWx,tvPyq;
        Button btCancelShare;

        View view = LayoutInflater.from(activity).inflate(R.layout.house_share_popupwindow,null);
        // Full width, and as tall as its content.
        PopupWindow shareWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        setPopWindowBackgroundAlpha(activity,0.4f);
        // Focusable plus outside-touchable lets a touch outside the window or the back key dismiss
        // it, which fires the restore below.
        shareWindow.setFocusable(true);
        shareWindow.setOutsideTouchable(true);
        shareWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM,0,0);

        tvWx = (TextView)view.findViewById(R.id.tv_wx);
        tvPyq = (TextView)view.findViewById(R.id.tv_pyq);

        btCancelShare = (Button)view.findViewById(R.id.bt_cancel_share);

        //设置popuwindow消失监听
        shareWindow.setOnDismissListener(() -> {
            setPopWindowBackgroundAlpha(activity,1.0f);
        });

        tvWx.setOnClickListener(v->{
            // A null listener makes all three options do nothing.
            if(listener != null){
                listener.onItemClickListener("wx");
            }
        });

        tvPyq.setOnClickListener(v->{
            if(listener != null){
                listener.onItemClickListener("pyq");
            }
        });

        btCancelShare.setOnClickListener(v->{
            if(listener != null){
                listener.onItemClickListener("cancle");
            }
        });
        return shareWindow;
    }


    /**
     * @param bgAlpha    1表示不透明
     */
    public static void setPopWindowBackgroundAlpha(Activity mActivity, float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        //完全不透明时取消背景变暗
        if (bgAlpha == 1) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Attribute changes take effect only once they are written back with setAttributes.
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 取消弹窗
     */
    public static void cancalPopupWindow(Activity activity,PopupWindow popupWindow){
        if(activity != null && popupWindow != null && popupWindow.isShowing()){
            // Restores alpha before dismissing; the dismiss listener then sets it to 1 again,
            // which gives the same result.
            setPopWindowBackgroundAlpha(activity,1.0f);
            popupWindow.dismiss();
        }
    }

    public interface OnItemClickListener{
        void onItemClickListener(String type);
    }

    private static OnItemClickListener onItemClickListener;

    public static void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        ShareViewUtil.onItemClickListener = onItemClickListener;
    }
}
