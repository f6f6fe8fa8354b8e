/*
 * Adapter for a list of the user's evaluations. Each row is inflated from the evaluation item
 * layout, its views are bound by ButterKnife through reflectionView, and prepareData copies the
 * row's bean into them. Each row also holds a horizontal nested list of the evaluation's images,
 * fed by a fresh EvaluteImgAdapter on every bind.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.MineEvaluteBean;
import com.taldavia.timesark.views.RatingBar;

import java.util.List;

public class MineEvaluteAdapter<T extends MineEvaluteBean> extends BaseRecyclerAdapter {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_evalute,null);
        // Inflating with a null parent drops the layout's own root size, so full width and content
        // height are set here for the RecyclerView.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.ev_img)
        ImageView ev_img;
        @BindView(R.id.ec_ratingbar)
        RatingBar ec_ratingbar;
        @BindView(R.id.ev_content)
        TextView ev_content;
        @BindView(R.id.ev_code)
        TextView ev_code;
        @BindView(R.id.rv_time)
        TextView rv_time;
        @BindView(R.id.tv_evalute)
        TextView tv_evalute;
        @BindView(R.id.rv_img)
        RecyclerView rv_img;
        @BindView(R.id.tv_shopname)
        TextView tv_shopname;
        @BindView(R.id.tv_goodsname)
        TextView tv_goodsname;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void prepareData() {
            // The avatar address is the host prefix from resources followed by the bean's relative
            // path, and the default drawable shows while loading and if the load fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img)+bean.getUserimgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(ev_img);
            ev_content.setText(bean.getContent());
            // The bar takes a float, so the bean's star value is converted first.
            ec_ratingbar.setStar(Float.valueOf(bean.getStar()));
            tv_goodsname.setText(bean.getProductname());
            tv_shopname.setText(bean.getShopname());
            // The order number follows a fixed label, so an order number of 1001 shows as the
            // label followed by 1001.
            ev_code.setText("订单号："+bean.getOrdernum());
            rv_time.setText(bean.getDate());
            List<MineEvaluteBean.ListCommentshowimgsBean> lists= (List<MineEvaluteBean.ListCommentshowimgsBean>) bean.getListCommentshowimgs();
            // A new layout manager and adapter are made on every bind, so a recycled row never
            // keeps the image list of the row it showed before.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_img.setLayoutManager(linearLayoutManager);
            EvaluteImgAdapter<MineEvaluteBean.ListCommentshowimgsBean> imgAdapter=new EvaluteImgAdapter<>();
            imgAdapter.setActivity(getActivity());
            imgAdapter.setList(lists);
            rv_img.setAdapter(imgAdapter);
        }


    }
}
