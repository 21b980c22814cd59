/*
 * Records once, when the class loads, whether the running platform's SDK level is 26 or higher.
 */
package unnamed;

import android.os.Build;

public final class ApiLevel {
    public static final boolean isAtLeastO;

    public static final ApiLevel INSTANCE = new ApiLevel();

    static {
        isAtLeastO = Build.VERSION.SDK_INT >= 26;
    }

    private ApiLevel() {}
}
