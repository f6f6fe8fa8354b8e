/*
 * Looks up a product by barcode for the current site and fetches a count, returning each result to
 * the screen through ScanFace. Each request shows a progress dialog that its success or failure
 * callback dismisses, and failures pass the server message to makeText. get_Probynum uses the bean
 * success callback while getztcount uses the raw-string one; the other success variants are empty.
 */
package com.taldavia.timesark.ui.scan;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.taldavia.timesark.beans.ProbynumBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class ScanP extends PresenterBase {

    private ScanP presenter;
    private ScanFace face;

    public ScanP(ScanFace face, FragmentActivity activity) {
        this.face = face;
        super.setActivity(activity);
    }

    public void get_Probynum(String goodnum) {
        // An empty or null barcode stops here with a prompt, so no dialog is shown and no request
        // is sent.
        if(TextUtils.isEmpty(goodnum)){
            makeText("请输入商品条形码");
            return;
        }
        showProgressDialog();
        // The site id is read from the screen when the request starts, not cached in the
        // presenter.
        NetworkUtils.getNetworkUtils().get_Probynum(face.getsiteid(), goodnum, new HttpBack<ProbynumBean>() {
            @Override
            public void onSuccess(String result) {
            }
            @Override
            public void onSuccess(ArrayList<ProbynumBean> result) {
            }
            @Override
            public void onSuccess(ProbynumBean result) {
                face.setResult(result);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    public void getztcount() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_ztcount(new HttpBack<Object>() {
            @Override
            public void onSuccess(String result) {
                // The response string goes to the screen unparsed, before the dialog is dismissed.
                face.setDate(result);
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<Object> result) {
            }
            @Override
            public void onSuccess(Object result) {
            }
            @Override
            public void onFailure(int code, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    public interface ScanFace {

        void setResult(ProbynumBean probynumBean);

        String getsiteid();

        void setDate(String result);
    }

}
