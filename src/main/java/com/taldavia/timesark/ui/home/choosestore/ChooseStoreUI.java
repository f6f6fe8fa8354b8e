/*
 * Screen listing nearby shops to choose from. prepareData creates the presenter, lets an optional
 * "type" extra replace the empty default, and starts the request. The presenter then calls
 * setResult, which wires a vertical RecyclerView with a divider and an adapter that reports clicks
 * back here. Coordinates come from the shared Constans.locationBean as strings. A tap serialises
 * the chosen ShopBean to JSON and starts a new screen with it and shoptype.
 */
package com.taldavia.timesark.ui.home.choosestore;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.ChooseStoreAdapter;
import com.taldavia.timesark.beans.ShopBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.HomeFragment;
import com.taldavia.timesark.utils.Constans;

import java.util.ArrayList;

public class ChooseStoreUI extends BaseUI implements ChooseStoreP.SelectMoreFace, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Fixed at "1" here; it selects the title in setControlBasis and is forwarded as the
     * "shoptype" extra on item click.
     */
    String shoptype = "1";//选择哪家店
    @BindView(R.id.rv_choice_store)
    RecyclerView rv_choice_store;
    ChooseStoreP chooseStoreP;
    private ChooseStoreAdapter<ShopBean> chooseStoreAdapter;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // Integer.valueOf throws NumberFormatException for a non-numeric shoptype, and values
        // outside 1 to 5 set no title; with the default "1" the first case runs.
        switch (Integer.valueOf(shoptype)) {
            case 1:
                setTitle("选择便利店");
                break;
            case 2:
                setTitle("选择餐饮店");
                break;
            case 3:
                setTitle("选择五金店");
                break;
            case 4:
                setTitle("选择便利店");
                break;
            case 5:
                setTitle("选择便利店");
                break;
        }
    }

    @Override
    protected void prepareData() {
        chooseStoreP = new ChooseStoreP(this, getActivity());
        // A missing or empty extra keeps type as "", and that value is sent to the server
        // unchanged.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
            type = getIntent().getStringExtra("type");
        }
        chooseStoreP.getNearShoplist(type);

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_choose_store;
    }

    /**
     * Builds a new layout manager and adapter on each call, adds a divider drawn from sp_divder,
     * and registers this screen as the click listener; the adapter's list is what onItemClick
     * indexes into.
     */
    @Override
    public void setResult(ArrayList<ShopBean> result) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_choice_store.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.sp_divder));
        rv_choice_store.addItemDecoration(itemDecoration);
        chooseStoreAdapter = new ChooseStoreAdapter<>();
        chooseStoreAdapter.setActivity(getActivity());
        chooseStoreAdapter.setList(result);
        chooseStoreAdapter.setOnItemClickListener(this);
        rv_choice_store.setAdapter(chooseStoreAdapter);
    }

    @Override
    public String getLat() {
        // Constans.locationBean must be set before prepareData triggers the request, since both
        // coordinates are read from it.
        return String.valueOf(Constans.locationBean.getLat());
    }

    @Override
    public String getLng() {
        return String.valueOf(Constans.locationBean.getLng());
    }

    /**
     * Although it is declared after the methods, this field is initialised with the instance, so
     * it is already "" when prepareData runs.
     */
    private String type = "";

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent(getActivity(), HomeFragment.class);
        // Position i indexes the adapter's current list, and the whole ShopBean is passed as a
        // JSON string under "shopinfo".
        intent.putExtra("shopinfo", JSON.toJSONString(chooseStoreAdapter.getList().get(i)));
        intent.putExtra("shoptype", shoptype);
        startActivity(intent);
    }
}
