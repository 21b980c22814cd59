/*
 * Immutable value holding a resolved app id together with two flags, one forcing user creation and
 * one marking a failed resolution. Equality, hashing and the string form all cover the same three
 * fields. As a result, two instances built from equal arguments compare equal and hash alike.
 */
package unnamed;

public final class AppIdResolution {
    public final String appId;
    public final boolean forceCreateUser;
    public final boolean failed;

    public AppIdResolution(String appId, boolean forceCreateUser, boolean failed) {
        this.appId = appId;
        this.forceCreateUser = forceCreateUser;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppIdResolution)) {
            return false;
        }
        AppIdResolution appIdResolution = (AppIdResolution) obj;
        if (!Equality.equal(this.appId, appIdResolution.appId)) {
            return false;
        }
        if (this.forceCreateUser != appIdResolution.forceCreateUser) {
            return false;
        }
        return this.failed == appIdResolution.failed;
    }

    @Override
    public final int hashCode() {
        String str = this.appId;
        // Folds the fields with multiplier 31, using 1231/1237 for true/false as Boolean.hashCode
        // does, and a null appId contributes 0. For example, null, true, false gives
        // (0*31+1231)*31+1237 = 39398.
        return ((((str == null ? 0 : str.hashCode()) * 31) + (this.forceCreateUser ? 1231 : 1237)) * 31) + (this.failed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppIdResolution(appId=");
        sb.append(this.appId);
        sb.append(", forceCreateUser=");
        sb.append(this.forceCreateUser);
        sb.append(", failed=");
        return MessageBuilder.finishWith(sb, this.failed, ')');
    }
}
