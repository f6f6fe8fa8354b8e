/*
 * Shows a web page whose URL and title come from the launching intent, with an optional share
 * button that opens a share popup for an invitation link. When a share completes, the listener
 * asks the InvitateP presenter for share points. The activity forwards activity results to the
 * share SDK so it can deliver share results.
 */
package com.taldavia.timesark.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;
import com.taldavia.timesark.R;
import com.taldavia.timesark.pop.SharePopUtils;
import com.taldavia.timesark.ui.mine.InvitateP;
import com.taldavia.timesark.utils.PreferencesUtil;

public class WebviewUI extends BaseUI implements InvitateP.InvitateFace{

    @BindView(R.id.webview)
    WebView webview;

    private String url;
    private String title;
    private SharePopUtils sharePopUtils;
    private InvitateP invitateP;
    /**
     * Only onResult acts: start and error are logged, and cancel does nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.d("platks","platform"+share_media);
        }
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d("platcg","platform"+share_media);
            // Share points are requested only when application.getToken() is non-empty.
            if (!TextUtils.isEmpty(application.getToken())){
                invitateP.get_sharepoint();
            }
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if(throwable!=null){
                Log.d("throw","throw:"+throwable.getMessage());
            }
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    @Override
    protected int getLayout() {
        return R.layout.ui_webview;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        title=getIntent().getStringExtra("title");
        url=getIntent().getStringExtra("url");
        setTitle(title);

        invitateP=new InvitateP(this,getActivity());
        sharePopUtils=new SharePopUtils(webview,getActivity(),R.layout.pop_share);
        // This local url, the share link, shadows the field, so the page loaded in prepareData is
        // still the intent's url.
        String url=getResources().getString(R.string.service_host_address)+ "/api/app/news/share?userid="+ PreferencesUtil.getInstance().getData("userid", "String");
        sharePopUtils.setShare(this,url,"驿舟生活","邀请有礼","",umShareListener);

        // The share icon on the right appears only when the intent carries a non-empty type extra.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            rightVisible(R.drawable.share);
        }

    }

    @Override
    protected void prepareData() {
        WebSettings settings = webview.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // 支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);// 不使用内置缩放控件
        settings.setSupportZoom(false);// 不支持缩放
        settings.setDisplayZoomControls(false);// 不显示webview缩放按钮
        settings.setDomStorageEnabled(true);
        // SINGLE_COLUMN, together with wide viewport and overview mode, fits the page to the
        // screen width without user zoom.
        settings.setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Loads the url field that setControlBasis read from the intent, so it relies on
        // setControlBasis running first.
        webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity at once instead of stepping back through the WebView's page
        // history, and returning false reports the key as not consumed.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    /**
     * The rl_good view opens the share popup.
     */
    @OnClick({R.id.rl_good})
    public void onclick(View v){
        sharePopUtils.showAtLocation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the platform apps back to UMShareAPI, which needs them to finish a
        // share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
