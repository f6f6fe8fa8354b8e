/*
 * Lists coupons with face value, spending threshold, name and validity period, plus a side button
 * whose label depends on type. In type 0, tapping the button asks TakeCouponP to claim the coupon
 * by id, and the presenter reports success through getSuccess, which shows a toast. setType
 * switches the mode and redraws every row.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.MyApplication;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.CouponBean;
import com.taldavia.timesark.ui.mine.coupon.TakeCouponP;

public class TakeCouponAdapter<T extends CouponBean> extends BaseRecyclerAdapter<T> implements TakeCouponP.TakeCouponFace {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_takecoupon, null);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // A new presenter replaces the shared field each time a row view is inflated, so clicks on
        // any row use the most recently created one.
        takeCouponP = new TakeCouponP(this, getActivity());
        return new ViewHolder(inflate);
    }

    private TakeCouponP takeCouponP;

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_coupon_money)
        TextView tv_coupon_money;
        @BindView(R.id.tv_coupon_fullreductionvalue)
        TextView tv_coupon_fullreductionvalue;
        @BindView(R.id.tv_item_coupon_name)
        TextView tv_item_coupon_name;
        @BindView(R.id.tv_item_coupon_time)
        TextView tv_item_coupon_time;
        @BindView(R.id.rl_take)
        RelativeLayout rl_take;
        @BindView(R.id.tv_take)
        TextView tv_take;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_coupon_money.setText(bean.getFacevalue());
            // The threshold arrives as a string. Exactly "0" means no minimum; any other value X
            // reads "满X可用".
            if ("0".equals(bean.getFullreductionvalue())) {
                tv_coupon_fullreductionvalue.setText("无金额限制");
            } else {
                tv_coupon_fullreductionvalue.setText("满" + bean.getFullreductionvalue() + "可用");
            }

            tv_item_coupon_name.setText(bean.getCouponname());
            String providetime = bean.getProvidetime();
            String outtime = bean.getOuttime();
            // Dashes become dots and everything from the first space on is dropped. Replacing one
            // character with one keeps the length, so the index taken from the original string
            // still fits. A value with no space makes indexOf return -1, and substring then
            // throws.
            String replace = outtime.replace("-", ".");
            String replace1 = providetime.replace("-", ".");
            String providetimes = replace1.substring(0, providetime.indexOf(" "));
            String outtimes = replace.substring(0, outtime.indexOf(" "));
            tv_item_coupon_time.setText(providetimes + "-" + outtimes);

            rl_take.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only type 0 rows react to taps; in other modes the button is just a label.
                    if (type == 0) {
                        takeCouponP.takeCoupon(bean.getCouponid());
                    }
                }
            });

            // Type 0 shows the claim label. Any other type shows the claimed label only when the
            // application's getToken() is non-empty, and otherwise hides the button.
            if (type == 0) {
                tv_take.setText("立\n即\n领\n取");
                rl_take.setVisibility(View.VISIBLE);
            } else {
                MyApplication mApplication = (MyApplication) getActivity().getApplication();
                if(TextUtils.isEmpty(mApplication.getToken())){
                    rl_take.setVisibility(View.GONE);
                }else{
                    rl_take.setVisibility(View.VISIBLE);
                    tv_take.setText("已\n领\n取");
                }
            }
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Defaults to 0, the claimable mode, until setType is called.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
        // Rebinds all rows so the button label and visibility match the new type.
        notifyDataSetChanged();
    }

    @Override
    public void getSuccess() {
        //已领取
        Toast.makeText(getActivity(), "优惠券领取成功", Toast.LENGTH_SHORT).show();
    }
}
