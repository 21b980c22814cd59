/*
 * Value object describing one process: name, pid, importance and whether it is the default
 * process. Equality and hashing use all four fields, so two instances built from the same values
 * are interchangeable as map keys.
 */
package unnamed;

public final class ProcessDetails extends ProcessInfo {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetails(int pid, int importance, String processName, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(@androidx.annotation.Nullable Object thatString) {
        if (thatString == this) {
            return true;
        }
        if (thatString instanceof ProcessInfo) {
            ProcessDetails bf = (ProcessDetails) thatString;
            return this.processName.equals(bf.processName)
                    && this.pid == bf.pid
                    && this.importance == bf.importance
                    && this.defaultProcess == bf
                    .defaultProcess;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in order with the 1000003 multiplier, folding each in with XOR. The
        // boolean contributes 1231 or 1237, the same values Boolean.hashCode uses.
        int h = 1;
        h *= 1000003;
        h ^= this.processName.hashCode();
        h *= 1000003;
        h ^= this.pid;
        h *= 1000003;
        h ^= this.importance;
        h *= 1000003;
        h ^= this.defaultProcess ? 1231 : 1237;
        return h;
    }

    @Override
    public final String toString() {
        // Lists every field, for example "ProcessDetails{processName=main, pid=42, importance=100,
        // defaultProcess=true}".
        return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance + ", defaultProcess=" + defaultProcess + "}";
    }

}
