/*
 * Wraps an RxJava Observer so that each request can show a loading dialog when subscribed, close
 * it when a value arrives, and turn errors into a message. Subclasses supply onSuccess and
 * onFailing. onError picks the message from network state and exception type. When showLoading is
 * set, it shows that message as an error tip for 1500 ms, then passes it to onFailing.
 */
package com.quarira.jingkuapp.httputils.utils

import android.app.Activity
import android.content.Context
import com.quarira.jingkuapp.widget.StyledDialogUtils
import com.kongzue.dialog.v3.TipDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

abstract class BaseObserver<T>(
    private val activity: Activity, val showLoading: Boolean) : Observer<T> {
    /**
     * Holds the message built during onError.
     */
    private var str: String? = null

    private fun showLoading() {
        if (showLoading)
            StyledDialogUtils.getInstance().loading(activity, "")
    }

    private fun showErrorLoading(errorMsg: String) {
        if (showLoading)
            StyledDialogUtils.getInstance().customLoading(
                activity, errorMsg,
                TipDialog.TYPE.ERROR,
                1500
            )
    }

    private fun dismissLoading() {
        if (showLoading)
            StyledDialogUtils.getInstance().dismissLoading()
    }

    abstract fun onSuccess(response: T)
    abstract fun onFailing(message: String)

    override fun onSubscribe(d: Disposable) {
        showLoading()
    }

    override fun onComplete() {

    }

    override fun onNext(response: T) {
        // The dialog is closed before the subclass callback runs.
        dismissLoading()
        onSuccess(response)
    }

    override fun onError(e: Throwable) {
        LogUtil.e(e.message)
        // Reset so that the finally block still gets a non-null message if the network check
        // throws.
        str = ""
        try {
            // Connectivity is checked first, so any exception while offline yields the
            // poor-network message.
            if (!NetWorkUtils.checkNetState(activity as Context)) {
                str = "您的网络状态差，请稍后重试"
            } else if (e is SocketTimeoutException) {
                str = "请求超时"
            } else if (e is ConnectException) {
                str = "网络连接超时"
            } else if (e is SSLHandshakeException) {
                str = "安全证书异常"
            } else if (e is HttpException) {
                // Only HTTP 404 gets its own message; any other status, such as 500, gets the
                // generic failure text.
                str = if (e.code() == 404) {
                    "请求的地址不存在"
                } else {
                    "请求失败"
                }
            } else if (e is UnknownHostException) {
                str = "域名解析失败"
            } else {
                str = "error:" + e.message
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even if classification throws, so onFailing is called once per error.
            showErrorLoading(str!!)
            onFailing(str!!)
        }
    }
}
