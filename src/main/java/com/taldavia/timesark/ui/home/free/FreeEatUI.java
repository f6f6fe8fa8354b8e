/*
 * Free-tasting list screen. setControlBasis reads the "shopid" extra and builds the RecyclerView
 * and adapter before prepareData creates the presenter and requests the goods, so the adapter
 * exists when setResult arrives. Tapping a row opens GoodUI for that item's sku with type "9". The
 * adapter's sign-up action returns through sign and is forwarded to the presenter's signUp.
 */
package com.taldavia.timesark.ui.home.free;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.FreeEatrAdapter;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.GoodUI;

import java.util.ArrayList;

public class FreeEatUI extends BaseUI implements FreeEatP.FreeEatFace,FreeEatrAdapter.SignUp {
    @BindView(R.id.rv_free_eat)
    RecyclerView rv_free_eat;
    private FreeEatrAdapter<GoodBean> freeEatrAdapter;
    private FreeEatP freeEatP;
    private String shopid = "";

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("免费试吃");
        // getStringExtra returns null when the extra is absent, and getShopId would then hand that
        // null to the presenter.
        shopid = getIntent().getStringExtra("shopid");
        initAdapter();
    }

    @Override
    protected void prepareData() {
        freeEatP = new FreeEatP(this,getActivity());
        freeEatP.getScActivity();
    }

    /**
     * Vertical list whose adapter starts empty and is filled later by setResult.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_free_eat.setLayoutManager(linearLayoutManager);
        freeEatrAdapter = new FreeEatrAdapter<>();
        freeEatrAdapter.setActivity(getActivity());
        rv_free_eat.setAdapter(freeEatrAdapter);
        freeEatrAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(getActivity(), GoodUI.class);
                // Position i indexes the adapter's current list, and that GoodBean's skuid becomes
                // the "id" extra.
                intent.putExtra("id",freeEatrAdapter.getList().get(i).getSkuid());
                intent.putExtra("type", "9");
                startActivity(intent);
            }
        });
        // Registers this screen as the adapter's SignUp handler, so the adapter calls sign.
        freeEatrAdapter.setSignUp(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_free_eat;
    }

    @Override
    public String getShopId() {
        return shopid;
    }

    @Override
    public void setResult(ArrayList<GoodBean> result) {
        freeEatrAdapter.setList(result);
    }

    @Override
    public void sign(String activityid,String agoodid) {
        freeEatP.signUp(activityid,agoodid);
    }
}
