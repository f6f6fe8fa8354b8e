/*
 * Real-name verification screen. Tapping the front or back ID image opens a single-select,
 * cropping image picker and records which side was chosen in type. The picked file's path comes
 * back in onActivityResult and is passed to the presenter's upload. The presenter calls setImage
 * with the server path, and this screen shows that image in the matching ImageView and stores the
 * path. The submit button hands validation and sending to the presenter, which reads the name, ID
 * number and both stored paths through the face getters.
 */
package com.taldavia.timesark.ui.mine.myinfo;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.umeng.socialize.UMShareAPI;
import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.ScreenUtils;

import java.util.ArrayList;

public class AuthenticationUI extends BaseUI implements AuthenticationP.AuthenticationFace{

    AuthenticationP authenticationP;
    private Intent intent;
    /**
     * Request code shared by both picker launches; the two sides are told apart by type, not by
     * request code.
     */
    private static final int PHOTO_REQUEST_CUT = 1;

    @BindView(R.id.et_auth_name)
    EditText et_auth_name;
    @BindView(R.id.et_auth_card)
    EditText et_auth_card;
    @BindView(R.id.iv_frontimg)
    ImageView iv_frontimg;
    @BindView(R.id.iv_backimg)
    ImageView iv_backimg;


    /**
     * "1" means the front image. Any other value, including the initial empty string, sends an
     * uploaded image to the back slot.
     */
    String type = "";
    /**
     * Both paths stay empty until an upload for that side succeeds, and an empty path makes
     * get_saveauth refuse to submit.
     */
    String frontimg = "";
    String backimg = "";
    /**
     * Screen width in pixels, used to size the crop box.
     */
    int width ;
    int hight;
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("实名认证");
        // The screen is passed as both the face and the activity.
        authenticationP = new AuthenticationP(this, this);
        width = ScreenUtils.getScreenWidth(this);
        hight = ScreenUtils.getScreenHeight(this);
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_authentication;
    }

    @Override
    public void setImage(String image) {
        if("1".equals(type)){
            // The returned path is relative: it is prefixed with the service_host_address string
            // resource to form the URL Glide loads.
            Glide.with(getActivity()).load(getString(R.string.service_host_address) + image).into(iv_frontimg);
            frontimg = image;
        }else{
            Glide.with(getActivity()).load(getString(R.string.service_host_address) + image).into(iv_backimg);
            backimg = image;
        }
    }

    @Override
    public String getfrontimg() {
        return frontimg;
    }

    @Override
    public String getrealname() {
        return et_auth_name.getText().toString();
    }

    @Override
    public String getcard() {
        return et_auth_card.getText().toString();
    }

    @Override
    public String getbackimg() {
        return backimg;
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_submit,R.id.iv_frontimg,R.id.iv_backimg})
    void toonclick(View v){
        switch (v.getId()){
            //正面照
            case R.id.iv_frontimg:
                // The crop box is 100 px narrower than the screen with a 1.6 width-to-height
                // ratio. For a 1080 px screen that is 980 wide and 980 / 1.6 = 612.5, truncated to
                // 612 high.
                int crop_hight = (int) ((width - 100) / 1.6);
                // ImagePicker is a shared instance, so these settings are set again on every tap
                // rather than relying on earlier values.
                ImagePicker.getInstance().setMultiMode(false);
                ImagePicker.getInstance().setCrop(true);
                ImagePicker.getInstance().setFocusHeight(crop_hight);
                ImagePicker.getInstance().setFocusWidth(width-100);
                intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, PHOTO_REQUEST_CUT);
                // The side is recorded when the picker opens and read later in setImage. Opening
                // the picker for the other side before an upload finishes sends that upload's
                // image to the newer side.
                type = "1";
                break;
            //反面照
            case R.id.iv_backimg:
                int crop_hight2 = (int) ((width - 100) / 1.6);
                ImagePicker.getInstance().setMultiMode(false);
                ImagePicker.getInstance().setCrop(true);
                ImagePicker.getInstance().setFocusHeight(crop_hight2);
                ImagePicker.getInstance().setFocusWidth(width-100);
                intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, PHOTO_REQUEST_CUT);
                type = "2";
                break;
            case R.id.tv_submit:
                authenticationP.get_saveauth();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI as well, so that library still receives activity
        // results that pass through this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == PHOTO_REQUEST_CUT) {
            // A cancelled picker returns no data, and nothing is uploaded.
            if (data != null) {
                // Picked items come back as a serializable list under "extra_result_items";
                // single-select mode means only the first is used.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images.size() > 0) {
                    ImageItem it = images.get(0);
                    String url = it.path;
                    Log.d("TAG","path: "+url);
                    authenticationP.upload(url);
                }
            }
        }
    }
}
