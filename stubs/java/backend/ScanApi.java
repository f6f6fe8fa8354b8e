package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Scan-to-buy of the backend replacement: the goods of each pickup (自提) site, seeded from
 * stubs/data/scan.json. A good is found by its number (the bar code) among the goods of the site
 * the app has chosen; ztcount reports how many pickup sites there are.
 */
public class ScanApi {
    private final JSONArray sites;

    ScanApi(Backend backend) {
        sites = backend.seed("scan").getJSONArray("sites");
        backend.route("scan/probynum", this::probynum);
        backend.route("scan/ztcount", call -> sites.size());
    }

    private Object probynum(Backend.Call call) {
        String siteid = call.need("siteid", "请选择工地");
        String goodnum = call.need("goodnum", "请输入商品条形码");
        for (int i = 0; i < sites.size(); i++) {
            JSONObject site = sites.getJSONObject(i);
            if (!siteid.equals(site.getString("id"))) {
                continue;
            }
            JSONArray goods = site.getJSONArray("goods");
            for (int j = 0; j < goods.size(); j++) {
                if (goodnum.equals(goods.getJSONObject(j).getString("skunum"))) {
                    return goods.getJSONObject(j);
                }
            }
        }
        throw new Backend.ApiError(1, "该站点没有此商品");
    }
}
