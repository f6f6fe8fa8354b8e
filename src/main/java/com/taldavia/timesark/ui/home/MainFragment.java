/*
 * Home tab. It asks a MainP presenter for data and gets the results back through MainFace
 * callbacks, which fill the banner, notice marquee, selected article, information list and
 * two-column recommended goods. prepareData creates the presenter, asks for sites and the nearest
 * shop around Constans.locationBean, then runs loadFeed. Pull to refresh reruns loadFeed, and load
 * more raises pager for the next recommended page. The work site lives in static
 * Constans.workSite, shared with other screens, and must be set before shops of a kind can be
 * counted. setShopNumResult then opens the mall, one shop or a list, depending on toMall as set by
 * the tapped button.
 */
package com.taldavia.timesark.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.MainInformationAdapter;
import com.taldavia.timesark.adapter.MainRecommendAdapter;
import com.taldavia.timesark.beans.CouponBean;
import com.taldavia.timesark.beans.NearShopSiteBean;
import com.taldavia.timesark.beans.NewListBean;
import com.taldavia.timesark.beans.NoticeBean;
import com.taldavia.timesark.beans.QueryIndexAdvertBean;
import com.taldavia.timesark.beans.ShopBean;
import com.taldavia.timesark.beans.ShopNumBean;
import com.taldavia.timesark.beans.TopicskuBean;
import com.taldavia.timesark.beans.UpdataVersionBean;
import com.taldavia.timesark.ui.BaseFragment;
import com.taldavia.timesark.ui.WebviewUI;
import com.taldavia.timesark.ui.home.choosestore.ChooseStoreUI;
import com.taldavia.timesark.ui.home.headlines.HeadlineDetialUI;
import com.taldavia.timesark.ui.home.headlines.HeadlinesUI;
import com.taldavia.timesark.ui.home.information.InformaticaUI;
import com.taldavia.timesark.ui.home.message.MessageUI;
import com.taldavia.timesark.ui.home.onlinemall.OnlineMallUI;
import com.taldavia.timesark.ui.home.search.SearchUI;
import com.taldavia.timesark.ui.home.selecte.SelectMoreUI;
import com.taldavia.timesark.ui.home.store.ChoiceStoreUI;
import com.taldavia.timesark.ui.home.theme.TopicUI;
import com.taldavia.timesark.ui.login.LoginUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.views.MarqueeTextView;
import com.taldavia.timesark.views.MarqueeTextViewClickListener;
import com.taldavia.timesark.views.MyRecyclerView;
import com.taldavia.timesark.views.banner.MZBannerView;
import com.taldavia.timesark.views.banner.holder.MZHolderCreator;
import com.taldavia.timesark.views.banner.holder.MZViewHolder;

import java.util.ArrayList;

/**
 * 首页 (the home tab): the chosen work site, banner, notice line, shop kinds near the site,
 * selected articles, information and recommended goods, with pull to refresh and load more.
 */
public class MainFragment extends BaseFragment implements MainP.MainFace, MarqueeTextViewClickListener,
        OnRefreshListener, OnLoadmoreListener {
    /**
     * Visible only after setBanner; setFinishRefresh reads its visibility to tell whether anything
     * has loaded.
     */
    @BindView(R.id.mz_home_top)
    MZBannerView mz_home_top;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.mtv_home_notice)
    MarqueeTextView mtv_home_notice;
    @BindView(R.id.iv_home_title_unread)
    TextView iv_home_title_unread;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.main_rv_news)
    MyRecyclerView main_rv_news;
    @BindView(R.id.main_rv_recommend)
    MyRecyclerView main_rv_recommend;
    /**
     * Failure view. It is shown in place of sv_home, the content, and the two are switched
     * together.
     */
    @BindView(R.id.rl_home)
    RelativeLayout rl_home;
    @BindView(R.id.sv_home)
    RelativeLayout sv_home;
    @BindView(R.id.tv_main_title)
    TextView tv_main_title;
    @BindView(R.id.tv_main_tabloid)
    TextView tv_main_tabloid;
    @BindView(R.id.iv_select)
    ImageView iv_select;

    /**
     * Request code of the choice of site; its RESULT_OK carries the site under "shop".
     */
    private static final int CHOICE_SITE = 225;

    private MainP mainP;
    private MainInformationAdapter<NewListBean> informationAdapter;
    private MainRecommendAdapter<TopicskuBean> recommendAdapter;
    /**
     * Page of recommended goods that MainP reads through getPager. It is 1 after loadFeed, raised
     * by load more and lowered again by an empty page.
     */
    private int pager = 1;
    /**
     * The nearest shop, for the search; the selected articles' section name.
     */
    private ShopBean shop;
    /**
     * Whether the shops of a kind asked for last are the online mall's, which opens with the nearest.
     */
    private boolean toMall;
    /**
     * Title passed to SelectMoreUI; setName replaces it only with a non-empty title.
     */
    private String selectName = "精选";
    /**
     * First selected article. It stays null until setSelect gets one, so taps on the image before
     * then do nothing.
     */
    private NewListBean select;

    @Override
    protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.ui_main, container, false);
    }

    @Override
    protected void setControlBasis() {
        main_rv_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        informationAdapter = new MainInformationAdapter<>();
        informationAdapter.setActivity(getActivity());
        main_rv_news.setAdapter(informationAdapter);
        informationAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes the adapter's current list, so a tap maps to the article
                // shown in that row.
                toArticle(informationAdapter.getList().get(position));
            }
        });

        main_rv_recommend.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recommendAdapter = new MainRecommendAdapter<>();
        recommendAdapter.setActivity(getActivity());
        main_rv_recommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                TopicskuBean good = recommendAdapter.getList().get(position);
                Intent intent = new Intent(getActivity(), GoodUI.class);
                intent.putExtra("id", good.getId());
                // The good's own type travels with its id; banner goods always send "0" instead.
                intent.putExtra("type", good.getType());
                startActivity(intent);
            }
        });

        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    toArticle(select);
                }
            }
        });
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadmoreListener(this);
    }

    @Override
    protected void prepareData() {
        // Every later call on mainP needs this to have run.
        mainP = new MainP(this, getActivity());
        // Both use Constans.locationBean, which must be set before this point. Their answers
        // arrive in setShopSite and setShop.
        mainP.getnearshopsite(getLongitude(), getLatitude());
        mainP.getzuijinshop(getLongitude(), getLatitude());
        loadFeed();
    }

    /**
     * Everything the feed shows, from the first page of the recommended goods.
     */
    private void loadFeed() {
        // Reset so a refresh asks again for the first page of recommended goods.
        pager = 1;
        mainP.queryadvert();
        mainP.getNotelist();
        mainP.getname();
        mainP.getNewsList("2");
        mainP.getNewsList("3");
        mainP.getMaintopicsku();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged out (empty token): the unread badge is hidden and no count is asked for.
        if (TextUtils.isEmpty(application.getToken())) {
            iv_home_title_unread.setVisibility(View.GONE);
        } else {
            mainP.getMessageCount();
        }
        // Shows a site chosen on another screen since the last visit.
        if (Constans.workSite != null) {
            tv_location.setText(Constans.workSite.getName());
        }
    }

    private String getLongitude() {
        return String.valueOf(Constans.locationBean.getLng());
    }

    private String getLatitude() {
        return String.valueOf(Constans.locationBean.getLat());
    }

    private void toArticle(NewListBean article) {
        Intent intent = new Intent(getActivity(), HeadlineDetialUI.class);
        // Appending "" makes the extra a String whatever type getId returns.
        intent.putExtra("id", article.getId() + "");
        intent.putExtra("title", article.getTitle());
        intent.putExtra("Bytitle", article.getTabloid());
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadFeed();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Raised before the request so MainP reads the next page; addRecommendGood lowers it again
        // if that page is empty.
        pager++;
        mainP.getMaintopicsku();
    }

    @Override
    public void setFinishRefresh() {
        // Ends both spinners, whichever request has finished.
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadmore();
        // Nothing shown yet: the failure view offers to load again.
        if (mz_home_top.getVisibility() != View.VISIBLE) {
            sv_home.setVisibility(View.GONE);
            rl_home.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getPagemark() {
        return "0";
    }

    @Override
    public void setNewslist(ArrayList<NewListBean> result) {

    }

    @Override
    public void setCoupon(ArrayList<CouponBean> result) {

    }

    @Override
    public void setShop(ShopBean result) {
        // Kept for toSearch. Until it arrives the search gets an empty shopId.
        shop = result;
    }

    @Override
    public void setInformation(ArrayList<NewListBean> result) {
        informationAdapter.setList(result);
    }

    @Override
    public void setSelect(ArrayList<NewListBean> result) {
        // An empty result keeps the previous selected article on screen.
        if (result.size() > 0) {
            select = result.get(0);
            tv_main_title.setText(select.getTitle());
            tv_main_tabloid.setText(select.getTabloid());
            // The image URL is the image host from resources plus the relative path; good_default
            // shows while loading and on error.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + select.getImgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_select);
        }
    }

    @Override
    public void setBanner(ArrayList<QueryIndexAdvertBean> result) {
        // A banner arriving counts as data loaded: the failure view hides and the content shows.
        rl_home.setVisibility(View.GONE);
        sv_home.setVisibility(View.VISIBLE);
        mz_home_top.setVisibility(View.VISIBLE);
        mz_home_top.setPages(result, new MZHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createViewHolder() {
                return new BannerHolder();
            }
        });
        mz_home_top.start();
    }

    @Override
    public void setName(NewListBean result) {
        // An empty title keeps the previous name, 精选 at first.
        if (!TextUtils.isEmpty(result.getTitle())) {
            selectName = result.getTitle();
        }
    }

    @Override
    public void getmsgcount(String result) {
        // Example: "" or "0" hides the badge; "5" shows 5.
        if (TextUtils.isEmpty(result) || "0".equals(result)) {
            iv_home_title_unread.setVisibility(View.GONE);
        } else {
            iv_home_title_unread.setVisibility(View.VISIBLE);
            iv_home_title_unread.setText(result);
        }
    }

    @Override
    public void setNotice(ArrayList<NoticeBean> result) {
        // Taps on a notice come back to onClick below.
        mtv_home_notice.setNotices(result, this);
    }

    @Override
    public void setUpdataVersionBean(UpdataVersionBean result) {

    }

    @Override
    public void setRecommendGood(ArrayList<TopicskuBean> result) {
        recommendAdapter.setList(result);
        // Only the refresh spinner ends here; load more ends in addRecommendGood.
        refreshlayout.finishRefresh();
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        // Page size of 10 goods for the recommended list.
        return "10";
    }

    @Override
    public void addRecommendGood(ArrayList<TopicskuBean> result) {
        // An empty page stays on the last one, so the next pull asks for it again.
        if (result.size() == 0) {
            pager--;
            makeText("没有更多了");
        }
        // An empty page adds nothing, but the load-more spinner still ends.
        recommendAdapter.addList(result);
        refreshlayout.finishLoadmore();
    }

    /**
     * One shop of the kind opens its home; several, the list to choose from.
     */
    @Override
    public void setShopNumResult(String type, ShopNumBean result) {
        // For the mall the count only picks the shop id: with 0 shops the id is empty, otherwise
        // it is result.getShop()'s id. Example: for other kinds, kind "2" with count 1 opens
        // HomeFragment with that shop as JSON, while count 3 opens ChooseStoreUI with type "2".
        if (toMall) {
            Intent intent = new Intent(getActivity(), OnlineMallUI.class);
            intent.putExtra("shopid", result.getCount() == 0 ? "" : result.getShop().getShopid());
            startActivity(intent);
        } else if (result.getCount() == 0) {
            makeText("附近暂无此类门店");
        } else if (result.getCount() == 1) {
            Intent intent = new Intent(getActivity(), HomeFragment.class);
            intent.putExtra("shopinfo", JSON.toJSONString(result.getShop()));
            intent.putExtra("shoptype", type);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), ChooseStoreUI.class);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }

    /**
     * The nearest site is the work site until the user chooses one.
     */
    @Override
    public void setShopSite(ArrayList<NearShopSiteBean> result) {
        // A site already set, by the user or earlier, is never overwritten; only an empty workSite
        // takes the first result.
        if (Constans.workSite == null && result.size() > 0) {
            Constans.workSite = result.get(0);
        }
        // With no result and no site, the label asks the user to choose one.
        tv_location.setText(Constans.workSite == null ? "请选择工地" : Constans.workSite.getName());
    }

    /**
     * 头条滚动  点击事件
     */
    @Override
    public void onClick(NoticeBean notice) {
        Intent intent = new Intent(getActivity(), HeadlineDetialUI.class);
        intent.putExtra("id", notice.getId());
        intent.putExtra("title", notice.getTitle());
        // A notice sends its title as both title and Bytitle, where articles send their tabloid as
        // Bytitle.
        intent.putExtra("Bytitle", notice.getTitle());
        startActivity(intent);
    }

    @OnClick(R.id.tv_location)
    void toChoiceStore() {
        // The answer comes back in onActivityResult under CHOICE_SITE.
        startActivityForResult(new Intent(getActivity(), ChoiceStoreUI.class), CHOICE_SITE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOICE_SITE && resultCode == Activity.RESULT_OK) {
            // Replaces the shared site for every screen that reads Constans.workSite.
            Constans.workSite = (NearShopSiteBean) data.getSerializableExtra("shop");
            tv_location.setText(Constans.workSite.getName());
        }
    }

    @OnClick(R.id.tv_home_fresh2)
    void refresh() {
        // Retry from the failure view: the content shows again and the whole feed reloads.
        rl_home.setVisibility(View.GONE);
        sv_home.setVisibility(View.VISIBLE);
        loadFeed();
    }

    @OnClick(R.id.tv_home_headline)
    void toHeadline() {
        startActivity(new Intent(getActivity(), HeadlinesUI.class));
    }

    @OnClick(R.id.tv_search)
    void toSearch() {
        Intent intent = new Intent(getActivity(), SearchUI.class);
        intent.putExtra("shopId", shop == null ? "" : shop.getShopid());
        startActivity(intent);
    }

    @OnClick(R.id.rl_message)
    void toMessage() {
        // Messages need a login, so an empty token sends the user to LoginUI instead.
        if (TextUtils.isEmpty(application.getToken())) {
            startActivity(new Intent(getActivity(), LoginUI.class));
        } else {
            startActivity(new Intent(getActivity(), MessageUI.class));
        }
    }

    @OnClick(R.id.tv_select_more)
    void toselectmore() {
        Intent intent = new Intent(getActivity(), SelectMoreUI.class);
        intent.putExtra("title", selectName);
        startActivity(intent);
    }

    @OnClick(R.id.tv_information_more)
    void toinformationmore() {
        Intent intent = new Intent(getActivity(), InformaticaUI.class);
        intent.putExtra("title", "资讯");
        startActivity(intent);
    }

    /**
     * The online mall's shop is of kind 4, as OnlineMallUI's own shop type.
     */
    @OnClick(R.id.tv_onlinemall)
    void toonlinemall() {
        // Set before counting so setShopNumResult opens the mall rather than a shop or the list.
        toMall = true;
        shopsOf("4");
    }

    /**
     * The shop kinds: 1 convenience store, 2 restaurant, 3 hardware, 4 and 5 the other two kinds.
     */
    @OnClick({R.id.iv_main_shop, R.id.main_cy, R.id.main_wj, R.id.main_xy, R.id.main_xz})
    void toshop(View v) {
        // Example: tapping main_wj gives "3"; iv_main_shop falls through to the default "1".
        String type;
        switch (v.getId()) {
            case R.id.main_cy:
                type = "2";
                break;
            case R.id.main_wj:
                type = "3";
                break;
            case R.id.main_xy:
                type = "4";
                break;
            case R.id.main_xz:
                type = "5";
                break;
            default:
                type = "1";
                break;
        }
        // Cleared so an earlier mall tap doesn't turn this count into a mall opening.
        toMall = false;
        shopsOf(type);
    }

    /**
     * The shops of the kind are counted for the work site, which must be chosen first.
     */
    private void shopsOf(String type) {
        if (Constans.workSite == null) {
            makeText("请先选择工地");
            // After the site is chosen, the tapped kind isn't asked for again; the user must tap
            // it once more.
            toChoiceStore();
            return;
        }
        // The count comes back in setShopNumResult, together with this type.
        mainP.getShopNum(Constans.workSite.getId(), getLongitude(), getLatitude(), type);
    }

    /**
     * A banner page: type "0" opens its web page, "1" its topic, "2" its good; typeid "0" opens
     * nothing.
     */
    public class BannerHolder implements MZViewHolder<QueryIndexAdvertBean> {
        /**
         * Set in createView and reused by onBind for the same page.
         */
        private ImageView iv_home_banner;

        @Override
        public View createView(Context context) {
            // Inflated with no parent; the banner view attaches the returned view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.include_home_banner, null);
            iv_home_banner = (ImageView) view.findViewById(R.id.iv_home_banner);
            return view;
        }

        @Override
        public void onBind(Context context, int position, final QueryIndexAdvertBean data) {
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + data.getImgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_home_banner);
            iv_home_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stays null for any other type, and for types "1" and "2" whose typeid is
                    // "0", so such a tap does nothing. Type "0" ignores typeid.
                    Intent intent = null;
                    if ("0".equals(data.getType())) {
                        intent = new Intent(getActivity(), WebviewUI.class);
                        intent.putExtra("url", data.getUrl());
                        intent.putExtra("title", data.getTitle());
                    } else if ("1".equals(data.getType()) && !"0".equals(data.getTypeid())) {
                        intent = new Intent(getActivity(), TopicUI.class);
                        intent.putExtra("id", data.getTypeid());
                        intent.putExtra("title", data.getTitle());
                    } else if ("2".equals(data.getType()) && !"0".equals(data.getTypeid())) {
                        intent = new Intent(getActivity(), GoodUI.class);
                        intent.putExtra("id", data.getTypeid());
                        intent.putExtra("type", "0");
                    }
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            });
        }
    }
}
