/*
 * Value key made of up to three classes, for hash-based lookups. equals and hashCode both cover
 * all three classes, and only the third may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MultiClassKey {
    public Class firstType;
    public Class secondType;
    public Class thirdType;

    /**
     * Leaves every field null; firstType and secondType must be set before equals or hashCode,
     * because both dereference them directly.
     */
    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> key, Class<?> value, Class<?> type) {
        this.firstType = key;
        this.secondType = value;
        this.thirdType = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class typeDescriptor = MultiClassKey.class;
            // Requires the exact class rather than an instanceof match.
            if (typeDescriptor == cls) {
                MultiClassKey clazzKey = (MultiClassKey) obj;
                if (!firstType.equals(clazzKey.firstType) || !secondType.equals(clazzKey.secondType) || !Intrinsics.areEqual(thirdType, clazzKey.thirdType)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with the multiplier 31: hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3
        // = 1026, and a null third class adds 0.
        int result = firstType.hashCode() * 31;
        int innerResult = (secondType.hashCode() + result) * 31;
        return innerResult + (thirdType != null ? thirdType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The third class is not printed, so two keys that differ only in it print the same text.
        return "MultiClassKey{first=" + firstType + ", second=" + secondType + "}";
    }
}
