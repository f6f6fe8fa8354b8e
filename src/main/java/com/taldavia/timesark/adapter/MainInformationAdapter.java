/*
 * Renders each row from a NewListBean: a cover image, a title, the read count and date written
 * into two places, a summary line, and a four-column grid of the bean's extra images. loadView
 * inflates one row layout whatever the view type and wraps it in ViewHolder. The holder binds its
 * fields through ButterKnife in reflectionView and fills them from bean in prepareData. Tapping
 * any image in the inner grid opens HeadlineDetialUI for that row's bean.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.taldavia.timesark.beans.NewListBean;
import com.taldavia.timesark.ui.home.headlines.HeadlineDetialUI;
import com.taldavia.timesark.views.MyRecyclerView;

import java.util.List;

public class MainInformationAdapter<T extends NewListBean> extends BaseRecyclerAdapter<T>{

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent drops the layout root's own size attributes, so the next
        // two lines supply full width and content height explicitly.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_mainselected, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        inflate.setLayoutParams(layoutParams);
        return new ViewHolder(inflate);
    }

    /**
     * Holds one row; reflectionView fills its fields, and prepareData reads them together with the
     * bean and activity held by the base holder.
     */
    class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.img_select)
        ImageView img_select;
        @BindView(R.id.tv_selecttitle)
        TextView tv_selecttitle;
        @BindView(R.id.tv_selectcount)
        TextView tv_selectcount;
        @BindView(R.id.tv_selecttime)
        TextView tv_selecttime;
        @BindView(R.id.rv_imglist)
        MyRecyclerView rv_imglist;
        @BindView(R.id.tv_tabloid)
        TextView tv_tabloid;

        @BindView(R.id.tv_selectcount1)
        TextView tv_selectcount1;
        @BindView(R.id.tv_selecttime1)
        TextView tv_selecttime1;
        @BindView(R.id.lin_item1)
        LinearLayout lin_item1;
        @BindView(R.id.lin_item2)
        LinearLayout lin_item2;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Header and footer beans are not drawn by this holder.
         */
        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields from view; prepareData dereferences them, so this binding
            // has to have run first.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {

            // The URL is the host string resource followed by the bean's relative path, e.g. host
            // "h/" plus "a.jpg" gives "h/a.jpg"; the default drawable shows while loading and on
            // failure.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(img_select);
            tv_selecttitle.setText(bean.getTitle());
            tv_selectcount.setText(bean.getYconut() + "阅读量");
            tv_selecttime.setText(bean.getDateFormat());


            // The same count and date also go into a second pair of views inside the other item
            // layout; visibility of the two layouts is left as the layout sets it.
            tv_selectcount1.setText(bean.getYconut() + "阅读量");
            tv_selecttime1.setText(bean.getDateFormat());

            tv_tabloid.setText(bean.getTabloid());

            List<String> imgList = bean.getImgList();
            // Four columns per grid row, so six images fill one full row of four and a second row
            // of two.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
            // A new inner adapter is built on every bind, so a recycled row does not keep the
            // previous bean's images; its list is set before the adapter is attached.
            ImgsAdapter imgsAdapter = new ImgsAdapter<>();
            rv_imglist.setLayoutManager(gridLayoutManager);
            imgsAdapter.setList(imgList);
            imgsAdapter.setActivity(getActivity());
            rv_imglist.setAdapter(imgsAdapter);

            // Every image in the grid opens the same detail screen, whichever position was tapped.
            imgsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                Intent intent=new Intent(getActivity(), HeadlineDetialUI.class);
                // The id is turned into a String by concatenation, and the summary text travels
                // under the key "Bytitle".
                intent.putExtra("id",bean.getId()+"");
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("Bytitle",bean.getTabloid());
                getActivity().startActivity(intent);
                }
            });

        }


    }
}
