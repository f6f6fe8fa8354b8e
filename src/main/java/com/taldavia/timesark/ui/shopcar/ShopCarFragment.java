/*
 * Shows the shopping cart screen. The ShopCarP presenter loads the cart and hands it back through
 * setResult. setResult splits the first shop's goods into orderable and out-of-stock lists, fills
 * the totals, and finally asks the presenter for the freight configuration. That configuration
 * reaches setFreight, which relies on totalPrice already being set. Quantity, selection and
 * deletion actions come in through the CartUtils callbacks and are forwarded to the presenter. The
 * type flag switches between normal mode, where selection is saved through the presenter, and
 * delete mode, where items are only flagged locally until the right button submits them.
 */
package com.taldavia.timesark.ui.shopcar;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.ShopCarAdapter;
import com.taldavia.timesark.adapter.ShopCarNonsupportAdapter;
import com.taldavia.timesark.beans.CartGoodBean;
import com.taldavia.timesark.beans.FullFreightBean;
import com.taldavia.timesark.beans.ShopCartBean;
import com.taldavia.timesark.beans.ShopCartListBean;
import com.taldavia.timesark.enums.EnumTAB;
import com.taldavia.timesark.ui.BaseFragment;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.ui.shopcar.confirm.ConfirmOrderUI;
import com.taldavia.timesark.utils.Constans;

import java.util.ArrayList;

public class ShopCarFragment extends BaseFragment implements ShopCarP.ShopCarFace,CartUtils.CartCallback{
    @BindView(R.id.rv_shop_car)
    RecyclerView rv_shop_car;

    @BindView(R.id.tv_shop_car_money)
    TextView tv_shop_car_money;

    @BindView(R.id.tv_shop_car_delmoney)
    TextView tv_shop_car_delmoney;

    @BindView(R.id.rv_shop_car_nonsupport)
    RecyclerView rv_shop_car_nonsupport;

    @BindView(R.id.iv_shopcar_arrow)
    ImageView iv_shopcar_arrow;

    @BindView(R.id.cb_shop_car_all)
    CheckBox cb_shop_car_all;

    @BindView(R.id.tv_shop_car_confirm)
    TextView tv_shop_car_confirm;

    @BindView(R.id.tv_shop_car_fun)
    TextView tv_shop_car_fun;
    @BindView(R.id.ll_shop_car_fun)
    LinearLayout ll_shop_car_fun;

    @BindView(R.id.ll_shop_car_null)
    LinearLayout ll_shop_car_null;

    @BindView(R.id.rl_shop_car_data)
    RelativeLayout rl_shop_car_data;

    /**
     * 支持配送的购物车列表适配器
     */
    private ShopCarAdapter<ShopCartListBean> shopCarAdapter;
    /**
     * 不支持配送的购物车列表适配器
     */
    private ShopCarNonsupportAdapter<Object> shopCarNonsupportAdapter;

    /**
     * Created in prepareData after the adapters; loadData checks it for null, and setResult calls
     * it without a check.
     */
    private ShopCarP shopCarP;
    /**
     * 购物车类型（0正常，1删除）
     */
    private int type = 0;
    /**
     * Toggled by showAndHide; true means the out-of-stock list is hidden and the arrow points up.
     */
    boolean isShow = false;

    /**
     * The cart last passed to setResult; confirm reads and reshapes it, and setFreight reads its
     * shop list.
     */
    ShopCartBean result;
    /**
     * True only when every orderable item of the first shop is selected; it is restored onto the
     * select-all box whenever delete mode ends.
     */
    private boolean isSelect;
    /**
     * Money minus delmoney, formatted. It is "" while the cart has no money, and setFreight
     * does nothing while it is empty.
     */
    private String totalPrice = "";

    @Override
    protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.ui_shop_car, container,false);
    }

    @Override
    protected void setControlBasis() {
        setTitle("购物车");
        rightVisible("编辑");
        // Registers this fragment with the CartUtils singleton so changeCount, deletepro,
        // selcartselcart and selcartselcarts are delivered here.
        CartUtils.getInstance().setCallback(this);
        backGone();

    }

    private void initAdapter(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_shop_car.setLayoutManager(linearLayoutManager);
        shopCarAdapter = new ShopCarAdapter<>();
        shopCarAdapter.setActivity(getActivity());
        rv_shop_car.setAdapter(shopCarAdapter);


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rv_shop_car_nonsupport.setLayoutManager(linearLayoutManager2);
        shopCarNonsupportAdapter = new ShopCarNonsupportAdapter<>();
        shopCarNonsupportAdapter.setActivity(getActivity());
        rv_shop_car_nonsupport.setAdapter(shopCarNonsupportAdapter);

        // Does nothing when the adapter list is empty, and reads only the first shop (index 0). It
        // uses the box's state after the click.
        cb_shop_car_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopCarAdapter.getList().size() > 0){
                    // In normal mode every item of the first shop is sent with the box's new
                    // state, for example ids "11,12,13" with sels "1,1,1". In delete mode only
                    // local delete flags change and the list is redrawn, with no request.
                    if (type == 0){
                        String ids = "";
                        String sels = "";
                        ShopCartListBean list = shopCarAdapter.getList().get(0);
                        for (int i = 0; i < list.getSpuscd().size(); i++) {

                            // Only the first element is written without a leading comma, so ids
                            // and sels stay aligned one to one.
                            if (i == 0){
                                ids += list.getSpuscd().get(i).getShopcartproid();
                                sels += cb_shop_car_all.isChecked() ? "1" :"0";
                            }else {
                                ids += "," +  list.getSpuscd().get(i).getShopcartproid();
                                sels += (cb_shop_car_all.isChecked() ? ",1" :",0");
                            }
                        }
                        shopCarP.selCartList(ids,sels);
                    }else {
                        shopCarAdapter.getList().get(0).setDelete(cb_shop_car_all.isChecked());
                        for (int i = 0; i < shopCarAdapter.getList().get(0).getSpuscd().size(); i++) {
                            shopCarAdapter.getList().get(0).getSpuscd().get(i).setDelete(cb_shop_car_all.isChecked());
                        }
                        shopCarAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    protected void prepareData() {
        initAdapter();
        // Must follow initAdapter, because setResult uses both the adapters and this presenter.
        shopCarP = new ShopCarP(this,getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadData() {
        // Fetches only when application.getToken() is non-empty and the presenter exists. Otherwise an
        // empty ShopCartBean is passed to setResult.
        if (!TextUtils.isEmpty(application.getToken()) && shopCarP!=null){
            shopCarP.getCartList();
        }else {
            setResult(new ShopCartBean());
        }
    }

    /**
     * 展开与收起不支持配送的购物车列表
     */
    @OnClick(R.id.ll_shopcar_show)
    void showAndHide(){
        // The first click sets isShow to true, which hides the list that starts out visible.
        isShow = !isShow;
        if (isShow){
            iv_shopcar_arrow.setImageResource(R.drawable.up_gray);
            rv_shop_car_nonsupport.setVisibility(View.GONE);
        }else {
            iv_shopcar_arrow.setImageResource(R.drawable.down_gray);
            rv_shop_car_nonsupport.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_shop_car_confirm)
    void confirm(){
        // Nothing happens without a cart or with zero shops; the method works only on the first
        // shop.
        if (result == null || result.getShops().size() == 0)
            return;
        ShopCartListBean shops = result.getShops().get(0);
        ArrayList<CartGoodBean> goods = shops.getSpuscd();
        // Keeps only the selected items; with none selected a toast is shown and no screen opens.
        ArrayList<CartGoodBean> buys = new ArrayList<>();
        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).isselected()){
                buys.add(goods.get(i));
            }
        }
        if (buys.size() == 0){
            makeText("请选择购买的商品");
            return;
        }
        // This changes result in place, so until the next setResult the first shop holds only the
        // items being bought.
        shops.setSpuscd(buys);
        // Removing index 0 and appending puts the shop back in the same place when there is one
        // shop, and moves it to the end when there are several.
        result.getShops().remove(0);
        result.getShops().add(shops);
        Intent intent = new Intent(getActivity(),ConfirmOrderUI.class);
        // The whole cart is sent as JSON under "data", together with type 1.
        intent.putExtra("data", JSONArray.toJSONString(result));
        intent.putExtra("type",1);
        startActivity(intent);
    }

    @Override
    public String getShopId() {
        return "";
    }

    @Override
    public void setShopCount(String count) {
        ((TabUI)getActivity()).setShopCount(count);
    }

    @Override
    public void deleteSuccess() {
        // Returns to normal mode and restores the select-all box from isSelect, which was computed
        // by the last setResult.
        type = 0;
        rightVisible("编辑");
        shopCarAdapter.setType(type);
        cb_shop_car_all.setChecked(isSelect);
    }

    @Override
    public void setResult(final ShopCartBean result) {
        this.result = result;
        // Reset first so an empty cart leaves the select-all box unchecked.
        isSelect = false;
        ArrayList<CartGoodBean> normal;
        ArrayList<CartGoodBean> not;
         // A null or empty shop list clears the tab badge, hides the freight banner and the data
         // area, and shows the empty layout.
         if (result.getShops() == null || result.getShops().size() <= 0){
             ((TabUI)getActivity()).setShopCount("");
             ll_shop_car_fun.setVisibility(View.GONE);
             ll_shop_car_null.setVisibility(View.VISIBLE);
             rl_shop_car_data.setVisibility(View.GONE);
        }else {
             ArrayList<CartGoodBean> goods = result.getShops().get(0).getSpuscd();
             normal = new ArrayList<>();
             not = new ArrayList<>();
             for (int i = 0; i < goods.size(); i++) {
                 // Stock "0" with protype "2" goes to the out-of-stock list. Stock "0" with
                 // protype "1" stays orderable, and so does stock "5".
                 if ("0".equals(goods.get(i).getStock()) && !"1".equals(goods.get(i).getProtype())){
                     not.add(goods.get(i));
                 }else {
                     normal.add(goods.get(i));
                 }
             }
             shopCarP.getCount();
             // From here on spuscd holds only orderable goods, so the adapter, the select-all
             // logic and confirm never see out-of-stock items.
             result.getShops().get(0).setSpuscd(normal);
             result.getShops().get(0).setSpuscdno(not);

             ShopCartListBean shop = result.getShops().get(0);
            ll_shop_car_null.setVisibility(View.GONE);
            rl_shop_car_data.setVisibility(View.VISIBLE);
            ArrayList<CartGoodBean> spuscdGoods = shop.getSpuscd();
            // 所有商品都选中时才算全选
            isSelect = true;
                // An empty orderable list skips the loop and leaves isSelect true.
                for (int j = 0; j < spuscdGoods.size(); j++) {
                    if (!spuscdGoods.get(j).isselected()){
                        isSelect = false;
                        break;
                    }
                }
            result.getShops().get(0).setIsselected(isSelect);
        }

        // With no money, ¥ 0.00 is shown, totalPrice is cleared and the freight banner is hidden.
        if (TextUtils.isEmpty(result.getMoney())){
            tv_shop_car_money.setText("¥ 0.00");
            totalPrice = "";
            ll_shop_car_fun.setVisibility(View.GONE);
        }else {

            // A missing delmoney counts as "0". With money "100" and delmoney "15.5", both the
            // label and totalPrice come from formatPrice of 84.5. A non-numeric money value makes
            // parseDouble throw NumberFormatException.
            String delmoney = TextUtils.isEmpty(result.getDelmoney()) ? "0" : result.getDelmoney();
            tv_shop_car_money.setText("¥"+Constans.formatPrice(String.valueOf(
                    (Double.parseDouble(result.getMoney()) - Double.parseDouble(delmoney)))));
            totalPrice = Constans.formatPrice(String.valueOf(
                    (Double.parseDouble(result.getMoney())
                            - Double.parseDouble(delmoney))));
        }
        tv_shop_car_delmoney.setText("已优惠：¥" + Constans.formatPrice(TextUtils.isEmpty(result.getDelmoney()) ? "0" :  result.getDelmoney()));
        // A missing selectedcount shows as "去结算(0)".
        tv_shop_car_confirm.setText("去结算(" + (TextUtils.isEmpty(result.getSelectedcount()) ? "0" : result.getSelectedcount())+")");
        cb_shop_car_all.setChecked(isSelect);

        shopCarAdapter.setList(result.getShops());


        // Called last so totalPrice and this.result are current when the freight result reaches
        // setFreight.
        shopCarP.getconfigset();


    }

    @Override
    public void setFreight(FullFreightBean result) {
        // The parameter shadows the field, so this.result is the cart and result is the freight
        // rule.
        if (TextUtils.isEmpty(totalPrice) || this.result.getShops() == null || this.result.getShops().isEmpty())
            return;
        double tPrice = Double.parseDouble(totalPrice);

        // With byfreight 99 and a total of 84.5, the banner shows 14.5
        // still needed. A total of exactly 99 hides the banner.
        if (tPrice >= result.getByfreight()){
            ll_shop_car_fun.setVisibility(View.GONE);
        }else {
            ll_shop_car_fun.setVisibility(View.VISIBLE);
            tv_shop_car_fun.setText(
                    "满" + Constans.formatPrice(String.valueOf(result.getByfreight()))
                            + "元免" + Constans.formatPrice(String.valueOf(result.getBasefreight())) + "元运费,"
                            + "还差" + Constans.formatPrice(String.valueOf(result.getByfreight() - tPrice)) + "元");
        }
    }

    /**
     * 改变数量
     * @param id
     * @param count
     */
    @Override
    public void changeCount(String id,String count){
        // Forwards to the presenter; this fragment's views do not change here.
        shopCarP.changeCount(id, count);
    }

    /**
     * 删除商品
     * @param id
     */
    @Override
    public void deletepro(String id){
        shopCarP.deleCartSpu(id);
    }

    /**
     * 修改选中状态
     * @param id
     * @param sel
     */
    @Override
    public void selcartselcart(String id, String sel){
        shopCarP.selCart(id,sel);
    }

    /**
     * 选中全部
     * @param sel
     */
    @Override
    public void selcartselcarts(String sel){
        // Works like the normal-mode select-all click but takes the value from the caller; sel "0"
        // with three items sends sels "0,0,0". An empty adapter list sends nothing.
        if (shopCarAdapter.getList().size() > 0){
            String ids = "";
            String sels = "";
            ShopCartListBean list = shopCarAdapter.getList().get(0);
            for (int i = 0; i < list.getSpuscd().size(); i++) {

                if (i == 0){
                    ids += list.getSpuscd().get(i).getShopcartproid();
                    sels += sel;
                }else {
                    ids += "," +  list.getSpuscd().get(i).getShopcartproid();
                    sels += "," + sel;
                }
            }
            shopCarP.selCartList(ids,sels);
        }
    }
    /**
     * 编辑与删除
     */
    @OnClick(R.id.ll_right)
    void rightClick(){
        // Entering delete mode changes the right label even when the list is empty, but returns
        // before the flags are cleared.
        if (type == 0){
            type = 1;
            rightVisible("删除");
            if (shopCarAdapter.getList() == null || shopCarAdapter.getList().isEmpty())
                return;
            shopCarAdapter.getList().get(0).setDelete(false);
            for (int i = 0; i < shopCarAdapter.getList().get(0).getSpuscd().size(); i++) {
                shopCarAdapter.getList().get(0).getSpuscd().get(i).setDelete(false);
            }
            cb_shop_car_all.setChecked(false);
            shopCarAdapter.setType(type);

        }else {
            // Collects flagged items from every shop, not just the first, and leaves a trailing
            // comma, for example "11,13,".
            String ids = "";
            if (shopCarAdapter.getList() == null)
                return;
            for (int i = 0; i < shopCarAdapter.getList().size(); i++) {
                ArrayList<CartGoodBean> goods = shopCarAdapter.getList().get(i).getSpuscd();
                for (int j = 0; j < goods.size(); j++) {
                    if (goods.get(j).isDelete()){
                        ids += goods.get(j).getShopcartproid() + ",";
                    }
                }
            }
            // With nothing flagged, the screen returns to normal mode without a request. Otherwise
            // it stays in delete mode until deleteSuccess is called.
            if (TextUtils.isEmpty(ids)){
                type = 0;
                rightVisible("编辑");
                cb_shop_car_all.setChecked(isSelect);
                shopCarAdapter.setType(type);

            }else {
                shopCarP.deleCartSpuList(ids);
            }

        }
    }

    @OnClick(R.id.ll_shop_car_fun)
    void toFull(){
        Intent intent = new Intent(getActivity(),FullFreightUI.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_shop_car_to)
    void toGo(){
        // Switches the hosting tab screen to the TAB2 tab.
        TabUI.getTabUI().setCurrentTabByTag(EnumTAB.TAB2);
    }

}
