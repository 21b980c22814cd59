/*
 * Part of the stand-in that replaces the app's HTTP backend for local runs and tests: the content
 * endpoints (Shoof/*, Packages/*, Mix/*). Programs, categories, seasons, videos, live channels,
 * the TV guide, events, reels and packages come from resources/data and are filtered and paged by
 * the query parameters the app sends. Publication times are given in the data as hours before the
 * server started, and the TV guide as a daily schedule, so dates stay current.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static backend.Backend.num;
import static backend.Backend.obj;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;

final class Content {

    static final ZoneId ZONE = ZoneId.of("Asia/Qatar");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter GROUP_DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final List<DateTimeFormatter> QUERY_DAYS = List.of(DAY,
            DateTimeFormatter.ofPattern("dd/MM/yyyy"), GROUP_DAY, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    private static final int PAGE = 10;

    private final long started = System.currentTimeMillis();
    private final List<JsonObject> categories;
    private final List<JsonObject> programs;
    private final List<JsonObject> seasons;
    private final List<JsonObject> promos;
    private final List<JsonObject> sports;
    private final List<JsonObject> videos;
    private final List<JsonObject> channels;
    private final List<JsonObject> events;
    private final List<JsonObject> reels;
    private final List<JsonObject> packages;
    private final JsonObject guide;
    private final Map<Integer, JsonObject> videoById = new HashMap<>();
    private final Map<Integer, JsonObject> programById = new HashMap<>();

    Content() {
        JsonObject p = Backend.load("programs.json").getAsJsonObject();
        categories = list(p.get("categories"));
        programs = list(p.get("programs"));
        seasons = list(p.get("seasons"));
        promos = list(p.get("promos"));
        sports = list(p.get("sports"));
        JsonObject live = Backend.load("live.json").getAsJsonObject();
        channels = list(live.get("channels"));
        events = list(live.get("events"));
        guide = live.getAsJsonObject("guide");
        videos = list(Backend.load("videos.json").getAsJsonObject().get("videos"));
        videos.sort(Comparator.comparingInt(v -> num(v, "ago", 0)));
        reels = list(Backend.load("reels.json").getAsJsonObject().get("reels"));
        packages = list(Backend.load("packages.json").getAsJsonObject().get("packages"));
        videos.forEach(v -> videoById.put(num(v, "id", 0), v));
        categories.forEach(c -> programById.put(num(c, "id", 0), c));
        programs.forEach(c -> programById.put(num(c, "id", 0), c));
    }

    private static List<JsonObject> list(JsonElement array) {
        List<JsonObject> out = new ArrayList<>();
        array.getAsJsonArray().forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    void routes(Backend b) {
        b.route("GET", "Shoof/promo.php", this::promo);
        b.route("GET", "Shoof/program.php", this::programs);
        b.route("GET", "Shoof/program-id.php", this::programById);
        b.route("GET", "Shoof/category.php", this::categories);
        b.route("GET", "Shoof/seasons.php", this::seasons);
        b.route("GET", "Shoof/videos.php", this::videos);
        b.route("GET", "Shoof/videos-cat-page.php", r -> videoPage(r, r.qi("id"), r.qi("page")));
        b.route("GET", "Shoof/post-videos.php", r -> videoPage(r, r.qi("maincat"), r.qi("pagecount")));
        b.route("GET", "Shoof/program-videos.php", this::programVideos);
        b.route("GET", "Shoof/search.php", this::search);
        b.route("GET", "Shoof/words.php", r -> words());
        b.route("GET", "Shoof/quickmenu.php", r -> sports("quick"));
        b.route("GET", "Shoof/othersports.php", r -> sports("other"));
        b.route("GET", "Shoof/live.php", this::live);
        b.route("GET", "Shoof/events.php", this::events);
        b.route("GET", "Shoof/tv-guide.php", r -> tvGuide(r.q("channel_name")));
        b.route("GET", "Mix/tv-guide-web.php", r -> tvGuide(r.q("channel_name")));
        b.route("GET", "Shoof/reels.php", r -> reels());
        b.route("GET", "Shoof/getPlans.php", r -> {
            JsonObject reply = ok("packages");
            reply.add("packages", Backend.json(packages));
            return reply;
        });
        b.route("GET", "Packages/getpackages.php", r -> Backend.json(packages));
        b.route("GET", "mix/get-ad.php", r -> obj("success", true,
                "ad", obj("id", "1", "name", "Pre-roll", "vast_url", "/media/ads/preroll.xml")));
    }

    // ---- lookups used by the account endpoints ----

    JsonObject rawVideo(int id) {
        return videoById.get(id);
    }

    JsonObject packageById(int id) {
        return packages.stream().filter(p -> num(p, "pckgId", 0) == id).findFirst().orElse(null);
    }

    List<JsonObject> packages() {
        return packages;
    }

    /** A video as the app's Video model reads it, with the caller's position and favourite flag. */
    JsonObject video(JsonObject raw, Accounts.Account user) {
        JsonObject v = raw.deepCopy();
        int id = num(raw, "id", 0);
        JsonObject program = programById.get(num(raw, "maincat", 0));
        String programName = program == null ? "" : str(program, "title");
        v.addProperty("programName", programName);
        if (!v.has("name")) {
            v.addProperty("name", programName);
        }
        int seconds = num(raw, "duration2", 0);
        v.addProperty("totalsec", seconds);
        v.addProperty("duration", String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
        ZonedDateTime at = published(raw);
        v.addProperty("publishDate", at.format(DATE_TIME));
        v.addProperty("added_date", at.format(DATE_TIME));
        v.addProperty("publishedon", at.format(DAY));
        v.addProperty("shareURL", "/media/share/video-" + id + ".html");
        v.remove("ago");
        Accounts.Mark mark = user == null ? null : user.marks.get(id);
        v.addProperty("position", mark == null ? 0 : mark.position);
        v.addProperty("watched", mark != null && mark.position > 0);
        v.addProperty("wished", mark != null && mark.wished);
        return v;
    }

    private ZonedDateTime published(JsonObject raw) {
        return Instant.ofEpochMilli(started).minusSeconds(3600L * num(raw, "ago", 0)).atZone(ZONE);
    }

    private JsonArray videoList(List<JsonObject> raws, Backend.Req r) {
        Accounts.Account user = r.session == null ? null : r.session.account;
        JsonArray out = new JsonArray();
        raws.forEach(v -> out.add(video(v, user)));
        return out;
    }

    // ---- programs and categories ----

    private JsonElement promo(Backend.Req r) {
        Integer maincat = r.qi("maincat");
        JsonArray out = new JsonArray();
        for (JsonObject promo : promos) {
            if (maincat != null && num(promo, "maincat", 0) != maincat) {
                continue;
            }
            JsonObject p = promo.deepCopy();
            if (p.has("startsInMinutes")) {
                // Minutes from the server's start. The app compares live_starttime with its clock in
                // seconds shifted by three hours.
                long start = started / 1000 + 10800 + 60L * num(promo, "startsInMinutes", 0);
                p.addProperty("live_starttime", String.valueOf(start));
                p.remove("startsInMinutes");
            }
            out.add(p);
        }
        return out;
    }

    private JsonElement programs(Backend.Req r) {
        Integer maincat = r.qi("maincat");
        String tags = r.q("tags");
        String featured = r.q("featured");
        Integer rows = r.qi("rows");
        List<JsonObject> found = programs.stream()
                .filter(p -> maincat == null || maincat == 0 || num(p, "maincat", 0) == maincat)
                .filter(p -> tags == null || tagsMatch(str(p, "tags"), tags))
                .filter(p -> featured == null || Backend.flag(p, "featured") == Boolean.parseBoolean(featured))
                .toList();
        return Backend.json(rows != null && rows > 0 && rows < found.size() ? found.subList(0, rows) : found);
    }

    private JsonElement programById(Backend.Req r) {
        Integer id = r.qi("id");
        JsonObject program = id == null ? null : programById.get(id);
        if (program == null) {
            throw new Backend.HttpError(404, "no program " + id);
        }
        return program;
    }

    private JsonElement categories(Backend.Req r) {
        int maincat = r.qi("maincat") == null ? 0 : r.qi("maincat");
        return Backend.json(categories.stream().filter(c -> num(c, "maincat", 0) == maincat).toList());
    }

    private JsonElement seasons(Backend.Req r) {
        Integer program = r.qi("maincat");
        JsonArray out = new JsonArray();
        seasons.stream().filter(s -> program == null || num(s, "program", 0) == program)
                .forEach(s -> out.add(obj("id", num(s, "id", 0), "title", str(s, "title"))));
        return out;
    }

    private JsonElement sports(String menu) {
        JsonArray out = new JsonArray();
        sports.stream().filter(s -> Arrays.asList(str(s, "menus").split(",")).contains(menu))
                .forEach(s -> out.add(obj("id", num(s, "id", 0), "sport", str(s, "sport"), "icon", str(s, "icon"))));
        return out;
    }

    // ---- videos ----

    /** A video belongs to a program (its maincat) and to that program's category. */
    private Predicate<JsonObject> in(Integer maincat) {
        return v -> {
            if (maincat == null || maincat == 0) {
                return true;
            }
            int program = num(v, "maincat", 0);
            JsonObject p = programById.get(program);
            return program == maincat || (p != null && num(p, "maincat", 0) == maincat);
        };
    }

    private JsonElement videos(Backend.Req r) {
        String tags = r.q("tags");
        Integer state = r.qi("state");
        List<JsonObject> found = videos.stream().filter(in(r.qi("maincat")))
                .filter(v -> tags == null || tagsMatch(str(v, "tags"), tags))
                .filter(v -> state == null || num(v, "state", 1) == state)
                .toList();
        Integer groupByDate = r.qi("groupbydate");
        if (groupByDate != null && groupByDate > 0) {
            return groups(found, groupByDate == 1 ? 4 : groupByDate, r);
        }
        return videoList(page(found, r.qi("page"), PAGE), r);
    }

    /** Videos grouped by publication day (newest first) over the last given number of days. */
    private JsonElement groups(List<JsonObject> found, int days, Backend.Req r) {
        LocalDate today = LocalDate.now(ZONE);
        JsonArray out = new JsonArray();
        for (int d = 0; d < days; d++) {
            LocalDate day = today.minusDays(d);
            List<JsonObject> items = found.stream().filter(v -> published(v).toLocalDate().equals(day)).toList();
            if (!items.isEmpty()) {
                out.add(obj("date", day.format(GROUP_DAY), "items", videoList(items, r)));
            }
        }
        return out;
    }

    private JsonElement videoPage(Backend.Req r, Integer maincat, Integer page) {
        return videoList(page(videos.stream().filter(in(maincat)).toList(), page, PAGE), r);
    }

    private JsonElement programVideos(Backend.Req r) {
        Integer season = r.qi("sid");
        Predicate<JsonObject> dates = dateRange(r.q("fromDate"), r.q("toDate"));
        List<JsonObject> found = videos.stream().filter(in(r.qi("maincat")))
                .filter(v -> season == null || season == 0 || num(v, "sid", 0) == season)
                .filter(dates)
                .toList();
        return videoList(page(found, r.qi("pagecount"), PAGE), r);
    }

    private JsonElement search(Backend.Req r) {
        String words = r.q("swords");
        List<String> terms = words == null ? List.of() : Arrays.asList(words.toLowerCase(Locale.ROOT).split("[\\s,]+"));
        List<JsonObject> found = videos.stream()
                .filter(v -> {
                    String text = String.join(" ", String.valueOf(str(v, "title")), String.valueOf(str(v, "episodeTitle")),
                            String.valueOf(str(v, "tags")), String.valueOf(str(programById.getOrDefault(num(v, "maincat", 0),
                                    new JsonObject()), "title"))).toLowerCase(Locale.ROOT);
                    return terms.stream().allMatch(text::contains);
                })
                .filter(dateRange(r.q("fromDate"), r.q("toDate")))
                .toList();
        return videoList(page(found, r.qi("pagecount"), PAGE), r);
    }

    /** The search words: every non-numeric tag of the videos and programs. */
    private JsonElement words() {
        Set<String> words = new LinkedHashSet<>();
        for (List<JsonObject> source : List.of(videos, programs)) {
            for (JsonObject item : source) {
                String tags = str(item, "tags");
                if (tags != null) {
                    Arrays.stream(tags.split(",")).map(String::trim)
                            .filter(t -> !t.isEmpty() && !t.chars().allMatch(Character::isDigit)).forEach(words::add);
                }
            }
        }
        JsonArray out = new JsonArray();
        int id = 1;
        for (String word : words) {
            out.add(obj("id", id++, "word", word));
        }
        return out;
    }

    private Predicate<JsonObject> dateRange(String from, String to) {
        LocalDate first = day(from);
        LocalDate last = day(to);
        return v -> {
            LocalDate d = published(v).toLocalDate();
            return (first == null || !d.isBefore(first)) && (last == null || !d.isAfter(last));
        };
    }

    /** A day sent by the app; "0" or empty means no limit. Epoch milliseconds are accepted too. */
    private static LocalDate day(String text) {
        if (text == null || text.equals("0")) {
            return null;
        }
        if (text.chars().allMatch(Character::isDigit)) {
            return Instant.ofEpochMilli(Long.parseLong(text)).atZone(ZONE).toLocalDate();
        }
        for (DateTimeFormatter format : QUERY_DAYS) {
            try {
                return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, format);
            } catch (DateTimeParseException e) {
                // try the next pattern
            }
        }
        throw new Backend.HttpError(400, "bad date " + text);
    }

    /** True when the comma lists share a tag (case-insensitive). */
    private static boolean tagsMatch(String have, String wanted) {
        if (have == null) {
            return false;
        }
        Set<String> own = new LinkedHashSet<>();
        for (String t : have.split(",")) {
            own.add(t.trim().toLowerCase(Locale.ROOT));
        }
        return Arrays.stream(wanted.split(",")).anyMatch(t -> own.contains(t.trim().toLowerCase(Locale.ROOT)));
    }

    // ---- live channels, TV guide, events, reels ----

    private JsonElement live(Backend.Req r) {
        Integer state = r.qi("state");
        LocalTime now = LocalTime.now(ZONE);
        JsonArray out = new JsonArray();
        for (JsonObject channel : channels) {
            if (state != null && num(channel, "state", 1) != state) {
                continue;
            }
            JsonObject c = channel.deepCopy();
            c.remove("state");
            List<JsonObject> day = schedule(channel);
            for (int i = 0; i < day.size(); i++) {
                JsonObject slot = day.get(i);
                LocalTime start = LocalTime.parse(str(slot, "start_time").substring(11));
                LocalTime end = LocalTime.parse(str(slot, "end_time").substring(11));
                if (!now.isBefore(start) && (now.isBefore(end) || i == day.size() - 1)) {
                    c.addProperty("now", str(slot, "title"));
                    c.addProperty("nowtime", start.toString());
                    c.addProperty("type_now", String.valueOf(num(slot, "type", 0)));
                    JsonObject next = day.get((i + 1) % day.size());
                    c.addProperty("next", str(next, "title"));
                    c.addProperty("nexttime", str(next, "start_time").substring(11, 16));
                    c.addProperty("type_next", String.valueOf(num(next, "type", 0)));
                }
            }
            out.add(c);
        }
        return out;
    }

    /** Today's guide of a channel: the daily slots of the data placed on today's date. */
    private List<JsonObject> schedule(JsonObject channel) {
        String name = str(channel, "channel_name");
        JsonArray slots = guide.getAsJsonArray(name);
        List<JsonObject> out = new ArrayList<>();
        if (slots == null) {
            return out;
        }
        LocalDate today = LocalDate.now(ZONE);
        ZonedDateTime now = ZonedDateTime.now(ZONE);
        for (int i = 0; i < slots.size(); i++) {
            JsonArray slot = slots.get(i).getAsJsonArray();
            ZonedDateTime start = today.atTime(LocalTime.parse(slot.get(0).getAsString())).atZone(ZONE);
            ZonedDateTime end = i + 1 < slots.size()
                    ? today.atTime(LocalTime.parse(slots.get(i + 1).getAsJsonArray().get(0).getAsString())).atZone(ZONE)
                    : today.atTime(23, 59, 59).atZone(ZONE);
            boolean active = !now.isBefore(start) && now.isBefore(end);
            out.add(obj("id", num(channel, "id", 0) * 100 + i, "title", slot.get(1).getAsString(),
                    "channel_name", name, "channelWebName", str(channel, "webname"),
                    "start_time", start.format(DATE_TIME), "end_time", end.format(DATE_TIME),
                    "logo_white", str(channel, "image"), "type", slot.get(2).getAsInt(),
                    "status", active ? "active" : "inactive", "link", str(channel, "body"),
                    "program_id", slot.get(3).getAsInt()));
        }
        return out;
    }

    private JsonElement tvGuide(String channelName) {
        JsonArray out = new JsonArray();
        for (JsonObject channel : channels) {
            if (channelName == null || channelName.equalsIgnoreCase(str(channel, "channel_name"))
                    || channelName.equalsIgnoreCase(str(channel, "webname"))) {
                schedule(channel).forEach(out::add);
            }
        }
        return out;
    }

    private JsonElement events(Backend.Req r) {
        Integer type = r.qi("type");
        return Backend.json(events.stream().filter(e -> type == null || num(e, "type", 1) == type).toList());
    }

    private JsonElement reels() {
        JsonArray out = new JsonArray();
        for (JsonObject raw : reels) {
            JsonObject reel = raw.deepCopy();
            ZonedDateTime at = published(raw);
            int seconds = num(raw, "duration2", 0);
            reel.addProperty("publishDate", at.format(DATE_TIME));
            reel.addProperty("publishedon", at.format(DAY));
            reel.addProperty("timee", num(raw, "ago", 0) + "h");
            reel.addProperty("duration", String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
            reel.addProperty("width", 720);
            reel.addProperty("height", 1280);
            reel.addProperty("isVertical", true);
            reel.addProperty("shareURL", "/media/share/" + str(raw, "id") + ".html");
            reel.remove("ago");
            out.add(reel);
        }
        return out;
    }
}
