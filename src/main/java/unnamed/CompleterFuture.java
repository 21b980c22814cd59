/*
 * Describes a pending future by the tag of its completer, read through a reference that may no
 * longer hold it.
 */
package unnamed;

public final class CompleterFuture extends ErrorFilterBase {
    public final CompleterRef completer;

    public CompleterFuture(CompleterRef completer) {
        this.completer = completer;
    }

    @Override
    public final String pendingToString() {
        Completer completer = (Completer) this.completer.ref.get();
        // A null from the reference gives the fallback message instead of a tag.
        if (completer != null) {
            return "tag=[" + completer.tag + "]";
        } else {
            return "Completer object has been garbage collected, future will fail soon";
        }
    }
}
