/*
 * Builds the list rows for cart goods, showing for each only its name and count. The adapter's
 * type parameter is not bounded, but prepareData casts every item to CartGoodBean. Any other item
 * type would therefore fail with a ClassCastException when the row is bound. The head and foot
 * hooks are left empty, so those rows get no extra binding here.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.CartGoodBean;

/**
 * Rows of cart goods (CartGoodBean) that the chosen shop can't deliver: name and count only.
 */
public class ShopCarNonsupportAdapter<T> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcar_good_unsupport, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; they are needed because the view was
        // inflated without a parent.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // This cast is where the unbounded T must in practice be a CartGoodBean.
            CartGoodBean good = (CartGoodBean) bean;
            // Plain string joining, e.g. name "Milk" and count "2" give "Milk x2"; a null count
            // prints as "null".
            tv_name.setText(good.getName() + " x" + good.getCount());
        }

        /**
         * Left empty, so header rows show their layout as inflated.
         */
        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View v) {
            tv_name = (TextView) v.findViewById(R.id.tv_shopcar_unsupport_name);
        }
    }
}
