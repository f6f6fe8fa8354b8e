/*
 * Sends every request of the app through one shared object and hands each reply to a typed
 * callback. A public method picks the path, the bean type and the form fields; params builds those
 * fields with the stored token first, and the six-argument post sets the address, attaches any
 * files, enqueues the call and sorts the JSON reply into a failure or a success of one of three
 * shapes. getNetworkUtils gives the single instance, which keeps no state between calls.
 * get_alladdress is the one method that reads a bundled file instead of posting.
 */
package com.taldavia.timesark.network;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elsanix.expand.Expand;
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
import com.taldavia.timesark.beans.AddrLocationBean;
import com.taldavia.timesark.beans.Addressbean;
import com.taldavia.timesark.beans.AliPayBean;
import com.taldavia.timesark.beans.ArriverBean;
import com.taldavia.timesark.beans.BannerBean;
import com.taldavia.timesark.beans.BillBean;
import com.taldavia.timesark.beans.CategoryBean;
import com.taldavia.timesark.beans.ClassGoodBean;
import com.taldavia.timesark.beans.CollectionBean;
import com.taldavia.timesark.beans.ClerkInfoBean;
import com.taldavia.timesark.beans.ClerkInfoListBean;
import com.taldavia.timesark.beans.CouponBean;
import com.taldavia.timesark.beans.DoorShopBean;
import com.taldavia.timesark.beans.FreightBean;
import com.taldavia.timesark.beans.FullFreightBean;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.beans.GoodThemeBean;
import com.taldavia.timesark.beans.GoodsEvaluteBean;
import com.taldavia.timesark.beans.IntegerMingXiBean;
import com.taldavia.timesark.beans.IntegerRuleBean;
import com.taldavia.timesark.beans.IntegerShopBean;
import com.taldavia.timesark.beans.IntegralExchangeListBean;
import com.taldavia.timesark.beans.KeyBean;
import com.taldavia.timesark.beans.MessageBean;
import com.taldavia.timesark.beans.MessageDetialBean;
import com.taldavia.timesark.beans.MineEvaluteBean;
import com.taldavia.timesark.beans.NearShopSiteBean;
import com.taldavia.timesark.beans.OrderDetailsBean;
import com.taldavia.timesark.beans.OrderIntegralDetails;
import com.taldavia.timesark.beans.OrderListBean;
import com.taldavia.timesark.beans.PaySuccessBean;
import com.taldavia.timesark.beans.ShopBean;
import com.taldavia.timesark.beans.ShopCartBean;
import com.taldavia.timesark.beans.SignBean;
import com.taldavia.timesark.beans.TopicProBean;
import com.taldavia.timesark.beans.TryEatBean;
import com.taldavia.timesark.beans.UserFinanceBean;
import com.taldavia.timesark.beans.WeChatBean;
import com.taldavia.timesark.beans.WinnerBean;
import com.taldavia.timesark.beans.NoticeBean;
import com.taldavia.timesark.beans.QueryIndexAdvertBean;
import com.taldavia.timesark.beans.ReplayResultBean;
import com.taldavia.timesark.beans.ShopNumBean;
import com.taldavia.timesark.beans.TopicskuBean;
import com.taldavia.timesark.beans.shopcart.ShopCartNewsBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every request of the app: a POST to service_host_address + "/api/app/" + path with form
 * parameters and the user's token. The reply is {"code":0,"msg":"...","data":...}: a non-zero
 * code goes to onFailure(code, msg); data that is an object goes to onSuccess(T), a list to
 * onSuccess(ArrayList<T>), anything else to onSuccess(String). Callbacks run on the main thread.
 */
public class NetworkUtils {
    /**
     * The single instance, created on the first call of getNetworkUtils and kept in this static
     * field from then on.
     */
    private static NetworkUtils networkUtils;

    /**
     * Being static synchronized, it locks on the class, so threads calling at the same time still
     * get one shared object, never two.
     */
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
        // A LinkedHashMap keeps fields in the order they were put, token first; putting a name
        // again replaces its value but keeps its first place, which is how a later token pair
        // overrides the stored token.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", MyApplication.getInstance().getToken());
        // Takes the arguments two at a time; an odd count drops the last name, e.g. params("a",
        // "1", "b") gives token and a=1 but no b, and params() gives the token alone.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            params.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return params;
    }

    /**
     * For requests without files: it passes null, so no file part is added.
     */
    private <T> void post(String path, Map<String, String> params, Class<T> type, HttpBack<T> back) {
        post(path, params, null, type, back);
    }

    /**
     * Does the work behind every request: builds the address, adds the fields and any files,
     * enqueues the call and turns the raw reply text into a failure or a success on back.
     */
    private <T> void post(String path, Map<String, String> params, Map<String, File> files,
                          final Class<T> type, final HttpBack<T> back) {
        // The host from the service_host_address resource is joined as is, so host H and path
        // user/login give H/api/app/user/login; a host ending in a slash gives a double slash.
        PostBuilder builder = (PostBuilder) Expand.getInstance().getNetUtils().post()
                .url(MyApplication.getInstance().getString(R.string.service_host_address) + "/api/app/" + path);
        builder.params(params);
        // Each entry becomes a file part named by its key, added in the map's own iteration order;
        // a HashMap, as uploads takes, has no fixed order.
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
                    // fastjson reports bad text with JSONException, a RuntimeException, so that is
                    // what is caught; the failure code passed on is then the HTTP status, not a
                    // server code.
                    reply = JSON.parseObject(responseString);
                } catch (RuntimeException e) {
                    back.onFailure(statusCode, "数据解析错误");
                    return;
                }
                // getIntValue gives 0 when code is absent, so a reply without a code counts as
                // success: {"msg":"x"} goes on with no data and ends as onSuccess("").
                int code = reply.getIntValue("code");
                if (code != 0) {
                    // Any non-zero code, positive or negative, reaches the caller with the
                    // server's msg, which is null if the reply has none.
                    back.onFailure(code, reply.getString("msg"));
                    return;
                }
                Object data = reply.get("data");
                // An array maps element by element to type and is copied into an ArrayList, the
                // type the list overload takes; data [{"checkdate":"x"}] read as SignBean gives a
                // one-item ArrayList<SignBean>.
                if (data instanceof JSONArray) {
                    back.onSuccess(new ArrayList<>(((JSONArray) data).toJavaList(type)));
                } else if (data instanceof JSONObject) {
                    // A single object maps onto one instance of type by matching its keys to the
                    // bean's properties.
                    back.onSuccess(((JSONObject) data).toJavaObject(type));
                } else {
                    // Scalars arrive as text: a number 3 becomes "3", true becomes "true", and
                    // null or missing data becomes the empty string, so calls typed Object.class
                    // still get counts and flags as a String.
                    back.onSuccess(data == null ? "" : String.valueOf(data));
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A transport failure keeps the status code but always carries the same fixed
                // connection text; error_msg does not reach the caller.
                back.onFailure(statusCode, "网络连接失败");
            }
        });
    }

    /**
     * Sends phone and pwd as form fields next to whatever token is stored; a data object comes
     * back as a UserBean.
     */
    public void login(String phone, String pwd, HttpBack<UserBean> back) {
        post("user/login", params("phone", phone, "pwd", pwd), UserBean.class, back);
    }

    /**
     * Sends openid and dtype instead of a password, with the reply read into UserBean just as
     * login reads it.
     */
    public void thirdlogin(String openid, String dtype, HttpBack<UserBean> back) {
        post("user/thirdlogin", params("openid", openid, "dtype", dtype), UserBean.class, back);
    }

    /**
     * Sends phone and type as given; a scalar reply reaches the caller as a String.
     */
    public void sendSms(String phone, String type, HttpBack<Object> back) {
        post("user/sendSms", params("phone", phone, "type", type), Object.class, back);
    }

    /**
     * Sends phone, SMS code, password and pid; params copies each value as given, null or empty
     * included, and nothing here checks them.
     */
    public void register(String phone, String sms, String pwd, String pid, HttpBack<UserBean> back) {
        post("user/register", params("phone", phone, "sms", sms, "pwd", pwd, "pid", pid), UserBean.class, back);
    }

    /**
     * Sends the new password and its confirmation side by side; this method does not compare them.
     */
    public void findPwd(String phone, String sms, String pwd, String confirmpwd, HttpBack<Object> back) {
        post("user/findPwd", params("phone", phone, "sms", sms, "pwd", pwd, "confirmpwd", confirmpwd), Object.class, back);
    }

    /**
     * Sends the account and third-party fields in one post; the nickname goes under the key
     * nikename, and the reply is read as UserBean.
     */
    public void bindregister(String phone, String sms, String pwd, String nikename, String openid, String dtype,
                             String imgurl, HttpBack<UserBean> back) {
        post("user/bindregister", params("phone", phone, "sms", sms, "pwd", pwd, "nikename", nikename,
                "openid", openid, "dtype", dtype, "imgurl", imgurl), UserBean.class, back);
    }

    /**
     * Uploads the file at {@code path}; the reply lists the stored paths.
     */
    public void upload(String token, String type, String path, HttpBack<String> back) {
        // The file goes up as the single part named file; path is only wrapped in a File, with no
        // check here that it exists.
        Map<String, File> files = new LinkedHashMap<>();
        files.put("file", new File(path));
        Map<String, String> params = params("type", type);
        // Put after params, this replaces the stored token with the one given, even if it is
        // empty, while token stays first in the form.
        params.put("token", token);
        post("file/upload", params, files, String.class, back);
    }

    /**
     * Sends the profile fields, all as strings; sex goes up as text although UserinfoBean reads it
     * back as an int.
     */
    public void userperfect(String imgurl, String nickname, String sex, String birthday, String email,
                            String work, HttpBack<Object> back) {
        post("user/userperfect", params("imgurl", imgurl, "nickname", nickname, "sex", sex,
                "birthday", birthday, "email", email, "work", work), Object.class, back);
    }

    public void delayheartbeat(String token, HttpBack<Object> back) {
        Map<String, String> params = params();
        // Overrides the stored token, so the request carries only the token passed in and no other
        // field.
        params.put("token", token);
        post("user/delayheartbeat", params, Object.class, back);
    }

    /**
     * Same four fields as findPwd, sent to a different path.
     */
    public void updatePwd(String phone, String sms, String pwd, String confirmpwd, HttpBack<Object> back) {
        post("user/updatePwd", params("phone", phone, "sms", sms, "pwd", pwd, "confirmpwd", confirmpwd), Object.class, back);
    }

    /**
     * Sends pwd and confirmpwd; they are not compared here.
     */
    public void settingpayPwd(String pwd, String confirmpwd, HttpBack<Object> back) {
        post("user/settingpayPwd", params("pwd", pwd, "confirmpwd", confirmpwd), Object.class, back);
    }

    /**
     * oldpwd travels alongside the new password and its confirmation.
     */
    public void updatepayPwd(String pwd, String confirmpwd, String oldpwd, HttpBack<Object> back) {
        post("user/updatepayPwd", params("pwd", pwd, "confirmpwd", confirmpwd, "oldpwd", oldpwd), Object.class, back);
    }

    /**
     * Same four fields as findPwd, phone and SMS code included, sent to the payment-password path.
     */
    public void forgetpayPwd(String phone, String sms, String pwd, String confirmpwd, HttpBack<Object> back) {
        post("user/forgetpayPwd", params("phone", phone, "sms", sms, "pwd", pwd, "confirmpwd", confirmpwd), Object.class, back);
    }

    /**
     * page and size are strings passed through untouched, so nothing here checks that they hold
     * numbers.
     */
    public void getNewsListmore(String type, String page, String size, HttpBack<NewListBean> back) {
        post("news/getNewsListmore", params("type", type, "page", page, "size", size), NewListBean.class, back);
    }

    /**
     * Posts the token only; a scalar reply arrives as a String.
     */
    public void get_sharepoint(HttpBack<Object> back) {
        post("user/sharepoint", params(), Object.class, back);
    }

    /**
     * Reads the server's version and file path into UpdataVersionBean; comparing them with the
     * installed version is left to the caller.
     */
    public void get_updateversion(HttpBack<UpdataVersionBean> back) {
        post("app/updateversion", params(), UpdataVersionBean.class, back);
    }

    /**
     * Sends goodnum and siteid; the reply is read as ProbynumBean.
     */
    public void get_Probynum(String siteid, String goodnum, HttpBack<ProbynumBean> back) {
        post("scan/probynum", params("siteid", siteid, "goodnum", goodnum), ProbynumBean.class, back);
    }

    /**
     * The number of pickup (自提) sites; the reply's data is that number.
     */
    public void get_ztcount(HttpBack<Object> back) {
        post("scan/ztcount", params(), Object.class, back);
    }

    // goods, categories, shops, adverts, topics and search (backend.GoodsApi)

    public void classList(String pid, String clsttype, HttpBack<CategoryBean> back) {
        // Reads the classes under pid into CategoryBean; a data array gives one bean per entry.
        post("pro/classList", params("pid", pid, "clsttype", clsttype), CategoryBean.class, back);
    }

    /**
     * Pages through a shop's goods of one class, read as GoodBean.
     */
    public void shopskulist(String shopid, String classid, String page, String size, HttpBack<GoodBean> back) {
        post("pro/shopskulist", params("shopid", shopid, "classid", classid, "page", page, "size", size), GoodBean.class, back);
    }

    /**
     * collectpro and recollectpro send the same single skuid field to two different paths.
     */
    public void collectpro(String skuid, HttpBack<Object> back) {
        post("pro/collectpro", params("skuid", skuid), Object.class, back);
    }

    public void recollectpro(String skuid, HttpBack<Object> back) {
        post("pro/recollectpro", params("skuid", skuid), Object.class, back);
    }

    /**
     * Posts to the same path with the same fields as getprodcmt, but reads the reply as
     * GoodsEvaluteBean; the bean chosen decides which shape the caller gets.
     */
    public void get_getprodcmt(String page, String size, String skuid, HttpBack<GoodsEvaluteBean> back) {
        post("pro/getprodcmt", params("page", page, "size", size, "skuid", skuid), GoodsEvaluteBean.class, back);
    }

    /**
     * Sends activityid and agoodid and nothing else besides the token.
     */
    public void signUp(String activityid, String agoodid, HttpBack<Object> back) {
        post("pro/signUp", params("activityid", activityid, "agoodid", agoodid), Object.class, back);
    }

    /**
     * Pages the user's trials into TryEatBean; type is passed as given.
     */
    public void get_myTrial(String type, String page, String size, HttpBack<TryEatBean> back) {
        post("pro/myTrial", params("type", type, "page", page, "size", size), TryEatBean.class, back);
    }

    /**
     * Pages the winners for actid and skuid into WinnerBean.
     */
    public void winnerUser(String page, String size, String actid, String skuid, HttpBack<WinnerBean> back) {
        post("pro/winnerUser", params("page", page, "size", size, "actid", actid, "skuid", skuid), WinnerBean.class, back);
    }

    /**
     * Reads banners for a page mark and a shop; queryadverttype sends the same fields plus
     * classid.
     */
    public void queryadvert(String pagemark, String shopid, HttpBack<BannerBean> back) {
        post("advert/queryadvert", params("pagemark", pagemark, "shopid", shopid), BannerBean.class, back);
    }

    public void queryadverttype(String pagemark, String shopid, String classid, HttpBack<BannerBean> back) {
        post("advert/queryadverttype", params("pagemark", pagemark, "shopid", shopid, "classid", classid), BannerBean.class, back);
    }

    /**
     * Reads one shop by shopid into a ShopBean.
     */
    public void getShopDetail(String shopid, HttpBack<ShopBean> back) {
        post("shop/getShopDetail", params("shopid", shopid), ShopBean.class, back);
    }

    /**
     * Reads topic goods of protype for a shop, size passed as given, into TopicProBean.
     */
    public void getTopicPro(String protype, String shopid, String size, HttpBack<TopicProBean> back) {
        post("topic/getTopicPro", params("protype", protype, "shopid", shopid, "size", size), TopicProBean.class, back);
    }

    /**
     * Reads a shop's groups for type into GoodThemeBean.
     */
    public void getXPActivity(String shopid, String type, HttpBack<GoodThemeBean> back) {
        post("topic/getXPActivity", params("shopid", shopid, "type", type), GoodThemeBean.class, back);
    }

    /**
     * Pages the goods of one topic into TopicProBean, the same bean getTopicPro fills.
     */
    public void getskubytopicid(String topicid, String page, String size, HttpBack<TopicProBean> back) {
        post("topic/getskubytopicid", params("topicid", topicid, "page", page, "size", size), TopicProBean.class, back);
    }

    /**
     * Reads a shop's topic goods for mark, as GoodBean rather than TopicProBean.
     */
    public void gettopicsku(String shopid, String mark, HttpBack<GoodBean> back) {
        post("topic/gettopicsku", params("shopid", shopid, "mark", mark), GoodBean.class, back);
    }

    /**
     * Pages the goods of sale actid in a shop into GoodBean.
     */
    public void activityGoodsList(String page, String size, String actid, String shopid, HttpBack<GoodBean> back) {
        post("topic/activityGoodsList", params("page", page, "size", size, "actid", actid, "shopid", shopid), GoodBean.class, back);
    }

    /**
     * Sends the token alone and reads the search keys into KeyBean.
     */
    public void getsearchkeys(HttpBack<KeyBean> back) {
        post("search/getsearchkeys", params(), KeyBean.class, back);
    }

    /**
     * Reads a shop's hot goods, also into KeyBean.
     */
    public void gethotpro(String shopid, HttpBack<KeyBean> back) {
        post("search/gethotpro", params("shopid", shopid), KeyBean.class, back);
    }

    /**
     * Searches goods by name in a shop and a site, a page at a time, into GoodBean.
     */
    public void checkgoodsName(String shopid, String name, String page, String size, String siteid, HttpBack<GoodBean> back) {
        post("search/checkgoodsName", params("shopid", shopid, "name", name, "page", page, "size", size, "siteid", siteid), GoodBean.class, back);
    }

    public void getlikeTopic(String shopid, String page, String size, HttpBack<GoodBean> back) {
        post("search/getlikeTopic", params("shopid", shopid, "page", page, "size", size), GoodBean.class, back);
    }

    // cart, addresses, orders, invoices and payment (backend.CartApi)

    public void addCart(String shopid, String proid, String procount, String type, String addtype, String actid,
                        String longitude, String latitude, HttpBack<Object> back) {
        // Sends all eight fields, coordinates included, as strings; addtype and actid go up even
        // when empty, and the reply is read as a plain Object, not as a bean.
        post("cart/addCart", params("shopid", shopid, "proid", proid, "procount", procount, "type", type,
                "addtype", addtype, "actid", actid, "longitude", longitude, "latitude", latitude), Object.class, back);
    }

    /**
     * The cart count arrives as a String, e.g. data 3 gives "3", so the caller has to parse it.
     */
    public void getCount(HttpBack<Object> back) {
        post("cart/getCount", params(), Object.class, back);
    }

    /**
     * Reads the cart for siteid into ShopCartNewsBean, a different bean from getCartList's
     * ShopCartBean.
     */
    public void getCartNewsList(String siteid, HttpBack<ShopCartNewsBean> back) {
        post("cart/getCartNewsList", params("siteid", siteid), ShopCartNewsBean.class, back);
    }

    /**
     * Sends one cart line's id and its new count; the reply is read as ShopCartBean.
     */
    public void changeCount(String id, String count, HttpBack<ShopCartBean> back) {
        post("cart/changeCount", params("id", id, "count", count), ShopCartBean.class, back);
    }

    public void selCart(String id, String sel, HttpBack<ShopCartBean> back) {
        post("cart/selCart", params("id", id, "sel", sel), ShopCartBean.class, back);
    }

    /**
     * ids is one string whose format the caller builds; deleCartSpuList takes its ids the same
     * way.
     */
    public void selCartList(String ids, String sel, HttpBack<ShopCartBean> back) {
        post("cart/selCartList", params("ids", ids, "sel", sel), ShopCartBean.class, back);
    }

    public void deleCartSpu(String id, HttpBack<ShopCartBean> back) {
        post("cart/deleCartSpu", params("id", id), ShopCartBean.class, back);
    }

    public void deleCartSpuList(String ids, HttpBack<ShopCartBean> back) {
        post("cart/deleCartSpuList", params("ids", ids), ShopCartBean.class, back);
    }

    /**
     * Sends the token alone and reads the reply into FullFreightBean.
     */
    public void getconfigset(HttpBack<FullFreightBean> back) {
        post("cart/getconfigset", params(), FullFreightBean.class, back);
    }

    public void getarriveConfigSet(HttpBack<Object> back) {
        post("cart/getarriveConfigSet", params(), Object.class, back);
    }

    /**
     * Sends totalprice as a string and reads the reply into FreightBean.
     */
    public void getfreight(String totalprice, HttpBack<FreightBean> back) {
        post("cart/getfreight", params("totalprice", totalprice), FreightBean.class, back);
    }

    /**
     * paramstr is one ready-built string; how the order's goods are packed into it is up to the
     * caller.
     */
    public void getOrderCoupon(String paramstr, HttpBack<CouponBean> back) {
        post("cart/getOrderCoupon", params("paramstr", paramstr), CouponBean.class, back);
    }

    /**
     * Reads coupons for shopid into CouponBean.
     */
    public void getxrcoupon(String shopid, HttpBack<CouponBean> back) {
        post("cart/getxrcoupon", params("shopid", shopid), CouponBean.class, back);
    }

    public void takeCoupon(String couponid, HttpBack<Object> back) {
        post("cart/takeCoupon", params("couponid", couponid), Object.class, back);
    }

    /**
     * Sends no user id, only the token, so whose addresses come back depends on that token.
     */
    public void get_selectAddrByUserId(HttpBack<Addressbean> back) {
        post("addr/selectAddrByUserId", params(), Addressbean.class, back);
    }

    /**
     * Sends twelve address fields, the names and codes of province, city and area plus
     * coordinates, all as strings in the order listed.
     */
    public void get_addReceiverAddr(String name, String mobile, String provincename, String cityname, String areaname,
                                    String address, String isdefault, String provincecode, String citycode, String areacode,
                                    String longitude, String latitude, HttpBack<Object> back) {
        post("addr/addReceiverAddr", params("name", name, "mobile", mobile, "provincename", provincename,
                "cityname", cityname, "areaname", areaname, "address", address, "isdefault", isdefault,
                "provincecode", provincecode, "citycode", citycode, "areacode", areacode,
                "longitude", longitude, "latitude", latitude), Object.class, back);
    }

    public void get_UpdataReceiverAddr(String id, String name, String mobile, String provincename, String cityname,
                                       String areaname, String address, String isdefault, String provincecode,
                                       String citycode, String areacode, String longitude, String latitude,
                                       HttpBack<Object> back) {
        // Same twelve fields as get_addReceiverAddr, with id put first to say which address is
        // meant.
        post("addr/updataReceiverAddr", params("id", id, "name", name, "mobile", mobile, "provincename", provincename,
                "cityname", cityname, "areaname", areaname, "address", address, "isdefault", isdefault,
                "provincecode", provincecode, "citycode", citycode, "areacode", areacode,
                "longitude", longitude, "latitude", latitude), Object.class, back);
    }

    public void get_deleteaddr(String id, HttpBack<Object> back) {
        post("addr/deleteaddr", params("id", id), Object.class, back);
    }

    public void get_updateAddrDefault(String id, HttpBack<Object> back) {
        post("addr/updateAddrDefault", params("id", id), Object.class, back);
    }

    /**
     * Sends cityname and address and reads the reply into AddrLocationBean.
     */
    public void get_location(String cityname, String address, HttpBack<AddrLocationBean> back) {
        post("addr/location", params("cityname", cityname, "address", address), AddrLocationBean.class, back);
    }

    public void addOrder(String orderparams, String receiveaddrid, String disptype, String arrivetime, String timetype,
                         String invoicetype, BillBean bill, String scids, String ordertype, HttpBack<Object> back) {
        // bill is written out as JSON text by fastjson, or sent as an empty string when null, so
        // the bill field is always present.
        post("order/addOrder", params("orderparams", orderparams, "receiveaddrid", receiveaddrid, "disptype", disptype,
                "arrivetime", arrivetime, "timetype", timetype, "invoicetype", invoicetype,
                "bill", bill == null ? "" : JSON.toJSONString(bill), "scids", scids, "ordertype", ordertype), Object.class, back);
    }

    public void get_orderlist(String status, String page, String size, HttpBack<OrderListBean> back) {
        post("order/orderlist", params("status", status, "page", page, "size", size), OrderListBean.class, back);
    }

    public void get_orderdetails(String orderid, HttpBack<OrderDetailsBean> back) {
        post("order/orderdetails", params("orderid", orderid), OrderDetailsBean.class, back);
    }

    public void checkactivity(String orderid, HttpBack<ArriverBean> back) {
        post("order/checkactivity", params("orderid", orderid), ArriverBean.class, back);
    }

    /**
     * Sends orderid together with status and reason.
     */
    public void get_cancelorder(String orderid, String status, String reason, HttpBack<Object> back) {
        post("order/cancelorder", params("orderid", orderid, "status", status, "reason", reason), Object.class, back);
    }

    public void get_comfirmreceive(String orderid, HttpBack<Object> back) {
        post("order/comfirmreceive", params("orderid", orderid), Object.class, back);
    }

    public void get_delOrder(String orderid, HttpBack<Object> back) {
        post("order/delOrder", params("orderid", orderid), Object.class, back);
    }

    public void get_afterreturn(String orderid, String skustatus, String reason, String imgs, String explain,
                                HttpBack<Object> back) {
        // imgs is a single string built by the caller, not a list of files.
        post("order/afterreturn", params("orderid", orderid, "skustatus", skustatus, "reason", reason, "imgs", imgs,
                "explain", explain), Object.class, back);
    }

    public void get_addcomment(String orderid, String shopid, String commentstr, String shopstar, String shopcontent,
                               String showname, HttpBack<Object> back) {
        // addcomment and addordercomment share their first fields; addordercomment adds clerkid,
        // clerkstar and clerkcontent.
        post("order/addcomment", params("orderid", orderid, "shopid", shopid, "commentstr", commentstr,
                "shopstar", shopstar, "shopcontent", shopcontent, "showname", showname), Object.class, back);
    }

    public void get_addordercomment(String orderid, String shopid, String commentstr, String shopstar, String shopcontent,
                                    String clerkid, String clerkstar, String clerkcontent, String showname,
                                    HttpBack<Object> back) {
        post("order/addordercomment", params("orderid", orderid, "shopid", shopid, "commentstr", commentstr,
                "shopstar", shopstar, "shopcontent", shopcontent, "clerkid", clerkid, "clerkstar", clerkstar,
                "clerkcontent", clerkcontent, "showname", showname), Object.class, back);
    }

    /**
     * Reads one clerk into ClerkInfoBean; getclerkCommentPage pages that clerk's comments into
     * ClerkInfoListBean.
     */
    public void getclerkinfo(String clerkid, HttpBack<ClerkInfoBean> back) {
        post("order/clerkinfo", params("clerkid", clerkid), ClerkInfoBean.class, back);
    }

    public void getclerkCommentPage(String clerkid, String page, String size, HttpBack<ClerkInfoListBean> back) {
        post("order/clerkCommentPage", params("clerkid", clerkid, "page", page, "size", size), ClerkInfoListBean.class, back);
    }

    /**
     * Uploads the files under their keys; the reply lists the stored paths.
     */
    public void uploads(String token, String type, HashMap<String, File> files, HttpBack<String> back) {
        // Unlike upload, the caller's token replaces the stored one only when it is non-empty;
        // token must not be null, as isEmpty is called on it.
        Map<String, String> params = params("type", type);
        if (!token.isEmpty()) {
            params.put("token", token);
        }
        // The map goes in whole, so each key becomes its part's name.
        post("file/uploads", params, files, String.class, back);
    }

    /**
     * Reads the user's invoices into BillBean, the same bean addOrder writes out as JSON.
     */
    public void getinvoicelist(HttpBack<BillBean> back) {
        post("invoice/invoicelist", params(), BillBean.class, back);
    }

    public void addInvoice(String type, String titletype, String mobile, String email, String companytitle,
                           String companynum, HttpBack<Object> back) {
        post("invoice/addInvoice", params("type", type, "titletype", titletype, "mobile", mobile, "email", email,
                "companytitle", companytitle, "companynum", companynum), Object.class, back);
    }

    public void delInvoice(String id, HttpBack<Object> back) {
        post("invoice/delInvoice", params("id", id), Object.class, back);
    }

    /**
     * Sends groupnum; a scalar amount arrives as a String.
     */
    public void getmoney(String groupnum, HttpBack<Object> back) {
        post("pay/getmoney", params("groupnum", groupnum), Object.class, back);
    }

    public void checktime(String groupnum, String time, HttpBack<Object> back) {
        post("pay/checktime", params("groupnum", groupnum, "time", time), Object.class, back);
    }

    /**
     * Sends the payment password alone; the outcome reaches back through onFailure or onSuccess
     * like any reply.
     */
    public void checkpaypass(String paypass, HttpBack<Object> back) {
        post("pay/checkpaypass", params("paypass", paypass), Object.class, back);
    }

    /**
     * Sends groupnum and type, type passed as given.
     */
    public void balancepay(String groupnum, String type, HttpBack<Object> back) {
        post("pay/balancepay", params("groupnum", groupnum, "type", type), Object.class, back);
    }

    /**
     * Reads the configuration into AliPayBean; getrechargealipayconfig reads its own path into the
     * same bean.
     */
    public void getalipayconfig(HttpBack<AliPayBean> back) {
        post("pay/alipayconfig", params(), AliPayBean.class, back);
    }

    /**
     * Reads the prepaid order for groupnum into WeChatBean.
     */
    public void wechatpay(String groupnum, HttpBack<WeChatBean> back) {
        post("pay/wechatpay", params("groupnum", groupnum), WeChatBean.class, back);
    }

    /**
     * Reads the group's orderpoint reply into PaySuccessBean.
     */
    public void getorderpoint(String groupnum, HttpBack<PaySuccessBean> back) {
        post("pay/orderpoint", params("groupnum", groupnum), PaySuccessBean.class, back);
    }

    // points, sign-in and messages (backend.MineApi)

    public void getchecklist(HttpBack<SignBean> back) {
        // Reads the sign-in days into SignBean; a data array gives one bean per day.
        post("point/checklist", params(), SignBean.class, back);
    }

    /**
     * checkcounts, points and totalpoints each send the token alone and return a scalar as a
     * String.
     */
    public void getcheckcounts(HttpBack<Object> back) {
        post("point/checkcounts", params(), Object.class, back);
    }

    public void getpoints(HttpBack<Object> back) {
        post("point/points", params(), Object.class, back);
    }

    /**
     * Posts the token alone; the reply is read as a plain Object, not as a bean.
     */
    public void addpointrecord(HttpBack<Object> back) {
        post("point/addpointrecord", params(), Object.class, back);
    }

    public void get_totalpoints(HttpBack<Object> back) {
        post("point/totalpoints", params(), Object.class, back);
    }

    public void get_integerrule(HttpBack<IntegerRuleBean> back) {
        post("point/integerrule", params(), IntegerRuleBean.class, back);
    }

    public void get_integermingxi(int page, String size, String type, HttpBack<IntegerMingXiBean> back) {
        // page alone comes in as an int and is turned into text, e.g. 2 becomes "2"; size and type
        // go as given.
        post("point/integermingxi", params("page", String.valueOf(page), "size", size, "type", type), IntegerMingXiBean.class, back);
    }

    public void getpointprolist(String page, String size, HttpBack<IntegerShopBean> back) {
        post("point/pointprolist", params("page", page, "size", size), IntegerShopBean.class, back);
    }

    public void addpointgoodorder(String gid, String gcount, String points, String receiveaddrid, String remark,
                                  HttpBack<Object> back) {
        // gid, gcount and points all go as strings; this method does not check points against
        // gcount.
        post("point/addpointgoodorder", params("gid", gid, "gcount", gcount, "points", points,
                "receiveaddrid", receiveaddrid, "remark", remark), Object.class, back);
    }

    public void get_integralrecord(String page, String size, HttpBack<IntegralExchangeListBean> back) {
        post("point/integralrecord", params("page", page, "size", size), IntegralExchangeListBean.class, back);
    }

    /**
     * ptorderid names a points order; the same field drives the delete and confirm calls that
     * follow.
     */
    public void get_orderintegraldetails(String ptorderid, HttpBack<OrderIntegralDetails> back) {
        post("point/orderintegraldetails", params("ptorderid", ptorderid), OrderIntegralDetails.class, back);
    }

    public void get_delintegralOrder(String ptorderid, HttpBack<Object> back) {
        post("point/delintegralOrder", params("ptorderid", ptorderid), Object.class, back);
    }

    public void get_integralcomfir(String ptorderid, HttpBack<Object> back) {
        post("point/integralcomfir", params("ptorderid", ptorderid), Object.class, back);
    }

    /**
     * The message count arrives as a String.
     */
    public void getMessageCount(HttpBack<Object> back) {
        post("message/getMessageCount", params(), Object.class, back);
    }

    /**
     * Pages messages into MessageBean; queryMessagesById reads one by id into MessageDetialBean.
     */
    public void queryMessages(String page, String size, HttpBack<MessageBean> back) {
        post("message/queryMessages", params("page", page, "size", size), MessageBean.class, back);
    }

    public void queryMessagesById(String id, HttpBack<MessageDetialBean> back) {
        post("message/queryMessagesById", params("id", id), MessageDetialBean.class, back);
    }

    public void deleteMessageById(String id, HttpBack<Object> back) {
        post("message/deleteMessageById", params("id", id), Object.class, back);
    }

    // shops and sites near a point, the user's shops (backend.StoresApi)

    public void getnearshop(String siteid, String longitude, String latitude, String type, HttpBack<ShopBean> back) {
        // Sends the site and coordinates as strings; getshopnum sends the same four fields but
        // reads ShopNumBean.
        post("shop/getnearshop", params("siteid", siteid, "longitude", longitude, "latitude", latitude, "type", type),
                ShopBean.class, back);
    }

    /**
     * Sends coordinates and reads the reply into NearShopSiteBean.
     */
    public void getnearshopsite(String longitude, String latitude, HttpBack<NearShopSiteBean> back) {
        post("shop/getnearshopsite", params("longitude", longitude, "latitude", latitude), NearShopSiteBean.class, back);
    }

    public void get_doorshop(String page, String size, HttpBack<DoorShopBean> back) {
        post("shop/doorshop", params("page", page, "size", size), DoorShopBean.class, back);
    }

    // a topic's goods class by class, and a shop's trials (backend.BrowseApi)

    public void getMoreTopicSku(String shopid, String mark, String topicid, HttpBack<ClassGoodBean> back) {
        // getMoreTopicSku and getMoreTopicSku2 send the same fields to two paths and read
        // ClassGoodBean and GoodThemeBean.
        post("topic/getMoreTopicSku", params("shopid", shopid, "mark", mark, "topicid", topicid), ClassGoodBean.class, back);
    }

    public void getMoreTopicSku2(String shopid, String mark, String topicid, HttpBack<GoodThemeBean> back) {
        post("topic/getMoreTopicSku2", params("shopid", shopid, "mark", mark, "topicid", topicid), GoodThemeBean.class, back);
    }

    public void getScActivity(String shopid, HttpBack<GoodBean> back) {
        post("topic/getScActivity", params("shopid", shopid), GoodBean.class, back);
    }

    public void getCartList(String siteid, HttpBack<ShopCartBean> back) {
        post("cart/getCartList", params("siteid", siteid), ShopCartBean.class, back);
    }

    public void alllist(String page, String size, String shopid, HttpBack<GoodBean> back) {
        post("cart/alllist", params("page", page, "size", size, "shopid", shopid), GoodBean.class, back);
    }

    public void get_myCommentList(String page, String size, HttpBack<MineEvaluteBean> back) {
        post("comment/myCommentList", params("page", page, "size", size), MineEvaluteBean.class, back);
    }

    /**
     * Reads the profile into UserinfoBean; userperfect is the call that sends profile fields back
     * up.
     */
    public void getpersonalinfo(HttpBack<UserinfoBean> back) {
        post("user/getpersonalinfo", params(), UserinfoBean.class, back);
    }

    /**
     * couponCount, getBalance and getkefu each send only the token and hand back a scalar as a
     * String.
     */
    public void get_couponCount(HttpBack<Object> back) {
        post("coupon/couponCount", params(), Object.class, back);
    }

    public void get_ordercount(HttpBack<OrderCountBean> back) {
        post("order/ordercount", params(), OrderCountBean.class, back);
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

    /**
     * Sends dtype and openid; get_unbundling sends dtype alone.
     */
    public void get_bundling(String dtype, String openid, HttpBack<Object> back) {
        post("user/bundling", params("dtype", dtype, "openid", openid), Object.class, back);
    }

    public void get_unbundling(String dtype, HttpBack<Object> back) {
        post("user/unbundling", params("dtype", dtype), Object.class, back);
    }

    public void get_checkauth(HttpBack<Object> back) {
        post("user/checkauth", params(), Object.class, back);
    }

    /**
     * frontimg and backimg go up as strings, not files; no file part is attached.
     */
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
        // Filled before the handler post and declared final so the posted Runnable can use it.
        final ArrayList<AllAddressBean> regions = new ArrayList<>();
        // The resource is read at once on the calling thread, and try-with-resources closes the
        // stream when reading ends or fails.
        try (InputStream in = MyApplication.getInstance().getResources().openRawResource(R.raw.region)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end, which stops the loop; with a 4096-byte buffer it returns
            // at least 1 while bytes remain.
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            // The collected bytes are decoded as UTF-8 in one go, so multi-byte characters split
            // across buffer reads come out whole.
            regions.addAll(JSON.parseArray(text.toString("UTF-8"), AllAddressBean.class));
        } catch (IOException e) {
            // A read error reaches onFailure at once on the calling thread, with code 0 and a
            // fixed message, and nothing is posted.
            back.onFailure(0, "地区数据读取失败");
            return;
        }
        // Success is queued on the main looper even when called from the main thread, so onSuccess
        // runs only after this method returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                back.onSuccess(regions);
            }
        });
    }

    public void getUserFinance(String page, String size, HttpBack<UserFinanceBean> back) {
        post("user/userFinance", params("page", page, "size", size), UserFinanceBean.class, back);
    }

    /**
     * Sends price and paytype; a scalar reply comes back as a String.
     */
    public void getuserrecharge(String price, String paytype, HttpBack<Object> back) {
        post("user/userrecharge", params("price", price, "paytype", paytype), Object.class, back);
    }

    public void getrechargealipayconfig(HttpBack<AliPayBean> back) {
        post("pay/rechargealipayconfig", params(), AliPayBean.class, back);
    }

    /**
     * Like wechatpay but on the recharge path, read into the same WeChatBean.
     */
    public void getrechargewechatpay(String groupnum, HttpBack<WeChatBean> back) {
        post("pay/rechargewechatpay", params("groupnum", groupnum), WeChatBean.class, back);
    }

    /**
     * Pages the user's coupons of one type; get_getCouponList pages a shop's coupons instead, both
     * into CouponBean.
     */
    public void get_showcoupon(String type, String page, String size, HttpBack<CouponBean> back) {
        post("coupon/showcoupon", params("type", type, "page", page, "size", size), CouponBean.class, back);
    }

    public void get_getCouponList(String shopid, String page, String size, HttpBack<CouponBean> back) {
        post("coupon/getCouponList", params("shopid", shopid, "page", page, "size", size), CouponBean.class, back);
    }

    /**
     * Sends one value under the key code.
     */
    public void get_exchangeCoupon(String code, HttpBack<Object> back) {
        post("coupon/exchangeCoupon", params("code", code), Object.class, back);
    }

    public void get_collect(String page, String size, HttpBack<CollectionBean> back) {
        post("pro/collect", params("page", page, "size", size), CollectionBean.class, back);
    }

    /**
     * collect_ids is one caller-built string, so several entries go in a single request.
     */
    public void get_delcollection(String collect_ids, HttpBack<Object> back) {
        post("pro/delcollection", params("collect_ids", collect_ids), Object.class, back);
    }

    // the home feed, evaluations (backend.HomeApi, news by SettingsApi)

    public void queryIndexAdvert(HttpBack<QueryIndexAdvertBean> back) {
        // Reads the home banner list into QueryIndexAdvertBean with the token alone.
        post("advert/queryIndexAdvert", params(), QueryIndexAdvertBean.class, back);
    }

    public void getNotelist(HttpBack<NoticeBean> back) {
        post("news/getNotelist", params(), NoticeBean.class, back);
    }

    /**
     * getNewsList sends type and size; getNewsListmore adds page for paging.
     */
    public void getNewsList(String type, String size, HttpBack<NewListBean> back) {
        post("news/getNewsList", params("type", type, "size", size), NewListBean.class, back);
    }

    public void getname(HttpBack<NewListBean> back) {
        post("news/getname", params(), NewListBean.class, back);
    }

    /**
     * Sends coordinates and reads the reply into ShopBean.
     */
    public void getzuijinshop(String longitude, String latitude, HttpBack<ShopBean> back) {
        post("shop/getzuijinshop", params("longitude", longitude, "latitude", latitude), ShopBean.class, back);
    }

    public void getshopnum(String siteid, String longitude, String latitude, String type, HttpBack<ShopNumBean> back) {
        post("shop/getshopnum", params("siteid", siteid, "longitude", longitude, "latitude", latitude, "type", type),
                ShopNumBean.class, back);
    }

    public void getMaintopicsku(String type, String page, String size, HttpBack<TopicskuBean> back) {
        post("topic/getMaintopicsku", params("type", type, "page", page, "size", size), TopicskuBean.class, back);
    }

    /**
     * Same path and fields as get_getprodcmt, read into ReplayResultBean instead.
     */
    public void getprodcmt(String page, String size, String skuid, HttpBack<ReplayResultBean> back) {
        post("pro/getprodcmt", params("page", page, "size", size, "skuid", skuid), ReplayResultBean.class, back);
    }
}
