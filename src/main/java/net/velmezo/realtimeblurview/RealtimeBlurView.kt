package net.velmezo.realtimeblurview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import net.velmezo.shoof.R
import unnamed.BlurPreDrawListener

/**
 * Shows a blurred copy of what the activity window draws behind it, under an overlay colour. Before
 * each frame, BlurPreDrawListener draws the window into a downsampled bitmap and blurs it.
 */
class RealtimeBlurView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    @JvmField internal var downsampleFactor: Float
    @JvmField internal var overlayColor: Int
    @JvmField internal var blurRadius: Float
    @JvmField internal val blurEngine: BlurImpl = GaussianBlurImpl()
    @JvmField internal var dirty = false
    @JvmField internal var bitmapToBlur: Bitmap? = null
    @JvmField internal var blurredBitmap: Bitmap? = null
    @JvmField internal var blurringCanvas: Canvas? = null
    @JvmField internal var rendering = false
    @JvmField internal var captureView: View? = null
    // Set when this view lies in another window than the activity's (a dialog, a bottom sheet),
    // which the activity's redraw doesn't redraw.
    @JvmField internal var alwaysInvalidate = false
    private val paint = Paint()
    private val rectSrc = Rect()
    private val rectDst = Rect()
    private val preDrawListener = BlurPreDrawListener(1, this)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RealtimeBlurView)
        blurRadius = a.getDimension(
            R.styleable.RealtimeBlurView_realtimeBlurRadius,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
        )
        downsampleFactor = a.getFloat(R.styleable.RealtimeBlurView_realtimeDownsampleFactor, 4f)
        overlayColor = a.getColor(R.styleable.RealtimeBlurView_realtimeOverlayColor, 0xAAFFFFFF.toInt())
        a.recycle()
    }

    fun releaseBitmaps() {
        bitmapToBlur?.recycle()
        bitmapToBlur = null
        blurredBitmap?.recycle()
        blurredBitmap = null
    }

    fun release() {
        releaseBitmaps()
        blurEngine.release()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var ctx = context
        while (ctx !is Activity && ctx is ContextWrapper) ctx = ctx.baseContext
        captureView = (ctx as? Activity)?.window?.decorView
        captureView?.let {
            it.viewTreeObserver.addOnPreDrawListener(preDrawListener)
            alwaysInvalidate = it.rootView != rootView
            if (alwaysInvalidate) it.postInvalidate()
        }
    }

    override fun onDetachedFromWindow() {
        captureView?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
        release()
        super.onDetachedFromWindow()
    }

    override fun draw(canvas: Canvas) {
        // Drawn inside its own capture, it stops the capture; a blur view doesn't show in another's.
        if (rendering) throw StopRecordingException()
        if (renderingCount == 0) super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rectDst.right = width
        rectDst.bottom = height
        blurredBitmap?.let {
            rectSrc.right = it.width
            rectSrc.bottom = it.height
            canvas.drawBitmap(it, rectSrc, rectDst, null)
        }
        paint.color = overlayColor
        canvas.drawRect(rectDst, paint)
    }

    companion object {
        /** How many blur views are capturing right now. */
        @JvmField internal var renderingCount = 0
    }
}
