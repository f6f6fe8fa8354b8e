/*
 * Shows coupons exactly as CouponAdapter does, but with the state label 已过期 (expired).
 */
package com.taldavia.timesark.adapter;

import com.taldavia.timesark.beans.CouponBean;

/**
 * The user's expired coupons.
 */
public class CouponGQAdapter<T extends CouponBean> extends CouponAdapter<T> {
    @Override
    protected String state(T bean) {
        return "已过期";
    }
}
