package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shops and pickup sites by distance in the backend replacement: the shops of
 * stubs/data/goods.json with their coordinates, and the pickup sites of stubs/data/scan.json, each
 * standing at the shop whose goods it holds. Distances are great-circle distances from the point a
 * call gives (the app sends the location that the Baidu stand-in reports, or a place that the place
 * search found), nearest first, shown as "600m" or "1.2km".
 */
public class StoresApi {
    private final Backend backend;
    private final JSONArray sites;

    StoresApi(Backend backend) {
        this.backend = backend;
        sites = backend.seed("scan").getJSONArray("sites");
        backend.route("shop/getnearshop", this::nearShops);
        backend.route("shop/getnearshopsite", this::nearSites);
        backend.route("shop/doorshop", this::doorShops);
    }

    /** Metres between two points given in degrees. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The call's point as {latitude, longitude}. */
    private static double[] point(Backend.Call call) {
        try {
            return new double[]{Double.parseDouble(call.get("latitude")), Double.parseDouble(call.get("longitude"))};
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(1, "定位失败，请稍后重试");
        }
    }

    /** Puts the record's distance from the point into it ("juli" in metres, "julidesc" as text). */
    private static JSONObject at(JSONObject record, JSONObject shop, double[] point) {
        double metres = distance(point[0], point[1], shop.getDoubleValue("latitude"), shop.getDoubleValue("longitude"));
        record.put("juli", Math.round(metres));
        record.put("julidesc", metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000));
        return record;
    }

    private static List<JSONObject> nearestFirst(List<JSONObject> records) {
        records.sort((a, b) -> Long.compare(a.getLongValue("juli"), b.getLongValue("juli")));
        return records;
    }

    /** The shop a pickup site stands at: the shop of the goods it holds. */
    private JSONObject siteShop(JSONObject site) {
        return backend.goods.shop(site.getJSONArray("goods").getJSONObject(0).getString("shopid"));
    }

    /** The shops of a type ("" any) nearest the point, for a chosen site. */
    private Object nearShops(Backend.Call call) {
        String siteid = call.need("siteid", "请选择工地");
        boolean known = false;
        for (int i = 0; i < sites.size(); i++) {
            known |= siteid.equals(sites.getJSONObject(i).getString("id"));
        }
        if (!known) {
            throw new Backend.ApiError(1, "工地不存在");
        }
        double[] point = point(call);
        List<JSONObject> found = new ArrayList<>();
        JSONArray shops = backend.goods.shops();
        for (int i = 0; i < shops.size(); i++) {
            JSONObject shop = shops.getJSONObject(i);
            if (call.get("type").isEmpty() || call.get("type").equals(shop.getString("shoptype"))) {
                JSONObject shown = new JSONObject();
                shown.putAll(shop);
                found.add(at(shown, shop, point));
            }
        }
        return nearestFirst(found);
    }

    /** The pickup sites nearest the point. */
    private Object nearSites(Backend.Call call) {
        double[] point = point(call);
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < sites.size(); i++) {
            JSONObject site = sites.getJSONObject(i);
            JSONObject shown = new JSONObject();
            shown.put("id", site.getString("id"));
            shown.put("name", site.getString("name"));
            found.add(at(shown, siteShop(site), point));
        }
        return nearestFirst(found);
    }

    /** The shops, a page at a time, for a logged-in user. */
    private Object doorShops(Backend.Call call) {
        backend.accounts.user(call);
        List<JSONObject> found = new ArrayList<>();
        JSONArray shops = backend.goods.shops();
        for (int i = 0; i < shops.size(); i++) {
            JSONObject shown = new JSONObject();
            for (String field : new String[]{"shopid", "shopname", "shopaddress", "shopimg"}) {
                shown.put(field, shops.getJSONObject(i).get(field));
            }
            found.add(shown);
        }
        return GoodsApi.page(call, found);
    }
}
