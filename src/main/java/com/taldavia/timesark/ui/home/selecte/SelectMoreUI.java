/*
 * Screen showing a paged, pull-to-refresh list of news items of type "2", which opens a detail
 * screen when an item is tapped. It owns the page counter: a refresh resets the counter to 1 and a
 * load-more raises it before calling the presenter, which reads it back through getPager. Page 1
 * results arrive in setNotice, which toggles the empty view, and later pages arrive in addResult.
 * loadFail lets the list view correct the counter.
 */
package com.taldavia.timesark.ui.home.selecte;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.SelectMoreAdapter;
import com.taldavia.timesark.beans.NewListBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.headlines.HeadlineDetialUI;

import java.util.ArrayList;

public class SelectMoreUI extends BaseUI implements
    BaseRecyclerAdapter.OnItemClickListener, SelectMoreP.SelectMoreFace, XRecyclerView.LoadingListener {

  @BindView(R.id.rv_head_line)
  XRecyclerView rv_head_line;
  @BindView(R.id.lin_empty)
  LinearLayout lin_empty;
  private SelectMoreAdapter<NewListBean> selectMoreAdapter;
  private int page = 1;
  private SelectMoreP selectMoreP;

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
    selectMoreP = new SelectMoreP(this, getActivity());
    selectMoreP.getNotelist("2");
  }

  private void initAdapter() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv_head_line.setLayoutManager(linearLayoutManager);
    selectMoreAdapter = new SelectMoreAdapter<NewListBean>();
    selectMoreAdapter.setActivity(getActivity());
    rv_head_line.setAdapter(selectMoreAdapter);
    selectMoreAdapter.setOnItemClickListener(this);
    rv_head_line.setLoadingListener(this);
  }

  @Override
  protected int getLayout() {
    return R.layout.ui_headline;
  }

  @Override
  public void onItemClick(View view, int i) {
    Intent intent = new Intent(getActivity(), HeadlineDetialUI.class);
    // Position i indexes the adapter's current list. The id is sent as a string and the tabloid
    // text goes under the key "Bytitle".
    intent.putExtra("id", selectMoreAdapter.getList().get(i).getId() + "");
    intent.putExtra("title", selectMoreAdapter.getList().get(i).getTitle());
    intent.putExtra("Bytitle", selectMoreAdapter.getList().get(i).getTabloid());
    startActivity(intent);
  }


  @Override
  public void setNotice(ArrayList<NewListBean> result) {
    if(result==null||result.size()==0){
      lin_empty.setVisibility(View.VISIBLE);
      rv_head_line.setVisibility(View.GONE);
      // refreshComplete is called in both branches so the refresh indicator stops even when the
      // list is empty.
      rv_head_line.refreshComplete();
    }else {
      lin_empty.setVisibility(View.GONE);
      rv_head_line.setVisibility(View.VISIBLE);
      selectMoreAdapter.setList(result);
      rv_head_line.refreshComplete();
    }

  }

  @Override
  public void addResult(ArrayList<NewListBean> result) {
    selectMoreAdapter.addList(result);
    rv_head_line.loadMoreComplete();
  }

  @Override
  public void loadFail(int pager) {
    // The list view works out the page to keep from the failed page and the current counter, and
    // that value replaces page.
    this.page = rv_head_line.loadFailed(pager, this.page);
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
  public void onRefresh() {
    page = 1;
    selectMoreP.getNotelist("2");
  }

  @Override
  public void onLoadMore() {
    // Raised before the request so the presenter reads the new value, for example 2 after the
    // first page; if the request fails, loadFail corrects it.
    page++;
    selectMoreP.getNotelist("2");
  }
}
