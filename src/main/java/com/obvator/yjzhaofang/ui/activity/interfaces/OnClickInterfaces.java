/*
 * Holds a callback for item clicks that carries the position and the clicked view.
 */
package com.obvator.yjzhaofang.ui.activity.interfaces;

import android.view.View;

public class OnClickInterfaces {
    public interface OnItemClickListener{
        public void onItemClickListener(int position,View v);
    }
}
