/*
 * Shows one row per BillBean in a recycler list. loadView inflates a row, reflectionView binds its
 * two text views with ButterKnife, and prepareData fills the label and attaches the click
 * handlers. Taps go to the Select callback given to setSelect; if no callback has been set, taps
 * do nothing.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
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
import com.taldavia.timesark.beans.BillBean;

public class BillAdapter<T extends BillBean> extends BaseRecyclerAdapter {


    /**
     * Listener for row taps. It stays null until setSelect is called, and both click handlers
     * check for null before using it.
     */
    private Select select;


    public void setSelect(Select select) {
        this.select = select;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent drops the layout params of the XML root, so they are set by
        // hand below to make each row fill the list width and wrap its height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bill, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    /**
     * Callback for row actions: select receives the whole bean when the name is tapped, and delete
     * receives only the bean's id when the delete text is tapped.
     */
    public interface Select {
        void select(BillBean bean);

        void delete(String id);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_bill_name)
        TextView tv_bill_name;
        @BindView(R.id.tv_bill_delete)
        TextView tv_bill_delete;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void prepareData() {
            // A titletype of exactly "0" shows the prefix (个人) followed by the email. Any other
            // value, null included since "0".equals(null) is false, shows (公司) followed by the
            // company title.
            if ("0".equals(bean.getTitletype())) {
                tv_bill_name.setText(("0".equals(bean.getTitletype()) ? "(个人)" : "(公司)") + bean.getEmail());
            } else {
                tv_bill_name.setText(("0".equals(bean.getTitletype()) ? "(个人)" : "(公司)") + bean.getCompanytitle());
            }
            // setOnClickListener replaces the previous listener, so rebinding a recycled row does
            // not stack handlers on these views.
            tv_bill_delete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (BillAdapter.this.select != null) {
                        BillAdapter.this.select.delete(bean.getId());
                    }
                }
            });
            tv_bill_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BillAdapter.this.select != null) {
                        BillAdapter.this.select.select(bean);
                    }
                }
            });
        }
    }
}
