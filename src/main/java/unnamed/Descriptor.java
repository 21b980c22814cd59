/*
 * Abstract descriptor whose string form is exactly what describe() returns.
 */
package unnamed;

public abstract class Descriptor extends BaseDescriptor {
    public static final DescriptorCompanion Companion = new DescriptorCompanion();

    public abstract boolean isEnabled();

    public abstract String describe();

    @Override
    public String toString() {
        return describe();
    }
}
