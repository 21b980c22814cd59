/*
 * Part of the stand-in that replaces the app's HTTP backend for local runs and tests: accounts,
 * tokens, devices, favourites, watch positions and subscriptions (Account/*,
 * skipcashgateway/*), all kept in memory and seeded from resources/data/accounts.json.
 *
 * Access tokens are opaque random strings that live backend.token.seconds seconds (system
 * property, default 3600); the refresh token of a session stays valid until the session ends
 * (log-out, device revoked, account deleted). Reply codes are the ones the app reads: login 0 ok,
 * 3 e-mail not confirmed, 4 wrong credentials; register 0 ok, 2 bad input, 5 e-mail in use;
 * check-email 1 known, 0 unknown; change-password 0 ok, 5 wrong current password, 2 bad input.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Backend.flag;
import static backend.Backend.num;
import static backend.Backend.obj;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;

final class Accounts {

    private static final int PAGE = 10;
    private static final long DAY = 86_400_000L;
    private static final long REFRESH_LIFETIME = 30 * DAY;

    static final class Account {
        int id;
        String email;
        String password;
        String name;
        String regType = "password";
        String mobile;
        String country;
        String dob;
        String gender;
        String lastLogin;
        boolean confirmed;
        final List<Sub> subs = new ArrayList<>();
        /** Per video: watch position and favourite flag. */
        final Map<Integer, Mark> marks = new LinkedHashMap<>();
    }

    static final class Mark {
        int position;
        boolean wished;
        long watchedAt;
    }

    static final class Sub {
        int pckgId;
        String gateway;
        String planId;
        long startedAt;
        long nextBillingAt;
        boolean cancelled;
    }

    static final class Session {
        final Account account;
        final String refreshToken;
        final long refreshExpires;
        Device device;
        boolean ended;

        Session(Account account, String refreshToken) {
            this.account = account;
            this.refreshToken = refreshToken;
            this.refreshExpires = System.currentTimeMillis() + REFRESH_LIFETIME;
        }
    }

    static final class Device {
        int id;
        String name;
        long createdAt;
        Session session;
    }

    private record Access(Session session, long expires) {
    }

    private final Content content;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byEmail = new HashMap<>();
    private final Map<String, Access> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final List<Device> devices = new ArrayList<>();
    private final int allowedDevices;
    private int nextAccountId;
    private int nextDeviceId = 1;

    Accounts(Content content) {
        this.content = content;
        JsonObject data = Backend.load("accounts.json").getAsJsonObject();
        allowedDevices = num(data, "allowedDevices", 3);
        long now = System.currentTimeMillis();
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.id = num(o, "id", 0);
            a.email = str(o, "email");
            a.password = str(o, "password");
            a.name = str(o, "name");
            a.mobile = str(o, "mobile");
            a.country = str(o, "country");
            a.dob = str(o, "dob");
            a.gender = str(o, "gender");
            a.confirmed = flag(o, "emailConfirmed");
            if (o.has("subscriptions")) {
                for (JsonElement s : o.getAsJsonArray("subscriptions")) {
                    JsonObject so = s.getAsJsonObject();
                    Sub sub = new Sub();
                    sub.pckgId = num(so, "pckgId", 0);
                    sub.gateway = str(so, "gateway");
                    sub.planId = str(so, "planId");
                    sub.startedAt = now - num(so, "startedDaysAgo", 0) * DAY;
                    sub.nextBillingAt = sub.startedAt + interval(sub.pckgId);
                    a.subs.add(sub);
                }
            }
            if (o.has("favorites")) {
                o.getAsJsonArray("favorites").forEach(v -> mark(a, v.getAsInt()).wished = true);
            }
            if (o.has("watches")) {
                for (Map.Entry<String, JsonElement> w : o.getAsJsonObject("watches").entrySet()) {
                    Mark m = mark(a, Integer.parseInt(w.getKey()));
                    m.position = w.getValue().getAsInt();
                    m.watchedAt = now - m.position;
                }
            }
            byEmail.put(a.email.toLowerCase(Locale.ROOT), a);
            nextAccountId = Math.max(nextAccountId, a.id + 1);
        }
    }

    void routes(Backend b) {
        b.openRoute("POST", "Account/check-email.php", this::checkEmail);
        b.openRoute("POST", "Account/register.php", this::register);
        b.openRoute("POST", "Account/login.php", this::login);
        b.openRoute("POST", "Account/forgot-password.php", this::forgotPassword);
        b.openRoute("POST", "Account/RefreshToken.php", this::refresh);
        b.route("POST", "Account/user-info.php", r -> userInfo(r.needSession().account, "user"));
        b.route("POST", "Account/update-user.php", this::updateUser);
        b.route("POST", "Account/change-password.php", this::changePassword);
        b.route("POST", "Account/delete.php", this::delete);
        b.route("POST", "Account/setToken.php", this::setToken);
        b.route("GET", "Account/devices.php", this::devices);
        b.route("POST", "Account/devices.php", this::revokeDevice);
        b.route("POST", "Account/setfavorite.php", this::setFavorite);
        b.route("POST", "Account/setwatch.php", this::setWatch);
        b.route("GET", "Account/getfavorites.php", this::favorites);
        b.route("GET", "Account/getwatches.php", this::watches);
        b.route("GET", "Account/getvidfavorites.php", this::marks);
        b.route("POST", "Account/subscription.php", this::subscriptions);
        // Both spellings of the path are declared by the app; routes ignore case.
        b.route("POST", "Account/setsubscription.php", this::setSubscription);
        b.route("POST", "skipcashgateway/cancel-subscription.php", this::cancelSubscription);
    }

    /** The live session of an access token, or null when unknown, expired or ended. */
    Session sessionFor(String token) {
        Access access = accessTokens.get(token);
        if (access == null || access.session.ended || System.currentTimeMillis() > access.expires) {
            return null;
        }
        return access.session;
    }

    // ---- sign-in ----

    private JsonElement checkEmail(Backend.Req r) {
        Account a = byEmail.get(email(r.body));
        JsonObject reply = obj("success", true, "code", a == null ? 0 : 1,
                "message", a == null ? "unknown e-mail" : "known e-mail");
        reply.add("user", a == null ? obj("email", str(r.body, "email")) : obj("email", a.email, "id", a.id));
        return reply;
    }

    private JsonElement register(Backend.Req r) {
        String email = email(r.body);
        String password = str(r.body, "password");
        if (email.isEmpty() || !email.contains("@") || password == null || password.length() < 6) {
            return tokenReply(2, "invalid e-mail or password", null);
        }
        if (byEmail.containsKey(email)) {
            return tokenReply(5, "e-mail already in use", null);
        }
        Account a = new Account();
        a.id = nextAccountId++;
        a.email = email;
        a.password = password;
        a.name = str(r.body, "name");
        if (str(r.body, "regType") != null && !str(r.body, "regType").isBlank()) {
            a.regType = str(r.body, "regType");
        }
        // No mail goes out from here, so new accounts count as confirmed.
        a.confirmed = true;
        byEmail.put(email, a);
        return tokenReply(0, "account created", newSession(a));
    }

    private JsonElement login(Backend.Req r) {
        Account a = byEmail.get(email(r.body));
        if (a == null || !a.password.equals(str(r.body, "password"))) {
            return tokenReply(4, "wrong e-mail or password", null);
        }
        if (!a.confirmed) {
            return tokenReply(3, "e-mail not confirmed", null);
        }
        a.lastLogin = Instant.now().atZone(Content.ZONE).format(Content.DATE_TIME);
        return tokenReply(0, "logged in", newSession(a));
    }

    private JsonElement forgotPassword(Backend.Req r) {
        Account a = byEmail.get(email(r.body));
        JsonObject reply = a == null
                ? obj("success", false, "code", 4, "message", "unknown e-mail")
                : ok("reset link sent");
        reply.add("user", obj("email", str(r.body, "email")));
        return reply;
    }

    private JsonElement refresh(Backend.Req r) {
        Session s = refreshTokens.get(String.valueOf(str(r.body, "token")));
        if (s == null || s.ended || System.currentTimeMillis() > s.refreshExpires) {
            throw new Backend.HttpError(401, "invalid refresh token");
        }
        JsonObject reply = ok("token refreshed");
        reply.addProperty("token", newAccessToken(s));
        reply.addProperty("refreshToken", s.refreshToken);
        return reply;
    }

    private Session newSession(Account a) {
        Session s = new Session(a, randomToken());
        refreshTokens.put(s.refreshToken, s);
        return s;
    }

    private String newAccessToken(Session s) {
        String token = randomToken();
        accessTokens.put(token, new Access(s, System.currentTimeMillis() + 1000L * tokenSeconds()));
        return token;
    }

    private static int tokenSeconds() {
        return Integer.getInteger("backend.token.seconds", 3600);
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** The app's Token model; the token strings are empty when the code is not 0. */
    private JsonObject tokenReply(int code, String message, Session s) {
        JsonObject reply = obj("success", code == 0, "error", code != 0, "code", code, "message", message,
                "token", s == null ? "" : newAccessToken(s), "refreshToken", s == null ? "" : s.refreshToken,
                "expires_in", s == null ? 0 : tokenSeconds(), "userStatus", s == null ? 0 : 1);
        if (s != null) {
            reply.add("user", user(s.account));
        }
        return reply;
    }

    private static String email(JsonObject body) {
        String email = str(body, "email");
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    // ---- profile ----

    /** The app's User model. */
    JsonObject user(Account a) {
        List<Sub> active = activeSubs(a);
        Sub latest = active.isEmpty() ? null : active.get(active.size() - 1);
        return obj("id", a.id, "email", a.email, "name", a.name, "regType", a.regType,
                "emailConfirm", a.confirmed, "mobile", a.mobile, "country", a.country, "lastLogin", a.lastLogin,
                "dob", a.dob, "gender", a.gender, "hasPassword", true,
                "subscription", latest == null ? null : "ACTIVE",
                "nextBillingTime", latest == null ? null : time(latest.nextBillingAt),
                "gateway", latest == null ? null : latest.gateway,
                "cancelStatus", latest != null && latest.cancelled,
                "subscriptions", active.stream().map(s -> s.pckgId).toList());
    }

    /** The web profile page: name, e-mail and subscriptions of the access token's account. */
    String profilePage(String token) {
        Session s = sessionFor(token);
        if (s == null) {
            return Backend.html("الملف الشخصي", "<p>لم يسجّل أحد الدخول.</p>");
        }
        Account a = s.account;
        List<Sub> active = activeSubs(a);
        StringBuilder body = new StringBuilder("<p>الاسم: ").append(Backend.escape(a.name))
                .append("</p><p>البريد الإلكتروني: ").append(Backend.escape(a.email)).append("</p><h2>الاشتراكات</h2>");
        if (a.subs.isEmpty()) {
            body.append("<p>لا اشتراكات.</p>");
        } else {
            body.append("<ul>");
            for (Sub sub : a.subs) {
                JsonObject p = content.packageById(sub.pckgId);
                String status = !active.contains(sub) ? "منتهٍ" : sub.cancelled ? "ملغى" : "نشط";
                body.append("<li>").append(Backend.escape(p == null ? "#" + sub.pckgId : str(p, "name")))
                        .append(": ").append(status).append(" حتى ").append(time(sub.nextBillingAt)).append("</li>");
            }
            body.append("</ul>");
        }
        return Backend.html("الملف الشخصي", body.toString());
    }

    private JsonObject userInfo(Account a, String message) {
        JsonObject reply = ok(message);
        reply.add("user", user(a));
        return reply;
    }

    private JsonElement updateUser(Backend.Req r) {
        Account a = r.needSession().account;
        String name = str(r.body, "name");
        if (name != null && !name.isBlank()) {
            a.name = name.trim();
        }
        if (r.body.has("mobile")) {
            a.mobile = str(r.body, "mobile");
        }
        if (r.body.has("country")) {
            a.country = str(r.body, "country");
        }
        if (r.body.has("dob")) {
            a.dob = str(r.body, "dob");
        }
        if (r.body.has("gender")) {
            a.gender = str(r.body, "gender");
        }
        return userInfo(a, "profile saved");
    }

    /**
     * The body holds the current and the new password. Their names are read from the common
     * spellings, else the two values are taken in the order the app's model sends them.
     */
    private JsonElement changePassword(Backend.Req r) {
        Account a = r.needSession().account;
        String current = firstOf(r.body, "currentPassword", "oldPassword", "old_password", "password", "current");
        String next = firstOf(r.body, "newPassword", "new_password", "password_new", "newPass");
        List<String> values = new ArrayList<>();
        r.body.entrySet().forEach(e -> values.add(e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
        if ((current == null || next == null) && values.size() == 2) {
            current = values.get(0);
            next = values.get(1);
        }
        if (current == null || !current.equals(a.password)) {
            return obj("success", false, "error", true, "code", 5, "message", "wrong password");
        }
        if (next == null || next.length() < 6) {
            return obj("success", false, "error", true, "code", 2, "message", "new password too short");
        }
        a.password = next;
        return ok("password changed");
    }

    private static String firstOf(JsonObject body, String... names) {
        for (String name : names) {
            if (body.has(name) && !body.get(name).isJsonNull()) {
                return body.get(name).getAsString();
            }
        }
        return null;
    }

    /** The app reads the reply as its Error model. */
    private JsonElement delete(Backend.Req r) {
        Account a = r.needSession().account;
        byEmail.remove(a.email);
        refreshTokens.values().stream().filter(s -> s.account == a).forEach(s -> s.ended = true);
        devices.removeIf(d -> d.session.account == a);
        return obj("error", false, "success", true, "code", 0, "message", "account deleted");
    }

    // ---- device tokens and devices ----

    private JsonElement setToken(Backend.Req r) {
        Session s = r.needSession();
        String action = String.valueOf(r.q("action"));
        switch (action) {
            case "set":
                return registerDevice(s, r.body);
            case "verify": {
                JsonObject reply = ok(s.device == null ? "no device registered" : "token valid");
                reply.addProperty("token", newAccessToken(s));
                reply.addProperty("refreshToken", s.refreshToken);
                reply.addProperty("expires_in", tokenSeconds());
                reply.addProperty("userStatus", 1);
                reply.add("user", user(s.account));
                return reply;
            }
            case "remove":
                endSession(s);
                return ok("logged out");
            default:
                throw new Backend.HttpError(400, "unknown action " + action);
        }
    }

    /**
     * deviceCount is the number of the account's other signed-in devices. When it has reached
     * allowedCount the device is not registered and this session ends (the app signs out).
     * The same device signing in again replaces its earlier session.
     */
    private JsonElement registerDevice(Session s, JsonObject body) {
        String name = str(body, "deviceName");
        Account a = s.account;
        if (s.device == null && name != null && !name.isBlank()) {
            new ArrayList<>(devices).stream()
                    .filter(d -> d.session.account == a && name.equals(d.name))
                    .forEach(d -> endSession(d.session));
        }
        int others = (int) devices.stream().filter(d -> d.session.account == a && d.session != s).count();
        if (s.device == null) {
            if (others >= allowedDevices) {
                s.ended = true;
            } else {
                Device d = new Device();
                d.id = nextDeviceId++;
                d.name = name;
                d.createdAt = System.currentTimeMillis();
                d.session = s;
                s.device = d;
                devices.add(d);
            }
        } else {
            s.device.name = name;
        }
        JsonObject reply = ok(s.ended ? "device limit reached" : "device registered");
        reply.addProperty("deviceCount", others);
        reply.addProperty("allowedCount", allowedDevices);
        reply.add("data", obj("deviceName", name, "userId", String.valueOf(a.id)));
        return reply;
    }

    private void endSession(Session s) {
        s.ended = true;
        if (s.device != null) {
            devices.remove(s.device);
            s.device = null;
        }
    }

    /** The app's DevicesResponse: the account's devices, newest first, at most limit of them. */
    private JsonElement devices(Backend.Req r) {
        Session s = r.needSession();
        Integer limit = r.qi("limit");
        JsonArray list = new JsonArray();
        devices.stream().filter(d -> d.session.account == s.account)
                .sorted(Comparator.comparingLong((Device d) -> d.createdAt).reversed())
                .limit(limit == null || limit <= 0 ? Long.MAX_VALUE : limit)
                .forEach(d -> list.add(obj("id", d.id, "device", d.name, "createdOn", time(d.createdAt),
                        "current", d.session == s)));
        JsonObject reply = ok("devices");
        reply.add("devices", list);
        return reply;
    }

    /** Signs a device out: its session ends, so its tokens get 401 from now on. */
    private JsonElement revokeDevice(Backend.Req r) {
        Session s = r.needSession();
        int id = num(r.body, "id", -1);
        Device d = devices.stream().filter(x -> x.id == id && x.session.account == s.account).findFirst().orElse(null);
        if (d == null) {
            return obj("success", false, "error", true, "code", 4, "message", "no such device");
        }
        endSession(d.session);
        return ok("device signed out");
    }

    // ---- favourites and watch positions ----

    private static Mark mark(Account a, int videoId) {
        return a.marks.computeIfAbsent(videoId, k -> new Mark());
    }

    /** Body and reply are the app's Favorite model: {videoId, userId, position, wished}. */
    private JsonElement setFavorite(Backend.Req r) {
        Account a = r.needSession().account;
        int videoId = knownVideo(r.body);
        Mark m = mark(a, videoId);
        m.wished = flag(r.body, "wished");
        return favorite(a, videoId, m);
    }

    private JsonElement setWatch(Backend.Req r) {
        Account a = r.needSession().account;
        int videoId = knownVideo(r.body);
        Mark m = mark(a, videoId);
        m.position = Math.max(0, num(r.body, "position", 0));
        m.watchedAt = System.currentTimeMillis();
        return favorite(a, videoId, m);
    }

    private int knownVideo(JsonObject body) {
        int videoId = num(body, "videoId", 0);
        if (content.rawVideo(videoId) == null) {
            throw new Backend.HttpError(404, "no video " + videoId);
        }
        return videoId;
    }

    private static JsonObject favorite(Account a, int videoId, Mark m) {
        return obj("videoId", videoId, "userId", a.id, "position", m.position, "wished", m.wished);
    }

    /** The caller's favourite videos, paged; without a token the list is empty. */
    private JsonElement favorites(Backend.Req r) {
        if (r.session == null) {
            return new JsonArray();
        }
        Account a = r.session.account;
        List<Integer> ids = a.marks.entrySet().stream().filter(e -> e.getValue().wished).map(Map.Entry::getKey).toList();
        return videos(a, page(ids, r.qi("pagecount"), PAGE));
    }

    /** The caller's watched videos, last watched first, paged; without a token the list is empty. */
    private JsonElement watches(Backend.Req r) {
        if (r.session == null) {
            return new JsonArray();
        }
        Account a = r.session.account;
        List<Integer> ids = a.marks.entrySet().stream().filter(e -> e.getValue().position > 0)
                .sorted(Comparator.comparingLong((Map.Entry<Integer, Mark> e) -> e.getValue().watchedAt).reversed())
                .map(Map.Entry::getKey).toList();
        return videos(a, page(ids, r.qi("pagecount"), PAGE));
    }

    private JsonArray videos(Account a, List<Integer> ids) {
        JsonArray out = new JsonArray();
        ids.forEach(id -> out.add(content.video(content.rawVideo(id), a)));
        return out;
    }

    /** Every favourite and watch mark of the caller, as Favorite records. */
    private JsonElement marks(Backend.Req r) {
        JsonArray out = new JsonArray();
        if (r.session != null) {
            Account a = r.session.account;
            a.marks.forEach((id, m) -> out.add(favorite(a, id, m)));
        }
        return out;
    }

    // ---- subscriptions ----

    private long interval(int pckgId) {
        JsonObject p = content.packageById(pckgId);
        int frequency = p == null ? 1 : Math.max(1, num(p, "billingFrequency", 1));
        boolean yearly = p != null && "year".equalsIgnoreCase(str(p, "billingInterval"));
        return frequency * (yearly ? 365 : 30) * DAY;
    }

    /** Subscriptions still paid for; ones that renew are moved to their next billing date. */
    private List<Sub> activeSubs(Account a) {
        long now = System.currentTimeMillis();
        List<Sub> active = new ArrayList<>();
        for (Sub s : a.subs) {
            while (!s.cancelled && now >= s.nextBillingAt) {
                s.nextBillingAt += interval(s.pckgId);
            }
            if (now < s.nextBillingAt) {
                active.add(s);
            }
        }
        return active;
    }

    /** The app's ManageSubscriptionResponse. */
    private JsonElement subscriptions(Backend.Req r) {
        Account a = r.needSession().account;
        List<Sub> active = activeSubs(a);
        JsonArray list = new JsonArray();
        for (Sub s : a.subs) {
            JsonObject p = content.packageById(s.pckgId);
            boolean on = active.contains(s);
            list.add(obj("pckgId", s.pckgId, "name", p == null ? null : str(p, "name"),
                    "image", p == null ? null : str(p, "image"), "duration", p == null ? null : str(p, "duration"),
                    "status", !on ? "EXPIRED" : s.cancelled ? "CANCELLED" : "ACTIVE",
                    "active", on, "cancelStatus", s.cancelled, "willRenew", on && !s.cancelled,
                    "nextBillingTime", time(s.nextBillingAt), "expiresOn", time(s.nextBillingAt),
                    "gateway", s.gateway, "planId", s.planId, "startedOn", time(s.startedAt),
                    "price", p == null ? null : str(p, "price"), "currency", p == null ? null : str(p, "currency"),
                    "billingInterval", p == null ? null : str(p, "billingInterval"),
                    "billingFrequency", p == null ? null : num(p, "billingFrequency", 1)));
        }
        JsonObject reply = ok("subscriptions");
        reply.add("subscriptions", list);
        reply.add("activeSubscriptions", Backend.json(active.stream().map(s -> s.pckgId).toList()));
        reply.addProperty("gateway", active.isEmpty() ? null : active.get(active.size() - 1).gateway);
        return reply;
    }

    /**
     * Records a purchase. The package is found by pckgId, else by a product or plan id of the
     * packages (the body is the app's SubscriptionRequest, or appId/plan/type).
     */
    private JsonElement setSubscription(Backend.Req r) {
        Account a = r.needSession().account;
        JsonObject pack = content.packageById(num(r.body, "pckgId", 0));
        String plan = firstOf(r.body, "plan_id", "product_id", "plan", "appId");
        for (JsonObject p : content.packages()) {
            for (String key : List.of("googleplanid", "googleplanid_monthly", "googleplanid_yearly")) {
                if (pack == null && plan != null && plan.equals(str(p, key))) {
                    pack = p;
                }
            }
        }
        if (pack == null) {
            return obj("success", false, "error", true, "code", 2, "message", "unknown package");
        }
        Sub sub = new Sub();
        sub.pckgId = num(pack, "pckgId", 0);
        String gateway = firstOf(r.body, "gateway", "type");
        sub.gateway = gateway == null ? "GOOGLE_PLAY" : gateway.toUpperCase(Locale.ROOT);
        sub.planId = plan;
        sub.startedAt = System.currentTimeMillis();
        sub.nextBillingAt = sub.startedAt + interval(sub.pckgId);
        a.subs.removeIf(s -> s.pckgId == sub.pckgId);
        a.subs.add(sub);
        return userInfo(a, "subscription saved");
    }

    /** Body {subscriptionId: pckgId}; the subscription stays active until its paid period ends. */
    private JsonElement cancelSubscription(Backend.Req r) {
        Account a = r.needSession().account;
        int id = num(r.body, "subscriptionId", num(r.body, "pckgId", 0));
        Sub sub = activeSubs(a).stream().filter(s -> s.pckgId == id).findFirst().orElse(null);
        if (sub == null || !"SKIPCASH".equalsIgnoreCase(sub.gateway)) {
            return obj("success", false, "error", true, "code", 4, "message", "no such subscription to cancel");
        }
        sub.cancelled = true;
        return ok("subscription cancelled");
    }

    private static String time(long millis) {
        return Instant.ofEpochMilli(millis).atZone(Content.ZONE).format(Content.DATE_TIME);
    }
}
