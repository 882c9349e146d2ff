// Stand-in for the Baidu Map SDK's BitmapDescriptor (a marker icon); no icon is drawn here.
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    /**
     * Frees nothing here; the SDK releases the icon's bitmap.
     */
    public void recycle() {
    }
}
