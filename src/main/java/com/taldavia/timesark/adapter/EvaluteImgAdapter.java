package com.taldavia.timesark.adapter;

import com.taldavia.timesark.beans.MineEvaluteBean;

/**
 * The pictures of one of the user's evaluations, in a row.
 */
public class EvaluteImgAdapter<T extends MineEvaluteBean.ListCommentshowimgsBean> extends ImgsAdapter<T> {
    @Override
    protected String path(T bean) {
        return bean.getImgurl();
    }
}
