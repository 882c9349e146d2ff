// Stand-in for the Baidu Map SDK's Marker: a point overlay with the extra info the app binds to it.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    private final LatLng mPosition;
    private Bundle mExtraInfo;

    Marker(BaiduMap map, LatLng position) {
        super(map);
        mPosition = position;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setExtraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }
}
