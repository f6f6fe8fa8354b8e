/*
 * Shows goods in a three-column grid with pull-to-refresh and load-more, driven by FullFreightP.
 * setControlBasis creates the presenter, then prepareData builds the adapter and requests the
 * first page. The presenter later calls back into setResult, addResult or loadFail. The pager
 * field is the shared page state: the presenter reads it through getPager, the list listeners
 * change it, and loadFail overwrites it.
 */
package com.taldavia.timesark.ui.shopcar;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.GoodChildAdapter;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.GoodUI;

import java.util.ArrayList;

public class FullFreightUI extends BaseUI implements XRecyclerView.LoadingListener, FullFreightP.FullFreightFace {

    @BindView(R.id.rv_full)
    XRecyclerView rv_full;

    private GoodChildAdapter<GoodBean> goodChildAdapter;
    private FullFreightP fullFreightP;
    /**
     * Starts at 1, so the first reply replaces the adapter's list rather than appending to it.
     */
    private int pager = 1;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("凑单专区");
        fullFreightP = new FullFreightP(this, getActivity());
    }

    @Override
    protected void prepareData() {
        initAdapter();
        fullFreightP.activityGoodsList();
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
                // The tapped cell's id comes from the adapter's current list, so the position
                // matches what is displayed; the type extra is fixed at "0".
                intent.putExtra("id", goodChildAdapter.getList().get(position).getId());
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
        // Without this listener, pull and scroll events never reach onRefresh or onLoadMore.
        rv_full.setLoadingListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_full_freight;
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
    public String getShopId() {
        return "";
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
        // The list view's loadFailed receives the failed page and the current page, and its return
        // value becomes the pager for the next request.
        this.pager = rv_full.loadFailed(pager, this.pager);
    }

    @Override
    public void onRefresh() {
        pager = 1;
        fullFreightP.activityGoodsList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the presenter sends the next page. From the start,
        // the first load-more asks for page 2 and its reply is appended.
        pager++;
        fullFreightP.activityGoodsList();
    }
}
