// Stand-in for the Baidu Map SDK's PoiDetailInfo: a place's distance in metres from the search centre.
package com.baidu.mapapi.search.core;

public class PoiDetailInfo {

    private int distance;

    public int getDistance() {
        return distance;
    }
}
