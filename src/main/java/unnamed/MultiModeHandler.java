/*
 * Implements many unrelated callback interfaces in one class, where the int mode chooses what
 * createDecoder, getExecutor and then do. The other methods behave the same in every mode: they
 * apply insets as padding, encode a Payload to bytes, notify a RenderListener, or do nothing and
 * return this or an empty array. The static helpers read Insets fields, set the cutout mode, or
 * throw the named exceptions.
 */
package unnamed;

import android.graphics.Insets;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiModeHandler implements DrmSessionManager.DrmSessionReference, InsetsListener, FlagConfigurable, ByteEncoder, ListenerEvent, InstanceFactory, ConfigBuilder, Continuation {
    public final int mode;

    /**
     * Ignores its argument and fixes mode at 17, which matches no case in this class, so every
     * mode switch takes its default branch.
     */
    public MultiModeHandler(SourceConfig i) {
        this.mode = 17;
    }

    public static int getRight(Insets insets) { return insets.right; }
    public static int getBottom(Insets insets) { return insets.bottom; }
    public static int getLeft(Insets insets) { return insets.left; }
    public static int getTop(Insets insets) { return insets.top; }
    public static void throwIndexOutOfBounds(String s) { throw new IndexOutOfBoundsException(s); }
    /**
     * Builds the message as prefix followed by o's string form; for example prefix "state: " and o
     * = 5 give "state: 5", and a null o appends "null".
     */
    public static void throwIllegalState(Object o, String prefix) { throw new IllegalStateException(new StringBuilder(prefix).append(o).toString().toString()); }
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams p, int mode) { p.layoutInDisplayCutoutMode = mode; }

    // Applies the top and bottom of the selected insets as padding and consumes them.
    @Override
    public final ViewInsets onApplyInsets(View v, ViewInsets insets) {
        InsetsValue insetsValue = insets.impl.getInsets(519);
        // Only top and bottom padding are replaced, so left and right padding set elsewhere
        // survive repeated inset passes.
        v.setPadding(v.getPaddingLeft(), insetsValue.top, v.getPaddingRight(), insetsValue.bottom);
        return ViewInsets.CONSUMED;
    }

    @Override
    public final void release() {
    }

    @Override
    public final ConfigBuilder withFlag(boolean z) {
        return this;
    }

    @Override
    public final ConfigBuilder experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        return this;
    }

    @Override
    public final void invoke(Object obj) {
        // Throws ClassCastException if obj is not a RenderListener.
        RenderListener dispatcher = (RenderListener) obj;
        dispatcher.onRenderedFirstFrame();
    }

    @Override
    public Object apply(Object input) {
        Payload message = (Payload) input;
        // Encodes the payload to a string with the shared codec, then converts that string to
        // bytes in the shared charset.
        byte[] bytes = MessageCodec.DEFAULT.encode(message).getBytes(TextCharsets.DEFAULT);
        return bytes;
    }

    @Override
    public final MediaDecoder createDecoder(SourceInfo sourceInfo, BufferPool pool, DecoderCallback callback) {
        // Mode 23 gives ModeDecoderA, mode 24 gives ModeDecoderB, and any other mode, including 17
        // from the SourceConfig constructor, gives ModeDecoderC; each is built from the same
        // sourceInfo and callback.
        switch (mode) {
            case 23: {
                return new ModeDecoderA(sourceInfo, callback);
            }
            case 24: {
                return new ModeDecoderB(sourceInfo, callback);
            }
            default: {
                return new ModeDecoderC(sourceInfo, callback);
            }
        }
    }

    @Override
    public final ConfigBuilder setSubtitleParserFactory(SubtitleParserFactory builder) {
        return this;
    }

    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map map) {
        // Returns a new empty array on each call, so no extractor is offered for any uri.
        return new StreamExtractor[0];
    }

    @Override
    public Object getExecutor(ContinuationHolder container) {
        // Modes 18, 19 and 20 return the result of get() on ExecutorsRegistrar.a, .c and .b, cast
        // to ScheduledExecutorService; every other mode returns NoOpExecutor.INSTANCE.
        switch (mode) {
            case 18: {
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            }
            case 19: {
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            }
            case 20: {
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            }
            default: {
                ExecutorHolder lazyExecutor = ExecutorsRegistrar.a;
                return NoOpExecutor.INSTANCE;
            }
        }
    }

    @Override
    public Object then(Task task) {
        // Mode 27 passes the task to FcmBroadcastProcessor.d, and every other mode passes it to
        // FcmBroadcastProcessor.c; that result becomes the continuation's value.
        switch (mode) {
            case 27: {
                return FcmBroadcastProcessor.d(task);
            }
            default: {
                return FcmBroadcastProcessor.c(task);
            }
        }
    }

    /**
     * Stores mode without checking it, so any value not named in a switch gets that switch's
     * default branch.
     */
    public MultiModeHandler(int mode) {
        this.mode = mode;
    }
}
