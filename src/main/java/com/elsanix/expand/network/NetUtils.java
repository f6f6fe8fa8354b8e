package com.elsanix.expand.network;

import com.elsanix.expand.network.builder.DownloadBuilder;
import com.elsanix.expand.network.builder.PostBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * One OkHttp client for the app; post() starts a request, download() a file download.
 */
public class NetUtils {
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public OkHttpClient getClient() {
        return client;
    }

    public PostBuilder post() {
        return new PostBuilder(this);
    }

    public DownloadBuilder download() {
        return new DownloadBuilder(this);
    }
}
