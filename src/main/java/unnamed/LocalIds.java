/*
 * Makes and recognises local ids: a random UUID after the prefix "local-", which isLocalId matches
 * case-sensitively.
 */
package unnamed;

import java.util.UUID;

import kotlin.text.StringsKt;

public final class LocalIds {
    public static final LocalIds INSTANCE = new LocalIds();

    private LocalIds() {
    }

    public static String generateLocalId() {
        return "local-" + UUID.randomUUID();
    }

    public static boolean isLocalId(String id) {
        return StringsKt.startsWith(id, "local-", false);
    }
}
