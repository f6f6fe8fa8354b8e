/*
 * Shows one product's detail page by loading a bundled HTML page into a WebView, built from the
 * launching Intent's "id" and "type" extras, the stored location and the login token. The page
 * reports the product back as JSON through the JSHook bridge. That JSON fills goodBean, which sets
 * up the bottom menu, the favourite icon and the share popup. Links the page opens are caught in
 * shouldOverrideUrlLoading and turned into a phone call, add-to-cart, a switch to the review tab,
 * the winner screen, or an outside app. For type "9" a second tab pages reviews through
 * GoodsEvaluteP, using pager as the current page. goodBean stays null until the page first calls
 * showButtonA, so the handlers that read it only work after that.
 */
package com.taldavia.timesark.ui.home;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.GoodsEvaluteAdapter;
import com.taldavia.timesark.beans.BaseBean;
import com.taldavia.timesark.beans.GoodDetialBean;
import com.taldavia.timesark.beans.GoodsEvaluteBean;
import com.taldavia.timesark.pop.SharePopUtils;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.login.LoginUI;
import com.taldavia.timesark.ui.shopcar.ShopCarUI;
import com.taldavia.timesark.ui.shopcar.confirm.ConfirmOrderUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.permission.PermissionUtil;
import com.taldavia.timesark.utils.permission.callback.PermissionResultAdapter;

/**
 * 商品详情
 */
public class GoodUI extends BaseUI implements GoodP.GoodFace, AddCarUtils.AddCarFace, XRecyclerView.LoadingListener,GoodsEvaluteP.GoodsEvaluteFace{

    @BindView(R.id.wv_good)
    WebView wv_good;
    @BindView(R.id.tv_good_collect)
    TextView tv_good_collect;
    @BindView(R.id.tv_good_car)
    TextView tv_good_car;
    @BindView(R.id.tv_good_buy)
    TextView tv_good_buy;
    @BindView(R.id.tv_good_count)
    TextView tv_good_count;
    @BindView(R.id.tv_good_sign)
    TextView tv_good_sign;
    @BindView(R.id.ll_good_menu)
    LinearLayout ll_good_menu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.ll_title_line)
    LinearLayout ll_title_line;
    @BindView(R.id.tv_title_line1)
    TextView tv_title_line1;
    @BindView(R.id.tv_title_line2)
    TextView tv_title_line2;
    @BindView(R.id.ll_good_replay)
    LinearLayout ll_good_replay;
    @BindView(R.id.xrv_good_replay)
    XRecyclerView xrv_good_replay;
    @BindView(R.id.tv_cmtgood)
    TextView tv_cmtgood;
    @BindView(R.id.tv_goodscount)
    TextView tv_goodscount;
    /**
     * Filled only by JSHook.showButtonA from the page's JSON; replaced each time the page reports
     * again.
     */
    private GoodDetialBean goodBean;
    /**
     * Product type from the page's JSON, passed to goodP.addCart; getType() returns the Intent's
     * type extra instead.
     */
    private String type;
    private GoodP goodP;
    private String id;
    /**
     * Review page number read by GoodsEvaluteP through getPager(); starts at 1, reset by
     * onRefresh, raised by onLoadMore and set by loadFail.
     */
    private int pager=1;
    /**
     * Configured with the share URL and texts only once showButtonA runs; share() just shows it.
     */
    private SharePopUtils sharePopUtils;
    private GoodsEvaluteAdapter goodsEvaluteAdapter;
    private GoodsEvaluteP goodsEvaluteP;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // Must exist before bind(wv_good) on the next lines, because bind's type "9" branch
        // requests the first review page at once.
        goodsEvaluteP = new GoodsEvaluteP(this, this);//商品评价
        sharePopUtils = new SharePopUtils(wv_good, getActivity(), R.layout.pop_share);
        bind(wv_good);
    }

    @Override
    protected void prepareData() {
        // onResume, the buttons and the cart callbacks all call goodP, so it has to be set before
        // any of them run.
        goodP = new GoodP(this, getActivity());
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart badge is refreshed only when getToken() is non-empty; collect, cart, sign-up and
        // buy send the user to LoginUI in the same case.
        if(!TextUtils.isEmpty(application.getToken())){
            // Returns through setShopCount, which shows or hides the badge.
            goodP.getCount();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_good;
    }

    /**
     * RecyclerView的初始设置
     */
    private void initAdapter() {
        // Vertical list for the review tab; this activity is the loading listener, so pull and
        // scroll lead to onRefresh and onLoadMore.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrv_good_replay.setLayoutManager(linearLayoutManager);
        goodsEvaluteAdapter = new GoodsEvaluteAdapter();
        goodsEvaluteAdapter.setActivity(getActivity());
        xrv_good_replay.setAdapter(goodsEvaluteAdapter);
        xrv_good_replay.setLoadingListener(this);
    }

    public void bind(WebView wv_web) {
        // Registers this activity as the AddCarUtils face, so cart adds made from the page's links
        // report back through addSuccess/addSuccess2 and read getShopId, getActid and the other
        // getters here.
        AddCarUtils.getInstance().setFace(this);
        wv_web.setVerticalScrollbarOverlay(true);
        // Passing true also clears the disk cache, so each opening reads the page files again.
        wv_web.clearCache(true);
        WebSettings set = wv_web.getSettings();
        set.setJavaScriptEnabled(true);
        set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true);
        set.setBuiltInZoomControls(true);
        set.setSupportZoom(true);
        set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //启用js
        wv_web.addJavascriptInterface(new JSHook(), "Android");

        wv_web.getSettings().setDomStorageEnabled(true);
        wv_web.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        wv_web.getSettings().setAllowFileAccess(true);
        wv_web.getSettings().setAppCacheEnabled(true);
        wv_web.setOnCreateContextMenuListener(this);
        wv_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                com.elsanix.expand.utils.Log.e("---------->" + url);
                if (url.indexOf("tel://") != -1) {
                    // The permission is asked first; only once it is granted is the confirm dialog
                    // shown with the shop's phone, and confirming it starts ACTION_CALL.
                    PermissionUtil.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {


                        @Override
                        public void onPermissionGranted(String... permissions) {
                            super.onPermissionGranted(permissions);
                            Constans.showDialog(getActivity(), "拨打电话", goodBean.getShopinfo().getPhone(), "取消", "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent1 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + goodBean.getShopinfo().getPhone()));
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // ACTION_CALL needs CALL_PHONE at the moment of the call; if
                                    // it is no longer granted when the dialog is confirmed,
                                    // nothing happens.
                                    if (ActivityCompat.checkSelfPermission(GoodUI.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    getActivity().startActivity(intent1);
                                }
                            });

                        }


                        @Override
                        public void onPermissionDenied(String... permissions) {
                            super.onPermissionDenied(permissions);
                            com.elsanix.expand.utils.Log.e("--------->onPermissionDenied");
                            // Tells the user to allow the call permission in the app settings.
                            makeText("请在-应用设置-权限-中，允许驿舟生活拨打电话权限！");
                        }

                        @Override
                        public void onRationalShow(String... permissions) {
                            super.onRationalShow(permissions);
                            com.elsanix.expand.utils.Log.e("--------->onRationalShow");
                        }
                    });
                } else if (url.indexOf("file:///api/app/cart/toaddcart") != -1) {
                    Uri uri = Uri.parse(url);
                    AddCarUtils.getInstance().addCart(goodBean.getShopid(), uri.getQueryParameter("proid"), "1", uri.getQueryParameter("type"), "");
                } else if (url.indexOf("api/app/pro/toprocomment") != -1) {
                    // Same switch to the review tab as tapping title2.
                    tv_title_line1.setVisibility(View.INVISIBLE);
                    tv_title_line2.setVisibility(View.VISIBLE);
                    wv_good.setVisibility(View.GONE);
                    ll_good_replay.setVisibility(View.VISIBLE);
                } else if (url.indexOf("api/app/pro/towinner") != -1) {
                    // Opens WinningUI with the product id and the packing's skiid from goodBean.
                    Intent intent = new Intent(getActivity(), WinningUI.class);
                    intent.putExtra("sid", goodBean.getId());
                    intent.putExtra("skiid", goodBean.getPackings().getSkiid());
                    startActivity(intent);
                } else if (url.startsWith("file:///android_asset/")) {
                    // Bundled asset pages are the only URLs loaded inside this WebView.
                    view.loadUrl(url);
                } else {
                    // Any other URL goes to whichever app handles ACTION_VIEW; if none does, the
                    // error is logged and the click is dropped.
                    try {
                        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(browse);
                    } catch (ActivityNotFoundException e) {
                        com.elsanix.expand.utils.Log.e("---------->" + e.getMessage());
                    }
                }
                return true;

            }


        });

        // Type "9" gets the prodetailshichi page with two tabs and reviews. Every other type gets
        // the prodetail page under one title: "8" gives 预售详情 (presale details), "4" gives 抢购详情
        // (flash-sale details), the rest 商品详情 (product details).
        if (!"9".equals(getIntent().getStringExtra("type"))) {
            if (getIntent().getStringExtra("type").equals("8")) {
                setTitle("预售详情");
            } else if (getIntent().getStringExtra("type").equals("4")) {
                setTitle("抢购详情");
            } else {
                setTitle("商品详情");
            }

            title2.setVisibility(View.GONE);
            ll_title_line.setVisibility(View.GONE);
            wv_web.loadUrl("file:///android_asset/h5/prodetail.html?skuid=" + getIntent().getStringExtra("id") + "&longitude=" + Constans.locationBean.getLng() + "&latitude=" + Constans.locationBean.getLat() + "&type=" + getIntent().getStringExtra("type") + "&token=" + application.getToken());
        } else {
            wv_web.loadUrl("file:///android_asset/h5/prodetailshichi.html?skuid=" + getIntent().getStringExtra("id") + "&longitude=" + Constans.locationBean.getLng() + "&latitude=" + Constans.locationBean.getLat() + "&type=" + getIntent().getStringExtra("type") + "&token=" + application.getToken());
            title.setText("商品");
            title2.setVisibility(View.VISIBLE);
            tv_title_line1.setVisibility(View.VISIBLE);
            tv_title_line2.setVisibility(View.GONE);
            ll_title_line.setVisibility(View.VISIBLE);
            // Loads the first review page right away, while pager is still 1.
            goodsEvaluteP.get_getprodcmt();
        }

    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        // Fixed page size of 10 reviews.
        return "10";
    }

    @Override
    public String getSid() {
        // Same id that was sent to the page as skuid.
        return getIntent().getStringExtra("id");
    }

    @Override
    public void setResult(GoodsEvaluteBean result) {
        // A first page replaces the whole list; e.g. cmtcount 25 shows "(25)", and the good-review
        // rate follows the 好评率 label.
        tv_goodscount.setText("(" + result.getCmtcount() + ")");
        tv_cmtgood.setText("好评率" + result.getCmtgood());
        goodsEvaluteAdapter.setList(result.getList());
        xrv_good_replay.refreshComplete();
    }

    @Override
    public void addResult(GoodsEvaluteBean result) {
        // Later pages are appended to what the adapter already holds.
        goodsEvaluteAdapter.addList(result.getList());
        xrv_good_replay.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // pager takes whatever XRecyclerView.loadFailed returns for the failed page and the
        // current one.
        this.pager = xrv_good_replay.loadFailed(pager, this.pager);
    }

    /**
     * Bridge methods are called on a WebView thread, not the main thread, so all view changes are
     * posted with runOnUiThread.
     */
    public class JSHook {
        @JavascriptInterface
        public void showButtonA(final String json) {
            com.elsanix.expand.utils.Log.e("---------->" + json);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty JSON string changes nothing, so goodBean keeps its previous value
                    // (null on the first call).
                    if (!TextUtils.isEmpty(json)) {
                        // Two-step parse: the wrapper BaseBean carries the product as its data
                        // string, which is parsed again into GoodDetialBean.
                        BaseBean baseBean = JSONObject.parseObject(json, BaseBean.class);
                        goodBean = JSONObject.parseObject(baseBean.getData(), GoodDetialBean.class);
                        type = goodBean.getType();
                        // skiid is added only when packings exist; e.g. id "100", type "4", skiid
                        // "7" gives host +
                        // "/api/app/details/scprodetail?skuid=100&type=4&skiid=7".
                        String param="";
                        if(goodBean.getPackings()!=null){
                            param="&skiid="+goodBean.getPackings().getSkiid();
                        }
                        String url=getResources().getString(R.string.service_host_address)+"/api/app/details/scprodetail?skuid="+goodBean.getId()+"&type="+goodBean.getType()+param;
                        sharePopUtils.setShare(GoodUI.this,url,goodBean.getTitle(),goodBean.getDpName(),goodBean.getImgurl(),umShareListener);
                        // Type "3" swaps the whole menu for one sign-up button; isact false shows
                        // it grey and disabled as 已报名 (signed up), in the same state signSuccess
                        // sets.
                        if ("3".equals(goodBean.getType())) {//活动
                            ll_good_menu.setVisibility(View.GONE);
                            tv_good_sign.setVisibility(View.VISIBLE);
                            if (!goodBean.getPackings().isact()) {
                                tv_good_sign.setText("已报名");
                                tv_good_sign.setBackgroundResource(R.color.grayb7);
                                tv_good_sign.setEnabled(false);
                                tv_good_sign.setClickable(false);
                            } else {
                                tv_good_sign.setText("报名");
                                tv_good_sign.setBackgroundResource(R.color.orange);
                                tv_good_sign.setEnabled(true);
                                tv_good_sign.setClickable(true);
                            }
                        } else {
                            // Other types get the menu back: type "2" offers only buy, any other
                            // type only add-to-cart.
                            ll_good_menu.setVisibility(View.VISIBLE);
                            tv_good_sign.setVisibility(View.GONE);
                            if (goodBean != null) {
                                if ("2".equals(goodBean.getType())) {
                                    tv_good_car.setVisibility(View.GONE);
                                    tv_good_buy.setVisibility(View.VISIBLE);
                                } else {
                                    tv_good_car.setVisibility(View.VISIBLE);
                                    tv_good_buy.setVisibility(View.GONE);
                                }
                            }

                            // This also hides the second tab and the tab lines that bind showed
                            // for type "9", leaving only the plain title.
                            ll_title_line.setVisibility(View.GONE);
                            title2.setVisibility(View.GONE);
                            title.setVisibility(View.VISIBLE);
                            tv_title_line1.setVisibility(View.GONE);
                            tv_title_line2.setVisibility(View.GONE);
                        }

                        // Taken from the page's JSON, not from the Intent.
                        id = goodBean.getId();
                        // Orange text and filled icon for a favourite, dark text and outline icon
                        // otherwise; collectSuccess and cancleCollectSuccess set the same two
                        // looks.
                        if (goodBean.isfavorites()) {
                            tv_good_collect.setTextColor(Color.parseColor("#faa93d"));
                            tv_good_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.good_collect_p, 0, 0);
                        } else {
                            tv_good_collect.setTextColor(Color.parseColor("#333333"));
                            tv_good_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.good_collect, 0, 0);
                        }
                    }
                }
            });
        }

    }

    @Override
    public void collectSuccess() {
        // The local flag is flipped so the next tap of collect calls the opposite request.
        goodBean.setIsfavorites(true);
        tv_good_collect.setTextColor(Color.parseColor("#faa93d"));
        tv_good_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.good_collect_p, 0, 0);
    }

    @Override
    public void cancleCollectSuccess() {
        goodBean.setIsfavorites(false);
        tv_good_collect.setTextColor(Color.parseColor("#333333"));
        tv_good_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.good_collect, 0, 0);
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again from page 1; setResult then replaces the list.
        pager=1;
        goodsEvaluteP.get_getprodcmt();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; if it fails, loadFail decides what pager goes
        // back to.
        pager++;
        goodsEvaluteP.get_getprodcmt();
    }

    //收藏
    @OnClick(R.id.tv_good_collect)
    void collect() {
        // With no token the user is sent to log in; with a token but no product reported yet, the
        // tap does nothing.
        if (TextUtils.isEmpty(application.getToken())) {
            Intent intent = new Intent(getActivity(), LoginUI.class);
            startActivity(intent);
        } else {
            if (goodBean != null) {
                if (goodBean.isfavorites()) {
                    goodP.recollectpro();
                } else {
                    goodP.collectpro();
                }
            }
        }
    }

    //加入购物车
    @OnClick(R.id.tv_good_car)
    void addCart() {
        if (TextUtils.isEmpty(application.getToken())) {
            Intent intent = new Intent(getActivity(), LoginUI.class);
            startActivity(intent);
        } else {
            // Sends the type from the page's JSON, not the Intent's type extra.
            goodP.addCart(type);
        }
    }

    //去购物车
    @OnClick(R.id.tv_good_count)
    void toCart() {
        // Opens the cart without checking the token.
        Intent intent = new Intent(getActivity(), ShopCarUI.class);
        startActivity(intent);
    }

    //活动报名
    @OnClick(R.id.tv_good_sign)
    void sign() {
        if (TextUtils.isEmpty(application.getToken())) {
            Intent intent = new Intent(getActivity(), LoginUI.class);
            startActivity(intent);
        } else {
            // Reads the packing's skiid and the product id from goodBean.
            goodP.signUp(goodBean.getPackings().getSkiid(), goodBean.getId());
        }
    }

    //去购买
    @OnClick(R.id.tv_good_buy)
    void tuBuy() {
        if (TextUtils.isEmpty(application.getToken())) {
            Intent intent = new Intent(getActivity(), LoginUI.class);
            startActivity(intent);
        } else {
            if (goodBean != null) {
                // For types "2" and "4" the price is replaced by the packing's skiprice before the
                // product is serialised, so the order screen gets that price.
                if ("2".equals(goodBean.getType()) || "4".equals(goodBean.getType())) {
                    goodBean.setPrice(goodBean.getPackings().getSkiprice());
                }
                Intent intent = new Intent(getActivity(), ConfirmOrderUI.class);
                intent.putExtra("data", JSONObject.toJSONString(goodBean));
                // Passed as the int 2, not as a string.
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        }
    }

    /**
     * Created with the activity and handed to sharePopUtils.setShare each time showButtonA runs.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            // Share points are requested only when getToken() is non-empty.
            if(!TextUtils.isEmpty(application.getToken())){
                goodP.get_sharepoint();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The error is logged only when a Throwable comes with it.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    //分享
    @OnClick(R.id.iv_good_share)
    void share(View v) {
        // Shows whatever the last showButtonA set up.
        sharePopUtils.showAtLocation();
    }

    @OnClick(R.id.title)
    void title() {
        // Detail tab: first underline shown, WebView back in view, review list hidden; title2()
        // does the reverse.
        tv_title_line1.setVisibility(View.VISIBLE);
        tv_title_line2.setVisibility(View.INVISIBLE);
        wv_good.setVisibility(View.VISIBLE);
        ll_good_replay.setVisibility(View.GONE);
    }

    @OnClick(R.id.title2)
    void title2() {
        tv_title_line1.setVisibility(View.INVISIBLE);
        tv_title_line2.setVisibility(View.VISIBLE);
        wv_good.setVisibility(View.GONE);
        ll_good_replay.setVisibility(View.VISIBLE);
    }

    @Override
    public void addSuccess() {
        // A cart add from the button or from a page link only refreshes the badge count.
        goodP.getCount();
    }

    @Override
    public String getShopId() {
        // Read from goodBean, so it is valid only after the page has reported.
        return goodBean.getShopid();
    }

    @Override
    public String getProcount() {
        // Cart adds always use a quantity of 1.
        return "1";
    }

    @Override
    public void addSuccess2() {
        goodP.getCount();
    }

    @Override
    public String getLongitude() {
        // Both coordinates come from Constans.locationBean, as in the page URL.
        return String.valueOf(Constans.locationBean.getLng());
    }

    @Override
    public String getLatitude() {
        return String.valueOf(Constans.locationBean.getLat());
    }

    @Override
    public void signSuccess() {
        // Same disabled grey look that showButtonA gives when isact is false.
        tv_good_sign.setText("已报名");
        tv_good_sign.setBackgroundResource(R.color.grayb7);
        tv_good_sign.setEnabled(false);
        tv_good_sign.setClickable(false);
    }

    @Override
    public void setShopCount(String count) {
        // Null, empty or "0" hides the badge; e.g. "3" shows it with the text 3.
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            tv_good_count.setVisibility(View.GONE);
        } else {
            tv_good_count.setVisibility(View.VISIBLE);
            tv_good_count.setText(count);
        }
    }

    @Override
    public String getActid() {
        // Only type "4" (flash sale) sends the packing's skiid; every other type sends an empty
        // string.
        if ("4".equals(goodBean.getType())) {//抢购
            return goodBean.getPackings().getSkiid();
        }
        return "";
    }

    @Override
    public String getType() {
        // Intent extra, which can differ from the type field the page reported.
        return getIntent().getStringExtra("type");
    }

    @Override
    public String getaddtype() {
        // Fixed add type "0".
        return  "0";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on to UMShareAPI so the share SDK gets results back from the platform screens it
        // opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
