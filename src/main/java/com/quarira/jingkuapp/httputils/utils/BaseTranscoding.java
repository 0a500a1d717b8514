package com.quarira.jingkuapp.httputils.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 内容：图片转码相关
 */
public class BaseTranscoding {

    /**
     * 图片文件路径转Base64字符串
     *
     * @param imgPath
     * @return Base64字符串
     */
    public static String imageToBase64(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            // A null or empty path returns null without opening anything.
            return null;
        }
        String result = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imgPath);
            // The whole file goes into one array sized from available(), so memory use grows with
            // the image size.
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            // Base64.DEFAULT wraps the output with line breaks.
            result = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception e) {
            // Any failure, such as a missing file, leaves result null instead of throwing.
            e.printStackTrace();
        } finally {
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
        // A null bitmap returns null. JPEG has no alpha channel, so any transparency is lost.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();

                // toByteArray still works after close, because closing a ByteArrayOutputStream has
                // no effect.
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
