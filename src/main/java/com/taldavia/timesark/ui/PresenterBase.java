package com.taldavia.timesark.ui;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.elsanix.expand.utils.AppProgressDialog;
import com.taldavia.timesark.MyApplication;

/**
 * Base of the presenters: the screen's activity, the application with the user and token, a toast
 * and the loading dialog.
 */
public class PresenterBase {
    protected MyApplication application;
    private FragmentActivity activity;
    private AppProgressDialog progressDialog;

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
        this.application = (MyApplication) activity.getApplication();
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void makeText(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows the loading dialog; one already showing stays, so that one dismiss closes it. */
    public void showProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new AppProgressDialog();
        progressDialog.show(activity);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismissDialog();
        }
    }
}
