/*
 * Center-crop bitmap transformation: it scales the source uniformly until it covers the requested
 * width and height, centers it, and draws it into a bitmap taken from the reusable pool. The
 * overflow on one axis is cut off. A fixed byte identifier feeds the cache digest. Equality and
 * hashing treat every instance as the same, so cache keys for this transformation always match.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BitmapTransformationBase {
    /**
     * Identifier bytes written into the digest; changing them changes every cache key built from
     * this transformation.
     */
    public static final byte[] b = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Digestible.utf8Charset);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(b);
    }

    @Override
    public final Bitmap transformBitmap(ReusableBitmapPool pool, Bitmap toTransform, int i, int i2) {
        float f;
        float f2;
        float f3;
        // reading the field makes sure BitmapTransforms is initialised first
        Paint paint = BitmapTransforms.defaultPaint;
        // When the source already has the target size, the input bitmap itself is returned and no
        // pooled bitmap is taken.
        if (toTransform.getWidth() == i && toTransform.getHeight() == i2) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Cross-multiplying compares aspect ratios without division. Example: a 200x100 source
        // into 100x100 gives 20000 > 10000, so scale = 100/100 = 1 and the x offset is (100 - 200)
        // * 0.5 = -50, which cuts 50 pixels from each side.
        if (width * i2 > i * height) {
            float scale = (float) i2 / height;
            f = (i - (toTransform.getWidth() * scale)) * 0.5f;
            f2 = 0.0f;
            f3 = scale;
        } else {
            float scale2 = (float) i / width;
            f2 = (i2 - (toTransform.getHeight() * scale2)) * 0.5f;
            f3 = scale2;
            f = 0.0f;
        }
        matrix.setScale(f3, f3);
        // Adding 0.5 before the int cast rounds the offset to a whole pixel.
        matrix.postTranslate((int) (f + 0.5f), (int) (f2 + 0.5f));
        // Sources with a null config get ARGB_8888, so the pool is never asked for a null config.
        Bitmap bitmap = pool.obtain(i, i2, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(toTransform.hasAlpha());
        BitmapTransforms.drawWithMatrix(toTransform, bitmap, matrix);
        // The size-mismatch log is emitted only when the tag is loggable at DEBUG (level 3); the
        // new bitmap is returned in both branches.
        if (!bitmap.equals(toTransform) && (bitmap.getWidth() != toTransform.getWidth() || bitmap.getHeight() != toTransform.getHeight())) {
            if (Log.isLoggable("GlideMemoryTracking", 3)) {
                CoroutineScopes.logSizeMismatch(null, bitmap, toTransform.getWidth(), toTransform.getHeight());
            }
            return bitmap;
        }
        return bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with an equals that depends only on the class.
        return -599754482;
    }
}
