/*
 * Sets up the title, the web view, the presenter and the share pop-up from the intent, then loads
 * the article page and hands the same URL to the pop-up. prepareData uses the web view and pop-up
 * made in setControlBasis, so it depends on that method running first. A finished share comes back
 * through umShareListener, which asks the presenter for share points only when the application
 * holds a token. onActivityResult passes results on to the share SDK.
 */
package com.taldavia.timesark.ui.home.headlines;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.taldavia.timesark.R;
import com.taldavia.timesark.pop.SharePopUtils;
import com.taldavia.timesark.ui.BaseUI;

/**
 * One article (headline, news or help entry): the page the server renders for the "id" extra,
 * under the "title" extra. The page is shared with the "Bytitle" extra as its text; a logged-in
 * user's share earns the share points.
 */
public class HeadlineDetialUI extends BaseUI implements HeadLineDetailsP.HeadLineDetailsFace {
    private WebView webview;
    private String title;
    private SharePopUtils sharePopUtils;
    private HeadLineDetailsP headLineDetailsP;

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
        title = getIntent().getStringExtra("title");
        // A missing or empty "title" extra falls back to a fixed default caption, which is also
        // used as the share title.
        title = TextUtils.isEmpty(title) ? "详情" : title;
        setTitle(title);
        webview = (WebView) findViewById(R.id.webview);
        headLineDetailsP = new HeadLineDetailsP(this, getActivity());
        // The pop-up is anchored on the web view and uses the pop_share layout.
        sharePopUtils = new SharePopUtils(webview, getActivity(), R.layout.pop_share);
        rightVisible(R.drawable.share);
        // A tap on rl_good opens the share pop-up.
        findViewById(R.id.rl_good).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopUtils.showAtLocation();
            }
        });
    }

    @Override
    protected void prepareData() {
        // Callers put the id as text or as a number.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        // An id of 42 gives the host string followed by "/api/app/news/info?id=42&ch=1".
        String url = getResources().getString(R.string.service_host_address) + "/api/app/news/info?id=" + id + "&ch=1";
        webview.loadUrl(url);
        // The share points at the same page URL, with the "Bytitle" extra as its text and an empty
        // fourth argument.
        sharePopUtils.setShare(this, url, title, getIntent().getStringExtra("Bytitle"), "", umShareListener);
    }

    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // An empty token means nobody is logged in, so no points are requested.
            if (!TextUtils.isEmpty(application.getToken())) {
                headLineDetailsP.get_sharepoint();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets the result of the app it opened for sharing, after the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
