package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's cart, addresses, invoices, coupons, orders and payments in the backend replacement.
 * The cart holds SKUs with counts that stock bounds; an order takes its goods from the cart (or
 * straight from a detail page), at the goods' current prices, and lowers their stock. Orders of
 * one submission share a group number, which payment pays: from the balance (with the pay
 * password), while Alipay and WeChat answer unpaid (billing can't be had). Status codes are the
 * app's: 0 to pay, 1 accepted, 6 cancelled, 8 to receive, 9 received, 10 done, 11 returning.
 */
public class CartApi {
    private final GoodsApi goods;
    private final Backend backend;
    private final Map<Integer, List<JSONObject>> carts = new HashMap<>();
    private final Map<Integer, List<JSONObject>> addresses = new HashMap<>();
    private final Map<Integer, List<JSONObject>> invoices = new HashMap<>();
    private final Map<Integer, List<JSONObject>> coupons = new HashMap<>();
    private final Map<Integer, List<JSONObject>> orders = new HashMap<>();
    private final List<JSONObject> clerkComments = new ArrayList<>();
    /** The pickup sites (stubs/data/cart.json), each delivered by one shop. */
    private final JSONArray sites;
    private int nextId = 1;

    CartApi(GoodsApi goods) {
        this.goods = goods;
        this.backend = goods.backend;
        sites = backend.seed("cart").getJSONArray("sites");
        Backend b = backend;
        b.route("cart/getCartList", this::siteCart);
        b.route("cart/alllist", this::alllist);
        b.route("cart/addCart", this::addCart);
        b.route("cart/getCount", call -> String.valueOf(count(user(call))));
        b.route("cart/getCartNewsList", this::cartList);
        b.route("cart/changeCount", this::changeCount);
        b.route("cart/selCart", call -> select(call, call.get("id")));
        b.route("cart/selCartList", call -> select(call, call.get("ids")));
        b.route("cart/deleCartSpu", call -> delete(call, call.get("id")));
        b.route("cart/deleCartSpuList", call -> delete(call, call.get("ids")));
        b.route("cart/getconfigset", call -> config("byfreight", "basefreight"));
        b.route("cart/getarriveConfigSet", call -> config().getString("arriveminutes"));
        b.route("cart/getfreight", call -> freight(call.get("totalprice").isEmpty() ? selected(call) : new BigDecimal(call.get("totalprice"))));
        b.route("cart/getOrderCoupon", this::orderCoupons);
        b.route("cart/getxrcoupon", this::shopCoupons);
        b.route("cart/takeCoupon", this::takeCoupon);
        b.route("addr/selectAddrByUserId", call -> mine(addresses, call));
        b.route("addr/addReceiverAddr", call -> saveAddress(call, new JSONObject()));
        b.route("addr/updataReceiverAddr", call -> saveAddress(call, byId(mine(addresses, call), call.get("id"), "地址不存在")));
        b.route("addr/deleteaddr", this::deleteAddress);
        b.route("addr/updateAddrDefault", this::defaultAddress);
        b.route("addr/location", this::location);
        b.route("order/addOrder", this::addOrder);
        b.route("order/orderlist", this::orderList);
        b.route("order/ordercount", this::orderCount);
        b.route("order/orderdetails", call -> details(order(call)));
        b.route("order/checkactivity", this::checkactivity);
        b.route("order/cancelorder", this::cancel);
        b.route("order/comfirmreceive", call -> move(order(call), "9", "确认收货成功", 8));
        b.route("order/delOrder", this::deleteOrder);
        b.route("order/afterreturn", this::afterreturn);
        b.route("order/addcomment", this::comment);
        b.route("order/addordercomment", this::comment);
        b.route("order/clerkinfo", this::clerkinfo);
        b.route("order/clerkCommentPage", call -> GoodsApi.page(call, clerkComments(call.get("clerkid"))));
        b.route("file/uploads", this::uploads);
        b.route("invoice/invoicelist", call -> mine(invoices, call));
        b.route("invoice/addInvoice", this::addInvoice);
        b.route("invoice/delInvoice", call -> remove(mine(invoices, call), call.get("id"), "发票不存在", "删除成功"));
        b.route("pay/getmoney", call -> total(group(call)).toPlainString());
        b.route("pay/checktime", this::checktime);
        b.route("pay/checkpaypass", this::checkpaypass);
        b.route("pay/balancepay", this::balancepay);
        b.route("pay/alipayconfig", call -> {
            user(call);
            JSONObject pay = new JSONObject();
            pay.put("appid", config().getString("alipayAppid"));
            pay.put("notifyurl", config().getString("notifyurl"));
            return pay;
        });
        b.route("pay/wechatpay", this::wechatpay);
        b.route("pay/orderpoint", this::orderpoint);
    }

    /** How many of a SKU the user's cart holds. */
    public int inCart(int userId, String skuid) {
        int count = 0;
        for (JSONObject line : carts.getOrDefault(userId, new ArrayList<JSONObject>())) {
            count += line.getString("skuid").equals(skuid) ? line.getIntValue("count") : 0;
        }
        return count;
    }

    private JSONObject user(Backend.Call call) {
        return backend.accounts.user(call);
    }

    private JSONObject config() {
        return goods.seed.getJSONObject("config");
    }

    private JSONObject config(String... names) {
        JSONObject result = new JSONObject();
        for (String name : names) {
            result.put(name, config().get(name));
        }
        return result;
    }

    private List<JSONObject> mine(Map<Integer, List<JSONObject>> records, Backend.Call call) {
        return records.computeIfAbsent(GoodsApi.userId(user(call)), k -> new ArrayList<JSONObject>());
    }

    private static JSONObject byId(List<JSONObject> records, String id, String missing) {
        for (JSONObject record : records) {
            if (record.getString("id").equals(id)) {
                return record;
            }
        }
        throw new Backend.ApiError(1, missing);
    }

    private static String remove(List<JSONObject> records, String id, String missing, String done) {
        records.remove(byId(records, id, missing));
        return done;
    }

    private static List<String> ids(String ids) {
        List<String> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                list.add(id.trim());
            }
        }
        return list;
    }

    private int count(JSONObject user) {
        int count = 0;
        for (JSONObject line : carts.getOrDefault(GoodsApi.userId(user), new ArrayList<JSONObject>())) {
            count += line.getIntValue("count");
        }
        return count;
    }

    private static int stock(JSONObject sku) {
        return Integer.parseInt(sku.getString("stock"));
    }

    /** Empties a user's cart. */
    public void empty(int userId) {
        carts.remove(userId);
    }

    /** Puts a SKU in a user's cart, as adding it on a detail page does. */
    public void add(int userId, String skuid, int count) {
        add(carts.computeIfAbsent(userId, k -> new ArrayList<JSONObject>()), goods.sku(skuid), count, "", "0", "0");
    }

    private Object addCart(Backend.Call call) {
        add(mine(carts, call), goods.sku(call.get("proid")), call.getInt("procount", 0), call.get("actid"), call.get("type"), call.get("addtype"));
        return "添加成功";
    }

    private void add(List<JSONObject> cart, JSONObject sku, int count, String actid, String type, String addtype) {
        if (count < 1) {
            throw new Backend.ApiError(1, "数量错误");
        }
        if ("3".equals(sku.getString("type"))) {
            throw new Backend.ApiError(1, "试吃商品请报名");
        }
        JSONObject line = null;
        for (JSONObject each : cart) {
            if (each.getString("skuid").equals(sku.getString("id")) && each.getString("actid").equals(actid)) {
                line = each;
            }
        }
        int total = count + (line == null ? 0 : line.getIntValue("count"));
        if (total > stock(sku)) {
            throw new Backend.ApiError(1, "库存不足");
        }
        if (line == null) {
            line = new JSONObject();
            line.put("id", String.valueOf(nextId++));
            line.put("skuid", sku.getString("id"));
            line.put("shopid", sku.getString("shopid"));
            line.put("actid", actid);
            line.put("type", type);
            line.put("addtype", addtype);
            line.put("selected", true);
            cart.add(line);
        }
        line.put("count", total);
    }

    /** The price a cart line pays: a running sale's price when the line is for that sale. */
    private BigDecimal price(JSONObject sku, String actid) {
        JSONObject sale = goods.activityOf(sku.getString("id"), "4");
        if (sale != null && sale.getString("activityid").equals(actid)) {
            return new BigDecimal(sale.getJSONArray("skus").getJSONObject(0).getString("activityprice"));
        }
        return new BigDecimal(sku.getString("price"));
    }

    /**
     * The user's cart by shop, with each shop's totals (its money: that of the selected goods), what
     * is selected and its full-reduction offer.
     */
    private Object cartList(Backend.Call call) {
        Map<String, JSONObject> shops = new LinkedHashMap<>();
        for (JSONObject line : mine(carts, call)) {
            JSONObject sku = goods.sku(line.getString("skuid"));
            JSONObject shop = shops.get(line.getString("shopid"));
            if (shop == null) {
                JSONObject info = goods.shop(line.getString("shopid"));
                shop = new JSONObject();
                shop.put("shopid", Integer.parseInt(info.getString("shopid")));
                shop.put("shopname", info.getString("shopname"));
                shop.put("shoptype", Integer.parseInt(info.getString("shoptype")));
                shop.put("spuscd", new ArrayList<JSONObject>());
                shop.put("csd", new ArrayList<JSONObject>());
                shop.put("packscd", new ArrayList<JSONObject>());
                shop.put("asd", new ArrayList<JSONObject>());
                shop.put("isselected", true);
                shops.put(line.getString("shopid"), shop);
            }
            JSONObject good = new JSONObject();
            good.put("id", Integer.parseInt(sku.getString("id")));
            good.put("shopcartproid", Integer.parseInt(line.getString("id")));
            good.put("spuid", Integer.parseInt(sku.getString("spuid")));
            good.put("name", sku.getString("name") + " " + sku.getString("skuname"));
            good.put("img", sku.getString("imgurl"));
            good.put("price", price(sku, line.getString("actid")));
            good.put("oldprice", new BigDecimal(sku.getString("price")));
            good.put("count", line.getIntValue("count"));
            good.put("stock", stock(sku));
            good.put("isselected", line.getBooleanValue("selected"));
            good.put("protype", Integer.parseInt(sku.getString("type")));
            good.put("spikeid", line.getString("actid").isEmpty() ? 0 : Integer.parseInt(line.getString("actid")));
            good.put("addtype", line.getString("addtype").isEmpty() ? 0 : Integer.parseInt(line.getString("addtype")));
            shop.getJSONArray("spuscd").add(good);
            shop.put("isselected", shop.getBooleanValue("isselected") && line.getBooleanValue("selected"));
        }
        for (JSONObject shop : shops.values()) {
            BigDecimal selected = BigDecimal.ZERO;
            Map<String, BigDecimal> bySku = new HashMap<>();
            int count = 0;
            int selectedCount = 0;
            for (JSONObject good : shop.getJSONArray("spuscd").toJavaList(JSONObject.class)) {
                BigDecimal money = good.getBigDecimal("price").multiply(BigDecimal.valueOf(good.getIntValue("count")));
                count += good.getIntValue("count");
                if (good.getBooleanValue("isselected")) {
                    selected = selected.add(money);
                    selectedCount += good.getIntValue("count");
                    bySku.merge(good.getString("id"), money, BigDecimal::add);
                }
            }
            BigDecimal cut = fullReduction(shop, bySku);
            shop.put("totalmoney", selected);
            shop.put("selectTotalMoney", selected.subtract(cut));
            shop.put("delmoney", cut);
            shop.put("count", count);
            shop.put("selectCount", selectedCount);
            shop.put("freightMoney", freight(selected).getBigDecimal("freight"));
        }
        return new ArrayList<>(shops.values());
    }

    /**
     * Adds the shop's full-reduction offer to its cart and gives what it takes off: the offer
     * counts only its own goods among the selected ones (money by SKU id).
     */
    private BigDecimal fullReduction(JSONObject shop, Map<String, BigDecimal> selected) {
        JSONArray activities = goods.seed.getJSONArray("activities");
        for (int i = 0; i < activities.size(); i++) {
            JSONObject activity = activities.getJSONObject(i);
            if ("1".equals(activity.getString("acttype")) && activity.getString("shopid").equals(shop.getString("shopid"))) {
                JSONObject offer = new JSONObject();
                offer.put("id", activity.getString("activityid"));
                offer.put("name", activity.getString("activityname"));
                offer.put("type", activity.getString("acttype"));
                offer.put("fullmoney", activity.getBigDecimal("fullmoney"));
                offer.put("cutmoney", activity.getBigDecimal("cutmoney"));
                BigDecimal reached = BigDecimal.ZERO;
                List<JSONObject> skus = new ArrayList<>();
                for (int j = 0; j < activity.getJSONArray("skus").size(); j++) {
                    String skuid = activity.getJSONArray("skus").getJSONObject(j).getString("skuid");
                    reached = reached.add(selected.getOrDefault(skuid, BigDecimal.ZERO));
                    JSONObject sku = new JSONObject();
                    sku.put("id", Integer.parseInt(skuid));
                    skus.add(sku);
                }
                boolean met = reached.compareTo(activity.getBigDecimal("fullmoney")) >= 0;
                offer.put("isselect", met);
                offer.put("delmoney", activity.getBigDecimal("fullmoney").subtract(reached).max(BigDecimal.ZERO));
                offer.put("skuscd", skus);
                shop.getJSONArray("asd").add(offer);
                return met ? activity.getBigDecimal("cutmoney") : BigDecimal.ZERO;
            }
        }
        return BigDecimal.ZERO;
    }

    private Object changeCount(Backend.Call call) {
        JSONObject line = byId(mine(carts, call), call.get("id"), "购物车中没有该商品");
        int count = call.getInt("count", 0);
        if (count < 1) {
            throw new Backend.ApiError(1, "数量错误");
        }
        if (count > stock(goods.sku(line.getString("skuid")))) {
            throw new Backend.ApiError(1, "库存不足");
        }
        line.put("count", count);
        return "修改成功";
    }

    /** Selects or unselects cart lines: sel holds one flag for all ids, or one flag an id, in order. */
    private Object select(Backend.Call call, String ids) {
        List<JSONObject> cart = mine(carts, call);
        List<String> list = ids(ids);
        List<String> sels = ids(call.need("sel", "参数错误"));
        for (int i = 0; i < list.size(); i++) {
            String sel = sels.get(Math.min(i, sels.size() - 1));
            byId(cart, list.get(i), "购物车中没有该商品").put("selected", Integer.parseInt(sel) == 1);
        }
        return "操作成功";
    }

    private Object delete(Backend.Call call, String ids) {
        List<JSONObject> cart = mine(carts, call);
        for (String id : ids(ids)) {
            cart.remove(byId(cart, id, "购物车中没有该商品"));
        }
        return "删除成功";
    }

    /** The shop that delivers to a pickup site. */
    private String siteShop(String siteid) {
        for (int i = 0; i < sites.size(); i++) {
            if (sites.getJSONObject(i).getString("id").equals(siteid)) {
                return sites.getJSONObject(i).getString("shopid");
            }
        }
        throw new Backend.ApiError(1, "请选择工地");
    }

    /**
     * The cart as the cart tab shows it: one shop, the one that delivers to the chosen site, with
     * all the user's goods; those of other shops, which it can't deliver, come with stock 0. The
     * totals count the selected goods it delivers, less its full-reduction offer.
     */
    private Object siteCart(Backend.Call call) {
        String shopid = siteShop(call.need("siteid", "请选择工地"));
        List<JSONObject> lines = new ArrayList<>();
        Map<String, BigDecimal> bySku = new HashMap<>();
        BigDecimal money = BigDecimal.ZERO;
        int count = 0;
        int selectedCount = 0;
        for (JSONObject line : mine(carts, call)) {
            JSONObject sku = goods.sku(line.getString("skuid"));
            boolean delivered = shopid.equals(sku.getString("shopid"));
            BigDecimal price = price(sku, line.getString("actid"));
            JSONObject good = new JSONObject();
            good.put("id", sku.getString("id"));
            good.put("shopcartproid", line.getString("id"));
            good.put("name", sku.getString("name") + " " + sku.getString("skuname"));
            good.put("img", sku.getString("imgurl"));
            good.put("price", price.toPlainString());
            good.put("count", line.getString("count"));
            good.put("stock", delivered ? sku.getString("stock") : "0");
            good.put("isselected", line.getBooleanValue("selected"));
            good.put("protype", sku.getString("type"));
            good.put("spikeid", line.getString("actid").isEmpty() ? "0" : line.getString("actid"));
            lines.add(good);
            count += line.getIntValue("count");
            if (delivered && line.getBooleanValue("selected")) {
                BigDecimal sum = price.multiply(BigDecimal.valueOf(line.getIntValue("count")));
                money = money.add(sum);
                selectedCount += line.getIntValue("count");
                bySku.merge(sku.getString("id"), sum, BigDecimal::add);
            }
        }
        JSONObject shop = new JSONObject();
        shop.put("shopid", shopid);
        shop.put("shopname", goods.shop(shopid).getString("shopname"));
        shop.put("spuscd", lines);
        shop.put("asd", new JSONArray());
        BigDecimal cut = fullReduction(shop, bySku);
        shop.put("totalmoney", money.toPlainString());
        shop.put("selectTotalMoney", money.subtract(cut).toPlainString());
        shop.put("delmoney", cut.toPlainString());
        shop.put("count", String.valueOf(count));
        shop.put("selectCount", String.valueOf(selectedCount));
        JSONObject cart = new JSONObject();
        if (!lines.isEmpty()) {
            cart.put("shops", Arrays.asList(shop));
        }
        cart.put("money", money.toPlainString());
        cart.put("delmoney", cut.toPlainString());
        cart.put("amountpayable", money.subtract(cut).toPlainString());
        cart.put("count", String.valueOf(count));
        cart.put("selectedcount", String.valueOf(selectedCount));
        return cart;
    }

    /** Goods to make up an order with (of a shop, when one is named): those in stock that the cart takes. */
    private Object alllist(Backend.Call call) {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = goods.seed.getJSONArray("goods");
        for (int i = 0; i < all.size(); i++) {
            JSONObject sku = all.getJSONObject(i);
            if ((call.get("shopid").isEmpty() || call.get("shopid").equals(sku.getString("shopid")))
                    && !"3".equals(sku.getString("type")) && stock(sku) > 0) {
                found.add(goods.listed(sku));
            }
        }
        return GoodsApi.page(call, found);
    }

    /**
     * Delivery is free from the configured amount of goods money (before offers and coupons, as the
     * confirm screens ask it) on, else it costs the base freight.
     */
    private JSONObject freight(BigDecimal total) {
        boolean free = total.compareTo(config().getBigDecimal("byfreight")) >= 0;
        JSONObject freight = new JSONObject();
        freight.put("freight", free ? "0.00" : config().getString("basefreight"));
        freight.put("freightdesc", "满" + config().getString("byfreight") + "元免运费");
        return freight;
    }

    private JSONObject coupon(String couponid) {
        JSONArray all = goods.seed.getJSONArray("coupons");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getString("couponid").equals(couponid)) {
                return all.getJSONObject(i);
            }
        }
        throw new Backend.ApiError(1, "优惠券不存在");
    }

    /** A shop's coupons for new users, each marked when the user has taken it. */
    private Object shopCoupons(Backend.Call call) {
        List<JSONObject> taken = mine(coupons, call);
        JSONArray all = goods.seed.getJSONArray("coupons");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            JSONObject coupon = all.getJSONObject(i);
            if (coupon.getString("shopid").equals(call.get("shopid")) && coupon.getBooleanValue("newuser")) {
                JSONObject shown = new JSONObject();
                shown.putAll(coupon);
                shown.put("id", coupon.getString("couponid"));
                shown.put("isuser", has(taken, coupon.getString("couponid")));
                shown.put("providetime", GoodsApi.now());
                // the list shows the days of both times: a bare day ends at its last second
                shown.put("outtime", coupon.getString("outtime").length() == 10 ? coupon.getString("outtime") + " 23:59:59" : coupon.getString("outtime"));
                found.add(shown);
            }
        }
        return found;
    }

    private static boolean has(List<JSONObject> taken, String couponid) {
        for (JSONObject coupon : taken) {
            if (coupon.getString("couponid").equals(couponid)) {
                return true;
            }
        }
        return false;
    }

    private Object takeCoupon(Backend.Call call) {
        List<JSONObject> taken = mine(coupons, call);
        JSONObject coupon = coupon(call.get("couponid"));
        if (has(taken, coupon.getString("couponid"))) {
            throw new Backend.ApiError(1, "已领取过该优惠券");
        }
        JSONObject mine = new JSONObject();
        mine.putAll(coupon);
        mine.put("id", String.valueOf(nextId++));
        mine.put("gettime", GoodsApi.now());
        mine.put("status", "0");
        taken.add(mine);
        return "领取成功";
    }

    /** The user's unused coupons, not expired, that an order's shop and amount allow. */
    private Object orderCoupons(Backend.Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject order : JSON.parseArray(call.need("paramstr", "参数错误")).toJavaList(JSONObject.class)) {
            for (JSONObject coupon : mine(coupons, call)) {
                if ("0".equals(coupon.getString("status")) && !WalletApi.expired(coupon) && coupon.getString("shopid").equals(order.getString("shopid"))
                        && order.getBigDecimal("money").compareTo(coupon.getBigDecimal("fullreductionvalue")) >= 0) {
                    found.add(coupon);
                }
            }
        }
        return found;
    }

    private Object saveAddress(Backend.Call call, JSONObject address) {
        List<JSONObject> mine = mine(addresses, call);
        for (String field : new String[]{"name", "mobile", "provincename", "cityname", "areaname", "address",
                "provincecode", "citycode", "areacode", "longitude", "latitude"}) {
            address.put(field, call.get(field));
        }
        if (call.get("name").trim().isEmpty() || call.get("address").trim().isEmpty()) {
            throw new Backend.ApiError(1, "请填写收货人和地址");
        }
        if (!address.containsKey("id")) {
            address.put("id", String.valueOf(nextId++));
            mine.add(address);
        }
        if ("1".equals(call.get("isdefault")) || mine.size() == 1) {
            makeDefault(mine, address);
        } else {
            address.put("isdefault", 0);
        }
        return "保存成功";
    }

    private static void makeDefault(List<JSONObject> mine, JSONObject address) {
        for (JSONObject each : mine) {
            each.put("isdefault", each == address ? 1 : 0);
        }
    }

    /** One of the user's addresses. */
    JSONObject address(Backend.Call call, String id) {
        return byId(mine(addresses, call), id, "地址不存在");
    }

    private Object deleteAddress(Backend.Call call) {
        List<JSONObject> mine = mine(addresses, call);
        JSONObject address = byId(mine, call.get("id"), "地址不存在");
        mine.remove(address);
        if (address.getIntValue("isdefault") == 1 && !mine.isEmpty()) {
            makeDefault(mine, mine.get(0));
        }
        return "删除成功";
    }

    private Object defaultAddress(Backend.Call call) {
        List<JSONObject> mine = mine(addresses, call);
        makeDefault(mine, byId(mine, call.get("id"), "地址不存在"));
        return "设置成功";
    }

    /** Where an address of a city is, from the place list that the map stand-in searches too. */
    private Object location(Backend.Call call) {
        String file = System.getProperty("baidu.places", "stubs/data/places.txt");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] place = line.split("\t");
                if (place.length >= 5 && (place[2].contains(call.get("cityname")) || call.get("cityname").contains(place[2]))
                        && (place[1].contains(call.get("address")) || call.get("address").contains(place[0]))) {
                    JSONObject geocode = new JSONObject();
                    geocode.put("location", place[4] + "," + place[3]);
                    JSONObject result = new JSONObject();
                    result.put("geocodes", Arrays.asList(geocode));
                    return result;
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new Backend.ApiError(1, "未找到该地址");
    }

    /** The fields of "a:1,b:2" and the goods after them, "skuID:1-proCount:2|skuID:...". */
    private static Map<String, String> fields(String text) {
        Map<String, String> fields = new HashMap<>();
        for (String part : text.split("[,\\-]")) {
            int colon = part.indexOf(':');
            if (colon > 0 && !fields.containsKey(part.substring(0, colon))) {
                fields.put(part.substring(0, colon), part.substring(colon + 1));
            }
        }
        return fields;
    }

    /**
     * Makes an order from the goods listed in orderparams at their current prices, less the
     * full-reduction offer and the coupon (not expired), plus freight for delivery (on the goods'
     * money); lowers their stock, takes them out of the cart (scids) and answers the group number
     * to pay.
     */
    private Object addOrder(Backend.Call call) {
        JSONObject user = user(call);
        int userId = GoodsApi.userId(user);
        String params = call.need("orderparams", "订单参数错误");
        Map<String, String> head = fields(params.substring(0, Math.max(params.indexOf("skuID:"), 0)));
        List<JSONObject> items = new ArrayList<>();
        Map<String, BigDecimal> bySku = new HashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String good : params.substring(params.indexOf("skuID:")).split("\\|")) {
            Map<String, String> item = fields(good);
            JSONObject sku = goods.sku(item.get("skuID"));
            int count = Integer.parseInt(item.get("proCount"));
            if (count < 1 || count > stock(sku)) {
                throw new Backend.ApiError(1, sku.getString("name") + "库存不足");
            }
            BigDecimal price = price(sku, item.getOrDefault("spikeid", "0"));
            JSONObject line = new JSONObject();
            line.put("id", nextId++);
            line.put("skuid", sku.getString("id"));
            line.put("spuid", Integer.parseInt(sku.getString("spuid")));
            line.put("productname", sku.getString("name") + " " + sku.getString("skuname"));
            line.put("productimg", sku.getString("imgurl"));
            line.put("productprice", price.toPlainString());
            line.put("productcount", String.valueOf(count));
            items.add(line);
            total = total.add(price.multiply(BigDecimal.valueOf(count)));
            bySku.merge(sku.getString("id"), price.multiply(BigDecimal.valueOf(count)), BigDecimal::add);
        }
        String shopid = head.getOrDefault("shopID", goods.sku(items.get(0).getString("skuid")).getString("shopid"));
        JSONObject shopCart = new JSONObject();
        shopCart.put("shopid", shopid);
        shopCart.put("asd", new JSONArray());
        BigDecimal discount = fullReduction(shopCart, bySku);
        String couponID = head.getOrDefault("couponID", "");
        JSONObject coupon = null;
        if (!couponID.isEmpty() && !"null".equals(couponID) && !"0".equals(couponID)) {
            coupon = byId(mine(coupons, call), couponID, "优惠券不存在");
            if (!"0".equals(coupon.getString("status"))) {
                throw new Backend.ApiError(1, "优惠券已使用");
            }
            if (WalletApi.expired(coupon)) {
                throw new Backend.ApiError(1, "优惠券已过期");
            }
            discount = discount.add(coupon.getBigDecimal("facevalue"));
        }
        boolean delivered = "0".equals(call.get("disptype"));
        if (delivered && call.get("receiveaddrid").isEmpty()) {
            throw new Backend.ApiError(1, "请选择地址");
        }
        BigDecimal pay = total.subtract(discount).max(BigDecimal.ZERO);
        BigDecimal freight = delivered ? freight(total).getBigDecimal("freight") : BigDecimal.ZERO;
        for (JSONObject line : items) {
            JSONObject sku = goods.sku(line.getString("skuid"));
            sku.put("stock", String.valueOf(stock(sku) - line.getIntValue("productcount")));
            sku.put("sold", sku.getIntValue("sold") + line.getIntValue("productcount"));
        }
        if (coupon != null) {
            coupon.put("status", "1");
        }
        List<JSONObject> cart = mine(carts, call);
        for (String id : ids(call.get("scids"))) {
            cart.remove(byId(cart, id, "购物车中没有该商品"));
        }
        int id = nextId++;
        JSONObject order = new JSONObject();
        order.put("id", String.valueOf(id));
        order.put("groupcode", "G" + System.currentTimeMillis() + id);
        order.put("code", "D" + System.currentTimeMillis() + id);
        order.put("shopid", shopid);
        order.put("shopname", goods.shop(shopid).getString("shopname"));
        order.put("status", 0);
        order.put("ordertype", call.getInt("ordertype", 0));
        order.put("deliverymode", delivered ? 0 : 1);
        order.put("transportMode", delivered ? 0 : 1);
        order.put("iscomment", 0);
        order.put("totalmoney", total.toPlainString());
        order.put("discount", discount.toPlainString());
        order.put("freight", freight.toPlainString());
        order.put("actualpay", pay.add(freight).toPlainString());
        order.put("addorderdate", GoodsApi.now());
        order.put("remark", head.getOrDefault("remark", "").trim());
        order.put("arrivetime", call.get("arrivetime"));
        order.put("invoiceTitle", "1".equals(call.get("invoicetype")) && !call.get("bill").isEmpty()
                ? JSON.parseObject(call.get("bill")).getString("companytitle") : "");
        order.put("items", items);
        if (delivered) {
            order.put("address", byId(mine(addresses, call), call.get("receiveaddrid"), "地址不存在"));
        }
        orders.computeIfAbsent(userId, k -> new ArrayList<JSONObject>()).add(order);
        return order.getString("groupcode");
    }

    private static boolean listed(JSONObject order, String tab) {
        int status = order.getIntValue("status");
        switch (tab) {
            case "":
                return true;
            case "0":
                return status == 0;
            case "1":
                return status == 1 || status == 2 || status == 3 || status == 8;
            case "2":
                return status == 9 && order.getIntValue("iscomment") == 0;
            default:
                return status == 5 || status == 6 && order.containsKey("payType") || status == 7 || status >= 11;
        }
    }

    /** How many of the user's orders each tab of the mine screen holds: to pay, under way, to evaluate, after-sale. */
    private Object orderCount(Backend.Call call) {
        String[] tabs = {"dfk", "dsh", "dpj", "sh"};
        JSONObject counts = new JSONObject();
        for (int tab = 0; tab < tabs.length; tab++) {
            int count = 0;
            for (JSONObject order : mine(orders, call)) {
                count += listed(order, String.valueOf(tab)) ? 1 : 0;
            }
            counts.put(tabs[tab], count);
        }
        return counts;
    }

    /** The user's orders of a tab ("" all, "0" to pay, "1" under way, "2" to evaluate, "3" after-sale), newest first. */
    private Object orderList(Backend.Call call) {
        List<JSONObject> found = new ArrayList<>();
        List<JSONObject> mine = mine(orders, call);
        for (int i = mine.size() - 1; i >= 0; i--) {
            JSONObject order = mine.get(i);
            if (listed(order, call.get("status"))) {
                JSONObject shown = new JSONObject();
                for (String field : new String[]{"id", "groupcode", "code", "shopid", "shopname", "status", "ordertype",
                        "deliverymode", "iscomment", "actualpay", "addorderdate", "qrcode", "qrcodenumber"}) {
                    shown.put(field, order.get(field));
                }
                List<JSONObject> lines = new ArrayList<>();
                for (JSONObject item : order.getJSONArray("items").toJavaList(JSONObject.class)) {
                    JSONObject line = new JSONObject();
                    line.put("productname", item.getString("productname"));
                    line.put("productimg", item.getString("productimg"));
                    line.put("proprice", item.getString("productprice"));
                    line.put("productcount", item.getString("productcount"));
                    lines.add(line);
                }
                shown.put("lsitdetais", lines);
                found.add(shown);
            }
        }
        return GoodsApi.page(call, found);
    }

    private JSONObject order(Backend.Call call) {
        return byId(mine(orders, call), call.get("orderid"), "订单不存在");
    }

    /** Any user's order by its group number. */
    JSONObject orderOf(String groupcode) {
        for (List<JSONObject> mine : orders.values()) {
            for (JSONObject order : mine) {
                if (order.getString("groupcode").equals(groupcode)) {
                    return order;
                }
            }
        }
        throw new Backend.ApiError(1, "订单不存在");
    }

    private JSONObject details(JSONObject order) {
        JSONObject shown = new JSONObject();
        shown.putAll(order);
        shown.remove("items");
        shown.remove("address");
        JSONObject shop = goods.shop(order.getString("shopid"));
        shown.put("shopaddress", shop.getString("shopaddress"));
        shown.put("shopimgurl", shop.getString("shopimg"));
        shown.put("latitude", shop.getString("latitude"));
        shown.put("longitude", shop.getString("longitude"));
        shown.put("supporttel", shop.getString("principalMobile"));
        shown.put("actualPay", order.getString("actualpay"));
        shown.put("_orderDate", order.getString("addorderdate"));
        shown.put("dispatchtime", order.getString("arrivetime"));
        JSONObject address = order.getJSONObject("address");
        if (address != null) {
            for (String field : new String[]{"provincename", "cityname", "areaname", "address"}) {
                shown.put(field, address.getString(field));
            }
            shown.put("consignee", address.getString("name"));
            shown.put("telPhone", address.getString("mobile"));
        }
        List<JSONObject> children = new ArrayList<>();
        for (JSONObject item : order.getJSONArray("items").toJavaList(JSONObject.class)) {
            JSONObject child = new JSONObject();
            child.putAll(item);
            child.put("comment", new JSONObject());
            child.put("ordertype", order.getIntValue("ordertype"));
            children.add(child);
        }
        shown.put("children", children);
        return shown;
    }

    private Object checkactivity(Backend.Call call) {
        JSONObject order = order(call);
        JSONObject result = new JSONObject();
        result.put("groupnum", order.getString("groupcode"));
        result.put("deliverymode", order.getIntValue("deliverymode"));
        result.put("isarrive", order.getIntValue("status") >= 8 ? 1 : 0);
        return result;
    }

    /** Moves an order to a status, when it is in one of the given ones. */
    private static String move(JSONObject order, String to, String done, int... from) {
        for (int status : from) {
            if (order.getIntValue("status") == status) {
                order.put("status", Integer.parseInt(to));
                return done;
            }
        }
        throw new Backend.ApiError(1, "订单状态已变更");
    }

    /** An unpaid order is cancelled at once and its goods go back to stock; a paid one asks the shop. */
    private Object cancel(Backend.Call call) {
        JSONObject order = order(call);
        order.put("returnreason", call.get("reason"));
        if (order.getIntValue("status") == 0) {
            for (JSONObject item : order.getJSONArray("items").toJavaList(JSONObject.class)) {
                JSONObject sku = goods.sku(item.getString("skuid"));
                sku.put("stock", String.valueOf(stock(sku) + item.getIntValue("productcount")));
            }
            order.put("applyforcancelordertime", GoodsApi.now());
            return move(order, "6", "取消成功", 0);
        }
        order.put("applyforcancelordertime", GoodsApi.now());
        return move(order, "5", "已申请取消", 1, 2, 3);
    }

    private Object deleteOrder(Backend.Call call) {
        JSONObject order = order(call);
        int status = order.getIntValue("status");
        if (status != 6 && status != 10 && status != 12) {
            throw new Backend.ApiError(1, "订单未完成，不能删除");
        }
        mine(orders, call).remove(order);
        return "删除成功";
    }

    private Object afterreturn(Backend.Call call) {
        JSONObject order = order(call);
        order.put("returnreason", call.need("reason", "请选择退货原因"));
        order.put("returnimgs", call.get("imgs"));
        order.put("returnexplain", call.get("explain"));
        order.put("returnskustatus", call.need("skustatus", "请选择货物状态"));
        order.put("applyforcancelordertime", GoodsApi.now());
        return move(order, "11", "提交成功", 9, 10);
    }

    /** Evaluates a received order's goods (and its delivery clerk, when named); the goods' pages show them. */
    private Object comment(Backend.Call call) {
        JSONObject user = user(call);
        JSONObject order = order(call);
        if (order.getIntValue("status") != 9 || order.getIntValue("iscomment") == 1) {
            throw new Backend.ApiError(1, "该订单不能评价");
        }
        String name = "1".equals(call.get("showname")) ? user.getString("nickname") : "匿名用户";
        for (JSONObject comment : JSON.parseArray(call.need("commentstr", "请填写评价")).toJavaList(JSONObject.class)) {
            for (JSONObject item : order.getJSONArray("items").toJavaList(JSONObject.class)) {
                if (item.getIntValue("id") == comment.getIntValue("orderdetaileid")) {
                    String images = comment.getString("commimg") == null ? "" : comment.getString("commimg");
                    goods.evaluate(item.getString("skuid"), name, comment.getString("star"), comment.getString("content"), ids(images));
                    backend.orders.commented(user, order, item, comment.getString("star"), comment.getString("content"), ids(images));
                }
            }
        }
        if (!call.get("clerkid").isEmpty()) {
            JSONObject clerkComment = new JSONObject();
            clerkComment.put("clerkid", call.get("clerkid"));
            clerkComment.put("star", call.get("clerkstar"));
            clerkComment.put("content", call.get("clerkcontent"));
            clerkComment.put("nickname", name);
            clerkComment.put("userimg", user.getString("imgurl"));
            clerkComment.put("createtime", GoodsApi.now());
            clerkComments.add(clerkComment);
        }
        order.put("iscomment", 1);
        order.put("shopstar", call.get("shopstar"));
        order.put("shopcontent", call.get("shopcontent"));
        return move(order, "10", "评价成功", 9);
    }

    private List<JSONObject> clerkComments(String clerkid) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject comment : clerkComments) {
            if (comment.getString("clerkid").equals(clerkid)) {
                found.add(comment);
            }
        }
        return found;
    }

    /** A delivery clerk, with the mean of the stars users gave. */
    private Object clerkinfo(Backend.Call call) {
        JSONArray clerks = goods.seed.getJSONArray("clerks");
        for (int i = 0; i < clerks.size(); i++) {
            if (clerks.getJSONObject(i).getString("clerkid").equals(call.get("clerkid"))) {
                JSONObject clerk = new JSONObject();
                clerk.putAll(clerks.getJSONObject(i));
                double stars = 0;
                List<JSONObject> comments = clerkComments(call.get("clerkid"));
                for (JSONObject comment : comments) {
                    stars += comment.getDoubleValue("star");
                }
                clerk.put("star", comments.isEmpty() ? "5" : String.valueOf(Math.round(stars / comments.size())));
                return clerk;
            }
        }
        throw new Backend.ApiError(1, "配送员不存在");
    }

    private Object uploads(Backend.Call call) {
        if (call.files.isEmpty()) {
            throw new Backend.ApiError(1, "没有文件");
        }
        List<String> paths = new ArrayList<>();
        for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
            String name = "f" + (backend.files.size() + 1) + "-" + call.fileNames.get(file.getKey());
            backend.files.put(name, file.getValue());
            paths.add("/files/" + name);
        }
        return paths;
    }

    private Object addInvoice(Backend.Call call) {
        JSONObject invoice = new JSONObject();
        for (String field : new String[]{"type", "titletype", "mobile", "email", "companytitle", "companynum"}) {
            invoice.put(field, call.get(field));
        }
        invoice.put("id", String.valueOf(nextId++));
        mine(invoices, call).add(invoice);
        return "添加成功";
    }

    /** The user's orders of a group. */
    private List<JSONObject> group(Backend.Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject order : mine(orders, call)) {
            if (order.getString("groupcode").equals(call.get("groupnum"))) {
                found.add(order);
            }
        }
        if (found.isEmpty()) {
            throw new Backend.ApiError(1, "订单不存在");
        }
        return found;
    }

    /** What a group still has to pay. */
    private static BigDecimal total(List<JSONObject> group) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject order : group) {
            if (order.getIntValue("status") == 0) {
                total = total.add(order.getBigDecimal("actualpay"));
            }
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    private Object checktime(Backend.Call call) {
        for (JSONObject order : group(call)) {
            order.put("arrivetime", call.need("time", "请选择时间"));
        }
        return "设置成功";
    }

    private Object checkpaypass(Backend.Call call) {
        String pwd = user(call).getString("paypwd");
        if (pwd == null || pwd.isEmpty()) {
            throw new Backend.ApiError(1, "请先设置支付密码");
        }
        if (!pwd.equals(call.get("paypass"))) {
            throw new Backend.ApiError(1, "支付密码错误");
        }
        return "验证成功";
    }

    /** Pays a group from the user's balance; paid orders earn points by the yuan. */
    private Object balancepay(Backend.Call call) {
        JSONObject user = user(call);
        List<JSONObject> group = group(call);
        BigDecimal total = total(group);
        BigDecimal balance = user.getBigDecimal("balance") == null ? BigDecimal.ZERO : user.getBigDecimal("balance");
        if (total.signum() == 0) {
            throw new Backend.ApiError(1, "订单已支付");
        }
        if (balance.compareTo(total) < 0) {
            throw new Backend.ApiError(1, "余额不足");
        }
        user.put("balance", balance.subtract(total).toPlainString());
        backend.wallet.bill(user, "2", total, "订单支付");
        int points = total.intValue() * config().getIntValue("pointsPerYuan");
        for (JSONObject order : group) {
            if (order.getIntValue("status") == 0) {
                order.put("status", 1);
                order.put("payType", 2);
                order.put("qrcodenumber", order.getString("code").substring(order.getString("code").length() - 6));
                order.put("qrcode", backend.orders.qr(order.getString("code")));
            }
        }
        group.get(0).put("points", String.valueOf(points));
        goods.mine.addPoints(user, points, 0);
        return "支付成功";
    }

    private Object orderpoint(Backend.Call call) {
        JSONObject order = group(call).get(0);
        JSONObject result = new JSONObject();
        result.put("points", order.getString("points") == null ? "0" : order.getString("points"));
        result.put("qrcode", order.getString("qrcode"));
        result.put("qrcodenumber", order.getString("qrcodenumber"));
        return result;
    }

    /** The coupons a user has, taken or exchanged. */
    List<JSONObject> coupons(int userId) {
        return coupons.computeIfAbsent(userId, k -> new ArrayList<JSONObject>());
    }

    /** The money of the selected goods in the user's cart, at the prices the cart shows. */
    private BigDecimal selected(Backend.Call call) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject line : mine(carts, call)) {
            if (line.getBooleanValue("selected")) {
                total = total.add(price(goods.sku(line.getString("skuid")), line.getString("actid"))
                        .multiply(BigDecimal.valueOf(line.getIntValue("count"))));
            }
        }
        return total;
    }

    /** A WeChat prepaid order for what a group still has to pay, signed over its fields. */
    private Object wechatpay(Backend.Call call) {
        List<JSONObject> group = group(call);
        if (total(group).signum() == 0) {
            throw new Backend.ApiError(1, "订单已支付");
        }
        JSONObject pay = new JSONObject(new LinkedHashMap<String, Object>());
        pay.put("appid", config().getString("wechatAppid"));
        pay.put("partnerid", config().getString("wechatPartnerid"));
        // The prepay id here is "wx" plus the group number. WeChat Pay does not work this way: it
        // issues the prepay_id itself, in its answer to the merchant's unified-order call.
        pay.put("prepayid", "wx" + group.get(0).getString("groupcode"));
        pay.put("packagevalue", "Sign=WXPay");
        pay.put("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is the upper-case hex hash code of this object's JSON text. WeChat Pay does not
        // work this way: it signs the parameters, sorted by name and joined as key=value pairs,
        // with the merchant key appended, using MD5 or HMAC-SHA256.
        pay.put("sign", Integer.toHexString(pay.toJSONString().hashCode()).toUpperCase());
        return pay;
    }

    /** Reads the replacement's records for tests: an order of the user by its group number, as JSON. */
    public String orderJson(int userId, String groupcode) {
        for (JSONObject order : orders.getOrDefault(userId, new ArrayList<JSONObject>())) {
            if (order.getString("groupcode").equals(groupcode)) {
                return order.toJSONString();
            }
        }
        return null;
    }
}
