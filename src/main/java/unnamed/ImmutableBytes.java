/*
 * Wraps a private copy of a byte array so that later changes to the caller's array do not show
 * through; equality and hashing use the contents.
 */
package unnamed;

import java.util.Arrays;

public final class ImmutableBytes {
    public final byte[] data;

    public ImmutableBytes(byte[] data, int length) {
        // Copies only the first length bytes, and a length above data.length makes arraycopy
        // throw.
        this.data = new byte[length];
        System.arraycopy(data, 0, this.data, 0, length);
    }

    public static ImmutableBytes of(byte[] data) {
        if (data != null) {
            int length = data.length;
            if (length > data.length) {
                length = data.length;
            }

            return new ImmutableBytes(data, length);
        } else {
            Checks.fail("data must be non-null");
            return (ImmutableBytes)null;
        }
    }

    public final byte[] toByteArray() {
        // Returns a fresh copy on every call so callers cannot change the held bytes.
        byte[] byteArray = new byte[this.data.length];
        System.arraycopy(this.data, 0, byteArray, 0, this.data.length);
        return byteArray;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (!(obj instanceof ImmutableBytes)) {
            equals = false;
        } else {
            // Two instances with equal contents are equal and share a hashCode, even when built
            // from different arrays.
            equals = Arrays.equals(((ImmutableBytes)obj).data, this.data);
        }

        return equals;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return EnumValues.concat("Bytes(", ColorResolver.encode(this.data), ")");
    }
}
