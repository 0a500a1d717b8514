/*
 * Downsamples a local image to fit a 600 by 600 box and writes it to a fixed file under external
 * storage. Sizing uses two decodes. A bounds-only decode fills the Options with the original
 * dimensions, caculateSampleSize turns them into a power-of-two inSampleSize, and a second decode
 * loads the reduced bitmap. Each call writes to the same output file, and its folder and file are
 * kept in static fields that every call overwrites.
 */
package com.quarira.jingkuapp.httputils.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PicUtil {

    /**
     * Reassigned on each setImageBitmap call; they hold the output folder and file of the latest
     * call.
     */
    private static File myFile, myChildFile;

    // 按比例缩小图片后保存到外部存储，返回保存的文件路径
    public static String setImageBitmap(String imageUri) {
        // Returns the written file's absolute path, or an empty string when writing fails with an
        // I/O error. Example: a 2400x1800 source is decoded with inSampleSize 4, giving about
        // 600x450.
        String resultBitmap = "";
        // 1.只读取图片的宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 只读图片的size
        // With inJustDecodeBounds set, only outWidth and outHeight are filled, which
        // caculateSampleSize reads next.
        BitmapFactory.decodeFile(imageUri, options); // 只读图片的size返回的bitmap值为null

        // 2.计算缩放比例
        int screenWidth = 600;
        options.inSampleSize = caculateSampleSize(options, screenWidth, screenWidth);
        // Must be cleared before the second decode; otherwise it would again load only the bounds
        // and return null.
        options.inJustDecodeBounds = false; // 计算好压缩比例后，这次可以去加载原图了
        Bitmap bitmap = BitmapFactory.decodeFile(imageUri, options); // 解析到内存
        LogUtil.d("所占内存", "-" + bitmap.getByteCount() + "宽" + bitmap.getWidth() + "高" + bitmap.getHeight());

        //输出流
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Compresses into memory first, so the file write below is one array write.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream);
        try {
            myFile = new File(Environment.getExternalStorageDirectory() + File.separator + "photoTest" + File.separator);
            if (!myFile.exists()) {
                myFile.mkdir();
            }
            // createNewFile runs only when the file is missing. The FileOutputStream then
            // truncates it, so the previous result is overwritten.
            myChildFile = new File(Environment.getExternalStorageDirectory() + File.separator + "photoTest" + File.separator, "resultImg.jpg");
            if (!myChildFile.exists()) {
                myChildFile.createNewFile();
            }
            FileOutputStream myFos = new FileOutputStream(myChildFile);
            myFos.write(outputStream.toByteArray());
            myFos.flush();
            myFos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e1) {
            e1.printStackTrace();
            return "";
        }

        if (myChildFile.exists()) {
            LogUtil.d("图片路径", myChildFile.getAbsolutePath());
            resultBitmap = myChildFile.getAbsolutePath();
        } else {
            resultBitmap = "";
        }
        return resultBitmap;
    }
    /**
     * Reads the bounds of originImg.jpg in the external storage root, then decodes it at the
     * caller's insampleSize, used as given without the rounding that caculateSampleSize applies.
     */
    public static void compress(int insampleSize){
        // 获取资源图片
        File folder = Environment.getExternalStorageDirectory();
        File file = new File(folder,"originImg.jpg");
        // 获取原始图片的宽高信息
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(),options);

        options.inJustDecodeBounds = false;
        // 设置缩放比例
        options.inSampleSize = insampleSize;
        // 按照缩放比例加载内存
        BitmapFactory.decodeFile(file.getAbsolutePath(),options);

    }

    // 根据最终页面UI需要展示的尺寸宽高，计算出适配比例
    public static int caculateSampleSize(BitmapFactory.Options options, int reWidth, int reHeight) {
        // Doubles inSampleSize from 1 until both sides, divided by it, fit within reWidth and
        // reHeight; images already within bounds keep 1. Example: 2400x1800 against 600x600 steps
        // through 1, 2 and 4, stopping because 600 and 450 fit. A bounds decode must have filled
        // options beforehand.
        int originalWidth = options.outWidth;
        int originalheight = options.outHeight;
        int inSampleSize = 1;
        if (originalWidth > reWidth || originalheight > reHeight) {

            int halfWidth = originalWidth / 2;
            int halfHeight = originalheight / 2;
            while ((originalWidth / inSampleSize) > reWidth
                    || (originalheight / inSampleSize) > reHeight) {
                inSampleSize *= 2;
            }
        }
        LogUtil.d("比例", inSampleSize + "宽" + originalWidth + "高" + originalheight);
        // The loop only yields powers of two, so this rounding returns the same value.
        return inSampleSizeFor(inSampleSize);
    }

    // 获取内存分配大小
    @SuppressLint("NewApi")
    private static int getBitmapSize(Bitmap bmp) {
        // Uses the size query matching the running API level: allocation size from KitKat on, byte
        // count from API 12, else row bytes times height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bmp.getAllocationByteCount(); // 4.4及以上系统
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bmp.getByteCount(); // API 12
        }
        return bmp.getRowBytes() * bmp.getHeight(); // earlier version
    }

    // 取不大于scale的最大2的n次方值
    private static int inSampleSizeFor(int scale) {
        // 把最高位的1向低位铺满
        scale |= scale >>> 1;
        // Together with the shift above, these copy the highest set bit into every lower bit; for
        // example, 6 (110) becomes 7 (111).
        scale |= scale >>> 2;
        scale |= scale >>> 4;
        scale |= scale >>> 8;
        scale |= scale >>> 16;
        int result = 1;
        // A negative input stays negative after the shifts, so result stays 1.
        if (scale >= 0) { //判断是否是正数
            if (scale >= 1 << 30) { //最大数即2的30次方
                result = 1 << 30;
            } else {
                result = scale + 1;
            }
        }
        // Adding one gave the next power of two above the input, and halving that gives the
        // largest power of two not above it: 6 becomes 7, then 8, then 4. This holds for inputs
        // from 1 up to 2^30-1, and an input of 0 yields 1.
        int half = result >>> 1;
        return half != 0 ? half : result;
    }
}
