/*
 * Fetches the wallet balance and a paged list of finance records over the network and hands the
 * results to a BalanceFace view. Each request opens a progress dialog first, and every callback
 * overload closes it again, so the dialog goes away whichever overload the network layer calls.
 * The view supplies the page number and page size, and receives the balance text, the record list,
 * or a failure notice carrying the page that was requested.
 */
package com.taldavia.timesark.ui.mine.balance;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.UserFinanceBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class BalanceP extends PresenterBase {
    private BalanceFace face;
    public BalanceP(BalanceFace face, FragmentActivity activity){
        this.face=face;
        setActivity(activity);
    }
    /**
     * 余额
     */
    public void GetBalance()
    {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getBalance(new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                // Only the String overload carries the balance; the other success overloads just
                // close the dialog.
                if(face!=null)
                    face.setBalance(data);
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(Object result) {

                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    public void GetRechargeRecordList() {
        showProgressDialog();
        // The page is read once before the request so that a failure reports the page this request
        // asked for, even if the view's counter moves while the call is in flight: load-more
        // raises the counter to 3, the call fails, and loadFail(3) follows.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().getUserFinance(String.valueOf(face.getPager()),face.getSize(), new HttpBack<UserFinanceBean>() {
            @Override
            public void onSuccess(String data) {

                dismissProgressDialog();
            }


            @Override
            public void onSuccess(UserFinanceBean result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<UserFinanceBean> result) {
                dismissProgressDialog();
                // Only the list overload delivers records; the view decides whether they replace
                // or extend what it shows.
                face.setRecordList(result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
                face.loadFail(pager);
            }
        });
    }

    /**
     * Contract the presenter uses both to read paging input and to push results back.
     */
    public interface BalanceFace
    {
        int getPager();//页码
        String getSize();//每页数量
        void setBalance(String money);//设置金额
        /**
         * Called with the whole page of records from the server.
         */
        void setRecordList(ArrayList<UserFinanceBean> list);//更新数据源
        void loadFail(int pager);
    }
}
