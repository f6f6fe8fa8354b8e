/*
 * Screen for filing an after-sale return. It shows the order code and price from the intent, lets
 * the user pick a goods status and a reason from two pickers, type an explanation and choose up to
 * three photos. It then hands everything to OrderAfterReturnP, which reads the values back through
 * the getters here. Photo paths live in mSelectPath, which is kept ending with an empty entry
 * while the adapter shows it; the pick callback removes that entry, and onResume or
 * onActivityResult put it back. A successful submission closes the screen.
 */
package com.taldavia.timesark.ui.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.elsanix.expand.imagepick.PhotoPicker;
import com.elsanix.expand.imagepick.picker.Load;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.ImagesAfterAdapter;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.GlideImageLoader;
import com.taldavia.timesark.views.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderAfterReturnUI extends BaseUI implements OrderAfterReturnP.OrderAfterReturnFace {
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.goods_status)
    TextView goods_status;
    @BindView(R.id.tv_returnreason)
    TextView tv_returnreason;
    @BindView(R.id.tv_ruturnprice)
    TextView tv_ruturnprice;
    @BindView(R.id.tv_explain)
    EditText et_explain;
    @BindView(R.id.rv_imgs)
    MyRecyclerView grid_imgs;
    private ImagesAfterAdapter<String> imagesAdapter;


    private List<String> optionsItemstatus = new ArrayList<>();
    private List<String> optionsItems = new ArrayList<>();
    private OptionsPickerView pvOptions, pvOptionstatus;
    private int index = 0;

    private OrderAfterReturnP orderAfterReturnP;
    /**
     * Null until a status is picked, then "1" or "2". The presenter reads it through getSkustatus,
     * and a null value fails its status check.
     */
    private String skustatus;
    private String imgs;

    private String orderid;
    private String code;
    private String price;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("售后");

    }

    @Override
    protected void prepareData() {
        orderid = getIntent().getStringExtra("orderid");
        code = getIntent().getStringExtra("code");
        price = getIntent().getStringExtra("price");
        tv_code.setText(code);
        // Adds the empty entry that follows the real paths. The presenter's picture check depends
        // on it: a size of 1 counts as no picture picked.
        mSelectPath.add("");
        tv_ruturnprice.setText("¥" + Constans.formatPrice(price));
        orderAfterReturnP = new OrderAfterReturnP(this, getActivity());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        grid_imgs.setLayoutManager(gridLayoutManager);
        imagesAdapter = new ImagesAfterAdapter<>();
        imagesAdapter.setActivity(this);
        grid_imgs.setAdapter(imagesAdapter);
        imagesAdapter.setImagePick(new ImagesAfterAdapter.ImagePick() {
            @Override
            public void pickImage() {
                // Takes the empty entry out so that only real paths go to the picker as already
                // selected, with at most 3 picks in total.
                mSelectPath.remove("");
                PhotoPicker.init(new GlideImageLoader(), null);
                // 是否显示相机拍照
                Load libs = PhotoPicker.load().showCamera(true).gridColumns(3);
                // 多选
                libs.multi().selectedPaths(mSelectPath).maxPickSize(3).start(OrderAfterReturnUI.this);
            }
        });
        imagesAdapter.setList(mSelectPath);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the empty entry if the picker was left without a result, since pickImage
        // removed it. After a successful pick, onActivityResult runs before onResume and has
        // already added the entry, so the contains check prevents a second one.
        if (!mSelectPath.contains("")) {
            mSelectPath.add("");
            if (imagesAdapter != null) {
                imagesAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_afterreturn;
    }

    @OnClick({R.id.tv_sure,R.id.rl_status,R.id.rl_reason})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // An empty list passed on here is rejected by the presenter with the picture
                // prompt.
                if (mSelectPath == null) {
                    mSelectPath = new ArrayList<>();
                }
                orderAfterReturnP.uploads(mSelectPath);
                break;
            case R.id.rl_status:
                // A new picker is built on every tap, so clearing first keeps the list at exactly
                // two items.
                optionsItemstatus.clear();
                optionsItemstatus.add("已收到货");
                optionsItemstatus.add("未收到货");
                pvOptionstatus = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        index = options1;
                        String tx = optionsItemstatus.get(options1);

                        // The first option maps to "1" and the other to "2", e.g. choosing 未收到货
                        // sets skustatus to "2".
                        if (tx.equals("已收到货")) {
                            skustatus = "1";
                        } else {
                            skustatus = "2";
                        }
                        goods_status.setText(tx);
                    }
                })
                        .setCancelColor(Color.GRAY)
                        .setSubmitColor(Color.parseColor("#005b47"))
                        .build();
                pvOptionstatus.setPicker(optionsItemstatus);
                pvOptionstatus.show();
                break;
            case R.id.rl_reason:
                optionsItems.clear();
                optionsItems.add("信息填写错误，重新购买");
                optionsItems.add("选错商品了");
                optionsItems.add("商品未按约定时间配货");
                optionsItems.add("商品缺货，无法购买");
                optionsItems.add("其他");
                pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        index = options1;
                        String tx = optionsItems.get(options1);
                        // The chosen text is itself the reason that gets sent, because getReason
                        // reads it back from this view.
                        tv_returnreason.setText(tx);

                    }
                })
                        .setCancelColor(Color.GRAY)
                        .setSubmitColor(Color.parseColor("#005b47"))
                        .build();

                pvOptions.setPicker(optionsItems);
                pvOptions.show();
                break;
        }
    }

    @Override
    public String getSkustatus() {
        return skustatus;
    }

    @Override
    public String getReason() {
        return tv_returnreason.getText().toString();
    }

    private ArrayList<String> mSelectPath = new ArrayList<>();

    @Override
    public String getImgs() {
        return imgs;
    }

    @Override
    public String getExplain() {
        return et_explain.getText().toString();
    }

    @Override
    public String getOrderid() {
        return orderid;
    }

    @Override
    public void ReturnSuccess() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            // Only a result with request code 201 and RESULT_OK gets here. The picker's list
            // replaces mSelectPath, the empty entry is re-added, and the new list object is passed
            // to the adapter again before the refresh.
            mSelectPath = data.getStringArrayListExtra("select_result");
            mSelectPath.add("");
            imagesAdapter.setList(mSelectPath);
            imagesAdapter.notifyDataSetChanged();
        }
    }
}
