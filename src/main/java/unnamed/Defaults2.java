/*
 * Shares one DefaultHolder, built with argument 0, as an interface constant.
 */
package unnamed;

public interface Defaults2 {
    public static final DefaultHolder DEFAULT = new DefaultHolder(0);
}
