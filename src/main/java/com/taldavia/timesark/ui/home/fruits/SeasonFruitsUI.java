/*
 * Screen that lists a topic's goods with a banner carousel above them, acting as the view for
 * SeasonFruitsP. setControlBasis reads the title and shop id from the launching intent and builds
 * the list. prepareData creates the presenter and starts the goods and banner requests, whose
 * results come back through setResult and setBanner. Request parameters come from intent extras,
 * except the page mark, which is fixed. Banner pages are built by ViewPagerHolder, which loads
 * each image and routes taps either to a VIEW intent or to the goods detail screen.
 */
package com.taldavia.timesark.ui.home.fruits;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.SeasonFruitsAdapter;
import com.taldavia.timesark.beans.BannerBean;
import com.taldavia.timesark.beans.ClassGoodBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.GoodUI;
import com.taldavia.timesark.views.banner.MZBannerView;
import com.taldavia.timesark.views.banner.holder.MZHolderCreator;
import com.taldavia.timesark.views.banner.holder.MZViewHolder;

import java.util.ArrayList;

public class SeasonFruitsUI extends BaseUI implements SeasonFruitsP.SeasonFruitsFace {

    @BindView(R.id.rv_season_fruits)
    RecyclerView rv_season_fruits;
    @BindView(R.id.mz_fruits_top)
    MZBannerView mz_fruits_top;
    private SeasonFruitsAdapter<ClassGoodBean> seasonFruitsAdapter;
    private SeasonFruitsP seasonFruitsP;
    /**
     * Starts empty but is overwritten in setControlBasis; getStringExtra returns null when the
     * "shopid" extra is absent, and that null is what getShopId then hands the presenter.
     */
    private String shopid = "";

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle(getIntent().getStringExtra("title"));
        shopid = getIntent().getStringExtra("shopid");
        initAdapter();
    }

    @Override
    protected void prepareData() {
        // Goods and banner are requested one after the other without waiting for each other;
        // setResult writes into the adapter, so initAdapter must already have run.
        seasonFruitsP = new SeasonFruitsP(this, getActivity());
        seasonFruitsP.getMoreTopicSku();
        seasonFruitsP.queryadvert();
    }

    private void initAdapter() {
        // Vertical list with the sp_divder drawable between rows; the adapter gets the activity
        // before it is attached to the view.
        LinearLayoutManager linearLayoutManager8 = new LinearLayoutManager(getActivity());
        linearLayoutManager8.setOrientation(LinearLayoutManager.VERTICAL);
        rv_season_fruits.setLayoutManager(linearLayoutManager8);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.sp_divder));
        rv_season_fruits.addItemDecoration(divider);
        seasonFruitsAdapter = new SeasonFruitsAdapter();
        seasonFruitsAdapter.setActivity(getActivity());
        rv_season_fruits.setAdapter(seasonFruitsAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_season_fruits;
    }

    @Override
    public String getShopId() {
        return shopid;
    }

    @Override
    public String getMark() {
        // The mark comes from the "type" extra and is read from the intent each time the presenter
        // asks.
        return getIntent().getStringExtra("type");
    }

    @Override
    public String getPagemark() {
        // Fixed page mark sent with every banner query.
        return "1";
    }

    @Override
    public String getTopicid() {
        return getIntent().getStringExtra("topicid");
    }

    @Override
    public void setBanner(ArrayList<BannerBean> list) {
        // A null or empty list hides the carousel instead of starting it with no pages; otherwise
        // the creator supplies a new ViewPagerHolder whenever the carousel asks for one, and start
        // runs the carousel.
        if (list != null && list.size() != 0) {
            mz_fruits_top.setPages(list, new MZHolderCreator<ViewPagerHolder>() {
                @Override
                public ViewPagerHolder createViewHolder() {
                    return new ViewPagerHolder();
                }
            });
            mz_fruits_top.start();
        } else {
            mz_fruits_top.setVisibility(View.GONE);
        }
    }

    @Override
    public void setResult(ArrayList<ClassGoodBean> list) {
        // Replaces the adapter's whole list with the fetched goods rather than appending.
        seasonFruitsAdapter.setList(list);
    }

    /**
     * Banner内部类
     */
    public class ViewPagerHolder implements MZViewHolder<BannerBean> {
        /**
         * Assigned in createView and used in onBind, so createView must have run on the same
         * holder before onBind.
         */
        private ImageView iv_home_banner;

        @Override
        public View createView(Context context) {
            // Inflated with a null parent, so layout params on the root of include_home_banner are
            // not resolved against any container.
            View view = LayoutInflater.from(context).inflate(R.layout.include_home_banner, null);
            iv_home_banner = view.findViewById(R.id.iv_home_banner);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerBean data) {
            // The URL is the image host string resource followed by the item's relative imgurl.
            // Each page shows the first entry of its bound bean's inner list.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + data.getList().get(0).getImgurl())
                    .error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_home_banner);
            // The listener reads the bean's first inner entry again on each tap rather than
            // caching it.
            iv_home_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type "0" sends the entry's url as a VIEW intent, so whichever app handles
                    // that URI opens it.
                    if ("0".equals(data.getList().get(0).getType())) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(data.getList().get(0).getUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    } else if ("1".equals(data.getList().get(0).getType())) {

                    } else if ("2".equals(data.getList().get(0).getType())) {
                        // Type "2" opens the goods detail screen with the entry's typeid as "id"
                        // and a fixed "type" of "0".
                        Intent intent = new Intent(getActivity(), GoodUI.class);
                        intent.putExtra("id", data.getList().get(0).getTypeid());
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    }
                }
            });
        }
    }
}
