// Stand-in for the NetEase UIKit's message-list adapter as its view holders see it: it carries the
// listener for long clicks on a message.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.View;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class BaseMultiItemFetchLoadAdapter {

    private final ViewHolderEventListener mEventListener;

    public BaseMultiItemFetchLoadAdapter(ViewHolderEventListener eventListener) {
        mEventListener = eventListener;
    }

    public ViewHolderEventListener getEventListener() {
        return mEventListener;
    }

    public interface ViewHolderEventListener {
        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);
    }
}
