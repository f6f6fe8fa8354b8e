/*
 * Screen shown after a payment. It reads the amount, dispatch type and order number that
 * PayUI.setMoney saved to preferences, and starts PayResultP.getorderpoint. When the answer
 * arrives, it fills in the points and an optional QR code. Both buttons call
 * UIManager.popOtherActivity with TabUI and finish, and one of them also opens the order list.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.PaySuccessBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.ui.mine.order.OrderListUI;
import com.taldavia.timesark.utils.PreferencesUtil;
import com.taldavia.timesark.utils.UIManager;

public class PayResultUI extends BaseUI implements PayResultP.PayResultFace {
    @BindView(R.id.rl_pay_result)
    RelativeLayout rl_pay_result;
    @BindView(R.id.tv_pay_result_money)
    TextView tv_pay_result_money;
    @BindView(R.id.iv_pay_result_q)
    ImageView iv_pay_result_q;
    @BindView(R.id.tv_pay_result_point)
    TextView tv_pay_result_point;
    private PayResultP payResultP;
    private String disptype;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("支付成功");
    }

    @Override
    protected void prepareData() {
        // These values are read from preferences rather than intent extras, so the screen also
        // works when PayUI opens it without extras for a zero amount.
        disptype = (String) PreferencesUtil.getInstance().getData("disptype", "");
        tv_pay_result_money.setText((String) PreferencesUtil.getInstance().getData("price", ""));
        payResultP = new PayResultP(this, getActivity());
        payResultP.getorderpoint();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_pay_result;
    }

    /**
     * The order number comes from the value PayUI saved, so getorderpoint queries the order that
     * was just paid.
     */
    @Override
    public String getGroupnum() {
        return (String) PreferencesUtil.getInstance().getData("orderNo", "");
    }

    @Override
    public void setResult(PaySuccessBean result) {
        tv_pay_result_point.setText("获得" + result.getPoints() + "积分");
        // The QR block is hidden when disptype is "0" or the answer has no QR code. For example,
        // disptype "1" with a non-empty code shows the block and loads the image with Glide.
        if ("0".equals(disptype) || TextUtils.isEmpty(result.getQrcode())) {
            rl_pay_result.setVisibility(View.GONE);
        } else {
            rl_pay_result.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(result.getQrcode()).into(iv_pay_result_q);
        }
    }

    @OnClick(R.id.tv_pay_result_order)
    void toOrder(){
        UIManager.getInstance().popOtherActivity(TabUI.class);
        Intent intent = new Intent(getActivity(), OrderListUI.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.tv_pay_result_back)
    void backHome(){
        UIManager.getInstance().popOtherActivity(TabUI.class);
        finish();
    }
}
