/*
 * A message pairing a resource with its scope logs and schema URL, encoded through the shared
 * ADAPTER; all fields are final. Equality, hashing and toString cover every field, and equality
 * and hashing also cover the unknown fields.
 */
package unnamed;

import java.util.List;

/**
 * Logs collected for one resource.
 */
public final class ResourceLogs extends ProtoMessage {
    public static final ResourceLogsAdapter ADAPTER = new ResourceLogsAdapter(ResourceLogs.class);

    /**
     * The resource for the logs in this message.
     */
    public final LogResource resource;

    /**
     * The scope logs that originate from this resource.
     */
    public final List scopeLogs;

    /**
     * The schema URL of the resource data.
     */
    public final String schemaUrl;

    public ResourceLogs(LogResource resource, ScopeLogsList scopeLogs, String schemaUrl, UnknownFieldBytes unknownFields) {
        super(ADAPTER, unknownFields);
        this.resource = resource;
        // Stored through BaseAuthTask.immutableCopyOf under the name scope_logs.
        this.scopeLogs = BaseAuthTask.immutableCopyOf("scope_logs", scopeLogs);
        this.schemaUrl = schemaUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ResourceLogs)) return false;
        ResourceLogs o2 = (ResourceLogs) o;
        // resource may be null, so it and schemaUrl are compared through BaseAuthTask.equal rather
        // than equals.
        return this.unknownFields().equals(o2.unknownFields())
                && BaseAuthTask.equal(this.resource, o2.resource)
                && this.scopeLogs.equals(o2.scopeLogs)
                && BaseAuthTask.equal(this.schemaUrl, o2.schemaUrl);
    }

    @Override
    public final int hashCode() {
        // A cached value of 0 means not yet computed, so a hash that works out to 0 is recomputed
        // on every call. Each field is folded in with multiplier 37, and a null resource counts as
        // 0.
        int result = this.cachedHashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.resource != null ? this.resource.hashCode() : 0);
            result = result * 37 + this.scopeLogs.hashCode();
            result = result * 37 + this.schemaUrl.hashCode();
            this.cachedHashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Each part starts with ", ". schema_url is always appended, so the builder is never
        // empty, and replacing its first two characters turns, for example, ", schema_url=x" into
        // "ResourceLogs{schema_url=x}".
        StringBuilder sb = new StringBuilder();
        if (this.resource != null)
            sb.append(", resource=").append(this.resource);
        if (!this.scopeLogs.isEmpty())
            sb.append(", scope_logs=").append(this.scopeLogs);
        sb.append(", schema_url=").append(BaseAuthTask.sanitize(this.schemaUrl));
        return sb.replace(0, 2, "ResourceLogs{").append('}').toString();
    }
}
