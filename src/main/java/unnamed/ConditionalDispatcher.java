/*
 * Hands text either to the inherited dispatch or straight to the delegate as a TextReceiver,
 * chosen once by useSuper at construction.
 */
package unnamed;

public final class ConditionalDispatcher extends BaseDispatcher {
    public final boolean useSuper;

    public ConditionalDispatcher(TextReceiver receiver, boolean useSuper) {
        super(receiver, 2);
        this.useSuper = useSuper;
    }

    @Override
    public final void dispatch(String content) {
        // Throws NullPointerException on null content before either path runs.
        content.getClass();
        if (useSuper) {
            super.dispatch(content);
        } else {
            ((TextReceiver) this.delegate).accept(content);
        }
    }
}
