// Stand-in for OkGo (com.lzy.net:okgo, not served on Maven Central): saves the response body to destFileDir/destFileName and posts the download progress on the main thread.
package com.lzy.okgo.callback;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback implements Callback<File> {

    private final String destFileDir;
    private final String destFileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
    }

    @Override
    public void onError(Response<File> response) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    private void postProgress(long currentSize, long totalSize) {
        final Progress progress = new Progress();
        progress.totalSize = totalSize;
        progress.fraction = totalSize > 0 ? (float) currentSize / totalSize : 0;
        mainHandler.post(() -> downloadProgress(progress));
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            // Without a name, the URL's last path segment is used; OkGo reads a
            // Content-Disposition header first.
            name = Uri.parse(response.request().url().toString()).getLastPathSegment();
        }
        // A null destFileDir is not replaced by a default download folder here, as OkGo does.
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name);
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body");
        }
        long totalSize = body.contentLength();
        long currentSize = 0;
        long lastPost = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                currentSize += read;
                long now = SystemClock.uptimeMillis();
                if (now - lastPost >= 100) {
                    lastPost = now;
                    postProgress(currentSize, totalSize);
                }
            }
        }
        postProgress(currentSize, totalSize > 0 ? totalSize : currentSize);
        return file;
    }
}
