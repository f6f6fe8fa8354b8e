/*
 * Cart screen that lists cart groups in a RecyclerView, loads them through ShopCarNewsP, and
 * forwards the adapter's edit callbacks (select, quantity, delete, settle) back to that presenter.
 * The right title button switches between normal mode, where each row shows its buy line, and edit
 * mode, where the delete bar is shown and buy lines are hidden. The delete bar builds its id list
 * from the checkboxes of rows currently on screen. A full checked group contributes all its items
 * from the adapter data. Otherwise only its individually checked visible items are added.
 */
package com.taldavia.timesark.ui.shopcar;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.ShopCarUIAdapter;
import com.taldavia.timesark.beans.FullFreightBean;
import com.taldavia.timesark.beans.shopcart.ShopCartNewsBean;
import com.taldavia.timesark.beans.shopcart.SkuShopCartDto;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.shopcar.confirm.ConfirmNewsOrderUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.views.MyRecyclerView;

import java.util.List;

public class ShopCarUI extends BaseUI implements ShopCarNewsP.ShopCarFace, ShopCarUIAdapter.CallBack {

    @BindView(R.id.rv_shop_car)
    RecyclerView rv_shop_car;
    @BindView(R.id.ll_shop_car_null)
    LinearLayout ll_shop_car_null;
    /**
     * Created in setControlBasis; onResume and every adapter callback depend on it.
     */
    ShopCarNewsP shopCarP;
    @BindView(R.id.rl_shop_car_data)
    LinearLayout rl_shop_car_data;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;
    /**
     * Holds the last non-empty list from setResult; getLLBuyShow reads groups from it by adapter
     * position.
     */
    ShopCarUIAdapter<ShopCartNewsBean> shopCarUIAdapter;
    @BindView(R.id.tv_shop_car_to)
    TextView tv_shop_car_to;


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("购物车");
        rightVisible("编辑");
        shopCarP = new ShopCarNewsP(this, this.getActivity());
        // When application.getToken() is empty, the empty-cart panel is shown and no request is made.
        if (TextUtils.isEmpty(application.getToken())) {
            ll_shop_car_null.setVisibility(View.VISIBLE);
            rl_shop_car_data.setVisibility(View.GONE);
        } else {
            ll_shop_car_null.setVisibility(View.GONE);
            rl_shop_car_data.setVisibility(View.VISIBLE);
            if (Constans.workSite == null) {
                makeText("请选择工地！");
            } else {
                shopCarP.getCartList();
            }

        }
    }

    @OnClick({R.id.ll_right, R.id.tv_del})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_right:
                // The button text itself records the mode: "编辑" means normal mode and is flipped
                // to edit mode here.
                if (getRightValue().equals("编辑")) {
                    rl_delete.setVisibility(View.VISIBLE);
                    rightVisible("完成");
                    setLLBuyShow(View.GONE);
                } else {
                    rightVisible("编辑");
                    rl_delete.setVisibility(View.GONE);
                    setLLBuyShow(View.VISIBLE);
                }
                break;
            case R.id.tv_del:
                // An empty string means nothing was checked among the rows currently on screen.
                String ids = getLLBuyShow();
                if (ids.length() <= 0)
                    makeText("请选择购物车商品！");
                else
                    shopCarP.deleCartSpuList(getLLBuyShow());
                break;
        }
    }


    /**
     * Only rows currently attached to the RecyclerView are changed. Rows attached later get the
     * matching visibility from the attach listener set in initAdapter.
     */
    void setLLBuyShow(int visibility) {
        for (int i = 0; i < rv_shop_car.getChildCount(); i++) {
            LinearLayout ll = (LinearLayout) rv_shop_car.getChildAt(i).findViewById(R.id.ll_buy_line);
            ll.setVisibility(visibility);
        }
    }

    String getLLBuyShow() {
        // Starts with a leading comma, and each id is appended followed by a comma; both outer
        // commas are removed at the end. Example: ids 3 and 5 build ",3,5," and return "3,5".
        String ids = ",";
        MyRecyclerView listview;
        for (int i = 0; i < rv_shop_car.getChildCount(); i++) {
            View view = rv_shop_car.getChildAt(i);
            CheckBox cb = (CheckBox) view.findViewById(R.id.cb_shopcar_sl);
            if (!cb.isChecked()) {
                // The group box is unchecked, so only checked item rows inside this group are
                // collected, using each item checkbox's tag as its id.
                listview = (MyRecyclerView) view.findViewById(R.id.mrv_item_shopcar_good);
                for (int j = 0; j < listview.getChildCount(); j++) {
                    CheckBox cb1 = (CheckBox) listview.getChildAt(j).findViewById(R.id.cb_shopcar_good);
                    if (cb1.isChecked()) {
                        ids = ids + cb1.getTag().toString() + ",";
                    }
                }
            } else {
                // The child's adapter position is taken as the group's position in the adapter list.
                ShopCartNewsBean shopCartNewsBean = (ShopCartNewsBean) shopCarUIAdapter.getList().get(rv_shop_car.getChildAdapterPosition(view));
                for (SkuShopCartDto f : shopCartNewsBean.getSpuscd()) {
                    ids = ids + f.getShopcartproid() + ",";
                }
            }
        }
        // If nothing was appended the string is just "," with length 1, so an empty result is
        // returned.
        if (ids.length() < 2) {
            ids = "";
        } else {
            ids = ids.substring(1, ids.length() - 1);
        }
        return ids;
    }

    @Override
    protected void prepareData() {
        initAdapter();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_shopcar;
    }

    private void initAdapter() {
        //设置布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        rv_shop_car.setLayoutManager(linearLayoutManager);

        shopCarUIAdapter = new ShopCarUIAdapter<>();
        shopCarUIAdapter.setActivity(this.getActivity());
        shopCarUIAdapter.callBack = this;
        rv_shop_car.setAdapter(shopCarUIAdapter);
        rv_shop_car.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Keeps new rows consistent with the mode: the buy line is hidden while the delete
                // bar is visible.
                view.findViewById(R.id.ll_buy_line).setVisibility(rl_delete.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @Override
    public String getShopId() {
        // Returns a fixed value and does not depend on the cart state.
        return "16";
    }

    @Override
    public void setShopCount(String s) {

    }

    @Override
    public void deleteSuccess() {
        // Restores normal mode: button text, hidden delete bar and visible buy lines.
        rightVisible("编辑");
        rl_delete.setVisibility(View.GONE);
        setLLBuyShow(View.VISIBLE);
    }

    @Override
    public void setResult(List<ShopCartNewsBean> result) {
        // An empty list shows the empty-cart panel without clearing the adapter, so its previous
        // list stays in memory.
        if (result.size() <= 0) {
            ll_shop_car_null.setVisibility(View.VISIBLE);
            rl_shop_car_data.setVisibility(View.GONE);
        } else {
            ll_shop_car_null.setVisibility(View.GONE);
            rl_shop_car_data.setVisibility(View.VISIBLE);
            shopCarUIAdapter.setList(result);
        }
    }

    @Override
    public void setFreight(FullFreightBean result) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns when application.getToken() is non-empty. A missing
        // work site is handled inside the presenter.
        if (!TextUtils.isEmpty(application.getToken())) {
            shopCarP.getCartList();
        }
    }

    @Override
    public void Settlement(ShopCartNewsBean spuInfo) {
        Intent intent = new Intent(this.getActivity(), ConfirmNewsOrderUI.class);
        // The whole group is serialized to JSON with fastjson and passed to the order confirmation
        // screen under the "data" extra.
        intent.putExtra("data", JSONArray.toJSONString(spuInfo));
        startActivity(intent);
    }

    @Override
    public void showTips(String s) {
        makeText(s);
    }

    @Override
    public void setChangeChecked(boolean bol, int id) {

        // The checked state is sent as "1" when checked and "0" otherwise.
        String sel = "0";
        if (bol) sel = "1";
        shopCarP.selCart(String.valueOf(id), sel);

    }

    @Override
    public void setChangeCheckeds(String ids, String sel) {

        shopCarP.selCartList(ids, sel);

    }

    @Override
    public void setChangeCount(String id, String count) {
        shopCarP.changeCount(id, count);
    }

    @Override
    public void delCart(String id) {
        shopCarP.deleCartSpu(id);
    }

    @OnClick(R.id.tv_shop_car_to)
    void ontv_shop_car_to(View v) {
        // Leaves the screen without changing the cart.
        finish();
    }
}
