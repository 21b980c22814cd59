/*
 * Singleton encoder that writes a LogEventTrigger's int trigger under the field key "trigger"; it
 * casts to LogEventTriggerImpl, so any other implementation fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class TriggerEncoder implements ValueEncoder {
    public static final TriggerEncoder INSTANCE;
    public static final FieldKey TRIGGER;

    @Override
    public final void encode(Object arg1, Object arg2) throws IOException {
        LogEventTrigger trigger = (LogEventTrigger) arg1;
        EncodeContext context = (EncodeContext) arg2;
        int value = ((LogEventTriggerImpl) trigger).trigger;
        context.add(TriggerEncoder.TRIGGER, value);
    }

    static {
        INSTANCE = new TriggerEncoder();
        TRIGGER = FieldKey.of("trigger");
    }
}
