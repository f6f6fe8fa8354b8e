package com.taldavia.timesark.adapter;

import com.taldavia.timesark.beans.GoodsEvaluteBean;

/**
 * The pictures of one evaluation, in a row.
 */
public class GoodsEvaluteImgAdapter<T extends GoodsEvaluteBean.ListBean.ShowImgListBean> extends ImgsAdapter<T> {
    @Override
    protected String path(T bean) {
        return bean.getImgurl();
    }
}
