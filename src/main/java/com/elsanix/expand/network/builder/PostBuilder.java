/*
 * Builds a POST from the fields and files collected so far. With no files, the fields are sent
 * url-encoded; otherwise every field and every file becomes a part of a multipart/form-data body.
 * Both kinds keep the order they were added in.
 */
package com.elsanix.expand.network.builder;

import com.elsanix.expand.network.NetUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST of form parameters, sent as multipart when files are added.
 */
public class PostBuilder extends OkHttpRequestBuilder {
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    public PostBuilder(NetUtils netUtils) {
        super(netUtils);
    }

    public PostBuilder params(Map<String, String> params) {
        // Copies the entries, so a repeated key replaces the earlier value, and later changes to
        // the caller's map have no effect.
        this.params.putAll(params);
        return this;
    }

    public PostBuilder addFile(String name, File file) {
        // A second file added under the same name replaces the first.
        files.put(name, file);
        return this;
    }

    @Override
    protected Request build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value is sent as an empty string, not dropped.
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                // Each file part uses the file's own name as its filename and the generic binary
                // media type.
                multipart.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
            }
            body = multipart.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }
}
