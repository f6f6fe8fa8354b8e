package com.taldavia.timesark.network;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elsanix.expand.m;
import com.elsanix.expand.network.builder.PostBuilder;
import com.elsanix.expand.network.response.RawResponseHandler;
import com.taldavia.timesark.MyApplication;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.AllAddressBean;
import com.taldavia.timesark.beans.BindInfoBean;
import com.taldavia.timesark.beans.BrowseHistoryBean;
import com.taldavia.timesark.beans.IntimateServiceBean;
import com.taldavia.timesark.beans.NewListBean;
import com.taldavia.timesark.beans.OrderCountBean;
import com.taldavia.timesark.beans.ProbynumBean;
import com.taldavia.timesark.beans.UpdataVersionBean;
import com.taldavia.timesark.beans.UserBean;
import com.taldavia.timesark.beans.UserinfoBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every request of the app: a POST to service_host_address + "/api/app/" + path with form
 * parameters and the user's token. The reply is {"code":0,"msg":"...","data":...}: a non-zero
 * code goes to onFailure(code, msg); data that is an object goes to onSuccess(T), a list to
 * onSuccess(ArrayList<T>), anything else to onSuccess(String). Callbacks run on the main thread.
 */
public class NetworkUtils {
    private static NetworkUtils networkUtils;

    public static synchronized NetworkUtils getNetworkUtils() {
        if (networkUtils == null) {
            networkUtils = new NetworkUtils();
        }
        return networkUtils;
    }

    /**
     * Pairs of names and values; the token is added unless given.
     */
    private static Map<String, String> params(String... namesAndValues) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", MyApplication.getInstance().getC());
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            params.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return params;
    }

    private <T> void post(String path, Map<String, String> params, Class<T> type, HttpBack<T> back) {
        post(path, params, null, type, back);
    }

    private <T> void post(String path, Map<String, String> params, Map<String, File> files,
                          final Class<T> type, final HttpBack<T> back) {
        PostBuilder builder = (PostBuilder) m.getInstance().getNetUtils().post()
                .url(MyApplication.getInstance().getString(R.string.service_host_address) + "/api/app/" + path);
        builder.params(params);
        if (files != null) {
            for (Map.Entry<String, File> file : files.entrySet()) {
                builder.addFile(file.getKey(), file.getValue());
            }
        }
        builder.enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String responseString) {
                JSONObject reply;
                try {
                    reply = JSON.parseObject(responseString);
                } catch (RuntimeException e) {
                    back.onFailure(statusCode, "数据解析错误");
                    return;
                }
                int code = reply.getIntValue("code");
                if (code != 0) {
                    back.onFailure(code, reply.getString("msg"));
                    return;
                }
                Object data = reply.get("data");
                if (data instanceof JSONArray) {
                    back.onSuccess(new ArrayList<>(((JSONArray) data).toJavaList(type)));
                } else if (data instanceof JSONObject) {
                    back.onSuccess(((JSONObject) data).toJavaObject(type));
                } else {
                    back.onSuccess(data == null ? "" : String.valueOf(data));
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                back.onFailure(statusCode, "网络连接失败");
            }
        });
    }

    // area login

    public void login(String phone, String pwd, HttpBack<UserBean> back) {
        post("user/login", params("phone", phone, "pwd", pwd), UserBean.class, back);
    }

    public void thirdlogin(String openid, String dtype, HttpBack<UserBean> back) {
        post("user/thirdlogin", params("openid", openid, "dtype", dtype), UserBean.class, back);
    }

    public void sendSms(String phone, String type, HttpBack<Object> back) {
        post("user/sendSms", params("phone", phone, "type", type), Object.class, back);
    }

    public void register(String phone, String sms, String pwd, String pid, HttpBack<UserBean> back) {
        post("user/register", params("phone", phone, "sms", sms, "pwd", pwd, "pid", pid), UserBean.class, back);
    }

    public void findPwd(String phone, String sms, String pwd, String confirmpwd, HttpBack<Object> back) {
        post("user/findPwd", params("phone", phone, "sms", sms, "pwd", pwd, "confirmpwd", confirmpwd), Object.class, back);
    }

    public void bindregister(String phone, String sms, String pwd, String nikename, String openid, String dtype,
                             String imgurl, HttpBack<UserBean> back) {
        post("user/bindregister", params("phone", phone, "sms", sms, "pwd", pwd, "nikename", nikename,
                "openid", openid, "dtype", dtype, "imgurl", imgurl), UserBean.class, back);
    }

    /**
     * Uploads the file at {@code path}; the reply lists the stored paths.
     */
    public void upload(String token, String type, String path, HttpBack<String> back) {
        Map<String, File> files = new LinkedHashMap<>();
        files.put("file", new File(path));
        Map<String, String> params = params("type", type);
        params.put("token", token);
        post("file/upload", params, files, String.class, back);
    }

    public void userperfect(String imgurl, String nickname, String sex, String birthday, String email,
                            String work, HttpBack<Object> back) {
        post("user/userperfect", params("imgurl", imgurl, "nickname", nickname, "sex", sex,
                "birthday", birthday, "email", email, "work", work), Object.class, back);
    }

    public void delayheartbeat(String token, HttpBack<Object> back) {
        Map<String, String> params = params();
        params.put("token", token);
        post("user/delayheartbeat", params, Object.class, back);
    }

    // area settings

    public void updatePwd(String phone, String sms, String pwd, String confirmpwd, HttpBack<Object> back) {
        post("user/updatePwd", params("phone", phone, "sms", sms, "pwd", pwd, "confirmpwd", confirmpwd), Object.class, back);
    }

    public void settingpayPwd(String pwd, String confirmpwd, HttpBack<Object> back) {
        post("user/settingpayPwd", params("pwd", pwd, "confirmpwd", confirmpwd), Object.class, back);
    }

    public void updatepayPwd(String pwd, String confirmpwd, String oldpwd, HttpBack<Object> back) {
        post("user/updatepayPwd", params("pwd", pwd, "confirmpwd", confirmpwd, "oldpwd", oldpwd), Object.class, back);
    }

    public void forgetpayPwd(String phone, String sms, String pwd, String confirmpwd, HttpBack<Object> back) {
        post("user/forgetpayPwd", params("phone", phone, "sms", sms, "pwd", pwd, "confirmpwd", confirmpwd), Object.class, back);
    }

    public void getNewsListmore(String type, String page, String size, HttpBack<NewListBean> back) {
        post("news/getNewsListmore", params("type", type, "page", page, "size", size), NewListBean.class, back);
    }

    public void get_sharepoint(HttpBack<Object> back) {
        post("user/sharepoint", params(), Object.class, back);
    }

    public void get_updateversion(HttpBack<UpdataVersionBean> back) {
        post("app/updateversion", params(), UpdataVersionBean.class, back);
    }

    // area scan

    public void get_Probynum(String siteid, String goodnum, HttpBack<ProbynumBean> back) {
        post("scan/probynum", params("siteid", siteid, "goodnum", goodnum), ProbynumBean.class, back);
    }

    /**
     * The number of pickup (自提) sites; the reply's data is that number.
     */
    public void get_ztcount(HttpBack<Object> back) {
        post("scan/ztcount", params(), Object.class, back);
    }

    // area goods

    // area stores

    // area browse

    // area cart

    // area checkout

    // area orders

    // area points

    // area profile

    public void getpersonalinfo(HttpBack<UserinfoBean> back) {
        post("user/getpersonalinfo", params(), UserinfoBean.class, back);
    }

    public void get_couponCount(HttpBack<Object> back) {
        post("coupon/couponCount", params(), Object.class, back);
    }

    public void get_totalpoints(HttpBack<Object> back) {
        post("point/totalpoints", params(), Object.class, back);
    }

    public void get_ordercount(HttpBack<OrderCountBean> back) {
        post("order/ordercount", params(), OrderCountBean.class, back);
    }

    public void getMessageCount(HttpBack<Object> back) {
        post("message/getMessageCount", params(), Object.class, back);
    }

    public void getBalance(HttpBack<Object> back) {
        post("user/getBalance", params(), Object.class, back);
    }

    public void getkefu(HttpBack<Object> back) {
        post("user/getkefu", params(), Object.class, back);
    }

    public void get_bundinfo(HttpBack<BindInfoBean> back) {
        post("user/bundinfo", params(), BindInfoBean.class, back);
    }

    public void get_bundling(String dtype, String openid, HttpBack<Object> back) {
        post("user/bundling", params("dtype", dtype, "openid", openid), Object.class, back);
    }

    public void get_unbundling(String dtype, HttpBack<Object> back) {
        post("user/unbundling", params("dtype", dtype), Object.class, back);
    }

    public void get_checkauth(HttpBack<Object> back) {
        post("user/checkauth", params(), Object.class, back);
    }

    public void get_saveauth(String realname, String card, String frontimg, String backimg, HttpBack<Object> back) {
        post("user/saveauth", params("realname", realname, "card", card, "frontimg", frontimg, "backimg", backimg),
                Object.class, back);
    }

    public void get_addFeedBack(String content, String phone, HttpBack<Object> back) {
        post("user/addFeedBack", params("content", content, "phone", phone), Object.class, back);
    }

    public void get_intimateservice(HttpBack<IntimateServiceBean> back) {
        post("news/intimateservice", params(), IntimateServiceBean.class, back);
    }

    public void getbrowseHistory(String page, String size, HttpBack<BrowseHistoryBean> back) {
        post("user/browseHistory", params("page", page, "size", size), BrowseHistoryBean.class, back);
    }

    public void get_cleanbrowse(HttpBack<Object> back) {
        post("user/cleanbrowse", params(), Object.class, back);
    }

    /**
     * The regions ship with the app (res/raw/region.json); they come back as a list, on the main
     * thread like a reply.
     */
    public void get_alladdress(final HttpBack<AllAddressBean> back) {
        final ArrayList<AllAddressBean> regions = new ArrayList<>();
        try (InputStream in = MyApplication.getInstance().getResources().openRawResource(R.raw.region)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            regions.addAll(JSON.parseArray(text.toString("UTF-8"), AllAddressBean.class));
        } catch (IOException e) {
            back.onFailure(0, "地区数据读取失败");
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                back.onSuccess(regions);
            }
        });
    }

    // area wallet

    // area home
}
