/*
 * Static helpers for three jobs: scanning a keyset for an enabled selected entry, checking a byte
 * prefix, and reading the Android SDK level.
 */
package unnamed;

import android.os.Build;

import j$.util.Objects;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ByteUtils {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Returns true at the first entry that is both enabled and of kind KeyQuery.SELECTED; an empty
     * entry list gives false.
     */
    public static boolean containsRequiredItem(EcdhKem kem) {
        for (int i = 0; i < ((List) kem.entries).size(); i++) {
            KeysetEntry item = kem.getEntry(i);
            if (item.enabled && item.kind == KeyQuery.SELECTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks that b begins with a, not the reverse: a={1,2}, b={1,2,3} gives true, an empty a
     * gives true, and an a longer than b gives false before any byte is compared.
     */
    public static boolean startsWith(byte[] a, byte[] b) {
        if (b.length < a.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (b[i] != a[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null on any JVM whose java.vendor is not the Android one, so one call both tests for
     * Android and gives the SDK level; Objects.equals also copes with a missing property.
     */
    public static Integer getAndroidSdkVersion() {
        if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
            return null;
        }
        return Build.VERSION.SDK_INT;
    }
}
