/*
 * Shows one clerk's profile and a paged list of comments, and lets the user phone the clerk.
 * prepareData starts the profile request and the first-page request through OrderCherkInfoP, which
 * reads the page, clerk id and page size back from this class. Results return through
 * setCherkInfo, setResult, addResult and loadFail. Pull-to-refresh resets pager to 1 so the next
 * result replaces the list, and load-more raises it so the next result is appended.
 */
package com.taldavia.timesark.ui.mine.order;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elsanix.expand.utils.Log;
import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.CherkListeAdapter;
import com.taldavia.timesark.beans.ClerkInfoBean;
import com.taldavia.timesark.beans.ClerkInfoListBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.GlideRoundTransform;
import com.taldavia.timesark.utils.permission.PermissionUtil;
import com.taldavia.timesark.utils.permission.callback.PermissionResultAdapter;
import com.taldavia.timesark.views.RatingBar;

import java.util.ArrayList;

/**
 * 理发师
 */
public class OrderClerkInfoUI extends BaseUI implements OrderCherkInfoP.OrderCherkInfoFace, XRecyclerView.LoadingListener {
    @BindView(R.id.tv_clerkname)
    TextView tv_clerkname;
    @BindView(R.id.rb_cherk)
    RatingBar rb_cherk;
    @BindView(R.id.tv_cherksize)
    TextView tv_cherksize;
    @BindView(R.id.rv_clerkcommentlist)
    XRecyclerView rv_clerkcommentlist;
    @BindView(R.id.cherk_hair)
    ImageView cherk_hair;
    private LinearLayoutManager linearLayoutManager;
    private CherkListeAdapter cherkListeAdapter;
    OrderCherkInfoP orderCherkInfoP;
    /**
     * Phone number taken from the profile. It is empty until setCherkInfo runs, and a call tap
     * does nothing while it is empty.
     */
    private String contact;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("评价");
    }

    /**
     * The page to request next. The presenter copies this value when each request starts.
     */
    private int pager = 1;

    @Override
    protected void prepareData() {
        orderCherkInfoP = new OrderCherkInfoP(this, getActivity());
        orderCherkInfoP.getclerkinfo();
        orderCherkInfoP.getclerkCommentPage();
        initAdapter();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_ordercherkinfo;
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_clerkcommentlist.setLayoutManager(linearLayoutManager);
        cherkListeAdapter = new CherkListeAdapter<>();
        cherkListeAdapter.setActivity(getActivity());
        rv_clerkcommentlist.setAdapter(cherkListeAdapter);
        rv_clerkcommentlist.setLoadingListener(this);

    }

    @OnClick({R.id.iv_clerkphone})
    public void onclickcall(final View view) {
        PermissionUtil.getInstance().request(getActivity(),
                new String[]{Manifest.permission.CALL_PHONE},
                new PermissionResultAdapter() {
                    @Override
                    public void onPermissionGranted(String... permissions) {
                        super.onPermissionGranted(permissions);
                        // The profile may not have arrived yet; in that case the grant ends here
                        // and no dialog is shown.
                        if (TextUtils.isEmpty(contact)) {
                            return;
                        }
                        Constans.showDialog(getActivity(), "拨打电话", contact, "取消", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contact));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // ACTION_CALL needs CALL_PHONE at the moment it starts, so the
                                // permission is checked again when the user confirms.
                                if (ActivityCompat.checkSelfPermission(OrderClerkInfoUI.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                startActivity(intent);
                            }
                        });
                    }


                    @Override
                    public void onPermissionDenied(String... permissions) {
                        super.onPermissionDenied(permissions);
                        Log.e("--------->onPermissionDenied");
                        makeText("请在-应用设置-权限-中，允许驿舟生活拨打电话权限！");
                    }

                    @Override
                    public void onRationalShow(String... permissions) {
                        super.onRationalShow(permissions);
                        Log.e("--------->onRationalShow");
                    }
                });
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getCherkId() {
        // Read from the intent extra "cherkid" on every call rather than stored.
        return getIntent().getStringExtra("cherkid");
    }

    @Override
    public String getSize() {
        // Fixed page size of 10 comments per request, sent as a string.
        return "10";
    }

    @Override
    public void setCherkInfo(ClerkInfoBean cherkInfo) {

        tv_clerkname.setText(cherkInfo.getName());
        // The star value arrives as a string and is parsed here; a non-numeric value throws
        // NumberFormatException.
        rb_cherk.setStar(Float.valueOf(cherkInfo.getStar()));
        // The image URL is the host from string resources followed by the profile's relative path.
        // The default hair drawable shows while the image loads and when loading fails.
        Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + cherkInfo.getImg()).error(R.drawable.detail_hair).placeholder(R.drawable.detail_hair).transform(new GlideRoundTransform(getActivity())).into(cherk_hair);
        contact = cherkInfo.getContact();
    }

    @Override
    public void setResult(ArrayList<ClerkInfoListBean> result) {
        // The count covers only the items in this first page, e.g. a full page shows 10条评价.
        tv_cherksize.setText(result.size() + "条评价");
        cherkListeAdapter.setList(result);
        rv_clerkcommentlist.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<ClerkInfoListBean> result) {
        cherkListeAdapter.addList(result);
        rv_clerkcommentlist.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // The list view gets the failed page and the current page and returns the page to keep,
        // which becomes pager.
        this.pager = rv_clerkcommentlist.loadFailed(pager, this.pager);
    }

    @Override
    public void onRefresh() {
        pager = 1;
        orderCherkInfoP.getclerkCommentPage();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, e.g. from 1 to 2, so the presenter sees a page other than 1
        // and appends the result.
        pager++;
        orderCherkInfoP.getclerkCommentPage();
    }
}
