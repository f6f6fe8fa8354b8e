/*
 * Fetches the home screen's data and hands each result to a MainFace view. Each request method
 * shows the progress dialog and calls the shared NetworkUtils instance with an HttpBack. That
 * callback has three onSuccess overloads, for a raw string, a list and a single object, and each
 * request sends its result to the view only from the overload that fits it. On failure, each
 * method shows the error message, and all but the version check also call setFinishRefresh on the
 * view. The face and activity given to the constructor are the only state the methods share, and
 * no method relies on another having run first.
 */
package com.taldavia.timesark.ui.home;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.CouponBean;
import com.taldavia.timesark.beans.NearShopSiteBean;
import com.taldavia.timesark.beans.NewListBean;
import com.taldavia.timesark.beans.NoticeBean;
import com.taldavia.timesark.beans.QueryIndexAdvertBean;
import com.taldavia.timesark.beans.ShopBean;
import com.taldavia.timesark.beans.ShopNumBean;
import com.taldavia.timesark.beans.TopicskuBean;
import com.taldavia.timesark.beans.UpdataVersionBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class MainP extends PresenterBase {
    private MainP presenter;
    /**
     * The view that receives the results. It is set once in the constructor and called from every
     * network callback.
     */
    private MainFace face;

    public MainP(MainFace face, FragmentActivity activity) {
        this.face = face;
        // Hands the activity to PresenterBase before any request can be made.
        setActivity(activity);
    }

    //附近的门店
    public void getzuijinshop(String lon, String lat) {
        showProgressDialog();
        // This endpoint answers with one ShopBean, so only the single-object overload passes a
        // result on; the other two overloads only close the dialog.
        NetworkUtils.getNetworkUtils().getzuijinshop(lon, lat, new HttpBack<ShopBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ShopBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ShopBean result) {
                dismissProgressDialog();
                face.setShop(result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
                face.setFinishRefresh();
            }
        });
    }

    //获取附近门店
    public void getnearshopsite(String lon, String lat) {
        showProgressDialog();
        // Here the result is a list, so setShopSite is reached only from the list overload.
        NetworkUtils.getNetworkUtils().getnearshopsite(lon, lat, new HttpBack<NearShopSiteBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<NearShopSiteBean> result) {
                dismissProgressDialog();
                dismissProgressDialog();
                face.setShopSite(result);
            }

            @Override
            public void onSuccess(NearShopSiteBean result) {
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
                face.setFinishRefresh();
            }
        });
    }

    //查询广告
    public void queryadvert() {
        showProgressDialog();
        // Banner adverts arrive as a list and go to setBanner unchanged; the single-object and
        // raw-string overloads only close the dialog.
        NetworkUtils.getNetworkUtils().queryIndexAdvert(new HttpBack<QueryIndexAdvertBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<QueryIndexAdvertBean> result) {
                dismissProgressDialog();
                face.setBanner(result);
            }

            @Override
            public void onSuccess(QueryIndexAdvertBean result) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                face.setFinishRefresh();
            }
        });
    }

    //公告列表
    public void getNotelist() {
        showProgressDialog();
        // Notices also come as a list and are passed straight to setNotice.
        NetworkUtils.getNetworkUtils().getNotelist(new HttpBack<NoticeBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<NoticeBean> result) {
                dismissProgressDialog();
                face.setNotice(result);
            }

            @Override
            public void onSuccess(NoticeBean result) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                face.setFinishRefresh();
            }
        });
    }

    //新闻列表
    public void getNewsList(final String type) {
        showProgressDialog();
        // type picks both the page size and the view method. "1" sends an empty page size, while
        // "3", "2" or any other value sends "2". type must not be null, since equals is called on
        // it.
        String pagesize;
        if (type.equals("1")) {
            pagesize = "";
        } else if (type.equals("3")) {
            pagesize = "2";
        } else {
            pagesize = "2";
        }
        NetworkUtils.getNetworkUtils().getNewsList(type, pagesize, new HttpBack<NewListBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<NewListBean> result) {
                dismissProgressDialog();
                // Routed by the same final type: "1" goes to setNewslist, "3" to setInformation
                // and "2" to setSelect. For example, type "5" is requested with page size "2", but
                // its result reaches no view method.
                if (type.equals("1")) {
                    face.setNewslist(result);
                } else if (type.equals("3")) {
                    face.setInformation(result);
                }else if(type.equals("2")){
                    face.setSelect(result);
                }

            }

            @Override
            public void onSuccess(NewListBean result) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                face.setFinishRefresh();
            }
        });
    }

    //获取名称
    public void getname() {
        showProgressDialog();
        // The name arrives as a single NewListBean rather than a list, so setName is fed from the
        // single-object overload.
        NetworkUtils.getNetworkUtils().getname(new HttpBack<NewListBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<NewListBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(NewListBean result) {
                dismissProgressDialog();
                face.setName(result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
                face.setFinishRefresh();
            }
        });
    }

    //获取消息数量
    public void getMessageCount() {
        showProgressDialog();
        // Typed as Object because the count comes back through the raw-string overload, and that
        // string is passed to getmsgcount unparsed.
        NetworkUtils.getNetworkUtils().getMessageCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.getmsgcount(data);
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object result) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                face.setFinishRefresh();
            }
        });
    }

    // 获取售卖点数量
    public void getShopNum(final String siteid, String longitude, String latitude, final String type) {
        showProgressDialog();
        // type is final so the callback can hand it back with the result, letting the view tell
        // which query a ShopNumBean answers.
        NetworkUtils.getNetworkUtils().getshopnum(siteid, longitude, latitude, type, new HttpBack<ShopNumBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ShopNumBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ShopNumBean result) {
                dismissProgressDialog();
                face.setShopNumResult(type, result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                face.setFinishRefresh();
            }
        });
    }

    //首页推荐商品
    public void getMaintopicsku() {
        showProgressDialog();
        // The page comes from face.getPager() once, when the request is sent, and routes the
        // response. If it is 1, the list is replaced; if it is 3, say, the result is appended. If
        // the pager changes in between, the branch still follows the sent value.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().getMaintopicsku("1", pager + "", face.getSize(), new HttpBack<TopicskuBean>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onSuccess(ArrayList<TopicskuBean> result) {
                dismissProgressDialog();
                if (pager == 1) {
                    face.setRecommendGood(result);
                } else {
                    face.addRecommendGood(result);
                }
            }

            @Override
            public void onSuccess(TopicskuBean result) {
            }

            // A failed page leaves the view's list untouched: only the message and
            // setFinishRefresh reach the view.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                face.setFinishRefresh();
            }
        });
    }

    //获取版本更新信息
    public void getupdatePwd() {
        showProgressDialog();
        // Requests version update data, which arrives as one UpdataVersionBean and goes to
        // setUpdataVersionBean.
        NetworkUtils.getNetworkUtils().get_updateversion(new HttpBack<UpdataVersionBean>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onSuccess(ArrayList<UpdataVersionBean> result) {
            }

            @Override
            public void onSuccess(UpdataVersionBean result) {
                dismissProgressDialog();
                face.setUpdataVersionBean(result);
            }

            // Unlike the other requests, a failure here does not call setFinishRefresh; it only
            // shows the message and closes the dialog.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }




    /**
     * Contract the home view implements. The set and add methods receive results from the requests
     * above, and getPager and getSize supply the paging values for getMaintopicsku.
     */
    public interface MainFace {
        public void setFinishRefresh();

        public String getPagemark();

        public void setNewslist(ArrayList<NewListBean> result);

        public void setCoupon(ArrayList<CouponBean> result);

        public void setShop(ShopBean result);

        public void setInformation(ArrayList<NewListBean> result);

        public void setSelect(ArrayList<NewListBean> result);

        public void setBanner(ArrayList<QueryIndexAdvertBean> result);

        public void setName(NewListBean result);

        public void getmsgcount(String result);

        public void setNotice(ArrayList<NoticeBean> result);

        public void setUpdataVersionBean(UpdataVersionBean result);

        public void setRecommendGood(ArrayList<TopicskuBean> result);

        public int getPager();

        public String getSize();

        public void addRecommendGood(ArrayList<TopicskuBean> result);

        /**
         * Receives the type that was sent with the request, along with its result, so one method
         * can serve several kinds of shop count.
         */
        public void setShopNumResult(String type, ShopNumBean result);

        public void setShopSite(ArrayList<NearShopSiteBean> result);
    }

}
