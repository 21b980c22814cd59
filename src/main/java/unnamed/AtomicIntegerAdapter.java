/*
 * Converts between JSON numbers and AtomicInteger, reading with nextInt and writing the current
 * value as a plain number.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends TypeAdapterBase {
    @Override // unnamed.TypeAdapterBase
    public final Object read(JsonInput input) {
        try {
            return new AtomicInteger(input.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxError(e);
        }
    }

    @Override // unnamed.TypeAdapterBase
    public final void write(JsonOutput output, Object obj) {
        output.value(((AtomicInteger) obj).get());
    }
}
