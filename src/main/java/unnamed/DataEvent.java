/*
 * A TrackedEvent subtype that answers true to isDataEvent and reports the type string "dataevent";
 * this class never sets its eight public fields.
 */
package unnamed;

public final class DataEvent extends TrackedEvent {
    public EventHeader header;
    public EventPayload payload;
    public EventTimestamp timestamp;
    public SourceInfo sourceInfo;
    public EventTarget target;
    public EventContext context;
    public EventMetadata metadata;
    public EventState state;

    @Override
    public final boolean isDataEvent() {
        return true;
    }

    @Override
    public final String getEventType() {
        return "dataevent";
    }
}
