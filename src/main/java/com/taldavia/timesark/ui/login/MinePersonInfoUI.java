/*
 * Runs a profile-completion screen where the user sets sex, avatar, nickname, email, profession
 * and birthday. Sex comes from a two-choice pop-up and birthday from a year-month-day picker.
 * Nickname, email and profession are typed on MinePersonInfoEditUI, launched for a result with
 * request codes NICK, EMAIL and PROFESSION. The avatar path from the image picker goes to
 * MinePersonInfoP.upload, and the stored path comes back through setImage. The getters expose the
 * current values to the presenter through MinePersonInfoFace. Both back and save show the coupon
 * pop-up.
 */
package com.taldavia.timesark.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.taldavia.timesark.R;
import com.taldavia.timesark.pop.CouponPopUtils;
import com.taldavia.timesark.pop.SelPop;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.GlideRoundTransform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 完善个人信息
 */
public class MinePersonInfoUI extends BaseUI implements MinePersonInfoP.MinePersonInfoFace {
    @BindView(R.id.tv_personinfo_sex)
    TextView tv_personinfo_sex;
    @BindView(R.id.iv_personinfo_icon)
    ImageView iv_personinfo_icon;
    @BindView(R.id.tv_personinfo_nickname)
    TextView tv_personinfo_nickname;
    @BindView(R.id.tv_personinfo_email)
    TextView tv_personinfo_email;
    @BindView(R.id.tv_personinfo_profession)
    TextView tv_personinfo_profession;
    @BindView(R.id.tv_personinfo_birthday)
    TextView tv_personinfo_birthday;
    private SelPop selPop;
    /**
     * Starts as "1", so getSexs returns a value even if the user never opens the sex pop-up.
     */
    private String sex="1";//1男2女
    private MinePersonInfoP minePersonInfoP;
    private TimePickerView pvTime;
    private CouponPopUtils couponPopUtils;
    /**
     * Request codes that tell onActivityResult which edit screen answered. They must stay distinct
     * from each other and from PHOTO_REQUEST_CUT (1), or one result would be applied to the wrong
     * field.
     */
    public static final  int NICK=22;
    public static final  int EMAIL=33;
    public static final  int PROFESSION=44;
    @Override
    protected void back() {
        // The screen closes once the coupon pop-up is tapped or dismissed, so that it is seen.
        couponPopUtils.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
        couponPopUtils.showAtLocation();
    }

    @Override
    protected void setControlBasis() {
        setTitle("完善个人信息");
        rightVisible("保存");
        // selPop and couponPopUtils are created only here, so getSex, back and save depend on this
        // having run before any click.
        selPop = new SelPop(tv_personinfo_sex, MinePersonInfoUI.this, R.layout.pop_sel);
        couponPopUtils=new CouponPopUtils(iv_personinfo_icon,getActivity(),R.layout.pop_coupon);
    }

    @Override
    protected void prepareData() {
        minePersonInfoP=new MinePersonInfoP(this,getActivity());
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_mine_personinfo;
    }

    /**
     * Builds a new picker on every tap of the birthday row and shows it at once. The year range
     * runs from 100 years before the current year up to the current year: for a current year Y,
     * the wheel offers Y-100 to Y.
     */
    private void initPick() {
        Calendar c = Calendar.getInstance();
        pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pattern zero-pads month and day, so the seventh of March gives "-03-07"
                // after the year. This text is what getBirthDay returns and what save checks for
                // emptiness.
                tv_personinfo_birthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(18)
                .setTitleSize(20)
                .setTitleText("请选择生日")
                .setOutSideCancelable(false)
                .isCyclic(true)// 是否循环滚动
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(0xFFF2F2F2)
                .setBgColor(0xFFEDEDED)
                .setRange(c.get(Calendar.YEAR) - 100, c.get(Calendar.YEAR))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

    /**
     * The listener is replaced on every open. Only the two option ids are handled; any other click
     * inside the pop-up leaves it open and leaves sex unchanged.
     */
    @OnClick(R.id.ll_personinfo_sex)
    void getSex() {
        selPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_sel_1:
                        tv_personinfo_sex.setText("男");
                        sex="1";
                        selPop.dismiss();
                        break;
                    case R.id.tv_sel_2:
                        tv_personinfo_sex.setText("女");
                        sex="2";
                        selPop.dismiss();
                        break;
                }
            }
        });
        selPop.showAtLocation();
    }

    @Override
    public String getBirthDay() {
        // Like the other text getters, this trims surrounding spaces, so a field holding only
        // spaces is read as "".
        return tv_personinfo_birthday.getText().toString().trim();
    }

    @Override
    public String getEmails() {
        return tv_personinfo_email.getText().toString().trim();
    }

    @Override
    public String getUserwork() {
        return tv_personinfo_profession.getText().toString().trim();
    }

    @OnClick(R.id.ll_personinfo_birthday)
    void showBorth() {
        initPick();
    }

    @OnClick(R.id.ll_personinfo_nickname)
    void getNickname() {
        // The "type" extra (1 nickname, 2 email, 3 profession) tells the edit screen which field
        // it is editing. Its answer returns as the "content" extra.
        Intent intent = new Intent(MinePersonInfoUI.this, MinePersonInfoEditUI.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, NICK);
    }

    @OnClick(R.id.ll_personinfo_email)
    void getEmail() {
        Intent intent = new Intent(MinePersonInfoUI.this, MinePersonInfoEditUI.class);
        intent.putExtra("type", 2);
        startActivityForResult(intent, EMAIL);
    }

    @OnClick(R.id.ll_personinfo_profession)
    void getProfession() {
        Intent intent = new Intent(MinePersonInfoUI.this, MinePersonInfoEditUI.class);
        intent.putExtra("type", 3);
        startActivityForResult(intent, PROFESSION);
    }


    private static final int PHOTO_REQUEST_CUT = 1;
    /**
     * 请求相册
     */

    @OnClick(R.id.iv_personinfo_icon)
    public void getIcon() {
        // These options live on the shared ImagePicker instance, so single selection with cropping
        // is set again right before each launch.
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(true);

        Intent intent = new Intent(MinePersonInfoUI.this, ImageGridActivity.class);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    @OnClick(R.id.ll_right)
    void save(){
        //完善个人信息
        if(TextUtils.isEmpty(tv_personinfo_birthday.getText().toString())){
            makeText("生日不能为空");
            return;
        }
        // Birthday is the only field checked here; empty nickname, email or profession still reach
        // userperfect. Unlike back, which waits for the coupon pop-up to close, this shows the
        // pop-up and finishes straight away.
        minePersonInfoP.userperfect();
        couponPopUtils.showAtLocation();
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 相册选择回调
        if (requestCode == PHOTO_REQUEST_CUT) {
            // The photo branch does not check resultCode; a null Intent is treated as nothing
            // picked. Only the first selected item's path is uploaded, which matches the single
            // mode set in getIcon.
            if (data == null)
                return;
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if(images.size()>0){
                ImageItem imageItem=images.get(0);
                String path=imageItem.path;
                Log.d("TAG","path: "+path);
                minePersonInfoP.upload(path);
            }
        }
        // Text results are applied only with RESULT_OK, and the returned "content" replaces the
        // shown text as it is.
        if(requestCode==NICK&&resultCode==RESULT_OK){
            tv_personinfo_nickname.setText(data.getStringExtra("content"));
        }
        if(requestCode==EMAIL&&resultCode==RESULT_OK){
            tv_personinfo_email.setText(data.getStringExtra("content"));
        }
        if(requestCode==PROFESSION&&resultCode==RESULT_OK){
            tv_personinfo_profession.setText(data.getStringExtra("content"));
        }
    }
    /**
     * Holds the relative image path from the last setImage, not the full URL. It stays "" until an
     * upload calls back, and getImageUrl returns it.
     */
    private String aver = "";

    @Override
    public void setImage(String image) {
        // The server host string resource is prefixed to the relative path to form the load URL,
        // and the image is drawn with GlideRoundTransform.
        Glide.with(getActivity())
                .load(getString(R.string.service_host_address)+image)
                .transform(new GlideRoundTransform(getActivity()))
                .into(iv_personinfo_icon);
        aver=image;
    }

    @Override
    public String getImageUrl() {
        return aver;
    }

    @Override
    public String getNickName() {
        return tv_personinfo_nickname.getText().toString().trim();
    }

    @Override
    public String getSexs() {
        return sex;
    }
}
