package net.velmezo.shoof.library

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.LinearLayout
import net.velmezo.realtimeblurview.RealtimeBlurView
import net.velmezo.shoof.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RealtimeBlurViewTest {

    @Test
    fun blursASharpEdgeDrawnBehindIt() {
        val activity = Screen.launch()
        // Behind the blur view: black on the left half, white on the right half.
        val behind = LinearLayout(activity).apply {
            layoutDirection = View.LAYOUT_DIRECTION_LTR
            addView(View(activity).apply { setBackgroundColor(Color.BLACK) }, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            addView(View(activity).apply { setBackgroundColor(Color.WHITE) }, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        val blur = RealtimeBlurView(activity, null)
        activity.addContentView(FrameLayout(activity).apply {
            addView(behind, FrameLayout.LayoutParams(200, 100))
            addView(blur, FrameLayout.LayoutParams(200, 100))
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        shadowOf(Looper.getMainLooper()).idle()

        val shown = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        blur.draw(Canvas(shown))
        val row = IntArray(200) { Color.red(shown.getPixel(it, 50)) }

        // Under the default white overlay, the far ends keep their own shades and the edge between
        // them comes out as a run of grey steps instead of one jump.
        assertTrue(row[5] < row[95] && row[95] < row[105] && row[105] < row[195])
        assertEquals(255, row[195])
        assertTrue(row.toSet().size > 4)
    }
}
