package net.velmezo.loadingoverlay.internal

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import androidx.annotation.Dimension
import java.util.concurrent.TimeUnit

// run a given code after a given period of time

internal fun runAfter(period: Long, unit: TimeUnit, code: () -> Unit) =
    Handler(Looper.getMainLooper()).postDelayed({ code() }, unit.toMillis(period))

// convert a dp value to its corresponding pixel value
internal fun Context.dpToPixel(@Dimension dimenDp: Int) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
        dimenDp.toFloat(),
        resources.displayMetrics
    ).toInt()
