/*
 * A message with one optional payload field, built on the BaseMessage scheme. dynamicMethod maps
 * each numbered request through MessageMethodSwitchMap and answers with a new instance, a builder,
 * schema info, the default instance, the parser or a byte. Bit 0 of bitField0 records whether the
 * payload was set. getPayload falls back to PayloadData's default instance when the payload is
 * null.
 */
package unnamed;

import j$.util.Objects;

public final class SubscriptionPayloadMessage extends BaseMessage {

    /**
     * Rejects null with a NullPointerException, then stores the value and sets bit 0 to mark it
     * present.
     */
    public static void setPayload(SubscriptionPayloadMessage message, PayloadData value) {

        Objects.requireNonNull(value);

        message.payload = value;
        message.bitField0 |= 1;
    }

    public final PayloadData getPayload() {

        PayloadData messageInstance = this.payload;
        // Never returns null: an unset payload reads as the default instance.
        return messageInstance == null ? PayloadData.getDefaultInstance() : messageInstance;
    }

    public static PayloadMessageBuilder newBuilder() {
        // Builders start from the shared default instance through createBuilder.
        return (PayloadMessageBuilder) SubscriptionPayloadMessage.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request number is shifted down by one to index the switch map, so a request of 1
        // reads entry 0.
        switch (MessageMethodSwitchMap.methods[i - 1]) {
            case 1:
                return new SubscriptionPayloadMessage();
            case 2:
                return new PayloadMessageBuilder(SubscriptionPayloadMessage.DEFAULT_INSTANCE);
            case 3: {
                Object[] objects = {"", ""};
                return new MessageSchemaInfo(SubscriptionPayloadMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return SubscriptionPayloadMessage.DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // read again under the class lock, so racing threads store only one
                // DefaultMessageParser.
                MessageParser parser = SubscriptionPayloadMessage.PARSER;

                if (parser == null) {
                    MessageParser lockedParser;
                    synchronized (SubscriptionPayloadMessage.class) {
                        lockedParser = SubscriptionPayloadMessage.PARSER;

                        if (lockedParser == null) {
                            lockedParser = new DefaultMessageParser();
                            SubscriptionPayloadMessage.PARSER = lockedParser;
                        }
                    }
                    return lockedParser;
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static SubscriptionPayloadMessage getDefaultInstance() {
        return SubscriptionPayloadMessage.DEFAULT_INSTANCE;
    }

    private static volatile MessageParser PARSER;
    /**
     * Created once in the static block and registered with BaseMessage under this class.
     */
    private static final SubscriptionPayloadMessage DEFAULT_INSTANCE;
    private int bitField0;
    private PayloadData payload;

    static {

        final SubscriptionPayloadMessage defaultInstance;
        defaultInstance = new SubscriptionPayloadMessage();
        DEFAULT_INSTANCE = defaultInstance;

        BaseMessage.registerDefaultInstance(SubscriptionPayloadMessage.class, defaultInstance);
    }
}
