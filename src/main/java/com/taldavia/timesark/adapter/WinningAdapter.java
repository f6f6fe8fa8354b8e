/*
 * Lists WinnerBean entries as rows showing an avatar and a nickname. loadView inflates
 * item_winning for every view type, ButterKnife binds the holder's two fields, and prepareData
 * loads the user image through GlideRoundTransform and sets the nickname.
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
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.WinnerBean;
import com.taldavia.timesark.utils.GlideRoundTransform;

public class WinningAdapter<T extends WinnerBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = null;
        // With a null parent the root parameters are lost, so the next line sets match-parent
        // width and wrap-content height.
        view = LayoutInflater.from(context).inflate(R.layout.item_winning, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);

    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_winner)
        TextView tv_winner;
        @BindView(R.id.iv_winner)
        ImageView iv_winner;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The URL is the image host string followed by the bean's userimg. Only an error image
            // is given, so user_default appears only when the load fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + (bean).getUserimg())
                    .transform(new GlideRoundTransform(getActivity()))
                    .error(R.drawable.user_default)
                    .into(iv_winner);

            tv_winner.setText((bean).getNickname());
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills tv_winner and iv_winner from itemView, which prepareData needs.
            ButterKnife.bind(this, itemView);

        }
    }
}
