// Stand-in for the Baidu Map SDK's DistrictResult: the outlines of the district found.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DistrictResult extends SearchResult {

    DistrictResult(ERRORNO error) {
        super(error);
    }

    public List<List<LatLng>> getPolylines() {
        // Always null here; the SDK gives the district's outline point lists.
        return null;
    }
}
