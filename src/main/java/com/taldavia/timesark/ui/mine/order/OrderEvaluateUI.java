/*
 * Screen where a user reviews an order. It loads the order details through OrderDetailsP and fills
 * the shop and clerk header and a per-item list, then submits through OrderEvaluateP. Ratings and
 * the show flag live in fields kept current by listeners, and OrderEvaluateP reads them back
 * through the face getters at submit time. Photos are picked item by item: the adapter reports
 * which item asked, the picker result is uploaded, and the returned URLs are stored on that item.
 * The loaded transportMode decides both whether the clerk section is shown and which submit
 * request is used.
 */
package com.taldavia.timesark.ui.mine.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.OrderEvaluateAdapter;
import com.taldavia.timesark.beans.CommentBean;
import com.taldavia.timesark.beans.OrderDetailsBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.mine.order.fragment.OrderDetailsP;
import com.taldavia.timesark.utils.GlideRoundTransform;
import com.taldavia.timesark.views.MyRecyclerView;
import com.taldavia.timesark.views.RatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价界面
 */
public class OrderEvaluateUI extends BaseUI implements OrderDetailsP.OrderDetailsFace, OrderEvaluateP.OrderEvaluateFace {

    @BindView(R.id.tv_shopname)
    TextView tv_shopname;//店名
    @BindView(R.id.iv_shop)
    ImageView iv_shop;//店图
    @BindView(R.id.tv_address)
    TextView tv_address;//店地址
    @BindView(R.id.tv_cherkname)
    TextView tv_cherkname;//店员名字
    @BindView(R.id.tv_date)
    TextView tv_date;//订单日期
    @BindView(R.id.tv_time)
    TextView tv_time;//配送时间
    @BindView(R.id.tv_more)
    TextView tv_more;//是否展开其他商品评价
    @BindView(R.id.iv_clerkimgurl)
    ImageView iv_clerkimgurl;//店员头像
    @BindView(R.id.et_shopcontent)
    EditText et_shopcontent;//店铺评价
    @BindView(R.id.et_cherkcontent)
    EditText et_cherkcontent;//店员评价
    @BindView(R.id.rv_evalutelist)
    MyRecyclerView rv_evalutelist;//商品评论列表
    @BindView(R.id.rb_shopscore)
    RatingBar rb_shopscore;//店铺评分
    @BindView(R.id.rb_cherkscore)
    RatingBar rb_cherkscore;//店员评分
    @BindView(R.id.ck_evalute)
    CheckBox ck_evalute;//是否匿名评价
    @BindView(R.id.lin_clerk)
    LinearLayout lin_clerk;

    private OrderDetailsP orderDetailsP;
    private OrderEvaluateP orderEvaluateP;
    private String orderid;
    private String shopid;
    /**
     * Set from the details reply and sent as a string. It is 0 until setResult runs.
     */
    private int clerkid;
    private String json;
    private int cherkscore;
    private int shopscore;
    /**
     * 1 while ck_evalute is checked and 0 otherwise. It starts at 0 and is sent as a string.
     */
    private int showname;
    private OrderEvaluateAdapter<OrderDetailsBean.ChildrenBean> evaluateAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Request code that lets onActivityResult recognise the picker's result.
     */
    private static final int PHOTO_REQUEST_CUT = 1;
    /**
     * Index of the list item that last asked for photos. setImages writes the uploaded URLs to
     * this item, so it must still point at that item when the upload finishes.
     */
    private int position = 0;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("评价");
    }

    @Override
    protected void prepareData() {
        orderid = getIntent().getStringExtra("orderid");
        orderDetailsP = new OrderDetailsP(this, getActivity());
        // The details reply arrives in setResult, which fills the header, stores shopid, clerkid
        // and transportMode, and hands the items to the adapter.
        orderDetailsP.get_orderdetails();
        orderEvaluateP = new OrderEvaluateP(this, getActivity());
        // The starting stars are read once, so a review sent without touching a bar uses that
        // bar's initial value. Casting to int drops any fraction, so 3.5 stars is stored as 3; the
        // listeners below cast the same way.
        cherkscore = (int) rb_cherkscore.getStar();
        shopscore = (int) rb_shopscore.getStar();
        initAdapter();
        rb_cherkscore.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                cherkscore = (int) RatingCount;
            }
        });
        rb_shopscore.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                shopscore = (int) RatingCount;
            }
        });
        ck_evalute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showname = 1;
                } else {
                    showname = 0;
                }
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_orderevaluate;
    }


    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_evalutelist.setLayoutManager(linearLayoutManager);
        evaluateAdapter = new OrderEvaluateAdapter<OrderDetailsBean.ChildrenBean>();
        evaluateAdapter.setActivity(this.getActivity());
        // Starts false; the tv_more click sets it to true and then reloads the details.
        evaluateAdapter.iscount = false;
        rv_evalutelist.setAdapter(evaluateAdapter);
        evaluateAdapter.setImagePick(new OrderEvaluateAdapter.ImagePick() {
            @Override
            public void pickImage(int position) {
                OrderEvaluateUI.this.position = position;
                mSelectPath.remove("");
                ImagePicker.getInstance().setMultiMode(true);
                ImagePicker.getInstance().setCrop(false);
                // The picker allows multiple selection, up to three images per pick, without
                // cropping.
                ImagePicker.getInstance().setSelectLimit(3);
                ImagePicker.getInstance().setOutPutX(500);
                ImagePicker.getInstance().setOutPutY(500);
                Intent intent = new Intent(OrderEvaluateUI.this, ImageGridActivity.class);
                startActivityForResult(intent, PHOTO_REQUEST_CUT);
            }
        });
    }

    @Override
    public String getOrderid() {
        return orderid;
    }

    @Override
    public String getShopid() {
        return shopid;
    }

    @Override
    public String getCommentstr() {
        // Rebuilds the JSON from the adapter's items on every call, one CommentBean per item in
        // list order. If the list is null, the previously built json is returned, or null if none
        // was ever built.
        ArrayList<OrderDetailsBean.ChildrenBean> list = evaluateAdapter.getList();
        if (list != null) {
            ArrayList<CommentBean> comments = new ArrayList<>();
            for (OrderDetailsBean.ChildrenBean childrenBean : list) {
                CommentBean comment = childrenBean.getComment();
                comments.add(comment);
            }
            Gson gson = new Gson();
            json = gson.toJson(comments);
            Log.e("=====json==", json);
        }
        return json;
    }

    @Override
    public String getShopstar() {
        // Numbers become strings through + "", so 4 stars is sent as "4".
        return shopscore + "";
    }

    @Override
    public String getShopcontent() {
        return et_shopcontent.getText().toString();
    }

    @Override
    public String getClerkid() {
        return clerkid + "";
    }

    @Override
    public String getClerkstar() {
        return cherkscore + "";
    }

    @Override
    public String getClerkcontent() {
        return et_cherkcontent.getText().toString();
    }

    @Override
    public String getShowname() {
        return showname + "";
    }

    @Override
    public void Success() {
        makeText("评论成功");
        finish();
    }

    private int transportMode;

    @OnClick({R.id.tv_submit, R.id.tv_more})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // transportMode 1 is also the case where setResult hides the clerk section, so the
                // request without clerk fields is used. Any other value sends clerk id, star and
                // content. Before setResult runs the field is 0, which picks the clerk request.
                if (transportMode == 1) {
                    orderEvaluateP.get_addcomment();
                } else {
                    orderEvaluateP.get_addordercomment();
                }
                break;
            case R.id.tv_more:
                // The flag is set before the reload is requested, so the adapter already has it
                // when the new list arrives. The tv_more link is then hidden, so this runs once.
                evaluateAdapter.iscount = true;
                orderDetailsP.get_orderdetails();
                evaluateAdapter.notifyDataSetChanged();
                tv_more.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setResult(OrderDetailsBean result) {
        // Stored for onclick, which uses it to choose the submit request.
        transportMode = result.getTransportMode();
        if (transportMode == 1) {
            lin_clerk.setVisibility(View.GONE);
        } else {
            lin_clerk.setVisibility(View.VISIBLE);
            tv_cherkname.setText(result.getClerkname());
            // An empty date is skipped, so tv_date keeps whatever text it already has.
            if (!TextUtils.isEmpty(result.get_orderDate())) {
                String orderDate = result.get_orderDate();
                tv_date.setText(orderDate);
            }
            tv_time.setText(result.getDispatchtime());
            // Image URLs are the host string resource followed by the path from the reply.
            // mine_head is shown while loading and on error, and the avatar is drawn through
            // GlideRoundTransform.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img) + result.getClerkimgurl())
                    .error(R.drawable.mine_head)
                    .placeholder(R.drawable.mine_head)
                    .transform(new GlideRoundTransform(getActivity()))
                    .into(iv_clerkimgurl);
        }
        shopid = result.getShopid();
        clerkid = result.getClerkid();
        tv_shopname.setText(result.getShopname());
        Glide.with(getActivity())
                .load(getActivity().getResources().getString(R.string.service_host_address_img) + result.getShopimgurl())
                .error(R.drawable.good_default)
                .placeholder(R.drawable.good_default)
                .into(iv_shop);
        tv_address.setText(result.getShopaddress());
        List<OrderDetailsBean.ChildrenBean> children = result.getChildren();
        evaluateAdapter.setList(children);
    }

    @Override
    public void setImages(ArrayList<String> images, String imgStr) {
        // An empty string is appended after the URLs, so three uploaded photos give a four-entry
        // list, and the item keeps that trailing entry.
        images.add("");
        Log.e("===========wodeimg", "" + images);
        // Uses the index saved in pickImage, so the URLs go to the item that opened the picker.
        evaluateAdapter.getList().get(position).setImages(images);
        evaluateAdapter.notifyDataSetChanged();
    }

    private ArrayList<ImageItem> mSelectPath = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent skips the upload entirely.
        if (requestCode == PHOTO_REQUEST_CUT && data != null) {
            // The picked items are read from the extra_result_items key. A non-empty selection
            // replaces mSelectPath and starts the upload.
            mSelectPath = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (mSelectPath.size() != 0) {
                orderEvaluateP.uploads(mSelectPath);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Glide's requests are paused only when this runs on the main thread; otherwise the step
        // is skipped.
        if (Util.isOnMainThread()) {
            Glide.with(getApplicationContext()).pauseRequests();
        }
    }
}
