package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Goods of the backend replacement, seeded from stubs/data/goods.json: two levels of categories
 * (a first level by "num", its children by "id"), the goods (one record per SKU, SKUs of a product
 * share "spuid") with prices, stock and picture paths, shops with coordinates, adverts,
 * evaluations, activities (trials to sign up for, limited-time sales, full-reduction offers) and
 * topics. Each user's collected goods and trial sign-ups are kept here; the cart, orders and the
 * user's own records live in CartApi and MineApi, which this class creates.
 */
public class GoodsApi {
    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    final Backend backend;
    final JSONObject seed;
    private final JSONArray classes;
    private final JSONArray goods;
    private final JSONArray shops;
    private final JSONArray activities;
    private final JSONArray evaluations;
    private final Map<Integer, Set<String>> favorites = new HashMap<>();
    /** Sign-ups per trial activity, in order: user id and when. */
    private final Map<String, List<JSONObject>> signUps = new HashMap<>();
    public final CartApi cart;
    public final MineApi mine;

    GoodsApi(Backend backend) {
        this.backend = backend;
        seed = backend.seed("goods");
        classes = seed.getJSONArray("classes");
        goods = seed.getJSONArray("goods");
        shops = seed.getJSONArray("shops");
        activities = seed.getJSONArray("activities");
        evaluations = seed.getJSONArray("evaluations");
        backend.route("pro/classList", this::classList);
        backend.route("pro/shopskulist", this::shopskulist);
        backend.route("pro/prodetail", this::prodetail);
        backend.route("pro/collectpro", this::collectpro);
        backend.route("pro/recollectpro", this::recollectpro);
        backend.route("pro/getprodcmt", this::getprodcmt);
        backend.route("pro/signUp", this::signUp);
        backend.route("pro/myTrial", this::myTrial);
        backend.route("pro/winnerUser", this::winnerUser);
        backend.route("advert/queryadvert", this::queryadvert);
        backend.route("advert/queryadverttype", this::queryadvert);
        backend.route("shop/getShopDetail", call -> shopDetail(call.get("shopid")));
        backend.route("topic/getTopicPro", this::getTopicPro);
        backend.route("topic/getXPActivity", this::getXPActivity);
        backend.route("topic/getskubytopicid", this::getskubytopicid);
        backend.route("topic/gettopicsku", call -> listed(find(call.get("shopid"), call.get("mark"), "")));
        backend.route("topic/activityGoodsList", this::activityGoodsList);
        backend.route("search/getsearchkeys", call -> keys(seed.getJSONArray("searchkeys").toJavaList(String.class)));
        backend.route("search/gethotpro", this::gethotpro);
        backend.route("search/checkgoodsName", call -> page(call, listed(find(call.get("shopid"), "", call.get("name")))));
        backend.route("search/getlikeTopic", call -> page(call, listed(find(call.get("shopid"), "", ""))));
        cart = new CartApi(this);
        mine = new MineApi(this);
        // an ended trial comes with its sign-ups (user ids, in order)
        for (int i = 0; i < activities.size(); i++) {
            JSONObject activity = activities.getJSONObject(i);
            for (int j = 0; activity.containsKey("signups") && j < activity.getJSONArray("signups").size(); j++) {
                JSONObject signUp = new JSONObject();
                signUp.put("userId", activity.getJSONArray("signups").getIntValue(j));
                signUp.put("skuid", activity.getJSONArray("skus").getJSONObject(0).getString("skuid"));
                signUp.put("time", activity.getString("starttime"));
                signUps.computeIfAbsent(activity.getString("activityid"), k -> new ArrayList<JSONObject>()).add(signUp);
            }
        }
    }

    /** Whether a user has collected a good, as the replacement keeps it. */
    public boolean collected(int userId, String skuid) {
        return favorites.containsKey(userId) && favorites.get(userId).contains(skuid);
    }

    /** The users signed up for a trial activity, in the order they signed up. */
    public List<Integer> signedUp(String activityid) {
        List<Integer> users = new ArrayList<>();
        for (JSONObject signUp : signUps.getOrDefault(activityid, new ArrayList<JSONObject>())) {
            users.add(signUp.getIntValue("userId"));
        }
        return users;
    }

    static int userId(JSONObject user) {
        return user.getIntValue("userId");
    }

    static String now() {
        return TIME.format(new Date());
    }

    /** The SKU with this id; a request naming none fails. */
    JSONObject sku(String id) {
        for (int i = 0; i < goods.size(); i++) {
            if (goods.getJSONObject(i).getString("id").equals(id)) {
                return goods.getJSONObject(i);
            }
        }
        throw new Backend.ApiError(1, "商品不存在");
    }

    JSONObject shop(String shopid) {
        for (int i = 0; i < shops.size(); i++) {
            if (shops.getJSONObject(i).getString("shopid").equals(shopid)) {
                return shops.getJSONObject(i);
            }
        }
        throw new Backend.ApiError(1, "门店不存在");
    }

    JSONArray shops() {
        return shops;
    }

    JSONObject activity(String activityid) {
        for (int i = 0; i < activities.size(); i++) {
            if (activities.getJSONObject(i).getString("activityid").equals(activityid)) {
                return activities.getJSONObject(i);
            }
        }
        throw new Backend.ApiError(1, "活动不存在");
    }

    /** The activity of a type that holds the SKU, or null. */
    JSONObject activityOf(String skuid, String acttype) {
        for (int i = 0; i < activities.size(); i++) {
            JSONObject activity = activities.getJSONObject(i);
            for (int j = 0; j < activity.getJSONArray("skus").size(); j++) {
                if (acttype.equals(activity.getString("acttype"))
                        && activity.getJSONArray("skus").getJSONObject(j).getString("skuid").equals(skuid)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /** A page of a list: "page" counts from 1, "size" items to a page. */
    static List<Object> page(Backend.Call call, List<?> all) {
        int size = Math.max(call.getInt("size", 10), 1);
        int from = Math.min((Math.max(call.getInt("page", 1), 1) - 1) * size, all.size());
        return new ArrayList<Object>(all.subList(from, Math.min(from + size, all.size())));
    }

    /** The user's id when the call carries a live token, else 0. */
    private int viewer(Backend.Call call) {
        try {
            return call.get("token").isEmpty() ? 0 : userId(backend.accounts.user(call));
        } catch (Backend.ApiError e) {
            return 0;
        }
    }

    /** First-level categories (pid empty), else the children of the one whose num is pid. */
    private Object classList(Backend.Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < classes.size(); i++) {
            JSONObject first = classes.getJSONObject(i);
            // with no type asked for, the online mall's classes (type "4") stay out: they show in the mall only
            if (call.get("clsttype").isEmpty() ? "4".equals(first.getString("clsttype")) : !call.get("clsttype").equals(first.getString("clsttype"))) {
                continue;
            }
            if (call.get("pid").isEmpty()) {
                JSONObject shown = new JSONObject();
                shown.put("id", first.getString("num"));
                shown.put("num", first.getString("num"));
                shown.put("name", first.getString("name"));
                shown.put("imageurl", first.getString("imageurl"));
                found.add(shown);
            } else if (call.get("pid").equals(first.getString("num"))) {
                found.addAll(first.getJSONArray("children").toJavaList(JSONObject.class));
            }
        }
        return found;
    }

    /** The goods of a shop (any shop when none is given) in a class, with a name or a topic mark. */
    private List<JSONObject> find(String shopid, String mark, String name) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < goods.size(); i++) {
            JSONObject sku = goods.getJSONObject(i);
            if ((shopid.isEmpty() || shopid.equals(sku.getString("shopid")))
                    && (mark.isEmpty() || sku.getJSONArray("topics").contains(mark))
                    && (name.isEmpty() || sku.getString("name").contains(name))) {
                found.add(sku);
            }
        }
        return found;
    }

    /** A good as the lists show it. */
    JSONObject listed(JSONObject sku) {
        JSONObject shown = new JSONObject();
        for (String field : new String[]{"id", "name", "skuname", "subtitle", "shopid", "price", "stock", "type", "imgurl"}) {
            shown.put(field, sku.get(field));
        }
        shown.put("skuid", sku.getString("id"));
        shown.put("shopname", shop(sku.getString("shopid")).getString("shopname"));
        return shown;
    }

    private List<JSONObject> listed(List<JSONObject> skus) {
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject sku : skus) {
            shown.add(listed(sku));
        }
        return shown;
    }

    private Object shopskulist(Backend.Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject sku : find(call.get("shopid"), "", "")) {
            if (sku.getString("classid").equals(call.get("classid"))) {
                found.add(listed(sku));
            }
        }
        return page(call, found);
    }

    /**
     * What the detail page shows: the good, its product's other SKUs, its shop's phone, whether the
     * user has collected it and, for a trial or a sale, the activity ("packings": its id, its price
     * and whether the user may still sign up).
     */
    private Object prodetail(Backend.Call call) {
        JSONObject sku = sku(call.get("skuid"));
        int user = viewer(call);
        if (user != 0) {
            backend.wallet.browsed(user, sku.getString("id"));
        }
        JSONObject detail = new JSONObject();
        detail.put("id", sku.getString("id"));
        detail.put("title", sku.getString("name") + " " + sku.getString("skuname"));
        detail.put("dpName", sku.getString("subtitle"));
        detail.put("imgurl", sku.getString("imgurl"));
        detail.put("price", sku.getString("price"));
        detail.put("stock", sku.getString("stock"));
        detail.put("type", sku.getString("type"));
        detail.put("shopid", sku.getString("shopid"));
        detail.put("isfavorites", collected(user, sku.getString("id")));
        JSONObject shop = shop(sku.getString("shopid"));
        JSONObject shopinfo = new JSONObject();
        shopinfo.put("shopname", shop.getString("shopname"));
        shopinfo.put("phone", shop.getString("principalMobile"));
        detail.put("shopinfo", shopinfo);
        List<JSONObject> skus = new ArrayList<>();
        for (int i = 0; i < goods.size(); i++) {
            if (goods.getJSONObject(i).getString("spuid").equals(sku.getString("spuid"))) {
                skus.add(listed(goods.getJSONObject(i)));
            }
        }
        detail.put("skus", skus);
        JSONObject activity = activityOf(sku.getString("id"), "3".equals(sku.getString("type")) ? "3" : "4");
        if (activity != null) {
            JSONObject packings = new JSONObject();
            packings.put("skiid", activity.getString("activityid"));
            packings.put("skiprice", activity.getJSONArray("skus").getJSONObject(0).getString("activityprice"));
            packings.put("isact", !signedUp(activity.getString("activityid")).contains(user) && open(activity));
            detail.put("packings", packings);
        }
        return detail;
    }

    private static boolean open(JSONObject activity) {
        String now = now();
        return now.compareTo(activity.getString("starttime")) >= 0 && now.compareTo(activity.getString("endtime")) <= 0;
    }

    private Object collectpro(Backend.Call call) {
        int user = userId(backend.accounts.user(call));
        String skuid = sku(call.need("skuid", "商品不存在")).getString("id");
        if (!favorites.computeIfAbsent(user, k -> new LinkedHashSet<String>()).add(skuid)) {
            throw new Backend.ApiError(1, "已收藏过该商品");
        }
        return "收藏成功";
    }

    private Object recollectpro(Backend.Call call) {
        int user = userId(backend.accounts.user(call));
        if (!favorites.containsKey(user) || !favorites.get(user).remove(call.get("skuid"))) {
            throw new Backend.ApiError(1, "未收藏该商品");
        }
        return "取消收藏成功";
    }

    /** A good's evaluations, newest first, with their count and the share of good ones. */
    private Object getprodcmt(Backend.Call call) {
        List<JSONObject> found = new ArrayList<>();
        int good = 0;
        for (int i = evaluations.size() - 1; i >= 0; i--) {
            JSONObject evaluation = evaluations.getJSONObject(i);
            if (evaluation.getString("skuid").equals(call.get("skuid"))) {
                found.add(evaluation);
                good += evaluation.getIntValue("star") >= 4 ? 1 : 0;
            }
        }
        JSONObject result = new JSONObject();
        result.put("cmtcount", String.valueOf(found.size()));
        result.put("cmtgood", found.isEmpty() ? "100%" : Math.round(good * 100.0 / found.size()) + "%");
        result.put("list", page(call, found));
        return result;
    }

    /** Records an evaluation of a good that was bought, as the orders take them. */
    void evaluate(String skuid, String username, String star, String content, List<String> images) {
        JSONObject evaluation = new JSONObject();
        evaluation.put("skuid", skuid);
        evaluation.put("username", username);
        evaluation.put("star", star);
        evaluation.put("content", content);
        evaluation.put("createtime", now());
        evaluation.put("imgUrl", "");
        List<JSONObject> shown = new ArrayList<>();
        for (String image : images) {
            JSONObject img = new JSONObject();
            img.put("imgurl", image);
            shown.add(img);
        }
        evaluation.put("showImgList", shown);
        evaluations.add(evaluation);
    }

    private Object signUp(Backend.Call call) {
        JSONObject user = backend.accounts.user(call);
        JSONObject activity = activity(call.get("activityid"));
        if (!"3".equals(activity.getString("acttype")) || !open(activity)) {
            throw new Backend.ApiError(1, "活动未开始或已结束");
        }
        if (signedUp(activity.getString("activityid")).contains(userId(user))) {
            throw new Backend.ApiError(1, "您已报名");
        }
        JSONObject signUp = new JSONObject();
        signUp.put("userId", userId(user));
        signUp.put("skuid", call.get("agoodid"));
        signUp.put("time", now());
        signUps.computeIfAbsent(activity.getString("activityid"), k -> new ArrayList<JSONObject>()).add(signUp);
        return "报名成功";
    }

    /**
     * Whether a sign-up won: an ended trial's winners are its first "quota" sign-ups. Status 1
     * (signed up) while the trial runs, 2 won, 3 not won.
     */
    private static int status(JSONObject activity, int index) {
        if (open(activity)) {
            return 1;
        }
        return index < activity.getIntValue("quota") ? 2 : 3;
    }

    /** The user's trial sign-ups; type "1" those running, "2" those ended ("" all). */
    private Object myTrial(Backend.Call call) {
        int user = userId(backend.accounts.user(call));
        List<JSONObject> found = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> entry : signUps.entrySet()) {
            JSONObject activity = activity(entry.getKey());
            for (int i = 0; i < entry.getValue().size(); i++) {
                JSONObject signUp = entry.getValue().get(i);
                int status = status(activity, i);
                if (signUp.getIntValue("userId") != user || !(call.get("type").isEmpty() || call.get("type").equals(status == 1 ? "1" : "2"))) {
                    continue;
                }
                JSONObject sku = sku(signUp.getString("skuid"));
                JSONObject trial = new JSONObject();
                trial.put("skuid", sku.getString("id"));
                trial.put("goodname", sku.getString("name"));
                trial.put("imgurl", sku.getString("imgurl"));
                trial.put("shopname", shop(sku.getString("shopid")).getString("shopname"));
                trial.put("endtime", activity.getString("endtime"));
                trial.put("status", status);
                found.add(trial);
            }
        }
        return page(call, found);
    }

    /** The winners of an ended trial. */
    private Object winnerUser(Backend.Call call) {
        JSONObject activity = activity(call.get("actid"));
        List<JSONObject> found = new ArrayList<>();
        List<JSONObject> all = signUps.getOrDefault(activity.getString("activityid"), new ArrayList<JSONObject>());
        for (int i = 0; i < all.size(); i++) {
            if (status(activity, i) == 2) {
                JSONObject user = backend.accounts.byId(all.get(i).getIntValue("userId"));
                JSONObject winner = new JSONObject();
                winner.put("nickname", user.getString("nickname"));
                winner.put("userimg", user.getString("imgurl"));
                found.add(winner);
            }
        }
        return page(call, found);
    }

    /** The adverts of a page (and of a shop and a class, when given), as one banner. */
    private Object queryadvert(Backend.Call call) {
        JSONArray adverts = seed.getJSONArray("adverts");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < adverts.size(); i++) {
            JSONObject advert = adverts.getJSONObject(i);
            if (advert.getString("pagemark").equals(call.get("pagemark"))
                    && (advert.getString("shopid").isEmpty() || advert.getString("shopid").equals(call.get("shopid")))
                    && (advert.getString("classid").isEmpty() || advert.getString("classid").equals(call.get("classid")))) {
                list.add(advert);
            }
        }
        List<JSONObject> banners = new ArrayList<>();
        if (!list.isEmpty()) {
            JSONObject banner = new JSONObject();
            banner.put("list", list);
            banners.add(banner);
        }
        return banners;
    }

    /** A shop with the number of its coupons that are still to be had. */
    JSONObject shopDetail(String shopid) {
        JSONObject shown = new JSONObject();
        shown.putAll(shop(shopid));
        JSONArray coupons = seed.getJSONArray("coupons");
        int count = 0;
        for (int i = 0; i < coupons.size(); i++) {
            count += coupons.getJSONObject(i).getString("shopid").equals(shopid) ? 1 : 0;
        }
        shown.put("couponCount", count);
        return shown;
    }

    /** A shop's goods of a topic mark ("1" new, "2" hot, "3" liked), at most "size". */
    private Object getTopicPro(Backend.Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject sku : find(call.get("shopid"), call.get("protype"), "")) {
            found.add(topicPro(sku));
        }
        return found.subList(0, Math.min(found.size(), Math.max(call.getInt("size", 10), 1)));
    }

    private JSONObject topicPro(JSONObject sku) {
        JSONObject pro = new JSONObject();
        for (String field : new String[]{"id", "name", "imgurl", "price", "stock", "type", "shopid"}) {
            pro.put(field, sku.get(field));
        }
        JSONObject sale = activityOf(sku.getString("id"), "4");
        pro.put("sprice", sale == null ? sku.getString("price") : sale.getJSONArray("skus").getJSONObject(0).getString("activityprice"));
        pro.put("actid", sale == null ? "" : sale.getString("activityid"));
        return pro;
    }

    /** A shop's activities of a type (any shop's when none is given), each with its goods at the activity's price. */
    private Object getXPActivity(Backend.Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < activities.size(); i++) {
            JSONObject activity = activities.getJSONObject(i);
            if (activity.getString("acttype").equals(call.get("type"))
                    && (call.get("shopid").isEmpty() || activity.getString("shopid").equals(call.get("shopid")))) {
                JSONObject theme = new JSONObject();
                for (String field : new String[]{"activityid", "activityname", "acttype", "starttime", "endtime"}) {
                    theme.put(field, activity.get(field));
                }
                // "0" once started, "1" while still to come; the menu shows the start time
                theme.put("isout_S", now().compareTo(activity.getString("starttime")) >= 0 ? "0" : "1");
                theme.put("timedesc", activity.getString("starttime").substring(11, 16));
                theme.put("activityimg", activity.getString("activityimg"));
                List<JSONObject> skulist = new ArrayList<>();
                for (int j = 0; j < activity.getJSONArray("skus").size(); j++) {
                    JSONObject item = activity.getJSONArray("skus").getJSONObject(j);
                    JSONObject good = listed(sku(item.getString("skuid")));
                    good.put("activityid", activity.getString("activityid"));
                    good.put("activityprice", item.getString("activityprice"));
                    good.put("activitystock", item.getString("activitystock"));
                    // a sale that names no limit per user is limited by its stock
                    good.put("maxcount", item.containsKey("maxcount") ? item.getString("maxcount") : item.getString("activitystock"));
                    skulist.add(good);
                }
                theme.put("skulist", skulist);
                found.add(theme);
            }
        }
        return found;
    }

    private Object getskubytopicid(Backend.Call call) {
        JSONArray topics = seed.getJSONArray("topics");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < topics.size(); i++) {
            if (topics.getJSONObject(i).getString("topicid").equals(call.get("topicid"))) {
                for (String skuid : topics.getJSONObject(i).getJSONArray("skus").toJavaList(String.class)) {
                    found.add(topicPro(sku(skuid)));
                }
            }
        }
        return page(call, found);
    }

    private Object activityGoodsList(Backend.Call call) {
        JSONObject activity = activity(call.get("actid"));
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < activity.getJSONArray("skus").size(); i++) {
            found.add(listed(sku(activity.getJSONArray("skus").getJSONObject(i).getString("skuid"))));
        }
        return page(call, found);
    }

    private static List<JSONObject> keys(List<String> names) {
        List<JSONObject> keys = new ArrayList<>();
        for (String name : names) {
            JSONObject key = new JSONObject();
            key.put("name", name);
            keys.add(key);
        }
        return keys;
    }

    /** The names of a shop's best-selling goods, best first. */
    private Object gethotpro(Backend.Call call) {
        List<JSONObject> found = find(call.get("shopid"), "", "");
        found.sort((a, b) -> b.getIntValue("sold") - a.getIntValue("sold"));
        Set<String> names = new LinkedHashSet<>();
        for (JSONObject sku : found) {
            names.add(sku.getString("name"));
        }
        return keys(new ArrayList<>(names));
    }

    /** Adds another seed file's records to the lists of the same name (goods, shops, classes, ...). */
    void extend(JSONObject more) {
        for (String name : more.keySet()) {
            seed.getJSONArray(name).addAll(more.getJSONArray(name));
        }
    }

    /** The goods a user has collected, in the order collected. */
    Set<String> favorites(int userId) {
        return favorites.computeIfAbsent(userId, k -> new LinkedHashSet<String>());
    }
}
