/*
 * Keeps at most one progress dialog, which a touch outside does not close. show replaces any open
 * dialog, and dismissDialog closes it and forgets it.
 */
package com.elsanix.expand.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The loading dialog shown while a request runs.
 */
public class AppProgressDialog {
    private ProgressDialog dialog;

    public void show(Activity activity) {
        // A null or finishing activity gets no dialog, and any dialog already open stays.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissDialog();
        dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setProgress(String text) {
        if (dialog != null) {
            dialog.setMessage(text);
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes isShowing answer false and turns a second dismiss into a
            // no-op.
            dialog = null;
        }
    }
}
