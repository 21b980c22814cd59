/*
 * Groups a backend name, extra bytes and a priority, compared and hashed by content. withPriority
 * derives a copy through the builder with only the priority changed.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ExecutorProvider builder() {
        ExecutorProvider builder = new ExecutorProvider(7);
        // Builders start with Priority.DEFAULT.
        builder.priority = Priority.DEFAULT;
        return builder;
    }

    public final TransportContext withPriority(Priority newPriority) {
        ExecutorProvider builder = builder();
        builder.setBackendName(this.backendName);
        // A null priority is rejected through Checks.fail; otherwise the backend name and extras
        // carry over unchanged.
        if (newPriority != null) {
            builder.priority = newPriority;
            builder.extras = this.extras;
            return builder.build();
        } else {
            Checks.fail("Null priority");
            return (TransportContext)null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TransportContext)) {
            return false;
        } else {
            TransportContext that = (TransportContext)o;
            // Extras are compared by content, and two null extras count as equal. backendName and
            // priority are dereferenced here and in hashCode, so both must be non-null.
            return this.backendName.equals(that.backendName) && Arrays.equals(this.extras, that.extras) && this.priority.equals(that.priority);
        }
    }

    @Override
    public final int hashCode() {
        return ((this.backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras)) * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        byte[] extras = this.extras;
        // Null extras print as an empty string. Flag 2 is Base64.NO_WRAP, so the encoding has no
        // line breaks.
        String extrasEncoded = extras == null ? "" : Base64.encodeToString(extras, 2);
        return EnumValues.buildString((new StringBuilder("TransportContext(")).append(this.backendName).append(", ").append(this.priority).append(", "), extrasEncoded, ")");
    }
}
