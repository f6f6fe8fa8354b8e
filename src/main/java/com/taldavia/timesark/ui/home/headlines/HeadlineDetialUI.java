package com.taldavia.timesark.ui.home.headlines;

import android.text.TextUtils;
import android.webkit.WebView;

import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;

/**
 * One article (headline, news or help entry): the page the server renders for the "id" extra,
 * under the "title" extra.
 */
public class HeadlineDetialUI extends BaseUI {
    private WebView webview;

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
        String title = getIntent().getStringExtra("title");
        setTitle(TextUtils.isEmpty(title) ? "详情" : title);
        webview = (WebView) findViewById(R.id.webview);
    }

    @Override
    protected void prepareData() {
        // Callers put the id as text or as a number.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        webview.loadUrl(getResources().getString(R.string.service_host_address) + "/api/app/news/info?id=" + id + "&ch=1");
    }
}
