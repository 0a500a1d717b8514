// Stand-in for OkGo (com.lzy.net:okgo, not served on Maven Central): entry point for GET requests, run on OkHttp 4.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

public class OkGo {

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
