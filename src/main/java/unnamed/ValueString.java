/*
 * Wraps a String as a typed value that reports type 1. Equality compares the string against
 * getValue of any TypedValue2.
 */
package unnamed;

import j$.util.Objects;

public final class ValueString implements TypedValue2 {

    public final String value;

    public ValueString(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final String getString() {
        return value;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final String toString() {
        return "ValueString{" + value + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Any TypedValue2 whose getValue equals this string counts as equal, whatever its concrete
        // class or type code.
        if (obj instanceof TypedValue2 other) {
            return Objects.equals(value, other.getValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
