/*
 * Launches the PictureSelector library's camera or gallery screen from an activity with fixed
 * settings, through one shared instance. Both flows load thumbnails with the engine from
 * GlideUtils, compress the resulting images and leave cropping off. Both hand the result back to
 * the calling activity under PictureConfig.CHOOSE_REQUEST, so that activity's result handling has
 * to match that request code.
 */
package com.quarira.jingkuapp.httputils.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;

public class NBPictureSelector {
    /**
     * Created on the first getInstance call and returned unchanged on every later call.
     */
    private static NBPictureSelector mInstance;

    /**
     * 获得单例实例
     */
    public static NBPictureSelector getInstance() {
        if (mInstance == null) {
            mInstance = new NBPictureSelector();
        }
        return mInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private NBPictureSelector() {
    }

    /**
     * 拍照
     */
    public void initCamera(final Activity activity, int type) {
        // Opens the camera for images only, with exactly one picture allowed and compression at
        // quality 60. The crop-related settings in this chain, such as the 1:1 ratio and the
        // hidden crop frame, are set, but isEnableCrop(false) keeps cropping off. The video flag
        // receives the negation of SdkVersionUtils.checkedAndroid_Q().
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .maxSelectNum(1)
                .isUseCustomCamera(false)
                .minSelectNum(1)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(60)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 图片选择
     */
    public void initGallery(final Activity activity, int maxTotal) {
        // Opens the gallery for images, requiring at least one pick and allowing up to maxTotal. A
        // maxTotal above 1 selects MULTIPLE mode and anything else selects SINGLE. For example, 9
        // allows up to nine pictures, while 1 gives single selection, where isSingleDirectReturn
        // applies. The grid has four columns and includes a camera entry.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .isPageStrategy(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(maxTotal)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(maxTotal > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .synOrAsy(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .isOpenClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
