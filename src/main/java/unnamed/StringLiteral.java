/*
 * String-valued Literal ordered first by kind rank, then by length, then lexicographically, with
 * equality and hashing based on the text. compareTo casts to StringLiteral only after the ranks
 * match.
 */
package unnamed;

import java.util.Arrays;

public final class StringLiteral extends Literal {
    public final String value;

    public StringLiteral(String value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        Literal other = (Literal) obj;
        int kind = other.getKind();
        // Own rank comes from the same typeRank call that getKind and hashCode use, so the three
        // stay consistent.
        int ownKind = Literal.typeRank((byte) 96);
        if (ownKind != kind) {
            return ownKind - other.getKind();
        }
        String otherValue = ((StringLiteral) other).value;
        int length = otherValue.length();
        String value = this.value;
        // Shorter strings sort first: "b" precedes "ab" because 1 - 2 is negative, even though
        // "ab" is lexicographically smaller.
        if (value.length() != length) {
            return value.length() - otherValue.length();
        }
        return value.compareTo(otherValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check makes instances of any other class unequal, even with the same
        // text.
        if (obj != null && StringLiteral.class == obj.getClass()) {
            return this.value.equals(((StringLiteral) obj).value);
        }
        return false;
    }

    @Override
    public final int getKind() {
        return Literal.typeRank((byte) 96);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(Literal.typeRank((byte) 96)), this.value});
    }

    @Override
    public final String toString() {
        // Wraps the text in double quotes, so abc prints as "abc".
        StringBuilder sb = new StringBuilder("\"");
        sb.append(this.value);
        sb.append('\"');
        return sb.toString();
    }
}
