/*
 * Passes its source to the superclass and adds no behavior.
 */
package unnamed;

public final class ViewWrapper extends ViewWrapperBase {
    public ViewWrapper(ViewWrapperSource viewWrapperSource) {
        super(viewWrapperSource);
    }
}
