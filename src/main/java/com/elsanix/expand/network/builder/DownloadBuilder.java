/*
 * Downloads a url into a file with OkHttp, streaming the body in 8 KB chunks on OkHttp's thread.
 * Each step is posted to the handler on the main thread, so the calls arrive in order: onStart,
 * then onProgress per chunk, then onFinish. filePath must be set before enqueue. This enqueue
 * takes a DownloadResponseHandler in place of the base class's IResponseHandler.
 */
package com.elsanix.expand.network.builder;

import android.os.Handler;
import android.os.Looper;

import com.elsanix.expand.network.NetUtils;
import com.elsanix.expand.network.response.DownloadResponseHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A GET whose body is saved to filePath. The handler hears, on the main thread, onStart with the
 * length (-1 when unknown), onProgress as the bytes arrive, then onFinish with the file, or
 * onFailure (a partly written file is deleted).
 */
public class DownloadBuilder extends OkHttpRequestBuilder {
    /**
     * One handler on the main looper serves every download, and its posts run in the order they
     * were made.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private File file;

    public DownloadBuilder(NetUtils netUtils) {
        super(netUtils);
    }

    @Override
    public DownloadBuilder url(String url) {
        super.url(url);
        return this;
    }

    public DownloadBuilder filePath(File file) {
        this.file = file;
        return this;
    }

    @Override
    protected Request build() {
        return new Request.Builder().url(url).get().build();
    }

    public void enqueue(final DownloadResponseHandler handler) {
        netUtils.getClient().newCall(build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(handler, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        save(response, handler);
                    } else {
                        // An HTTP error reaches the handler as the status code and the reason
                        // text, for example 404 and its message, and nothing is written.
                        fail(handler, response.code() + " " + response.message());
                    }
                } catch (IOException e) {
                    // A read or write failure leaves a partial file, so it is deleted before the
                    // failure is reported.
                    file.delete();
                    fail(handler, e.getMessage());
                } finally {
                    // Closing here releases the connection whether the body was saved, failed
                    // partway or was never read.
                    response.close();
                }
            }
        });
    }

    private void save(Response response, final DownloadResponseHandler handler) throws IOException {
        // contentLength is -1 when the server sends no length, and that -1 is passed to onStart
        // and to each onProgress.
        final long total = response.body().contentLength();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                handler.onStart(total);
            }
        });
        // Creates any missing parent folders so the FileOutputStream can open the path.
        file.getParentFile().mkdirs();
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                // Takes a final copy of the count for each chunk, because done keeps changing
                // while the posted runnable waits. For example, a 20000-byte body reports 8192,
                // then 16384, then 20000.
                final long current = done;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onProgress(current, total);
                    }
                });
            }
        } finally {
            out.close();
        }
        // Posted after the loop and the close, so onFinish follows the last onProgress and the
        // file is complete.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                handler.onFinish(file);
            }
        });
    }

    private static void fail(final DownloadResponseHandler handler, final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(msg);
            }
        });
    }
}
