/*
 * Paged message list with pull-to-refresh and load-more, whose rows can be deleted through the
 * adapter. The pager field is the page counter read by MessageP through getPager: a refresh resets
 * it to 1, a load-more raises it before the request, and a failed load lets the list widget set it
 * again. Pages are always requested with size "10". A page-1 reply replaces the adapter list and
 * ends the refresh animation; a later page is appended and ends the load-more animation. A delete
 * request passes the row position along, and the row is removed only when MessageP reports
 * success.
 */
package com.taldavia.timesark.ui.home.message;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.MessageAdapter;
import com.taldavia.timesark.beans.MessageBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

public class MessageUI extends BaseUI implements MessageP.MessageFace, XRecyclerView.LoadingListener, MessageAdapter.Delete {

    private MessageAdapter<MessageBean> messageAdapter;

    private MessageP messageP;

    /**
     * Starts at 1 so the first load from prepareData is treated as a replacement, not an append.
     */
    private int pager = 1;

    @BindView(R.id.rv_message)
    XRecyclerView rv_message;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("消息提醒");
        initAdapter();
    }

    @Override
    protected void prepareData() {
        messageP = new MessageP(this, getActivity());
        messageP.queryMessages();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_message;
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_message.setLayoutManager(linearLayoutManager);
        messageAdapter = new MessageAdapter<MessageBean>();
        messageAdapter.setActivity(getActivity());
        rv_message.setAdapter(messageAdapter);
        // Registers this screen for the list's refresh and load-more gestures.
        rv_message.setLoadingListener(this);
        // The adapter calls delete on this screen, which forwards the request to the presenter.
        messageAdapter.setDelete(this);
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        return "10";
    }

    @Override
    public void deleteSuccess(int position) {
        // Removes the row at the position recorded when the delete was requested;
        // notifyDataSetChanged then redraws the whole list.
        messageAdapter.getList().remove(position);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void setResult(ArrayList<MessageBean> result) {
        messageAdapter.setList(result);
        rv_message.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<MessageBean> result) {
        messageAdapter.addList(result);
        rv_message.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // The counter is replaced by the value rv_message.loadFailed computes from the failed page
        // and the current counter.
        this.pager = rv_message.loadFailed(pager, this.pager);
    }

    @Override
    public void onRefresh() {
        // Reset before the request so the presenter sends page 1 and the reply replaces the list.
        pager = 1;
        messageP.queryMessages();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request because MessageP reads it through getPager when
        // sending.
        pager++;
        messageP.queryMessages();
    }

    @Override
    public void delete(String Id, int position) {
        messageP.deleteMessageById(Id, position);
    }
}
