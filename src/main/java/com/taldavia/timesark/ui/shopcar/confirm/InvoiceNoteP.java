/*
 * Loads the user's saved invoices and deletes one by id for the invoice note screen, reporting
 * back through InvoiceNoteFace. Each request shows the progress dialog first and dismisses it in
 * the success or failure callback, and a failure shows the server's message as a toast.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.BillBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class InvoiceNoteP extends PresenterBase {
    /**
     * Implemented by the screen: setBill receives the loaded list, deleteSuccess fires once a
     * delete succeeds.
     */
    public interface InvoiceNoteFace {
        void deleteSuccess();
        void setBill(ArrayList<BillBean> result);
    }
    private InvoiceNoteP presenter;
    private InvoiceNoteFace face;

    /**
     * The activity is stored in the base class, which uses it for the dialog and toasts.
     */
    public InvoiceNoteP(InvoiceNoteFace face, FragmentActivity activity) {
        this.face=face;
        this.setActivity(activity);
    }
    public void getinvoicelist(){
        showProgressDialog();
        // The list reaches the screen only through the list-form onSuccess; the string and
        // single-bean overloads do nothing here.
        NetworkUtils.getNetworkUtils().getinvoicelist(new HttpBack<BillBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<BillBean> result) {
                dismissProgressDialog();
                face.setBill(result);
            }

            @Override
            public void onSuccess(BillBean result) {
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }
    public void delInvoice(String id){
        showProgressDialog();
        // Success is taken from the string-form onSuccess, and the screen answers deleteSuccess by
        // reloading the whole list.
        NetworkUtils.getNetworkUtils().delInvoice(id,new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.deleteSuccess();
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
    }
}
