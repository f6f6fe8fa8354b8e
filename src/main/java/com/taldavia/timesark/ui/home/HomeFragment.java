/*
 * Shows one shop's home screen. The shop comes from the launch intent, and HomeP fetches its
 * detail and a limited-time activity; GoodP adds items to the cart. Results come back through the
 * HomeFace and GoodFace callbacks, which fill the banner, three topic product rows and the
 * flash-sale row. Both presenters read request values back from this class through getters such as
 * getShopId, getSid and getActid, so those fields must be set before a request is built. Location
 * and storage permissions are asked for on the first resume, and a grant reloads the data. Taps on
 * items, headlines and tabs open other screens, and the cart badge refreshes on resume and after
 * each add.
 */
package com.taldavia.timesark.ui.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.HomeTopicGoodAdapter;
import com.taldavia.timesark.beans.BannerBean;
import com.taldavia.timesark.beans.BannerChildBean;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.beans.GoodThemeBean;
import com.taldavia.timesark.beans.NoticeBean;
import com.taldavia.timesark.beans.ShopBean;
import com.taldavia.timesark.beans.TopicProBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.category.CategoryFragment;
import com.taldavia.timesark.ui.home.headlines.HeadlineDetialUI;
import com.taldavia.timesark.ui.home.headlines.HeadlinesUI;
import com.taldavia.timesark.ui.home.map.MapUI;
import com.taldavia.timesark.ui.home.search.SearchUI;
import com.taldavia.timesark.ui.home.special.SpecialMoreUI;
import com.taldavia.timesark.ui.home.store.StoreUI;
import com.taldavia.timesark.ui.home.theme.TopicUI;
import com.taldavia.timesark.ui.login.LoginUI;
import com.taldavia.timesark.ui.scan.CaptureActivity;
import com.taldavia.timesark.ui.shopcar.ShopCarUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.GlideRoundTransform;
import com.taldavia.timesark.utils.permission.PermissionUtil;
import com.taldavia.timesark.utils.permission.callback.PermissionResultAdapter;
import com.taldavia.timesark.views.MarqueeTextViewClickListener;
import com.taldavia.timesark.views.MyScrollView;
import com.taldavia.timesark.views.RoundImageView;
import com.taldavia.timesark.views.banner.MZBannerView;
import com.taldavia.timesark.views.banner.holder.MZHolderCreator;
import com.taldavia.timesark.views.banner.holder.MZViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * 首页  主频道
 */
public class HomeFragment extends BaseUI implements MarqueeTextViewClickListener,HomeP.HomeFace,HomeTopicGoodAdapter.CallBack,GoodP.GoodFace{
    /**
     * One adapter per horizontal row, tagged with types 1 to 4 in initAdapter. The first three
     * take setTopicPro results for proType "1", "2" and "3"; the fourth (xsqg) is built by hand in
     * setXPActivity.
     */
    HomeTopicGoodAdapter<TopicProBean>xptjlimitAdapter;
    HomeTopicGoodAdapter<TopicProBean>rxbklimitAdapter;
    HomeTopicGoodAdapter<TopicProBean>cnxhlimitAdapter;
    HomeTopicGoodAdapter<TopicProBean>xsqglimitAdapter;

    @BindView(R.id.mz_home_top)
    MZBannerView mz_home_top;
    @BindView(R.id.iv_home_shop_aver)
    ImageView iv_home_shop_aver;
    @BindView(R.id.tv_home_shop_name)
    TextView tv_home_shop_name;
    @BindView(R.id.tv_car_count)
    TextView tv_car_count;
    @BindView(R.id.cnxh_home_online)
    RecyclerView cnxh_home_online;
    @BindView(R.id.xsqg_home_online)
    RecyclerView xsqg_home_online;
    @BindView(R.id.xptj_home_online)
    RecyclerView xptj_home_online;
    @BindView(R.id.iv_home_sign)
    ImageView iv_home_sign;
    @BindView(R.id.iv_home_sign1)
    ImageView iv_home_sign1;
    @BindView(R.id.rxbk_home_online)
    RecyclerView rxbk_home_online;
    @BindView(R.id.ll_xptj_home_share)
    LinearLayout ll_xptj_home_share;
    @BindView(R.id.ll_xsqg_home_share)
    LinearLayout ll_xsqg_home_share;
    @BindView(R.id.ll_rxbk_home_share)
    LinearLayout ll_rxbk_home_share;
    @BindView(R.id.ll_cnxh_home_share)
    LinearLayout ll_cnxh_home_share;
    @BindView(R.id.rb_tab_1)
    RadioButton rb_tab_1;
    @BindView(R.id.rb_tab_2)
    RadioButton rb_tab_2;
    @BindView(R.id.rb_tab_3)
    RadioButton rb_tab_3;
    @BindView(R.id.rb_tab_4)
    RadioButton rb_tab_4;
    @BindView(R.id.riv_xsqg_shop_cover)
    RoundImageView riv_xsqg_shop_cover;
    @BindView(R.id.riv_home_shop_cover)
    RoundImageView riv_home_shop_cover;
    /**
     * Holds the shop principal's mobile number, set in setShop and dialed or messaged by toPhone
     * and toSms; it stays empty until a shop has loaded.
     */
    private String TEST_PHONE = "";
    LinearLayout.LayoutParams lp;
    @BindView(R.id.tv_map)
    TextView tv_map;
    @BindView(R.id.sv_home)
    RelativeLayout sv_home;
    @BindView(R.id.rl_home)
    RelativeLayout rl_home;
    @BindView(R.id.scrollView_home)
    MyScrollView scrollView_home;

    /**
     * Order matters here: onActivityResult checks only permissions[0], and
     * onRequestPermissionsResult looks only at grantResults[0], so location must stay first.
     */
    private String permissions[] = {//
            "android.permission.ACCESS_COARSE_LOCATION",  // LBS
            "android.permission.WRITE_EXTERNAL_STORAGE", // 读写手机存储
    };
    private HomeP homeP;
    /**
     * Starts from the launch extras and is overwritten by setShop. getShopId reports it to the
     * presenters, and it is passed on to the search, share and more screens.
     */
    private String shopId = "";
    private String shopType = "";
    private boolean isOnce = true;
    private int page = 1;
    /**
     * Makes onResume run the permission request once per instance rather than on every return to
     * this screen.
     */
    private boolean isFirLoc = true;
    GoodP goodP;
    /**
     * skuid and actid describe the item most recently sent to addCart; getSid and getActid hand
     * them to GoodP while that request is built.
     */
    String skuid;
    private String actid = "";
    /**
     * Null when the launch extra was a bare id, until setShopDetail stores the fetched bean; toMap
     * and toStore serialize whatever it holds at the time.
     */
    ShopBean shopinfo;

    @Override
    protected int getLayout() {
        return R.layout.ui_home;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // The banner stays hidden until setBanner receives at least one image.
        mz_home_top.setVisibility(View.GONE);
        String stsShopInfo = getIntent().getStringExtra("shopinfo");
        String strShopName = getIntent().getStringExtra("shopname");
        // The "shopinfo" extra holds either a bare id or a JSON object, and callers must supply it
        // because indexOf runs on it directly. With neither '[' nor '{' present, the whole string
        // is the id: "1024" gives shopId "1024" and the title comes from "shopname". Otherwise it
        // is parsed, so {"shopid":"7","shopname":"A"} gives shopId "7" and title "A".
        if (stsShopInfo.indexOf("[")< 0 && stsShopInfo.indexOf("{")<0){
            shopId = stsShopInfo;
        }else {
            shopinfo = JSON.parseObject(getIntent().getStringExtra("shopinfo"), ShopBean.class);
            shopId = shopinfo.getShopid();
            strShopName = shopinfo.getShopname();
        }
        // This is only a first value; setShopDetail replaces it with the type from the server.
        shopType = getIntent().getStringExtra("shoptype");

        setTitle(strShopName);
        rightVisible(R.drawable.main_sreach);
        // Adapters are created before the presenters so that every callback filling a row finds
        // its adapter in place.
        initAdapter();
        initClick();
        // Both presenters receive this class as their face and must exist before prepareData runs,
        // because prepareData calls homeP directly.
        goodP = new GoodP(this, getActivity());
        homeP = new HomeP(this, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permissions are checked on the first resume only; returning from settings with a
        // permission still missing prompts again through onActivityResult.
        if (isFirLoc) {
            isFirLoc = false;
            isPowerRequest();
        }
        // When application.getToken() is empty the badge is hidden without a network call; otherwise
        // the count is fetched.
        if(TextUtils.isEmpty(application.getToken())){
            tv_car_count.setVisibility(View.GONE);
        }else{
            getcarCount();
        }
    }

    @Override
    protected void prepareData() {
        homeP.getShopDetail();
        homeP.getXPActivity();
    }

    private void initClick() {
    }

    /**
     * 检查权限，有未授予的权限时发起申请。
     */
    private boolean isPowerRequest() {
        boolean isPower = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 需要android6.0及以上系统。
            boolean isDeny = false; // 是否有权限被拒绝。
            for (int i = 0; i < permissions.length; i++) {
                isPower = ContextCompat.checkSelfPermission(getActivity(), permissions[i])// 检查APP是否被授权权限
                        == PackageManager.PERMISSION_GRANTED;
                if (!isPower) {
                    isDeny = true;
                    break;
                }
            }
            if (isDeny) {
                // 请求权限，最后一个为请求码
                ActivityCompat.requestPermissions(getActivity(), permissions, REQUEST);
            }
        }
        return isPower;
    }


    /**
     * REQUEST is matched in onRequestPermissionsResult. CHOICE_SHOP is matched in
     * onActivityResult, where a RESULT_OK reply carries a ShopBean under "shop".
     */
    private static final int REQUEST = 112;
    private static final int CHOICE_SHOP = 225;

    /**
     * Each RecyclerView gets its own horizontal LinearLayoutManager because one layout manager can
     * be attached to only one RecyclerView. Setting callBack to this sends item taps to
     * showProInfo and addCart.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xptj_home_online.setLayoutManager(linearLayoutManager);
        xptjlimitAdapter = new HomeTopicGoodAdapter<>();
        xptjlimitAdapter.setActivity(getActivity());
        xptjlimitAdapter.setType(1);
        xptj_home_online.setAdapter(xptjlimitAdapter);
        xptjlimitAdapter.callBack = this;
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rxbk_home_online.setLayoutManager(linearLayoutManager2);
        rxbklimitAdapter = new HomeTopicGoodAdapter<>();
        rxbklimitAdapter.setActivity(getActivity());
        rxbk_home_online.setAdapter(rxbklimitAdapter);
        rxbklimitAdapter.setType(2);
        rxbklimitAdapter.callBack = this;

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        cnxh_home_online.setLayoutManager(linearLayoutManager3);
        cnxhlimitAdapter = new HomeTopicGoodAdapter<>();
        cnxhlimitAdapter.setActivity(getActivity());
        cnxhlimitAdapter.setType(3);
        cnxhlimitAdapter.callBack = this;
        cnxh_home_online.setAdapter(cnxhlimitAdapter);

        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(getActivity());
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        xsqg_home_online.setLayoutManager(linearLayoutManager4);
        xsqglimitAdapter = new HomeTopicGoodAdapter<>();
        xsqglimitAdapter.setActivity(getActivity());
        xsqglimitAdapter.setType(4);
        xsqglimitAdapter.callBack = this;
        xsqg_home_online.setAdapter(xsqglimitAdapter);
    }

    @Override
    public void showProInfo(TopicProBean bean,String type) {
        Intent intent = new Intent(getActivity(), GoodUI.class);
        intent.putExtra("id", ((TopicProBean) bean).getId());
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void addCart(TopicProBean bean,String type) {
        skuid = ((TopicProBean) bean).getId();
        actid = ((TopicProBean) bean).getActid();
        goodP.addCart(type);
    }

    /**
     * A coupon image is shown only when couponCount is above 0, so 0 or a negative count hides it.
     * Image paths are relative and are prefixed with the service_host_address_img string resource.
     */
    public void setShop(ShopBean result){
        if(result.getCouponCount()>0){
            riv_home_shop_cover.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + result.getCouponimg()).error(R.drawable.home_news_share).placeholder(R.drawable.home_news_share).into(riv_home_shop_cover);
        }else{
            riv_home_shop_cover.setVisibility(View.GONE);
        }
        // Swaps rl_home out and sv_home in once a shop exists; sv_home also carries the refresh
        // click.
        rl_home.setVisibility(View.GONE);
        sv_home.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + result.getPrincipalimgurl()).error(R.drawable.user_default).placeholder(R.drawable.user_default).transform(new GlideRoundTransform(getActivity())).into(iv_home_shop_aver);
        tv_home_shop_name.setText(result.getPrincipalName());
        tv_map.setText(result.getShopname());
        TEST_PHONE = result.getPrincipalMobile();
        shopId =  result.getShopid();

        // These requests are queued after shopId is updated, so getShopId already returns this
        // shop when the presenter asks for it.
        homeP.queryadvert();
        homeP.getTopicPro("1");
        homeP.getTopicPro("2");
        homeP.getTopicPro("3");
    }

    @Override
    public void setShopCount(String count) {

    }

    @Override
    public void setBanner(ArrayList<BannerBean> result) {
        if(result.size()>0){
            if(result.get(0).getList().size()>0) {
                mz_home_top.setVisibility(View.VISIBLE);
                mz_home_top.setPages(result.get(0).getList(), new MZHolderCreator<ViewPagerHolder>() {
                    @Override
                    public ViewPagerHolder createViewHolder() {
                        return new ViewPagerHolder();
                    }
                });
                mz_home_top.start();
            }else {
                mz_home_top.setVisibility(View.GONE);
            }
        }else{
            mz_home_top.setVisibility(View.GONE);
        }

    }

    @Override
    public void setTopicPro(String proType,ArrayList<TopicProBean>result){
        try{
            switch (Integer.valueOf(proType)) {
                case 1:
                    if(result == null || result.size() == 0){
                        ll_xptj_home_share.setVisibility(View.GONE);
                    }else{
                        ll_xptj_home_share.setVisibility(View.VISIBLE);
                        xptjlimitAdapter.setList(result);
                    }
                    break;
                case 2:
                    if(result == null || result.size() == 0){
                        ll_rxbk_home_share.setVisibility(View.GONE);
                    }else{
                        ll_rxbk_home_share.setVisibility(View.VISIBLE);
                        rxbklimitAdapter.setList(result);
                    }
                    break;
                case 3:
                    if(result == null || result.size() == 0){
                        ll_cnxh_home_share.setVisibility(View.GONE);
                    }else{
                        ll_cnxh_home_share.setVisibility(View.VISIBLE);
                        cnxhlimitAdapter.setList(result);
                    }
                    break;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getSid() {
        return skuid;
    }

    @Override
    public void collectSuccess() {

    }

    @Override
    public void cancleCollectSuccess() {

    }

    @Override
    public void addSuccess(){
        getcarCount();
    }

    @Override
    public void signSuccess() {

    }

    /**
     * The banner creates one holder per page through MZHolderCreator. createView inflates the page
     * layout and keeps its image view, and onBind loads the image and wires the tap for that
     * page's data.
     */
    public class ViewPagerHolder implements MZViewHolder<BannerChildBean> {

        private ImageView iv_home_banner;

        @Override
        public View createView(Context context) {
            // Inflated with a null parent, so the banner view attaches the page itself.
            View view = LayoutInflater.from(context).inflate(R.layout.include_home_banner, null);
            iv_home_banner = (ImageView) view.findViewById(R.id.iv_home_banner);
            return view;
        }

        @Override
        public void onBind(Context context, int position, final BannerChildBean data) {
            // 数据绑定
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + data.getImgurl()).error(R.drawable.good_default).placeholder(R
                    .drawable.good_default).into(iv_home_banner);
            iv_home_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type "0" opens the item's url with ACTION_VIEW. Type "1" opens a topic and
                    // type "2" opens a goods page, but only when typeid is not "0", since "0"
                    // means no target. Any other type ignores the tap.
                    if("0".equals(data.getType())){
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(data.getUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    }else if("1".equals(data.getType())){
                        if(!data.getTypeid().equals("0")){
                            Intent intent = new Intent(getActivity(), TopicUI.class);
                            intent.putExtra("id", data.getTypeid());
                            intent.putExtra("title", data.getTitle());
                            startActivity(intent);
                        }
                    }else if("2".equals(data.getType())){
                        if(!data.getTypeid().equals("0")){
                            Intent intent = new Intent(getActivity(), GoodUI.class);
                            intent.putExtra("id", data.getTypeid());
                            intent.putExtra("type", "0");
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    @Override
    public String getShopId() {
        return shopId;
    }
    /**
     * getSize, getProcount, getType, getaddtype and getPagemark return fixed strings to the
     * presenters and never depend on state.
     */
    @Override
    public String getSize() {
        return "10";
    }

    @Override
    public String getProcount() {
        return "1";
    }

    @Override
    public String getType() {
        return "0";
    }

    @Override
    public String getaddtype() {
        return "0";
    }

    @Override
    public String getActid() {
        return actid;
    }

    @Override
    public String getLongitude() {
        // Both coordinates come from the shared Constans.locationBean, which must be set before a
        // presenter asks for them.
        return String.valueOf(Constans.locationBean.getLng());
    }

    @Override
    public String getLatitude() {
        return String.valueOf(Constans.locationBean.getLat());
    }

    @Override
    public String getPagemark() {
        return "0";
    }

    @Override
    public String getShopType() {
        return shopType;
    }

    @Override
    public void setShopDetail(ShopBean shopBean) {
        shopinfo = shopBean;
        shopType = shopBean.getShoptype();
        setShop(shopinfo);
    }

    @Override
    public void setXPActivity(ArrayList<GoodThemeBean> list) {
        // Only the first theme is used. The section is cleared, then its SKUs are added with
        // addBean, so another call replaces the items. An empty list leaves the section's
        // visibility as it was.
        if(list.size()>0){
            ll_xsqg_home_share.setVisibility(View.VISIBLE);
            // "#.00" always keeps two decimals but drops a zero integer part: 12.5 becomes "12.50"
            // and 0.5 becomes ".50". Double.valueOf throws on a non-numeric activityprice.
            NumberFormat nf = new DecimalFormat("#.00");
            GoodThemeBean gtbean = list.get(0);
            String acid = gtbean.getActivityid();
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + gtbean.getActivityimg()).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(riv_xsqg_shop_cover);
            // Clearing the list first keeps a repeat call from appending to items already shown.
            xsqglimitAdapter.setList(new ArrayList<TopicProBean>());
            for (GoodBean goodBean:list.get(0).getSkulist()) {
                TopicProBean bean = new TopicProBean();
                bean.setActid(acid);
                // Every SKU is copied into a TopicProBean with the theme's activity id, type and
                // the current shopId. Tapping its cart button then sends that actid through
                // addCart.
                bean.setShopid(shopId);
                bean.setImgurl(goodBean.getImgurl());
                bean.setPrice(goodBean.getPrice());
                bean.setSprice(nf.format(Double.valueOf(goodBean.getActivityprice())));
                bean.setName(goodBean.getSkuname());
                bean.setType(gtbean.getActtype());
                bean.setStock(goodBean.getActivitystock());
                bean.setId(goodBean.getSkuid());
                xsqglimitAdapter.addBean(bean);
            }
        }
    }

    /**
     * 头条滚动  点击事件
     */
    @Override
    public void onClick(NoticeBean notice) {
        Intent intent = new Intent(getActivity(), HeadlineDetialUI.class);
        intent.putExtra("id", notice.getId());
        startActivity(intent);
    }

    /**
     * Only the String onSuccess overload acts. An empty count or "0" hides the badge, and "3"
     * shows "3". A failure leaves the badge as it was.
     */
    private void getcarCount() {
        NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(String count) {
                if(TextUtils.isEmpty(count) || "0".equals(count)){
                    tv_car_count.setVisibility(View.GONE);
                }else {
                    tv_car_count.setVisibility(View.VISIBLE);
                    tv_car_count.setText(count);
                }
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    @OnClick(R.id.sv_home)
    void refresh(){
        prepareData();
    }

    @OnClick(R.id.lin_home_marquees)
    void toHeadline() {
        Intent intent2 = new Intent(getActivity(), HeadlinesUI.class);
        startActivity(intent2);
    }

    @OnClick(R.id.title_right)   // 右边图片的点击事件
    void toSearch() {
        Intent intent = new Intent(getActivity(), SearchUI.class);
        intent.putExtra("shopId",shopId);
        startActivity(intent);
    }

    @OnClick(R.id.ll_home_map)
    void toMap() {
        Intent intent = new Intent(getActivity(), MapUI.class);
        intent.putExtra("shopinfo",JSON.toJSONString(shopinfo));
        startActivity(intent);

    }

    //拨打电话
    @OnClick(R.id.ll_home_phone)
    void toPhone() {
        PermissionUtil.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {
            @Override
            public void onPermissionGranted(String... granted) {
                super.onPermissionGranted(granted);
                Constans.showDialog(getActivity(), "拨打电话", TEST_PHONE, "取消", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + TEST_PHONE));
                        // NEW_TASK lets the dialer start as its own task from inside the dialog
                        // callback.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // ACTION_CALL needs the permission at the moment startActivity runs, so it
                        // is checked again here and the call is dropped if it was revoked
                        // meanwhile.
                        if (ActivityCompat.checkSelfPermission(HomeFragment.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onPermissionDenied(String... denied) {
                super.onPermissionDenied(denied);
                com.elsanix.expand.utils.Log.e("--------->onPermissionDenied");
                makeText("请在-应用设置-权限-中，允许驿舟生活拨打电话权限！");
            }

            @Override
            public void onRationalShow(String... shows) {
                super.onRationalShow(shows);
                com.elsanix.expand.utils.Log.e("--------->onRationalShow");

            }
        });
    }

    @OnClick(R.id.ll_home_sms)
    void toSms() {
        PermissionUtil.getInstance().request(getActivity(), new String[]{Manifest.permission.SEND_SMS}, new PermissionResultAdapter() {
            @Override
            public void onPermissionGranted(String... granted) {
                super.onPermissionGranted(granted);
                Constans.showDialog(getActivity(), "发送短信", TEST_PHONE, "取消", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri smstoUri = Uri.parse("smsto:");
                        Intent intent = new Intent(Intent.ACTION_VIEW, smstoUri);
                        intent.putExtra("address", TEST_PHONE); //address联系号码
                        intent.putExtra("sms_body", "听说你那里有很多龙虾，我等会过来吃，准备好");
                        intent.setType("vnd.android-dir/mms-sms");
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onPermissionDenied(String... denied) {
                super.onPermissionDenied(denied);
                com.elsanix.expand.utils.Log.e("--------->onPermissionDenied");
                makeText("请在-应用设置-权限-中，允许驿舟生活发送短信权限！");
            }

            @Override
            public void onRationalShow(String... shows) {
                super.onRationalShow(shows);
                com.elsanix.expand.utils.Log.e("--------->onRationalShow");

            }
        });

    }

    @OnClick(R.id.ll_home_share)
    void toShare() {
        Intent intent = new Intent(getActivity(), NewsShareUI.class);
        intent.putExtra("shopid", shopId);
        startActivity(intent);
    }

    @OnClick(R.id.ll_home_store)
    void toStore() {
        Intent intent = new Intent(getActivity(), StoreUI.class);
        intent.putExtra("shopinfo",JSON.toJSONString(shopinfo));
        startActivity(intent);
    }

    @OnClick(R.id.ll_user_sign)
    void toSign() {
        if(TextUtils.isEmpty(application.getToken())){
            Intent intent = new Intent(getActivity(), LoginUI.class);
            startActivity(intent);
        }else{
            Intent intent = new Intent(getActivity(), SignUI.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_user_sign1)
    void toSign1() {
        if(TextUtils.isEmpty(application.getToken())){
            Intent intent = new Intent(getActivity(), LoginUI.class);
            startActivity(intent);
        }else{
            Intent intent = new Intent(getActivity(), SignUI.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_xptj_home_more)
    void toxptjmore() {
        Intent intent = new Intent(getActivity(), SpecialMoreUI.class);
        intent.putExtra("protype", "1");
        intent.putExtra("shopid", "" + shopId);
        startActivity(intent);
    }

    @OnClick(R.id.tv_rxbk_home_more)
    void torxbkmore() {
        Intent intent = new Intent(getActivity(), SpecialMoreUI.class);
        intent.putExtra("protype", "2");
        intent.putExtra("shopid", "" + shopId);
        startActivity(intent);
    }

    @OnClick(R.id.tv_cnxh_home_more)
    void toxnxhmore() {
        Intent intent = new Intent(getActivity(), SpecialMoreUI.class);
        intent.putExtra("protype", "3");
        intent.putExtra("shopid", "" + shopId);
        startActivity(intent);
    }

    @OnClick(R.id.rb_shop_category)
    void tocategory(){
        Intent intent = new Intent(getActivity(), CategoryFragment.class);
        intent.putExtra("shoptype",shopType);
        intent.putExtra("shopid",shopId);
        startActivity(intent);
        rb_tab_2.setChecked(false);
        rb_tab_1.setChecked(true);
        rb_tab_3.setChecked(false);
        rb_tab_4.setChecked(false);
    }

    @OnClick(R.id.rb_shop_scan)
    void toscan() {
        // Type "0" is the fixed value this screen passes to the scanner.
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);

        rb_tab_2.setChecked(false);
        rb_tab_1.setChecked(true);
        rb_tab_3.setChecked(false);
        rb_tab_4.setChecked(false);
    }

    @OnClick(R.id.rb_shop_car)
    void toshopcar() {
        Intent intent = new Intent(getActivity(), ShopCarUI.class);
        startActivity(intent);

        rb_tab_2.setChecked(false);
        rb_tab_1.setChecked(true);
        rb_tab_3.setChecked(false);
        rb_tab_4.setChecked(false);
    }

    /**
     * 判断定位权限
     *
     * @return
     */
    private boolean isPower() {
        boolean isPower = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 需要android6.0及以上系统。
            boolean isDeny = false; // 是否有权限被拒绝。
            for (int i = 0; i < permissions.length; i++) {
                isPower = ContextCompat.checkSelfPermission(getActivity(), permissions[i])// 检查APP是否被授权权限
                        == PackageManager.PERMISSION_GRANTED;
                if (!isPower) {
                    isDeny = true;
                    break;
                }
            }
            if (isDeny) {
                return false;
            }
        }
        return isPower;
    }

    /**
     * 前往应用设置页面，请求码为123
     */
    private void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings only coarse location is checked. If it is still denied, the
        // request runs again and may bring back the settings dialog; if it is granted, the data
        // reloads.
        if (requestCode == 123) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 需要android6.0及以上系统。
                // 这个是判断进入应用详情界面 是否打开了定位权限
                // 没有就再次弹出提示框。
                int result = ContextCompat.checkSelfPermission(getActivity(), permissions[0]);

                if (result != PackageManager.PERMISSION_GRANTED) {
                    isPowerRequest(); // 这里就会直接再次弹窗
                } else {
                    prepareData(); // 没有拒绝就进入程序
                }
            }
        }

        // A shop picked on another screen goes straight to setShop, which reloads the advert and
        // topic rows for that shop.
        if (requestCode == CHOICE_SHOP) {
            if (resultCode == getActivity().RESULT_OK) {
                ShopBean shopBean = (ShopBean) data.getSerializableExtra("shop");
                setShop(shopBean);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST && grantResults.length > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 需要android6.0及以上系统。
                boolean isDeny = false; // 是否有权限被拒绝。

                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {// 权限被拒绝，就弹窗提示
                    isDeny = true;
                } else {
                    prepareData(); // 没有拒绝就进入程序
                }
                if (isDeny) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("提示");
                    builder.setMessage("请在-应用设置-权限-中，允许驿舟生活获取位置！");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("前往", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                            //启动权限设置界面
                            goToAppSetting();
                        }
                    });
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }

        }
    }
}
