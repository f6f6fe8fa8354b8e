/*
 * Sign-in screen: shows a calendar of sign records, a day count and points, and lets the user sign
 * in or open the points shop. setControlBasis creates SignP and starts its three loads, whose
 * results arrive through the SignFace methods. Tapping the sign button calls addpointrecord, which
 * on success reloads all three.
 */
package com.taldavia.timesark.ui.home;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.SignBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.mine.integral.MineIntegralShopUI;
import com.taldavia.timesark.views.SignCalendarView;

import java.util.ArrayList;

public class SignUI extends BaseUI implements SignP.SignFace {
    @BindView(R.id.scv_sign)
    SignCalendarView scv_sign;
    @BindView(R.id.tv_sign_month)
    TextView tv_sign_month;
    @BindView(R.id.tv_sign_day1)
    TextView tv_sign_day1;
    @BindView(R.id.tv_sign_day2)
    TextView tv_sign_day2;
    @BindView(R.id.tv_sign_points)
    TextView tv_sign_points;
    private SignP signP;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("签到有礼");

        signP = new SignP(this, getActivity());
        signP.getchecklist();
        signP.getcheckcounts();
        signP.getpoints();
        // The month label comes straight from the calendar view, not from any request.
        tv_sign_month.setText(scv_sign.getMonth());
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_sign;
    }

    @Override
    public void setResult(ArrayList<SignBean> result) {
        // Runs on each list result, including the reload after every sign-in, so the calendar and
        // the day label are refreshed together.
        scv_sign.setSign(result);
        tv_sign_day1.setText(scv_sign.getMonthDay());
    }

    @Override
    public void setDays(String result) {
        tv_sign_day2.setText(result);
    }

    @Override
    public void setPoints(String result) {
        tv_sign_points.setText(result);
    }

    /**
     * Wired by SignUI_ViewBinding as the click handler of the iv_sign view.
     */
    @OnClick(R.id.iv_sign)
    void sign() {
        signP.addpointrecord();
    }

    @OnClick(R.id.tv_sign_look)
    void look() {
        // Opens MineIntegralShopUI with no extras.
        Intent intent = new Intent(getActivity(), MineIntegralShopUI.class);
        startActivity(intent);
    }
}
