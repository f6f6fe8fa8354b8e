package com.taldavia.timesark.utils.permission.callback;

/**
 * A PermissionResultCallBack that does nothing, so a caller overrides only the results it needs.
 */
public class PermissionResultAdapter implements PermissionResultCallBack {
    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionGranted(String... permission) {
    }

    @Override
    public void onPermissionDenied(String... permission) {
    }

    @Override
    public void onRationalShow(String... permission) {
    }
}
