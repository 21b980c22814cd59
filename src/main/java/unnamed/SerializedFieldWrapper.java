/*
 * Passes its field source to the superclass and adds no behavior.
 */
package unnamed;

public final class SerializedFieldWrapper extends FieldWrapperBase {
    public SerializedFieldWrapper(FieldSource fieldSource) {
        super(fieldSource);
    }
}
