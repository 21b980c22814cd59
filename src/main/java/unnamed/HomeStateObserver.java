package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import net.velmezo.shoof.data.model.FoldState;
import net.velmezo.shoof.data.model.LiveData;
import net.velmezo.shoof.data.model.Match;
import net.velmezo.shoof.data.model.MatchDetails;
import net.velmezo.shoof.data.model.MatchResponse;
import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.data.model.Score;
import net.velmezo.shoof.data.model.Scores;
import net.velmezo.shoof.data.model.VideoEvent;
import net.velmezo.shoof.ui.home.HomeFragment;

/**
 * One collector class serves every home section. The constructor's type picks the section, any
 * type outside 0 to 14 falls through to the default branch, and every branch returns the same Unit
 * result.
 */
public final class HomeStateObserver implements FlowValueCollector {
    // Selects which home section this observer updates
    public final int type;
    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        switch (this.type) {
            case 0: {
                Resource resource = (Resource) obj;
                EventType eventType = resource.eventType;
                // A null event type maps to -1, which matches no branch, so the event is ignored
                // and the section keeps what it last showed.
                int i = eventType == null ? -1 : SwitchMapHolder0.eventTypeOrdinals[eventType.ordinal()];
                if (i == 1) {
                    List list = (List) resource.data;
                    if (list != null) {
                        HomeFragment homeFragment = this.fragment;
                        ArrayList dotsItems = homeFragment.dotsItems;
                        // The list is cleared and refilled in place rather than replaced, so
                        // anything holding homeFragment.dotsItems sees the new items. The adapter
                        // is notified only after the list changes. A null payload keeps the
                        // previous items, while an empty one clears them.
                        dotsItems.clear();
                        dotsItems.addAll(list);
                        ((DotsAdapter) homeFragment.dotsAdapter.getValue()).notifyDataSetChanged();
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                Resource resource2 = (Resource) obj;
                EventType eventType2 = resource2.eventType;
                int i2 = eventType2 == null ? -1 : LoadStateSwitchMap.eventTypeOrdinals[eventType2.ordinal()];
                if (i2 == 1) {
                    List list2 = (List) resource2.data;
                    if (list2 != null) {
                        HomeFragment homeFragment2 = this.fragment;
                        ArrayList matches = homeFragment2.matches;
                        matches.clear();
                        matches.addAll(list2);
                        ((TvAdapter) homeFragment2.tvAdapter.getValue()).notifyDataSetChanged();
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                FoldState foldState = (FoldState) obj;
                FragmentHomeBinding fragmentHomeBinding = this.fragment.binding;
                fragmentHomeBinding.bindOwner(this.fragment.w());
                ProgramPagerAdapter programPagerAdapter = this.fragment.getProgramPagerAdapter();
                // The adapter gets the new fold state before notifyDataSetChanged, so rebound
                // pages read the new value and not the previous one.
                programPagerAdapter.foldState = foldState;
                foldState.toString();
                programPagerAdapter.notifyDataSetChanged();
                FragmentHomeBindingImpl bindingImpl = (FragmentHomeBindingImpl) this.fragment.binding;
                bindingImpl.foldState = foldState;
                // Mark the fold state binding dirty and rebind
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 0x20L;
                }
                // The dirty flag is set before these calls so that the rebind they request
                // includes the fold-state binding.
                bindingImpl.notifyFoldStateChanged();
                bindingImpl.requestRebind();
                foldState.toString();
                return UnitResult.INSTANCE;
            }
            case 3: {
                Resource resource3 = (Resource) obj;
                EventType eventType3 = resource3.eventType;
                int i3 = eventType3 == null ? -1 : StatusSwitchMap1.eventTypeOrdinals[eventType3.ordinal()];
                if (i3 == 2) {
                    List list3 = (List) resource3.data;
                    if (list3 != null) {
                        HomeFragment homeFragment3 = this.fragment;
                        ArrayList channels = homeFragment3.channels;
                        channels.clear();
                        channels.addAll(list3);
                        ((ChannelAdapter) homeFragment3.channelAdapter.getValue()).notifyDataSetChanged();
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                Resource resource4 = (Resource) obj;
                HomeFragment homeFragment4 = this.fragment;
                ArrayList gamesList = homeFragment4.gamesList;
                EventType eventType4 = resource4.eventType;
                int i4 = eventType4 == null ? -1 : StatusSwitchMap2.eventTypeOrdinals[eventType4.ordinal()];
                if (i4 == 1) {
                    View gamesSection = homeFragment4.binding.gamesSection;
                    // The section and the shimmer both depend on whether games were already
                    // loaded. With no games the section is INVISIBLE, which keeps its layout
                    // space, and the shimmer runs. With games the section stays VISIBLE and the
                    // shimmer is hidden.
                    if (!gamesList.isEmpty()) {
                        gamesSection.setVisibility(0);
                    } else {
                        gamesSection.setVisibility(4);
                    }
                    ShimmerFrameLayout gamesShimmer = homeFragment4.binding.gamesShimmerLayout.shimmer;
                    if (gamesList.isEmpty()) {
                        ViewUtils.showShimmer(gamesShimmer);
                    } else {
                        ViewUtils.hideShimmer(gamesShimmer);
                    }
                } else if (i4 == 2) {
                    // The section is shown and the shimmer hidden before the payload is checked,
                    // so a null payload still ends the placeholder and keeps the old games.
                    homeFragment4.binding.gamesSection.setVisibility(0);
                    ShimmerFrameLayout gamesShimmer = homeFragment4.binding.gamesShimmerLayout.shimmer;
                    ViewUtils.hideShimmer(gamesShimmer);
                    List list4 = (List) resource4.data;
                    if (list4 != null) {
                        gamesList.clear();
                        gamesList.addAll(list4);
                        ((SimpleAdapter) homeFragment4.gamesListAdapter.getValue()).notifyDataSetChanged();
                    }
                } else if (i4 == 3) {
                    homeFragment4.binding.gamesSection.setVisibility(8);
                    View gamesSection = homeFragment4.binding.gamesSection;
                    if (!gamesList.isEmpty()) {
                        gamesSection.setVisibility(0);
                    } else {
                        gamesSection.setVisibility(4);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                Resource resource5 = (Resource) obj;
                HomeFragment homeFragment5 = this.fragment;
                ArrayList videos = homeFragment5.videos;
                EventType eventType5 = resource5.eventType;
                int i5 = eventType5 == null ? -1 : StatusSwitchMap3.eventTypeOrdinals[eventType5.ordinal()];
                if (i5 == 2) {
                    List list5 = (List) resource5.data;
                    if (list5 != null) {
                        videos.clear();
                        videos.addAll(list5);
                        ((VideoListAdapter) homeFragment5.videosAdapter.getValue()).notifyDataSetChanged();
                    }
                    // The title is only ever set to INVISIBLE in this branch and never made
                    // visible here. The list view, by contrast, follows the current item count
                    // both ways.
                    if (videos.isEmpty()) {
                        View videosTitle = homeFragment5.binding.videosTitle;
                        videosTitle.setVisibility(4);
                    }
                    RecyclerView videosRecycler = homeFragment5.binding.videosRecycler;
                    if (!videos.isEmpty()) {
                        ViewUtils.show(videosRecycler);
                    } else {
                        ViewUtils.hide(videosRecycler);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                Resource resource6 = (Resource) obj;
                EventType eventType6 = resource6.eventType;
                int i6 = eventType6 == null ? -1 : StatusSwitchMap4.eventTypeOrdinals[eventType6.ordinal()];
                if (i6 == 2) {
                    List list6 = (List) resource6.data;
                    if (list6 != null) {
                        HomeFragment homeFragment6 = this.fragment;
                        ArrayList liveItems = homeFragment6.liveItems;
                        liveItems.clear();
                        liveItems.addAll(list6);
                        ((SimpleAdapter) homeFragment6.liveItemsAdapter.getValue()).notifyDataSetChanged();
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 7: {
                Resource resource7 = (Resource) obj;
                HomeFragment homeFragment7 = this.fragment;
                ArrayList liveChannels = homeFragment7.liveChannels;
                EventType eventType7 = resource7.eventType;
                int i7 = eventType7 == null ? -1 : StatusSwitchMap5.eventTypeOrdinals[eventType7.ordinal()];
                if (i7 == 1) {
                    // With no channels yet, the shimmer stands in for the section and the section
                    // is removed from layout (GONE). Once channels exist, they stay on screen
                    // while a new load runs.
                    if (liveChannels.isEmpty()) {
                        ShimmerFrameLayout liveChannelsShimmer = homeFragment7.binding.liveChannelsShimmerLayout.shimmer;
                        ViewUtils.showShimmer(liveChannelsShimmer);
                        homeFragment7.binding.liveChannelsSection.setVisibility(8);
                    } else {
                        ShimmerFrameLayout liveChannelsShimmer = homeFragment7.binding.liveChannelsShimmerLayout.shimmer;
                        ViewUtils.hideShimmer(liveChannelsShimmer);
                    }
                } else if (i7 == 2) {
                    ShimmerFrameLayout liveChannelsShimmer = homeFragment7.binding.liveChannelsShimmerLayout.shimmer;
                    ViewUtils.hideShimmer(liveChannelsShimmer);
                    homeFragment7.binding.liveChannelsSection.setVisibility(0);
                    List list7 = (List) resource7.data;
                    if (list7 != null) {
                        liveChannels.clear();
                        // Caps the live channels at 12. A list of 20 shows its first 12, and a
                        // shorter list is kept whole.
                        liveChannels.addAll(CollectionHelpersKt.take(12, list7));
                        androidx.recyclerview.widget.c programAdapter = homeFragment7.programAdapter;
                        programAdapter.notifyDataSetChanged();
                    }
                } else if (i7 == 3) {
                    try {
                        homeFragment7.binding.liveChannelsSection.setVisibility(8);
                        if (liveChannels.isEmpty()) {
                            homeFragment7.binding.liveChannelsShimmerLayout.shimmer.setVisibility(0);
                        }
                    } catch (Exception unused) {
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 8: {
                Resource resource8 = (Resource) obj;
                HomeFragment homeFragment8 = this.fragment;
                ArrayList reels = homeFragment8.reels;
                EventType eventType8 = resource8.eventType;
                int i8 = eventType8 == null ? -1 : StatusSwitchMap6.eventTypeOrdinals[eventType8.ordinal()];
                if (i8 == 1) {
                    if (reels.isEmpty()) {
                        ShimmerFrameLayout reelsShimmer = homeFragment8.binding.reelsShimmerLayout.shimmer;
                        ViewUtils.showShimmer(reelsShimmer);
                        View reelsRecycler = homeFragment8.binding.reelsRecycler;
                        reelsRecycler.setVisibility(4);
                    }
                } else if (i8 == 2) {
                    ShimmerFrameLayout reelsShimmer = homeFragment8.binding.reelsShimmerLayout.shimmer;
                    ViewUtils.hideShimmer(reelsShimmer);
                    List seventhData = (List) resource8.data;
                    // A null payload counts as an empty list here, unlike most sections, so the
                    // reels are cleared and the title and list are hidden. At most 10 reels are
                    // kept: 15 received gives the first 10.
                    List takeItems = CollectionHelpersKt.take(10, seventhData == null ? EmptyItems.INSTANCE : seventhData);
                    reels.clear();
                    reels.addAll(takeItems);
                    ((MatchAdapter) homeFragment8.matchesAdapter.getValue()).notifyDataSetChanged();
                    TextView reelsTitle = homeFragment8.binding.reelsTitle;
                    if (!reels.isEmpty()) {
                        ViewUtils.show(reelsTitle);
                    } else {
                        ViewUtils.hide(reelsTitle);
                    }
                    RecyclerView reelsRecycler = homeFragment8.binding.reelsRecycler;
                    if (!reels.isEmpty()) {
                        ViewUtils.show(reelsRecycler);
                    } else {
                        ViewUtils.hide(reelsRecycler);
                    }
                } else if (i8 == 3) {
                    ShimmerFrameLayout reelsShimmer = homeFragment8.binding.reelsShimmerLayout.shimmer;
                    ViewUtils.stopShimmer(reelsShimmer);
                    TextView reelsTitle = homeFragment8.binding.reelsTitle;
                    if (!reels.isEmpty()) {
                        ViewUtils.show(reelsTitle);
                    } else {
                        ViewUtils.hide(reelsTitle);
                    }
                    RecyclerView reelsRecycler = homeFragment8.binding.reelsRecycler;
                    if (!reels.isEmpty()) {
                        ViewUtils.show(reelsRecycler);
                    } else {
                        ViewUtils.hide(reelsRecycler);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 9: {
                Resource resource9 = (Resource) obj;
                EventType eventType9 = resource9.eventType;
                int i9 = eventType9 == null ? -1 : StatusSwitchMap7.eventTypeOrdinals[eventType9.ordinal()];
                if (i9 == 2) {
                    List types = (List) resource9.data;
                    if (types != null) {
                        HomeFragment homeFragment9 = this.fragment;
                        ArrayList goalsList = homeFragment9.goalsList;
                        goalsList.clear();
                        goalsList.addAll(types);
                        ((SimpleAdapter) homeFragment9.goalsAdapter.getValue()).notifyDataSetChanged();
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 10: {
                Resource resource10 = (Resource) obj;
                HomeFragment homeFragment10 = this.fragment;
                EventType eventType10 = resource10.eventType;
                int i10 = eventType10 == null ? -1 : StatusSwitchMap8.eventTypeOrdinals[eventType10.ordinal()];
                if (i10 == 2) {
                    MatchResponse matchResponse = (MatchResponse) resource10.data;
                    if (matchResponse != null) {
                        matchResponse.toString();
                        try {
                            List<Match> matchList = matchResponse.getMatch();
                            Match match;
                            if (matchList != null) {
                                // Only the first match of the response drives the current-match
                                // banner. An exception anywhere in building it is caught below and
                                // leaves the banner as it was, and emit still returns normally.
                                match = (Match) CollectionHelpersKt.first(matchList);
                            } else {
                                match = null;
                            }
                            LiveData liveData;
                            MatchDetails matchDetails;
                            Scores scores;
                            Score score;
                            Integer home;
                            String homeScore;
                            if (match != null && (liveData = match.getLiveData()) != null
                                    && (matchDetails = liveData.getMatchDetails()) != null
                                    && (scores = matchDetails.getScores()) != null
                                    && (score = scores.getTotal()) != null && (home = score.getHome()) != null) {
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
                                awayScore = String.valueOf(away.intValue());
                            } else {
                                awayScore = null;
                            }
                            // Both sides must be present or the banner is cleared. For home 2 and
                            // away 1 the result is "2 - 1".
                            if (homeScore != null && homeScore.length() != 0 && awayScore != null && awayScore.length() != 0) {
                                String result = homeScore + " - " + awayScore;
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
                                    // The state checks run in this order: period 10 first, then
                                    // "played", then "playing", and anything else shows the raw
                                    // status.
                                    if (StringUtils.equals(matchStatus, "played", true)) {
                                        // The match is over, so stop the polling jobs
                                        LineUpViewModel viewModel = (LineUpViewModel) homeFragment10.goalsViewModel.getValue();
                                        CancellableJob intervalJob = viewModel.intervalJob;
                                        if (intervalJob != null) {
                                            intervalJob.cancel(null);
                                        }
                                        CancellableJob secondIntervalJob = viewModel.secondIntervalJob;
                                        if (secondIntervalJob != null) {
                                            secondIntervalJob.cancel(null);
                                        }
                                        // The jobs are cancelled and the interval data is cleared
                                        // before the state text is built. Later emissions for a
                                        // finished match then find no jobs left to cancel.
                                        viewModel.intervalData = null;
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
                                        if (StringUtils.equals(matchStatus2, "playing", true)) {
                                            LiveData liveData7;
                                            MatchDetails matchDetails7;
                                            Object matchTime;
                                            if (match == null || (liveData7 = match.getLiveData()) == null
                                                    || (matchDetails7 = liveData7.getMatchDetails()) == null
                                                    || (matchTime = matchDetails7.getMatchTime()) == null) {
                                                matchTime = "";
                                            }
                                            // The match time gets a minute mark appended, so 67
                                            // becomes "67'". When the time is missing the text is
                                            // just "'".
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
                                            // String.valueOf turns a null status into the literal
                                            // text "null".
                                            matchState = String.valueOf(status);
                                        }
                                    }
                                }
                                homeFragment10.updateCurrentMatch(result, matchState);
                            } else {
                                homeFragment10.updateCurrentMatch(null, null);
                            }
                        } catch (Exception e10) {
                            e10.getMessage();
                        }
                    }
                } else if (i10 == 3 && homeFragment10.matchId != null) {
                    // An event in this branch clears the banner only while the fragment has a
                    // match id set.
                    homeFragment10.updateCurrentMatch(null, null);
                }
                return UnitResult.INSTANCE;
            }
            case 11: {
                Resource resource11 = (Resource) obj;
                HomeFragment homeFragment11 = this.fragment;
                ArrayList firstVideos = homeFragment11.firstVideos;
                EventType eventType11 = resource11.eventType;
                int i11 = eventType11 == null ? -1 : HomeStateMap9.eventTypeOrdinals[eventType11.ordinal()];
                if (i11 == 1) {
                    if (firstVideos.isEmpty()) {
                        ShimmerFrameLayout firstVideosShimmer = homeFragment11.binding.firstVideosShimmerLayout.shimmer;
                        ViewUtils.showShimmer(firstVideosShimmer);
                        homeFragment11.binding.secondVideosSection.setVisibility(8);
                    } else {
                        ShimmerFrameLayout firstVideosShimmer = homeFragment11.binding.firstVideosShimmerLayout.shimmer;
                        ViewUtils.hideShimmer(firstVideosShimmer);
                    }
                } else if (i11 == 2) {
                    homeFragment11.binding.firstVideosSection.setVisibility(0);
                    ShimmerFrameLayout firstVideosShimmer = homeFragment11.binding.firstVideosShimmerLayout.shimmer;
                    ViewUtils.hideShimmer(firstVideosShimmer);
                    List secondData = (List) resource11.data;
                    if (secondData != null) {
                        firstVideos.clear();
                        firstVideos.addAll(secondData);
                        ((SimpleAdapter) homeFragment11.gamesAdapter.getValue()).notifyDataSetChanged();
                    }
                } else if (i11 == 3) {
                    homeFragment11.binding.firstVideosSection.setVisibility(8);
                    ShimmerFrameLayout firstVideosShimmer = homeFragment11.binding.firstVideosShimmerLayout.shimmer;
                    // On this event the placeholder is kept only while no videos have loaded.
                    // Otherwise the shimmer view is hidden as well.
                    if (firstVideos.isEmpty()) {
                        ViewUtils.show(firstVideosShimmer);
                    } else {
                        ViewUtils.hide(firstVideosShimmer);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 12: {
                Resource resource12 = (Resource) obj;
                HomeFragment homeFragment12 = this.fragment;
                ArrayList programs = homeFragment12.programs;
                EventType eventType12 = resource12.eventType;
                int i12 = eventType12 == null ? -1 : StatusSwitchMap10.eventTypeOrdinals[eventType12.ordinal()];
                if (i12 == 1) {
                    if (programs.isEmpty()) {
                        ShimmerFrameLayout programsShimmer = homeFragment12.binding.programsShimmer;
                        ViewUtils.showShimmer(programsShimmer);
                    } else {
                        ShimmerFrameLayout programsShimmer = homeFragment12.binding.programsShimmer;
                        ViewUtils.stopShimmer(programsShimmer);
                    }
                } else if (i12 == 2) {
                    ShimmerFrameLayout programsShimmer = homeFragment12.binding.programsShimmer;
                    ViewUtils.stopShimmer(programsShimmer);
                    List data = (List) resource12.data;
                    if (data != null) {
                        data.toString();
                        programs.clear();
                        programs.addAll(data);
                        // The pager adapter notified here is the same one that receives the fold
                        // state in type 2, so programs and fold state share one adapter.
                        homeFragment12.getProgramPagerAdapter().notifyDataSetChanged();
                    }
                } else if (i12 == 3) {
                    ShimmerFrameLayout programsShimmer = homeFragment12.binding.programsShimmer;
                    // This follows the same rule as other sections: the placeholder shows only if
                    // no programs were ever loaded, so existing pages stay put.
                    if (programs.isEmpty()) {
                        ViewUtils.show(programsShimmer);
                    } else {
                        ViewUtils.hide(programsShimmer);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 13: {
                Resource resource13 = (Resource) obj;
                HomeFragment homeFragment13 = this.fragment;
                ArrayList lastVideos = homeFragment13.lastVideos;
                EventType eventType13 = resource13.eventType;
                int i13 = eventType13 == null ? -1 : StatusSwitchMap11.eventTypeOrdinals[eventType13.ordinal()];
                if (i13 == 2) {
                    List eleventhData = (List) resource13.data;
                    if (eleventhData != null) {
                        lastVideos.clear();
                        lastVideos.addAll(eleventhData);
                        ((VideoListAdapter) homeFragment13.lastVideosAdapter.getValue()).notifyDataSetChanged();
                    }
                    // This follows the same rule as the videos row: an empty result hides the
                    // title, and the list view is shown or hidden by item count.
                    if (lastVideos.isEmpty()) {
                        View lastVideosTitle = homeFragment13.binding.lastVideosTitle;
                        lastVideosTitle.setVisibility(4);
                    }
                    RecyclerView lastVideosRecycler = homeFragment13.binding.lastVideosRecycler;
                    if (!lastVideos.isEmpty()) {
                        ViewUtils.show(lastVideosRecycler);
                    } else {
                        ViewUtils.hide(lastVideosRecycler);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 14: {
                Resource resource14 = (Resource) obj;
                HomeFragment homeFragment14 = this.fragment;
                ArrayList soon = homeFragment14.soon;
                EventType eventType14 = resource14.eventType;
                int i14 = eventType14 == null ? -1 : StatusSwitchMap12.eventTypeOrdinals[eventType14.ordinal()];
                if (i14 == 2) {
                    Iterable maxData = (List) resource14.data;
                    if (maxData != null) {
                        // The old items are cleared before the conversion loop. If the conversion
                        // throws partway, the list stays empty until the next event.
                        soon.clear();
                        // The size hint only sets the starting capacity and does not limit how
                        // many programs are added.
                        ArrayList arrayList = new ArrayList<>(Range.sizeOrDefault(maxData, 10));
                        for (Program program : (Iterable<Program>) maxData) {
                            int id = program.getId();
                            String image = program.getImage();
                            String landscape = program.getLandscape();
                            String portrait = program.getPortrait();
                            String logoWhite = program.getLogo_white();
                            String logo = program.getLogo();
                            String title = program.getTitle();
                            // Each program is copied into a VideoEvent so that this section can
                            // use the same video list adapter as the other video rows.
                            arrayList.add(new VideoEvent(id, title, 0, null, portrait, landscape, image, logo,
                                    logoWhite, 12, null));
                        }
                        soon.addAll(arrayList);
                        ((VideoListAdapter) homeFragment14.soonAdapter.getValue()).notifyDataSetChanged();
                    }
                    // The emptiness checks run after the refill, so a null payload keeps the
                    // previous visibility decision based on the old items.
                    if (soon.isEmpty()) {
                        View soonTitle = homeFragment14.binding.soonTitle;
                        soonTitle.setVisibility(4);
                    }
                    RecyclerView soonRecycler = homeFragment14.binding.soonRecycler;
                    if (!soon.isEmpty()) {
                        ViewUtils.show(soonRecycler);
                    } else {
                        ViewUtils.hide(soonRecycler);
                    }
                }
                return UnitResult.INSTANCE;
            }
            default: {
                Resource resource15 = (Resource) obj;
                HomeFragment homeFragment15 = this.fragment;
                ArrayList secondVideos = homeFragment15.secondVideos;
                EventType eventType15 = resource15.eventType;
                int i15 = eventType15 == null ? -1 : StatusSwitchMap13.eventTypeOrdinals[eventType15.ordinal()];
                if (i15 == 1) {
                    if (secondVideos.isEmpty()) {
                        View secondVideosSection = homeFragment15.binding.secondVideosSection;
                        secondVideosSection.setVisibility(8);
                        ShimmerFrameLayout secondVideosShimmer = homeFragment15.binding.secondVideosShimmerLayout.shimmer;
                        ViewUtils.showShimmer(secondVideosShimmer);
                    } else {
                        ShimmerFrameLayout secondVideosShimmer = homeFragment15.binding.secondVideosShimmerLayout.shimmer;
                        ViewUtils.hideShimmer(secondVideosShimmer);
                    }
                } else if (i15 == 2) {
                    View secondVideosSection = homeFragment15.binding.secondVideosSection;
                    secondVideosSection.setVisibility(0);
                    ShimmerFrameLayout secondVideosShimmer = homeFragment15.binding.secondVideosShimmerLayout.shimmer;
                    ViewUtils.hideShimmer(secondVideosShimmer);
                    List thirdData = (List) resource15.data;
                    if (thirdData != null) {
                        // The list is cleared even when the new data is empty, so an empty payload
                        // drops any previous items. The header, shimmer and section are then all
                        // hidden.
                        secondVideos.clear();
                        if (thirdData.isEmpty()) {
                            View secondVideosHeader = homeFragment15.binding.secondVideosHeader;
                            secondVideosHeader.setVisibility(8);
                            ShimmerFrameLayout shimmer = homeFragment15.binding.secondVideosShimmerLayout.shimmer;
                            ViewUtils.stopShimmer(shimmer);
                            View section = homeFragment15.binding.secondVideosSection;
                            section.setVisibility(8);
                        } else {
                            View secondVideosHeader = homeFragment15.binding.secondVideosHeader;
                            secondVideosHeader.setVisibility(0);
                            View section = homeFragment15.binding.secondVideosSection;
                            section.setVisibility(0);
                            secondVideos.addAll(thirdData);
                            ((SecondVideosAdapter) homeFragment15.secondVideosAdapter.getValue()).notifyDataSetChanged();
                        }
                    }
                } else if (i15 == 3) {
                    homeFragment15.binding.secondVideosSection.setVisibility(8);
                    // The shimmer is made visible only when nothing has loaded yet. A section that
                    // already has videos stays GONE with no placeholder.
                    if (secondVideos.isEmpty()) {
                        homeFragment15.binding.secondVideosShimmerLayout.shimmer.setVisibility(0);
                    }
                    homeFragment15.binding.secondVideosShimmerLayout.shimmer.b();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
