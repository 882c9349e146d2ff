// Stand-in for the Baidu Map SDK's MapView: a plain View; no map is drawn. It holds the BaiduMap
// the app works on and hands touches to the map's touch listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {

    private final BaiduMap mMap = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mMap.clear();
    }

    /**
     * Ignored here; the SDK shows or hides these on-map controls.
     */
    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mMap.onTouch(event);
        return true;
    }
}
