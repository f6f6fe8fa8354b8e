/*
 * Promotion screen showing a banner carousel above a three-column goods grid with pull-to-refresh
 * and load-more, driven by FullSubtractionP. setControlBasis reads the activity and shop ids from
 * the launching Intent and creates the presenter. prepareData then builds the adapter and fires
 * the banner request and the first-page goods request. The presenter reads pager, actid and shopid
 * through the getters and calls back into setResult, addResult, loadFail and setBanner.
 */
package com.taldavia.timesark.ui.shopcar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.GoodChildAdapter;
import com.taldavia.timesark.beans.BannerBean;
import com.taldavia.timesark.beans.BannerChildBean;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.GoodUI;
import com.taldavia.timesark.views.banner.MZBannerView;
import com.taldavia.timesark.views.banner.holder.MZHolderCreator;
import com.taldavia.timesark.views.banner.holder.MZViewHolder;

import java.util.ArrayList;

public class FullSubtractionUI extends BaseUI implements FullSubtractionP.FullSubtractionFace,
        XRecyclerView.LoadingListener {
    @BindView(R.id.rv_full)
    XRecyclerView rv_full;
    @BindView(R.id.mz_full)
    MZBannerView mz_full;

    /**
     * setControlBasis overwrites both ids with the Intent extras, which are null when the launcher
     * did not supply them.
     */
    private String actid = "";
    private GoodChildAdapter<GoodBean> goodChildAdapter;
    private FullSubtractionP fullSubtractionP;
    /**
     * Page state shared with the presenter. A value of 1 means a refresh that replaces the grid;
     * higher values are load-more pages that append.
     */
    private int pager = 1;
    private String shopid="";

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("满减活动");
        actid = getIntent().getStringExtra("actid");
        shopid = getIntent().getStringExtra("shopid");
        // The presenter pulls actid and shopid through the getters each time a request starts, not
        // when it is built.
        fullSubtractionP = new FullSubtractionP(this, getActivity());
    }

    @Override
    protected void prepareData() {
        initAdapter();
        // The two requests start without waiting for each other, and each shows and dismisses its
        // own progress dialog.
        fullSubtractionP.queryadvert();
        fullSubtractionP.activityGoodsList();
    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        goodChildAdapter = new GoodChildAdapter<>();
        rv_full.setLayoutManager(gridLayoutManager);
        goodChildAdapter.setActivity(getActivity());
        rv_full.setAdapter(goodChildAdapter);
        goodChildAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent=new Intent(getActivity(), GoodUI.class);
                intent.putExtra("id", goodChildAdapter.getList().get(position).getId());
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
        rv_full.setLoadingListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_full_subtraction;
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
    public String getActid() {
        return actid;
    }

    @Override
    public String getShopId() {
        return shopid;
    }

    @Override
    public void setResult(ArrayList<GoodBean> result) {
        goodChildAdapter.setList(result);
        rv_full.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<GoodBean> result) {
        goodChildAdapter.addList(result);
        rv_full.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // loadFailed on the list view receives the failed page and the current page, and its
        // return value becomes the pager for the next request.
        this.pager = rv_full.loadFailed(pager, this.pager);
    }

    @Override
    public void setBanner(ArrayList<BannerBean> result) {
        // An empty list skips the carousel entirely and leaves its visibility as it was.
        if (result.size() > 0) {
            mz_full.setVisibility(View.VISIBLE);
            // Each banner page gets a new ViewPagerHolder, and start runs only after the pages are
            // set.
            mz_full.setPages(result, new MZHolderCreator<ViewPagerHolder>() {
                @Override
                public ViewPagerHolder createViewHolder() {
                    return new ViewPagerHolder();
                }
            });
            mz_full.start();
        }
    }

    @Override
    public String getPagemark() {
        return "4";
    }

    @Override
    public void onRefresh() {
        // A refresh returns to page 1, so the reply replaces the grid; the banner is not requested
        // again.
        pager = 1;
        fullSubtractionP.activityGoodsList();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before requesting it, for example from 1 to 2, so the reply is
        // appended.
        pager++;
        fullSubtractionP.activityGoodsList();
    }

    /**
     * An inner class, so it can call the screen's getActivity and startActivity while binding and
     * handling taps.
     */
    public class ViewPagerHolder implements MZViewHolder<BannerBean> {
        private ImageView iv_home_banner;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.include_home_banner, null);
            iv_home_banner = (ImageView) view.findViewById(R.id.iv_home_banner);
            return view;
        }

        @Override
        public void onBind(final Context context, final int position, final BannerBean data) {
            // The image URL is the service_host_address_img string followed by the entry's imgurl.
            // The entry is the first item of data.getList(), and banner_default shows while
            // loading and on error.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + data.getList().get(0).getImgurl()).error(R.drawable.banner_default).placeholder(R.drawable.banner_default).into(iv_home_banner);
            iv_home_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type "0" opens getUrl through an ACTION_VIEW intent, and type "2" opens the
                    // product page for getTypeid. Any other type makes the tap do nothing.
                    if ("0".equals(data.getList().get(0).getType())) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(data.getList().get(0).getUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    } else if ("2".equals(data.getList().get(0).getType())) {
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
