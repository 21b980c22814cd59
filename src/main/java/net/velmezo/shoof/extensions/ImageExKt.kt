/*
 * Moves images between memory, disk and shareable URIs. loadSpriteSheet fetches a sprite sheet
 * through Glide and passes the bitmap, or null, to a callback. extractFrameFromSpriteSheet cuts
 * out the grid cell for a playback position, and the getLocalBitmapUri variants write a bitmap to
 * a timestamped file and return a URI for it.
 */
package net.velmezo.shoof.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Maps the position's fraction of the duration to a cell. Position 30000 of 60000 with 100 frames
 * gives index 50, which is row 5, column 0 in a grid of 10 columns.
 */
fun Bitmap.extractFrameFromSpriteSheet(
    position: Long,
    videoDuration: Long,
    totalFrames: Int,
    cols: Int = 10,
    rows: Int = 10, // ⚠️ Must match sprite layout
): Bitmap? {
    val frameWidth: Int
    val frameHeight: Int

    // Calculate which frame index to show
    val frameIndex = ((position.toFloat() / videoDuration.toFloat()) * totalFrames).toInt()

    return try {
        // Clamping keeps positions past either end on the first or last frame, and a duration of 0
        // turns 0/0 into NaN, which toInt makes 0. If totalFrames is below 1, or the sheet is
        // smaller than the grid so that a cell is 0 pixels, the exception is caught and null is
        // returned.
        val safeFrameIndex = frameIndex.coerceIn(0, totalFrames - 1)

        val row = safeFrameIndex / cols
        val col = safeFrameIndex % cols

        frameWidth = this.width / cols
        frameHeight = this.height / rows

        val srcRect = Rect(
            col * frameWidth,
            row * frameHeight,
            (col + 1) * frameWidth,
            (row + 1) * frameHeight
        )

        val destRect = Rect(0, 0, frameWidth, frameHeight)
        val bitmap = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(this, srcRect, destRect, null)
        bitmap
    } catch (e: Exception) {
        logError("SpriteSheet", "Error extracting frame: ${e.message}")
        null
    }
}

fun Context.loadSpriteSheet(url: String?, onBitmapLoaded: (Bitmap?) -> Unit) {
    if (url.isNullOrEmpty()) {
        onBitmapLoaded(null)
        return
    }

    Glide.with(this)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                logError("Glide","Store the loaded bitmap")
                onBitmapLoaded(resource)
            }

            // After a clear, the bitmap passed earlier must no longer be used. A failed load
            // reports null.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                logError("Glide","spriteSheet load failed")
                onBitmapLoaded(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                logError("Glide","spriteSheet null")
                onBitmapLoaded(null)
            }
        })
}

/**
 * Writes the drawable as a quality-100 JPEG into the external pictures directory. Returns a
 * FileProvider URI on API 24 and later, or a file URI otherwise, and returns null when there is no
 * drawable or an IOException occurs.
 */
fun ImageView.getLocalBitmapUri(activity: Activity): Uri? {
    val drawable = drawable ?: return null
    val bmp: Bitmap = drawable.toBitmap() ?: return null
    var bmpUri: Uri? = null
    try {
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "img${System.currentTimeMillis()}.jpeg")
        val out = FileOutputStream(file)
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.close()
        bmpUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(activity.baseContext, "net.velmezo.shoof.provider", file)
        else Uri.fromFile(file)
    } catch (e: IOException) {
        firebaseCrash(e)
    }
    return bmpUri

}

/**
 * Works like the ImageView variant but writes a PNG into an images folder under the cache
 * directory, which mkdirs creates if it is missing.
 */
fun Bitmap.getLocalBitmapUri(activity: Activity): Uri? {
    var bmpUri: Uri? = null
    try {
        val file = File(activity.cacheDir, "images")
        file.mkdirs()
        val file1 = File(file, "img${System.currentTimeMillis()}.png")
        val out = FileOutputStream(file1)
        this.compress(Bitmap.CompressFormat.PNG, 90, out)
        out.flush()
        out.close()
        bmpUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(activity.baseContext, "net.velmezo.shoof.provider", file1)
        else Uri.fromFile(file1)
    } catch (e: IOException) {
        firebaseCrash(e)
    }
    return bmpUri

}
