/*
 * Makes one unpaged request for the points rules and passes the whole list to the view. On failure
 * it shows the error message and closes the progress dialog, and the view receives nothing.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.IntegerRuleBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class IntegerRuleP extends PresenterBase {
    private MineIntegerRuleFace face;

    public IntegerRuleP(MineIntegerRuleFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }


    public void get_integerrule() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_integerrule(new HttpBack<IntegerRuleBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<IntegerRuleBean> result) {
                // The dialog closes first, then setResult gets the list as received, with no null
                // or empty check at this point.
                dismissProgressDialog();
                face.setResult(result);
            }

            @Override
            public void onSuccess(IntegerRuleBean result) {

            }


            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    public interface MineIntegerRuleFace {
        public void setResult(ArrayList<IntegerRuleBean> result);

    }
}
