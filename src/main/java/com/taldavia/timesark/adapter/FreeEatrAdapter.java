/*
 * Lists free-tasting activities, one GoodBean per row. Each row shows the bean's activity image in
 * a single-page MZBannerView, the activity name, and the shop with its date range. It also shows a
 * sign-up button whose text and color follow isactbuy. Tapping the button hands the activity and
 * sku ids to the SignUp callback given to setSignUp, and tapping the image opens GoodUI with type
 * "9".
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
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
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.ui.home.GoodUI;
import com.taldavia.timesark.views.banner.MZBannerView;
import com.taldavia.timesark.views.banner.holder.MZHolderCreator;
import com.taldavia.timesark.views.banner.holder.MZViewHolder;

import java.util.ArrayList;

public class FreeEatrAdapter<T extends GoodBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context activity, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_free_eat, null);
        // The row is inflated without a parent, so explicit params make it span the list width and
        // wrap its height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);

    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.mz_free_eat)
        MZBannerView mz_free_eat;
        @BindView(R.id.tv_free_eat_counter)
        TextView tv_free_eat_counter;
        @BindView(R.id.tv_free_eat_eroll)
        TextView tv_free_eat_eroll;
        @BindView(R.id.tv_free_et_name)
        TextView tv_free_et_name;
        @BindView(R.id.tv_free_et_name_and_time)
        TextView tv_free_et_name_and_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {

            // The banner receives a one-element list holding just this row's bean, so it shows a
            // single page.
            ArrayList<GoodBean> gsons = new ArrayList<>();
            gsons.add(bean);
            mz_free_eat.setIndicatorVisible(false);//Indicator是指示器，这里不启用Indicator
            mz_free_eat.setPages(gsons, new MZHolderCreator() {
                @Override
                public MZViewHolder createViewHolder() {
                    return new ViewPagerHolder();
                }
            });
            mz_free_eat.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // The click does nothing when no SignUp callback is set, or when isactbuy is false,
            // which is the already-signed-up state shown below.
            tv_free_eat_eroll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null!=signUp){
                        if (bean.isactbuy()) {
                            signUp.sign(bean.getActivityid(), bean.getSkuid());
                        }

                    }
                }
            });

            // isactbuy true shows the sign-up label "报名" on a green circle; false shows "已报名"
            // (signed up) on a gray one.
            if (bean.isactbuy()) {
                tv_free_eat_eroll.setText("报名");
                tv_free_eat_eroll.setBackgroundResource(R.drawable.sp_circle_green);
            } else {
                tv_free_eat_eroll.setText("已报名");
                tv_free_eat_eroll.setBackgroundResource(R.drawable.sp_circle_gray);
            }
            tv_free_et_name.setText(bean.getActivityname());
            // The shop name is followed by three spaces. Each timestamp then has its dashes turned
            // into slashes and is cut to its first ten characters, so both strings need at least
            // ten characters. For example, a value shaped yyyy-MM-dd HH:mm becomes yyyy/MM/dd.
            tv_free_et_name_and_time.setText(bean.getShopname() + "   " +
                    bean.getStarttimetr().replace("-", "/").substring(0, 10) + "-" +
                    bean.getEndtimetr().replace("-", "/").substring(0, 10));

        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View mItemView) {
            ButterKnife.bind(this, mItemView);
        }

        /**
         * createView inflates the banner page and keeps its image view in iv_free_banner, and
         * onBind then loads into that field, so createView must run first.
         */
        public final class ViewPagerHolder implements MZViewHolder<GoodBean> {
            private ImageView iv_free_banner;

            @Override
            public View createView(Context context) {
                View view = LayoutInflater.from(context).inflate(R.layout.include_free_banner, null);
                iv_free_banner = (ImageView) view.findViewById(R.id.iv_free_banner);

                return view;
            }

            @Override
            public void onBind(Context context, int i, GoodBean gsonBean) {
                // The image URL is the host string resource followed by activityimg; Glide shows
                // good_default while loading and on failure.
                Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + gsonBean.getActivityimg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_free_banner);

                iv_free_banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(getActivity(), GoodUI.class);
                        // The id comes from the row's bean rather than gsonBean; with the
                        // single-page list both refer to the same object.
                        intent.putExtra("id", bean.getSkuid());
                        intent.putExtra("type", "" + 9 + "");
                        getActivity().startActivity(intent);
                    }
                });
            }


        }

    }

    /**
     * Stays null until setSignUp is called; the sign-up click checks for that.
     */
    private SignUp signUp;

    public void setSignUp(SignUp signUp) {
        this.signUp = signUp;
    }

    public interface SignUp {
        void sign(String activityId,String skuId);

    }
}
