/*
 * Provides a per-install UUID that is created on first use. A value stored under
 * PREFS_OS_INSTALL_ID is reused; otherwise a random UUID is generated and saved so later runs read
 * it back.
 */
package unnamed;

import java.util.UUID;

public final class InstallIdProvider implements IdProvider {
    public final PrefsStore prefs;
    public final SynchronizedLazy installId;

    public InstallIdProvider(PrefsStore prefs) {
        // Fails at once with NullPointerException on a null store.
        prefs.getClass();
        this.prefs = prefs;
        final class InstallIdInitializer extends ArityLambda implements Producer {
            public InstallIdInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                InstallIdProvider provider = InstallIdProvider.this;
                String prevInstallIdStr = PrefsHelper.getString("PREFS_OS_INSTALL_ID", provider.prefs);
                if (prevInstallIdStr != null) {
                    // A stored string that is not shaped like a UUID makes fromString throw
                    // IllegalArgumentException.
                    return UUID.fromString(prevInstallIdStr);
                } else {
                    UUID newInstallId = UUID.randomUUID();
                    ((SharedPrefsStore) provider.prefs).putString("OneSignal", "PREFS_OS_INSTALL_ID", newInstallId.toString());
                    return newInstallId;
                }
            }
        }
        InstallIdInitializer initializer = new InstallIdInitializer();
        this.installId = new SynchronizedLazy(initializer);
    }
}
