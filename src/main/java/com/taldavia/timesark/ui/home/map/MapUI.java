/*
 * Parses the shop once in setControlBasis, then prepareData fills the two text views from it. Both
 * that step and the route button leave things untouched when shop is null. The activity forwards
 * its own lifecycle callbacks to the MapView.
 */
package com.taldavia.timesark.ui.home.map;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.MapView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.ShopBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.NavigationUtil;

/**
 * A shop on the map (the "shopinfo" extra, as JSON): its name and address, and the way there in
 * the Baidu map app.
 */
public class MapUI extends BaseUI {
    @BindView(R.id.mv_map)
    MapView mv_map;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;
    private ShopBean shop;

    @Override
    protected int getLayout() {
        return R.layout.ui_map;
    }

    @Override
    protected void setControlBasis() {
        setTitle("店铺位置");
        shop = JSON.parseObject(getIntent().getStringExtra("shopinfo"), ShopBean.class);
    }

    @Override
    protected void prepareData() {
        // Guards against a missing or unparsable "shopinfo" extra, which leaves shop null.
        if (shop != null) {
            tv_shop_name.setText(shop.getShopname());
            tv_shop_address.setText(shop.getShopaddress());
        }
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView gets these calls forwarded: resume after the activity resumes, pause before
        // it pauses, and destroy before it is torn down.
        mv_map.onResume();
    }

    @Override
    protected void onPause() {
        mv_map.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mv_map.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.tv_map_look_line)
    void lookLine() {
        if (shop != null) {
            // Latitude and longitude come straight from the parsed shop; the two empty strings are
            // passed as they stand.
            NavigationUtil.setUpBaiduAPPByName1(this, shop.getShopname(), "", "", shop.getLatitude(), shop.getLongitude());
        }
    }
}
