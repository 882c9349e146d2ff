// Stand-in for the NetEase UIKit's DataCacheManager: no user or team data is cached here, so
// there is nothing to clear.
package com.netease.nim.uikit.impl.cache;

public class DataCacheManager {

    public static void clearDataCache() {
    }
}
