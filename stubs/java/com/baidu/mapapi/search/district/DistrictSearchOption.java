// Stand-in for the Baidu Map SDK's DistrictSearchOption: the search is not run, so the names are
// not kept.
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {

    public DistrictSearchOption cityName(String cityName) {
        return this;
    }

    public DistrictSearchOption districtName(String districtName) {
        return this;
    }
}
