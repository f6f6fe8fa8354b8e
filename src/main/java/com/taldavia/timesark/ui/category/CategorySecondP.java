/*
 * Presenter for the second-level category screen, issuing category, product, advert and cart-count
 * requests for a CategorySecondFace view. Request parameters such as parent number, shop id, class
 * id, page and page size are read from the view at call time, not stored here. Each callback acts
 * only on the reply shape it expects, a list or a count string, and ignores the others. Failures
 * show the error text, and a product-page failure also tells the view which page failed.
 */
package com.taldavia.timesark.ui.category;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.BannerBean;
import com.taldavia.timesark.beans.CategoryBean;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

/**
 * 分类二级
 */

public class CategorySecondP extends PresenterBase {
    /**
     * The view both receives results (setResult, setGoods, setPop and the others) and supplies
     * request parameters through its getters.
     */
    public interface CategorySecondFace {
        public void setResult(ArrayList<CategoryBean> result);
        public void setGoods(ArrayList<GoodBean> result);
        public void addGoods(ArrayList<GoodBean> result);
        public void loadFail(int pager);
        public void setBanner(ArrayList<BannerBean> result);
        public String getNum();
        public void setPop(ArrayList<CategoryBean> result);
        public String getShopId();
        public String getClassId();
        public int getPager();
        public String getSize();
        public String getPagemark();
        public void setShopCount(String data);
    }

    private CategorySecondFace face;
    private CategorySecondP presenter;

    public CategorySecondP(CategorySecondFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Uses the view's getNum as the first classList argument and delivers the list to setResult.
     */
    public void classList(String clsttype) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().classList(face.getNum(), clsttype, new HttpBack<CategoryBean>() {
            @Override
            public void onSuccess(String data) {

            }
            

            @Override
            public void onSuccess(ArrayList<CategoryBean> result) {
                dismissProgressDialog();
                face.setResult(result);
            }

            @Override
            public void onSuccess(CategoryBean result) {

            }

            @Override
            public void onFailure(int error_code , String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }
    //查询分类接口
    public void classFirstList(String clsttype) {
        // Same endpoint with an empty first argument, but the result goes to setPop instead of
        // setResult, so both lists can be held separately.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().classList("", clsttype, new HttpBack<CategoryBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<CategoryBean> result) {
              
                dismissProgressDialog();
                face.setPop(result);
            }

            @Override
            public void onSuccess(CategoryBean result) {

            }

            @Override
            public void onFailure(int error_code , String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 产品列表
     */
    public void shopskulist(String classId) {
        showProgressDialog();
        // The page is captured before the request so the reply is handled for the page actually
        // requested, even if the view's pager changes meanwhile.
        final int pager = face.getPager();
        // Sends the page number as a string, for example 2 becomes "2", with the page size from
        // getSize.
        NetworkUtils.getNetworkUtils().shopskulist(face.getShopId(), classId, pager + "", face.getSize(), new HttpBack<GoodBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<GoodBean> result) {
                dismissProgressDialog();
                // Page 1 replaces the list through setGoods; any other page is appended through
                // addGoods. For example, a reply for pager 3 goes to addGoods.
                if (pager == 1)
                    face.setGoods(result);
                else
                    face.addGoods(result);
            }

            @Override
            public void onSuccess(GoodBean result) {

            }

            @Override
            public void onFailure(int error_code , String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                // Reports the failed page so the view can react, for example by stepping its pager
                // back.
                face.loadFail(pager);
            }
        });
    }

    /**
     * 获取广告接口
     */
    public void queryadvert() {
        showProgressDialog();
        // Uses the typed advert endpoint, which also takes the view's class id in addition to page
        // mark and shop id.
        NetworkUtils.getNetworkUtils().queryadverttype(face.getPagemark(), face.getShopId(), face.getClassId(), new HttpBack<BannerBean>() {

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<BannerBean> result) {
                dismissProgressDialog();
                face.setBanner(result);
            }

            @Override
            public void onSuccess(BannerBean result) {
            }

            @Override
            public void onFailure(int error_code , String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    public void getCount() {

        // No progress dialog is shown for this request; failures show a toast, and the count
        // string is passed as-is to setShopCount.
        NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(int error_code , String error_msg) {
                makeText(error_msg);
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.setShopCount(data);
            }
        });


    }
}
