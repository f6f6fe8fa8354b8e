package com.taldavia.timesark.adapter;

import com.taldavia.timesark.beans.OrderListBean;

/**
 * The pictures of an order's goods, in a row.
 */
public class OderListImgAdapter extends ImgsAdapter<OrderListBean.LsitdetaisBean> {
    @Override
    protected String path(OrderListBean.LsitdetaisBean bean) {
        return bean.getProductimg();
    }
}
