/*
 * Manages device tags and reports identity changes. The constructor registers this object with the
 * identity store's change notifier, so later identity updates arrive through onModelUpdated. That
 * method turns a new onesignal_id into an identity-changed event fired on its own producer. The
 * tag methods edit the alldevices entry in the tags model's map directly. Whole-model replacements
 * are ignored.
 */
package unnamed;

public class OneSignalTagManager implements ManagedService, ModelChangeHandler {
    public final AppConfiguration configuration;
    public final IdentityModelStore identityModelStore;
    public final TagsModelStore tagsModelStore;
    public final EventProducer identityEvents;

    public OneSignalTagManager(AppConfiguration configuration, IdentityModelStore identityModelStore, TagsModelStore tagsModelStore, ViewModelProvider2 subscriptionModelStore, PushSubscriptionModelStore pushSubscriptionModelStore) {
        this.configuration = configuration;
        this.identityModelStore = identityModelStore;
        this.tagsModelStore = tagsModelStore;
        this.identityEvents = new EventProducer();
        // Registration happens during construction, so the handler can be called before the
        // constructor's caller sees the object.
        identityModelStore.changeNotifier.subscribe(this);
    }

    public final void setAllDevicesTag() {
        Logger2.log(LogLevel.DEBUG, "setTag(key: alldevices, value: true)");
        ((TagsModel) this.tagsModelStore.getModel()).getTags().put("alldevices", "true");
    }

    public final Subscription getCurrentSubscription() {
        // Assumes the configuration is an AppConfigurationImpl; any other implementation throws
        // ClassCastException.
        return ((AppConfigurationImpl) this.configuration).subscriptionManager.getSubscription();
    }

    public final void removeAllDevicesTag() {
        Logger2.log(LogLevel.DEBUG, "removeTag(key: alldevices)");
        ((TagsModel) this.tagsModelStore.getModel()).getTags().remove("alldevices");
    }

    @Override
    public final void onModelUpdated(ModelChangedArgs args, String tag) {
        // Only onesignal_id changes fire an event; updates to other properties are ignored.
        if (args.property.equals("onesignal_id")) {
            String externalId;
            // The new id is turned into text with String.valueOf, so a null value becomes "null",
            // and a missing external id becomes an empty string.
            UserIdentity identity = new UserIdentity(String.valueOf(args.newValue),
                    (externalId = ((IdentityModel) this.identityModelStore.getModel()).getExternalId()) == null ? "" : externalId);
            this.identityEvents.fire(new IdentityChangedEvent(identity));
        }
    }

    /**
     * Replacing the whole model fires no identity event.
     */
    @Override
    public final void onModelReplaced(BaseModel model, String path) {
    }
}
