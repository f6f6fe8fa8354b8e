/*
 * Help center screen: a pull-to-refresh, load-more list of NewListBean items of type "7", fetched
 * through HelpP. As HelpFace it supplies the page number and a size of "10" and receives the rows.
 * Tapping an item opens HeadlineDetialUI with that item's id, title and tabloid text. The adapter
 * is built in setControlBasis and the presenter in prepareData, which also requests the first
 * page.
 */
package com.taldavia.timesark.ui.mine.setting;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.HelpAdapter;
import com.taldavia.timesark.beans.NewListBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.headlines.HeadlineDetialUI;

import java.util.ArrayList;

public class HelpUI extends BaseUI implements BaseRecyclerAdapter.OnItemClickListener, HelpP.HelpFace, XRecyclerView.LoadingListener {


    @BindView(R.id.rv_head_line)
    XRecyclerView rv_head_line;
    private HelpP helpP;
    private HelpAdapter<NewListBean> helpAdapter;
    /**
     * Current page: starts at 1, is reset by onRefresh, advanced by onLoadMore and replaced by
     * loadFail.
     */
    private int page = 1;
    @BindView(R.id.lin_empty)
    LinearLayout lin_empty;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("帮助中心");
        initAdapter();
    }

    @Override
    protected void prepareData() {
        helpP = new HelpP(this, getActivity());
        helpP.getNotelist("7");

    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_head_line.setLayoutManager(linearLayoutManager);
        helpAdapter = new HelpAdapter<>();
        helpAdapter.setActivity(getActivity());
        rv_head_line.setAdapter(helpAdapter);
        helpAdapter.setOnItemClickListener(this);
        rv_head_line.setLoadingListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_headline;
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent(getActivity(), HeadlineDetialUI.class);
        // The click position indexes the adapter's list directly, and the id is turned into a
        // string.
        intent.putExtra("id", helpAdapter.getList().get(i).getId()+"");
        intent.putExtra("title",helpAdapter.getList().get(i).getTitle());
        intent.putExtra("Bytitle",helpAdapter.getList().get(i).getTabloid());
        startActivity(intent);
    }

    @Override
    public void setNotice(ArrayList<NewListBean> result) {
        // A null or empty list shows the placeholder and hides the list. refreshComplete runs on
        // both branches so the refresh indicator always stops.
        if (result == null || result.size() == 0) {
            lin_empty.setVisibility(View.VISIBLE);
            rv_head_line.setVisibility(View.GONE);
            rv_head_line.refreshComplete();
        } else {
            lin_empty.setVisibility(View.GONE);
            rv_head_line.setVisibility(View.VISIBLE);
            helpAdapter.setList(result);

            rv_head_line.refreshComplete();
        }
    }

    @Override
    public void addResult(ArrayList<NewListBean> result) {
        // Appends the next page with no empty check and ends the load-more footer state.
        helpAdapter.addList(result);
        rv_head_line.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // The XRecyclerView works out the corrected counter from the failed page and the current
        // one.
        this.page = rv_head_line.loadFailed(pager, this.page);
    }

    @Override
    public int getPager() {
        return page;
    }

    @Override
    public String getSize() {
        return 10 + "";
    }

    @Override
    public void onRefresh() {
        // Page 1 makes HelpP replace the whole list rather than append to it.
        page = 1;
        helpP.getNotelist("7");

    }

    @Override
    public void onLoadMore() {
        // Moves from 1 to 2, for example, so the reply is appended through addResult.
        page++;
        helpP.getNotelist("7");
    }
}
