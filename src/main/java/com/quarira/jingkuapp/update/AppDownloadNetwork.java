/*
 * Connects the update library's HttpManager to the app's own networking. asyncPost asks the app's
 * API for version info using the "apkVersionNo" parameter, runs the request on an IO thread and
 * delivers the result on the main thread. It then hands the result back to the library as a JSON
 * string. download fetches the APK with OkGo into the given directory and file name, and forwards
 * start, progress, success and failure to the library's FileCallback.
 */
package com.quarira.jingkuapp.update;

import android.app.Activity;

import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GsonUtil;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.AppUpdateBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.vector.update_app.HttpManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

/**
 * description :更新网络下载类
 */
public class AppDownloadNetwork implements HttpManager {
    private static final String TAG = "AppDownloadNetwork";

    /**
     * Passed to BaseObserver for version checks; it stays null when the no-argument constructor is
     * used.
     */
    private Activity mActivity;

    public AppDownloadNetwork(Activity activity) {
        this.mActivity = activity;
    }

    public AppDownloadNetwork() {
    }

    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callBack) {
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {
        // The url argument is not used here; the version comes from params key "apkVersionNo",
        // which AppUpdateManager fills, and get returns null if that key is absent.
        new Model().getApi().getAppVersion(params.get("apkVersionNo"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AppUpdateBean>(mActivity, false) {
                    @Override
                    public void onFailing(String message) {
                        callBack.onError(message);
                    }

                    @Override
                    public void onSuccess(AppUpdateBean response) {
                        // The library callback takes a string, so the bean is serialized back to
                        // JSON and AppUpdateManager's parseJson turns it into AppUpdateBean again.
                        callBack.onResponse(GsonUtil.GsonString(response));
                    }
                });

    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        LogUtil.e(TAG, "正在下載--" + url + "--" + path);
        LogUtil.e(TAG, "正在下載fileName--" + fileName);
        // "Accept-Encoding: identity" asks the server not to compress the body, so the byte count
        // and progress track the file itself.
        OkGo.<File>get(url)
                .headers("Accept-Encoding", "identity")
                .execute(new com.lzy.okgo.callback.FileCallback(path, fileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        callback.onResponse(response.body());
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        // The library's onBefore runs after OkGo's own start handling.
                        callback.onBefore();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // The OkGo error detail is dropped and the library only gets a fixed
                        // failure text.
                        callback.onError("下载失败");
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // fraction runs from 0 to 1 and totalSize is in bytes, as reported by
                        // OkGo's Progress.
                        callback.onProgress(progress.fraction, progress.totalSize);
                    }
                });
    }

}
