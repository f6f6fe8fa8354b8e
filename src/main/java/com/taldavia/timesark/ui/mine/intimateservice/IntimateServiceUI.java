/*
 * Screen that lists customer-service entries in a vertical RecyclerView. prepareData creates the
 * presenter with itself as the face, starts the request, then builds the adapter. When the
 * presenter calls setResult, the list goes straight into the adapter. Because setResult
 * dereferences intimateServiceAdapter, initAdapter must have run before the response callback
 * arrives.
 */
package com.taldavia.timesark.ui.mine.intimateservice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.IntimateServiceAdapter;
import com.taldavia.timesark.beans.IntimateServiceBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

public class IntimateServiceUI extends BaseUI implements IntimateServiceP.IntimateServiceFace{
    @BindView(R.id.rv_service)
    RecyclerView rv_service;
    IntimateServiceAdapter intimateServiceAdapter;
    private LinearLayoutManager linearLayoutManager;
    private IntimateServiceP intimateServiceP;
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("贴心服务");
    }

    @Override
    protected void prepareData() {
        // The screen passes itself as the face, so the presenter's setResult call lands in this
        // class.
        intimateServiceP=new IntimateServiceP(this,getActivity());
        intimateServiceP.intimateservice();
        initAdapter();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_intimateservice;
    }
    /**
     * Builds the layout manager and an empty adapter with the activity set, and attaches both to
     * rv_service. Rows appear only when setResult supplies a list.
     */
    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_service.setLayoutManager(linearLayoutManager);
        intimateServiceAdapter = new IntimateServiceAdapter();
        intimateServiceAdapter.setActivity(getActivity());
        rv_service.setAdapter(intimateServiceAdapter);
    }

    @Override
    public void setResult(ArrayList<IntimateServiceBean> result) {
        // Replaces the adapter's contents with the full result; it is not appended to earlier
        // data.
        intimateServiceAdapter.setList(result);
    }
}
