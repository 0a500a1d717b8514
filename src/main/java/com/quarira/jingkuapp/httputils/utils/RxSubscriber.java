/*
 * Base Reactive Streams subscriber for network calls that turns failures into user-readable
 * messages. Subclasses implement _onNext for each item and _onError for a message string. onError
 * picks the message from the exception type, then always dismisses the shared loading dialog.
 */
package com.quarira.jingkuapp.httputils.utils;

import android.content.Context;

import com.quarira.jingkuapp.widget.StyledDialogUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.HttpException;

/**
 * RxJava2请求的回调封装类，相当于Observer
 */
public abstract class RxSubscriber<T> implements Subscriber<T> {
    @Override
    public void onSubscribe(Subscription s) {
        // Requesting Long.MAX_VALUE is unbounded demand under Reactive Streams, so items are never
        // held back.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        try {
            if (e instanceof SocketTimeoutException) {
                _onError("请求超时");

            } else if (e instanceof ConnectException) {
                _onError("网络连接超时");

            } else if (e instanceof SSLHandshakeException) {
                _onError("安全证书异常");

            } else if (e instanceof HttpException) {
                // Only 504 and 404 get specific texts; any other HTTP status gets the generic
                // failure text.
                if (((HttpException) e).code() == 504) {
                    _onError("网络异常,请检查您的网络状态");

                } else if (((HttpException) e).code() == 404) {
                    _onError("请求的地址不存在");

                } else {
                    _onError("请求失败");
                }
            } else if (e instanceof UnknownHostException) {
                _onError("域名解析失败");
            } else {
                // Fallback for every other exception type; a null message yields "error:null".
                _onError("error:" + e.getMessage());
            }
        } catch (Exception e1) {
            // Anything thrown by a subclass's _onError is printed and swallowed, and the finally
            // block still runs.
            e1.printStackTrace();
        } finally {
            StyledDialogUtils.getInstance().dismissLoading();
        }
    }

    @Override
    public void onComplete() {
        LogUtil.d("onComplete");
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String msg);

    /**
     * Works only after RxTool.init has been called; before that, RxTool.getContext throws.
     */
    public Context getContext() {
        return RxTool.getContext();
    }

}
