/*
 * Shows an evaluation's pictures through ImgsAdapter, taking each picture's path from the
 * ImageBean's image URL field.
 */
package com.taldavia.timesark.adapter;

import com.taldavia.timesark.beans.ImageBean;

/**
 * The pictures of one evaluation.
 */
public class ReplayImageAdapter<T extends ImageBean> extends ImgsAdapter<T> {
    @Override
    protected String path(T bean) {
        return bean.getImgurl();
    }
}
