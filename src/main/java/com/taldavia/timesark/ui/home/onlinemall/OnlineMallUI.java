/*
 * Shows a three-column grid of categories for shop type "4", a carousel of banner images above it
 * and a cart-count badge. From here the user can go to a sub-category list, the cart, a product
 * page or an external link. It is the view side of CategoryP. prepareData asks the presenter for
 * the category list and the adverts, and the results come back through setResult and setBanner,
 * while getShopId and getPagemark supply values for the requests. The badge is refreshed on each
 * onResume through getCount and setShopCount. setResult writes straight into the adapter, so the
 * adapter built in setControlBasis must already exist when the first result arrives.
 */
package com.taldavia.timesark.ui.home.onlinemall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.category.CategoryP;
import com.taldavia.timesark.ui.category.CategorySecondUI;
import com.taldavia.timesark.ui.home.GoodUI;
import com.taldavia.timesark.ui.shopcar.ShopCarUI;
import com.taldavia.timesark.views.banner.MZBannerView;
import com.taldavia.timesark.views.banner.holder.MZHolderCreator;
import com.taldavia.timesark.views.banner.holder.MZViewHolder;

import java.util.ArrayList;

/**
 * 线上商城
 */
public class OnlineMallUI extends BaseUI implements CategoryP.CategoryFace {

    /**
     * OnlineMallUI_ViewBinding fills these three fields from the layout by id and wires the cart
     * icon click to tocar.
     */
    @BindView(R.id.mz_category_top)//banner
    MZBannerView mz_category_topp;// 顶部广告banner
    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    private CategoryAdapter<CategoryBean> categoryAdapter;

    @BindView(R.id.tv_good_count)
    TextView tv_good_count;
    /**
     * Shop type sent with the category request. The item click below sends the literal "4" instead
     * of reading this field, so changing this value alone leaves the two out of step.
     */
    private String shopType = "4";
    private CategoryP categoryP;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        initAdapter();
        setTitle("星港线上商城");
        rightVisible(R.drawable.img_shopcar);
    }

    @Override
    protected void prepareData() {
        // onResume calls categoryP.getCount(), so the presenter has to be set before the first
        // onResume that has a non-empty getToken().
        categoryP = new CategoryP(this, getActivity());
        // Both requests are started here, and each one answers through its own callback: the
        // category list through setResult and the adverts through setBanner.
        categoryP.classList(shopType);
        categoryP.queryadvert();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_onlinemall;
    }

    private void initAdapter() {
        // Three columns, so each category cell takes one third of the row width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv_category.setLayoutManager(gridLayoutManager);
        categoryAdapter = new CategoryAdapter<>();
        categoryAdapter.setActivity(getActivity());
        rv_category.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), CategorySecondUI.class);
                // The bean is read back from the adapter list by position, so the position has to
                // index the same list that setResult handed to the adapter.
                intent.putExtra("categoryId", categoryAdapter.getList().get(position).getNum());
                intent.putExtra("categoryName", categoryAdapter.getList().get(position).getName());
                intent.putExtra("shoptype", "4");
                // The shop id is passed on from this screen's own launching intent, and it is null
                // if the caller gave none.
                intent.putExtra("shopid", getIntent().getStringExtra("shopid"));//店铺id
                startActivity(intent);
            }
        });
    }


    @Override
    public String getShopId() {
        // Same intent extra that the category click forwards, so the presenter and the next screen
        // see the same shop id.
        return getIntent().getStringExtra("shopid");
    }

    @Override
    public String getPagemark() {
        // Constant page mark handed to CategoryP whenever the presenter asks for it.
        return "3";
    }

    /**
     * Message counts are not used on this screen.
     */
    @Override
    public void getmsgcount(String result) {

    }

    @Override
    public void setResult(ArrayList<CategoryBean> result) {
        categoryAdapter.setList(result);
    }

    @Override
    public void setShopCount(String result) {

        // Only the exact string "0" hides the badge. Any other string, even an empty one, makes
        // the badge visible with that text. For example, "12" shows as 12 in white.
        if ("0".equals(result)) {
            tv_good_count.setVisibility(View.GONE);
        } else {
            tv_good_count.setVisibility(View.VISIBLE);
            tv_good_count.setText(result);
            tv_good_count.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart count is fetched only when getToken() is non-empty. Otherwise the badge stays
        // hidden.
        if (!TextUtils.isEmpty(application.getToken())) {
            categoryP.getCount();
        } else {
            tv_good_count.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_right)
    void tocar() {
        Intent intent = new Intent(getActivity(), ShopCarUI.class);
        startActivity(intent);
    }

    @Override
    public void setBanner(ArrayList<BannerBean> result) {
        // An empty result hides the banner. The first entry with pages is shown; entries before
        // it without pages hide the banner until then.
        if (result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                // For a result of [A with 0 pages, B with 3 pages], A hides the banner, then B
                // shows it, sets its three pages and starts the carousel. Entries after B are
                // never examined.
                if (result.get(i).getList().size() > 0) {
                    mz_category_topp.setVisibility(View.VISIBLE);
                    mz_category_topp.setVisibility(View.VISIBLE);
                    mz_category_topp.setPages(result.get(i).getList(), new MZHolderCreator<ViewPagerHolder>() {
                        @Override
                        public ViewPagerHolder createViewHolder() {
                            return new ViewPagerHolder();
                        }
                    });
                    // A single page is held still with pause, while two or more pages start the
                    // carousel rolling.
                    if (result.get(i).getList().size() == 1) {
                        mz_category_topp.pause();
                    } else {
                        mz_category_topp.start();
                    }
                    // The loop stops at the first entry that has pages, so each call sets at most
                    // one group of pages.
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
     * 使用自定义的hodler，更加灵活
     */
    public class ViewPagerHolder implements MZViewHolder<BannerChildBean> {
        /**
         * Set in createView and used by onBind, so createView must run before onBind on the same
         * holder.
         */
        private ImageView iv_home_banner;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.include_home_banner, null);
            iv_home_banner = (ImageView) view.findViewById(R.id.iv_home_banner);
            return view;
        }

        /**
         * The image URL is the image host string resource followed by the bean's imgurl.
         * banner_default is shown while the image loads and also if the load fails.
         */
        @Override
        public void onBind(Context context, int position, final BannerChildBean data) {
            // 数据绑定
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + data.getImgurl())
                    .error(R.drawable.banner_default)
                    .placeholder(R.drawable.banner_default)
                    .into(iv_home_banner);
            // The click depends on the bean's type. "0" sends getUrl out as a VIEW intent, and "2"
            // opens GoodUI for getTypeid with type "0". Any other type leaves the click doing
            // nothing.
            iv_home_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(data.getType())) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(data.getUrl());
                        intent.setData(content_url);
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
}
