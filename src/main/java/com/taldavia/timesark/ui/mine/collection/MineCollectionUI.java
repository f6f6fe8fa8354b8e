/*
 * Shows the user's collected items in a paged list with pull-to-refresh and load-more, and lets
 * the user switch into an edit mode to select and delete entries. The page counter lives here:
 * onRefresh and onLoadMore set it and then ask CollectionListP to fetch, and the presenter reports
 * back through setResult, addResult or loadFail. Selection state is spread over three places: each
 * bean's select flag, the running count in index and the isSelectAll flag. Item taps, the
 * select-all control, clearAll and deletion each update all three together, then call
 * setBtnBackground so the delete button matches the count.
 */
package com.taldavia.timesark.ui.mine.collection;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.CollectionGoodsAdapter;
import com.taldavia.timesark.beans.CollectionBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

/**
 * 我的收藏的界面
 */
public class MineCollectionUI extends BaseUI implements CollectionListP.CollectionFace,
        XRecyclerView.LoadingListener{
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    @BindView(R.id.re_collection)
    XRecyclerView re_collection;
    @BindView(R.id.select_all)
    TextView mSelectAll;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.tv_right)
    TextView mBtnEditor;
    @BindView(R.id.ll_mycollection_bottom_dialog)
    LinearLayout mLlMycollectionBottomDialog;
    private LinearLayoutManager linearLayoutManager;
    private CollectionListP collectionListP;
    /**
     * Next page to request; starts at 1 and is read by the presenter through getPager when a fetch
     * begins.
     */
    private int pager = 1;
    private static final int MYLIVE_MODE_CHECK = 0;//普通模式
    private static final int MYLIVE_MODE_EDIT = 1;//编辑模式
    CollectionGoodsAdapter<CollectionBean> collectionAdapter;
    /**
     * Switches between the check and edit constants; editorStatus holds the same state as a
     * boolean for the item click handler.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * 全选背景判断
     */
    private boolean isSelectAll = false;
    private boolean editorStatus = false;
    /**
     * Number of rows currently selected; it has to match the beans whose select flag is set, since
     * the select-all check and the delete dialog both rely on it.
     */
    private int index = 0;

    @Override
    protected void back() {
        MineCollectionUI.this.finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的收藏");
        rightVisible("编辑");
    }

    @Override
    protected void prepareData() {
        // setResult and addResult write to collectionAdapter, so initAdapter must have run before
        // the first response is handled.
        collectionListP = new CollectionListP(this, getActivity());
        collectionListP.getcollection();
        initAdapter();
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        re_collection.setLayoutManager(linearLayoutManager);
        collectionAdapter = new CollectionGoodsAdapter<CollectionBean>();
        collectionAdapter.setActivity(this);
        re_collection.setAdapter(collectionAdapter);
        re_collection.setLoadingListener(this);
        collectionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Taps outside edit mode do nothing.
                if (editorStatus) {
                    CollectionBean collectionBean = collectionAdapter.getList().get(position);
                    boolean isSelect = collectionBean.isSelect();
                    if (!isSelect) {

                        index++;
                        collectionBean.setSelect(true);
                        // Select-all turns on only when this tap makes the count equal the list
                        // size; with 3 rows, the third selection brings index to 3.
                        if (index == collectionAdapter.getList().size()) {
                            isSelectAll = true;
                            mSelectAll.setText("全选");
                            iv_select_all.setImageResource(R.drawable.shopcar_all_p);
                        }

                    } else {
                        // Removing any single selection means not every row is selected any more,
                        // so the select-all state is cleared every time.
                        collectionBean.setSelect(false);
                        index--;
                        isSelectAll = false;
                        mSelectAll.setText("全选");
                        iv_select_all.setImageResource(R.drawable.shopcar_all_d);

                    }
                    setBtnBackground(index);
                    collectionAdapter.notifyDataSetChanged();
                }

            }

        });
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_collection;
    }

    @OnClick({R.id.tv_right, R.id.lin_all, R.id.btn_delete})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:

                updataEditMode();

                break;
            case R.id.lin_all:

                //全选
                selectAllMain();

                break;
            case R.id.btn_delete:
                deleteVideo();

                break;
            default:
                break;
        }
    }
    /**
     * 点击按钮变背景色
     *
     * @param flag 选中的数量
     */
    private void setBtnBackground(int flag) {
        // A count of zero disables the delete button and greys its text; any other count enables
        // it with white text.
        if (flag == 0) {
            mBtnDelete.setEnabled(false);
            mBtnDelete.setTextColor(ContextCompat.getColor(MineCollectionUI.this, R.color.grayf5));
        } else {
            mBtnDelete.setEnabled(true);
            mBtnDelete.setTextColor(Color.WHITE);
        }
    }
    /**
     * @description 全选和取消全选
     */
    private void selectAllMain() {
        if (collectionAdapter == null) {
            return;
        }
        // Works as a toggle: if not everything is selected, every row is selected and the count
        // becomes the list size; otherwise every row is cleared and the count becomes 0.
        if (!isSelectAll) {
            for (int i = 0, j = collectionAdapter.getList().size(); i < j; i++) {
                collectionAdapter.getList().get(i).setSelect(true);
            }
            index = collectionAdapter.getList().size();
            mBtnDelete.setEnabled(true);
            mSelectAll.setText("全选");
            iv_select_all.setImageResource(R.drawable.shopcar_all_p);
            isSelectAll = true;
        } else {
            for (int i = 0, j = collectionAdapter.getList().size(); i < j; i++) {
                collectionAdapter.getList().get(i).setSelect(false);
            }
            index = 0;
            mBtnDelete.setEnabled(false);
            mSelectAll.setText("全选");
            iv_select_all.setImageResource(R.drawable.shopcar_all_d);
            isSelectAll = false;
        }
        collectionAdapter.notifyDataSetChanged();

        // Runs last so the button follows the final count; with an empty list the select branch
        // sets index to 0, so the button enabled above is disabled again here.
        setBtnBackground(index);
    }



    /**
     * 删除选中的收藏
     */
    private void deleteVideo() {
        // With nothing selected no dialog opens; the button is only disabled.
        if (index == 0) {
            mBtnDelete.setEnabled(false);

        } else {
            // The custom layout is set on the window after show(); if any of its three views is
            // not found, the method returns and the dialog stays open without listeners.
            final AlertDialog builder = new AlertDialog.Builder(this).create();
            builder.show();
            if (builder.getWindow() != null) {
                builder.getWindow().setContentView(R.layout.pop_user);
                final TextView msg = (TextView) builder.findViewById(R.id.tv_msg);
                final Button cancle = (Button) builder.findViewById(R.id.btn_cancle);
                final Button sure = (Button) builder.findViewById(R.id.btn_sure);
                if (msg == null || cancle == null || sure == null) {
                    return;
                }
                // One selection gets the singular message; otherwise the count is put into the
                // text.
                if (index == 1) {
                    msg.setText("删除后不可恢复，是否删除该条目？");
                } else {
                    msg.setText("删除后不可恢复，是否删除这" + index + "个条目？");
                }

                cancle.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });

                sure.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        String id = "";
                        // Walks from the last row to the first so removing a row never shifts the
                        // rows still to be visited; with 3 rows, i takes 3, 2, 1 and reads
                        // positions 2, 1, 0.
                        for (int i = collectionAdapter.getList().size(), j = 0; i > j; i--) {
                            CollectionBean myLive = collectionAdapter.getList().get(i - 1);
                            if (myLive.isSelect()) {
                                // Ids are joined with a trailing comma in reverse list order;
                                // selected rows with ids 7 then 9 give "9,7,".
                                id += myLive.getId() + ",";
                                Log.e("=========id",id);
                                collectionAdapter.getList().remove(myLive);

                                index--;
                            }
                        }
                        // Rows are already removed locally when the request goes out; delSuccess
                        // is empty, so the list is not reloaded after a successful delete.
                        collectionListP.getdelcollection(id);
                        index = 0;
                        setBtnBackground(index);

                        // Hides the bottom bar once the last row is gone.
                        if (collectionAdapter.getList().size() == 0) {
                            mLlMycollectionBottomDialog.setVisibility(View.GONE);

                        }
                        collectionAdapter.notifyDataSetChanged();

                        builder.dismiss();
                    }
                });

            }
        }
    }




    /**
     * 点击编辑或者取消时，修改编辑模式
     */
    private void updataEditMode() {

        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            mBtnEditor.setText("取消");
            mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
            editorStatus = true;
        } else {
            mBtnEditor.setText("编辑");
            mLlMycollectionBottomDialog.setVisibility(View.GONE);
            editorStatus = false;
            // Leaving edit mode drops every selection so none carries over to the next edit
            // session.
            clearAll();
        }
        collectionAdapter.setEditMode(mEditMode);
    }
    /**
     * @description 取消编辑后，重置全选状态和删除按钮
     */
    private void clearAll() {
        // Also called from setResult, where a new first page has replaced all rows, so the count
        // and select-all state must start again from zero.
        if (collectionAdapter.getList() != null) {
            for (int i = 0, j = collectionAdapter.getList().size(); i < j; i++) {
                collectionAdapter.getList().get(i).setSelect(false);
            }
        }
        index = 0;
        collectionAdapter.notifyDataSetChanged();
        isSelectAll = false;
        mSelectAll.setText("全选");
        iv_select_all.setImageResource(R.drawable.shopcar_all_d);
        setBtnBackground(0);
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        // Page size, sent to the request as a string.
        return "10";
    }

    @Override
    public void delSuccess() {

    }

    @Override
    public void setResult(ArrayList<CollectionBean> result) {
        collectionAdapter.setList(result);
        clearAll();
        re_collection.refreshComplete();

    }

    @Override
    public void addResult(ArrayList<CollectionBean> result) {
        // Appending leaves index and isSelectAll unchanged.
        collectionAdapter.addList(result);
        re_collection.loadMoreComplete();

    }

    @Override
    public void loadFail(int pager) {
        // loadFailed receives the failed page and the current counter, and its return value
        // becomes the counter used for the next request.
        this.pager = re_collection.loadFailed(pager, this.pager);
    }

    @Override
    public void onRefresh() {
        // The counter is set before fetching because getcollection reads it at the start of the
        // call; page 1 makes the presenter replace the list.
        pager = 1;
        collectionListP.getcollection();
    }

    @Override
    public void onLoadMore() {
        // Incremented first so the fetch asks for the next page, which the presenter appends.
        pager++;
        collectionListP.getcollection();
    }
}
