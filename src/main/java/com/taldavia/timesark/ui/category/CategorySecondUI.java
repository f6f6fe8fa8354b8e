/*
 * Shows a second-level category screen with a list of category tabs, a banner carousel and a paged
 * product list for the selected tab. It is the view for CategorySecondP: setControlBasis reads
 * categoryId, shoptype and shopid from the launching intent, prepareData creates the presenter and
 * requests the tab list, and setResult selects the first tab and requests its products and
 * adverts. The presenter's results come back through setGoods, addGoods, setBanner, setPop and
 * setShopCount, while getters such as getClassId, getPager and getSize expose the current query
 * state. The fields pager, position and classId are shared by tab clicks, refresh and load-more,
 * so each of those must update them before calling shopskulist. The cart badge is refreshed on
 * resume and whenever a CategoryEvent is posted.
 */
package com.taldavia.timesark.ui.category;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.CategoryGoodAdapter;
import com.taldavia.timesark.adapter.CategoryTabAdapter;
import com.taldavia.timesark.beans.BannerBean;
import com.taldavia.timesark.beans.BannerChildBean;
import com.taldavia.timesark.beans.CategoryBean;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.enums.EnumTAB;
import com.taldavia.timesark.pop.CategoryPopUtils;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.ui.home.GoodUI;
import com.taldavia.timesark.ui.home.search.SearchUI;
import com.taldavia.timesark.ui.home.theme.TopicUI;
import com.taldavia.timesark.utils.CategoryEvent;
import com.taldavia.timesark.utils.UIManager;
import com.taldavia.timesark.views.banner.MZBannerView;
import com.taldavia.timesark.views.banner.holder.MZHolderCreator;
import com.taldavia.timesark.views.banner.holder.MZViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategorySecondUI extends BaseUI implements CategorySecondP.CategorySecondFace, XRecyclerView.LoadingListener {

    @BindView(R.id.rv_category_title)
    RecyclerView rv_category_title;
    @BindView(R.id.mz_category_top)
    MZBannerView mz_category_topp;
    @BindView(R.id.rv_category)
    XRecyclerView rv_category;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.iv_home_title_unread)
    TextView iv_home_title_unread;

    /**
     * Presenter behind every request here; it is created in prepareData, and no handler that calls
     * it checks for null.
     */
    private CategorySecondP categorySecondP;
    private CategoryTabAdapter<CategoryBean> categoryTabAdapter;
    private CategoryPopUtils categoryPopUtils;
    private CategoryGoodAdapter<GoodBean> categoryAdapter;
    /**
     * Id of the selected tab as a string, returned by getClassId; it stays null until a tab is
     * clicked or setResult receives a non-empty list.
     */
    private String classId;
    /**
     * Top-level category num returned by getNum; replaced by the intent extra and by popup
     * choices, and compared with each popup entry in setPop.
     */
    private String categoryId = "";
    /**
     * Page number for the product list, starting at 1; reset on tab change, refresh and a new tab
     * list, incremented by onLoadMore, and replaced in loadFail.
     */
    private int pager = 1;
    /**
     * Index of the selected tab in categoryTabAdapter's list; refresh and load-more use it to find
     * which tab's products to fetch.
     */
    private int position = 0;
    /**
     * Cached popup entries; null until setPop runs, which is what makes the first title tap fetch
     * them.
     */
    private ArrayList<CategoryBean> categorys;
    private String shoptype = "";
    private String shopid = "";

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        EventBus.getDefault().register(this);
        initAdapter();
        initPop();
        rightVisible(R.drawable.img_shopcar);
        // getStringExtra returns null for a missing extra, so categoryId can become null here
        // despite its "" initializer.
        categoryId = getIntent().getStringExtra("categoryId");
        shoptype = getIntent().getStringExtra("shoptype");
        shopid = getIntent().getStringExtra("shopid");
        setTitle(getIntent().getStringExtra("categoryName"));
    }

    @Override
    protected void prepareData() {
        categorySecondP = new CategorySecondP(this, getActivity());
        categorySecondP.classList(shoptype);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_category_second;
    }

    private void initAdapter() {
        LinearLayoutManager titleLayoutManager = new LinearLayoutManager(getActivity());
        titleLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_category_title.setLayoutManager(titleLayoutManager);
        categoryTabAdapter = new CategoryTabAdapter<>();
        categoryTabAdapter.setActivity(getActivity());
        rv_category_title.setAdapter(categoryTabAdapter);
        categoryTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stores the tab index and resets pager to 1 before the requests so the presenter
                // reads page 1 for the new tab; both the banner and the product list are
                // refreshed.
                CategorySecondUI.this.position = position;
                pager = 1;
                classId = categoryTabAdapter.getList().get(position).getId() + "";
                categorySecondP.queryadvert();
                categorySecondP.shopskulist(categoryTabAdapter.getList().get(position).getId());
                categoryTabAdapter.setPosition(position);
            }
        });
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getActivity());
        categoryLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_category.setLayoutManager(categoryLayoutManager);
        categoryAdapter = new CategoryGoodAdapter<>();
        categoryAdapter.setActivity(getActivity());
        rv_category.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), GoodUI.class);
                // The detail screen gets the skuid when it is non-empty and otherwise falls back
                // to getId; for example an empty skuid with id "42" sends "42".
                intent.putExtra("id", TextUtils.isEmpty(categoryAdapter.getList().get(position).getSkuid()) ? categoryAdapter.getList()
                        .get(position).getId() : categoryAdapter.getList().get(position).getSkuid());
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
        rv_category.setLoadingListener(this);
    }

    private void initPop() {
        categoryPopUtils = new CategoryPopUtils(rv_category, getActivity(), R.layout.pop_category);
        categoryPopUtils.setSelectCategory(new CategoryPopUtils.SelectCategory() {

            @Override
            public void onCategory(String num, String name) {
                // A popup choice changes the title and categoryId, then reloads the tab list;
                // setResult later resets the tab, page and banner for the new category.
                setTitle(name);
                categoryId = num;
                categorySecondP.classList(shoptype);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CategoryEvent event) {
        // Any CategoryEvent posted to the default EventBus refreshes the cart count on the main
        // thread, between registration in setControlBasis and unregistration in onDestroy.
        Log.e("---", "event---->");
        categorySecondP.getCount();
    }

    /** 标题 */
    @OnClick(R.id.title)
    void titleClick() {
        // The first tap fetches the top-level list, and its result opens the popup in setPop;
        // later taps reuse the cached list without a request.
        if (categorys == null) {
            categorySecondP.classFirstList(shoptype);
        } else {
            categoryPopUtils.showAsDropDown(ll_view);
            categoryPopUtils.setList(categorys);
        }
    }

    /** 搜索 */
    @OnClick(R.id.iv_right_2)
    void toSearch() {
        Intent intent = new Intent(getActivity(), SearchUI.class);
        // Search is limited to the shop id taken from the intent, sent under the key "shopId".
        intent.putExtra("shopId", shopid);
        startActivity(intent);
    }

    @Override
    public void setResult(ArrayList<CategoryBean> result) {
        // The highlight returns to the first tab even for an empty list; in that case no new
        // request is made, so the previous products and banner remain.
        categoryTabAdapter.setPosition(0);
        categoryTabAdapter.setList(result);
        if (result.size() > 0) {
            pager = 1;
            position = 0;
            classId = result.get(0).getId() + "";
            categorySecondP.shopskulist(result.get(0).getId());
            categorySecondP.queryadvert();
        }
    }

    @Override
    public void setPop(ArrayList<CategoryBean> result) {
        // Caching here lets later title taps skip the request; the loop marks the entry whose num
        // equals categoryId, and with duplicates the last match wins.
        categorys = result;
        categoryPopUtils.showAsDropDown(ll_view);
        categoryPopUtils.setList(categorys);
        for (int i = 0; i < categorys.size(); i++) {
            if (categoryId.equals(categorys.get(i).getNum())) {
                categoryPopUtils.setPosition(i);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is requested only while getToken is non-empty. Otherwise the badge is hidden.
        if (!TextUtils.isEmpty(application.getToken())) {
            categorySecondP.getCount();
        } else {
            iv_home_title_unread.setVisibility(View.GONE);
        }
    }

    @Override
    public String getNum() {
        return categoryId;
    }

    @Override
    public String getShopId() {
        return shopid;
    }

    @Override
    public String getPagemark() {
        return "2";
    }

    @Override
    public String getClassId() {
        return classId;
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        return "10";
    }

    @Override
    public void setBanner(ArrayList<BannerBean> result) {
        // Uses the first BannerBean whose child list is non-empty and then stops; earlier empty
        // entries hide the carousel as the loop passes them. For child sizes [0, 3] the first
        // hides it and the second shows three pages with autoplay. A single page is paused, and an
        // empty result hides the carousel.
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
                    if (result.get(i).getList().size() == 1) {
                        mz_category_topp.pause();
                    } else {
                        mz_category_topp.start();
                    }
                    break;
                } else {
                    mz_category_topp.setVisibility(View.GONE);
                }
            }
        } else {
            mz_category_topp.setVisibility(View.GONE);
        }
    }

    @Override
    public void setGoods(ArrayList<GoodBean> result) {
        // Replaces the whole list for page 1 and ends the pull-to-refresh indicator; addGoods
        // instead appends and ends the load-more indicator.
        categoryAdapter.setList(result);
        rv_category.refreshComplete();
    }

    @Override
    public void addGoods(ArrayList<GoodBean> result) {
        categoryAdapter.addList(result);
        rv_category.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // Passes the failed page and the current page to the recycler view, and its return value
        // becomes the current page number.
        this.pager = rv_category.loadFailed(pager, this.pager);
    }

    /**
     * 设置购物车数量
     *
     * @param count
     */
    @Override
    public void setShopCount(String count) {
        // Only the exact string "0" hides the badge; any other value, including an empty string,
        // is shown as the badge text.
        if ("0".equals(count)) {
            iv_home_title_unread.setVisibility(View.GONE);
        } else {
            iv_home_title_unread.setVisibility(View.VISIBLE);
            iv_home_title_unread.setText(count);
        }
    }

    @OnClick(R.id.ll_right)
    void rightClick(View view) {
        // Has UIManager pop activities other than TabUI, switches TabUI to TAB4 and closes this
        // screen.
        UIManager.getInstance().popOtherActivity(TabUI.class);
        TabUI.getTabUI().setCurrentTabByTag(EnumTAB.TAB4);
        finish();
    }

    @Override
    public void onRefresh() {
        // Reloads page 1 of the selected tab. Without a loaded tab list only the indicator ends.
        if (categoryTabAdapter.getList() == null || categoryTabAdapter.getList().size() <= position) {
            rv_category.refreshComplete();
            return;
        }
        pager = 1;
        categorySecondP.shopskulist(categoryTabAdapter.getList().get(position).getId());
    }

    @Override
    public void onLoadMore() {
        // Same guard as onRefresh; pager is increased before the request so the presenter reads
        // the next page, for example going from 1 to 2.
        if (categoryTabAdapter.getList() == null || categoryTabAdapter.getList().size() <= position) {
            rv_category.loadMoreComplete();
            return;
        }
        pager++;
        categorySecondP.shopskulist(categoryTabAdapter.getList().get(position).getId());
    }

    /**
     * Builds one carousel page per banner item; createView inflates the page and keeps its image
     * view for onBind.
     */
    public class ViewPagerHolder implements MZViewHolder<BannerChildBean> {

        private ImageView iv_home_banner;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.include_category_banner, null);
            iv_home_banner = (ImageView) view.findViewById(R.id.iv_home_banner);
            return view;
        }

        @Override
        public void onBind(Context context, int position, final BannerChildBean data) {
            // The image URL is the host string resource followed by the item's imgurl; the
            // placeholder shows while loading and good_default if loading fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + data.getImgurl()) //
                    .error(R.drawable.good_default).placeholder(R.drawable.banner_default)//
                    .into(iv_home_banner);
            iv_home_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type "0" opens getUrl through ACTION_VIEW in whatever app handles that URI;
                    // types other than "0", "1" and "2" ignore the tap.
                    if ("0".equals(data.getType())) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(data.getUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    } else if ("1".equals(data.getType())) {// 1为专题跳转
                        // typeid 为 0 时无跳转
                        if (!data.getTypeid().equals("0")) {
                            Intent intent = new Intent(getActivity(), TopicUI.class);
                            intent.putExtra("id", data.getTypeid());
                            intent.putExtra("title", data.getTitle());
                            startActivity(intent);
                        }
                    } else if ("2".equals(data.getType())) {
                        // 2为商品跳转
                        if (!data.getTypeid().equals("0")) {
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
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops CategoryEvent delivery to this finished activity and releases
        // EventBus's reference to it.
        EventBus.getDefault().unregister(this);
    }
}
