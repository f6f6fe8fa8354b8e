/*
 * Points rules screen: prepareData starts the IntegerRuleP request, and setResult shows the
 * returned list in a ListView.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.widget.ListView;

import butterknife.BindView;

import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.IntegerRuleAdpter;
import com.taldavia.timesark.beans.IntegerRuleBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

/**
 * 积分规则
 */
public class IntegerRuleUI extends BaseUI implements IntegerRuleP.MineIntegerRuleFace {
    @BindView(R.id.integerrule_list)
    ListView integerrule_list;
    IntegerRuleAdpter ruleAdpter;
    private IntegerRuleP integerRuleP;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("积分规则");
    }

    @Override
    protected void prepareData() {
        integerRuleP = new IntegerRuleP(this, getActivity());
        integerRuleP.get_integerrule();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_intrgerrule;
    }


    @Override
    public void setResult(ArrayList<IntegerRuleBean> result) {
        // Each result list gets a new adapter, which replaces the one set before.
        ruleAdpter = new IntegerRuleAdpter(this, result);
        integerrule_list.setAdapter(ruleAdpter);

    }
}
