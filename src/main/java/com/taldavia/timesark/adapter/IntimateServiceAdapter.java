/*
 * Binds service groups into rows of item_intimateservice. Each row shows the group's name and
 * nests a four-column grid RecyclerView, which lists the group's entries through an
 * IntimateServiceChildAdapter. ButterKnife fills the holder's two fields in reflectionView before
 * prepareData builds the grid.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.IntimateServiceBean;

/**
 * 贴心服务: one row per group, its entries in a grid of IntimateServiceChildAdapter
 */
public class IntimateServiceAdapter<T extends IntimateServiceBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_intimateservice, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_servicetitle)
        TextView tv_servicetitle;
        @BindView(R.id.rv_servicechild)
        RecyclerView rv_servicechild;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_servicetitle.setText(bean.getName());
            // Each bind makes a new layout manager and a new child adapter, so a reused row never
            // shows the entries of the group it held before. 4 is the column count.
            rv_servicechild.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            IntimateServiceChildAdapter childAdapter = new IntimateServiceChildAdapter();
            // Gives the child adapter this row's activity before handing it the group's entries.
            childAdapter.setActivity(getActivity());
            childAdapter.setList(bean.getSnewsClassList());
            rv_servicechild.setAdapter(childAdapter);
        }

        /**
         * Empty body: head beans get nothing here.
         */
        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
