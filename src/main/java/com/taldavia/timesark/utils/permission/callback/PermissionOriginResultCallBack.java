/*
 * Declares one callback that returns a permission request's results as three lists: granted,
 * denied and rational.
 */
package com.taldavia.timesark.utils.permission.callback;

import com.taldavia.timesark.utils.permission.PermissionInfo;

import java.util.List;

/**
 *
 * 权限请求的回调接口
 * 有申请权限的结果一个回调
 * 每个结果的集合分别返回
 */
public interface PermissionOriginResultCallBack {
    void onResult(List<PermissionInfo> grantedSet, List<PermissionInfo> deniedSet, List<PermissionInfo> rationalSet);
}
