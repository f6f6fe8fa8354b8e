package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The home feed of the backend replacement, seeded from stubs/data/home.json: the banner's
 * adverts, the notice line (headline articles of stubs/data/settings.json by id), the name of the
 * selected articles' section, the recommended goods (SKUs of stubs/data/goods.json, a page at a
 * time), the news lists by type (SettingsApi's articles), and the shops of goods.json by kind and
 * distance: how many of a kind there are for a chosen site with the nearest one, and the nearest
 * shop of any kind.
 */
public class HomeApi {
    private final Backend backend;
    private final JSONObject seed;

    HomeApi(Backend backend) {
        this.backend = backend;
        seed = backend.seed("home");
        backend.route("advert/queryIndexAdvert", call -> seed.getJSONArray("adverts"));
        backend.route("news/getNotelist", call -> seed.getJSONArray("notices"));
        backend.route("news/getname", call -> seed.getJSONObject("name"));
        backend.route("news/getNewsList", call -> backend.settings.newsList(call));
        backend.route("topic/getMaintopicsku", this::recommended);
        backend.route("shop/getshopnum", this::shopnum);
        backend.route("shop/getzuijinshop", call -> nearest(shops(call, ""), call));
    }

    private Object recommended(Backend.Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (String id : seed.getJSONArray("recommend").toJavaList(String.class)) {
            JSONObject sku = backend.goods.sku(id);
            JSONObject shown = new JSONObject();
            shown.put("id", id);
            shown.put("type", sku.getString("type"));
            shown.put("name", sku.getString("name") + " " + sku.getString("skuname"));
            shown.put("imgurl", sku.getString("imgurl"));
            shown.put("price", sku.getString("price"));
            found.add(shown);
        }
        return GoodsApi.page(call, found);
    }

    /** The shops of a kind ("" any). */
    private List<JSONObject> shops(Backend.Call call, String type) {
        List<JSONObject> found = new ArrayList<>();
        JSONArray shops = backend.goods.shops();
        for (int i = 0; i < shops.size(); i++) {
            if (type.isEmpty() || type.equals(shops.getJSONObject(i).getString("shoptype"))) {
                found.add(shops.getJSONObject(i));
            }
        }
        return found;
    }

    /** The shop nearest the call's point; none fails. */
    private JSONObject nearest(List<JSONObject> shops, Backend.Call call) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(call.get("latitude"));
            lng = Double.parseDouble(call.get("longitude"));
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(1, "定位失败，请稍后重试");
        }
        JSONObject best = null;
        double bestDistance = 0;
        for (JSONObject shop : shops) {
            double distance = Math.hypot(shop.getDoubleValue("latitude") - lat,
                    (shop.getDoubleValue("longitude") - lng) * Math.cos(Math.toRadians(lat)));
            if (best == null || distance < bestDistance) {
                best = shop;
                bestDistance = distance;
            }
        }
        if (best == null) {
            throw new Backend.ApiError(1, "附近暂无门店");
        }
        return best;
    }

    /** How many shops of the kind serve the chosen site, and the nearest of them. */
    private Object shopnum(Backend.Call call) {
        call.need("siteid", "请选择工地");
        List<JSONObject> shops = shops(call, call.need("type", "请选择门店类型"));
        JSONObject result = new JSONObject();
        result.put("count", shops.size());
        if (!shops.isEmpty()) {
            result.put("shop", nearest(shops, call));
        }
        return result;
    }
}
