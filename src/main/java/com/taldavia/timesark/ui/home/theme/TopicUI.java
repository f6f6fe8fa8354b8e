/*
 * Shows a topic's products in a three-column XRecyclerView and acts as the TopicFace for a TopicP
 * presenter. prepareData creates the presenter and requests the first page. Pull-to-refresh resets
 * the page to 1 before fetching, and load-more increments it first, so the presenter routes the
 * response to setResult or addResult. Tapping an item opens GoodUI with that product's id and
 * type. setResult and addResult use topicAdapter, so they rely on initAdapter having run.
 */
package com.taldavia.timesark.ui.home.theme;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.TopicAdapter;
import com.taldavia.timesark.beans.TopicProBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.GoodUI;

import java.util.ArrayList;

public class TopicUI extends BaseUI implements BaseRecyclerAdapter.OnItemClickListener,TopicP.TopicFace,XRecyclerView.LoadingListener {

    @BindView(R.id.rv_head_line)
    XRecyclerView rv_topic;
    @BindView(R.id.lin_empty)
    LinearLayout lin_empty;
    private TopicAdapter<TopicProBean> topicAdapter;
    /**
     * This 1-based page counter is shared with the presenter through getPageer. onRefresh and
     * onLoadMore change it, and loadFail replaces it.
     */
    private int page=1;
    private TopicP topicP;


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle(getIntent().getStringExtra("title"));
        initAdapter();
    }

    @Override
    protected void prepareData() {
        topicP = new TopicP(this, getActivity());
        topicP.getskubytopicid();
    }

    private void initAdapter() {

        // The grid uses three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        topicAdapter = new TopicAdapter<TopicProBean>();
        rv_topic.setLayoutManager(gridLayoutManager);
        topicAdapter.setActivity(getActivity());
        rv_topic.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener(this);
        rv_topic.setLoadingListener(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_headline;
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent=new Intent(getActivity(),GoodUI.class);
        // The item is looked up by the clicked position in the adapter's current list, and its id
        // and type are passed as the "id" and "type" extras.
        intent.putExtra("id",topicAdapter.getList().get(i).getId());
        intent.putExtra("type",topicAdapter.getList().get(i).getType());
        startActivity(intent);
    }

    @Override
    public void setResult(ArrayList<TopicProBean> result) {

        // A null or empty first page swaps the list for lin_empty. refreshComplete is called on
        // both paths so the pull-to-refresh indicator always stops.
        if(result==null||result.size()==0){
            lin_empty.setVisibility(View.VISIBLE);
            rv_topic.setVisibility(View.GONE);
            rv_topic.refreshComplete();
        }else {
            lin_empty.setVisibility(View.GONE);
            rv_topic.setVisibility(View.VISIBLE);
            topicAdapter.setList(result);
            rv_topic.refreshComplete();
        }
    }

    @Override
    public void addResult(ArrayList<TopicProBean> result) {
        // Later pages are appended, and loadMoreComplete ends the load-more footer state.
        topicAdapter.addList(result);
        rv_topic.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // The counter takes whatever XRecyclerView.loadFailed returns for the failed page and the
        // current page.
        this.page = rv_topic.loadFailed(pager, this.page);
    }

    @Override
    public String gettopicid() {
        // The topic id is read again from the "id" extra on every request.
        return getIntent().getStringExtra("id");
    }

    @Override
    public int getPageer() {
        return page;
    }

    @Override
    public String getSize() {
        // The page size is a fixed 10, sent as a string.
        return "10";
    }

    @Override
    public void onRefresh() {
        // Resetting the page before the request makes the presenter see page 1, so the result
        // replaces the list.
        page=1;
        topicP.getskubytopicid();
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request. For example, going from 1 to 2 makes the
        // response go to addResult.
        page++;
        topicP.getskubytopicid();
    }


}
