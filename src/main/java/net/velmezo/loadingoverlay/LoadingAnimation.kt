package net.velmezo.loadingoverlay

import androidx.annotation.Dimension
import androidx.annotation.RawRes

/**
 * The Lottie animation the overlay shows: a raw resource (0 for a plain ProgressBar) drawn in a
 * dimens-dp square.
 */
data class LoadingAnimation(
    @RawRes val rawRes: Int,
    @Dimension val dimens: Int
)
