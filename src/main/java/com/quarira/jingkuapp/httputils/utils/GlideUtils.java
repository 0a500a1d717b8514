/*
 * Loads images into ImageViews through Glide, with plain, centre-cropped, rounded-corner, circular
 * and bordered-circle variants. Each public loader first goes through with(), which skips the load
 * when the context is an Activity that is finishing or destroyed. Corner radii and border widths
 * are turned from dp into px through CrossoverTools.dip2px. CircleBorder is a custom
 * transformation whose equality and cache key depend on its width and colour. GlideEngine adapts
 * Glide to PictureSelector; it is created on the first createGlideEngine call and shared after
 * that.
 */
package com.quarira.jingkuapp.httputils.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Image loading through Glide. The source is a URL string or a drawable/mipmap resource id.
 * Sizes (border width, corner radius) are in dp.
 */
public class GlideUtils {

    /**
     * Filled in by createGlideEngine on first use and returned on every later call.
     */
    private static ImageEngine glideEngine;

    /**
     * null when the context is an Activity that is already gone, where Glide refuses to load.
     */
    private static RequestManager with(Context context) {
        // Contexts that aren't Activities, such as the application context, always get a request
        // manager.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return null;
        }
        return Glide.with(context);
    }

    public static void LoadImage(Context context, String url, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager != null) {
            // centerCrop fills the whole view and cuts off whatever overflows it.
            manager.load(url).centerCrop().into(imageView);
        }
    }

    public static void LoadImage(Context context, int resId, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager != null) {
            manager.load(resId).centerCrop().into(imageView);
        }
    }

    /**
     * Keeps the image's own proportions inside the view (no centre crop).
     */
    public static void LoadNoCenterImage(Context context, String url, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager != null) {
            manager.load(url).into(imageView);
        }
    }

    public static void LoadNoCenterImage(Context context, int resId, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager != null) {
            manager.load(resId).into(imageView);
        }
    }

    /**
     * Makes the same request as LoadNoCenterImage for a resource id, with no transformation.
     */
    public static void LoadImageWithLocation(Context context, int resId, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager != null) {
            manager.load(resId).into(imageView);
        }
    }

    public static void LoadCornersImage(Context context, String url, int radius, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager != null) {
            // Cropping comes first, so the corners are rounded on the cropped image. Math.max
            // keeps the radius at least 1 px, because Glide's RoundedCorners needs a positive
            // radius. For example, 4 dp at density 3 gives 12 px, and 0 dp gives 1 px.
            manager.load(url)
                    .transform(new CenterCrop(), new RoundedCorners(Math.max(1, CrossoverTools.dip2px(context, radius))))
                    .into(imageView);
        }
    }

    public static void LoadImageWithSizeAndCorners(Context context, String url, int width, int height, int radius, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager != null) {
            // override takes width and height in px, unlike radius, which is in dp.
            manager.load(url)
                    .apply(new RequestOptions().override(width, height))
                    .transform(new CenterCrop(), new RoundedCorners(Math.max(1, CrossoverTools.dip2px(context, radius))))
                    .into(imageView);
        }
    }

    public static void LoadCircleUnBorderImage(Context context, String url, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager != null) {
            manager.load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        }
    }

    /**
     * A round image with a ring of borderWidth dp in the colour resource borderColorRes; a width
     * of 0 gives no ring.
     */
    public static void LoadCircleImage(Context context, String url, ImageView imageView, int borderWidth, int borderColorRes) {
        RequestManager manager = with(context);
        if (manager != null) {
            // For example, a 2 dp border at density 3 gives 6 px. borderColorRes is a colour
            // resource id, resolved here to a colour value.
            int width = CrossoverTools.dip2px(context, borderWidth);
            int color = ContextCompat.getColor(context, borderColorRes);
            manager.load(url).apply(RequestOptions.bitmapTransform(new CircleBorder(width, color))).into(imageView);
        }
    }

    public static ImageEngine createGlideEngine() {
        if (glideEngine == null) {
            glideEngine = new GlideEngine();
        }
        return glideEngine;
    }

    /**
     * Crops the bitmap to a circle and, for a positive width, draws a ring of borderWidth px in
     * borderColor on top of it.
     */
    private static class CircleBorder extends BitmapTransformation {

        private final int borderWidth;
        private final int borderColor;

        CircleBorder(int borderWidth, int borderColor) {
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // circleCrop returns an outWidth by outHeight bitmap with the image inside a circle,
            // and the ring is drawn onto that bitmap.
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            if (borderWidth > 0) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(borderWidth);
                paint.setColor(borderColor);
                // A stroke is centred on its path, so drawing at radius minus half the width keeps
                // the ring inside the circle. For example, a 100 px bitmap with a 6 px ring draws
                // at radius 47, so the stroke covers 44 to 50 px.
                float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
                new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius - borderWidth / 2f, paint);
            }
            return circle;
        }

        @Override
        public boolean equals(Object o) {
            // Width and colour both count in equality, hashCode and the disk cache key, so one URL
            // loaded with different borders is cached as separate entries.
            return o instanceof CircleBorder && ((CircleBorder) o).borderWidth == borderWidth
                    && ((CircleBorder) o).borderColor == borderColor;
        }

        @Override
        public int hashCode() {
            return (CircleBorder.class.getName() + borderWidth + "_" + borderColor).hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key text is the class name, the width, "_" and the colour, encoded as UTF-8.
            messageDigest.update((CircleBorder.class.getName() + borderWidth + "_" + borderColor).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * PictureSelector's image engine: the album grid, folders, previews and GIFs through Glide.
     */
    private static class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // into() starts the request and returns at once, so onHideLoading runs right after the
            // load begins rather than when it ends.
            if (callback != null) {
                callback.onShowLoading();
            }
            Glide.with(context).load(url).into(imageView);
            if (callback != null) {
                callback.onHideLoading();
            }
        }

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                              SubsamplingScaleImageView longImageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            // asBitmap decodes folder covers as a still image, which is the first frame for a GIF,
            // and sizes them to 180 by 180 px, centre-cropped.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).asGif().load(url).into(imageView);
        }

        @Override
        public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            // Grid thumbnails are decoded at 200 by 200 px and centre-cropped.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }
    }
}
