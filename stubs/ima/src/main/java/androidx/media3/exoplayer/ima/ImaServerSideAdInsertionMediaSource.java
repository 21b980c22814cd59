/*
 * Stand-in for media3-exoplayer-ima's ImaServerSideAdInsertionMediaSource (not served by Maven
 * Central): only its AdsLoader, as the live screens use it. The loader holds the player it is
 * given until it is released; it requests no ad streams, as the app builds no server-side
 * inserted source.
 */
package androidx.media3.exoplayer.ima;

import android.content.Context;

import androidx.media3.common.AdViewProvider;
import androidx.media3.common.Player;

public final class ImaServerSideAdInsertionMediaSource {

    private ImaServerSideAdInsertionMediaSource() {
    }

    public static final class AdsLoader {

        private final Context context;
        private final AdViewProvider adViewProvider;
        private Player player;

        private AdsLoader(Context context, AdViewProvider adViewProvider) {
            this.context = context;
            this.adViewProvider = adViewProvider;
        }

        /** The player that plays the sources of this loader. */
        public void setPlayer(Player player) {
            this.player = player;
        }

        /** Releases the loader: the player is no longer held. */
        public void release() {
            player = null;
        }

        public static final class Builder {

            private final Context context;
            private final AdViewProvider adViewProvider;

            public Builder(Context context, AdViewProvider adViewProvider) {
                this.context = context;
                this.adViewProvider = adViewProvider;
            }

            public AdsLoader build() {
                return new AdsLoader(context, adViewProvider);
            }
        }
    }
}
