/*
 * Decodes drawable resources into bitmaps, puts them on views, and later takes them off and
 * recycles them, so a large image is held only while its screen is shown. Both ViewSetBitmap
 * overloads end in setBitmap, which uses the image slot for an ImageView and the background for
 * any other view. RecycleBitmap reads back from the same slot.
 */
package com.example.administrator.xzysoftv.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * 图片在onStart中设置,在onStop中回收,避免大图常驻内存
 */
public class BitmapUtils {

    /**
     * 按需要的宽高压缩后设置,ImageView设为图片,其他View设为背景
     */
    public static void ViewSetBitmap(View view, Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only reads the image size into outWidth and outHeight; it allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int inSampleSize = 1;
        // The sample doubles while the next halving still meets both requested sides. Example: a
        // 1920x1080 image asked for 480x270 passes at 2 and at 4, then fails at 8 (240 wide), so
        // the sample is 4 and the bitmap decodes at 480x270.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        // Bounds-only mode must be turned off, or the second decode would also return no bitmap.
        options.inJustDecodeBounds = false;
        setBitmap(view, res, BitmapFactory.decodeResource(res, resId, options));
    }

    /**
     * 原尺寸设置
     */
    public static void ViewSetBitmap(ImageView view, Resources res, int resId) {
        setBitmap(view, res, BitmapFactory.decodeResource(res, resId));
    }

    private static void setBitmap(View view, Resources res, Bitmap bitmap) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackgroundDrawable(new BitmapDrawable(res, bitmap));
        }
    }

    /**
     * 从View上取下图片并回收
     */
    public static void RecycleBitmap(View view) {
        Drawable drawable;
        if (view instanceof ImageView) {
            drawable = ((ImageView) view).getDrawable();
            ((ImageView) view).setImageDrawable(null);
        } else {
            drawable = view.getBackground();
            view.setBackgroundDrawable(null);
        }
        // The drawable is taken off the view before its bitmap is recycled, so the view is not
        // left drawing a recycled bitmap. Only a BitmapDrawable is recycled; other drawables are
        // just detached.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
