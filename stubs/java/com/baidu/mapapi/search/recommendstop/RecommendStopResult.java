// Stand-in for the Baidu Map SDK's RecommendStopResult: the pick-up points found.
package com.baidu.mapapi.search.recommendstop;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class RecommendStopResult extends SearchResult {

    private final List<RecommendStopInfo> mStops = new ArrayList<>();

    RecommendStopResult(ERRORNO error) {
        super(error);
    }

    public List<RecommendStopInfo> getRecommendStopInfoList() {
        return mStops;
    }
}
