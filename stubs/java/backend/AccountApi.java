package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Accounts of the backend replacement: users seeded from stubs/data/accounts.json, SMS codes
 * (logged instead of sent; a code works once, for its phone and purpose), log in by phone and
 * password or by a third-party openid, tokens that expire unless a heartbeat keeps them alive.
 */
public class AccountApi {
    /** SMS purpose "0" registers a new phone; the other purposes check an existing one. */
    static final String REGISTER = "0";
    static final long TOKEN_LIFE_MS = Long.getLong("backend.tokenMinutes", 30) * 60 * 1000;

    private final JSONArray users;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final Map<String, Long> tokenSeen = new HashMap<>();
    private final Random random = new Random();

    AccountApi(Backend backend) {
        users = backend.seed("accounts").getJSONArray("users");
        backend.route("user/sendSms", this::sendSms);
        backend.route("user/register", this::register);
        backend.route("user/login", this::login);
        backend.route("user/thirdlogin", this::thirdlogin);
        backend.route("user/bindregister", this::bindregister);
        backend.route("user/findPwd", this::findPwd);
        backend.route("user/userperfect", this::userperfect);
        backend.route("user/delayheartbeat", this::delayheartbeat);
    }

    public JSONObject byPhone(String phone) {
        for (int i = 0; i < users.size(); i++) {
            if (phone.equals(users.getJSONObject(i).getString("phone"))) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    /** The user whose token the call carries. */
    public JSONObject user(Backend.Call call) {
        String token = call.get("token");
        Long seen = tokenSeen.get(token);
        if (seen == null || System.currentTimeMillis() - seen > TOKEN_LIFE_MS) {
            throw new Backend.ApiError(4, "请先登录");
        }
        tokenSeen.put(token, System.currentTimeMillis());
        return tokens.get(token);
    }

    /** A field of a user's record, as text. */
    public String field(String phone, String name) {
        return byPhone(phone).getString(name);
    }

    /** Ends a token's life, as a long silence would. */
    public void expire(String token) {
        tokenSeen.remove(token);
    }

    /** The code last sent to a phone for a purpose, as the SMS log shows it. */
    public String sentCode(String phone, String type) {
        return codes.get(phone + "|" + type);
    }

    void checkCode(String phone, String type, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone + "|" + type))) {
            throw new Backend.ApiError(1, "验证码错误");
        }
        codes.remove(phone + "|" + type);
    }

    private Object sendSms(Backend.Call call) {
        String phone = call.need("phone", "请输入手机号");
        String type = call.get("type");
        if (REGISTER.equals(type) && byPhone(phone) != null) {
            throw new Backend.ApiError(1, "该手机号已注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + type, code);
        System.out.println("[sms] to " + phone + " (purpose " + type + "): " + code);
        return "发送成功";
    }

    /** The user as the app sees it, with a new token. */
    private JSONObject loggedIn(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        tokenSeen.put(token, System.currentTimeMillis());
        JSONObject view = shown(user);
        view.put("token", token);
        return view;
    }

    /** The user's fields without its secrets. */
    static JSONObject shown(JSONObject user) {
        JSONObject view = new JSONObject();
        view.putAll(user);
        view.remove("pwd");
        view.remove("paypwd");
        view.remove("openids");
        return view;
    }

    private JSONObject newUser(String phone, String pwd) {
        JSONObject user = new JSONObject();
        int id = 0;
        for (int i = 0; i < users.size(); i++) {
            id = Math.max(id, users.getJSONObject(i).getIntValue("userId"));
        }
        user.put("userId", id + 1);
        user.put("phone", phone);
        user.put("pwd", pwd);
        user.put("nickname", phone);
        user.put("isalert", 1);
        user.put("openids", new JSONObject());
        users.add(user);
        return user;
    }

    private Object register(Backend.Call call) {
        String phone = call.need("phone", "请输入手机号");
        String pwd = call.need("pwd", "请输入密码");
        if (byPhone(phone) != null) {
            throw new Backend.ApiError(1, "该手机号已注册");
        }
        checkCode(phone, REGISTER, call.get("sms"));
        return loggedIn(newUser(phone, pwd));
    }

    private Object login(Backend.Call call) {
        JSONObject user = byPhone(call.get("phone"));
        if (user == null || !user.getString("pwd").equals(call.get("pwd"))) {
            throw new Backend.ApiError(1, "账号或密码错误");
        }
        return loggedIn(user);
    }

    private Object thirdlogin(Backend.Call call) {
        String openid = call.need("openid", "授权失败");
        for (int i = 0; i < users.size(); i++) {
            JSONObject openids = users.getJSONObject(i).getJSONObject("openids");
            if (openid.equals(openids.getString(call.get("dtype")))) {
                return loggedIn(users.getJSONObject(i));
            }
        }
        throw new Backend.ApiError(2, "请绑定手机号");
    }

    private Object bindregister(Backend.Call call) {
        String phone = call.need("phone", "请输入手机号");
        checkCode(phone, "3", call.get("sms"));
        JSONObject user = byPhone(phone);
        if (user == null) {
            user = newUser(phone, call.need("pwd", "请输入密码"));
            user.put("nickname", call.get("nikename"));
            user.put("imgurl", call.get("imgurl"));
        }
        user.getJSONObject("openids").put(call.get("dtype"), call.need("openid", "授权失败"));
        return loggedIn(user);
    }

    private Object findPwd(Backend.Call call) {
        String phone = call.need("phone", "请输入手机号");
        String pwd = call.need("pwd", "请输入密码");
        if (!pwd.equals(call.get("confirmpwd"))) {
            throw new Backend.ApiError(1, "两次密码不一致");
        }
        JSONObject user = byPhone(phone);
        if (user == null) {
            throw new Backend.ApiError(1, "该手机号未注册");
        }
        checkCode(phone, "3", call.get("sms"));
        user.put("pwd", pwd);
        return "修改成功";
    }

    private Object userperfect(Backend.Call call) {
        JSONObject user = user(call);
        for (String field : new String[]{"imgurl", "nickname", "sex", "birthday", "email", "work"}) {
            // an empty imgurl means no new picture: the stored one stays
            if (call.params.containsKey(field) && !("imgurl".equals(field) && call.get(field).isEmpty())) {
                user.put(field, call.get(field));
            }
        }
        user.put("isalert", 0);
        return "保存成功";
    }

    private Object delayheartbeat(Backend.Call call) {
        try {
            user(call);
            return "true";
        } catch (Backend.ApiError e) {
            return "false";
        }
    }

    /** The user whose third-party account (dtype "0" WeChat, "1" QQ) has this openid, or null. */
    JSONObject byOpenid(String dtype, String openid) {
        for (int i = 0; i < users.size(); i++) {
            JSONObject openids = users.getJSONObject(i).getJSONObject("openids");
            if (openids != null && openid.equals(openids.getString(dtype))) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    /** The user with this id, or null. */
    JSONObject byId(int userId) {
        for (int i = 0; i < users.size(); i++) {
            if (users.getJSONObject(i).getIntValue("userId") == userId) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }
}
