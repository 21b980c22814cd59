/*
 * Pairs a string name with an int kind and uses that name in several roles: matching it against a
 * text segment, putting it in a TokenFormatException, wrapping it as an idToken JSON object, and
 * naming the prefix and assumption constants. Two static helpers turn a ReportData into
 * Crashlytics request headers and a report field map. The kind is fixed at construction and
 * controls toString, while name can be changed.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;

public final class NamedValue implements Matchable, Segment, MatchSource, JsonProvider {

    /**
     * The constants of kind 0 (TINK, CRUNCHY, NO_PREFIX) and of kind 1 (the ASSUME_ entries) both
     * print their bare name through toString.
     */
    public static final NamedValue TINK;
    public static final NamedValue CRUNCHY;
    public static final NamedValue NO_PREFIX;
    public static final NamedValue ASSUME_AES_GCM;
    public static final NamedValue ASSUME_XCHACHA20POLY1305;
    public static final NamedValue ASSUME_CHACHA20POLY1305;
    public static final NamedValue ASSUME_AES_CTR_HMAC;
    public static final NamedValue ASSUME_AES_EAX;
    public static final NamedValue ASSUME_AES_GCM_SIV;
    public String name;
    public final int kind;

    static {
        TINK = new NamedValue("TINK", 0);
        CRUNCHY = new NamedValue("CRUNCHY", 0);
        NO_PREFIX = new NamedValue("NO_PREFIX", 0);
        ASSUME_AES_GCM = new NamedValue("ASSUME_AES_GCM", 1);
        ASSUME_XCHACHA20POLY1305 = new NamedValue("ASSUME_XCHACHA20POLY1305", 1);
        ASSUME_CHACHA20POLY1305 = new NamedValue("ASSUME_CHACHA20POLY1305", 1);
        ASSUME_AES_CTR_HMAC = new NamedValue("ASSUME_AES_CTR_HMAC", 1);
        ASSUME_AES_EAX = new NamedValue("ASSUME_AES_EAX", 1);
        ASSUME_AES_GCM_SIV = new NamedValue("ASSUME_AES_GCM_SIV", 1);
    }

    public NamedValue(String str, CredentialHelper helper) {
        // Kind 3 makes toString fall back to Object's default form instead of the name.
        this.kind = 3;
        this.name = str;
    }

    /**
     * The app id, OS build, OS display and installation id headers are added only when their
     * values are non-null. The client type, client version, Accept and device model headers are
     * set on every call, and the installation id is fetched from the provider each time.
     */
    public static void addRequestHeaders(ExecutorProvider request, ReportData data) {
        String googleAppId = data.googleAppId;
        if (googleAppId != null) {
            request.setHeader("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId);
        }
        request.setHeader("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        request.setHeader("X-CRASHLYTICS-API-CLIENT-VERSION", "20.1.0");
        request.setHeader("Accept", "application/json");
        request.setHeader("X-CRASHLYTICS-DEVICE-MODEL", data.deviceModel);
        String osBuildVersion = data.osBuildVersion;
        if (osBuildVersion != null) {
            request.setHeader("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion);
        }
        String osDisplayVersion = data.osDisplayVersion;
        if (osDisplayVersion != null) {
            request.setHeader("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion);
        }
        String installationId = data.installIdProvider.getInstallIds().installationId;
        if (installationId != null) {
            request.setHeader("X-CRASHLYTICS-INSTALLATION-ID", installationId);
        }
    }

    /**
     * Source is stored as its decimal string, so 4 becomes "4"; the instance entry is added only
     * when the id is neither null nor empty.
     */
    public static HashMap buildReportFields(ReportData data) {
        HashMap hashMap = new HashMap();
        hashMap.put("build_version", data.buildVersion);
        hashMap.put("display_version", data.displayVersion);
        hashMap.put("source", Integer.toString(data.source));
        String instanceId = data.instanceId;
        if (!TextUtils.isEmpty(instanceId)) {
            hashMap.put("instance", instanceId);
        }
        return hashMap;
    }

    @Override
    public final Object asObject() {
        return this;
    }

    @Override
    public final boolean acceptSegment(CharSequence charSequence, int start, int end, MatchState state) {
        // Compares the characters from start up to, but not including, end with name. On a match
        // it keeps the two low flag bits, sets the bit of value 4, clears the rest and returns
        // false; for example flags 11 (binary 1011) become (11 & 3) | 4 = 7. On a mismatch it
        // leaves state untouched and returns true.
        if (TextUtils.equals(charSequence.subSequence(start, end), this.name)) {
            state.flags = (state.flags & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public final Object fail() {
        // Never returns normally; the Object return type exists only to fit the interface.
        throw new TokenFormatException(this.name);
    }

    @Override
    public final Iterator iterateMatches(MatcherSource matcherSource, CharSequence charSequence) {
        return new MatchIterator(this, matcherSource, charSequence, 1);
    }

    @Override
    public final String toString() {
        // Kinds 0 and 1 return name; every other kind, including 3 from the helper constructor and
        // 6 from the no-argument constructor, uses Object's default string.
        switch (this.kind) {
            case 0:
                return this.name;
            case 1:
                return this.name;
            default:
                return super.toString();
        }
    }

    @Override
    public final String toJson() {
        BaseParamMap m = new BaseParamMap();
        // The whole JSON object carries just this one key, with name as its value.
        m.put("idToken", this.name);
        return m.toString();
    }

    public NamedValue(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    public NamedValue() {
        // Leaves name null, so toJson and acceptSegment work with a null name until something
        // assigns one.
        this.kind = 6;
    }
}
