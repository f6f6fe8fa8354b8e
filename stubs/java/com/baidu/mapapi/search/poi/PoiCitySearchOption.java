package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu map SDK, which Maven Central does not serve: what PoiSearch.searchInCity
 * looks for: a keyword in a city, one page of results at a time.
 */
public class PoiCitySearchOption {
    String city;
    String keyword;
    int pageNum;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
