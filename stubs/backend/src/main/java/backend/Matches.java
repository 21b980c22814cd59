/*
 * Part of the stand-in that replaces the app's HTTP backend for local runs and tests: the match
 * data API (ApiMatchInterface), served under /match/. Everything is computed from
 * resources/data/matches.json: a match's state, minute, score, visible events and statistics
 * follow the clock from its kick-off (given relative to the server's start or as days ago), the
 * standings are built from the finished matches, head-to-head lists the finished meetings of two
 * teams, and win probabilities come from the teams' points per game.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Backend.num;
import static backend.Backend.obj;
import static backend.Backend.str;

final class Matches {

    private static final DateTimeFormatter UTC_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'Z'");
    private static final DateTimeFormatter UTC_TIME = DateTimeFormatter.ofPattern("HH:mm:ss'Z'");
    private static final DateTimeFormatter UTC_STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private static final DateTimeFormatter LOCAL_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter LOCAL_TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** A match of the data; data is null for a plain result, which has only its score. */
    private static final class Game {
        String id;
        String home;
        String away;
        String week;
        ZonedDateTime kickoff;
        JsonObject data;
        int[] score;
    }

    /** Where a match stands now: Opta-like status, period id (1, 10 half-time, 2, 14 end) and minute. */
    private record State(String status, int periodId, Integer minute) {
        boolean started() {
            return minute != null;
        }
    }

    /** One row of the table. */
    private static final class Row {
        final String team;
        int played, won, drawn, lost, goalsFor, goalsAgainst;
        final List<Character> form = new ArrayList<>();

        Row(String team) {
            this.team = team;
        }

        int points() {
            return 3 * won + drawn;
        }
    }

    private final JsonObject competition;
    private final JsonObject calendar;
    private final Map<String, JsonObject> teams = new LinkedHashMap<>();
    private final Map<String, Game> games = new LinkedHashMap<>();

    Matches() {
        JsonObject data = Backend.load("matches.json").getAsJsonObject();
        competition = data.getAsJsonObject("competition");
        calendar = data.getAsJsonObject("calendar");
        data.getAsJsonArray("teams").forEach(t -> teams.put(str(t.getAsJsonObject(), "id"), t.getAsJsonObject()));
        ZonedDateTime started = ZonedDateTime.now(Content.ZONE);
        int n = 1;
        for (JsonElement e : data.getAsJsonArray("results")) {
            JsonArray r = e.getAsJsonArray();
            Game g = new Game();
            g.id = "r" + n++;
            g.home = r.get(0).getAsString();
            g.away = r.get(1).getAsString();
            g.score = new int[] {r.get(2).getAsInt(), r.get(3).getAsInt()};
            g.kickoff = LocalDate.now(Content.ZONE).minusDays(r.get(4).getAsInt()).atTime(19, 0).atZone(Content.ZONE);
            g.week = String.valueOf(r.get(5).getAsInt());
            games.put(g.id, g);
        }
        for (JsonElement e : data.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            Game g = new Game();
            g.id = str(m, "id");
            g.home = str(m, "home");
            g.away = str(m, "away");
            g.week = str(m, "week");
            g.data = m;
            g.kickoff = m.has("kickoffMinutes")
                    ? started.plusMinutes(num(m, "kickoffMinutes", 0)).withSecond(0).withNano(0)
                    : LocalDate.now(Content.ZONE).minusDays(num(m, "daysAgo", 0))
                            .atTime(LocalTime.parse(str(m, "time"))).atZone(Content.ZONE);
            games.put(g.id, g);
        }
    }

    void routes(Backend b) {
        b.route("GET", "match/matchdetailed.php", r -> obj("match", List.of(detailed(game(r)))));
        b.route("GET", "match/matchstats.php", r -> stats(game(r)));
        b.route("GET", "match/matchlivewinprobability.php", r -> prediction(game(r)));
        b.route("GET", "match/standings.php", r -> {
            checkCompetition(r);
            return standings();
        });
        b.route("GET", "match/matchh2h.php", r -> headToHead(r.q("t1"), r.q("t2")));
    }

    private void checkCompetition(Backend.Req r) {
        String competitionId = r.q("competitionId");
        String calendarId = r.q("calendarId");
        if ((competitionId != null && !competitionId.equals(str(competition, "id")))
                || (calendarId != null && !calendarId.equals(str(calendar, "id")))) {
            throw new Backend.HttpError(404, "unknown competition or calendar");
        }
    }

    private Game game(Backend.Req r) {
        checkCompetition(r);
        Game g = games.get(String.valueOf(r.q("matchId")));
        if (g == null) {
            throw new Backend.HttpError(404, "unknown match " + r.q("matchId"));
        }
        return g;
    }

    // ---- the state of a match ----

    private static State state(Game g) {
        long elapsed = Duration.between(g.kickoff, ZonedDateTime.now(Content.ZONE)).toMinutes();
        if (elapsed < 0) {
            return new State("Fixture", 16, null);
        }
        if (elapsed < 45) {
            return new State("Playing", 1, (int) elapsed + 1);
        }
        if (elapsed < 60) {
            return new State("Playing", 10, 45);
        }
        if (elapsed < 105) {
            return new State("Playing", 2, (int) elapsed - 14);
        }
        return new State("Played", 14, 90);
    }

    /** The events of a kind that have happened by now, each [team, minute, ...]. */
    private static List<JsonArray> happened(Game g, String kind, State s) {
        List<JsonArray> out = new ArrayList<>();
        if (g.data == null || !g.data.has(kind) || !s.started()) {
            return out;
        }
        for (JsonElement e : g.data.getAsJsonArray(kind)) {
            if (e.getAsJsonArray().get(1).getAsInt() <= s.minute) {
                out.add(e.getAsJsonArray());
            }
        }
        return out;
    }

    /** Goals of home and away up to a minute. */
    private static int[] score(Game g, State s, int upTo) {
        if (g.score != null) {
            return g.score;
        }
        int[] score = new int[2];
        for (JsonArray goal : happened(g, "goals", s)) {
            if (goal.get(1).getAsInt() <= upTo) {
                score[goal.get(0).getAsString().equals(g.home) ? 0 : 1]++;
            }
        }
        return score;
    }

    private JsonObject contestant(String id, String position) {
        JsonObject t = teams.get(id);
        return obj("id", id, "name", str(t, "name"), "shortName", str(t, "short"), "code", str(t, "short"),
                "position", position);
    }

    private JsonObject matchInfo(Game g) {
        ZonedDateTime utc = g.kickoff.withZoneSameInstant(ZoneOffset.UTC);
        JsonObject home = teams.get(g.home);
        return obj("id", g.id, "date", utc.format(UTC_DATE), "time", utc.format(UTC_TIME),
                "localDate", g.kickoff.format(LOCAL_DATE), "localTime", g.kickoff.format(LOCAL_TIME),
                "week", g.week, "description", str(home, "name") + " vs " + str(teams.get(g.away), "name"),
                "tournamentCalendar", calendar, "competition", competition,
                "contestant", List.of(contestant(g.home, "home"), contestant(g.away, "away")),
                "venue", obj("id", "v-" + g.home, "neutral", "no", "shortName", str(home, "venue")));
    }

    private JsonObject matchDetails(Game g, State s) {
        JsonObject details = obj("matchTime", s.minute, "periodId", s.periodId, "matchStatus", s.status);
        if (!s.started()) {
            return details;
        }
        JsonArray periods = new JsonArray();
        periods.add(period(1, g.kickoff, 0, s.periodId != 1));
        if (s.periodId == 2 || s.periodId == 14) {
            periods.add(period(2, g.kickoff, 60, s.periodId == 14));
        }
        details.add("period", periods);
        JsonObject scores = obj("total", score(obj(), score(g, s, 90)));
        if (s.periodId != 1 && g.score == null) {
            scores.add("ht", score(obj(), score(g, s, 45)));
        }
        if (s.periodId == 14) {
            scores.add("ft", score(obj(), score(g, s, 90)));
        }
        details.add("scores", scores);
        return details;
    }

    private static JsonObject score(JsonObject into, int[] score) {
        into.addProperty("home", score[0]);
        into.addProperty("away", score[1]);
        return into;
    }

    private static JsonObject period(int id, ZonedDateTime kickoff, int startMinute, boolean ended) {
        ZonedDateTime start = kickoff.plusMinutes(startMinute).withZoneSameInstant(ZoneOffset.UTC);
        JsonObject p = obj("id", id, "start", start.format(UTC_STAMP));
        if (ended) {
            p.addProperty("end", start.plusMinutes(45).format(UTC_STAMP));
            p.addProperty("lengthMin", 45);
            p.addProperty("lengthSec", 0);
        }
        return p;
    }

    // ---- replies ----

    /** One Match of matchdetailed.php: info, details, goals, cards, substitutions, line-ups. */
    private JsonObject detailed(Game g) {
        State s = state(g);
        JsonObject live = obj("matchDetails", matchDetails(g, s));
        JsonArray goals = new JsonArray();
        int home = 0;
        int away = 0;
        for (JsonArray e : happened(g, "goals", s)) {
            if (e.get(0).getAsString().equals(g.home)) {
                home++;
            } else {
                away++;
            }
            JsonObject goal = event(e, "G");
            goal.addProperty("scorerName", e.get(2).getAsString());
            goal.addProperty("scorerId", playerId(e.get(0).getAsString(), e.get(2).getAsString()));
            if (e.size() > 3 && !e.get(3).isJsonNull()) {
                goal.addProperty("assistPlayerName", e.get(3).getAsString());
            }
            goal.addProperty("homeScore", home);
            goal.addProperty("awayScore", away);
            goals.add(goal);
        }
        live.add("goal", goals);
        JsonArray cards = new JsonArray();
        for (JsonArray e : happened(g, "cards", s)) {
            JsonObject card = event(e, e.get(3).getAsString());
            card.addProperty("playerName", e.get(2).getAsString());
            card.addProperty("cardReason", e.get(4).getAsString());
            cards.add(card);
        }
        live.add("card", cards);
        JsonArray subs = new JsonArray();
        for (JsonArray e : happened(g, "subs", s)) {
            JsonObject sub = event(e, "S");
            sub.addProperty("playerOnName", e.get(2).getAsString());
            sub.addProperty("playerOffName", e.get(3).getAsString());
            sub.addProperty("subReason", "Tactical");
            subs.add(sub);
        }
        live.add("substitute", subs);
        JsonArray missed = new JsonArray();
        for (JsonArray e : happened(g, "missedPen", s)) {
            JsonObject miss = event(e, "PM");
            miss.addProperty("playerName", e.get(2).getAsString());
            missed.add(miss);
        }
        live.add("missedPen", missed);
        live.add("lineUp", lineUps(g, s, false));
        return obj("matchInfo", matchInfo(g), "liveData", live);
    }

    private static JsonObject event(JsonArray e, String type) {
        int minute = e.get(1).getAsInt();
        return obj("contestantId", e.get(0).getAsString(), "periodId", minute <= 45 ? 1 : 2, "timeMin", minute,
                "timeMinSec", minute + ":00", "type", type);
    }

    private static String playerId(String team, String name) {
        return team + "-" + name.toLowerCase(Locale.ROOT).replaceAll("[^a-z]+", "");
    }

    /**
     * The line-ups; the first eleven players are the starters, placed by the formation's digits
     * (goalkeeper, defenders, midfielders, strikers), the rest are substitutes. With stats, each
     * team gets its statistics: counts grow with the minute played, cards and goals are counted
     * from the events so far.
     */
    private JsonArray lineUps(Game g, State s, boolean withStats) {
        JsonArray out = new JsonArray();
        if (g.data == null || !g.data.has("lineups")) {
            return out;
        }
        for (String team : List.of(g.home, g.away)) {
            JsonObject l = g.data.getAsJsonObject("lineups").getAsJsonObject(team);
            String formation = str(l, "formation");
            List<String> positions = new ArrayList<>();
            positions.add("Goalkeeper");
            for (int i = 0; i < formation.length(); i++) {
                String line = i == 0 ? "Defender" : i == formation.length() - 1 ? "Striker" : "Midfielder";
                for (int k = 0; k < formation.charAt(i) - '0'; k++) {
                    positions.add(line);
                }
            }
            JsonArray players = new JsonArray();
            JsonArray list = l.getAsJsonArray("players");
            for (int i = 0; i < list.size(); i++) {
                JsonArray p = list.get(i).getAsJsonArray();
                int shirt = p.get(0).getAsInt();
                String name = p.get(1).getAsString();
                JsonObject player = obj("playerId", playerId(team, name), "matchName", name, "shirtNumber", shirt,
                        "position", i < positions.size() ? positions.get(i) : "Substitute");
                if (shirt == num(l, "captain", -1)) {
                    player.addProperty("captain", "yes");
                }
                players.add(player);
            }
            JsonObject lineUp = obj("contestantId", team, "formationUsed", formation, "player", players);
            if (withStats) {
                lineUp.add("stat", stats(g, s, team));
            }
            out.add(lineUp);
        }
        return out;
    }

    private static JsonArray stats(Game g, State s, String team) {
        JsonArray out = new JsonArray();
        if (!s.started()) {
            return out;
        }
        double share = s.status.equals("Played") ? 1 : s.minute / 90.0;
        for (Map.Entry<String, JsonElement> e : g.data.getAsJsonObject("stats").getAsJsonObject(team).entrySet()) {
            int value = e.getValue().getAsInt();
            int now = e.getKey().equals("possessionPercentage") ? value : (int) Math.round(value * share);
            out.add(obj("type", e.getKey(), "value", String.valueOf(now)));
        }
        int yellow = 0;
        int red = 0;
        for (JsonArray card : happened(g, "cards", s)) {
            if (card.get(0).getAsString().equals(team)) {
                if (card.get(3).getAsString().equals("YC")) {
                    yellow++;
                } else {
                    red++;
                }
            }
        }
        out.add(obj("type", "totalYellowCard", "value", String.valueOf(yellow)));
        out.add(obj("type", "totalRedCard", "value", String.valueOf(red)));
        out.add(obj("type", "goals", "value", String.valueOf(score(g, s, 90)[team.equals(g.home) ? 0 : 1])));
        return out;
    }

    /** matchstats.php: a Match whose line-ups carry each team's statistics. */
    private JsonObject stats(Game g) {
        State s = state(g);
        return obj("matchInfo", matchInfo(g), "liveData", obj("matchDetails", matchDetails(g, s),
                "lineUp", lineUps(g, s, true)));
    }

    /**
     * matchlivewinprobability.php: home, draw and away chances in percent. A draw gets a fixed
     * quarter; the rest is shared by points per game (finished matches, plus one) with a home edge.
     */
    private JsonObject prediction(Game g) {
        Map<String, Row> table = table();
        double home = 1.1 * (1 + ppg(table.get(g.home)));
        double away = 1 + ppg(table.get(g.away));
        double homeShare = 75 * home / (home + away);
        JsonArray chances = new JsonArray();
        chances.add(obj("type", "Home", "probability", String.format(Locale.ROOT, "%.2f", homeShare)));
        chances.add(obj("type", "Draw", "probability", "25.00"));
        chances.add(obj("type", "Away", "probability", String.format(Locale.ROOT, "%.2f", 75 - homeShare)));
        JsonObject predictions = obj("type", "matchResult", "prediction", chances);
        return obj("matchInfo", matchInfo(g), "liveData", obj("matchDetails", matchDetails(g, state(g)),
                "preMatchPredictions", List.of(predictions)));
    }

    private static double ppg(Row row) {
        return row == null || row.played == 0 ? 0 : (double) row.points() / row.played;
    }

    /** The table from every finished match. */
    private Map<String, Row> table() {
        Map<String, Row> rows = new HashMap<>();
        teams.keySet().forEach(t -> rows.put(t, new Row(t)));
        List<Game> finished = games.values().stream().filter(g -> state(g).status.equals("Played"))
                .sorted(Comparator.comparing(g -> g.kickoff)).toList();
        for (Game g : finished) {
            int[] score = score(g, state(g), 90);
            add(rows.get(g.home), score[0], score[1]);
            add(rows.get(g.away), score[1], score[0]);
        }
        return rows;
    }

    private static void add(Row row, int scored, int conceded) {
        row.played++;
        row.goalsFor += scored;
        row.goalsAgainst += conceded;
        char result = scored > conceded ? 'W' : scored == conceded ? 'D' : 'L';
        if (result == 'W') {
            row.won++;
        } else if (result == 'D') {
            row.drawn++;
        } else {
            row.lost++;
        }
        row.form.add(result);
    }

    /** standings.php: one stage with the "total" division. */
    private JsonObject standings() {
        List<Row> rows = new ArrayList<>(table().values());
        rows.sort(Comparator.comparingInt(Row::points).reversed()
                .thenComparing(Comparator.comparingInt((Row r) -> r.goalsFor - r.goalsAgainst).reversed())
                .thenComparing(Comparator.comparingInt((Row r) -> r.goalsFor).reversed())
                .thenComparing(r -> str(teams.get(r.team), "name")));
        JsonArray ranking = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            Row r = rows.get(i);
            JsonObject t = teams.get(r.team);
            StringBuilder lastSix = new StringBuilder();
            r.form.subList(Math.max(0, r.form.size() - 6), r.form.size()).forEach(lastSix::append);
            ranking.add(obj("rank", i + 1, "contestantId", r.team, "contestantName", str(t, "name"),
                    "contestantShortName", str(t, "short"), "contestantClubName", str(t, "name"),
                    "contestantCode", str(t, "short"), "points", r.points(), "matchesPlayed", r.played,
                    "matchesWon", r.won, "matchesLost", r.lost, "matchesDrawn", r.drawn,
                    "goalsFor", r.goalsFor, "goalsAgainst", r.goalsAgainst,
                    "goaldifference", r.goalsFor - r.goalsAgainst, "lastSix", lastSix.toString(),
                    "logo", "/media/img/team-" + r.team + ".png"));
        }
        JsonObject division = obj("type", "total", "ranking", ranking);
        return obj("competition", competition, "tournamentCalendar", calendar,
                "stage", List.of(obj("id", "s1", "name", "Regular Season", "division", List.of(division))));
    }

    /** matchh2h.php: the finished meetings of two teams, newest first, as a MatchResponse. */
    private JsonObject headToHead(String t1, String t2) {
        JsonArray out = new JsonArray();
        games.values().stream()
                .filter(g -> (g.home.equals(t1) && g.away.equals(t2)) || (g.home.equals(t2) && g.away.equals(t1)))
                .filter(g -> state(g).status.equals("Played"))
                .sorted(Comparator.comparing((Game g) -> g.kickoff).reversed())
                .forEach(g -> out.add(obj("matchInfo", matchInfo(g),
                        "liveData", obj("matchDetails", matchDetails(g, state(g))))));
        return obj("match", out);
    }
}
