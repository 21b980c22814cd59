/*
 * Abstract serializable holder exposing a value, whether one is present, and nullable access.
 */
package unnamed;

import java.io.Serializable;

public abstract class OptionalValue implements Serializable {
    public abstract Object getValue();

    public abstract boolean isPresent();

    public abstract Object orNull();
}
