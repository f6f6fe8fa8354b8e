/*
 * Wallet screen showing the balance and a pull-to-refresh, load-more list of finance records.
 * Setup creates a BalanceP and starts both requests. Refresh resets the page counter to 1 and
 * load-more increments it before asking again, and the presenter reads that counter back through
 * getPager. A result while the counter is 1 replaces the adapter's list and later pages are
 * appended; on failure the list view decides which page the counter keeps.
 */
package com.taldavia.timesark.ui.mine.balance;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.BalanceAdapter;
import com.taldavia.timesark.beans.UserFinanceBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

public class BalanceUI extends BaseUI implements BalanceP.BalanceFace,XRecyclerView.LoadingListener {

    @BindView(R.id.tv_totalpoints)
    TextView tv_totalpoints;
    @BindView(R.id.rv_balancelist)
    XRecyclerView rv_balancelist;
    BalanceP balanceP;
    /**
     * Page counter shared with the presenter through getPager; setRecordList and loadFail both
     * branch on it.
     */
    int page=1;
    BalanceAdapter balanceAdapter;
    @Override
    protected void back() {
        finish();
    }

    protected void setControlBasis() {
        setTitle("我的钱包");
        balanceP = new BalanceP(this, getActivity());
        balanceP.GetBalance();
        balanceP.GetRechargeRecordList();
    }

    protected void prepareData() {
        initAdapter();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_balance;
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_balancelist.setLayoutManager(linearLayoutManager);
        balanceAdapter = new BalanceAdapter();
        balanceAdapter.setActivity(getActivity());
        rv_balancelist.setAdapter(balanceAdapter);
        // The screen itself receives the list's refresh and load-more gestures.
        rv_balancelist.setLoadingListener(this);
    }
    @OnClick({R.id.tv_Recharge})
    void toRecharge() {
        startActivity(new Intent(this, RechargeUI.class));
    }
    @Override
    public void onRefresh() {
        // Resetting to 1 before the request makes setRecordList replace the list rather than
        // append.
        page=1;
        balanceP.GetRechargeRecordList();
    }
    @Override
    public void onLoadMore() {
        // Incremented before the request, so the presenter asks for the next page, e.g. 1 becomes
        // 2.
        page++;
        balanceP.GetRechargeRecordList();
    }

    @Override
    public void setBalance(String money) {
        tv_totalpoints.setText(money);
    }

    @Override
    public int getPager() {
        return page;
    }

    @Override
    public String getSize() {
        // Fixed page size of ten, sent as text.
        return "10";
    }

    @Override
    public void setRecordList(ArrayList<UserFinanceBean> list) {
        // Page 1 replaces the data and ends the refresh animation; any later page appends and ends
        // the load-more animation.
        if(page==1)
        {
            balanceAdapter.setList(list);
            rv_balancelist.refreshComplete();
        }
        else
        {
            balanceAdapter.addList(list);
            rv_balancelist.loadMoreComplete();
        }
    }

    @Override
    public void loadFail(int pager) {
        // loadFailed gets the page the failed request asked for and the current counter; the page
        // it returns becomes the counter for the next request.
        this.page = rv_balancelist.loadFailed(pager, this.page);
    }
}
