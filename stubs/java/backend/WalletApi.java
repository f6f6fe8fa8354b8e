package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's wallet and lists in the backend replacement, seeded from stubs/data/wallet.json: the
 * balance (the "balance" of the user's record, which paying from it lowers) and its bills (type
 * "1" in, "2" out), recharges (an order that Alipay or WeChat Pay would pay; they answer unpaid,
 * so a recharge stays unpaid and the balance stays), coupons (the user's own are kept in CartApi,
 * where orders use them; here they are listed by state, offered to take, and exchanged for a code,
 * each code once), the collected goods (kept in GoodsApi) and footprints (each good detail a
 * logged-in user opens, listed by day).
 */
public class WalletApi {
    private final Backend backend;
    private final GoodsApi goods;
    private final JSONObject seed;
    private final Map<Integer, List<JSONObject>> bills = new HashMap<>();
    private final Map<Integer, List<JSONObject>> recharges = new HashMap<>();
    private final Map<Integer, List<JSONObject>> footprints = new HashMap<>();
    private int nextId = 1;

    WalletApi(Backend backend) {
        this.backend = backend;
        goods = backend.goods;
        seed = backend.seed("wallet");
        for (JSONObject bill : seed.getJSONArray("bills").toJavaList(JSONObject.class)) {
            records(bills, bill.getIntValue("userId")).add(bill);
        }
        for (JSONObject owned : seed.getJSONArray("owned").toJavaList(JSONObject.class)) {
            JSONObject coupon = new JSONObject();
            coupon.putAll(coupon(seed.getJSONArray("coupons"), owned.getString("couponid")));
            coupon.put("id", "w" + nextId++);
            coupon.put("gettime", owned.getString("gettime"));
            coupon.put("status", owned.getString("status"));
            goods.cart.coupons(owned.getIntValue("userId")).add(coupon);
        }
        for (JSONObject footprint : seed.getJSONArray("footprints").toJavaList(JSONObject.class)) {
            records(footprints, footprint.getIntValue("userId")).add(footprint);
        }
        backend.route("user/getkefu", call -> backend.goods.seed.getJSONObject("config").getString("supporttel"));
        backend.route("user/getBalance", call -> balance(user(call)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        backend.route("user/userFinance", call -> GoodsApi.page(call, newest(records(bills, id(call)))));
        backend.route("user/userrecharge", this::recharge);
        backend.route("pay/rechargealipayconfig", call -> {
            user(call);
            JSONObject pay = new JSONObject();
            pay.put("appid", goods.seed.getJSONObject("config").getString("alipayAppid"));
            pay.put("notifyurl", goods.seed.getJSONObject("config").getString("notifyurl"));
            return pay;
        });
        backend.route("pay/rechargewechatpay", call -> {
            JSONObject pay = new JSONObject();
            pay.put("prepayid", "wx" + unpaidRecharge(call).getString("groupnum"));
            return pay;
        });
        backend.route("coupon/couponCount", call -> String.valueOf(coupons(call, "1").size()));
        backend.route("coupon/showcoupon", call -> GoodsApi.page(call, coupons(call, call.get("type"))));
        backend.route("coupon/getCouponList", this::offered);
        backend.route("coupon/exchangeCoupon", this::exchange);
        backend.route("pro/collect", this::collected);
        backend.route("pro/delcollection", this::uncollect);
        backend.route("user/browseHistory", call -> GoodsApi.page(call, byDay(records(footprints, id(call)))));
        backend.route("user/cleanbrowse", call -> {
            records(footprints, id(call)).clear();
            return "清除成功";
        });
    }

    /** The user's balance, as a test reads it. */
    public String balance(String phone) {
        return balance(backend.accounts.byPhone(phone)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The user's recharges, each as "money paytype status" (status 0 unpaid), as a test reads them. */
    public List<String> recharges(String phone) {
        List<String> found = new ArrayList<>();
        for (JSONObject recharge : records(recharges, backend.accounts.byPhone(phone).getIntValue("userId"))) {
            found.add(recharge.getString("money") + " " + recharge.getString("paytype") + " " + recharge.getIntValue("status"));
        }
        return found;
    }

    /** Records a footprint: the user opened a good's detail. */
    void browsed(int userId, String skuid) {
        JSONObject footprint = new JSONObject();
        footprint.put("skuid", skuid);
        footprint.put("time", GoodsApi.now());
        records(footprints, userId).add(footprint);
    }

    /** Records a bill of the balance: type "1" money in, "2" out. */
    void bill(JSONObject user, String type, BigDecimal money, String remark) {
        JSONObject bill = new JSONObject();
        bill.put("type", type);
        bill.put("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        bill.put("remark", remark);
        bill.put("createtime", GoodsApi.now());
        records(bills, GoodsApi.userId(user)).add(bill);
    }

    private JSONObject user(Backend.Call call) {
        return backend.accounts.user(call);
    }

    private int id(Backend.Call call) {
        return GoodsApi.userId(user(call));
    }

    private static List<JSONObject> records(Map<Integer, List<JSONObject>> all, int userId) {
        return all.computeIfAbsent(userId, k -> new ArrayList<JSONObject>());
    }

    private static List<JSONObject> newest(List<JSONObject> records) {
        List<JSONObject> newest = new ArrayList<>(records);
        java.util.Collections.reverse(newest);
        return newest;
    }

    private static BigDecimal balance(JSONObject user) {
        return user.getBigDecimal("balance") == null ? BigDecimal.ZERO : user.getBigDecimal("balance");
    }

    /** A recharge order of the amount, to be paid by Alipay (paytype 6) or WeChat Pay; answers its number. */
    private Object recharge(Backend.Call call) {
        BigDecimal money;
        try {
            money = new BigDecimal(call.need("price", "请输入充值金额").trim());
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(1, "充值金额有误");
        }
        if (money.signum() <= 0 || money.scale() > 2) {
            throw new Backend.ApiError(1, "充值金额有误");
        }
        JSONObject recharge = new JSONObject();
        recharge.put("groupnum", "R" + System.currentTimeMillis() + nextId++);
        recharge.put("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        recharge.put("paytype", call.get("paytype"));
        recharge.put("status", 0);
        records(recharges, id(call)).add(recharge);
        return recharge.getString("groupnum");
    }

    private JSONObject unpaidRecharge(Backend.Call call) {
        for (JSONObject recharge : records(recharges, id(call))) {
            if (recharge.getString("groupnum").equals(call.get("groupnum")) && recharge.getIntValue("status") == 0) {
                return recharge;
            }
        }
        throw new Backend.ApiError(1, "充值订单不存在");
    }

    private static JSONObject coupon(JSONArray all, String couponid) {
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getString("couponid").equals(couponid)) {
                return all.getJSONObject(i);
            }
        }
        throw new Backend.ApiError(1, "优惠券不存在");
    }

    /** A time as "yyyy-MM-dd HH:mm:ss"; a bare day ends at its last second. */
    private static String time(String time) {
        return time.length() == 10 ? time + " 23:59:59" : time;
    }

    static boolean expired(JSONObject coupon) {
        return time(coupon.getString("outtime")).compareTo(GoodsApi.now()) < 0;
    }

    private static JSONObject shown(JSONObject coupon, String from) {
        JSONObject shown = new JSONObject();
        shown.putAll(coupon);
        shown.put("providetime", from);
        shown.put("outtime", time(coupon.getString("outtime")));
        return shown;
    }

    /** The user's coupons by state: "1" to use, "2" used, "3" expired unused. */
    private List<JSONObject> coupons(Backend.Call call, String type) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject coupon : newest(goods.cart.coupons(id(call)))) {
            String state = "1".equals(coupon.getString("status")) ? "2" : expired(coupon) ? "3" : "1";
            if (state.equals(type)) {
                JSONObject shown = shown(coupon, coupon.getString("gettime"));
                shown.put("isout", "3".equals(state));
                found.add(shown);
            }
        }
        return found;
    }

    /** The coupons still to be had (of a shop, or of all), each valid from when it is taken. */
    private Object offered(Backend.Call call) {
        JSONArray all = goods.seed.getJSONArray("coupons");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            JSONObject coupon = all.getJSONObject(i);
            if ((call.get("shopid").isEmpty() || call.get("shopid").equals(coupon.getString("shopid"))) && !expired(coupon)) {
                JSONObject shown = shown(coupon, GoodsApi.now());
                shown.put("id", coupon.getString("couponid"));
                found.add(shown);
            }
        }
        return GoodsApi.page(call, found);
    }

    /** Exchanges a code for its coupon; a code works once. */
    private Object exchange(Backend.Call call) {
        JSONObject user = user(call);
        for (JSONObject code : seed.getJSONArray("codes").toJavaList(JSONObject.class)) {
            if (code.getString("code").equalsIgnoreCase(call.get("code").trim()) && !code.getBooleanValue("used")) {
                code.put("used", true);
                JSONObject coupon = new JSONObject();
                coupon.putAll(coupon(seed.getJSONArray("coupons"), code.getString("couponid")));
                coupon.put("id", "w" + nextId++);
                coupon.put("gettime", GoodsApi.now());
                coupon.put("status", "0");
                goods.cart.coupons(GoodsApi.userId(user)).add(coupon);
                return "兑换成功";
            }
        }
        throw new Backend.ApiError(1, "兑换码无效或已使用");
    }

    /** The goods the user collected on their detail pages, newest first; a good's id is its collection's. */
    private Object collected(Backend.Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (String skuid : goods.favorites(id(call))) {
            JSONObject sku = goods.sku(skuid);
            JSONObject shown = goods.listed(sku);
            shown.put("id", skuid);
            shown.put("name", sku.getString("name") + " " + sku.getString("skuname"));
            found.add(0, shown);
        }
        return GoodsApi.page(call, found);
    }

    /** Removes collected goods: their ids, each followed by a comma. */
    private Object uncollect(Backend.Call call) {
        int removed = 0;
        for (String skuid : call.get("collect_ids").split(",")) {
            removed += goods.favorites(id(call)).remove(skuid.trim()) ? 1 : 0;
        }
        if (removed == 0) {
            throw new Backend.ApiError(1, "未收藏该商品");
        }
        return "删除成功";
    }

    /**
     * Footprints by day, newest first; a good seen again that day shows once. A good's "spuid" is
     * the id its detail opens with, its price that of a running sale ("spuprice" the usual one).
     */
    private List<JSONObject> byDay(List<JSONObject> footprints) {
        Map<String, Map<String, JSONObject>> days = new LinkedHashMap<>();
        List<JSONObject> newest = new ArrayList<>(footprints);
        newest.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
        for (JSONObject footprint : newest) {
            Map<String, JSONObject> day = days.computeIfAbsent(footprint.getString("time").substring(0, 10),
                    k -> new LinkedHashMap<String, JSONObject>());
            JSONObject sku = goods.sku(footprint.getString("skuid"));
            if (!day.containsKey(sku.getString("id"))) {
                JSONObject sale = goods.activityOf(sku.getString("id"), "4");
                JSONObject shown = new JSONObject();
                shown.put("shopid", sku.getIntValue("shopid"));
                shown.put("spuid", sku.getIntValue("id"));
                shown.put("spuname", sku.getString("name") + " " + sku.getString("skuname"));
                shown.put("imgurl", sku.getString("imgurl"));
                shown.put("price", sale == null ? sku.getString("price") : sale.getJSONArray("skus").getJSONObject(0).getString("activityprice"));
                shown.put("spuprice", sku.getString("price"));
                day.put(sku.getString("id"), shown);
            }
        }
        List<JSONObject> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, JSONObject>> day : days.entrySet()) {
            JSONObject shown = new JSONObject();
            shown.put("createtimestr", day.getKey());
            shown.put("list", new ArrayList<>(day.getValue().values()));
            found.add(shown);
        }
        return found;
    }
}
