/*
 * Stand-in for the Mux data SDK class of this name (not served by Maven Central): a plain holder
 * of the fields the app sets.
 */
package com.mux.stats.sdk.core.model;

public class CustomerPlayerData {
    private String viewerUserId;
    private String playerName;

    public String getViewerUserId() {
        return viewerUserId;
    }

    public void setViewerUserId(String viewerUserId) {
        this.viewerUserId = viewerUserId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
}
