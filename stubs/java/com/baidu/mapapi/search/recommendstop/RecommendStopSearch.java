// Stand-in for the Baidu Map SDK's RecommendStopSearch (nearest pick-up point): no search service is
// here, so every request answers its listener (on the main thread) with RESULT_NOT_FOUND.
package com.baidu.mapapi.search.recommendstop;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class RecommendStopSearch {

    private OnGetRecommendStopResultListener mListener;

    public static RecommendStopSearch newInstance() {
        return new RecommendStopSearch();
    }

    public void setOnGetRecommendStopResultListener(OnGetRecommendStopResultListener listener) {
        mListener = listener;
    }

    public boolean requestRecommendStop(RecommendStopSearchOption option) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                mListener.onGetRecommendStopResult(
                        new RecommendStopResult(SearchResult.ERRORNO.RESULT_NOT_FOUND));
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
    }
}
