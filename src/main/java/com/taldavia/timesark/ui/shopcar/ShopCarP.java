/*
 * Presenter for a cart screen whose list arrives as a single ShopCartBean instead of a list of
 * groups. It sends the same cart requests through NetworkUtils and reports results to its own
 * ShopCarFace. Every request except getCount shows a progress dialog, and the callback that
 * handles the reply dismisses it. Failures show the server message. Any successful change reloads
 * the cart with getCartList. getCartList reads Constans.workSite directly, so a work site must be
 * selected before any method here that can reach it is called.
 */
package com.taldavia.timesark.ui.shopcar;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.FullFreightBean;
import com.taldavia.timesark.beans.ShopCartBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.utils.Constans;

import java.util.ArrayList;

public class ShopCarP extends PresenterBase {
    private ShopCarP presenter;
    /**
     * The view that receives results; it is set once in the constructor.
     */
    private ShopCarFace face;

    /**
     * Same callbacks as the grouped-cart presenter, except that setResult receives one
     * ShopCartBean holding the whole cart.
     */
    public interface ShopCarFace {

        String getShopId();

        void setShopCount(String count);

        void deleteSuccess();

        void setResult(ShopCartBean result);

        void setFreight(FullFreightBean result);
    }

    public ShopCarP(ShopCarFace face,
                    FragmentActivity activity) {

        this.face = face;
        // The base class uses the activity for the progress dialog and toasts.
        setActivity(activity);

    }

    /**
     * 获取购物车列表
     */
    public void getCartList() {
        showProgressDialog();
        // Unlike the grouped-cart presenter, there is no null check on Constans.workSite before it
        // is read. Only the single-object reply is passed to the view.
        NetworkUtils.getNetworkUtils().getCartList(Constans.workSite.getId()+"", new HttpBack<ShopCartBean>() {
            @Override
            public void onSuccess(ArrayList<ShopCartBean> result) {

            }

            @Override
            public void onSuccess(ShopCartBean result) {
                dismissProgressDialog();
                face.setResult(result);
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    /**
     * 读取运费网络数据
     */
    public void getconfigset() {
        showProgressDialog();
        // Freight settings are handled only through the single-object overload and passed straight
        // to the view.
        NetworkUtils.getNetworkUtils().getconfigset(new HttpBack<FullFreightBean>() {
            @Override
            public void onSuccess(ArrayList<FullFreightBean> result) {

            }

            @Override
            public void onSuccess(FullFreightBean result) {
                dismissProgressDialog();
                face.setFreight(result);
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    /**
     * 修改物品数量
     */
    public void changeCount(String id, String count) {
        showProgressDialog();
        // A quantity change succeeds with a string reply, and success triggers a full reload.
        NetworkUtils.getNetworkUtils().changeCount(id, count, new HttpBack<ShopCartBean>() {
            @Override
            public void onSuccess(ArrayList<ShopCartBean> result) {

            }

            @Override
            public void onSuccess(ShopCartBean result) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                getCartList();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    /**
     * 删除购物车物品
     */
    public void deleCartSpuList(String ids) {
        showProgressDialog();
        // An object reply only reloads. A string reply calls deleteSuccess before reloading, so
        // the screen can leave edit mode.
        NetworkUtils.getNetworkUtils().deleCartSpuList(ids, new HttpBack<ShopCartBean>() {
            @Override
            public void onSuccess(ArrayList<ShopCartBean> result) {

            }

            @Override
            public void onSuccess(ShopCartBean result) {
                dismissProgressDialog();
                getCartList();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.deleteSuccess();
                getCartList();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    /**
     * 删除购物车物品
     */
    public void deleCartSpu(String id) {
        showProgressDialog();
        // Either reply shape reloads the list; deleteSuccess is not called for a single delete.
        NetworkUtils.getNetworkUtils().deleCartSpu(id, new HttpBack<ShopCartBean>() {
            @Override
            public void onSuccess(ArrayList<ShopCartBean> result) {

            }

            @Override
            public void onSuccess(ShopCartBean result) {
                dismissProgressDialog();
                getCartList();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                getCartList();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    /**
     * 选择购物车物品
     */
    public void selCart(String id, String sel) {
        showProgressDialog();
        // The selection flag is sent as given; success arrives as a string and reloads the cart.
        NetworkUtils.getNetworkUtils().selCart(id, sel, new HttpBack<ShopCartBean>() {
            @Override
            public void onSuccess(ArrayList<ShopCartBean> result) {

            }

            @Override
            public void onSuccess(ShopCartBean result) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                getCartList();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    /**
     * 改变多个购物车状态
     */
    public void selCartList(String ids, String sel) {
        showProgressDialog();
        // Sets the same flag on several comma-joined ids in one request.
        NetworkUtils.getNetworkUtils().selCartList(ids, sel, new HttpBack<ShopCartBean>() {
            @Override
            public void onSuccess(ArrayList<ShopCartBean> result) {

            }

            @Override
            public void onSuccess(ShopCartBean result) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                getCartList();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    /**
     * 获取购物车数量
     */
    public void getCount() {

        // The count is fetched without a dialog, failures are ignored, and the raw string reply
        // goes to setShopCount.
        NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(String s) {
                face.setShopCount(s);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }
}
