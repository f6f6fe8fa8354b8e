package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu map SDK, which Maven Central does not serve: gets the answers of a
 * PoiSearch, on the main thread.
 */
public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult poiResult);

    void onGetPoiDetailResult(PoiDetailResult poiDetailResult);

    void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult);
}
