/*
 * Confirmation screen shown after a recharge, displaying the amount passed in the "price" extra
 * with a yuan sign. Both buttons ask UIManager to pop the other activities relative to TabUI; one
 * then opens the wallet screen and the other simply closes.
 */
package com.taldavia.timesark.ui.mine.balance;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.UIManager;

public class RechargeSuccessUI extends BaseUI {

    @BindView(R.id.tv_pay_result_money)
    TextView tv_pay_result_money;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("充值成功");
        backGone();
        // The "price" extra is the raw text of RechargeUI's amount field, formatted here by
        // Constans.formatPrice.
        tv_pay_result_money.setText("¥" + Constans.formatPrice(getIntent().getStringExtra("price")));
    }


    @Override
    protected void prepareData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_recharge_result;
    }

    @OnClick(R.id.bt_check_order_detail)
    void toOrder() {
        // The activity stack is trimmed relative to TabUI before the wallet screen opens, then
        // this screen finishes.
        UIManager.getInstance().popOtherActivity(TabUI.class);
        Intent intent = new Intent(getActivity(),BalanceUI.class);
        startActivity(intent);
        finish();
    }
    @OnClick(R.id.bt_order_continue)
    void backHome() {
        // Same trimming as above, but without opening another screen.
        UIManager.getInstance().popOtherActivity(TabUI.class);
        finish();
    }
}
