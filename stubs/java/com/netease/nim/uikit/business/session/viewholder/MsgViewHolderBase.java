// Stand-in for the NetEase UIKit's MsgViewHolderBase: convert() inflates the subclass's content
// layout into a bubble container (first time), binds the message, and sets the left (received) or
// right (sent) bubble; a tap on the bubble goes to onItemClick.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {

    private final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected FrameLayout contentContainer;
    protected IMMessage message;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Only the content bubble is built here, with no avatar, name, time or status around it as the
     * UIKit's holder adds.
     */
    public View convert(Context context, IMMessage message) {
        this.message = message;
        if (view == null) {
            this.context = context;
            contentContainer = new FrameLayout(context);
            view = contentContainer;
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
            inflateContentView();
            contentContainer.setOnClickListener(v -> onItemClick());
        }
        bindContentView();
        boolean received = !TextUtils.equals(message.getFromAccount(), NimUIKit.getAccount());
        int background = received ? leftBackground() : rightBackground();
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        }
        return view;
    }

    public BaseMultiItemFetchLoadAdapter getMsgAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView();

    /**
     * Returning 0 here means no bubble background is set. The UIKit's default gives its own left
     * bubble drawable.
     */
    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    protected void onItemClick() {
    }
}
