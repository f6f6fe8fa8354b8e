/*
 * Screen listing the user's food trials under two tabs, lin_Lately and lin_past, in a vertical
 * XRecyclerView. The selected tab is held in type and the page counter in page. Switching tabs,
 * refreshing and loading more each set page before calling TryEatP.mytryeat with the current type,
 * and the presenter reads page back through getPager. Page-1 results replace the list, and an
 * empty view is shown when there are none; later pages are appended. Tapping a row opens GoodUI
 * for that row's sku id.
 */
package com.taldavia.timesark.ui.mine.eat;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.TryEatAdapter;
import com.taldavia.timesark.beans.TryEatBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.GoodUI;

import java.util.ArrayList;

/**
 * 我的试吃页面
 */
public class MineEatUI extends BaseUI implements TryEatP.TryEatPFace, XRecyclerView.LoadingListener {
    @BindView(R.id.list_eat)
    XRecyclerView list_eat;
    private LinearLayoutManager linearLayoutManager;
    private TryEatAdapter<TryEatBean> tryEatAdapter;
    private TryEatP tryEatP;
    /**
     * Page to request next; 1 means the response replaces the list.
     */
    private int page = 1;
    @BindView(R.id.tv_Lately)
    TextView tv_Lately;
    @BindView(R.id.tv_past)
    TextView tv_past;
    @BindView(R.id.rl_Lately)
    RelativeLayout rl_Lately;
    @BindView(R.id.rl_past)
    RelativeLayout rl_past;
    @BindView(R.id.lin_empty)
    LinearLayout lin_empty;
    /**
     * Sent with every request so that refresh and load-more stay on the selected tab: "1" for
     * lin_Lately, "2" for lin_past.
     */
    private String type= "1";


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {

        setTitle("我的试吃");
    }

    @Override
    protected void prepareData() {
        tryEatP = new TryEatP(this, getActivity());
        // The first request uses "1", matching the initial type; initAdapter runs afterwards, and
        // the adapter must exist before setResult handles the response.
        tryEatP.mytryeat("1");
        initAdapter();
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_eat.setLayoutManager(linearLayoutManager);
        tryEatAdapter = new TryEatAdapter<TryEatBean>();
        tryEatAdapter.setActivity(getActivity());
        list_eat.setAdapter(tryEatAdapter);
        list_eat.setLoadingListener(this);
        tryEatAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(getActivity(), GoodUI.class);
                // Position i indexes the adapter's current list, so the intent carries the tapped
                // row's sku id converted to a string.
                intent.putExtra("id", String.valueOf(tryEatAdapter.getList().get(i).getSkuid()));
                intent.putExtra("type",  "9");
                startActivity(intent);
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_mineeat;
    }

    @OnClick({R.id.lin_Lately, R.id.lin_past})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.lin_Lately:
                // Highlights the chosen tab, then resets type and page so the presenter treats the
                // response as page 1 and replaces the other tab's rows.
                set_choose(tv_Lately, tv_past, rl_Lately, rl_past);
                type = "1";
                page = 1;
                tryEatP.mytryeat("1");
                break;
            case R.id.lin_past:
                set_choose(tv_past, tv_Lately, rl_past, rl_Lately);
                type = "2";
                page = 1;
                tryEatP.mytryeat("2");
                break;
        }
    }

    //切换选择颜色
    private void set_choose(TextView tv1, TextView tv2, RelativeLayout rl1, RelativeLayout rl2) {
        // The first text view and layout belong to the selected tab. The other tab's indicator
        // becomes INVISIBLE rather than GONE, so it keeps its layout space.
        tv1.setTextColor(Color.parseColor("#005b47"));
        tv2.setTextColor(Color.parseColor("#333333"));
        rl1.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getPager() {
        return page;
    }

    @Override
    public String getSize() {
        return "10";
    }

    @Override
    public void setResult(ArrayList<TryEatBean> result) {
        // Only page 1 reaches here. A null or empty result, such as switching to a tab with no
        // entries, shows lin_empty and hides the list; both branches end the refresh indicator.
        if (result == null ||result.size()==0){
            lin_empty.setVisibility(View.VISIBLE);
            list_eat.setVisibility(View.GONE);
            list_eat.refreshComplete();
        }else {
            lin_empty.setVisibility(View.GONE);
            list_eat.setVisibility(View.VISIBLE);
            tryEatAdapter.setList(result);
            list_eat.refreshComplete();
        }
    }

    @Override
    public void addResult(ArrayList<TryEatBean> result) {
        // Later pages are appended even when empty, because the empty view is decided only on page
        // 1.
        tryEatAdapter.addList(result);
        list_eat.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // loadFailed receives the failed page and the current counter; its result becomes the page
        // used next.
        this.page = list_eat.loadFailed(pager, this.page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Sends the stored type rather than a fixed "1", so refreshing keeps the selected tab.
        tryEatP.mytryeat(type);
    }

    @Override
    public void onLoadMore() {
        // E.g. with page 1 loaded on the lin_past tab, this asks for page 2 with type "2".
        page++;
        tryEatP.mytryeat(type);
    }
}
