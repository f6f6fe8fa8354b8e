/*
 * About screen. It shows the app version, offers a share popup and opens two WebviewUI pages built
 * from the service_host_address resource. prepareData builds the SharePopUtils with a fixed URL,
 * title texts and umShareListener, and the share row only shows that popup, so prepareData must
 * have run first. onActivityResult passes results to UMShareAPI so the Umeng share SDK receives
 * outcomes that come back through another activity.
 */
package com.taldavia.timesark.ui.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;
import com.taldavia.timesark.R;
import com.taldavia.timesark.pop.SharePopUtils;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.WebviewUI;
import com.taldavia.timesark.utils.VersionUitlis;

public class AboutUsUI extends BaseUI {
    @BindView(R.id.tv_version)
    TextView tv_version;
    private Intent intent;
    private SharePopUtils sharePopUtils;

    /**
     * Callbacks handed to SharePopUtils. onStart and onResult log the platform, and onError logs
     * the throwable's message only when a throwable is given.
     */
    UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);


        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            if (!TextUtils.isEmpty(application.getToken())) {
            }


        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("关于我们");
        // The label is a fixed prefix followed by whatever VersionUitlis.getVersion returns for
        // this context.
        tv_version.setText("版本号v" + VersionUitlis.getVersion(this));
    }

    @Override
    protected void prepareData() {
        sharePopUtils = new SharePopUtils(tv_version, getActivity(), R.layout.pop_share);
        // The shared link is the same type=5 page that the service-terms row opens.
        sharePopUtils.setShare(this, getResources().getString(R.string.service_host_address) + "/api/app/news/info?type=5&ch=1", "驿舟生活", "关于我们", "", umShareListener);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_aboutus;
    }

    @OnClick({R.id.rl_share, R.id.rl_servcie, R.id.rl_js})
    public void onclick(final View v) {
        // A single handler serves three rows, branching on the clicked view's id. The intent field
        // is overwritten on each click.
        switch (v.getId()) {
            case R.id.rl_share:
                sharePopUtils.showAtLocation();
                break;

            case R.id.rl_servcie:
                intent = new Intent(getActivity(), WebviewUI.class);
                intent.putExtra("title", "服务条款");
                // The query's type value selects the page: type=5 here and type=4 for the company
                // introduction below, both with ch=1.
                intent.putExtra("url", getResources().getString(R.string.service_host_address) + "/api/app/news/info?type=5&ch=1");
                startActivity(intent);
                break;
            case R.id.rl_js:
                intent = new Intent(getActivity(), WebviewUI.class);
                intent.putExtra("title", "公司介绍");
                intent.putExtra("url", getResources().getString(R.string.service_host_address) + "/api/app/news/info?type=4&ch=1");
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the share SDK never sees the result of the share activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
