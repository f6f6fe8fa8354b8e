/*
 * Presenter for the cart screen that sends cart requests through NetworkUtils and reports results
 * to a ShopCarFace view. Every request except getCount shows a progress dialog first. The callback
 * that handles the reply dismisses that dialog. Failures show the server message through makeText.
 * Quantity changes, selections and deletions do not patch the view directly; on success they call
 * getCartList, so the view is redrawn from a fresh server list. The cart list is scoped to
 * Constans.workSite, which must be set before anything loads.
 */
package com.taldavia.timesark.ui.shopcar;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.FullFreightBean;
import com.taldavia.timesark.beans.ShopCartBean;
import com.taldavia.timesark.beans.shopcart.ShopCartNewsBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.utils.Constans;

import java.util.ArrayList;
import java.util.List;

public class ShopCarNewsP extends PresenterBase {
    private ShopCarNewsP presenter;
    /**
     * Receives every result; it is set once in the constructor and never replaced.
     */
    private ShopCarFace face;

    /**
     * Callbacks the screen implements: setResult gets the grouped cart list, setFreight the
     * freight settings, setShopCount the raw count string, and deleteSuccess is called only after
     * a batch delete whose reply arrives as a string.
     */
    public interface ShopCarFace {

        String getShopId();

        void setShopCount(String count);

        void deleteSuccess();

        void setResult(List<ShopCartNewsBean> result);

        void setFreight(FullFreightBean result);
    }

    public ShopCarNewsP(ShopCarFace face,
                    FragmentActivity activity) {

        this.face = face;
        // The base class keeps the activity and uses it for the progress dialog and the toasts
        // shown below.
        setActivity(activity);

    }

    /**
     * 获取购物车列表
     */
    public void getCartList() {
        showProgressDialog();
        // The dialog is already showing, so this branch has to dismiss it itself or it would stay
        // on screen with no request running.
        if(Constans.workSite == null){
            dismissProgressDialog();
            makeText("请选择工地！");
        }else {

            // The work-site id becomes a string by concatenation, e.g. id 7 is sent as "7". Only
            // the list overload of onSuccess passes data on; the single-object and string
            // overloads do nothing here.
            NetworkUtils.getNetworkUtils().getCartNewsList(Constans.workSite.getId()+"", new HttpBack<ShopCartNewsBean>() {
                @Override
                public void onSuccess(ArrayList<ShopCartNewsBean> result) {
                    dismissProgressDialog();
                    face.setResult(result);
                }

                @Override
                public void onSuccess(ShopCartNewsBean result) {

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
    }

    /**
     * 读取运费网络数据
     */
    public void getconfigset() {
        showProgressDialog();
        // Freight settings arrive as one FullFreightBean, so only the single-object overload is
        // handled.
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
        // The reply to a quantity change is handled as a plain string. Success reloads the whole
        // list instead of updating one row.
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
        // ids is a comma-joined list of cart item ids. An object reply only reloads the list. A
        // string reply first calls deleteSuccess, which lets the screen leave edit mode, and then
        // reloads.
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
        // Single-item delete: either reply shape reloads the list, and deleteSuccess is not
        // called.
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
        // sel is passed through as given; the screen sends "1" for checked and "0" for unchecked.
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
        // Applies one selection flag to several comma-joined ids in a single request, then reloads
        // on a string reply.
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

        // No progress dialog is shown for the count, so failures need no cleanup and are ignored.
        // The count reaches the view as the raw string reply.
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
