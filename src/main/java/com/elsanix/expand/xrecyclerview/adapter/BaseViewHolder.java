package com.elsanix.expand.xrecyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * Row holder of the list library. reflectionView binds the row's views once, when the holder is
 * made; on each bind the holder gets its item in bean and its index in position, then
 * prepareData fills the row (a BaseHeadBean or BaseFootBean item goes to initHead or initFoot).
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected T bean;
    protected int position;

    public BaseViewHolder(View itemView) {
        super(itemView);
        reflectionView(itemView);
    }

    @SuppressWarnings("unchecked")
    void bind(Object item, int position) {
        this.position = position;
        if (item instanceof BaseHeadBean) {
            initHead((BaseHeadBean) item);
        } else if (item instanceof BaseFootBean) {
            initFoot((BaseFootBean) item);
        } else {
            bean = (T) item;
            prepareData();
        }
    }

    protected abstract void reflectionView(View view);

    protected abstract void prepareData();

    protected void initHead(BaseHeadBean headBean) {
    }

    protected void initFoot(BaseFootBean footBean) {
    }
}
