// Stand-in for the Baidu Map SDK's Projection: turns a point on the map view into a coordinate
// from the map status (centre and zoom), with 256-pixel Mercator tiles and no drawn map.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {

    private final BaiduMap mMap;

    Projection(BaiduMap map) {
        mMap = map;
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus status = mMap.getMapStatus();
        double worldSize = 256 * Math.pow(2, status.zoom);
        double x = lngToX(status.target.longitude, worldSize) + point.x - mMap.mView.getWidth() / 2.0;
        double y = latToY(status.target.latitude, worldSize) + point.y - mMap.mView.getHeight() / 2.0;
        double lng = x / worldSize * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
        return new LatLng(lat, lng);
    }

    private static double lngToX(double lng, double worldSize) {
        return (lng + 180) / 360 * worldSize;
    }

    private static double latToY(double lat, double worldSize) {
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }
}
