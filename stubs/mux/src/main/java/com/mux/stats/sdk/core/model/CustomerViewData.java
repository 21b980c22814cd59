/*
 * Stand-in for the Mux data SDK class of this name (not served by Maven Central): a plain holder
 * of the fields the app sets.
 */
package com.mux.stats.sdk.core.model;

public class CustomerViewData {
    private String viewSessionId;

    public String getViewSessionId() {
        return viewSessionId;
    }

    public void setViewSessionId(String viewSessionId) {
        this.viewSessionId = viewSessionId;
    }
}
