/*
 * Value holder for a resource and a start time. The clock and exemplar filter are fixed constants
 * that appear only in hashCode and toString.
 */
package unnamed;

public final class MeterSharedState {
    public final SessionConfig resource;
    public final long startEpochNanos;

    public MeterSharedState(SessionConfig resource, long startEpochNanos) {
        // A null resource is rejected, and if Checks.fail returns, throw null raises
        // NullPointerException.
        if (resource == null) {
            Checks.fail("Null resource");
            throw null;
        }
        this.resource = resource;
        this.startEpochNanos = startEpochNanos;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof MeterSharedState) {
                MeterSharedState that = (MeterSharedState) o;
                // Equality needs only the resource and start time, since the other two parts are
                // the same for every instance.
                if (resource.equals(that.resource) && startEpochNanos == that.startEpochNanos) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes each part using the multiplier 1000003 and xor, and folds the long start time into
        // an int by xoring its two halves.
        int hash = ((CredentialHelper.TYPE_NINE.hashCode() ^ 0xf4243) * 1000003 ^ resource.hashCode()) * 1000003;
        long nanos = this.startEpochNanos;
        return ((int) (nanos ^ nanos >>> 32) ^ hash) * 1000003 ^ ExemplarFilterType.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "MeterProviderSharedState{clock=" + CredentialHelper.TYPE_NINE + ", resource=" + resource + ", startEpochNanos=" + startEpochNanos
                + ", exemplarFilter=" + ExemplarFilterType.DEFAULT + "}";
    }
}
