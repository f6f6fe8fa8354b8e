/*
 * Serves the profile routes that the constructor registers, each reading or changing the logged-in
 * user's record from backend.accounts. Third-party bindings sit in an "openids" object on that
 * record, keyed by dtype, and it is created on first use. A real-name submission is stored under
 * "auth" with status REVIEW, and checkauth answers NONE while it is absent. Feedback is kept only
 * in memory, and feedback(phone) filters it by the sender's phone. Both invitation pages show the
 * user's phone number as the code.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile calls of the backend replacement: the user's info (read from the accounts' user record,
 * which user/userperfect writes, and whose photo a file/upload of type "0" sets), the third-party
 * accounts bound to a user (the same openids that third-party login looks up), real-name
 * authentication with its two uploaded photos, feedback, the customer-service entries seeded from
 * stubs/data/profile.json and the invitation pages.
 */
public class ProfileApi {
    /** Authentication states ("2" is refused): a submission stays under review. */
    static final String REVIEW = "0";
    static final String PASSED = "1";
    static final String NONE = "3";

    private final Backend backend;
    private final JSONArray services;
    private final JSONArray feedback = new JSONArray();

    ProfileApi(Backend backend) {
        this.backend = backend;
        services = backend.seed("profile").getJSONArray("services");
        backend.route("user/getpersonalinfo", this::personalinfo);
        backend.route("user/bundinfo", this::bundinfo);
        backend.route("user/bundling", this::bundling);
        backend.route("user/unbundling", this::unbundling);
        backend.route("user/checkauth", this::checkauth);
        backend.route("user/saveauth", this::saveauth);
        backend.route("user/addFeedBack", this::addFeedBack);
        backend.route("news/intimateservice", call -> services);
        backend.route("news/myInvitationcode", this::invitation);
        backend.route("news/share", this::shared);
    }

    /** A field of the authentication a user submitted, null if none. */
    public String auth(String phone, String name) {
        JSONObject auth = backend.accounts.byPhone(phone).getJSONObject("auth");
        return auth == null ? null : auth.getString(name);
    }

    /** The feedback a user sent, oldest first. */
    public List<String> feedback(String phone) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < feedback.size(); i++) {
            if (phone.equals(feedback.getJSONObject(i).getString("phone"))) {
                texts.add(feedback.getJSONObject(i).getString("content"));
            }
        }
        return texts;
    }

    private Object personalinfo(Backend.Call call) {
        JSONObject user = backend.accounts.user(call);
        String birthday = text(user, "birthday");
        JSONObject info = new JSONObject();
        info.put("nickname", text(user, "nickname"));
        info.put("mobile", text(user, "phone"));
        info.put("email", text(user, "email"));
        info.put("sex", "2".equals(user.getString("sex")) ? 2 : "1".equals(user.getString("sex")) ? 1 : 0);
        info.put("birthdaystr", birthday);
        info.put("issetbirth", birthday.isEmpty() ? "0" : "1");
        info.put("userwork", text(user, "work"));
        info.put("imgurl", text(user, "imgurl"));
        info.put("paypassstatus", text(user, "paypwd").isEmpty() ? 0 : 1);
        return info;
    }

    private static String text(JSONObject record, String name) {
        String value = record.getString(name);
        return value == null ? "" : value;
    }

    /** dtype "0" is WeChat, "1" QQ. */
    private static String dtype(Backend.Call call) {
        String dtype = call.get("dtype");
        if (!"0".equals(dtype) && !"1".equals(dtype)) {
            throw new Backend.ApiError(1, "不支持的账号类型");
        }
        return dtype;
    }

    private static JSONObject openids(JSONObject user) {
        JSONObject openids = user.getJSONObject("openids");
        if (openids == null) {
            openids = new JSONObject();
            user.put("openids", openids);
        }
        return openids;
    }

    private Object bundinfo(Backend.Call call) {
        JSONObject openids = openids(backend.accounts.user(call));
        JSONObject info = new JSONObject();
        info.put("wxstatus", openids.containsKey("0") ? 1 : 0);
        info.put("qqstatus", openids.containsKey("1") ? 1 : 0);
        return info;
    }

    private Object bundling(Backend.Call call) {
        JSONObject user = backend.accounts.user(call);
        String dtype = dtype(call);
        String openid = call.need("openid", "授权失败");
        if (backend.accounts.byOpenid(dtype, openid) != null) {
            throw new Backend.ApiError(1, "该账号已绑定其他用户");
        }
        openids(user).put(dtype, openid);
        return "绑定成功";
    }

    private Object unbundling(Backend.Call call) {
        JSONObject user = backend.accounts.user(call);
        if (openids(user).remove(dtype(call)) == null) {
            throw new Backend.ApiError(1, "未绑定该账号");
        }
        return "解绑成功";
    }

    private Object checkauth(Backend.Call call) {
        JSONObject auth = backend.accounts.user(call).getJSONObject("auth");
        return auth == null ? NONE : auth.getString("status");
    }

    private String photo(Backend.Call call, String name, String msg) {
        String path = call.need(name, msg);
        if (!path.startsWith("/files/") || !backend.files.containsKey(path.substring("/files/".length()))) {
            throw new Backend.ApiError(1, msg);
        }
        return path;
    }

    private Object saveauth(Backend.Call call) {
        JSONObject user = backend.accounts.user(call);
        JSONObject old = user.getJSONObject("auth");
        if (old != null && (REVIEW.equals(old.getString("status")) || PASSED.equals(old.getString("status")))) {
            throw new Backend.ApiError(1, "实名认证已提交");
        }
        JSONObject auth = new JSONObject();
        auth.put("realname", call.need("realname", "请输入您的真实姓名"));
        String card = call.need("card", "请输入您的身份证号");
        if (!card.matches("\\d{17}[\\dXx]")) {
            throw new Backend.ApiError(1, "身份证号格式不正确");
        }
        auth.put("card", card.toUpperCase());
        auth.put("frontimg", photo(call, "frontimg", "请上传身份证正面照"));
        auth.put("backimg", photo(call, "backimg", "请上传身份证背面照"));
        auth.put("status", REVIEW);
        user.put("auth", auth);
        return "提交成功";
    }

    private Object addFeedBack(Backend.Call call) {
        JSONObject user = backend.accounts.user(call);
        JSONObject item = new JSONObject();
        item.put("phone", user.getString("phone"));
        item.put("content", call.need("content", "请输入您的反馈意见"));
        item.put("contact", call.need("phone", "请输入您的电话号码"));
        item.put("time", System.currentTimeMillis());
        feedback.add(item);
        return "提交成功";
    }

    /** The user's invitation page: the code a friend enters when registering. */
    private Object invitation(Backend.Call call) {
        return page("我的邀请码", backend.accounts.user(call));
    }

    /** The page that the invitation shares: the inviter's code for the friend to register with. */
    private Object shared(Backend.Call call) {
        JSONObject user = backend.accounts.byId(call.getInt("userid", 0));
        if (user == null) {
            throw new Backend.ApiError(1, "邀请不存在");
        }
        return page("注册时填写邀请码", user);
    }

    private static Backend.Html page(String label, JSONObject user) {
        return new Backend.Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>邀请有礼</title></head>"
                + "<body><h3>邀请有礼</h3><p>" + label + "：<b id=\"code\">" + user.getString("phone") + "</b></p>"
                + "<p>好友注册时填写邀请码，即为邀请成功。</p></body></html>");
    }
}
