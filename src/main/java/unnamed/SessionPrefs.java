/*
 * Keeps the signed-in session in the "shoof" SharedPreferences and mirrors its subscription part
 * in a StateFlow. init must run first: until then every accessor throws IllegalStateException.
 * Writers store the token, user JSON, user id, subscription status, gateway and subscription ids
 * under fixed keys, with gateway and status trimmed and upper-cased. Most writers then call
 * publishState, which rebuilds a SessionState from the stored ids, the gateway and whether the
 * status is ACTIVE. Login is judged from a non-blank token plus the tokenSet flag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import net.velmezo.shoof.data.model.Token;
import net.velmezo.shoof.data.model.User;

public abstract class SessionPrefs {

    /**
     * Within this class it is set only by publishState, and it is exposed read-only as
     * sessionState.
     */
    public static final MutableStateFlow<SessionState> _sessionState;
    /**
     * Created in init and used only by clearAll; the other writers open a fresh editor on each
     * call.
     */
    public static SharedPreferences.Editor editor;
    public static SharedPreferences preferences;
    public static final StateFlow<SessionState> sessionState;

    static {
        // Starts with no subscriptions, no gateway and an inactive status until init publishes the
        // stored values.
        _sessionState = StateFlowKt.MutableStateFlow(new SessionState(Collections.emptySet(), null, false));
        sessionState = FlowKt.asStateFlow(_sessionState);
    }

    /**
     * Ids of zero or below need only a login. For example, hasSubscription(0) is true once logged
     * in, while hasSubscription(5) also needs 5 among the stored ids.
     */
    public static boolean hasSubscription(int i) {
        if (!isLoggedIn()) {
            return false;
        }
        if (i <= 0) {
            return true;
        }
        return getSubscriptions().contains(i);
    }

    public static void clearSession() {
        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor edit = prefs.edit();
        // Removes the session keys only, so other keys in the same file, such as the notif and
        // nightm toggles, survive.
        edit.remove("token")
                .remove("refreshToken")
                .remove("User")
                .remove("userId")
                .remove("tokenSet")
                .remove("subscription")
                .remove("gateway")
                .remove("subscriptions")
                .apply();
        // apply() updates the in-memory map at once, so publishState already sees the cleared
        // values.
        publishState();
    }

    public static void clearAll() {
        SharedPreferences.Editor editor2 = editor;
        if (editor2 == null) {
            throw new IllegalStateException("lateinit property editor has not been initialized");
        }
        // Clears every key, settings included, and commit() writes synchronously before the state
        // is republished.
        editor2.clear();
        SharedPreferences.Editor editor3 = editor;
        if (editor3 == null) {
            throw new IllegalStateException("lateinit property editor has not been initialized");
        }
        editor3.commit();
        publishState();
    }

    public static String getGateway() {
        String value = getPreferences().getString("gateway", null);
        if (value != null) {
            String trimmed = value.trim();
            if (trimmed != null) {
                Locale upperCase = Locale.ROOT;
                // Locale.ROOT keeps the upper-casing independent of the device language. A missing
                // gateway returns null.
                String uppercase = trimmed.toUpperCase(upperCase);
                uppercase.getClass();
                return uppercase;
            }
        }
        return null;
    }

    public static SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        throw new IllegalStateException("lateinit property preferences has not been initialized");
    }

    public static Set getSubscriptions() {
        // Ids are stored as strings. Non-integer entries are dropped and duplicates merge; for
        // example, {"3", "x", "7"} yields {3, 7}.
        Set<String> stringSet = getPreferences().getStringSet("subscriptions", Collections.emptySet());
        Set set = stringSet != null ? stringSet : Collections.emptySet();
        ArrayList numbers = new ArrayList();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Integer intOrNull = kotlin.text.StringsKt.toIntOrNull((String) it.next());
            if (intOrNull != null) {
                numbers.add(intOrNull);
            }
        }
        return new LinkedHashSet(numbers);
    }

    public static String getToken() {
        return getPreferences().getString("token", null);
    }

    /**
     * saveToken resets this to false, so a fresh token alone does not count as logged in until
     * setTokenSet(true) is called.
     */
    public static boolean isTokenSet() {
        return getPreferences().getBoolean("tokenSet", false);
    }

    public static int getUserId() {
        // Returns -1 when no id is stored; saveUser also stores -1 for a user without an id.
        return getPreferences().getInt("userId", -1);
    }

    public static void init(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("shoof", 0);
        prefs.getClass();
        preferences = prefs;
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.getClass();
        editor = edit;
        // Replaces the empty initial state with whatever an earlier run stored.
        publishState();
    }

    public static boolean isLoggedIn() {
        String token = getToken();
        // A blank token such as "  " counts as logged out even when tokenSet is true.
        return token != null
                && !token.isBlank()
                && isTokenSet();
    }

    public static void publishState() {
        Set subscriptions = getSubscriptions();
        String gateway = getGateway();
        SharedPreferences prefs = getPreferences();
        String status = prefs.getString("subscription", null);
        // The status matches ACTIVE regardless of case; a missing status gives false.
        SessionState state = new SessionState(subscriptions, gateway, "ACTIVE".equalsIgnoreCase(status));

        _sessionState.setValue(state);
    }

    public static void saveUserJson(Object obj) {
        String jsonString = new Gson().toJson(obj);
        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("User", jsonString).apply();
    }

    public static void saveToken(Token tokenResponse) {
        // tokenSet is cleared before the new token is written, so the session reads as logged out
        // until it is set again.
        setTokenSet(false);
        String token = tokenResponse.getToken();
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.getClass();
        editor.putString("token", token);
        editor.apply();
        SharedPreferences.Editor editor2 = getPreferences().edit();
        editor2.getClass();
        editor2.putString("refreshToken", tokenResponse.getRefreshToken());
        editor2.apply();
        User user = tokenResponse.getUser();
        // Without a user, the stored user data stays as it was and no new state is published.
        if (user != null) {
            saveUser(user);
        }
    }

    public static void saveUser(User user) {
        saveUserJson(user);
        Integer id = user.getId();
        // A missing id is stored as -1, matching getUserId's default.
        int intValue = (id != null) ? id.intValue() : -1;
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.getClass();
        editor.putInt("userId", intValue);
        editor.apply();
        String subscription = user.getSubscription();
        String uppercase = null;
        if (subscription != null) {
            String trimmed = subscription.trim();
            if (trimmed != null) {
                Locale upperCase = Locale.ROOT;
                uppercase = trimmed.toUpperCase(upperCase);
                uppercase.getClass();
            }
        }
        SharedPreferences.Editor editor2 = getPreferences().edit();
        editor2.getClass();
        // A null status is stored when the user has none; putString with null removes the key.
        editor2.putString("subscription", uppercase);
        editor2.apply();
        String gateway = user.getGateway();
        if (gateway != null) {
            String trimmed = gateway.trim();
            if (trimmed != null) {
                Locale upperCase = Locale.ROOT;
                String uppercase2 = trimmed.toUpperCase(upperCase);
                uppercase2.getClass();
                gateway = uppercase2;
            }
        }
        // saveGateway trims and upper-cases again, which leaves an already normalized value
        // unchanged.
        saveGateway(gateway);
        List subs = user.getSubscriptions();
        ArrayList filteredList = new ArrayList();
        Iterator it = subs.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            // Only positive ids are kept; for example, [0, 4, -1, 4] is saved as {4}.
            if (((Number) element).intValue() > 0) {
                filteredList.add(element);
            }
        }
        saveSubscriptions(new LinkedHashSet(filteredList));
        publishState();
    }

    public static void saveGateway(String str) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.getClass();
        String uppercase = null;
        if (str != null) {
            String trimmed = str.trim();
            if (trimmed != null) {
                Locale upperCase = Locale.ROOT;
                uppercase = trimmed.toUpperCase(upperCase);
                uppercase.getClass();
            }
        }
        editor.putString("gateway", uppercase);
        editor.apply();
    }

    public static void saveSubscriptions(Set set) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.getClass();
        ArrayList stringList = new ArrayList(set.size());
        Iterator it = set.iterator();
        while (it.hasNext()) {
            // Ids become decimal strings because SharedPreferences stores string sets, not integer
            // sets.
            stringList.add(String.valueOf(((Number) it.next()).intValue()));
        }
        Set stringSet = new LinkedHashSet(stringList);
        editor.putStringSet("subscriptions", stringSet);
        editor.apply();
    }

    public static void setTokenSet(boolean val) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.getClass();
        editor.putBoolean("tokenSet", val);
        editor.apply();
    }

    /**
     * Replaces the stored ids with the positive ones. The status becomes ACTIVE when any id
     * remains and is cleared otherwise. The gateway is stored, and the saved user JSON is patched
     * to match before the state is published.
     */
    public static void updateSubscriptions(String str, List gateshIds) {
        gateshIds.getClass();
        ArrayList filteredList = new ArrayList();
        Iterator it = gateshIds.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((Number) element).intValue() > 0) {
                filteredList.add(element);
            }
        }
        List list = new ArrayList(filteredList);
        saveSubscriptions(new LinkedHashSet(list));
        // For example, ids [0, -2] leave an empty list, so the status is null and its key is
        // removed.
        String str2 = (!list.isEmpty()) ? "ACTIVE" : null;
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.getClass();
        editor.putString("subscription", str2);
        editor.apply();
        saveGateway(str);
        String userJson = getPreferences().getString("User", null);
        // With no saved user, userJson is null and Gson returns null, so only the preferences are
        // updated.
        User user = new Gson().fromJson(userJson, User.class);
        if (user != null) {
            user.setSubscriptions(list);
            // The user takes its values back from the preferences, so the JSON matches the
            // normalized keys.
            user.setSubscription(getPreferences().getString("subscription", null));
            user.setGateway(getGateway());
            saveUserJson(user);
        }
        publishState();
    }
}
