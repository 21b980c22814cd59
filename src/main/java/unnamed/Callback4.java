/*
 * Declares a callback that takes a value and reports whether it matches a given Query.
 */
package unnamed;

public interface Callback4 {
    void accept(Object value);

    boolean matches(Query query);
}
