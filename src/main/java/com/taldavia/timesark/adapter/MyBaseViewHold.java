/*
 * Abstract holder base that binds annotated view fields with ButterKnife when the base class calls
 * reflectionView, leaving only prepareData for subclasses to fill.
 */
package com.taldavia.timesark.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;

public abstract class MyBaseViewHold extends BaseViewHolder {
    public MyBaseViewHold(View itemView) {
        super(itemView);
    }

    @Override
    protected void reflectionView(View view){
        ButterKnife.bind(this,view);
    }

    @Override
    protected abstract void prepareData();
}
