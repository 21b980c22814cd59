/*
 * A protobuf-lite message class with a single list field, values_, which starts as the shared
 * empty list. The static block creates the default instance and registers it with LiteMessageBase
 * before dispatch can be called. dispatch answers each operation code with a fixed value, such as
 * the initialized flag, the schema info, a new instance, a builder, the default instance or a
 * lazily built parser.
 */
package unnamed;

public final class ProtoMessageLite extends LiteMessageBase {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private ProtoList values_ = ArrayBackedList.EMPTY_LIST;

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        LiteMessageBase.registerDefaultInstance(ProtoMessageLite.class, protoMessageLite);
    }

    // dispatches on the generated-message operation code
    @Override // unnamed.LiteMessageBase
    public final Object dispatch(int method) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the MessageInfo, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser; code 2 and any unlisted code throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so a parser published by one thread
                // is seen complete by others, and the lock ensures only one parser is built.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessageLite.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
