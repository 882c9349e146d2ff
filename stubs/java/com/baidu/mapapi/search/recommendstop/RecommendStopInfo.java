// Stand-in for the Baidu Map SDK's RecommendStopInfo (a pick-up point and its distance in metres).
package com.baidu.mapapi.search.recommendstop;

public class RecommendStopInfo {

    private String name;
    private double distance;

    public String getName() {
        return name;
    }

    public double getDistance() {
        return distance;
    }
}
