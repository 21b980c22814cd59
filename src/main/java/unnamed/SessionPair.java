/*
 * Built from an in-app message and its state; the constructor stores neither, and the class has no
 * fields or methods.
 */
package unnamed;

public final class SessionPair {
    public SessionPair(InAppMessage m, InAppMessageState state) {
    }
}
