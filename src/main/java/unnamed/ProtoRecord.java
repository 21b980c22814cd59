/*
 * A message with two int fields, value and flags, built on BaseMessage's default-instance scheme.
 * The static block creates the default instance and registers it before parseFrom or newBuilder
 * can use it, since both delegate through it. The base class calls dynamicMethod with a method
 * index to obtain a new instance, a builder, schema info, the default instance, a shared parser or
 * an initialization byte.
 */
package unnamed;

public final class ProtoRecord extends BaseMessage {
  private static final ProtoRecord defaultInstance;

  static {
    defaultInstance = new ProtoRecord();
    BaseMessage.registerDefaultInstance(ProtoRecord.class, defaultInstance);
  }

  private int value;
  private int flags;

  public int getValue() {
    return value;
  }

  /**
   * Static and mutates the passed record in place; a null record throws NullPointerException.
   */
  public static void setValue(ProtoRecord record, int value) {
    record.value = value;
  }

  public int getFlags() {
    return flags;
  }

  public static ProtoRecord parseFrom(
      InputStreamSource data, ExtensionRegistry extensionRegistry) throws InvalidProtocolException {
    return (ProtoRecord) BaseMessage.parseFrom(defaultInstance, data, extensionRegistry);
  }

  public static PassthroughRecord newBuilder() {
    return (PassthroughRecord) defaultInstance.createBuilder();
  }

  @Override
  public final Object dynamicMethod(int method) {
    // method is 1-based, since SWITCH_MAP is indexed with method - 1. A mapped value outside 1 to
    // 6 reaches default, where throw null raises NullPointerException.
    switch (RecordFlags.SWITCH_MAP[method - 1]) {
      case 1:
        return new ProtoRecord();
      case 2:
        return new PassthroughRecord(defaultInstance);
      case 3:
        {
          Object[] realfield = new Object[]{"", ""};
          return new RawMessageInfo(defaultInstance, "", realfield);
        }
      case 4:
        return defaultInstance;
      case 5:
        {
          // Lazily create the shared parser with double-checked locking
          MessageParser result = parser;
          if (result == null) {
            synchronized (ProtoRecord.class) {
              result = parser;
              if (result == null) {
                result = new DefaultMessageParser();
                parser = result;
              }
            }
          }
          return result;
        }
      case 6:
        // Reports the byte 1 whatever the field values are.
        return (byte) 1;
      default:
        throw null;
    }
  }

  /**
   * Must stay volatile so the unsynchronized first read in case 5 sees a fully constructed parser
   * published by another thread.
   */
  private static volatile MessageParser parser;
}
