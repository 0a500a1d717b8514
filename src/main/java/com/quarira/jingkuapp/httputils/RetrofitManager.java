/*
 * Hands out one shared Retrofit instance for API calls and rebuilds it whenever Constants.BASE_URL
 * differs from the URL it was last built with. Every instance uses the same OkHttp client, whose
 * interceptor adds the stored token as a "token" header on each request. Bodies are converted with
 * Gson, and calls can return RxJava2 types. getDefaults simply delegates to getDefault.
 */
package com.quarira.jingkuapp.httputils;

import android.text.TextUtils;

import com.quarira.jingkuapp.Constants;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.RxTool;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * One client is shared across rebuilds, so timeouts and the interceptor stay the same: 15 s to
     * connect, 30 s to read or write.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                Request request = chain.request();
                // The token is read at send time for each request, so a change to the stored token
                // applies to the next call without a rebuild.
                String token = new IsUsable(RxTool.getContext()).getToken();
                // A null or empty token leaves the request unchanged, with no header.
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header("token", token).build();
                }
                return chain.proceed(request);
            })
            .build();

    private static Retrofit retrofit;
    private static String retrofitUrl;

    /**
     * Rebuilt whenever Constants.BASE_URL has changed since the last build.
     */
    public static synchronized Retrofit getDefault() {
        String url = Constants.BASE_URL;
        // Building on the first call or after a URL change; synchronized keeps retrofit and
        // retrofitUrl consistent when threads call at once.
        if (retrofit == null || !url.equals(retrofitUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(CLIENT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // Recorded after the build, so the next call with the same URL reuses this instance.
            retrofitUrl = url;
        }
        return retrofit;
    }

    public static Retrofit getDefaults() {
        return getDefault();
    }
}
