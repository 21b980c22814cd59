/*
 * Applies each value from a home-screen state flow to one HomeFragment section: the section's
 * backing list, its adapter, and the visibility of its views and shimmer placeholders. The integer
 * type fixed at construction sends every emit call into one switch branch, so one instance serves
 * one section and the fragment needs one instance per flow it collects. Most list branches act
 * only on SUCCESS: they clear the fragment-owned list, refill it in place and then notify that
 * list's adapter. The placeholder branches also handle LOADING and ERROR, choosing views by
 * whether the list already holds items. Branch 10 instead reads the first match of a MatchResponse
 * and passes a score text and a state label to updateCurrentMatch.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

import net.velmezo.shoof.data.model.LiveData;
import net.velmezo.shoof.data.model.Match;
import net.velmezo.shoof.data.model.MatchDetails;
import net.velmezo.shoof.data.model.MatchResponse;
import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.data.model.Score;
import net.velmezo.shoof.data.model.Scores;
import net.velmezo.shoof.data.model.VideoEvent;
import net.velmezo.shoof.extensions.ExtensionsKtKt;
import net.velmezo.shoof.ui.home.HomeFragment;
import net.velmezo.shoof.utils.Resource;
import net.velmezo.shoof.utils.Status;

/**
 * One collector class serves every home section. The constructor's type picks the section (one
 * state flow of HomeViewModel each, 10 the match view model's live state), any type outside 0 to 14
 * falls through to the default branch, and every branch returns the same Unit result.
 */
public final class HomeStateObserver implements FlowCollector<Object> {
    // Selects which home section this observer updates
    public final int type;
    /**
     * The fragment whose lists, adapters and binding views every branch reads and writes. Because
     * emit changes views and notifies adapters directly, it has to run on the thread that owns
     * those views.
     */
    public final HomeFragment fragment;

    /**
     * Stores the selector and the fragment without checking the selector, so a type with no case
     * of its own reaches the default branch on every emit.
     */
    public HomeStateObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    /**
     * Called once for each value the collected flow emits. Every branch casts obj to Resource, so
     * a value of another type throws ClassCastException out of emit. The method never suspends and
     * returns Unit.INSTANCE from every branch without using the continuation.
     */
    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        // Each branch reads the status once and compares it by identity with the Status constants,
        // so only the listed statuses cause any change.
        switch (this.type) {
            case 0: {
                // The goal filters (HomeViewModel.filterState).
                Resource resource = (Resource) obj;
                // A null status matches no branch, so the event is ignored and the section keeps
                // what it last showed.
                if (resource.getStatus() == Status.SUCCESS) {
                    List list = (List) resource.getData();
                    if (list != null) {
                        HomeFragment homeFragment = this.fragment;
                        ArrayList goalFilters = homeFragment.goalFilters;
                        // The list is cleared and refilled in place rather than replaced, so
                        // the adapter holding homeFragment.goalFilters sees the new items. The
                        // adapter is notified only after the list changes. A null payload keeps
                        // the previous items, while an empty one clears them.
                        goalFilters.clear();
                        goalFilters.addAll(list);
                        homeFragment.getGoalFilterAdapter().notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            // Uses the same clear, refill and notify steps as case 0, here for the match filter
            // list and its adapter. LOADING and ERROR change nothing.
            case 1: {
                // The match filters (HomeViewModel.filterMatchState).
                Resource resource2 = (Resource) obj;
                if (resource2.getStatus() == Status.SUCCESS) {
                    List list2 = (List) resource2.getData();
                    if (list2 != null) {
                        HomeFragment homeFragment2 = this.fragment;
                        ArrayList matchFilters = homeFragment2.matchFilters;
                        matchFilters.clear();
                        matchFilters.addAll(list2);
                        homeFragment2.getMatchFilterAdapter().notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            // Uses the same steps for the match video list. No placeholder is involved, so only
            // SUCCESS with a non-null list has any effect.
            case 3: {
                // The match videos (HomeViewModel.matchState).
                Resource resource3 = (Resource) obj;
                if (resource3.getStatus() == Status.SUCCESS) {
                    List list3 = (List) resource3.getData();
                    if (list3 != null) {
                        HomeFragment homeFragment3 = this.fragment;
                        ArrayList matchVideos = homeFragment3.matchVideos;
                        matchVideos.clear();
                        matchVideos.addAll(list3);
                        homeFragment3.getMatchVideosAdapter().notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The goal videos (HomeViewModel.goalState) under the shimGoal placeholder.
                Resource resource4 = (Resource) obj;
                // The list is fetched before the status is read, so all three status paths test
                // the same instance that SUCCESS refills.
                HomeFragment homeFragment4 = this.fragment;
                ArrayList goalVideos = homeFragment4.goalVideos;
                // Any status other than LOADING, SUCCESS or ERROR, including null, leaves the
                // section and the shimmer as they are.
                Status status4 = resource4.getStatus();
                if (status4 == Status.LOADING) {
                    View goalsSection = homeFragment4.binding.goalVideos;
                    // The section and the shimmer both depend on whether goals were already
                    // loaded. With none the section is INVISIBLE, which keeps its layout
                    // space, and the shimmer runs. With goals the section stays VISIBLE and the
                    // shimmer is hidden.
                    if (!goalVideos.isEmpty()) {
                        goalsSection.setVisibility(View.VISIBLE);
                    } else {
                        goalsSection.setVisibility(View.INVISIBLE);
                    }
                    ShimmerFrameLayout goalsShimmer = homeFragment4.binding.shimGoal.program;
                    if (goalVideos.isEmpty()) {
                        ExtensionsKtKt.show(goalsShimmer);
                    } else {
                        ExtensionsKtKt.hide(goalsShimmer);
                    }
                } else if (status4 == Status.SUCCESS) {
                    // The section is shown and the shimmer hidden before the payload is checked,
                    // so a null payload still ends the placeholder and keeps the old goals.
                    homeFragment4.binding.goalVideos.setVisibility(View.VISIBLE);
                    ShimmerFrameLayout goalsShimmer = homeFragment4.binding.shimGoal.program;
                    ExtensionsKtKt.hide(goalsShimmer);
                    List list4 = (List) resource4.getData();
                    if (list4 != null) {
                        goalVideos.clear();
                        goalVideos.addAll(list4);
                        homeFragment4.getGoalVideosAdapter().notifyDataSetChanged();
                    }
                } else if (status4 == Status.ERROR) {
                    // GONE is replaced at once by VISIBLE or INVISIBLE, using the same emptiness
                    // test as LOADING, so the section ends visible with old goals or invisible
                    // without them. This path does not touch the shimmer, which stays in whatever
                    // state it was left.
                    homeFragment4.binding.goalVideos.setVisibility(View.GONE);
                    View goalsSection = homeFragment4.binding.goalVideos;
                    if (!goalVideos.isEmpty()) {
                        goalsSection.setVisibility(View.VISIBLE);
                    } else {
                        goalsSection.setVisibility(View.INVISIBLE);
                    }
                }
                return Unit.INSTANCE;
            }
            // Reports row. It has no placeholder, and its title and recycler visibility depend on
            // the list after the refill.
            case 5: {
                // The reports (HomeViewModel.reportState).
                Resource resource5 = (Resource) obj;
                HomeFragment homeFragment5 = this.fragment;
                ArrayList reports = homeFragment5.reports;
                // LOADING and ERROR are ignored here, so a failed load leaves the previous reports
                // and their views unchanged.
                if (resource5.getStatus() == Status.SUCCESS) {
                    List list5 = (List) resource5.getData();
                    if (list5 != null) {
                        reports.clear();
                        reports.addAll(list5);
                        homeFragment5.getReportsAdapter().notifyDataSetChanged();
                    }
                    // This runs after the refill, so it sees the new items; with a null payload it
                    // tests the old ones. The branch only ever hides the title and never sets it
                    // back to VISIBLE.
                    if (reports.isEmpty()) {
                        View reportsTitle = homeFragment5.binding.reports;
                        reportsTitle.setVisibility(View.INVISIBLE);
                    }
                    // The recycler follows the item count. For example, 4 reports pass it to show
                    // and 0 reports pass it to hide.
                    RecyclerView reportsRecycler = homeFragment5.binding.recycleReport;
                    if (!reports.isEmpty()) {
                        ExtensionsKtKt.show(reportsRecycler);
                    } else {
                        ExtensionsKtKt.hide(reportsRecycler);
                    }
                }
                return Unit.INSTANCE;
            }
            // Live row. Only SUCCESS with non-null data clears, refills and notifies, and no view
            // visibility is changed.
            case 6: {
                // The live events (HomeViewModel.liveState).
                Resource resource6 = (Resource) obj;
                if (resource6.getStatus() == Status.SUCCESS) {
                    List list6 = (List) resource6.getData();
                    if (list6 != null) {
                        HomeFragment homeFragment6 = this.fragment;
                        ArrayList liveItems = homeFragment6.liveItems;
                        liveItems.clear();
                        liveItems.addAll(list6);
                        homeFragment6.getLiveAdapter().notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // The programs row (HomeViewModel.progStateVelmezo) under the shimVelmezo
                // placeholder.
                Resource resource7 = (Resource) obj;
                HomeFragment homeFragment7 = this.fragment;
                ArrayList programsVelmezo = homeFragment7.programsVelmezo;
                Status status7 = resource7.getStatus();
                if (status7 == Status.LOADING) {
                    // With no programs yet, the shimmer stands in for the section and the section
                    // is removed from layout (GONE). Once programs exist, they stay on screen
                    // while a new load runs.
                    if (programsVelmezo.isEmpty()) {
                        // The shimmer goes to show and the section is set GONE, so the row takes
                        // no layout space until data arrives.
                        ShimmerFrameLayout programsShimmer = homeFragment7.binding.shimVelmezo.videos;
                        ExtensionsKtKt.show(programsShimmer);
                        homeFragment7.binding.programVelmezo.setVisibility(View.GONE);
                    } else {
                        ShimmerFrameLayout programsShimmer = homeFragment7.binding.shimVelmezo.videos;
                        ExtensionsKtKt.hide(programsShimmer);
                    }
                } else if (status7 == Status.SUCCESS) {
                    // SUCCESS always ends the placeholder and restores the section, even when the
                    // payload is null and the old programs are kept.
                    ShimmerFrameLayout programsShimmer = homeFragment7.binding.shimVelmezo.videos;
                    ExtensionsKtKt.hide(programsShimmer);
                    homeFragment7.binding.programVelmezo.setVisibility(View.VISIBLE);
                    List list7 = (List) resource7.getData();
                    if (list7 != null) {
                        programsVelmezo.clear();
                        // Caps the programs at 12. A list of 20 shows its first 12, and a
                        // shorter list is kept whole.
                        programsVelmezo.addAll(CollectionsKt.take(list7, 12));
                        // The adapter is reached through the fragment's programAdapter field, not
                        // a getter. It is notified after the capped list is in place.
                        homeFragment7.programAdapter.notifyDataSetChanged();
                    }
                } else if (status7 == Status.ERROR) {
                    // ERROR removes the section, and the shimmer is set VISIBLE only when no
                    // programs were ever loaded. Any exception from these view calls is caught and
                    // dropped, so emit still returns normally.
                    try {
                        homeFragment7.binding.programVelmezo.setVisibility(View.GONE);
                        if (programsVelmezo.isEmpty()) {
                            homeFragment7.binding.shimVelmezo.videos.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception unused) {
                    }
                }
                return Unit.INSTANCE;
            }
            // Games row. It uses the same clear, refill and notify steps and acts only on SUCCESS.
            case 9: {
                // The games row (HomeViewModel.sportState).
                Resource resource9 = (Resource) obj;
                if (resource9.getStatus() == Status.SUCCESS) {
                    List types = (List) resource9.getData();
                    if (types != null) {
                        HomeFragment homeFragment9 = this.fragment;
                        ArrayList gamesList = homeFragment9.gamesList;
                        gamesList.clear();
                        gamesList.addAll(types);
                        homeFragment9.getGamesAdapter().notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            // Live score of the current match. Only SUCCESS with a non-null response, or ERROR
            // while the fragment holds a matchId, reaches updateCurrentMatch. LOADING changes
            // nothing.
            case 10: {
                Resource resource10 = (Resource) obj;
                HomeFragment homeFragment10 = this.fragment;
                Status status10 = resource10.getStatus();
                if (status10 == Status.SUCCESS) {
                    MatchResponse matchResponse = (MatchResponse) resource10.getData();
                    if (matchResponse != null) {
                        matchResponse.toString();
                        // Any exception from the getters or from updateCurrentMatch is caught and
                        // not rethrown, so a malformed response leaves the score display as it
                        // was.
                        try {
                            List<Match> matchList = matchResponse.getMatch();
                            Match match;
                            // Only the first match counts. A null or empty list makes match null,
                            // which sends every chain below to its null result and ends in
                            // updateCurrentMatch(null, null).
                            if (matchList != null && !matchList.isEmpty()) {
                                match = matchList.get(0);
                            } else {
                                match = null;
                            }
                            LiveData liveData;
                            MatchDetails matchDetails;
                            Scores scores;
                            Score score;
                            Integer home;
                            String homeScore;
                            // Each condition walks LiveData, MatchDetails, Scores and the total
                            // Score in turn. A null at any step gives a null score instead of
                            // throwing.
                            if (match != null && (liveData = match.getLiveData()) != null
                                    && (matchDetails = liveData.getMatchDetails()) != null
                                    && (scores = matchDetails.getScores()) != null
                                    && (score = scores.getTotal()) != null && (home = score.getHome()) != null) {
                                // The Integer is turned into text. For example, a home total of 2
                                // gives "2".
                                homeScore = String.valueOf(home.intValue());
                            } else {
                                homeScore = null;
                            }
                            LiveData liveData2;
                            MatchDetails matchDetails2;
                            Scores scores2;
                            Score score2;
                            Integer away;
                            String awayScore;
                            if (match != null && (liveData2 = match.getLiveData()) != null
                                    && (matchDetails2 = liveData2.getMatchDetails()) != null
                                    && (scores2 = matchDetails2.getScores()) != null
                                    && (score2 = scores2.getTotal()) != null && (away = score2.getAway()) != null) {
                                // The away score is read the same way. An away total of 1 gives
                                // "1".
                                awayScore = String.valueOf(away.intValue());
                            } else {
                                awayScore = null;
                            }
                            // Both scores must be present to show a result. For example, 2 and 1
                            // give "2 - 1", while a missing away score takes the else branch and
                            // clears the display.
                            if (homeScore != null && homeScore.length() != 0 && awayScore != null && awayScore.length() != 0) {
                                String result = homeScore + " - " + awayScore;
                                // The state label is decided in a fixed order: periodId 10 first,
                                // then status "played", then "playing", then any other status
                                // text.
                                LiveData liveData3;
                                MatchDetails matchDetails3;
                                Integer periodId;
                                String matchState;
                                // Period 10 is half time
                                if (match != null && (liveData3 = match.getLiveData()) != null
                                        && (matchDetails3 = liveData3.getMatchDetails()) != null
                                        && (periodId = matchDetails3.getPeriodId()) != null
                                        && periodId.intValue() == 10) {
                                    matchState = "Half Time";
                                } else {
                                    LiveData liveData4;
                                    MatchDetails matchDetails4;
                                    String matchStatus;
                                    if (match != null && (liveData4 = match.getLiveData()) != null
                                            && (matchDetails4 = liveData4.getMatchDetails()) != null) {
                                        matchStatus = matchDetails4.getMatchStatus();
                                    } else {
                                        matchStatus = null;
                                    }
                                    // StringsKt.equals with true ignores case and accepts a null
                                    // receiver. So "Played" matches, and a null status fails this
                                    // test and moves on to the next one.
                                    if (StringsKt.equals(matchStatus, "played", true)) {
                                        // The match is over. The built MatchViewModel loads the
                                        // score once per page change or resume, so no polling job
                                        // is left to stop.
                                        String status = null;
                                        if (match != null) {
                                            LiveData liveData5 = match.getLiveData();
                                            if (liveData5 != null) {
                                                MatchDetails matchDetails5 = liveData5.getMatchDetails();
                                                if (matchDetails5 != null) {
                                                    status = matchDetails5.getMatchStatus();
                                                }
                                            }
                                        }
                                        // The status is read again here, so the text matches the
                                        // value just compared and is shown as sent, for example
                                        // "Played".
                                        matchState = String.valueOf(status);
                                    } else {
                                        LiveData liveData6;
                                        MatchDetails matchDetails6;
                                        String matchStatus2;
                                        if (match != null && (liveData6 = match.getLiveData()) != null
                                                && (matchDetails6 = liveData6.getMatchDetails()) != null) {
                                            matchStatus2 = matchDetails6.getMatchStatus();
                                        } else {
                                            matchStatus2 = null;
                                        }
                                        // A status of "playing" in any letter case shows the
                                        // running minute instead of the status text.
                                        if (StringsKt.equals(matchStatus2, "playing", true)) {
                                            LiveData liveData7;
                                            MatchDetails matchDetails7;
                                            Object matchTime;
                                            if (match == null || (liveData7 = match.getLiveData()) == null
                                                    || (matchDetails7 = liveData7.getMatchDetails()) == null
                                                    || (matchTime = matchDetails7.getMatchTime()) == null) {
                                                // A missing match time becomes an empty string, so
                                                // the label is just the apostrophe.
                                                matchTime = "";
                                            }
                                            // The time is joined to an apostrophe. For example, a
                                            // match time of 67 gives "67'".
                                            matchState = matchTime + "'";
                                        } else {
                                            String status = null;
                                            if (match != null) {
                                                LiveData liveData8 = match.getLiveData();
                                                if (liveData8 != null) {
                                                    MatchDetails matchDetails8 = liveData8.getMatchDetails();
                                                    if (matchDetails8 != null) {
                                                        status = matchDetails8.getMatchStatus();
                                                    }
                                                }
                                            }
                                            // Any other status is shown as it stands. A null
                                            // status becomes the text "null", because
                                            // String.valueOf is given a null reference.
                                            matchState = String.valueOf(status);
                                        }
                                    }
                                }
                                // The score text and the state label are always passed together,
                                // and both are non-null on this path.
                                homeFragment10.updateCurrentMatch(result, matchState);
                            } else {
                                // Passing two nulls clears the display whenever either score is
                                // missing.
                                homeFragment10.updateCurrentMatch(null, null);
                            }
                        } catch (Exception e10) {
                            e10.getMessage();
                        }
                    }
                } else if (status10 == Status.ERROR && homeFragment10.matchId != null) {
                    // An error clears the display only while the fragment tracks a match. With
                    // matchId null, the error is ignored.
                    homeFragment10.updateCurrentMatch(null, null);
                }
                return Unit.INSTANCE;
            }
            // Latest videos row. It follows the same LOADING and SUCCESS rules as the programs row
            // but takes every item, with no cap.
            case 11: {
                // The latest videos (HomeViewModel.shoofState) under the shimNew placeholder.
                Resource resource11 = (Resource) obj;
                HomeFragment homeFragment11 = this.fragment;
                ArrayList firstVideos = homeFragment11.firstVideos;
                Status status11 = resource11.getStatus();
                if (status11 == Status.LOADING) {
                    if (firstVideos.isEmpty()) {
                        ShimmerFrameLayout firstVideosShimmer = homeFragment11.binding.shimNew.videos;
                        ExtensionsKtKt.show(firstVideosShimmer);
                        homeFragment11.binding.newVideo.setVisibility(View.GONE);
                    } else {
                        ShimmerFrameLayout firstVideosShimmer = homeFragment11.binding.shimNew.videos;
                        ExtensionsKtKt.hide(firstVideosShimmer);
                    }
                } else if (status11 == Status.SUCCESS) {
                    // On SUCCESS the section is made visible and the shimmer hidden before the
                    // payload is checked, so a null payload keeps the old videos on screen.
                    homeFragment11.binding.newVideo.setVisibility(View.VISIBLE);
                    ShimmerFrameLayout firstVideosShimmer = homeFragment11.binding.shimNew.videos;
                    ExtensionsKtKt.hide(firstVideosShimmer);
                    List secondData = (List) resource11.getData();
                    if (secondData != null) {
                        firstVideos.clear();
                        firstVideos.addAll(secondData);
                        homeFragment11.getFirstVideosAdapter().notifyDataSetChanged();
                    }
                } else if (status11 == Status.ERROR) {
                    // ERROR always removes the section, even when videos exist. For example, with
                    // 5 loaded videos an error sets the row GONE and hides the shimmer, whereas
                    // LOADING would leave them showing.
                    homeFragment11.binding.newVideo.setVisibility(View.GONE);
                    ShimmerFrameLayout firstVideosShimmer = homeFragment11.binding.shimNew.videos;
                    if (firstVideos.isEmpty()) {
                        ExtensionsKtKt.show((View) firstVideosShimmer);
                    } else {
                        ExtensionsKtKt.hide((View) firstVideosShimmer);
                    }
                }
                return Unit.INSTANCE;
            }
            // Program pager. Only the slideShimm placeholder changes visibility here, and no
            // visibility call is made on the pager itself.
            case 12: {
                // The program pager (HomeViewModel.sliderState) under the slideShimm placeholder.
                Resource resource12 = (Resource) obj;
                HomeFragment homeFragment12 = this.fragment;
                ArrayList programs = homeFragment12.programs;
                Status status12 = resource12.getStatus();
                if (status12 == Status.LOADING) {
                    if (programs.isEmpty()) {
                        ShimmerFrameLayout programsShimmer = homeFragment12.binding.slideShimm;
                        ExtensionsKtKt.show(programsShimmer);
                    } else {
                        ShimmerFrameLayout programsShimmer = homeFragment12.binding.slideShimm;
                        // Once programs exist, the placeholder goes to invisible rather than hide.
                        // SUCCESS uses invisible too, and ERROR uses hide.
                        ExtensionsKtKt.invisible(programsShimmer);
                    }
                } else if (status12 == Status.SUCCESS) {
                    ShimmerFrameLayout programsShimmer = homeFragment12.binding.slideShimm;
                    ExtensionsKtKt.invisible(programsShimmer);
                    List data = (List) resource12.getData();
                    if (data != null) {
                        data.toString();
                        // The same list instance is cleared and refilled, so the pager adapter
                        // reads the new items when it is notified.
                        programs.clear();
                        programs.addAll(data);
                        homeFragment12.getProgramPagerAdapter().notifyDataSetChanged();
                    }
                } else if (status12 == Status.ERROR) {
                    // With no programs, ERROR shows the placeholder in place of the pager. With
                    // programs, it hides the placeholder and leaves the pager as it was.
                    ShimmerFrameLayout programsShimmer = homeFragment12.binding.slideShimm;
                    if (programs.isEmpty()) {
                        ExtensionsKtKt.show((View) programsShimmer);
                    } else {
                        ExtensionsKtKt.hide((View) programsShimmer);
                    }
                }
                return Unit.INSTANCE;
            }
            // Coming-soon row. LOADING and ERROR are ignored, as in the reports row.
            case 13: {
                // The coming-soon events (HomeViewModel.soonState).
                Resource resource13 = (Resource) obj;
                HomeFragment homeFragment13 = this.fragment;
                ArrayList soon = homeFragment13.soon;
                if (resource13.getStatus() == Status.SUCCESS) {
                    List eleventhData = (List) resource13.getData();
                    if (eleventhData != null) {
                        soon.clear();
                        soon.addAll(eleventhData);
                        homeFragment13.getSoonAdapter().notifyDataSetChanged();
                    }
                    // This follows the same rule as the reports row: an empty result hides the
                    // title, and the list view is shown or hidden by item count.
                    if (soon.isEmpty()) {
                        View soonTitle = homeFragment13.binding.commingSoon;
                        soonTitle.setVisibility(View.INVISIBLE);
                    }
                    RecyclerView soonRecycler = homeFragment13.binding.recycleSoon;
                    if (!soon.isEmpty()) {
                        ExtensionsKtKt.show(soonRecycler);
                    } else {
                        ExtensionsKtKt.hide(soonRecycler);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // The tournaments (HomeViewModel.tournamentState): programs shown as events.
                Resource resource14 = (Resource) obj;
                HomeFragment homeFragment14 = this.fragment;
                ArrayList tournaments = homeFragment14.tournaments;
                // Only SUCCESS updates the tournaments. A null payload skips the conversion, but
                // the title and recycler checks still run on the old list.
                if (resource14.getStatus() == Status.SUCCESS) {
                    Iterable maxData = (List) resource14.getData();
                    if (maxData != null) {
                        tournaments.clear();
                        // collectionSizeOrDefault gives the size for a Collection and 10
                        // otherwise, so the temporary list starts with room for every program.
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(maxData, 10));
                        // The unchecked cast means a non-Program element fails with
                        // ClassCastException inside this loop, and nothing in this branch catches
                        // it.
                        for (Program program : (Iterable<Program>) maxData) {
                            int id = program.getId();
                            String image = program.getImage();
                            String landscape = program.getLandscape();
                            String portrait = program.getPortrait();
                            String logoWhite = program.getLogo_white();
                            String logo = program.getLogo();
                            String title = program.getTitle();
                            // Each program is copied into a VideoEvent so that this section can
                            // use the same event adapter as the other event rows.
                            arrayList.add(new VideoEvent(id, title, 0, null, portrait, landscape, image, logo,
                                    logoWhite));
                        }
                        // The converted events are added in one call after the loop, so the
                        // adapter is notified once per emission.
                        tournaments.addAll(arrayList);
                        homeFragment14.getTournamentAdapter().notifyDataSetChanged();
                    }
                    // The same one-way title rule as the reports row: an empty list hides the
                    // title, and nothing here shows it again.
                    if (tournaments.isEmpty()) {
                        View tournamentTitle = homeFragment14.binding.tournamentVideo;
                        tournamentTitle.setVisibility(View.INVISIBLE);
                    }
                    RecyclerView tournamentRecycler = homeFragment14.binding.recycleTournament;
                    if (!tournaments.isEmpty()) {
                        ExtensionsKtKt.show(tournamentRecycler);
                    } else {
                        ExtensionsKtKt.hide(tournamentRecycler);
                    }
                }
                return Unit.INSTANCE;
            }
            // Types 2 and 8 have no case of their own, so they reach this branch along with any
            // type outside 0 to 14.
            default: {
                // Continue watching (HomeViewModel.watchState) under the shimView placeholder.
                Resource resource15 = (Resource) obj;
                HomeFragment homeFragment15 = this.fragment;
                ArrayList secondVideos = homeFragment15.secondVideos;
                Status status15 = resource15.getStatus();
                if (status15 == Status.LOADING) {
                    // With nothing loaded, the section is set GONE and the shimmer goes to show.
                    // With videos already loaded, only the shimmer is hidden and the section keeps
                    // its current visibility.
                    if (secondVideos.isEmpty()) {
                        View secondVideosSection = homeFragment15.binding.viewVideos;
                        secondVideosSection.setVisibility(View.GONE);
                        ShimmerFrameLayout secondVideosShimmer = homeFragment15.binding.shimView.videos;
                        ExtensionsKtKt.show(secondVideosShimmer);
                    } else {
                        ShimmerFrameLayout secondVideosShimmer = homeFragment15.binding.shimView.videos;
                        ExtensionsKtKt.hide(secondVideosShimmer);
                    }
                } else if (status15 == Status.SUCCESS) {
                    // SUCCESS first makes the section visible and hides the shimmer. The payload
                    // check that follows may then set the section back to GONE.
                    View secondVideosSection = homeFragment15.binding.viewVideos;
                    secondVideosSection.setVisibility(View.VISIBLE);
                    ShimmerFrameLayout secondVideosShimmer = homeFragment15.binding.shimView.videos;
                    ExtensionsKtKt.hide(secondVideosShimmer);
                    List thirdData = (List) resource15.getData();
                    if (thirdData != null) {
                        // The list is cleared before the emptiness test, so an empty result drops
                        // any old items. A null payload skips the clear and keeps them.
                        secondVideos.clear();
                        // An empty result removes the whole row: the title and the section are set
                        // GONE and the shimmer goes to invisible. For example, 3 items make the
                        // title and section visible and add all 3 videos before the adapter is
                        // notified.
                        if (thirdData.isEmpty()) {
                            View secondVideosHeader = homeFragment15.binding.viewTitle;
                            secondVideosHeader.setVisibility(View.GONE);
                            ShimmerFrameLayout shimmer = homeFragment15.binding.shimView.videos;
                            ExtensionsKtKt.invisible(shimmer);
                            View section = homeFragment15.binding.viewVideos;
                            section.setVisibility(View.GONE);
                        } else {
                            View secondVideosHeader = homeFragment15.binding.viewTitle;
                            secondVideosHeader.setVisibility(View.VISIBLE);
                            View section = homeFragment15.binding.viewVideos;
                            section.setVisibility(View.VISIBLE);
                            secondVideos.addAll(thirdData);
                            homeFragment15.getSecondVideosAdapter().notifyDataSetChanged();
                        }
                    }
                } else if (status15 == Status.ERROR) {
                    // ERROR always removes the section, and it sets the shimmer VISIBLE only when
                    // nothing is loaded. stopShimmer is called in every case, so a visible
                    // placeholder stays on screen without its animation.
                    homeFragment15.binding.viewVideos.setVisibility(View.GONE);
                    if (secondVideos.isEmpty()) {
                        homeFragment15.binding.shimView.videos.setVisibility(View.VISIBLE);
                    }
                    homeFragment15.binding.shimView.videos.stopShimmer();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
