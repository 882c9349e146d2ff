// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (called by the 1.x SmartRefreshLayout stand-in).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Extends neither OnRefreshListener nor OnLoadMoreListener, unlike 1.x.
 */
public interface OnRefreshLoadMoreListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
