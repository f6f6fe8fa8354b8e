/*
 * Shows the signed-in user's profile screen and saves each edit as it is made. On startup it asks
 * two presenters for the profile and for the WeChat/QQ binding state, and on every resume it
 * refreshes the real-name verification status. Sex and birthday are changed in place; nickname,
 * email and occupation are edited in MinePersonInfoEditUI and come back through onActivityResult.
 * After a change, MineUserInfoP.userperfect is called and reads the values back through this
 * class's getters, so the TextViews and the sex, aver, dtype and openid fields are state that must
 * be set before userperfect, upload, get_bundling or get_unbundling runs.
 */
package com.taldavia.timesark.ui.mine.myinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.BindInfoBean;
import com.taldavia.timesark.beans.OrderCountBean;
import com.taldavia.timesark.beans.UserinfoBean;
import com.taldavia.timesark.pop.SelPop;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.login.MinePersonInfoEditUI;
import com.taldavia.timesark.utils.GlideRoundTransform;
import com.taldavia.timesark.views.CustomDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Serves as the view for both presenters. UserinfoP's interface also declares coupon, message,
 * points, order, balance and phone callbacks, which this screen leaves empty.
 */
public class Mine_UserInfoUI extends BaseUI implements UserinfoP.MineUserInfoFace,MineUserInfoP.MineUserInfoFace{
    private Intent intent;
    private SelPop selPop;
    private TimePickerView pvTime;
    /**
     * Returned by getSexs as the sex value. "1" shows as 男 and "2" as 女. It is set from the loaded
     * profile and by the sex popup choices.
     */
    private String sex="1";
    /**
     * Avatar path last passed to setImage, handed to the presenter by getImageUrl; it stays empty
     * until an avatar is uploaded from this screen.
     */
    private String aver="";
    private UserinfoP userinfoP;
    /**
     * Request codes for MinePersonInfoEditUI; onActivityResult matches on them to pick which
     * TextView receives the returned "content" extra.
     */
    public static final int NICK=22;
    public static final int EMAIL=33;
    public static final int PROFESSION=44;
    public static final int PHOME=55;
    /**
     * Request code for the single-image picker; the result is read in onActivityResult.
     */
    private static final int PHOTO_REQUEST_CUT = 1;
    /**
     * Copied from the loaded profile; the value "1" stops the birthday picker from opening and
     * hides the arrow img5.
     */
    private String issetbirth="";
    @BindView(R.id.persion_nametv)
    TextView persion_nametv;
    @BindView(R.id.persion_climg)
    ImageView persion_climg;
    @BindView(R.id.persion_sextv)
    TextView persion_sextv;
    @BindView(R.id.persion_britv)
    TextView persion_britv;
    @BindView(R.id.persion_phonetv)
    TextView persion_phonetv;
    @BindView(R.id.persion_postiontv)
    TextView persion_postiontv;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.rl_authentication)
    RelativeLayout rl_authentication;
    @BindView(R.id.tv_smrzstatus)
    TextView tv_smrzstatus;
    private MineUserInfoP mineUserInfoP;
    @BindView(R.id.persion_emilo)
    TextView tv_persion_emilo;
    @BindView(R.id.tv_wxbindstatus)
    TextView tv_wxbindstatus;
    @BindView(R.id.tv_qqbindstatus)
    TextView tv_qqbindstatus;

    /**
     * Filled by the bind rows and the authorization callback. dtype is "0" for the WeChat row and
     * "1" for the QQ row, and getDtype and getOpendid expose dtype and openid to the presenter's
     * bind and unbind requests.
     */
    private String openid;
    private String screen_name;
    private String profile_image_url;
    private String dtype;
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的资料");
    }

    @Override
    protected void prepareData() {
        // The popup is anchored to the sex TextView; its click listener is set again each time the
        // sex row is tapped.
        selPop=new SelPop(persion_sextv,this,R.layout.pop_sel);
        userinfoP=new UserinfoP(this,getActivity());
        // Results of these two requests come back later through setResult and setbundinfo.
        userinfoP.get_userinfo();
        mineUserInfoP=new MineUserInfoP(this,getActivity());
        mineUserInfoP.getbindinfo();
        // pvTime must be built here, since the birthday row calls pvTime.show() without checking
        // for null.
        initPick();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_userinfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //检查实名认证状态
        mineUserInfoP.get_checkauth();
    }

    /**
     * 选择时间
     */
    private void initPick(){
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The picker spans the hundred years up to now: with a current year Y the range is Y-100
        // to Y, and the wheels wrap around.
        int startYear = selectedDate.get(Calendar.YEAR);
        pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the chosen date as yyyy-MM-dd into the birthday view, where getBirthDay
                // reads it when userperfect saves on the next line.
                persion_britv.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                mineUserInfoP.userperfect();
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText("取消").setSubmitText("确定")
                .setContentSize(20).setTitleSize(20)
                .setOutSideCancelable(false)//设置是否可以在外面点击
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(Color.parseColor("#01c3ff"))
                .setCancelColor(Color.GRAY)
                .setRange(startYear-100,startYear).setLabel("年","月","日","时","分","秒")
                .build();
    }
    /**
     * Row handler. Rows that change a value in place save at once through userperfect; rows that
     * open another screen save when it returns in onActivityResult.
     */
    @OnClick({R.id.ll_right,R.id.persion_userimg,R.id.persion_name,R.id.persion_sex,
            R.id.persion_bir,R.id.rl_emilo,
            R.id.persion_postion,R.id.rl_authentication,R.id.rl_wxbind,R.id.rl_qqbind})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.ll_right:
                mineUserInfoP.userperfect();
                break;
            case R.id.persion_userimg:
                //选择照片
                ImagePicker.getInstance().setMultiMode(false);
                ImagePicker.getInstance().setCrop(true);
                intent=new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent,PHOTO_REQUEST_CUT);
                break;
            case R.id.persion_name:
                intent=new Intent(this,MinePersonInfoEditUI.class);
                intent.putExtra("type",1);
                intent.putExtra("content",persion_nametv.getText().toString());
                startActivityForResult(intent,NICK);
                break;
            case R.id.persion_sex:
                // The listener is replaced on each tap. Each choice updates both the label and the
                // sex field before userperfect, so the presenter reads the new value.
                selPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_sel_1:
                                persion_sextv.setText("男");
                                sex="1";
                                selPop.dismiss();
                                mineUserInfoP.userperfect();
                                break;
                            case R.id.tv_sel_2:
                                persion_sextv.setText("女");
                                sex="2";
                                selPop.dismiss();
                                mineUserInfoP.userperfect();
                                break;
                        }
                    }
                });
                selPop.showAtLocation();
                break;
            case R.id.persion_bir:
                //生日如果没设置过才能再设置 设置过是 不让设置
                if(!issetbirth.equals("1")){
                    pvTime.show();
                }
                break;
            case R.id.rl_emilo:
                intent=new Intent(this,MinePersonInfoEditUI.class);
                intent.putExtra("type",2);
                intent.putExtra("content",tv_persion_emilo.getText().toString());
                startActivityForResult(intent,EMAIL);
                break;
            case R.id.persion_postion:
                intent=new Intent(this,MinePersonInfoEditUI.class);
                intent.putExtra("type",3);
                intent.putExtra("content",persion_postiontv.getText().toString());
                startActivityForResult(intent,PROFESSION);
                break;
            case R.id.rl_authentication:
                //0审核中1通过2未通过3未提交
                if(AuthStatus.equals("0")){
                    makeText("正在审核中");
                }else if(AuthStatus.equals("1")){
                    makeText("审核已通过");
                }else if(AuthStatus.equals("2")){
                    startActivity(new Intent(this,AuthenticationUI.class));
                }else if(AuthStatus.equals("3")){
                    startActivity(new Intent(this,AuthenticationUI.class));
                }
                break;
            case R.id.rl_wxbind:
                // dtype is set before authorization or unbinding starts. get_bundling or
                // get_unbundling reads it through getDtype, and unbundingSuccess uses it to choose
                // which label to reset.
                dtype ="0";
                String wxstatus = tv_wxbindstatus.getText().toString();
                // The row's current label decides the action. The exact text 未绑定 starts
                // authorization; any other text asks for confirmation and then unbinds.
                if ("未绑定".equals(wxstatus)){
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                }else{
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setMessage("确定解除绑定?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //解除绑定
                            mineUserInfoP.get_unbundling();
                        }
                    });

                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
            case R.id.rl_qqbind:
                dtype ="1";
                String qqstatus = tv_qqbindstatus.getText().toString();
                if ("未绑定".equals(qqstatus)){
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);

                }else{
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setMessage("确定解除绑定?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //解除绑定
                            mineUserInfoP.get_unbundling();
                        }
                    });

                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
        }
    }
    /**
     * Shared by both bind rows. The platform argument is not read, so the dtype set by the last
     * tapped row decides which account the bind request is for.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Stored before get_bundling because the presenter pulls the openid through getOpendid
            // rather than receiving it as an argument.
            openid = data.get("openid");
            screen_name = data.get("screen_name");
            profile_image_url = data.get("profile_image_url");
            //绑定或注册
            mineUserInfoP.get_bundling();
        }

        /**
         * @desc 授权错误的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            makeText("失败："+t.getMessage());
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            makeText("取消了");
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on for every request code, so the share SDK can finish an authorization and
        // report back through authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // A null Intent means the picker was cancelled. Otherwise only the first selected item's
        // path is uploaded, and the outcome returns through setImage.
        if (requestCode == PHOTO_REQUEST_CUT) {
            if(data == null){
                //点击取消按钮走的流程
                return;
            }else{
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images.size() > 0) {
                    //加载图片
                    ImageItem imageItem = images.get(0);
                    String path = imageItem.path;
                    Log.d("TAG","path: "+path);
                    mineUserInfoP.upload(path);
                }

            }
        }
        // Each edit screen returns its new text in the "content" extra. The RESULT_OK checks skip
        // cancelled edits, and each accepted value is shown and then saved.
        if(requestCode==NICK && resultCode==RESULT_OK){
            persion_nametv.setText(data.getStringExtra("content"));
            mineUserInfoP.userperfect();
        }
        if(requestCode==PHOME && resultCode==RESULT_OK){
            persion_phonetv.setText(data.getStringExtra("content"));
            mineUserInfoP.userperfect();
        }
        if(requestCode==EMAIL && resultCode==RESULT_OK){
            tv_persion_emilo.setText(data.getStringExtra("content"));
            mineUserInfoP.userperfect();
        }
        if(requestCode==PROFESSION && resultCode==RESULT_OK){
            persion_postiontv.setText(data.getStringExtra("content"));
            mineUserInfoP.userperfect();
        }
    }
    @Override
    public void setResult(UserinfoBean userinfoBean) {
        persion_britv.setText(userinfoBean.getBirthdaystr());
        persion_nametv.setText(userinfoBean.getNickname());
        // Masks the middle four of any eleven consecutive digits, so 12345678901 becomes
        // 123****8901; a shorter number is left unchanged.
        String pattern="(\\d{3})\\d{4}(\\d{4})";
        String phone=userinfoBean.getMobile();
        String phones = phone.replaceAll(pattern, "$1****$2");
        persion_phonetv.setText(phones);
        tv_persion_emilo.setText(userinfoBean.getEmail());
        // Any sex code other than 1 is shown as 女 and stored as "2".
        int sex = userinfoBean.getSex();
        this.sex = sex == 1 ? "1" : "2";
        if (sex==1){
            persion_sextv.setText("男");
        }else{
            persion_sextv.setText("女");
        }
        issetbirth=userinfoBean.getIssetbirth();
        //是否显示右边箭头
        if(issetbirth.equals("1")){
            img5.setVisibility(View.INVISIBLE);
        }else {
            img5.setVisibility(View.VISIBLE);
        }
        persion_postiontv.setText(userinfoBean.getUserwork());
        //把url补全
        Glide.with(getActivity())
                .load(getActivity().getResources().getString(R.string.service_host_address_img)+userinfoBean.getImgurl())
                .error(R.drawable.mine_head)
                .placeholder(R.drawable.mine_head)
                .transform(new GlideRoundTransform(getActivity()))
                .into(persion_climg);
    }

    /**
     * This and the next five callbacks belong to UserinfoP's interface; this screen only calls
     * get_userinfo, so they stay empty.
     */
    @Override
    public void setCount(String data) {
        //不用
    }

    @Override
    public void getMsgCount(String data) {
        //不用
    }

    @Override
    public void setTotalpoints(String data) {
        //不用
    }

    @Override
    public void setOrderCount(OrderCountBean orderCount) {
        //不用
    }

    @Override
    public void setBalance(String balance) {
        //不用
    }

    @Override
    public void SetPhone(String phone) {
        //不用
    }

    @Override
    public void setImage(String image) {
        //用glide加载图片
        Glide.with(getActivity()).load(getString(R.string.service_host_address)+image).transform(new GlideRoundTransform(getActivity())).into(persion_climg);
        aver=image;
        userinfoP.get_userinfo();
    }

    @Override
    public String getImageUrl() {
        return aver;
    }

    @Override
    public String getNickName() {
        // These getters are read by the presenter when it builds a request; the text values are
        // trimmed of surrounding spaces.
        return persion_nametv.getText().toString().trim();
    }

    @Override
    public String getSexs() {
        return sex;
    }

    @Override
    public String getBirthDay() {
        return persion_britv.getText().toString().trim();
    }

    @Override
    public String getEmails() {
        return tv_persion_emilo.getText().toString().trim();
    }

    @Override
    public String getUserwork() {
        return persion_postiontv.getText().toString().trim();
    }

    @Override
    public String getDtype() {
        return dtype;
    }

    @Override
    public String getOpendid() {
        return openid;
    }
    /**
     * 绑定信息
     * @param result
     */
    @Override
    public void setbundinfo(BindInfoBean result) {
        // Status 0 shows as unbound and any other value as bound; the bind rows later test these
        // exact labels to choose between binding and unbinding.
        if (result.getQqstatus()==0){
            tv_qqbindstatus.setText("未绑定");
        }else{
            tv_qqbindstatus.setText("已绑定");
        }
        if (result.getWxstatus()==0){
            tv_wxbindstatus.setText("未绑定");
        }else{
            tv_wxbindstatus.setText("已绑定");
        }
    }

    @Override
    public void unbundingSuccess() {
        // Uses dtype from the last bind-row tap: "1" resets the QQ label and any other value
        // resets the WeChat label.
        if(dtype.equals("1")){
            tv_qqbindstatus.setText("未绑定");
        }else {
            tv_wxbindstatus.setText("未绑定");
        }
    }

    @Override
    public void bundingSuccess() {
        //绑定成功 重新获取绑定数据
        mineUserInfoP.getbindinfo();
    }

    /**
     * Starts empty, so the verification row click does nothing until setAuthStatus stores a value.
     */
    private String AuthStatus="";//0审核中1通过2未通过3未提交
    @Override
    public void setAuthStatus(String data) {
        //已验证 0审核中1通过2未通过3未提交
        AuthStatus=data;
        // A value outside "0" to "3" leaves the label unchanged, though AuthStatus still takes
        // that value.
        if(data.equals("0")){
            tv_smrzstatus.setText("正在审核中");
        }else if(data.equals("1")){
            tv_smrzstatus.setText("审核已通过");
        }else if(data.equals("2")){
            tv_smrzstatus.setText("审核未通过");
        }else if(data.equals("3")){
            tv_smrzstatus.setText("未提交审核");
        }
    }
}
