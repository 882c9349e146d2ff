// Stand-in for the Baidu Map SDK's SearchResult: the error code every search result carries.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public ERRORNO error;

    public SearchResult(ERRORNO error) {
        this.error = error;
    }

    public enum ERRORNO {
        NO_ERROR,
        /**
         * The SDK's enum has more codes, such as NETWORK_ERROR.
         */
        RESULT_NOT_FOUND
    }
}
