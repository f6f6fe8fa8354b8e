/*
 * Validates the invoice form that InvoiceFace exposes and submits it as a new invoice. The face
 * supplies values on demand, so each getter is read during the checks and again when the request
 * is built. On success the activity is finished and a toast shown; on failure the server's message
 * is shown and the dialog dismissed.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.utils.RegexUtils;

import java.util.ArrayList;

public class InvoiceP extends PresenterBase {
    /**
     * Each getter returns the current form value; InvoiceUI trims its text fields, so input made
     * only of spaces counts as empty.
     */
    public interface InvoiceFace {
        String getType();
        String getTitletype();
        String getMobile();
        String getEmail();
        String getCompanytitle();
        String getCompanynum();
    }
    private InvoiceP presenter;
    private InvoiceFace face;

    /**
     * The activity is stored in the base class for the dialog, toasts and the finish on success.
     */
    public InvoiceP(InvoiceFace face, FragmentActivity activity) {
        this.face=face;
        this.setActivity(activity);

    }
    /**
     * Checks run in order and stop at the first failure with a toast: empty email, then for title
     * type "1" (a company) the company name and tax number, then email format. No request is sent unless every
     * check passes.
     */
    public void addInvoice(){
        if(TextUtils.isEmpty(face.getEmail())){
            makeText("邮箱不能为空");
        }else {
            // Only title type "1" requires the company fields; any other value, including
            // InvoiceUI's default "0", goes straight to the email format check. Example: type "1",
            // email filled, company name empty gives the company-name toast and no request.
            if ("1".equals(face.getTitletype())) {
                if(TextUtils.isEmpty(face.getCompanytitle())){
                    makeText("单位名称不能为空");
                }else if(TextUtils.isEmpty(face.getCompanynum())){
                    makeText("纳税人识别号不能为空");
                }else if(RegexUtils.checkEmail(face.getEmail())) {
                    showProgressDialog();
                    // All six values are sent for either title type.
                    NetworkUtils.getNetworkUtils().addInvoice(face.getType(), face.getTitletype(), face.getMobile(), face.getEmail(), face.getCompanytitle(), face.getCompanynum(), new HttpBack<Object>() {
                        @Override
                        public void onSuccess(String data) {
                            dismissProgressDialog();
                            // The form screen closes on success, and InvoiceNoteUI then fetches
                            // the list again in its onResume.
                            getActivity().finish();
                            makeText("添加成功");
                        }

                        @Override
                        public void onSuccess(ArrayList<Object> result) {

                        }

                        @Override
                        public void onSuccess(Object result) {

                        }

                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            makeText(error_msg);
                            dismissProgressDialog();
                        }
                    });
                }else {
                    makeText("邮箱格式不正确");
                }

            }else if(RegexUtils.checkEmail(face.getEmail())){
                showProgressDialog();
                // The request and its callbacks are the same as in the company branch.
                NetworkUtils.getNetworkUtils().addInvoice(face.getType(), face.getTitletype(), face.getMobile(), face.getEmail(), face.getCompanytitle(), face.getCompanynum(), new HttpBack<Object>() {
                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                        getActivity().finish();
                        makeText("添加成功");
                    }

                    @Override
                    public void onSuccess(ArrayList<Object> result) {

                    }

                    @Override
                    public void onSuccess(Object result) {

                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        makeText(error_msg);
                        dismissProgressDialog();
                    }
                });
            }else {
                // Reached when the email is non-empty but checkEmail rejects it.
                makeText("邮箱格式不正确");
            }
        }
    }
}
