package com.taldavia.timesark.views.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * 可进行数据绑定的Holder接口
 */
public interface MZViewHolder<T> {
    /**
     * create custom View
     * @param context 上下文
     * @return View
     */
    View createView(Context context);

    /**
     * 数据绑定
     * @param context 上下文
     * @param position 位置
     * @param data 数据
     */
    void onBind(Context context, int position, T data);
}
