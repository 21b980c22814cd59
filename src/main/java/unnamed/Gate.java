/*
 * Abstract yes/no check; each subclass decides when isOpen returns true.
 */
package unnamed;

public abstract class Gate {
    public abstract boolean isOpen();
}
