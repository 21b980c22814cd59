/*
 * Stateless singleton encoder that writes a crash exception into an EncoderContext as five named
 * fields: type, reason, frames, causedBy and overflowCount. The field keys are created once and
 * shared by every call.
 */
package unnamed;

import java.io.IOException;

public final class ThrowableEncoder implements ValueEncoder {
    public static final ThrowableEncoder INSTANCE = new ThrowableEncoder();
    public static final FieldKey typeKey = FieldKey.of("type");
    public static final FieldKey reasonKey = FieldKey.of("reason");
    public static final FieldKey framesKey = FieldKey.of("frames");
    public static final FieldKey causedByKey = FieldKey.of("causedBy");
    public static final FieldKey overflowCountKey = FieldKey.of("overflowCount");

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value must be a CrashExceptionImpl; any other CrashException implementation fails
        // with ClassCastException on the first field.
        CrashException exception = (CrashException) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(typeKey, ((CrashExceptionImpl) exception).type);
        encoderContext.add(reasonKey, ((CrashExceptionImpl) exception).reason);
        encoderContext.add(framesKey, ((CrashExceptionImpl) exception).frames);
        encoderContext.add(causedByKey, ((CrashExceptionImpl) exception).causedBy);
        // overflowCount is written through addInt, unlike the four object-valued fields before it.
        encoderContext.addInt(overflowCountKey, ((CrashExceptionImpl) exception).overflowCount);
    }
}
