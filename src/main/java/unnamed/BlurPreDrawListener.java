/*
 * Pre-draw listener that does one of two jobs per instance, chosen by kind. For the blur kind it
 * sizes two off-screen bitmaps to the view divided by the downsample factor, reallocating them
 * when that size changes, and prepares the blur engine when the view is dirty. It then draws the
 * capture view's background and content into the small canvas, offset to this view's screen
 * position, and blurs the result into the output bitmap. The rendering flag and the shared
 * rendering counter bracket that draw. Every return is true, so the draw is never cancelled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import net.velmezo.realtimeblurview.BlurImpl;
import net.velmezo.realtimeblurview.RealtimeBlurView;
import net.velmezo.realtimeblurview.StopRecordingException;

/**
 * Kind 0 runs the coordinator layout's pre-draw pass, onChildViewsChanged(0); any other kind
 * redraws the blur of the captured view.
 */
public final class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    /**
     * Must be a CoordinatorLayout when kind is 0 and a RealtimeBlurView otherwise, since each
     * branch uses it as that type.
     */
    public final View view;

    public BlurPreDrawListener(int i, View view) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                // onChildViewsChanged is package-private in the served CoordinatorLayout.
                try {
                    java.lang.reflect.Method method = CoordinatorLayout.class.getDeclaredMethod("onChildViewsChanged", int.class);
                    method.setAccessible(true);
                    method.invoke(view, 0);
                } catch (ReflectiveOperationException e) {
                    // A reflection failure is rethrown unchecked, so a missing method crashes
                    // instead of being skipped silently.
                    throw new RuntimeException(e);
                }
                return true;
            default: {
                int[] iArr2 = new int[2];
                // The cast throws ClassCastException if a non-zero kind was given any view other
                // than a RealtimeBlurView.
                RealtimeBlurView realtimeBlurView = (RealtimeBlurView) view;
                BlurImpl blurEngine = realtimeBlurView.blurEngine;
                // The output bitmap from before any reallocation; comparing against it later tells
                // whether a new one was made.
                Bitmap bitmap = realtimeBlurView.blurredBitmap;
                View view2 = realtimeBlurView.captureView;
                // Nothing happens without a capture view or while this view is not shown.
                if (view2 != null && realtimeBlurView.isShown()) {
                    float f = realtimeBlurView.blurRadius;
                    if (f == 0.0f) {
                        // A zero radius skips blurring and calls release() instead.
                        realtimeBlurView.release();
                    } else {
                        float f2 = realtimeBlurView.downsampleFactor;
                        float f3 = f / f2;
                        // Radii above 25 are not blurred directly; downsample further instead
                        if (f3 > 25.0f) {
                            // Example: radius 200 with factor 4 gives 50, so the factor becomes
                            // 4*50/25 = 8 and the radius 25, and 200/8 is still 25 at the new
                            // scale; radius 50 with factor 4 gives 12.5 and stays.
                            f2 = f2 * f3 / 25.0f;
                            f3 = 25.0f;
                        }
                        int width = realtimeBlurView.getWidth();
                        int height = realtimeBlurView.getHeight();
                        // Bitmap size is the view size divided by the factor, truncated, and at
                        // least 1; a 1080x300 view with factor 8 gives 135x37.
                        int max = Math.max(1, (int) (width / f2));
                        int max2 = Math.max(1, (int) (height / f2));
                        boolean z = realtimeBlurView.dirty;
                        Bitmap current;
                        // Reallocates when there is no canvas or output bitmap yet, or when the
                        // target size has changed.
                        if (realtimeBlurView.blurringCanvas == null || (current = realtimeBlurView.blurredBitmap) == null || current.getWidth() != max || realtimeBlurView.blurredBitmap.getHeight() != max2) {
                            realtimeBlurView.releaseBitmaps();
                            boolean allocated = false;
                            try {
                                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                                if ((realtimeBlurView.bitmapToBlur = Bitmap.createBitmap(max, max2, config)) != null) {
                                    realtimeBlurView.blurringCanvas = new Canvas(realtimeBlurView.bitmapToBlur);
                                    if ((realtimeBlurView.blurredBitmap = Bitmap.createBitmap(max, max2, config)) != null) {
                                        allocated = true;
                                    }
                                }
                            } catch (Throwable th) {
                            }
                            // A failed allocation, including any Throwable from createBitmap,
                            // calls release() and skips this frame.
                            if (!allocated) {
                                realtimeBlurView.release();
                                return true;
                            }
                            // New bitmaps force the engine to be prepared again for the new input
                            // bitmap.
                            z = true;
                        }
                        if (z) {
                            // If the engine cannot prepare, the frame is skipped without clearing
                            // dirty.
                            if (!blurEngine.prepare(realtimeBlurView.getContext(), realtimeBlurView.bitmapToBlur, f3)) {
                                return true;
                            }
                            realtimeBlurView.dirty = false;
                        }
                        // True when a new output bitmap was allocated during this pass.
                        boolean z3 = realtimeBlurView.blurredBitmap != bitmap;
                        view2.getLocationOnScreen(iArr2);
                        // The offset is this view's screen position minus the capture view's;
                        // capture at (0,100) and this view at (40,300) gives (40,200), which the
                        // translate below removes so only the region under this view is drawn.
                        int i3 = -iArr2[0];
                        int i4 = -iArr2[1];
                        realtimeBlurView.getLocationOnScreen(iArr2);
                        int i5 = i3 + iArr2[0];
                        int i6 = i4 + iArr2[1];
                        // The overlay color with its alpha masked to zero, so the bitmap starts
                        // fully transparent.
                        realtimeBlurView.bitmapToBlur.eraseColor(realtimeBlurView.overlayColor & 16777215);
                        int save = realtimeBlurView.blurringCanvas.save();
                        // The finally block lowers the flag and counter and restores the canvas
                        // even if drawing throws.
                        realtimeBlurView.rendering = true;
                        RealtimeBlurView.renderingCount++;
                        try {
                            // Maps view pixels onto the downsampled bitmap, for example 135/1080 =
                            // 0.125 horizontally.
                            realtimeBlurView.blurringCanvas.scale(realtimeBlurView.bitmapToBlur.getWidth() * 1.0f / realtimeBlurView.getWidth(), realtimeBlurView.bitmapToBlur.getHeight() * 1.0f / realtimeBlurView.getHeight());
                            realtimeBlurView.blurringCanvas.translate(-i5, -i6);
                            if (view2.getBackground() != null) {
                                view2.getBackground().draw(realtimeBlurView.blurringCanvas);
                            }
                            // A StopRecordingException ends the capture early; whatever was drawn
                            // so far is still blurred below.
                            view2.draw(realtimeBlurView.blurringCanvas);
                        } catch (StopRecordingException unused2) {
                        } finally {
                            realtimeBlurView.rendering = false;
                            RealtimeBlurView.renderingCount--;
                            realtimeBlurView.blurringCanvas.restoreToCount(save);
                        }
                        blurEngine.blur(realtimeBlurView.bitmapToBlur, realtimeBlurView.blurredBitmap);
                        // Redraws only when a new output bitmap exists or alwaysInvalidate is set.
                        if (z3 || realtimeBlurView.alwaysInvalidate) {
                            realtimeBlurView.invalidate();
                        }
                    }
                }
                return true;
            }
        }
    }
}
