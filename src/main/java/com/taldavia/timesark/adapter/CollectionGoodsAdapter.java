/*
 * Binds a user's collected goods into list rows and adds an edit mode in which each row shows a
 * selection mark. The list owner switches the mode through setEditMode, which redraws the rows.
 * Each ViewHolder reads the shared editMode and its bean's select flag in prepareData, after
 * ButterKnife has filled its view fields in reflectionView.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.CollectionBean;
import com.taldavia.timesark.utils.Constans;

/**
 * The collected goods. In edit mode (1) each row shows whether it is selected.
 */
public class CollectionGoodsAdapter<T extends CollectionBean> extends BaseRecyclerAdapter<T> {
    /**
     * 0 is normal mode. Only the value 1 shows the selection mark; any other value hides it, just
     * as 0 does.
     */
    private int editMode = 0;

    public void setEditMode(int editMode) {
        this.editMode = editMode;
        // Rebinds the rows so that rows already on screen pick up the new mode; without it only
        // rows bound later would change.
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, null);
        // Inflating with a null parent drops the size attributes of the layout's root, so full
        // width and content height are set here.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_collection_select)
        ImageView iv_collection_select;
        @BindView(R.id.iv_collection_img)
        ImageView iv_collection_img;
        @BindView(R.id.tv_collection_name)
        TextView tv_collection_name;
        @BindView(R.id.tv_collection_shop)
        TextView tv_collection_shop;
        @BindView(R.id.tv_collection_price)
        TextView tv_collection_price;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            iv_collection_select.setVisibility(editMode == 1 ? View.VISIBLE : View.GONE);
            // shopcar_all_p marks a selected bean and shopcar_all_d an unselected one; the image
            // is set even while the mark is hidden.
            iv_collection_select.setImageResource(bean.isSelect() ? R.drawable.shopcar_all_p : R.drawable.shopcar_all_d);
            // The picture URL is the service_host_address_img string followed by the bean's image
            // path; good_default shows while loading and after a failed load.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_collection_img);
            tv_collection_name.setText(bean.getName());
            tv_collection_shop.setText(bean.getShopname());
            tv_collection_price.setText("¥" + Constans.formatPrice(bean.getPrice()));
        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills the @BindView fields; prepareData reads them, so this must run first.
            ButterKnife.bind(this, itemView);
        }
    }
}
