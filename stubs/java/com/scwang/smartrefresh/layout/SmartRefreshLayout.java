// Stand-in for SmartRefreshLayout 1.x: hands on to the served 2.0.5 layout (com.scwang.smart.refresh),
// adapting the 1.x listener so a pull or a load-more reaches the app's onRefresh/onLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the combined listener and uses only its onRefresh; 1.x's method takes an
     * OnRefreshListener.
     */
    public RefreshLayout setOnRefreshListener(OnRefreshLoadMoreListener listener) {
        super.setOnRefreshListener(layout -> listener.onRefresh(this));
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnRefreshLoadMoreListener listener) {
        super.setOnLoadMoreListener(layout -> listener.onLoadMore(this));
        return this;
    }
}
