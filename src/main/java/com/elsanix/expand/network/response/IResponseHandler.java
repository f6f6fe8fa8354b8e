/*
 * Callbacks for an OkHttp request: failure with a code and message, byte progress, and the raw
 * Response on success.
 */
package com.elsanix.expand.network.response;

import okhttp3.Response;

/**
 * 请实现该接口，将实际对ui的操作放在主线程中。
 */
public interface IResponseHandler {

    void onFailure(int errorCode, String error_msg);

    void onProgress(long currentBytes, long totalBytes);

    /**
     * 需要实现该方法，将实际对ui的操作放在主线程中。
     */
    void onSuccess(Response response);
}
