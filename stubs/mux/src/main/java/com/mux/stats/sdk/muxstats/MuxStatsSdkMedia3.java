/*
 * Stand-in for the Mux data SDK's Media3 monitor (com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3, not
 * served by Maven Central): it holds the player and the view data it was given and sends nothing.
 */
package com.mux.stats.sdk.muxstats;

import android.content.Context;
import android.view.View;

import com.mux.stats.sdk.core.model.CustomerData;

public class MuxStatsSdkMedia3<P> {
    private P player;
    private final String envKey;
    private final CustomerData customerData;

    public MuxStatsSdkMedia3(Context context, String envKey, CustomerData customerData, P player, View playerView) {
        this.envKey = envKey;
        this.customerData = customerData;
        this.player = player;
    }

    /** Stops monitoring: the player is no longer held. */
    public void release() {
        player = null;
    }
}
