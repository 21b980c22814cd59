/*
 * Stand-in for the Mux data SDK class of this name (not served by Maven Central): a plain holder
 * of the fields the app sets.
 */
package com.mux.stats.sdk.core.model;

public class CustomerData {
    private CustomerVideoData customerVideoData;
    private CustomerViewData customerViewData;
    private CustomerPlayerData customerPlayerData = new CustomerPlayerData();
    private CustomerViewerData customerViewerData;
    private CustomData customData;

    public CustomerVideoData getCustomerVideoData() {
        return customerVideoData;
    }

    public void setCustomerVideoData(CustomerVideoData customerVideoData) {
        this.customerVideoData = customerVideoData;
    }

    public CustomerViewData getCustomerViewData() {
        return customerViewData;
    }

    public void setCustomerViewData(CustomerViewData customerViewData) {
        this.customerViewData = customerViewData;
    }

    public CustomerPlayerData getCustomerPlayerData() {
        return customerPlayerData;
    }

    public void setCustomerPlayerData(CustomerPlayerData customerPlayerData) {
        this.customerPlayerData = customerPlayerData;
    }

    public CustomerViewerData getCustomerViewerData() {
        return customerViewerData;
    }

    public void setCustomerViewerData(CustomerViewerData customerViewerData) {
        this.customerViewerData = customerViewerData;
    }

    public CustomData getCustomData() {
        return customData;
    }

    public void setCustomData(CustomData customData) {
        this.customData = customData;
    }
}
