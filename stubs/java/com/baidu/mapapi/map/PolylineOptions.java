// Stand-in for the Baidu Map SDK's PolylineOptions: a line overlay; nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PolylineOptions extends OverlayOptions {

    public PolylineOptions width(int width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        return this;
    }

    public PolylineOptions dottedLine(boolean dotted) {
        return this;
    }

    @Override
    Overlay newOverlay(BaiduMap map) {
        return new Overlay(map);
    }
}
