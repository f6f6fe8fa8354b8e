package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK, which Maven Central does not serve; place search is a service
 * here, answered from a place list file: the system property baidu.places names it, by default
 * stubs/data/places.txt (one place a line: name, address, city, latitude, longitude, tab
 * separated). searchInCity finds the places of the option's city (either name may hold the
 * other, "北京" finds "北京市") whose name or address holds the keyword, ten a page, and hands
 * them to the listener on the main thread.
 */
public class PoiSearch {
    private static final int PAGE_SIZE = 10;

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        String file = System.getProperty("baidu.places", "stubs/data/places.txt");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] f = line.split("\t");
                if (f.length < 5 || !matches(f, option)) {
                    continue;
                }
                PoiInfo poi = new PoiInfo();
                poi.name = f[0];
                poi.address = f[1];
                poi.city = f[2];
                poi.location = new LatLng(Double.parseDouble(f[3]), Double.parseDouble(f[4]));
                found.add(poi);
            }
        } catch (IOException e) {
            android.util.Log.w("PoiSearch", "no place list: " + file, e);
        }
        int from = Math.min(option.pageNum * PAGE_SIZE, found.size());
        List<PoiInfo> page = new ArrayList<>(found.subList(from, Math.min(from + PAGE_SIZE, found.size())));
        final PoiResult result = new PoiResult(page.isEmpty() ? null : page);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    private static boolean matches(String[] place, PoiCitySearchOption option) {
        String city = option.city == null ? "" : option.city;
        String keyword = option.keyword == null ? "" : option.keyword;
        return (place[2].contains(city) || city.contains(place[2]))
                && (place[0].contains(keyword) || place[1].contains(keyword));
    }
}
