/*
 * Permission-result callback with a no-argument grant method plus varargs grant, denied and
 * rational methods.
 */
package com.taldavia.timesark.utils.permission.callback;

/**
 * 权限申请结果的回调接口
 */
public interface PermissionResultCallBack {
    void onPermissionGranted();

    void onPermissionGranted(String... permission);

    void onPermissionDenied(String... permission);

    void onRationalShow(String... permission);
}
