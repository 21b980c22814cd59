/*
 * Carries a decoder-counters callback as a Runnable so it can be posted elsewhere. run() passes
 * the stored dispatcher and counters to the dispatcher's static method e when mode is 0, and to d
 * for any other mode.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class DecoderCountersRunnable implements Runnable {

    /**
     * 0 selects e; every other value selects d.
     */
    public final int mode;
    public final DecoderCounters counters;
    public final VideoRendererEventListener.EventDispatcher dispatcher;

    public DecoderCountersRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.mode = i;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                VideoRendererEventListener.EventDispatcher.e(this.dispatcher, this.counters);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.d(this.dispatcher, this.counters);
                break;
        }
    }
}
