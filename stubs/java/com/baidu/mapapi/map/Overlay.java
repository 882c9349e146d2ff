// Stand-in for the Baidu Map SDK's Overlay: something added to a BaiduMap; remove() takes it off.
package com.baidu.mapapi.map;

public class Overlay {

    private final BaiduMap mMap;

    Overlay(BaiduMap map) {
        mMap = map;
    }

    public void remove() {
        mMap.removeOverlay(this);
    }
}
