package com.elsanix.expand.network.builder;

import com.elsanix.expand.network.NetUtils;
import com.elsanix.expand.network.response.IResponseHandler;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What every request has: the client, the url, and sending it with a response handler.
 */
public abstract class OkHttpRequestBuilder {
    protected final NetUtils netUtils;
    protected String url;

    protected OkHttpRequestBuilder(NetUtils netUtils) {
        this.netUtils = netUtils;
    }

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    protected abstract Request build();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Sends the request. A failure reaches the handler on the main thread; a response on OkHttp's
     * thread, where its body can be read.
     */
    public void enqueue(final IResponseHandler handler) {
        netUtils.getClient().newCall(build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                fail(handler, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        handler.onSuccess(response);
                    } else {
                        fail(handler, response.code(), response.message());
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(final IResponseHandler handler, final int code, final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(code, msg);
            }
        });
    }
}
