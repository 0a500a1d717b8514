/*
 * Reads an image file from disk, encodes its bytes as Base64 and sends them through the Api upload
 * call as a data URI string. uploadImage wraps the read in a deferred Observable and imageToBase64
 * does the file work; a private helper can also Base64-encode a Bitmap after JPEG compression.
 */
package com.quarira.jingkuapp.httputils.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * 内容：图片转码相关
 */
public class BaseTranscoding {

    /**
     * Uploads the picture at imgPath as a data URI labelled PNG. The file is read and encoded only
     * when the request is subscribed to, so subscribeOn moves that work off the main thread too.
     */
    public static Observable<UploadPicBean> uploadImage(final Api api, final String imgPath) {
        return Observable.defer(new Callable<ObservableSource<UploadPicBean>>() {
            @Override
            public ObservableSource<UploadPicBean> call() {
                return api.getFileImg("data:image/png;base64," + imageToBase64(imgPath));
            }
        });
    }

    /**
     * 图片文件路径转Base64字符串
     *
     * @param imgPath
     * @return Base64字符串
     */
    public static String imageToBase64(String imgPath) {
        // Returns null for a null or empty path, and also when opening or reading the file throws,
        // since the catch only logs the error.
        if (TextUtils.isEmpty(imgPath)) {
            return null;
        }
        String result = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imgPath);
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            // Base64.DEFAULT inserts a line break every 76 output characters, so the result spans
            // several lines.
            result = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed even after a failure; a failing close is only logged and does
            // not change the result.
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Bitmap转Base64字符串
     *
     * @param bitmap
     * @return Base64字符串
     */
    private static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality 100 asks for the least lossy JPEG; a null bitmap skips this block and
                // the method returns null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();

                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // written bytes, and the second close in finally changes nothing.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
