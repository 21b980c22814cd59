/*
 * Span that records nothing: each setter returns this so calls can be chained, and finish does
 * nothing.
 */
package unnamed;

import j$.time.Instant;

public final class NoOpSpanBuilder implements TraceSpan {
    @Override // unnamed.TraceSpan
    public final void finish() {
    }

    @Override // unnamed.TraceSpan
    public final TraceSpan setAttribute(String string, String string2) {
        // The created key is discarded, so the attribute is not stored.
        SpanAttributeKey.create(AttributeKind.STRING, string);
        return this;
    }

    @Override // unnamed.TraceSpan
    public final TraceSpan setAttributes(SpanAttributes ma) {
        // Null or empty attributes are skipped; otherwise each entry goes to a BiConsumerAdapter
        // built with this span and 3.
        if (ma != null && !ma.isEmpty()) {
            ma.forEach(new BiConsumerAdapter(this, 3));
        }
        return this;
    }

    @Override // unnamed.TraceSpan
    public final TraceSpan setDescription(String str) {
        return this;
    }

    @Override // unnamed.TraceSpan
    public final TraceSpan setResource(SpanAttributeKey key, Object obj) {
        return this;
    }

    @Override // unnamed.TraceSpan
    public final TraceSpan setStatus(SpanStatus status) {
        return this;
    }

    @Override // unnamed.TraceSpan
    public final TraceSpan setTimestamp(Instant instant) {
        return this;
    }
}
