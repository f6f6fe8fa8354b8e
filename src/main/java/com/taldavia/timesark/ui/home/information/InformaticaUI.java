/*
 * Screen with the same paged list as the headlines screen, but for news type "3". It adds an
 * empty-state panel and takes its title from the launching intent. InformationMoreP reads the page
 * counter through getPager, then calls setNotice for page 1, addResult for later pages, or
 * loadFail. Rows open HeadlineDetialUI with the item's id, title and tabloid text.
 */
package com.taldavia.timesark.ui.home.information;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.MainInformationAdapter;
import com.taldavia.timesark.beans.NewListBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.headlines.HeadlineDetialUI;

import java.util.ArrayList;

public class InformaticaUI extends BaseUI implements BaseRecyclerAdapter.OnItemClickListener, InformationMoreP.InformationMoreFace, XRecyclerView.LoadingListener {

    @BindView(R.id.rv_head_line)
    XRecyclerView rv_head_line;
    /**
     * Panel shown in place of the list when a first page comes back empty.
     */
    @BindView(R.id.lin_empty)
    LinearLayout lin_empty;

    private int page = 1;
    private InformationMoreP informationMoreP;
    private MainInformationAdapter<NewListBean> mainInformationAdapter;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // Title comes from the "title" extra of the launching intent, which is null if the extra
        // was not sent.
        setTitle(getIntent().getStringExtra("title"));
        initAdapter();


    }

    @Override
    protected void prepareData() {
        informationMoreP = new InformationMoreP(this, getActivity());
        // The first load runs with the page still at 1, so its result arrives through setNotice.
        informationMoreP.getNotelist("3");
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_head_line.setLayoutManager(linearLayoutManager);
        mainInformationAdapter = new MainInformationAdapter<NewListBean>();
        mainInformationAdapter.setActivity(getActivity());
        rv_head_line.setAdapter(mainInformationAdapter);
        mainInformationAdapter.setOnItemClickListener(this);
        rv_head_line.setLoadingListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_headline;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), HeadlineDetialUI.class);
        // The id becomes a string by concatenation, matching the String extra the headlines screen
        // sends.
        intent.putExtra("id",mainInformationAdapter.getList().get(position).getId()+"");
        intent.putExtra("title",mainInformationAdapter.getList().get(position).getTitle());
        intent.putExtra("Bytitle",mainInformationAdapter.getList().get(position).getTabloid());
        startActivity(intent);
    }

    @Override
    public void setNotice(ArrayList<NewListBean> result) {
        // A null or empty first page hides the list and shows the empty panel. A later non-empty
        // refresh swaps them back. refreshComplete runs in both branches so the refresh indicator
        // stops either way.
        if (result == null || result.size() == 0) {
            lin_empty.setVisibility(View.VISIBLE);
            rv_head_line.setVisibility(View.GONE);
            rv_head_line.refreshComplete();
        } else {
            lin_empty.setVisibility(View.GONE);
            rv_head_line.setVisibility(View.VISIBLE);
            mainInformationAdapter.setList(result);
            rv_head_line.refreshComplete();
        }
    }

    @Override
    public void addResult(ArrayList<NewListBean> result) {
        // Later pages skip the empty-state check; only setNotice toggles the panel.
        mainInformationAdapter.addList(result);
        rv_head_line.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // Keeps whatever page the list returns after being told which page failed.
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
        informationMoreP.getNotelist("3");
    }

    @Override
    public void onLoadMore() {
        // For example, from page 2 this asks for page 3 with size "10". If that fails, loadFail
        // receives 3.
        page++;
        informationMoreP.getNotelist("3");
    }


}
