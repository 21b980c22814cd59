/*
 * Groups the parts of one logging sink: its options, a SinkWriter built from the target, supplier
 * and string, a started flag, and a ContentHolder tied to the class-wide Logger.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class LogSink {

    public static final Logger LOGGER;

    /**
     * LOGGER is already set when this initializer runs, because the static block completes during
     * class initialization, before any instance exists.
     */
    public final ContentHolder contentHolder = new ContentHolder(LogSink.LOGGER);

    public final AtomicBoolean started = new AtomicBoolean();

    /**
     * The ENGLISH locale keeps the lowercase tag independent of the device default; Turkish rules,
     * for example, would change the dotted i.
     */
    public final String tag = "LOG".toLowerCase(Locale.ENGLISH);

    public final SinkOptions options;

    public final SinkWriter writer;

    public LogSink(SinkTarget target, SinkOptions options, DefaultSupplier defaultSupplier, String str) {
        this.options = options;
        this.writer = new SinkWriter(defaultSupplier, target, str);
    }

    static {
        Logger logger = Logger.getLogger(LogSink.class.getName());
        LOGGER = logger;
    }
}
