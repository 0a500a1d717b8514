// Stand-in for OkGo (com.lzy.net:okgo, not served on Maven Central): a request with headers; execute() runs it on a background thread and reports to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

public abstract class Request<T, R extends Request> {

    private static final OkHttpClient sClient = new OkHttpClient();

    private final String url;
    private final Headers.Builder headers = new Headers.Builder();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    public void execute(final Callback<T> callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        callback.onStart(this);
        // Each execute starts its own thread and blocks on the call, where the library enqueues it
        // on OkHttp's dispatcher.
        new Thread(() -> {
            try (okhttp3.Response response = sClient.newCall(new okhttp3.Request.Builder()
                    .url(url).headers(headers.build()).get().build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                final T body = callback.convertResponse(response);
                mainHandler.post(() -> callback.onSuccess(Response.success(body)));
            } catch (final Throwable e) {
                mainHandler.post(() -> callback.onError(Response.<T>error(e)));
            }
        }, "OkGo").start();
    }
}
