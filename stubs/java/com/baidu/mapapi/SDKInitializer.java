// Stand-in for the Baidu Map SDK's SDKInitializer: keeps the coordinate type the app sets.
package com.baidu.mapapi;

public class SDKInitializer {

    private static CoordType sCoordType = CoordType.BD09LL;

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }

    public static CoordType getCoordType() {
        return sCoordType;
    }
}
