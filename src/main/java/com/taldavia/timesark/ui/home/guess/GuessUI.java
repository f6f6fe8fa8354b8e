/*
 * Screen showing "guess you like" goods in a pull-to-refresh, load-more XRecyclerView, acting as
 * the view for GuessP. The page counter starts at 1; refresh resets it to 1 and load-more
 * increments it before each request, and the presenter reads it back through getPager. Page 1
 * results replace the adapter list and end the refresh, while later pages append and end
 * load-more. A failure hands the page to loadFailed, whose return value becomes the new counter.
 * Tapping an item opens GoodUI with that item's skuid and type.
 */
package com.taldavia.timesark.ui.home.guess;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.GuessGoodAdapter;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.GoodUI;

import java.util.ArrayList;

public class GuessUI extends BaseUI implements GuessP.GuessFace, XRecyclerView.LoadingListener {
    @BindView(R.id.xrv_guess)
    XRecyclerView xrv_guess;
    private GuessGoodAdapter<GoodBean> guessGoodAdapter;
    private GuessP guessP;
    /**
     * Page for the next request; in this class it is changed only by onRefresh, onLoadMore and
     * loadFail.
     */
    private int pager = 1;
    private String shopid="";

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("猜你喜欢");
        // Null if the launching intent has no "shopid" extra.
        shopid=getIntent().getStringExtra("shopid");
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager8 = new LinearLayoutManager(getActivity());
        linearLayoutManager8.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_guess.setLayoutManager(linearLayoutManager8);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.sp_divder));
        xrv_guess.addItemDecoration(divider);
        guessGoodAdapter = new GuessGoodAdapter();
        guessGoodAdapter.setActivity(getActivity());
        xrv_guess.setAdapter(guessGoodAdapter);
        // Looks the tapped goods up in the adapter's current list by position, so that index must
        // still exist in the list when the tap is handled.
        guessGoodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(getActivity(), GoodUI.class);
                intent.putExtra("id", guessGoodAdapter.getList().get(i).getSkuid());
                intent.putExtra("type", guessGoodAdapter.getList().get(i).getType());
                startActivity(intent);
            }
        });
        // Registers this screen so onRefresh and onLoadMore below receive the list's refresh and
        // load-more events.
        xrv_guess.setLoadingListener(this);
    }

    @Override
    protected void prepareData() {
        guessP=new GuessP(this,getActivity());
        // The first load uses the starting page 1, so its result goes through setGuessGood.
        guessP.getlikeTopic();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_guess;
    }

    @Override
    public String getShopId() {
        return shopid;
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        // Ten goods per page, sent as a string.
        return "10";
    }

    @Override
    public void setGuessGood(ArrayList<GoodBean> list) {
        guessGoodAdapter.setList(list);
        xrv_guess.refreshComplete();
    }

    @Override
    public void addGuessGood(ArrayList<GoodBean> list) {
        guessGoodAdapter.addList(list);
        xrv_guess.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // The failed page and the current counter both go to loadFailed, and the counter is
        // overwritten with whatever it returns.
        this.pager = xrv_guess.loadFailed(pager, this.pager);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the presenter take the replace branch and call setGuessGood.
        pager = 1;
        guessP.getlikeTopic();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so after the first page the next load asks for page 2.
        pager++;
        guessP.getlikeTopic();
    }
}
