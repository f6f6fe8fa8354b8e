/*
 * Shows a membership card built from the "phone" string passed in the launching intent.
 * setControlBasis reads that extra and shows it as text. It then encodes the same string twice
 * through ZXingUtils: as an 800×800 QR code and as a 400×300 barcode. Each bitmap is set into its
 * ImageView.
 */
package com.taldavia.timesark.ui.mine.membershipcard;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.ZXingUtils;

public class Membershipcard extends BaseUI{
    @BindView(R.id.iv_zx)
    ImageView iv_zx;
    @BindView(R.id.iv_txm)
    ImageView iv_txm;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    private String phone;
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("会员卡");
        phone = getIntent().getStringExtra("phone");
        tv_phone.setText(phone);
        //动态生成二维码
        Log.e("==========",iv_txm.getWidth()+"--"+iv_zx.getWidth()+"ffff"+iv_txm.getHeight());
        // Sizes are fixed pixel values passed to the encoder, not taken from the ImageView, whose
        // size is logged just above.
        Bitmap bitmap = ZXingUtils.createQRImage(phone,800,800);
        iv_zx.setImageBitmap(bitmap);
        Bitmap bitmap1 = ZXingUtils.creatBarcode(this,phone,400,300,false);
        iv_txm.setImageBitmap(bitmap1);
    }

    /**
     * Empty, because all card content is produced in setControlBasis from the intent extra.
     */
    @Override
    protected void prepareData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_membershipard;
    }
}
