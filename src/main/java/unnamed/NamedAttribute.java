/*
 * Destination type that adds a name read from layout attributes and includes that name in equality
 * and hashing.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class NamedAttribute extends DestinationBase {
    public String name;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Equality requires the superclass parts to match as well as the names.
        if (o == null || !(o instanceof NamedAttribute) || !super.equals(o)) return false;

        return Equality.areEqual(this.name, ((NamedAttribute) o).name);
    }

    @Override
    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        // The base attributes are applied before the name is read.
        super.applyAttributes(context, attributeSet);
        TypedArray a = context.getResources().obtainAttributes(attributeSet, StyleableAttrs.NAMED);
        a.getClass();
        // Index 0 of the NAMED styleable; an absent attribute yields null and leaves any earlier
        // name in place.
        String mClass = a.getString(0);
        if (mClass != null) name = mClass;
        // Returns the TypedArray for reuse, so it must not be read after this call.
        a.recycle();
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Mixes the name into the superclass hash, with a null name adding 0, so objects equal
        // under equals get equal hashes.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    public NamedAttribute(DestinationNavigator definition) {
        super(definition);
    }
}
