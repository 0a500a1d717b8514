// Stand-in for update-app of com.vector (com.qianwen:update-app, not served on Maven Central): asks the server for a new version and, when there is one, offers it in a dialog and downloads the APK into the cache folder.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.util.Map;

public class UpdateAppManager {

    private final Activity mActivity;
    private final String mUpdateUrl;
    private final Map<String, String> mParams;
    private final HttpManager mHttpManager;
    private final boolean mPost;

    private UpdateAppManager(Builder builder) {
        mActivity = builder.activity;
        mUpdateUrl = builder.updateUrl;
        mParams = builder.params;
        mHttpManager = builder.httpManager;
        mPost = builder.post;
    }

    public void checkNewApp(final UpdateCallback callback) {
        HttpManager.Callback httpCallback = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                UpdateAppBean bean;
                try {
                    bean = callback.parseJson(result);
                } catch (Exception e) {
                    callback.noNewApp(String.valueOf(e.getMessage()));
                    return;
                }
                if (bean != null && "Yes".equals(bean.getUpdate())) {
                    // Goes straight to this stub's own AlertDialog. The update-app library instead
                    // passes the bean to UpdateCallback.hasNewApp, whose default opens the
                    // library's update dialog fragment.
                    showUpdateDialog(bean);
                } else {
                    callback.noNewApp("no new version");
                }
            }

            @Override
            public void onError(String error) {
                callback.noNewApp(error);
            }
        };
        if (mPost) {
            mHttpManager.asyncPost(mUpdateUrl, mParams, httpCallback);
        } else {
            mHttpManager.asyncGet(mUpdateUrl, mParams, httpCallback);
        }
    }

    private void showUpdateDialog(final UpdateAppBean bean) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        String message = bean.getUpdateLog() == null ? "" : bean.getUpdateLog();
        if (bean.getTargetSize() != null && !bean.getTargetSize().isEmpty()) {
            message = bean.getTargetSize() + "\n" + message;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("发现新版本 " + bean.getNewVersion())
                .setMessage(message)
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("立即更新", (dialog, which) -> download(bean));
        if (!bean.isConstraint()) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void download(UpdateAppBean bean) {
        File dir = mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir();
        String name = Uri.parse(String.valueOf(bean.getApkFileUrl())).getLastPathSegment();
        if (name == null || !name.endsWith(".apk")) {
            name = "update.apk";
        }
        final ProgressBar progressBar = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        final AlertDialog progressDialog = new AlertDialog.Builder(mActivity)
                .setTitle("正在下载")
                .setView(progressBar)
                .setCancelable(false)
                .create();
        // Downloads in the foreground behind a modal progress dialog. The library runs the
        // download in its own service and shows progress in a notification.
        mHttpManager.download(bean.getApkFileUrl(), dir.getAbsolutePath(), name, new HttpManager.FileCallback() {
            @Override
            public void onProgress(float progress, long total) {
                progressBar.setProgress(Math.round(progress * 100));
            }

            @Override
            public void onBefore() {
                progressDialog.show();
            }

            @Override
            public void onResponse(File file) {
                // Only closes the dialog. After a finished download the library goes on to install
                // the APK, which this stub never starts.
                progressDialog.dismiss();
            }

            @Override
            public void onError(String error) {
                progressDialog.dismiss();
                Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static class Builder {

        private Activity activity;
        private String updateUrl;
        private Map<String, String> params;
        private HttpManager httpManager;
        private boolean post;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
