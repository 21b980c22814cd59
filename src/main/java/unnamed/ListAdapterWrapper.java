/*
 * Keeps the binding and passes its config to the superclass constructor.
 */
package unnamed;

public final class ListAdapterWrapper extends androidx.recyclerview.widget.g {
    public final MatchTableItemBinding controller;

    public ListAdapterWrapper(MatchTableItemBinding controller) {
        super(controller.config);
        this.controller = controller;
    }
}
