/*
 * Defines a lite message with one int field and a shared default instance that is registered with
 * BaseMessage when the class loads. Callers get new instances, builders, schema info, the default
 * instance and the parser through dispatch, which maps a method code through
 * MessageMethodSwitch.ordinals.
 */
package unnamed;

// Lite message holding a single int value
public final class ProtoMessage2 extends BaseMessage {
    private int value;

    private static final ProtoMessage2 defaultInstance = new ProtoMessage2();
    private static volatile MessageParser parser;

    static {
        // This runs after defaultInstance is assigned, because static initializers run in textual
        // order, so the registered instance is never null.
        registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) defaultInstance.newInstance();
    }

    public final int getValue() {
        return value;
    }

    /**
     * Writes the field in place, so every holder of that instance sees the change, including all
     * users of the shared default.
     */
    public static void setValue(ProtoMessage2 instance, int value) {
        instance.value = value;
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // methodToInvoke is 1-based: code 1 reads ordinals[0], and that ordinal picks the case. A
        // code outside the array throws ArrayIndexOutOfBoundsException.
        switch (MessageMethodSwitch.ordinals[methodToInvoke - 1]) {
            case 1: {
                return new ProtoMessage2();
            }
            case 2: {
                return new ProtoBuilder(defaultInstance);
            }
            case 3: {
                Object[] objects = { "" };
                return new RawMessageInfo(
                    defaultInstance, "", objects);
            }
            case 4: {
                return defaultInstance;
            }
            case 5: {
                // Double-checked lazy creation: the volatile field lets the unlocked read see a
                // fully built parser, and the second read under the lock stops two threads from
                // each making one.
                MessageParser parser = ProtoMessage2.parser;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = ProtoMessage2.parser;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            ProtoMessage2.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Returns 1, boxed as a Byte.
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }
}
