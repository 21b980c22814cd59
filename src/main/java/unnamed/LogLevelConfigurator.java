/*
 * Creating an instance sets the static Logger2 level to WARN and its fallback level to NONE, which
 * changes them for every Logger2 user.
 */
package unnamed;

import java.util.Objects;

public final class LogLevelConfigurator {
    public LogLevelConfigurator() {
        LogLevel warn = LogLevel.WARN;
        Objects.requireNonNull(warn);
        Logger2.level = warn;

        LogLevel none = LogLevel.NONE;
        Objects.requireNonNull(none);
        Logger2.fallbackLevel = none;
    }
}
