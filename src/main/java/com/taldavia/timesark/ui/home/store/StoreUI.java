/*
 * Shows one shop's details and lets the user call or text the shop's principal. setControlBasis
 * parses the JSON from the "shopinfo" intent extra into shopBean. prepareData then fills in the
 * cover images, name, star rating, address and principal name. The phone and SMS buttons each
 * request the matching runtime permission through PermissionUtil. They then show a confirmation
 * dialog with the principal's mobile number, and confirming starts the call or opens the messaging
 * app. shopBean is shared by all of these steps and is used without null checks.
 */
package com.taldavia.timesark.ui.home.store;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.elsanix.expand.utils.Log;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.ShopBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.GlideRoundTransform;
import com.taldavia.timesark.utils.permission.PermissionUtil;
import com.taldavia.timesark.utils.permission.callback.PermissionResultAdapter;
import com.taldavia.timesark.views.RatingBar;

/**
 * 店铺页面
 *
 */

public class StoreUI extends BaseUI {

    @BindView(R.id.iv_store_shop_cover)
    ImageView iv_store_shop_cover;
    @BindView(R.id.iv_store_user_cover)
    ImageView iv_store_user_cover;
    @BindView(R.id.tv_store_shop_name)
    TextView tv_store_shop_name;
    @BindView(R.id.rb_shop_store)
    RatingBar rb_shop_store;
    @BindView(R.id.tv_store_shop_address)
    TextView tv_store_shop_address;
    @BindView(R.id.tv_store_user_name)
    TextView tv_store_user_name;

    /**
     * Stays null until setControlBasis parses the extra; initStore and both click handlers read
     * it.
     */
    private ShopBean shopBean = null;

    @Override
    protected void back() {
        this.finish();
    }

    @Override
    protected void setControlBasis() {
        String shopinfo = getIntent().getStringExtra("shopinfo");

        // The intent must carry the shop as fastjson-readable JSON under "shopinfo".
        shopBean = JSON.parseObject(shopinfo, ShopBean.class);

        setTitle("店铺");
    }

    @Override
    protected void prepareData() {

        initStore();
    }

    private void initStore() {
        // Image URLs are the host string resource followed by the shop's relative path. The
        // default drawable shows while loading and on error.
        Glide.with(getActivity()).
                load(getResources().getString(R.string.service_host_address_img) + shopBean.getShopimg()).
                error(R.drawable.shop_image_default).
                placeholder(R.drawable.shop_image_default).
                into(iv_store_shop_cover);

        // The principal's picture is also passed through GlideRoundTransform before it is shown.
        Glide.with(getActivity()).
                load(getResources().getString(R.string.service_host_address_img) + shopBean.getPrincipalimgurl()).
                error(R.drawable.user_default).
                placeholder(R.drawable.user_default).
                transform(new GlideRoundTransform(getActivity())).
                into(iv_store_user_cover);

        tv_store_shop_name.setText(shopBean.getShopname());

        // The star value arrives as text, e.g. "4.5" becomes 4.5f. Text that is not a number makes
        // parseFloat throw.
        rb_shop_store.setStar(Float.parseFloat(shopBean.getStar()));

        tv_store_shop_address.setText("店铺地址：" + shopBean.getShopaddress());

        tv_store_user_name.setText(shopBean.getPrincipalName());
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_store;
    }

    @OnClick(R.id.iv_store_phone)
    void toPhone() {
        // The dialog is shown only after CALL_PHONE is granted; a denial shows a toast instead.
        PermissionUtil.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {
            @Override
            public void onPermissionGranted(String... permissions) {
                super.onPermissionGranted(permissions);
                Constans.showDialog(getActivity(), "拨打电话", shopBean.getPrincipalMobile(), "取消", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_CALL places the call directly instead of opening the dialer with
                        // the number.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + shopBean.getPrincipalMobile()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The permission is checked again when the user confirms; if it is not
                        // granted then, the tap does nothing.
                        if (ActivityCompat.checkSelfPermission(StoreUI.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onPermissionDenied(String... permissions) {
                super.onPermissionDenied(permissions);
                Log.e("--------->onPermissionDenied");
                // Tells the user to allow phone calls in the app's permission settings.
                makeText("请在-应用设置-权限-中，允许驿舟生活拨打电话权限！");
            }

            // The rationale callback only logs and shows nothing to the user.
            @Override
            public void onRationalShow(String... permissions) {
                super.onRationalShow(permissions);
                Log.e("--------->onRationalShow");
            }
        });
    }

    @OnClick(R.id.iv_store_sms)
    void toSms() {
        // Same flow as toPhone, but it requests SEND_SMS and opens a message instead of calling.
        PermissionUtil.getInstance().request(getActivity(), new String[]{Manifest.permission.SEND_SMS}, new PermissionResultAdapter() {
            @Override
            public void onPermissionGranted(String... permissions) {
                super.onPermissionGranted(permissions);
                Constans.showDialog(getActivity(), "发送短信", shopBean.getPrincipalMobile(), "取消", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //跳转到发短信
                        Uri smstoUri = Uri.parse("smsto:");
                        //创建intent
                        Intent intent = new Intent(Intent.ACTION_VIEW, smstoUri);
                        //添加号码
                        intent.putExtra("address", shopBean.getPrincipalMobile());
                        //添加内容
                        intent.putExtra("sms_body", "听说你那里有很多龙虾，我等会过来吃，准备好");
                        // setType clears the smsto: data set in the constructor, so the intent is
                        // matched by this MIME type and the number travels only in the address
                        // extra.
                        intent.setType("vnd.android-dir/mms-sms");
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onPermissionDenied(String... permissions) {
                super.onPermissionDenied(permissions);
                Log.e("--------->onPermissionDenied");
                makeText("请在-应用设置-权限-中，允许驿舟生活发送短信权限！");
            }

            @Override
            public void onRationalShow(String... permissions) {
                super.onRationalShow(permissions);
                Log.e("--------->onRationalShow");
            }
        });
    }
}
