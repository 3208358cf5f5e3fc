/*
 * A Glide bitmap transformation that scales an image to cover the target size and then shifts it,
 * so that a chosen fraction of the overflow is cut from each side. transform picks the axis that
 * overflows, scales by the other axis, and draws through a matrix into a pooled bitmap. equals,
 * hashCode and updateDiskCacheKey all key on the two fractions, so Glide's memory and disk caches
 * can tell instances with different positions apart.
 */
package net.obretro.commons.views.atv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Scales the image to fill the target size, like a center crop, but keeps the part of the image at
 * the given position: xPercentage and yPercentage (0..1) place the crop window, so 0.5/0.0 keeps
 * the horizontal middle and the top edge.
 */
public class PositionedCropTransformation extends BitmapTransformation {

    private static final String ID = "net.obretro.commons.views.atv.PositionedCropTransformation";

    private final float xPercentage;
    private final float yPercentage;

    public PositionedCropTransformation(Context context, float xPercentage, float yPercentage) {
        this.xPercentage = xPercentage;
        this.yPercentage = yPercentage;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A matching size needs no crop, and returning the input tells Glide that no new bitmap
        // was made.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }

        float scale;
        float dx = 0;
        float dy = 0;
        // The aspect ratios are compared by cross-multiplying, without division. A source wider
        // than the target is scaled by height and cropped horizontally; for example, 200x100 into
        // 100x100 gives scale 1.0 and dx = (100 - 200) * 0.5 = -50, which keeps the middle.
        if (toTransform.getWidth() * outHeight > outWidth * toTransform.getHeight()) {
            scale = (float) outHeight / (float) toTransform.getHeight();
            dx = (outWidth - toTransform.getWidth() * scale) * xPercentage;
        } else {
            // A taller or equal aspect is scaled by width and cropped vertically; for example,
            // 100x300 into 100x100 with yPercentage 0 gives dy 0, which keeps the top.
            scale = (float) outWidth / (float) toTransform.getWidth();
            dy = (outHeight - toTransform.getHeight() * scale) * yPercentage;
        }

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Each offset is rounded by adding 0.5 and then truncating toward zero.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        // Falls back to ARGB_8888 when the source reports no config.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(outWidth, outHeight, config);
        // A pooled bitmap may be a reused one, so its alpha flag is set from the source.
        result.setHasAlpha(toTransform.hasAlpha());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, matrix, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PositionedCropTransformation)) {
            return false;
        }
        PositionedCropTransformation other = (PositionedCropTransformation) o;
        return other.xPercentage == xPercentage && other.yPercentage == yPercentage;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * Float.floatToIntBits(xPercentage) + 961 * Float.floatToIntBits(yPercentage);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // Two 4-byte floats fill the 8-byte buffer; these are the same fields that equals
        // compares.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(xPercentage).putFloat(yPercentage).array());
    }
}
