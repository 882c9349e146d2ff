// Stand-in for the NetEase UIKit's UI, the base of its screens: an AppCompatActivity with a typed
// findView and a status-bar hook for subclasses.
package com.netease.nim.uikit.common.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class UI extends AppCompatActivity {

    /** Subclasses that draw their own status-bar view override this. */
    public void setStatusView() {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }
}
