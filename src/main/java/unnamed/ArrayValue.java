/*
 * Immutable message that carries a list of values together with unknown field bytes. Equality
 * compares both parts, and the hash over both is computed once and then cached.
 */
package unnamed;

import java.util.List;

public final class ArrayValue extends ProtoMessage {
	public static final MessageAdapter TYPE = new MessageAdapter(ArrayValue.class);
	public final List values;

	public ArrayValue(ValueList values, FieldBytes unknownFields) {
		super(TYPE, unknownFields);
		this.values = BaseAuthTask.copyOf("values", values);
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof ArrayValue) {
			ArrayValue arrayValue = (ArrayValue) obj;
			return unknownFields().equals(arrayValue.unknownFields()) && this.values.equals(arrayValue.values);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int i = this.cachedHashCode;
		if (i == 0) {
			// Zero doubles as "not yet computed", so a hash that really is 0 is recomputed on
			// every call.
			return this.cachedHashCode = (unknownFields().hashCode() * 37) + this.values.hashCode();
		}
		return i;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		List list = this.values;
		if (!list.isEmpty()) {
			sb.append(", values=");
			sb.append(list);
		}
		// Replacing the first two characters swaps the leading ", " for the class prefix. With an
		// empty list the builder is empty, replace clamps the end to 0, and the result is
		// ArrayValue{}.
		return sb.replace(0, 2, "ArrayValue{").append('}').toString();
	}
}
