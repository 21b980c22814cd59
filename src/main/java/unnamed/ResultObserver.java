package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Contestant;
import net.velmezo.shoof.data.model.Division;
import net.velmezo.shoof.data.model.LineUp;
import net.velmezo.shoof.data.model.LiveData;
import net.velmezo.shoof.data.model.Match;
import net.velmezo.shoof.data.model.MatchInfo;
import net.velmezo.shoof.data.model.PassItem;
import net.velmezo.shoof.data.model.Ranking;
import net.velmezo.shoof.data.model.Stage;
import net.velmezo.shoof.data.model.Standing;
import net.velmezo.shoof.data.model.Stat;
import net.velmezo.shoof.data.model.Statistic;
import net.velmezo.shoof.ui.account.WatchFragment;
import net.velmezo.shoof.ui.browse.VideoFragment;
import net.velmezo.shoof.databinding.FragmentVideoBinding;
import net.velmezo.shoof.extensions.ExtensionsKtKt;
import net.velmezo.shoof.utils.ResponseHandler;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

/**
 * One callback shared by several screens: mode picks the branch and the type that target is cast
 * to. Modes 0, 1, 2, 4 and 6 update a UI target, 3 and 5 re-post the resource, and any other mode
 * forwards it downstream.
 */
public final class ResultObserver implements FlowCollector<Object> {
    public final int mode;
    public final Object target;

    public ResultObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Only the data source is kept as target; the error mapper argument is not stored.
     */
    public ResultObserver(DataSource dataSource, ErrorMapper errorMapper, int mode) {
        this.mode = mode;
        this.target = dataSource;
    }

    @Override
    public final Object emit(Object event, Continuation<? super Unit> continuation) {
        // Every branch returns this same Unit value, whatever it did.
        int mode = this.mode;
        int code = -1;
        Unit result = Unit.INSTANCE;
        Object target = this.target;
        switch (mode) {
            case 0: {
                Resource resource = (Resource) event;
                EventType status = resource.status;
                // Goes on only when the status maps to 2 in the stats table. A null status keeps
                // code at -1 and returns here.
                if ((status != null ? StatsEventMapping.$SwitchMap$unnamed$EventType[status.ordinal()] : code) != 2) {
                    return result;
                }
                Match match = (Match) resource.data;
                if (match == null) {
                    return result;
                }
                StatsFragment statsFragment = (StatsFragment) target;
                // Any exception while building the rows is swallowed, so the list keeps its
                // previous contents.
                try {
                    MatchInfo matchInfo = match.getMatchInfo();
                    List<Contestant> contestants;
                    Contestant firstContestant;
                    String homeId;
                    // Home is the first contestant and away the last. With a single contestant
                    // both ids are the same, and both columns get that contestant's value.
                    if (matchInfo == null || (contestants = matchInfo.getContestant()) == null || (firstContestant = (Contestant) CollectionHelpersKt.firstOrNull(contestants)) == null) {
                        homeId = null;
                    } else {
                        homeId = firstContestant.getId();
                    }
                    MatchInfo awayMatchInfo = match.getMatchInfo();
                    List<Contestant> awayContestants;
                    Contestant lastContestant;
                    String awayId;
                    if (awayMatchInfo == null || (awayContestants = awayMatchInfo.getContestant()) == null || (lastContestant = (Contestant) CollectionHelpersKt.lastOrNull(awayContestants)) == null) {
                        awayId = null;
                    } else {
                        awayId = lastContestant.getId();
                    }
                    // Both ids must be non-empty, or the list is left untouched.
                    if (homeId == null || homeId.length() == 0) {
                        return result;
                    }
                    if (awayId == null || awayId.length() == 0) {
                        return result;
                    }
                    LiveData liveData = match.getLiveData();
                    Iterable lineUps;
                    if (liveData != null) {
                        lineUps = liveData.getLineUp();
                    } else {
                        lineUps = null;
                    }
                    // stat type -> list of (contestant id, value) pairs
                    LinkedHashMap statsByType;
                    // Flattens every line-up into (type, (contestantId, value)), then groups by
                    // type in first-seen order. Example: line-up A has shots=5 and saves=2, and B
                    // has shots=3. The result is shots → [(A,5),(B,3)] and saves → [(A,2)].
                    if (lineUps != null) {
                        ArrayList pairs = new ArrayList();
                        for (LineUp lineUp : (Iterable<LineUp>) lineUps) {
                            Iterable stats = lineUp.getStat();
                            ArrayList typePairs = new ArrayList(CollectionSizes.collectionSizeOrDefault(stats, 10));
                            for (Stat stat : (Iterable<Stat>) stats) {
                                String type = stat.getType();
                                Pair2 valuePair = new Pair2(lineUp.getContestantId(), stat.getValue());
                                typePairs.add(new Pair2(type, valuePair));
                            }
                            MutableCollectionUtils.addAll(pairs, typePairs);
                        }
                        statsByType = new LinkedHashMap<>();
                        int pairSize = pairs.size();
                        int pairIdx = 0;
                        while (pairIdx < pairSize) {
                            Object pair = pairs.get(pairIdx);
                            pairIdx++;
                            String key = (String) ((Pair2) pair).first;
                            Object values = statsByType.get(key);
                            if (values == null) {
                                values = new ArrayList();
                                statsByType.put(key, values);
                            }
                            ((List) values).add((Pair2) ((Pair2) pair).second);
                        }
                    } else {
                        statsByType = null;
                    }
                    // Only these stat types become rows; any other type is dropped. Row order
                    // follows the grouped data, not this set.
                    Set allowed = SetUtils2.setOf(new String[]{"totalTackle", "possessionPercentage", "totalOffside", "accuratePass", "totalClearance", "fkFoulLost", "totalYellowCard", "totalRedCard", "penaltyWon", "wonCorners", "shotOffTarget", "saves", "totalPass", "totalScoringAtt", "totalThrows"});
                    ArrayList statistics;
                    if (statsByType != null) {
                        LinkedHashMap source = new LinkedHashMap();
                        for (Map.Entry entry2 : (Set<Map.Entry>) statsByType.entrySet()) {
                            if (allowed.contains((String) entry2.getKey())) {
                                source.put(entry2.getKey(), entry2.getValue());
                            }
                        }
                        ArrayList statisticList = new ArrayList(source.size());
                        for (Map.Entry srcEntry : (Set<Map.Entry>) source.entrySet()) {
                            String type2 = (String) srcEntry.getKey();
                            Iterable values2 = (List) srcEntry.getValue();
                            // Takes the first pair whose contestant is home. Later duplicates are
                            // ignored, and a missing side leaves its value null.
                            Pair2 homePair = null;
                            Iterator it = values2.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Object candidate = it.next();
                                Pair2 statPair = (Pair2) candidate;
                                if (Equality.areEqual(statPair.first, homeId)) {
                                    homePair = statPair;
                                    break;
                                }
                            }
                            Pair2 homePair2 = homePair;
                            String homeVal = homePair2 != null ? (String) homePair2.second : null;
                            Pair2 awayPair = null;
                            Iterator it2 = values2.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                }
                                Object candidate2 = it2.next();
                                Pair2 statPair2 = (Pair2) candidate2;
                                if (Equality.areEqual(statPair2.first, awayId)) {
                                    awayPair = statPair2;
                                    break;
                                }
                            }
                            Pair2 awayPair2 = awayPair;
                            // The home and away values stay strings, as delivered; nothing is
                            // parsed here.
                            statisticList.add(new Statistic(StatsFragment.getStatLabel(type2), homeVal, awayPair2 != null ? (String) awayPair2.second : null));
                        }
                        statistics = new ArrayList(statisticList);
                    } else {
                        statistics = null;
                    }
                    // Replaces the whole list and then refreshes the entire adapter.
                    if (statistics != null) {
                        ArrayList items = statsFragment.items;
                        items.clear();
                        items.addAll(statistics);
                        ((StatisticsAdapter) statsFragment.adapter.getValue()).notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
                return result;
            }
            case 1: {
                Resource resource = (Resource) event;
                SubscriptionBottomSheet sheet = (SubscriptionBottomSheet) target;
                SynchronizedLazy termsAdapterLazy = sheet.termsAdapter;
                EventType status = resource.status;
                Object payload = resource.data;
                if (status != null) {
                    code = SubscriptionEventMapping.$SwitchMap$unnamed$EventType[status.ordinal()];
                }
                // 1 queries billing for the plans, 2 shows the message and hides loading, 3 shows
                // loading. Any other code, including a null status, does nothing.
                if (code != 1) {
                    if (code == 2) {
                        String message = resource.message;
                        // Falls back to a fixed text when the resource has no message.
                        sheet.showMessage(message == null ? "Unable to load subscription plans." : message);
                        ((LoadingState) termsAdapterLazy.getValue()).hide();
                    } else if (code == 3) {
                        ((LoadingState) termsAdapterLazy.getValue()).show();
                    }
                } else {
                    Objects.toString(payload);
                    List plans = (List) payload;
                    // A null payload is treated as an empty plan list, so the billing query still
                    // runs.
                    if (plans == null) {
                        plans = EmptyLists.INSTANCE;
                    }
                    for (PassItem item : (List<PassItem>) plans) {
                    }
                    BillingManager.INSTANCE.queryProductDetails(plans, new SubscriptionCallback(sheet, 1), new SubscriptionCallback(sheet, 2));
                }
                return result;
            }
            case 2: {
                Resource resource = (Resource) event;
                EventType status = resource.status;
                // Same gate as the stats branch, but through the table's own status mapping.
                if ((status != null ? TableEventMapping.$SwitchMap$unnamed$EventType[status.ordinal()] : code) != 2) {
                    return result;
                }
                Standing standing = (Standing) resource.data;
                if (standing == null) {
                    return result;
                }
                TableFragment table = (TableFragment) target;
                Iterable stages = standing.getStage();
                List<Ranking> rankings;
                if (stages != null) {
                    ArrayList divisions = new ArrayList();
                    // Gathers the divisions of every stage, then picks the first one whose type is
                    // "total" in any case. Locale.ROOT keeps the lowercasing independent of the
                    // device language.
                    for (Stage stage : (Iterable<Stage>) stages) {
                        MutableCollectionUtils.addAll(divisions, stage.getDivision());
                    }
                    int divSize = divisions.size();
                    int divIdx = 0;
                    Object totalDivision = null;
                    while (true) {
                        if (divIdx >= divSize) {
                            break;
                        }
                        Object divCandidate = divisions.get(divIdx);
                        divIdx++;
                        String type3 = ((Division) divCandidate).getType();
                        String lowerType3 = type3 != null ? type3.toLowerCase(Locale.ROOT) : null;
                        if (Equality.areEqual(lowerType3, "total")) {
                            totalDivision = divCandidate;
                            break;
                        }
                    }
                    Division totalDiv = (Division) totalDivision;
                    // With no such division there is no ranking list, and the table is left as it
                    // was.
                    if (totalDiv != null) {
                        rankings = totalDiv.getRanking();
                    } else {
                        rankings = null;
                    }
                } else {
                    rankings = null;
                }
                // Extra empty row at the top of the standings
                if (rankings != null) {
                    rankings.add(0, new Ranking(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true, 262143, null));
                }
                if (rankings != null) {
                    ArrayList adapterItems = table.adapterItems;
                    // Errors while filling the adapter are swallowed and leave the table partly or
                    // fully unchanged.
                    try {
                        adapterItems.clear();
                        adapterItems.addAll(rankings);
                        ((RankingAdapter) table.adapter.getValue()).notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                }
                return result;
            }
            case 3: {
                Resource resource = (Resource) event;
                EventBusHolder holder = (EventBusHolder) target;
                // Re-publishes the resource unchanged to the holder's results.
                holder.results.post(resource);
                return result;
            }
            case 4: {
                CombinedLoadStates changeEvent = (CombinedLoadStates) event;
                LoadState state = changeEvent.getRefresh();
                // Header state hides the empty view and the list and shows the shimmer. Any other
                // state stops the shimmer.
                boolean isHeader = state instanceof LoadState.Loading;
                VideoFragment fragment = (VideoFragment) target;
                FragmentVideoBinding binding = fragment.getBinding();
                if (isHeader) {
                    View emptyLayout = binding.layoutEmpty.getRoot();
                    // 8 is View.GONE.
                    emptyLayout.setVisibility(8);
                    RecyclerView recyclerView = binding.contentMain.list;
                    recyclerView.setVisibility(8);
                    ShimmerFrameLayout shimmer = binding.shimmerBrowse;
                    ExtensionsKtKt.show(shimmer);
                } else {
                    ShimmerFrameLayout shimmer2 = binding.shimmerBrowse;
                    ExtensionsKtKt.hide(shimmer2);
                }
                boolean isError = state instanceof LoadState.Error;
                if (isError) {
                    RecyclerView recyclerView2 = binding.contentMain.list;
                    recyclerView2.setVisibility(8);
                    ShimmerFrameLayout shimmer3 = binding.shimmerBrowse;
                    ExtensionsKtKt.hide(shimmer3);
                }
                boolean isContent = state instanceof LoadState.NotLoading;
                if (isContent) {
                    View emptyLayout2 = binding.layoutEmpty.getRoot();
                    // The empty view appears only for content with zero adapter items.
                    if (fragment.getAdapter().getItemCount() > 0) {
                        ExtensionsKtKt.hide(emptyLayout2);
                    } else {
                        ExtensionsKtKt.show(emptyLayout2);
                    }
                }
                RecyclerView recyclerView3 = binding.contentMain.list;
                // 0 is View.VISIBLE: the list shows only in the content state.
                recyclerView3.setVisibility(isContent ? 0 : 8);
                if (isError) {
                    // The snackbar appears only for a non-empty message. Anything thrown while
                    // building it is swallowed, such as requireActivity failing on a detached
                    // fragment.
                    String errorMessage = new ResponseHandler().handleException(((LoadState.Error) state).getError()).getMessage();
                    try {
                        if (errorMessage.length() != 0) {
                            View decorView = fragment.requireActivity().getWindow().getDecorView();
                            View findViewById = decorView.findViewById(android.R.id.content);
                            // 0 is Snackbar.LENGTH_LONG.
                            Snackbar snackbar = Snackbar.make(findViewById, errorMessage, 0);
                            snackbar.setTextColor(snackbar.getContext().getColor(R.color.white));
                            snackbar.setBackgroundTint(snackbar.getContext().getColor(R.color.colorAccent));
                            snackbar.setAnimationMode(1);
                            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextSize(11.0f);
                            ((TextView) snackbar.getView().findViewById(R.id.snackbar_action)).setTextSize(11.0f);
                            snackbar.setActionTextColor(fragment.requireContext().getColor(R.color.black));
                            snackbar.setAction(fragment.getString(R.string.bt_retry), v -> {
                                snackbar.dismiss();
                                fragment.getAdapter().retry();
                            });
                            // Anchored to the bottom navigation so it sits above it instead of
                            // covering it.
                            snackbar.setAnchorView(fragment.requireActivity().findViewById(R.id.bottom_nav));
                            snackbar.show();
                        }
                    } catch (Exception e2) {
                    }
                }
                return result;
            }
            case 5: {
                Resource resource = (Resource) event;
                WatchEventBusHolder watchHolder = (WatchEventBusHolder) target;
                // Re-publishes the resource unchanged to the watch holder's results.
                watchHolder.results.post(resource);
                return result;
            }
            case 6: {
                ChangeEvent changeEvent2 = (ChangeEvent) event;
                FlaggedCallback state2 = changeEvent2.state;
                boolean isHeader2 = state2 instanceof HeaderItem;
                WatchFragment fragment2 = (WatchFragment) target;
                WatchFragmentBinding binding2 = fragment2.binding;
                // Same as the video branch, except the shimmer shows only while the adapter is
                // empty. The list stays hidden either way.
                if (isHeader2) {
                    View emptyLayout3 = binding2.emptyView.root;
                    emptyLayout3.setVisibility(8);
                    RecyclerView recyclerView4 = (RecyclerView) binding2.listContainer.recyclerView;
                    recyclerView4.setVisibility(8);
                    if (fragment2.getAdapter().getItemCount() <= 0) {
                        ShimmerFrameLayout shimmer5 = binding2.shimmer;
                        ViewUtils.showShimmer(shimmer5);
                    }
                } else {
                    ShimmerFrameLayout shimmer6 = binding2.shimmer;
                    ViewUtils.hideShimmer(shimmer6);
                }
                boolean isError2 = state2 instanceof ErrorViewState;
                if (isError2) {
                    RecyclerView recyclerView5 = (RecyclerView) binding2.listContainer.recyclerView;
                    recyclerView5.setVisibility(8);
                    ShimmerFrameLayout shimmer7 = binding2.shimmer;
                    ViewUtils.hideShimmer(shimmer7);
                }
                boolean isContent2 = state2 instanceof ContentViewState;
                if (isContent2) {
                    View emptyLayout4 = binding2.emptyView.root;
                    if (fragment2.getAdapter().getItemCount() > 0) {
                        ViewUtils.hide(emptyLayout4);
                    } else {
                        ViewUtils.show(emptyLayout4);
                    }
                }
                RecyclerView recyclerView6 = (RecyclerView) binding2.listContainer.recyclerView;
                recyclerView6.setVisibility(isContent2 ? 0 : 8);
                if (isError2) {
                    String errorMessage2 = ErrorMapper.toErrorInfo(((ErrorViewState) state2).error).message;
                    try {
                        if (errorMessage2.length() != 0) {
                            View decorView2 = fragment2.requireActivity().getWindow().getDecorView();
                            View findViewById2 = decorView2.findViewById(android.R.id.content);
                            Snackbar snackbar2 = Snackbar.make(findViewById2, errorMessage2, 0);
                            snackbar2.setTextColor(snackbar2.getContext().getColor(R.color.white));
                            snackbar2.setBackgroundTint(snackbar2.getContext().getColor(R.color.colorAccent));
                            snackbar2.setAnimationMode(1);
                            ((TextView) snackbar2.getView().findViewById(R.id.snackbar_text)).setTextSize(11.0f);
                            ((TextView) snackbar2.getView().findViewById(R.id.snackbar_action)).setTextSize(11.0f);
                            snackbar2.setActionTextColor(fragment2.requireContext().getColor(R.color.black));
                            snackbar2.setAction(fragment2.getString(R.string.bt_retry), new ActionClickListener(11, fragment2, snackbar2));
                            snackbar2.setAnchorView(fragment2.requireActivity().findViewById(R.id.bottom_nav));
                            snackbar2.show();
                        }
                    } catch (Exception e3) {
                    }
                }
                return result;
            }
            default: {
                Resource resource = (Resource) event;
                ViewModelHolder holder2 = (ViewModelHolder) target;
                // The downstream call reuses this continuation; its return value is dropped.
                holder2.downstream.invoke(resource, continuation);
                return result;
            }
        }
    }
}
