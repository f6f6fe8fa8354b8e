/*
 * Confirmation screen started by FreeEatP after a tasting sign-up succeeds; it sets its title,
 * uses ui_enroll_success, and its one button opens MineEatUI.
 */
package com.taldavia.timesark.ui.home.free;

import android.content.Intent;

import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.mine.eat.MineEatUI;

public class EnrollSuccessUI extends BaseUI {
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("试吃报名");
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_enroll_success;
    }

    /**
     * Bound through EnrollSuccessUI_ViewBinding; this screen is not finished, so it stays on the
     * back stack.
     */
    @OnClick(R.id.tv_enroll_success_look)
    void toLook(){
        Intent intent = new Intent(getActivity(), MineEatUI.class);
        startActivity(intent);
    }
}
