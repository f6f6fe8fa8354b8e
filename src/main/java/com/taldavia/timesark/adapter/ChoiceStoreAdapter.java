/*
 * Lists NearShopSiteBean stores in a RecyclerView and narrows the list by name. A caller supplies
 * the full list with setCopyList and a FilterListener, then starts filtering through getFilter.
 * MyFilter matches store names against the typed text, swaps the adapter's list for the matches,
 * tells the listener and redraws. The first getFilter call fixes which list the filter searches,
 * so setCopyList must come before it.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.NearShopSiteBean;

import java.util.ArrayList;
import java.util.List;

public class ChoiceStoreAdapter<T extends NearShopSiteBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int ViewType) {
        // The parent is null, so width and height are set on the next line rather than taken from
        // the layout root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_store, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }
    private MyFilter filter = null;
    private FilterListener listener = null;
    private ArrayList<NearShopSiteBean> copyList=new ArrayList<>();
    public void setCopyList(ArrayList<NearShopSiteBean> copyList) {
        this.copyList = copyList;
    }
    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    /**
     * The filter is created once, on first use, and reused after that; it keeps the list that
     * copyList referred to at that moment.
     */
    public Filter getFilter(){
        if(filter==null){
            filter = new MyFilter(copyList);
        }
        return filter;
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_choice_store_juli)
        TextView tv_choice_store_juli;
        @BindView(R.id.tv_choice_store_name)
        TextView tv_choice_store_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {
        }

        @Override
        protected void initFoot(BaseFootBean foot) {
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            tv_choice_store_name.setText(bean.getName());
            tv_choice_store_juli.setText(bean.getJulidesc());
        }
    }

    /**
     * Receives the shown list after every filter pass, including the full list when the text is
     * empty.
     */
    public interface FilterListener{
        public void getFilterData(List<NearShopSiteBean> list);

    }
    class MyFilter extends Filter {
        private List<NearShopSiteBean> original=new ArrayList<NearShopSiteBean>();

        public MyFilter(List<NearShopSiteBean> myList) {
            this.original = myList;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Empty or null text returns the original list object itself, not a copy.
            if (TextUtils.isEmpty(constraint)) {
                results.values = original;
                results.count = original.size();
            } else {
                List<NearShopSiteBean> mList = new ArrayList<NearShopSiteBean>();
                for (NearShopSiteBean deviceBean : original) {
                    // This is a case-insensitive substring test after trimming both sides: the
                    // text ' ab ' keeps a store named 'XAbY' and drops 'Ax bY'.
                    if (deviceBean.getName().trim().toLowerCase().contains(constraint.toString().trim().toLowerCase())) {
                        mList.add(deviceBean);
                    }
                }

                results.values = mList;
                results.count = mList.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // android.widget.Filter runs this on the UI thread and performFiltering on a worker
            // thread, so the adapter's list is replaced here and not during matching.
            ChoiceStoreAdapter.this.list = (List<T>) results.values;
            if(listener!=null){
                listener.getFilterData((List) list);
            }
            notifyDataSetChanged();
        }

    }
}
