// Stand-in for the Baidu Map SDK's RecommendStopSearchOption: the request is not run, so the
// location is not kept.
package com.baidu.mapapi.search.recommendstop;

import com.baidu.mapapi.model.LatLng;

public class RecommendStopSearchOption {

    public RecommendStopSearchOption location(LatLng location) {
        return this;
    }
}
