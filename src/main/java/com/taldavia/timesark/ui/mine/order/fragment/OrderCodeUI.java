/*
 * Displays an order's pickup code, group code, shop name and QR image, all taken from the
 * launching intent's extras. It links to the order details screen when an order id was passed, and
 * otherwise simply closes.
 */
package com.taldavia.timesark.ui.mine.order.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;

public class OrderCodeUI extends BaseUI {
    @BindView(R.id.tv_groupcode)
    TextView tv_groupcode;
    @BindView(R.id.tv_shopname)
    TextView tv_shopname;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.img_code)
    ImageView img_code;

    @Override
    protected void back() {
        finish();

    }

    @Override
    protected void setControlBasis() {
    }

    @Override
    protected void prepareData() {
        tv_code.setText("自取码 " + getIntent().getStringExtra("qrcodenumber"));
        tv_groupcode.setText(getIntent().getStringExtra("code"));
        tv_shopname.setText(getIntent().getStringExtra("shopname"));

        // Loads the qrcode extra as an image source through Glide, showing good_default while
        // loading and when loading fails.
        Glide.with(getActivity()).load(getIntent().getStringExtra("qrcode")).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(img_code);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_ordercode;
    }

    @OnClick({R.id.iv_back, R.id.tv_orderdetails})
    public void onclick(View v) {
        switch (v.getId()) {
            // Both the back icon and back() close the activity.
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_orderdetails:
                // A missing or empty orderid just closes the screen. Otherwise the id is forwarded
                // to OrderDetailsUI and this screen stays open beneath it.
                if (TextUtils.isEmpty(getIntent().getStringExtra("orderid"))) {
                    finish();
                } else {
                    Intent intent = new Intent(getActivity(), OrderDetailsUI.class);
                    intent.putExtra("orderid", getIntent().getStringExtra("orderid"));
                    getActivity().startActivity(intent);
                }
                break;
        }
    }

}
