package com.taldavia.timesark.views.banner.holder;

/**
 * 返回给你一个ViewHolder，创建自定义的viewHolder
 *
 **/
public interface MZHolderCreator<VH extends MZViewHolder> {
    /**
     * create custom viewHolder
     *
     * @return viewHolder
     */
    VH createViewHolder();
}
