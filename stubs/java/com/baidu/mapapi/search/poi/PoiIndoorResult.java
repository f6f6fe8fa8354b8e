package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu map SDK, which Maven Central does not serve: the answer to an indoor
 * place search, which the stand-in never makes.
 */
public class PoiIndoorResult {
}
