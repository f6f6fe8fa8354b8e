/*
 * Renders goods grouped by class, each row showing the class name as a title above a vertical list
 * of that class's goods drawn by GuessGoodAdapter. Holders inflate item_season_fruits and bind
 * their views via ButterKnife in reflectionView. In prepareData they set the title, set up the
 * inner list and hand it the bean's skulist. Tapping an inner good opens GoodUI with its skuid and
 * a fixed type of "0".
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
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
import com.taldavia.timesark.beans.ClassGoodBean;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.ui.home.GoodUI;

public class SeasonFruitsAdapter <T extends ClassGoodBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_season_fruits,null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }


    class ViewHolder extends BaseViewHolder<T>{

        @BindView(R.id.rv_item_season_fruits)
        RecyclerView rv_item_season_fruits;
        @BindView(R.id.tv_season_fruits_title)
        TextView tv_season_fruits_title;
        /**
         * Kept per holder so the divider is added to the inner list only once. addItemDecoration
         * stacks decorations, so adding one on every bind would draw an extra divider with each
         * rebind.
         */
        private DividerItemDecoration itemDecoration;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {
            tv_season_fruits_title.setText(bean.getClassname());

            // The layout manager is replaced on every bind. The decoration survives because it is
            // attached to the RecyclerView, not to the manager.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_item_season_fruits.setLayoutManager(layoutManager);
            // The first bind creates the divider from sp_divder and attaches it, and later binds
            // of the same holder skip this block.
            if (itemDecoration == null) {
                itemDecoration = new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL);
                itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.sp_divder));
                rv_item_season_fruits.addItemDecoration(itemDecoration);
            }
            // A fresh adapter on every bind means a recycled row does not keep the previous
            // class's goods.
            final GuessGoodAdapter<GoodBean> guessGoodAdapter = new GuessGoodAdapter<>();
            guessGoodAdapter.setActivity(getActivity());
            guessGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Intent intent = new Intent(getActivity(),GoodUI.class);
                    // The good is read from the adapter's list by position at click time.
                    intent.putExtra("id",guessGoodAdapter.getList().get(position).getSkuid());
                    // The type sent here is always "0", whereas PoopSellAdapter forwards each
                    // good's own type.
                    intent.putExtra("type","0");
                    getActivity().startActivity(intent);
                }
            });
            rv_item_season_fruits.setAdapter(guessGoodAdapter);
            guessGoodAdapter.setList(bean.getSkulist());
        }

        @Override
        protected void reflectionView(View itemView) {
            // Binding through SeasonFruitsAdapter$ViewHolder_ViewBinding sets the title and list
            // fields that prepareData dereferences.
            ButterKnife.bind(this,itemView);
        }
    }
}
