/*
 * Shows one points-exchange product in a WebView that loads a bundled HTML page, passing the "id"
 * intent extra in its query string. The page reports the product back through the JSHook bridge.
 * JSHook stores the product in goodBean and sets up the share popup; after that, the exchange
 * button can open IntegralConfirmOrderUI and the share button can show the popup. The
 * WebViewClient routes link taps: tel links ask for the call permission and a confirmation before
 * dialling, pages under the app's assets stay in the WebView, and anything else goes to an
 * external app. A successful share asks GoodP for share points when a token is present.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.BaseBean;
import com.taldavia.timesark.beans.GoodsIntegralBean;
import com.taldavia.timesark.pop.SharePopUtils;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.GoodP;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.permission.PermissionUtil;
import com.taldavia.timesark.utils.permission.callback.PermissionResultAdapter;

public class GoodIntegralUI extends BaseUI implements GoodP.GoodFace {
    @BindView(R.id.wv_good)
    WebView wv_good;
    /**
     * Created in prepareData; here it is only used to request share points after a successful
     * share.
     */
    private GoodP goodP;
    private SharePopUtils sharePopUtils;
    /**
     * Null until the page calls showButtonA; sign() checks for null before using it.
     */
    private GoodsIntegralBean goodBean;
    private String id;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("积分商品详情");
        rightVisible(R.drawable.share);
        // Built from wv_good, so it needs the view binding to have run first; bind() then
        // configures the WebView and loads the page.
        sharePopUtils = new SharePopUtils(wv_good, getActivity(), R.layout.pop_share);
        bind(wv_good);

    }

    @Override
    protected void prepareData() {
        goodP = new GoodP(this, getActivity());

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(application.getToken())) {
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_goodintegraldetails;
    }

    /**
     * Turns on JavaScript, fit-to-screen scaling, zoom, DOM storage and the app cache. It then
     * registers JSHook under the name "Android" so the page can call Android.showButtonA, installs
     * the link router, and finally loads the asset page.
     */
    public void bind(WebView wv_web) {
        wv_web.setVerticalScrollbarOverlay(true);
        wv_web.clearCache(true);
        WebSettings settings = wv_web.getSettings();

        settings.setJavaScriptEnabled(true);//支持js
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
        // 设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        /**使用内置的缩放控件*/
        settings.setBuiltInZoomControls(true);
        /**支持缩放*/
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The page's script reaches JSHook as window.Android, so renaming this string breaks those
        // calls.
        wv_web.addJavascriptInterface(new JSHook(), "Android");
        wv_web.getSettings().setDomStorageEnabled(true);
        // Caps the app cache at 8 MB (1024 * 1024 * 8 bytes).
        wv_web.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        wv_web.getSettings().setAllowFileAccess(true);
        wv_web.getSettings().setAppCacheEnabled(true);
        wv_web.setOnCreateContextMenuListener(this);

        wv_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                com.elsanix.expand.utils.Log.e("---------->" + url);
                if (url.indexOf("tel://") != -1) {
                    final String tel = url.substring(6, url.length());

                    // The call is only placed after CALL_PHONE is granted and the user confirms
                    // the dialog; on denial, a toast tells the user to allow the permission in the
                    // app settings.
                    PermissionUtil.getInstance().request(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE},
                            new PermissionResultAdapter() {
                                @Override
                                public void onPermissionGranted(String... permissions) {
                                    super.onPermissionGranted(permissions);


                                    Constans.showDialog(getActivity(), "拨打电话", tel, "取消", "确定", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface arg0, int arg1) {


                                            Intent intent1 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // 检查权限
                                            if (ActivityCompat.checkSelfPermission(GoodIntegralUI.this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                                getActivity().startActivity(intent1);
                                            }


                                        }
                                    });


                                }

                                @Override
                                public void onPermissionDenied(String... permissions) {
                                    super.onPermissionDenied(permissions);
                                    com.elsanix.expand.utils.Log.e("--------->onPermissionDenied");

                                    makeText("请在-应用设置-权限-中，允许驿舟生活拨打电话权限！");
                                }

                                @Override
                                public void onRationalShow(String... permissions) {
                                    super.onRationalShow(permissions);
                                    com.elsanix.expand.utils.Log.e("--------->onRationalShow");
                                }
                            });
                } else if (isAssetPage(url)) {
                    view.loadUrl(url);
                } else {
                    // Other schemes and sites go to whatever app handles ACTION_VIEW; if none
                    // exists, the exception is logged and the tap does nothing.
                    try {
                        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        com.elsanix.expand.utils.Log.e("---------->" + e.getMessage());
                    }
                }//在当前页面打开本地页面，其他网站交给系统浏览器
                // Each branch has already dealt with the URL itself, so the WebView is told not to
                // load it.
                return true;//如果返回false，链接就会跳到系统默认的浏览器中

            }
        });//在当前页面打开本地页面，其他网站交给系统浏览器
        com.elsanix.expand.utils.Log.e("----=id=" + getIntent().getStringExtra("id"));

        // If the extra is missing, Java string concatenation makes the query read "id=null".
        wv_web.loadUrl("file:///android_asset/h5/pointsdetail.html?id=" + getIntent().getStringExtra("id"));

    }

    private static boolean isAssetPage(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        return "file".equalsIgnoreCase(uri.getScheme()) && TextUtils.isEmpty(uri.getAuthority())
                && path != null && path.startsWith("/android_asset/") && !path.contains("..");
    }

    @Override
    public String getSid() {
        return id;
    }

    @Override
    public void collectSuccess() {

    }

    @Override
    public void cancleCollectSuccess() {

    }

    @Override
    public void setShopCount(String count) {

    }

    @Override
    public void addSuccess() {

    }

    @Override
    public String getShopId() {
        return "";
    }

    /**
     * Fixed answers this screen gives GoodP through GoodFace: "1" here, "0" from getaddtype, and
     * empty strings from getShopId and getType.
     */
    @Override
    public String getProcount() {
        return "1";
    }

    @Override
    public void signSuccess() {

    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public String getaddtype() {
        return "0";
    }

    @Override
    public String getActid() {
        if ("4".equals(goodBean.getType())) {

        }
        return "";
    }

    /**
     * Read from the static Constans.locationBean on each call, so they reflect whatever location
     * was last stored there.
     */
    @Override
    public String getLongitude() {
        return String.valueOf(Constans.locationBean.getLng());
    }

    @Override
    public String getLatitude() {
        return String.valueOf(Constans.locationBean.getLat());
    }

    /**
     * Serializes the product with fastjson into the "data" extra for the confirm-order screen;
     * taps made before the page has reported the product do nothing.
     */
    @OnClick(R.id.tv_good_exchange)
    void sign() {
        if (goodBean != null) {
            Intent intent = new Intent(getActivity(), IntegralConfirmOrderUI.class);
            intent.putExtra("data", JSONObject.toJSONString(goodBean));
            startActivity(intent);
        }
    }

    /**
     * 分享
     *
     * @param v
     */
    @OnClick(R.id.ll_right)
    void share(View v) {
        sharePopUtils.showAtLocation();
    }

    /**
     * Forwarded to UMShareAPI so that results coming back from the share platforms reach
     * umShareListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        com.elsanix.expand.utils.Log.e("================", requestCode + "====" + requestCode + "date" + data);
    }

    /**
     * Callbacks for one share attempt; only a successful result does anything beyond logging.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.d("plat", "platform" + share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            com.elsanix.expand.utils.Log.d("plat", "platform" + share_media);
            // Share points are requested only when application.getToken() is non-empty.
            if (!TextUtils.isEmpty(application.getToken())) {
                goodP.get_sharepoint();


            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (throwable != null) {
                Log.d("throw", "throw:" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Bridge object called by the page's JavaScript. WebView invokes its methods off the UI
     * thread, so the work is posted with runOnUiThread before it touches fields and views.
     */
    public class JSHook {
        @JavascriptInterface
        public void showButtonA(final String json) {
            com.elsanix.expand.utils.Log.e("---------->" + json);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(json)) {
                        BaseBean baseBean = JSONObject.parseObject(json, BaseBean.class);
                        goodBean = JSONObject.parseObject(baseBean.getData(), GoodsIntegralBean.class);

                        // The share link is the service host from resources plus the
                        // integralDetails path and the product id, e.g. host +
                        // "/api/app/details/integralDetails?id=7".
                        String url = getResources().getString(R.string.service_host_address) + "/api/app/details/integralDetails?id=" + goodBean.getId();
                        sharePopUtils.setShare(GoodIntegralUI.this, url, goodBean.getGoodname(), goodBean.getGoodtitle(), goodBean.getGoodimg(), umShareListener);

                    }

                }
            });

        }

    }
}
