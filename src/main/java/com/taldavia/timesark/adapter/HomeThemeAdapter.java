/*
 * Renders a list of home themes, each row showing a theme image, a title, a "more" link and a
 * horizontal strip of the theme's goods. Each row's holder binds its views through ButterKnife,
 * then prepareData fills them from the row's bean and wires click handlers. The adapter-wide type,
 * set through setType, picks which screen the image and "more" clicks open, and each launch passes
 * the theme's title, topic id and the shop id of its first sku. The inner strip is a
 * HomeThemeChildAdapter fed with the same sku list, and its item clicks open GoodUI.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.taldavia.timesark.beans.HomeThemeBean;
import com.taldavia.timesark.ui.home.GoodUI;
import com.taldavia.timesark.ui.home.fruits.SeasonFruitsUI;
import com.taldavia.timesark.ui.home.online.OnLineShareUI;
import com.taldavia.timesark.ui.home.poop.PoopSellUI;

/**
 * 首页和主题
 *
 */

public class HomeThemeAdapter<T extends HomeThemeBean> extends BaseRecyclerAdapter<T> {

    /**
     * Selects the destination for theme clicks and is shared by every row: 0 opens OnLineShareUI,
     * 1 opens PoopSellUI, and 2 and 3 both open SeasonFruitsUI.
     */
    private int type=0;

    /**
     * Rebinds every visible row after the change; the click handlers read this field when tapped,
     * not when bound.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflated without a parent, so the layout root's own layout params are dropped; the
        // params set next make each row span the list width and size its height to its content.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hometheme, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new  ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {


        @BindView(R.id.iv_theme_img)
        ImageView iv_theme_img;
        @BindView(R.id.tv_theme_title)
        TextView tv_theme_title;
        @BindView(R.id.rv_home_theme)
        RecyclerView rv_home_theme;
        @BindView(R.id.tv_theme_more)
        TextView tv_theme_more;


        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields from this row's view.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {

            // The image URL is the configured image host string with the theme's image path
            // appended; the default good drawable shows while loading and if the load fails.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getTopicimg())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_theme_img);

            tv_theme_title.setText(bean.getTopictitle());

            tv_theme_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With an empty sku list a tap does nothing, since the launch needs the first
                    // sku's shop id.
                    if (bean.getSkulist().size()>0) {
                        Intent intent =null;
                        // Types 2 and 3 open the same SeasonFruitsUI screen and differ only in the
                        // type extra passed along.
                        switch (type) {
                            case 0:
                                intent = new Intent(getActivity(), OnLineShareUI.class);
                                break;
                            case 1:
                                intent = new Intent(getActivity(), PoopSellUI.class);
                                break;
                            case 2:
                                intent = new Intent(getActivity(), SeasonFruitsUI.class);
                                break;
                            case 3:
                                intent = new Intent(getActivity(), SeasonFruitsUI.class);
                                break;
                        }

                        intent.putExtra("title", bean.getTopictitle());
                        // This handler puts type as an int extra, for example 2 for the first
                        // seasonal case.
                        intent.putExtra("type", type);
                        // Topic id and shop id are sent as strings by concatenating each with an
                        // empty string.
                        intent.putExtra("topicid", bean.getTopicid() + "");
                        intent.putExtra("shopid", bean.getSkulist().get(0).getShopid() + "");
                        getActivity().startActivity(intent);

                    }
                }
            });

            iv_theme_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.getSkulist().size()>0) {

                        // Same destinations as the "more" link, but the extras differ: type 1
                        // sends no type extra, and types 2 and 3 send it as a String such as "2".
                        if (type == 0) {
                            Intent intent = new Intent(getActivity(), OnLineShareUI.class);
                            intent.putExtra("title", bean.getTopictitle());
                            intent.putExtra("type", 0);
                            intent.putExtra("topicid", bean.getTopicid() + "");
                            intent.putExtra("shopid", bean.getSkulist().get(0).getShopid() + "");
                            getActivity().startActivity(intent);
                        } else if (type == 1) {
                            Intent intent = new Intent(getActivity(), PoopSellUI.class);
                            intent.putExtra("title", bean.getTopictitle());
                            intent.putExtra("topicid", bean.getTopicid() + "");
                            intent.putExtra("shopid", bean.getSkulist().get(0).getShopid() + "");
                            getActivity().startActivity(intent);
                        } else if (type == 2) {
                            //跳转
                            Intent intent = new Intent(getActivity(), SeasonFruitsUI.class);
                            intent.putExtra("title", bean.getTopictitle());
                            intent.putExtra("type", type + "");
                            intent.putExtra("topicid", bean.getTopicid() + "");
                            intent.putExtra("shopid", bean.getSkulist().get(0).getShopid() + "");
                            getActivity().startActivity(intent);
                        }else if (type == 3){

                            //跳转
                            Intent intent = new Intent(getActivity(), SeasonFruitsUI.class);
                            intent.putExtra("title", bean.getTopictitle());
                            intent.putExtra("type", type + "");
                            intent.putExtra("topicid", bean.getTopicid() + "");
                            intent.putExtra("shopid", bean.getSkulist().get(0).getShopid() + "");
                            getActivity().startActivity(intent);

                        }

                    }
                }
            });

            // The child list scrolls horizontally inside the row.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_home_theme.setLayoutManager(linearLayoutManager);


            // A new child adapter is built on every bind, so a recycled row shows the goods of the
            // theme it is now bound to.
            HomeThemeChildAdapter homeGoodAdapter =new HomeThemeChildAdapter();
            homeGoodAdapter.setActivity(getActivity());
            homeGoodAdapter.setList(bean.getSkulist());
            rv_home_theme.setAdapter(homeGoodAdapter);

            homeGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {

                    // index is the tapped position in this theme's sku list; that sku's id and
                    // type go to GoodUI as strings.
                    Intent intent=new Intent(getActivity(),GoodUI.class);
                    intent.putExtra("id",""+bean.getSkulist().get(index).getSkuid());
                    intent.putExtra("type",""+bean.getSkulist().get(index).getType());
                    getActivity().startActivity(intent);
                }
            });

        }
    }
}
