/*
 * Shows browsing history grouped by time. Each row displays one BrowseHistoryBean's time label and
 * hosts a nested vertical list, built by a FootPrintAdapter over that bean's entries. Tapping a
 * nested entry opens GoodUI with that entry's spuid as the "id" extra. The holder's view fields
 * are filled by ButterKnife in reflectionView and then read in prepareData.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.BrowseHistoryBean;
import com.taldavia.timesark.ui.home.GoodUI;

import java.util.List;

public class FootPrintTimeAdapter<T extends BrowseHistoryBean> extends BaseRecyclerAdapter<T>{
    @Override
    protected BaseViewHolder loadView(Context activity, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_footprinttime, null);
        // The layout is inflated without a parent, so explicit RecyclerView params make the row
        // fill the list's width and wrap its content height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);

    }

    class ViewHolder extends BaseViewHolder<T>{

        @BindView(R.id.browse_time)
        TextView browse_time;
        @BindView(R.id.rv_time)
        RecyclerView rv_time;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            browse_time.setText(bean.getCreatetimestr());
            List<BrowseHistoryBean.ListBean> list = bean.getList();
            // A new layout manager and FootPrintAdapter are created on each bind, so a recycled
            // row never keeps the previous bean's nested list.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_time.setLayoutManager(manager);
            FootPrintAdapter foodPrintAdapter = new FootPrintAdapter();
            foodPrintAdapter.setActivity(getActivity());
            foodPrintAdapter.setList(list);
            rv_time.setAdapter(foodPrintAdapter);
            // The listener captures this bind's list, so position indexes the same entries the
            // nested adapter shows.
            foodPrintAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getActivity(), GoodUI.class);
                    intent.putExtra("id", "" + list.get(position).getSpuid() + "");
                    // The "type" extra is sent as the string "0", built by concatenation rather
                    // than as an int.
                    intent.putExtra("type", "" + 0 + "");
                    getActivity().startActivity(intent);
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View mItemView) {
            ButterKnife.bind(this, mItemView);
        }
    }




}
