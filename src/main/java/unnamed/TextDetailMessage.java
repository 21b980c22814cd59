/*
 * Holds a text string and an optional DetailMessage. A shared default instance is created in the
 * static block, registered with BaseMessage, and used as the prototype for builders and parsing.
 * dynamicMethod answers numbered requests: it creates instances and builders, describes fields,
 * returns the default, and lazily creates one shared parser.
 */
package unnamed;

import j$.util.Objects;

public final class TextDetailMessage extends BaseMessage {
    private static final TextDetailMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    /**
     * Bit 1 is set by setDetail to record that detail was explicitly assigned; setText leaves it
     * untouched.
     */
    private int bitField0;
    private DetailMessage detail;
    private String text_ = "";
    
    static {
        TextDetailMessage defaultInstance;
        defaultInstance = new TextDetailMessage();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(TextDetailMessage.class, defaultInstance);
    }

    /**
     * Never returns null: while detail is unassigned the shared DetailMessage default instance
     * stands in for it.
     */
    public final DetailMessage getDetail() {
        DetailMessage current;
        current = this.detail;
        if (current == null) {
            current = DetailMessage.getDefaultInstance();
        }
        return current;
    }

    public final String getText() {
        return this.text_;
    }
 
    /**
     * A null str throws NullPointerException before the field changes, so text_ stays non-null
     * from its empty initial value.
     */
    public static void setText(TextDetailMessage message, String str) {
        Objects.requireNonNull(str);
        message.text_ = str;
    }

    public static void setDetail(TextDetailMessage message, DetailMessage detail) {
        Objects.requireNonNull(detail);
        message.detail = detail;
        message.bitField0 |= 1;
    }
    
    public static TextDetailMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static TextDetailBuilder newBuilder() {
        return (TextDetailBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static TextDetailMessage parseFrom(
            ByteInput data, ExtensionSet extensionRegistry)
            throws InvalidMessageException {
        return (TextDetailMessage)
                BaseMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    
    @Override
    public final Object dynamicMethod(int method) {
        // method is 1-based: it indexes MessageMethods.ordinals at method - 1, and that mapped
        // value picks the case.
        switch (MessageMethods.ordinals[method - 1]) {
            case 1:
                return new TextDetailMessage();
            case 2:
                return new TextDetailBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] fields = new Object[]{"", "", ""};
                TextDetailMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", fields);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked lazy creation: the volatile field is read without a lock, then
                // re-read under the class lock, so concurrent first calls still create a single
                // parser.
                MessageParser current = parser;
                MessageParser result;
                if (current == null) {
                    synchronized (TextDetailMessage.class) {
                        current = parser;
                        if (current == null) {
                            current = new DefaultMessageParser();
                            parser = current;
                        }
                        
                        result = current;
                    }
                } else {
                    result = current;
                }
                
                return result;
            case 6:
                // Case 6 answers with the byte value 1.
                return (byte) 1;
            default:
                throw null;
        }
    }
}
