// Stand-in for the Baidu Map SDK's PoiIndoorResult (only named by the app's listeners; never delivered here).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {

    PoiIndoorResult(ERRORNO error) {
        super(error);
    }
}
