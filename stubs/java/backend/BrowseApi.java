package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Browsing calls of the backend replacement: a topic's goods class by class and a shop's trials
 * with whether the user may still sign up for each. Its seed, stubs/data/browse.json, adds to the
 * goods replacement's lists: the online mall (a shop of type 4 with its classes and goods), a
 * topic, limited-time sales (one running, one to come), a presale and a trial.
 */
public class BrowseApi {
    private final Backend backend;
    private final GoodsApi goods;

    BrowseApi(Backend backend) {
        this.backend = backend;
        goods = backend.goods;
        goods.extend(backend.seed("browse"));
        backend.route("topic/getMoreTopicSku", this::byClass);
        backend.route("topic/getMoreTopicSku2", this::byClass);
        backend.route("topic/getScActivity", this::trials);
    }

    /** A class of the goods replacement by its id: name and picture. */
    private JSONObject classOf(String classid) {
        JSONArray classes = goods.seed.getJSONArray("classes");
        for (int i = 0; i < classes.size(); i++) {
            JSONArray children = classes.getJSONObject(i).getJSONArray("children");
            for (int j = 0; j < children.size(); j++) {
                if (children.getJSONObject(j).getString("id").equals(classid)) {
                    return children.getJSONObject(j);
                }
            }
        }
        throw new Backend.ApiError(1, "分类不存在");
    }

    /** The goods of a topic (of the shop, when one is given), class by class in the topic's order. */
    private Object byClass(Backend.Call call) {
        JSONArray topics = goods.seed.getJSONArray("topics");
        JSONObject topic = null;
        for (int i = 0; i < topics.size(); i++) {
            if (topics.getJSONObject(i).getString("topicid").equals(call.get("topicid"))) {
                topic = topics.getJSONObject(i);
            }
        }
        if (topic == null) {
            throw new Backend.ApiError(1, "专题不存在");
        }
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (String skuid : topic.getJSONArray("skus").toJavaList(String.class)) {
            JSONObject sku = goods.sku(skuid);
            if (!call.get("shopid").isEmpty() && !call.get("shopid").equals(sku.getString("shopid"))) {
                continue;
            }
            JSONObject group = groups.get(sku.getString("classid"));
            if (group == null) {
                JSONObject cls = classOf(sku.getString("classid"));
                group = new JSONObject();
                group.put("classname", cls.getString("name"));
                group.put("classimg", cls.getString("imageurl"));
                group.put("skulist", new ArrayList<JSONObject>());
                groups.put(sku.getString("classid"), group);
            }
            ((List<JSONObject>) group.get("skulist")).add(goods.listed(sku));
        }
        return new ArrayList<>(groups.values());
    }

    /** The running trials of a shop (any shop when none is given), one row per good. */
    private Object trials(Backend.Call call) {
        int user = 0;
        if (!call.get("token").isEmpty()) {
            try {
                user = GoodsApi.userId(backend.accounts.user(call));
            } catch (Backend.ApiError e) {
                user = 0;
            }
        }
        String now = GoodsApi.now();
        JSONArray activities = goods.seed.getJSONArray("activities");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < activities.size(); i++) {
            JSONObject activity = activities.getJSONObject(i);
            if (!"3".equals(activity.getString("acttype")) || now.compareTo(activity.getString("endtime")) > 0
                    || !(call.get("shopid").isEmpty() || call.get("shopid").equals(activity.getString("shopid")))) {
                continue;
            }
            for (int j = 0; j < activity.getJSONArray("skus").size(); j++) {
                JSONObject good = goods.listed(goods.sku(activity.getJSONArray("skus").getJSONObject(j).getString("skuid")));
                good.put("activityid", activity.getString("activityid"));
                good.put("activityname", activity.getString("activityname"));
                good.put("activityimg", activity.getString("activityimg") == null ? good.getString("imgurl") : activity.getString("activityimg"));
                good.put("starttimetr", activity.getString("starttime"));
                good.put("endtimetr", activity.getString("endtime"));
                good.put("isactbuy", now.compareTo(activity.getString("starttime")) >= 0
                        && !goods.signedUp(activity.getString("activityid")).contains(user));
                found.add(good);
            }
        }
        return found;
    }
}
