/*
 * Stand-in for media3-exoplayer-rtsp's RtspMediaSource (not served by Maven Central): this build
 * has no RTSP client, so building a source for an RTSP item fails.
 */
package androidx.media3.exoplayer.rtsp;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;

public final class RtspMediaSource {

    private RtspMediaSource() {
    }

    public static final class Factory {

        public MediaSource createMediaSource(MediaItem mediaItem) {
            throw new UnsupportedOperationException("RTSP playback is not available: " + mediaItem.localConfiguration);
        }
    }
}
