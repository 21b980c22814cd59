/*
 * Stand-in for the Mux data SDK class of this name (not served by Maven Central): a plain holder
 * of the fields the app sets.
 */
package com.mux.stats.sdk.core.model;

public class CustomerViewerData {
    private String muxViewerDeviceName;
    private String muxViewerDeviceCategory;
    private String muxViewerDeviceManufacturer;
    private String muxViewerOsVersion;

    public String getMuxViewerDeviceName() {
        return muxViewerDeviceName;
    }

    public void setMuxViewerDeviceName(String muxViewerDeviceName) {
        this.muxViewerDeviceName = muxViewerDeviceName;
    }

    public String getMuxViewerDeviceCategory() {
        return muxViewerDeviceCategory;
    }

    public void setMuxViewerDeviceCategory(String muxViewerDeviceCategory) {
        this.muxViewerDeviceCategory = muxViewerDeviceCategory;
    }

    public String getMuxViewerDeviceManufacturer() {
        return muxViewerDeviceManufacturer;
    }

    public void setMuxViewerDeviceManufacturer(String muxViewerDeviceManufacturer) {
        this.muxViewerDeviceManufacturer = muxViewerDeviceManufacturer;
    }

    public String getMuxViewerOsVersion() {
        return muxViewerOsVersion;
    }

    public void setMuxViewerOsVersion(String muxViewerOsVersion) {
        this.muxViewerOsVersion = muxViewerOsVersion;
    }
}
