/*
 * Lists points-mall goods as rows showing an image, name and points cost, and opens the goods
 * detail screen when a row is tapped. loadView inflates the row layout. The ViewHolder binds its
 * views with ButterKnife and fills them from its bean in prepareData.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.IntegerShopBean;
import com.taldavia.timesark.ui.mine.integral.GoodIntegralUI;

/**
 * 积分商城
 */
public class IntegralAdapter<T extends IntegerShopBean> extends BaseRecyclerAdapter {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflated with no parent, so list layout params are set to give the row full width and
        // content height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_integralshop, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }


    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.integer_img)
        ImageView integer_img;
        @BindView(R.id.integer_name)
        TextView integer_name;
        @BindView(R.id.integer_count)
        TextView integer_count;
        @BindView(R.id.lin_item)
        LinearLayout lin_item;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // The image URL is the image host resource plus the bean's relative path; good_default
            // is shown while loading and on error.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getGoodimg()).error(R.drawable.good_default).
                    placeholder(R.drawable.good_default).into(integer_img);
            // The points value gets the 积分 suffix, e.g. 200 becomes "200积分".
            integer_count.setText(bean.getPoints() + "积分");
            integer_name.setText(bean.getGoodname());
            // The listener is set again on every prepareData, replacing the previous one, and it
            // reads bean when tapped, so a recycled row opens its current goods.
            lin_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), GoodIntegralUI.class);
                    // The goods id travels as a String extra under "id", so GoodIntegralUI must
                    // read it as a String.
                    intent.putExtra("id", "" + bean.getId());
                    getActivity().startActivity(intent);
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }
    }
}
