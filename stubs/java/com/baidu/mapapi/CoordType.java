// Stand-in for the Baidu Map SDK's CoordType (the coordinate systems the app names).
package com.baidu.mapapi;

public enum CoordType {
    /**
     * The SDK also has GCJ02.
     */
    BD09LL
}
