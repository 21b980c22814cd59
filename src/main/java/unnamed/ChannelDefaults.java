/*
 * Holds one buffer size, read once at class load from a system property, passing 64 and the bounds
 * 1 and 2147483646.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    public static final int DEFAULT_BUFFER = (int) SystemProperties.getLongProperty("kotlinx.coroutines.channels" +
            ".defaultBuffer", 64, 1, 2147483646);
}
