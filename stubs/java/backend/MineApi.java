package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The user's own records in the backend replacement: daily sign-in and points (kept as "points"
 * in the user's record, each change listed with its source: 0 paying an order, 2 signing in, 4
 * spending on points goods, 3 gifts, 7 sharing), the points shop's goods and orders (status 0
 * waiting, 1 a clerk assigned, 2 to receive, 3 received; a good of a shop is picked up there with a
 * code, others are sent to the user's address), and messages seeded from stubs/data/goods.json.
 */
public class MineApi {
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private final GoodsApi goods;
    private final Backend backend;
    private final Map<Integer, List<String>> signIns = new HashMap<>();
    private final Map<Integer, List<JSONObject>> pointRecords = new HashMap<>();
    private final Map<Integer, List<JSONObject>> pointOrders = new HashMap<>();
    private final JSONArray messages;
    private int nextId = 1;

    MineApi(GoodsApi goods) {
        this.goods = goods;
        this.backend = goods.backend;
        messages = goods.seed.getJSONArray("messages");
        Backend b = backend;
        b.route("point/checklist", this::checklist);
        b.route("point/checkcounts", call -> String.valueOf(streak(mine(signIns, call))));
        b.route("point/points", call -> String.valueOf(user(call).getIntValue("points")));
        b.route("point/totalpoints", call -> String.valueOf(user(call).getIntValue("points")));
        b.route("point/addpointrecord", this::signIn);
        b.route("point/integerrule", call -> goods.seed.getJSONArray("pointrules"));
        b.route("point/integermingxi", this::pointRecords);
        b.route("point/pointprolist", call -> GoodsApi.page(call, goods.seed.getJSONArray("pointgoods")));
        b.route("point/addpointgoodorder", this::addPointOrder);
        b.route("point/integralrecord", call -> GoodsApi.page(call, reversed(mine(pointOrders, call))));
        b.route("point/orderintegraldetails", call -> pointOrder(call));
        b.route("point/delintegralOrder", this::deletePointOrder);
        b.route("point/integralcomfir", this::confirmPointOrder);
        b.route("point/pointgooddetail", call -> pointGood(call.get("id")));
        b.route("details/integralDetails", this::sharedGood);
        b.route("message/getMessageCount", this::unread);
        b.route("message/queryMessages", call -> GoodsApi.page(call, reversed(messages(call))));
        b.route("message/queryMessagesById", this::readMessage);
        b.route("message/deleteMessageById", this::deleteMessage);
    }

    private JSONObject user(Backend.Call call) {
        return backend.accounts.user(call);
    }

    private <T> List<T> mine(Map<Integer, List<T>> records, Backend.Call call) {
        return records.computeIfAbsent(GoodsApi.userId(user(call)), k -> new ArrayList<T>());
    }

    private static List<JSONObject> reversed(List<JSONObject> records) {
        List<JSONObject> newest = new ArrayList<>(records);
        java.util.Collections.reverse(newest);
        return newest;
    }

    /** Adds (or, negative, takes) points, listing the change with its source. */
    void addPoints(JSONObject user, int points, int fromtype) {
        user.put("points", user.getIntValue("points") + points);
        JSONObject record = new JSONObject();
        record.put("points", String.valueOf(Math.abs(points)));
        record.put("type", points >= 0 ? 0 : 1);
        record.put("fromtype", fromtype);
        record.put("createtime", GoodsApi.now());
        pointRecords.computeIfAbsent(GoodsApi.userId(user), k -> new ArrayList<JSONObject>()).add(record);
    }

    private Object checklist(Backend.Call call) {
        List<JSONObject> days = new ArrayList<>();
        for (String day : mine(signIns, call)) {
            JSONObject sign = new JSONObject();
            sign.put("checkdate", day);
            days.add(sign);
        }
        return days;
    }

    /** Days signed in a row, up to today (or yesterday, before today's sign-in). */
    private static int streak(List<String> days) {
        Calendar day = Calendar.getInstance();
        if (!days.contains(DAY.format(day.getTime()))) {
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        int streak = 0;
        while (days.contains(DAY.format(day.getTime()))) {
            streak++;
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        return streak;
    }

    private Object signIn(Backend.Call call) {
        List<String> days = mine(signIns, call);
        String today = DAY.format(new java.util.Date());
        if (days.contains(today)) {
            throw new Backend.ApiError(1, "今日已签到");
        }
        days.add(today);
        addPoints(user(call), goods.seed.getJSONObject("config").getIntValue("pointsPerSign"), 2);
        return "签到成功";
    }

    /** The user's point changes, newest first; type "0" gains, "1" spending, else all. */
    private Object pointRecords(Backend.Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : reversed(mine(pointRecords, call))) {
            if (!("0".equals(call.get("type")) || "1".equals(call.get("type"))) || call.get("type").equals(record.getString("type"))) {
                found.add(record);
            }
        }
        return GoodsApi.page(call, found);
    }

    private JSONObject pointGood(String id) {
        JSONArray all = goods.seed.getJSONArray("pointgoods");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getString("id").equals(id)) {
                return all.getJSONObject(i);
            }
        }
        throw new Backend.ApiError(1, "商品不存在");
    }

    /** Exchanges points for a points good: picked up with a code at its shop, else sent to the address. */
    private Object addPointOrder(Backend.Call call) {
        JSONObject user = user(call);
        JSONObject good = pointGood(call.get("gid"));
        int count = Math.max(call.getInt("gcount", 1), 1);
        int cost = good.getIntValue("points") * count;
        if (count > good.getIntValue("stock")) {
            throw new Backend.ApiError(1, "库存不足");
        }
        if (user.getIntValue("points") < cost) {
            throw new Backend.ApiError(1, "积分不足");
        }
        JSONObject order = new JSONObject();
        JSONObject config = goods.seed.getJSONObject("config");
        Calendar day = Calendar.getInstance();
        if (good.getString("shopid") == null) {
            JSONObject address = goods.cart.address(call, call.need("receiveaddrid", "请选择地址"));
            order.put("receivename", address.getString("name"));
            order.put("receivetel", address.getString("mobile"));
            for (String field : new String[]{"provincename", "cityname", "areaname", "address"}) {
                order.put(field, address.getString(field));
            }
            day.add(Calendar.DAY_OF_MONTH, config.getIntValue("pointDeliveryDays"));
            order.put("sdtime", DAY.format(day.getTime()));
            order.put("supporttel", config.getString("supporttel"));
        } else {
            JSONObject shop = goods.shop(good.getString("shopid"));
            for (String field : new String[]{"shopname", "shopaddress", "latitude", "longitude"}) {
                order.put(field, shop.getString(field));
            }
            order.put("supporttel", shop.getString("principalMobile"));
            order.put("qrcodenumber", String.format("%06d", new java.util.Random().nextInt(1000000)));
            order.put("zttime", DAY.format(day.getTime()) + " " + config.getString("arrivetimes"));
        }
        good.put("stock", good.getIntValue("stock") - count);
        addPoints(user, -cost, 4);
        order.put("id", String.valueOf(nextId));
        order.put("ordernum", "P" + System.currentTimeMillis() + nextId++);
        order.put("productid", good.getIntValue("id"));
        order.put("productname", good.getString("goodname"));
        order.put("productimg", good.getString("goodimg"));
        order.put("markerprice", good.getString("price"));
        order.put("points", cost);
        order.put("createtimestr", GoodsApi.now());
        order.put("distributiontype", good.getString("shopid") == null ? 0 : 1);
        order.put("remark", call.get("remark"));
        order.put("status", 0);
        mine(pointOrders, call).add(order);
        return "兑换成功";
    }

    /** The page a shared points good links to. */
    private Object sharedGood(Backend.Call call) {
        JSONObject good = pointGood(call.get("id"));
        return new Backend.Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>积分商城</title></head><body><h3>"
                + good.getString("goodname") + "</h3><p>" + good.getString("goodtitle") + "</p><p><b id=\"points\">"
                + good.getString("points") + "</b>积分</p></body></html>");
    }

    /** A gift of points to a user (fromtype 3), as the shop's back office gives them. */
    public void award(String phone, int points) {
        addPoints(backend.accounts.byPhone(phone), points, 3);
    }

    /**
     * The shop's side of a user's points order, which has no screen in this app: a waiting order
     * gets a clerk (status 1), then is sent or made ready for pick-up (status 2).
     */
    public void advancePointOrder(String phone, String id) {
        for (JSONObject order : pointOrders.get(GoodsApi.userId(backend.accounts.byPhone(phone)))) {
            if (order.getString("id").equals(id) && order.getIntValue("status") == 0) {
                JSONObject clerk = goods.seed.getJSONArray("clerks").getJSONObject(0);
                order.put("clerkid", clerk.getIntValue("clerkid"));
                order.put("clerkname", clerk.getString("name"));
                order.put("clerkphone", clerk.getString("contact"));
                order.put("img", clerk.getString("img"));
                order.put("status", 1);
            } else if (order.getString("id").equals(id) && order.getIntValue("status") == 1) {
                if (order.getIntValue("distributiontype") == 0) {
                    order.put("logisticsname", "方舟配送");
                    order.put("logisticscode", order.getString("ordernum"));
                }
                order.put("status", 2);
            }
        }
    }

    /** The ids of a user's points orders, oldest first. */
    public List<String> pointOrderIds(String phone) {
        List<String> ids = new ArrayList<>();
        for (JSONObject order : pointOrders.getOrDefault(GoodsApi.userId(backend.accounts.byPhone(phone)), new ArrayList<JSONObject>())) {
            ids.add(order.getString("id"));
        }
        return ids;
    }

    private JSONObject pointOrder(Backend.Call call) {
        for (JSONObject order : mine(pointOrders, call)) {
            if (order.getString("id").equals(call.get("ptorderid"))) {
                return order;
            }
        }
        throw new Backend.ApiError(1, "订单不存在");
    }

    private Object deletePointOrder(Backend.Call call) {
        JSONObject order = pointOrder(call);
        if (order.getIntValue("status") != 3) {
            throw new Backend.ApiError(1, "订单未完成，不能删除");
        }
        mine(pointOrders, call).remove(order);
        return "删除成功";
    }

    private Object confirmPointOrder(Backend.Call call) {
        JSONObject order = pointOrder(call);
        if (order.getIntValue("status") != 2) {
            throw new Backend.ApiError(1, "订单状态已变更");
        }
        order.put("status", 3);
        return "确认收货成功";
    }

    private List<JSONObject> messages(Backend.Call call) {
        int user = GoodsApi.userId(user(call));
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            if (messages.getJSONObject(i).getIntValue("userId") == user) {
                found.add(messages.getJSONObject(i));
            }
        }
        return found;
    }

    private JSONObject message(Backend.Call call) {
        for (JSONObject message : messages(call)) {
            if (message.getString("id").equals(call.get("id"))) {
                return message;
            }
        }
        throw new Backend.ApiError(1, "消息不存在");
    }

    /** Unread messages ("status" 1) of the user. */
    private Object unread(Backend.Call call) {
        int count = 0;
        for (JSONObject message : messages(call)) {
            count += "1".equals(message.getString("status")) ? 1 : 0;
        }
        return String.valueOf(count);
    }

    /** A message in full; reading it marks it read. */
    private Object readMessage(Backend.Call call) {
        JSONObject message = message(call);
        message.put("status", "0");
        JSONObject detail = new JSONObject();
        detail.put("title", message.getString("title"));
        detail.put("content", message.getString("content"));
        detail.put("createtime", message.getString("sendtime"));
        return detail;
    }

    private Object deleteMessage(Backend.Call call) {
        messages.remove(message(call));
        return "删除成功";
    }
}
