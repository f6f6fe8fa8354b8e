/*
 * Category screen: it reads shoptype and shopid from the launching intent, builds a three-column
 * category grid, and asks CategoryP for the category list and the banner adverts, which come back
 * through setResult and setBanner. Tapping a category opens CategorySecondUI with that category's
 * number and name plus the shop values. On each resume with a login token present, it refreshes
 * the unread-message badge through the presenter and the cart-count badge through a direct
 * NetworkUtils call. Without a token, both badges are hidden. The header and tab buttons route to
 * messages (or login), search, the scanner and the cart.
 */
package com.taldavia.timesark.ui.category;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.CategoryAdapter;
import com.taldavia.timesark.beans.BannerBean;
import com.taldavia.timesark.beans.BannerChildBean;
import com.taldavia.timesark.beans.CategoryBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.GoodUI;
import com.taldavia.timesark.ui.home.message.MessageUI;
import com.taldavia.timesark.ui.home.search.SearchUI;
import com.taldavia.timesark.ui.home.theme.TopicUI;
import com.taldavia.timesark.ui.login.LoginUI;
import com.taldavia.timesark.ui.scan.CaptureActivity;
import com.taldavia.timesark.ui.shopcar.ShopCarUI;
import com.taldavia.timesark.views.banner.MZBannerView;
import com.taldavia.timesark.views.banner.holder.MZHolderCreator;
import com.taldavia.timesark.views.banner.holder.MZViewHolder;

import java.util.ArrayList;

/**
 * 分类
 */
public class CategoryFragment extends BaseUI implements CategoryP.CategoryFace {

    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    /**
     * Filled only by setResult; item clicks index into its current list, so positions always refer
     * to the last category response.
     */
    private CategoryAdapter<CategoryBean> categoryAdapter;
    @BindView(R.id.rb_tab_1)
    RadioButton rb_tab_1;
    @BindView(R.id.rb_tab_2)
    RadioButton rb_tab_2;
    @BindView(R.id.rb_tab_3)
    RadioButton rb_tab_3;
    @BindView(R.id.rb_tab_4)
    RadioButton rb_tab_4;
    @BindView(R.id.tv_car_count)
    TextView tv_car_count;
    /**
     * Created in prepareData, so onResume and loadData need prepareData to have run first or they
     * dereference null.
     */
    private CategoryP categoryP;
    /**
     * These start empty, but setControlBasis overwrites them with the intent extras, which are
     * null when the extra is absent.
     */
    private String shopType = "";
    private String shopid = "";

    /**
     * Shown only when setBanner finds a group with at least one page, otherwise set to GONE.
     */
    @BindView(R.id.mz_category_top)
    MZBannerView mz_category_topp;
    @BindView(R.id.iv_home_title_unread)
    TextView iv_home_title_unread;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        initAdapter();
        // Must be read before prepareData, which sends shopType to classList, and before
        // queryadvert asks getShopId for shopid.
        shopType = getIntent().getStringExtra("shoptype");
        shopid = getIntent().getStringExtra("shopid");
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_category;
    }

    @Override
    protected void prepareData() {
        categoryP = new CategoryP(this, getActivity());
        categoryP.classList(shopType);
        categoryP.queryadvert();
    }

    private void initAdapter() {
        // Three columns, so categories fill rows of three in adapter order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv_category.setLayoutManager(gridLayoutManager);
        categoryAdapter = new CategoryAdapter<>();
        categoryAdapter.setActivity(getActivity());
        rv_category.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(getActivity(), CategorySecondUI.class);
                intent.putExtra("categoryId", categoryAdapter.getList().get(position).getNum());
                intent.putExtra("categoryName", categoryAdapter.getList().get(position).getName());
                // Reads shoptype from the intent again; it equals shopType because that field is
                // only assigned from the same extra in setControlBasis.
                intent.putExtra("shoptype", getIntent().getStringExtra("shoptype"));
                intent.putExtra("shopid", shopid);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setResult(ArrayList<CategoryBean> result) {
        categoryAdapter.setList(result);
    }

    @Override
    public void setBanner(ArrayList<BannerBean> result) {
        // Shows the first BannerBean whose page list is non-empty and hides the banner for each
        // empty one before it. For example, [A with 0 pages, B with 3 pages] hides it, then shows
        // B and starts rotation. An empty result, or one where every group is empty, leaves it
        // GONE.
        if (result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getList().size() > 0) {
                    mz_category_topp.setVisibility(View.VISIBLE);
                    mz_category_topp.setVisibility(View.VISIBLE);
                    mz_category_topp.setPages(result.get(i).getList(), new MZHolderCreator<ViewPagerHolder>() {
                        @Override
                        public ViewPagerHolder createViewHolder() {
                            return new ViewPagerHolder();
                        }
                    });
                    // With exactly one page the carousel is paused rather than started, so it does
                    // not rotate.
                    if (result.get(i).getList().size() == 1) {//只有一页时，不会循环滚动
                        mz_category_topp.pause();
                    } else {//开始轮播
                        mz_category_topp.start();
                    }
                    // Stops after the first non-empty group, so any later groups are never
                    // displayed.
                    break;
                } else {
                    mz_category_topp.setVisibility(View.GONE);
                }
            }
        } else {
            mz_category_topp.setVisibility(View.GONE);
        }
    }

    /**
     * One holder per banner page. createView runs before onBind and caches the ImageView that
     * onBind fills and makes clickable.
     */
    public class ViewPagerHolder implements MZViewHolder<BannerChildBean> {
        private ImageView iv_home_banner;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.include_home_banner, null);
            iv_home_banner = (ImageView) view.findViewById(R.id.iv_home_banner);
            return view;
        }

        @Override
        public void onBind(Context context, int position, final BannerChildBean data) {
            // 数据绑定
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + data.getImgurl()).error(R.drawable.banner_default).placeholder(R.drawable.banner_default).into(iv_home_banner);
            // The click target depends on the page's type string. "0" opens getUrl through a
            // system VIEW intent, "1" opens TopicUI with the type id and title, and "2" opens
            // GoodUI with the type id and type "0". Any other value does nothing.
            iv_home_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(data.getType())) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(data.getUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    } else if ("1".equals(data.getType())) {
                        Intent intent = new Intent(getActivity(), TopicUI.class);
                        intent.putExtra("id", data.getTypeid());
                        intent.putExtra("title", data.getTitle());
                        startActivity(intent);
                    } else if ("2".equals(data.getType())) {
                        Intent intent = new Intent(getActivity(), GoodUI.class);
                        intent.putExtra("id", data.getTypeid());
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void setShopCount(String count) {

    }
    /**
     * Requests the adverts again and immediately hides the banner with an empty list. The banner
     * reappears only if the response's setBanner finds pages.
     */
    public void loadData(){
        categoryP.queryadvert();
        setBanner( new ArrayList<BannerBean>());
    }

    public String getShopId() {
        return shopid;
    }

    /**
     * Fixed value sent by CategoryP.queryadvert as the first argument of the advert request.
     */
    public String getPagemark() {
        return "3";
    }

    /**
     * Only the exact string "0" hides the unread badge. Any other value, including an empty
     * string, shows it with that text.
     */
    public void getmsgcount(String count) {
        if ("0".equals(count)) {
            iv_home_title_unread.setVisibility(View.GONE);
        } else {
            iv_home_title_unread.setVisibility(View.VISIBLE);
            iv_home_title_unread.setText(count);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token check gates both badge requests. Logged-out users see neither badge and no
        // count request is sent.
        if (!TextUtils.isEmpty(application.getToken())) {

            categoryP.getMessageCount();
            getcarCount();
        } else {
            iv_home_title_unread.setVisibility(View.GONE);
            tv_car_count.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for the cart count directly instead of through CategoryP.getCount, so the result
     * updates tv_car_count here rather than going to setShopCount.
     */
    private void getcarCount() {
        NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {
            }

            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(int error_code, String error_msg) {
            }

            @Override
            public void onSuccess(String data) {
                // An empty reply or "0" hides the cart badge. Any other string is shown as the
                // count.
                if (!TextUtils.isEmpty(data) && !"0".equals(data)) {
                    tv_car_count.setVisibility(View.VISIBLE);
                    tv_car_count.setText(data);
                } else {
                    tv_car_count.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.rl_message)
    void toMessage() {
        // Without a token, the message button leads to the login screen instead of the message
        // list.
        if (TextUtils.isEmpty(application.getToken())) {
            // 未登录
            Intent intent = new Intent(getActivity(), LoginUI.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), MessageUI.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_search)
    void toSearch() {
        Intent intent = new Intent(getActivity(), SearchUI.class);
        // Sends the shop id under the key shopId, unlike the shopid key used when opening
        // CategorySecondUI.
        intent.putExtra("shopId", shopid);
        startActivity(intent);
    }

    @OnClick(R.id.rb_tab_1)
    void tocategory() {
        // Closes this screen; the radio states are then set on the closing screen's buttons.
        finish();
        rb_tab_1.setChecked(true);
        rb_tab_2.setChecked(false);
        rb_tab_3.setChecked(false);
        rb_tab_4.setChecked(false);
    }

    @OnClick(R.id.rb_tab_3)
    void toscan() {
        // Opens the scanner with type "0".
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        rb_tab_1.setChecked(false);
        rb_tab_2.setChecked(true);
        rb_tab_3.setChecked(false);
        rb_tab_4.setChecked(false);
    }

    @OnClick(R.id.rb_tab_4)
    void toshopcar() {
        // Opens the cart screen.
        Intent intent = new Intent(getActivity(), ShopCarUI.class);
        startActivity(intent);
        rb_tab_1.setChecked(false);
        rb_tab_2.setChecked(true);
        rb_tab_3.setChecked(false);
        rb_tab_4.setChecked(false);
    }
}
