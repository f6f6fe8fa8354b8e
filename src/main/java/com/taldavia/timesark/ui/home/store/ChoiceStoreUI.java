/*
 * Site-picking screen: it lists shop sites near a coordinate, searches points of interest in the
 * current city as the user types an address, and returns the tapped site to the caller. One
 * RecyclerView switches between two adapters: choiceStoreAdapter holds sites and
 * locationChooseAdapter holds search results. The lat and lng fields hold the coordinate that the
 * presenter reads through getLat and getLng. They start from Constans.locationBean, change when a
 * search result is tapped, and are restored by reset, and each change is followed by a new site
 * request.
 */
package com.taldavia.timesark.ui.home.store;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.ChoiceStoreAdapter;
import com.taldavia.timesark.adapter.LocationChooseAdapter;
import com.taldavia.timesark.beans.NearShopSiteBean;
import com.taldavia.timesark.beans.ShopBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.Constans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择工地页面
 */
@SuppressWarnings("ALL")
public class ChoiceStoreUI extends BaseUI implements ChoiceStoreP.ChoiceStoreFace, TextWatcher, ChoiceStoreAdapter.FilterListener, BaseRecyclerAdapter.OnItemClickListener, OnGetPoiSearchResultListener {

    /**
     * Created in prepareData; its callbacks land in setShopSite.
     */
    private ChoiceStoreP choiceStoreP;
    @BindView(R.id.rv_choice_store)
    RecyclerView rv_choice_store;
    /**
     * Shows sites and filters them; filtered lists come back through getFilterData, because this
     * screen is its listener.
     */
    private ChoiceStoreAdapter<NearShopSiteBean> choiceStoreAdapter;
    /**
     * Holds the search results; it is attached to the RecyclerView only when onGetPoiResult gets a
     * non-null list.
     */
    private LocationChooseAdapter<PoiInfo> locationChooseAdapter;
    @BindView(R.id.et_choice_store_address)
    EditText et_choice_store_address;
    /**
     * 周边检索对象
     */
    private PoiSearch poiSearch;

    /**
     * Coordinate kept as text; the presenter reads these through getLat and getLng on every
     * request.
     */
    private String lat = "";
    private String lng = "";

    @BindView(R.id.tv_choice_store_address)
    TextView tv_choice_store_address;

    @Override
    protected void back() {
        this.finish();
    }

    @Override
    protected void setControlBasis() {

        setTitle("选择工地");

        initAdapter();

        // Appending "" turns the numeric value into text, e.g. 31.2 becomes "31.2".
        lat = Constans.locationBean.getLat() + "";
        lng = Constans.locationBean.getLng() + "";
        tv_choice_store_address.setText(Constans.locationBean.getAddress());

        // Search results are delivered to onGetPoiResult on this screen.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
    }

    @Override
    protected void prepareData() {
        choiceStoreP = new ChoiceStoreP(this,getActivity());

        choiceStoreP.getnearshopsite();

        // Every edit of the address field from here on starts a city search in afterTextChanged.
        et_choice_store_address.addTextChangedListener(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_choice_store;
    }

    @Override
    protected void onDestroy() {
        // poiSearch is created only in setControlBasis, so it may still be null here.
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a vertical list with a custom divider drawable and attaches the site adapter first.
     * The search adapter is prepared here but not attached; tapping one of its rows takes that
     * place's coordinate and reloads sites.
     */
    private void initAdapter() {
        //RecycleView设置分割线,自定义分割线
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_choice_store.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.sp_divder));
        rv_choice_store.addItemDecoration(dividerItemDecoration);

        choiceStoreAdapter = new ChoiceStoreAdapter<>();
        choiceStoreAdapter.setActivity(getActivity());
        choiceStoreAdapter.setListener(this);
        rv_choice_store.setAdapter(choiceStoreAdapter);
        choiceStoreAdapter.setOnItemClickListener(this);

        locationChooseAdapter = new LocationChooseAdapter<>();
        locationChooseAdapter.setActivity(getActivity());
        locationChooseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int p) {
                // City and address are joined with no separator.
                tv_choice_store_address.setText(locationChooseAdapter.getList().get(p).city + locationChooseAdapter.getList().get(p).address);

                // The coordinate must be stored before the request below, because the presenter
                // reads it through getLat and getLng.
                LatLng latLng = locationChooseAdapter.getList().get(p).location;
                lat = latLng.latitude + "";
                lng = latLng.longitude + "";

                choiceStoreP.getnearshopsite();
            }
        });
    }

    @Override
    public String getLat() {
        return lat;
    }

    @Override
    public String getLng() {
        return lng;
    }

    @Override
    public void setResult(ArrayList<ShopBean> result) {

    }

    @Override
    public void setShopSite(ArrayList<NearShopSiteBean> nearShopSiteBean) {
        // Setting the adapter again switches the list back from search results to sites.
        rv_choice_store.setAdapter(choiceStoreAdapter);
        // The displayed list and the copy list get the same list; getFilterData later replaces
        // only the displayed one.
        choiceStoreAdapter.setList(nearShopSiteBean);
        choiceStoreAdapter.setCopyList(nearShopSiteBean);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // An empty field starts no search, so clearing it leaves the last results on screen.
        if (!TextUtils.isEmpty(s.toString())) {
            // Searches the city stored in Constans.locationBean and asks for the first page, which
            // is 0.
            poiSearch.searchInCity((new PoiCitySearchOption())
                    .city(Constans.locationBean.getCity())//城市
                    .keyword(s.toString())//关键字
                    .pageNum(0));
        }
    }

    @Override
    public void getFilterData(List<NearShopSiteBean> list) {
        // Called back by the adapter's filter; only the displayed list changes.
        choiceStoreAdapter.setList(list);
    }

    @Override
    public void onItemClick(View v, int p) {
        Intent intent = new Intent();

        // p indexes the adapter's current list, which may be a filtered one.
        NearShopSiteBean nearShopSiteBean = choiceStoreAdapter.getList().get(p);

        // The chosen site goes back to the caller under the "shop" key with RESULT_OK, and the
        // screen closes.
        intent.putExtra("shop", (Serializable) nearShopSiteBean);
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {

        // A missing result clears the search adapter but leaves whichever adapter the RecyclerView
        // is showing.
        if (poiResult == null || poiResult.getAllPoi() == null) {
            locationChooseAdapter.setList(null);
        } else {
            locationChooseAdapter.setList(poiResult.getAllPoi());
            rv_choice_store.setAdapter(locationChooseAdapter);
        }

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }
    /**
     * Restores the coordinate and address from Constans.locationBean, undoing a tapped search
     * result, and reloads the sites.
     */
    @OnClick({R.id.iv_location_reset})
     void reset(){
        lat = Constans.locationBean.getLat() + "";
        lng = Constans.locationBean.getLng() + "";
        tv_choice_store_address.setText(Constans.locationBean.getAddress());
        choiceStoreP.getnearshopsite();
    }
    
}
