/*
 * Defines a lite protobuf-style message holding a number, a name, boolean flags, a nested
 * ConfigDetails and a repeated list of ConfigItem. A default instance is built and registered when
 * the class loads. newBuilder, the parser and the runtime's generic calls all start from it
 * through dynamicMethod. Presence of optional fields is tracked by bits in bitField0_. The item
 * list is copied into a mutable list on the first write only.
 */
package unnamed;

import java.util.List;

public final class ConfigMessage extends LiteMessage {
  private static final ConfigMessage defaultInstance;
  /**
   * Created lazily with double-checked locking in dynamicMethod; volatile makes the published
   * parser visible to other threads.
   */
  private static volatile MessageParser parser;
  private boolean archived_;
  /**
   * Presence bits as used here: 1 marks number, 2 name, 8 enabled and 64 config.
   */
  private int bitField0_;
  private ConfigDetails config_;
  private boolean enabled_;
  private boolean stable_;
  private boolean strict_;
  private int number_;
  private String name_ = "";
  /**
   * Starts as the shared empty list; setItem swaps in a mutable copy before writing.
   */
  private ProtoList item_ = ArrayProtoList.EMPTY_LIST;

  static {
    ConfigMessage zoneItem = new ConfigMessage();
    defaultInstance = zoneItem;
    LiteMessage.registerDefaultInstance(ConfigMessage.class, zoneItem);
  }

  public static ConfigMessageBuilder newBuilder() {
    return (ConfigMessageBuilder) defaultInstance.createBuilder();
  }

  public final boolean isStable() {
    return stable_;
  }

  public final boolean isStrict() {
    return strict_;
  }

  public final boolean hasConfig() {
    return (bitField0_ & 64) != 0;
  }

  public final boolean isArchived() {
    return archived_;
  }

  public final void setName(String str) {
    // Sets presence bit 2. No null check is made, so getName can then return null.
    bitField0_ |= 2;
    name_ = str;
  }

  public final void setItem(int i, ConfigItem zone) {
    ProtoList items = item_;
    // An immutable list is replaced by a mutable copy once, and later writes reuse that copy.
    if (!((AbstractProtoList) items).isMutable) {
      items = ProtoLists.mutableCopy(items);
      item_ = items;
    }
    items.set(i, zone);
  }


  @Override
  public final Object dynamicMethod(int method) {
    // Codes are shifted down by one. Code 1 returns the byte 1, 3 the RawInfo table, 4 a new empty
    // message, 5 a new builder, 6 the default instance and 7 the shared parser. Any other code, 2
    // included, reaches throw null and raises a NullPointerException.
    int dispatch = method - 1;
    if (dispatch != 0) {
      if (dispatch != 2) {
        if (dispatch != 3) {
          if (dispatch != 4) {
            if (dispatch != 5) {
              if (dispatch != 6) {
                throw null;
              } else {
                MessageParser parser = ConfigMessage.parser;
                // The field is read again under the class lock, so only one parser is created even
                // when threads race.
                if (parser == null)  {
                  MessageParser parser1;
                  synchronized (ConfigMessage.class) {
                    parser1 = ConfigMessage.parser;
                    if (parser1 == null)
                    {
                      parser1 = new DefaultInstanceParser(defaultInstance);
                      ConfigMessage.parser = parser1;
                    }
                  }
                  return  parser1;
                } else {
                  return parser;
                }
              }
            } else {
              return defaultInstance;
            }
          } else {
            return new ConfigMessageBuilder(defaultInstance);
          }
        } else {
          return new ConfigMessage();
        }
      } else {
        Object[] fields = new Object[]{
                "",
                "",
                "",
                "",
                ConfigItem.class,
                "",
                "",
                "",
                "",
                "",
        };
        return new RawInfo(defaultInstance, "", fields);
      }
    } else {
      return (byte) 1;
    }
  }

  public final boolean hasNumber() {
    return (bitField0_ & 1) != 0;
  }

  public final int getNumber() {
    return number_;
  }

  public final String getName() {
    return name_;
  }

  public final List getItemsList() {
    return item_;
  }

  public final int getItemsCount() {
    return item_.size();
  }

  public final ConfigItem getItem(int index) {
    return (ConfigItem) item_.get(index);
  }

  public final boolean hasEnabled() {
    return (bitField0_ & 8) != 0;
  }


  public final ConfigDetails getConfig() {
    ConfigDetails config = config_;
    // An unset config yields the default ConfigDetails instead of null; hasConfig tells the two
    // cases apart.
    return config == null ? ConfigDetails.getDefaultInstance() : config;
  }

}
