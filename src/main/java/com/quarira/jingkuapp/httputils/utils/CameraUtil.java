/*
 * Starts the camera or the gallery picker for an image, asking for runtime permissions first, and
 * turns picked images into compressed bytes. The capture target lives in static state: createDir
 * sets the folder that openCamera writes into, and openCamera stores the target Uri in imageUri so
 * the caller's onActivityResult for TAKE_PHOTO can read the photo. When a permission is requested
 * instead, the caller's permission callback must see REQUEST_CODE_CAMERA or REQUEST_CODE_ALBUM and
 * call openCamera or openAlbum itself.
 */
package com.quarira.jingkuapp.httputils.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CameraUtil {
    /**
     * Overwritten on each openCamera call, so only the latest capture target is kept.
     */
    public static Uri imageUri;
    public static final int TAKE_PHOTO = 1;
    public static final int CHOOSE_PHOTO = 2;

    public static final int ACT_CROP = 3; //裁剪

    public static final int REQUEST_CODE_CAMERA = 3;
    public static final int REQUEST_CODE_ALBUM = 4;
    private static File dir;


    //检测SD卡是否存在
    public static boolean isSDExit() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    //检测文件夹是否存在，不存在则创建
    public static boolean createDir(String fileFolder) {
        // Stores the folder in dir even when it already exists; returns true only when mkdirs
        // creates it, and false both when it already existed and when creation fails.
        dir = new File(fileFolder);
        if (!dir.exists()) {
            return dir.mkdirs();
        }
        return false;
    }

    //选择头像
    public static void choicePhoto(Activity activity) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("拍照", (dialog, which) -> {
                    // Runtime permissions exist only from API 23, so older versions open the
                    // camera directly.
                    if (Build.VERSION.SDK_INT >= 23) {
                        List<String> permissions=new ArrayList<>();
                        if (activity.checkSelfPermission(Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            permissions.add(Manifest.permission.CAMERA);
                        }
                        if (permissions.size()==0){
                            openCamera(activity);
                        }else {
                            activity.requestPermissions(permissions.toArray(new String[permissions.size()]),
                                    REQUEST_CODE_CAMERA);
                        }
                    } else {
                        openCamera(activity);
                    }
                })
                .setNegativeButton("系统相册",(dialog, which) -> {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.
                            WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{ Manifest.
                                permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ALBUM);
                    } else {
                        openAlbum(activity);
                    }
                }).show();
    }

    //打开相机
    public static void openCamera(Activity activity) {
        //创建File对象，用于存储拍照后的图片
        Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File outputImage = new File(dir,"quarira"+ new Date().getTime()+".jpg");
        // From API 24 a file Uri handed to another app throws FileUriExposedException for apps
        // targeting that level, so a FileProvider content Uri is used and read access is granted
        // to the camera app.
        if (Build.VERSION.SDK_INT < 24) {
            imageUri = Uri.fromFile(outputImage);
        } else {
            imageUri = FileProvider.getUriForFile(activity, "com.quarira.jingkuapp.fileProvider", outputImage);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, TAKE_PHOTO);  //启动相机程序
    }

    //打开相册
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, CHOOSE_PHOTO);  //启动相册
    }

    //Uri转byte[]
    public static byte[] getImgByteFromUri(Activity activity, Uri uri) throws IOException {
        // getBitmap decodes the whole image; the loop below recompresses until the size in whole
        // kilobytes is at most 200 or quality drops below zero.
        Bitmap bmp = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);  //生成bitmap
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //图片压缩到200KB以下再上传
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int quality = 90; // 图片清晰度(0~100);
        while (true) {
            // Size is tested with integer division, so up to 205823 bytes passes; otherwise the
            // image is redone at quality 90, 80 and so on down to 0, after which quality is -10
            // and the loop ends with whatever the last pass produced.
            if (baos.toByteArray().length / 1024 > 200 && quality >= 0) {
                baos.reset();
                bmp.compress(Bitmap.CompressFormat.PNG, quality, baos);
                quality = quality - 10;
            } else {
                break;
            }
        }
        return baos.toByteArray();
    }

    //从相册结束后的操作
    public static void galleryBack(Activity activity, Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA}; //图片路径列
        // query may return null, in which case nothing happens; an empty result skips the crop but
        // still closes the cursor.
        Cursor cursor = activity.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // The DATA column gives a filesystem path, which is wrapped as a file Uri before
                // cropping.
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA); //返回一个指定列名称的列索引值
                String path = cursor.getString(column_index); //取出图片路径
                File file = new File(path);
                startCrop(activity, Uri.fromFile(file));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

    }

    public static void startCrop(Activity activity, Uri imgUri) {
    }

}
