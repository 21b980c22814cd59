/*
 * Final BaseWrapper subclass that only passes its WrapperSource to the superclass constructor.
 */
package unnamed;

public final class NativeWrapper extends BaseWrapper {

    public NativeWrapper(WrapperSource source) {
        super(source);
    }

}
