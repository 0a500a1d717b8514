/*
 * Small helpers for image paths: blanking remote addresses, prefixing relative paths with a fixed
 * image host, and downloading a remote image to compute its integer width-to-height ratio.
 */
package com.quarira.jingkuapp.httputils.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PicProcess {

    /**
     * 网络图片地址返回空串，其余原样返回
     */
    public static String picAudit(String picOld) {

        // Besides strings containing "http" anywhere, null also becomes an empty string.
        if (picOld != null) {
            if (picOld.contains("http")) {
                return "";
            } else {
                return picOld;
            }
        } else {
            return "";
        }
    }

    /**
     * 为相对路径补全图片域名
     */
    public static String picDetection(String imgPath) {
        // Empty paths and paths already containing "http" pass through unchanged. Any other path,
        // such as "a/b.jpg", gets the fixed host prepended. imgPath must not be null.
        if (imgPath.length() == 0 || imgPath.contains("http")) {
            return imgPath;
        } else {
            return "http://img.app.example/" + imgPath;
        }
    }

    /**
     * 获取网络图片的宽高比例
     *
     * @param picUrl 图片的网络地址
     */
    public static int getImgWH(String picUrl) throws Exception {
        // Downloads and decodes the whole image just to read its size. The finally blocks close
        // the stream and disconnect even when decoding throws.
        URL url = new URL(picUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setDoInput(true);//允许输入流，即允许下载
        int iw;
        int ih;
        try {
            connection.connect();
            InputStream is = connection.getInputStream();//获取输入流
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                iw = bitmap.getWidth();
                ih = bitmap.getHeight();
                bitmap.recycle();
            } finally {
                is.close();
            }
        } finally {
            connection.disconnect();
        }

        // Integer division truncates. For example, 1200x500 gives 2, while a taller image such as
        // 500x1200 gives 0, which the check below raises to 1.
        int result = iw / ih;
        LogUtil.d("图片宽高" + iw + "-" + ih + "--比例" + result);
        //图片比例不大于零时返回1
        if (result <= 0) {
            result = 1;
        }
        return result;
    }
}
