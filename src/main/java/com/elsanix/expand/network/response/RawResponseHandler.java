/*
 * Turns a successful OkHttp response into its status code and body text, and delivers both to
 * onSuccess(int, String) on the main thread. If reading the body fails, onFailure gets code -1
 * instead.
 */
package com.elsanix.expand.network.response;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Response;

/**
 * Hands the response's text, or the failure, to the main thread.
 */
public abstract class RawResponseHandler implements IResponseHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract void onSuccess(int statusCode, String responseString);

    @Override
    public abstract void onFailure(int statusCode, String error_msg);

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
    }

    @Override
    public final void onSuccess(final Response response) {
        final String body;
        try {
            // The body is read here, on OkHttp's thread, because the caller closes the response as
            // soon as this method returns.
            body = response.body().string();
        } catch (final IOException e) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    onFailure(-1, e.getMessage());
                }
            });
            return;
        }
        // The code is read before posting so the runnable holds only plain values.
        final int code = response.code();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(code, body);
            }
        });
    }
}
