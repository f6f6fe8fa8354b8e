package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the backend replacement: changing the login password with an SMS code; the pay
 * password, kept as "paypwd" in the user's record (set once, changed with the old one, reset with
 * an SMS code); news articles from stubs/data/settings.json listed by type (help centre "7") and
 * served as HTML pages under news/info by id or type (about "4", service terms "5"); the app's
 * current version and its file under /files/; points for a share.
 */
public class SettingsApi {
    /** SMS purpose of the password changes, as the app asks for it. */
    static final String CODE = "3";

    private final Backend backend;
    private final JSONArray news;
    private final int sharePoints;
    private JSONObject version;

    SettingsApi(Backend backend) {
        this.backend = backend;
        JSONObject seed = backend.seed("settings");
        news = seed.getJSONArray("news");
        sharePoints = seed.getIntValue("sharePoints");
        release(seed.getString("version"));
        backend.route("user/updatePwd", this::updatePwd);
        backend.route("user/settingpayPwd", this::settingpayPwd);
        backend.route("user/updatepayPwd", this::updatepayPwd);
        backend.route("user/forgetpayPwd", this::forgetpayPwd);
        backend.route("user/sharepoint", this::sharepoint);
        backend.route("news/getNewsListmore", this::newsList);
        backend.route("news/info", this::info);
        backend.route("app/updateversion", call -> version);
    }

    /** Publishes a version of the app, as a release would: its record and a file to download. */
    public void release(String number) {
        StringBuilder apk = new StringBuilder();
        while (apk.length() < 100000) {
            apk.append("timesark ").append(number).append('\n');
        }
        String name = "timesark-" + number + ".apk";
        backend.files.put(name, apk.toString().getBytes(StandardCharsets.UTF_8));
        version = new JSONObject();
        version.put("version", number);
        version.put("url", "/files/" + name);
    }

    private static String newPassword(Backend.Call call) {
        String pwd = call.need("pwd", "请输入密码");
        if (!pwd.equals(call.get("confirmpwd"))) {
            throw new Backend.ApiError(1, "两次密码不一致");
        }
        return pwd;
    }

    /** The logged-in user, when the phone given is theirs and the SMS code sent to it is right. */
    private JSONObject byCode(Backend.Call call) {
        JSONObject user = backend.accounts.user(call);
        if (!call.get("phone").equals(user.getString("phone"))) {
            throw new Backend.ApiError(1, "手机号与账号不符");
        }
        backend.accounts.checkCode(call.get("phone"), CODE, call.get("sms"));
        return user;
    }

    private static String payPwd(JSONObject user) {
        String pwd = user.getString("paypwd");
        return pwd == null ? "" : pwd;
    }

    private Object updatePwd(Backend.Call call) {
        String pwd = newPassword(call);
        byCode(call).put("pwd", pwd);
        return "修改成功";
    }

    private Object settingpayPwd(Backend.Call call) {
        JSONObject user = backend.accounts.user(call);
        String pwd = newPassword(call);
        if (!payPwd(user).isEmpty()) {
            throw new Backend.ApiError(1, "已设置支付密码");
        }
        user.put("paypwd", pwd);
        return "设置成功";
    }

    private Object updatepayPwd(Backend.Call call) {
        JSONObject user = backend.accounts.user(call);
        String pwd = newPassword(call);
        if (payPwd(user).isEmpty()) {
            throw new Backend.ApiError(1, "请先设置支付密码");
        }
        if (!payPwd(user).equals(call.get("oldpwd"))) {
            throw new Backend.ApiError(1, "原支付密码错误");
        }
        user.put("paypwd", pwd);
        return "修改成功";
    }

    private Object forgetpayPwd(Backend.Call call) {
        String pwd = newPassword(call);
        byCode(call).put("paypwd", pwd);
        return "修改成功";
    }

    private Object sharepoint(Backend.Call call) {
        JSONObject user = backend.accounts.user(call);
        backend.goods.mine.addPoints(user, sharePoints, 7);
        return "分享成功";
    }

    /** A page of the articles of a type, without their content. */
    Object newsList(Backend.Call call) {
        int page = Math.max(call.getInt("page", 1), 1);
        int size = Math.max(call.getInt("size", 10), 1);
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < news.size(); i++) {
            JSONObject item = news.getJSONObject(i);
            if (item.getString("type").equals(call.get("type"))) {
                JSONObject listed = new JSONObject();
                listed.putAll(item);
                listed.remove("content");
                found.add(listed);
            }
        }
        int from = Math.min((page - 1) * size, found.size());
        return new ArrayList<>(found.subList(from, Math.min(from + size, found.size())));
    }

    /** The article with the id given, else the one of the type given, as a page. */
    private Object info(Backend.Call call) {
        for (int i = 0; i < news.size(); i++) {
            JSONObject item = news.getJSONObject(i);
            if (call.params.containsKey("id") ? item.getString("id").equals(call.get("id"))
                    : item.getString("type").equals(call.get("type"))) {
                return page(item.getString("title"), item.getString("content"));
            }
        }
        return page("暂无内容", "");
    }

    private static Backend.Html page(String title, String content) {
        return new Backend.Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3>" + content + "</body></html>");
    }
}
