/*
 * Issues the profile-screen network requests through the NetworkUtils singleton and passes each
 * result to a MineUserInfoFace view. Each request supplies an HttpBack with three onSuccess
 * overloads, and only the one carrying the expected result shape forwards to the view.
 * get_userinfo alone shows a progress dialog, which it closes on success and on failure.
 * getMessageCount, getBalance and getkefu show the error message on failure; the other requests
 * ignore failures.
 */
package com.taldavia.timesark.ui.mine.myinfo;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.OrderCountBean;
import com.taldavia.timesark.beans.UserinfoBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class UserinfoP extends PresenterBase{
    private MineUserInfoFace face;
    /**
     * The activity is given to PresenterBase before any request is made, so the dialog and toast
     * helpers used in the callbacks have a context.
     */
    public UserinfoP(MineUserInfoFace face,FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 我的资料  个人中心
     */
    public void get_userinfo(){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getpersonalinfo(new HttpBack<UserinfoBean>() {
            @Override
            public void onSuccess(UserinfoBean result) {
                // The dialog is closed on both outcomes; after a failure the views keep their
                // previous text.
                face.setResult(result);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {

            }
            @Override
            public void onSuccess(ArrayList<UserinfoBean> result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 获取优惠券数量
     */
    public void getcouponcount(){
        // The coupon count arrives through the String overload and goes to setCount without being
        // parsed.
        NetworkUtils.getNetworkUtils().get_couponCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                face.setCount(data);
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * 获取积分
     */
    public void get_totalpoints(){
        NetworkUtils.getNetworkUtils().get_totalpoints(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(String data) {
                face.setTotalpoints(data);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * 获取各种订单数量
     */
    public void get_ordercount(){
        // Only this request is parsed into a bean; its OrderCountBean overload is the one that
        // reaches the view.
        NetworkUtils.getNetworkUtils().get_ordercount(new HttpBack<OrderCountBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<OrderCountBean> result) {

            }

            @Override
            public void onSuccess(OrderCountBean result) {
                face.setOrderCount(result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     *获取消息数量
     */
    public void getMessageCount(){
        NetworkUtils.getNetworkUtils().getMessageCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                face.getMsgCount(data);
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Shows the server's error message as a toast; the view is not notified.
                makeText(error_msg);
            }
        });
    }
    /**
     * 期初余额
     */
    public void getBalance(){
        NetworkUtils.getNetworkUtils().getBalance(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(String data) {
                // face is checked for null before the balance is delivered, here and in getkefu.
                if (null!=face){
                    face.setBalance(data);
                }
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
            }
        });
    }
    /**
     * 获取客服电话
     */
    public void getkefu(){
        NetworkUtils.getNetworkUtils().getkefu(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(String data) {
                if (null!=face){
                    face.SetPhone(data);
                }
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
            }
        });
    }
    /**
     * One callback per request above; an implementer that does not make a given request can leave
     * its method empty.
     */
    public interface MineUserInfoFace{
        void setResult(UserinfoBean userinfoBean);
        void setCount(String data);
        void getMsgCount(String data);
        void setTotalpoints(String data);
        void setOrderCount(OrderCountBean orderCount);
        void setBalance(String balance);
        void SetPhone(String phone);
    }

}
