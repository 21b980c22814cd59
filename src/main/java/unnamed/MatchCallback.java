package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import androidx.media3.ui.DefaultTimeBar;

import java.util.ArrayList;
import java.util.List;

import net.velmezo.shoof.PlayerActivity;
import net.velmezo.shoof.data.model.Card;
import net.velmezo.shoof.data.model.Contestant;
import net.velmezo.shoof.data.model.Event;
import net.velmezo.shoof.data.model.Goal;
import net.velmezo.shoof.data.model.LiveData;
import net.velmezo.shoof.data.model.Match;
import net.velmezo.shoof.data.model.MatchDetails;
import net.velmezo.shoof.data.model.MatchInfo;
import net.velmezo.shoof.data.model.MissedPenalty;
import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.data.model.Score;
import net.velmezo.shoof.data.model.Scores;
import net.velmezo.shoof.data.model.Substitute;
import net.velmezo.shoof.data.model.Venue;
import net.velmezo.shoof.data.model.Video;
import net.velmezo.shoof.data.model.VideoPlay;
import net.velmezo.shoof.ui.account.WatchFragment;
import net.velmezo.shoof.ui.browse.ProgramFragment;
import net.velmezo.shoof.ui.browse.VideoFragment;
import net.velmezo.shoof.ui.details.FullscreenFragment;

/**
 * One callback type for many call sites: kind picks the branch, and target must be the type that
 * branch casts to, or the cast throws ClassCastException.
 */
public final class MatchCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public MatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds kind 0; the params argument is not kept.
     */
    public MatchCallback(MatchSyncTask matchSyncTask, MatchSyncParams matchSyncParams) {
        this.kind = 0;
        this.target = matchSyncTask;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((MatchSyncTask) this.target).finish(null);
                return Unit.INSTANCE;
            case 1: {
                MatchOverviewFragment matchOverviewFragment = (MatchOverviewFragment) this.target;
                Match match = (Match) obj;
                try {
                    MatchInfo matchInfo = match != null ? match.getMatchInfo() : null;
                    List<Contestant> contestants = matchInfo != null ? matchInfo.getContestant() : null;
                    Contestant homeContestant = null;
                    if (contestants != null) {
                        for (Contestant contestant : contestants) {
                            if (Equality.equal(contestant.getPosition(), "home")) {
                                homeContestant = contestant;
                                break;
                            }
                        }
                        // no contestant marked as home: fall back to the first one
                        if (homeContestant == null) {
                            homeContestant = (Contestant) ListExtensions.firstOrNull(contestants);
                        }
                    }
                    Contestant awayContestant = null;
                    if (contestants != null) {
                        for (Contestant contestant : contestants) {
                            if (Equality.equal(contestant.getPosition(), "away")) {
                                awayContestant = contestant;
                                break;
                            }
                        }
                        // no contestant marked as away: fall back to the last one
                        if (awayContestant == null) {
                            awayContestant = (Contestant) ListExtensions.lastOrNull(contestants);
                        }
                    }
                    // A missing contestant or id yields the string "null" rather than null, so the
                    // ids stored here and used in the logo URLs are never null.
                    String homeId = String.valueOf(homeContestant != null ? homeContestant.getId() : null);
                    String awayId = String.valueOf(awayContestant != null ? awayContestant.getId() : null);
                    MatchStateHolder matchStateHolder = (MatchStateHolder) matchOverviewFragment.matchStateHolder.getValue();
                    matchStateHolder.homeTeamId = homeId;
                    matchStateHolder.awayTeamId = awayId;
                    MatchBinding binding = matchOverviewFragment.binding;
                    // Fewer than two contestants makes get(0) or get(1) throw, and the catch
                    // swallows it, so the score, status, venue, date and logos are all left unset.
                    Contestant firstContestant = contestants != null ? contestants.get(0) : null;
                    binding.homeNameView.setText(firstContestant != null ? firstContestant.getName() : null);
                    Contestant secondContestant = contestants != null ? contestants.get(1) : null;
                    binding.awayNameView.setText(secondContestant != null ? secondContestant.getName() : null);
                    LiveData liveData = match != null ? match.getLiveData() : null;
                    MatchDetails matchDetails = liveData != null ? liveData.getMatchDetails() : null;
                    Scores scores = matchDetails != null ? matchDetails.getScores() : null;
                    Score total = scores != null ? scores.getTotal() : null;
                    // A missing side shows as empty, so the text is "2 - 1" normally and " - "
                    // with no scores.
                    Object home = total != null ? total.getHome() : null;
                    if (home == null) {
                        home = "";
                    }
                    Object away = total != null ? total.getAway() : null;
                    if (away == null) {
                        away = "";
                    }
                    binding.scoreView.setText(home + " - " + away);
                    Integer periodId = matchDetails != null ? matchDetails.getPeriodId() : null;
                    String matchStatus = matchDetails != null ? matchDetails.getMatchStatus() : null;
                    // The period check runs before the status checks, so half time overrides any
                    // status text.
                    if (periodId != null && periodId.intValue() == 10) {
                        // period 10 is the half time break
                        binding.statusView.setText("Half Time");
                    } else if (StringsKt.equals(matchStatus, "played", true)) {
                        binding.statusView.setText(matchStatus);
                    } else if (StringsKt.equals(matchStatus, "playing", true)) {
                        TextView textView = binding.statusView;
                        Object matchTime = matchDetails != null ? matchDetails.getMatchTime() : null;
                        if (matchTime == null) {
                            matchTime = "";
                        }
                        // A live match shows its minute, for example "67'", or just "'" when no
                        // time is given.
                        textView.setText(matchTime + "'");
                    } else {
                        binding.statusView.setText(matchStatus);
                    }
                    Venue venue = matchInfo != null ? matchInfo.getVenue() : null;
                    binding.venueView.setText(MediaInputUtils.stripParenthesizedText(venue != null ? venue.getShortName() : null));
                    String date = matchInfo != null ? matchInfo.getDate() : null;
                    String time = matchInfo != null ? matchInfo.getTime() : null;
                    // A null date or time is concatenated as the text "null", for example "null
                    // null" when both are absent.
                    binding.dateView.setText(MediaInputUtils.formatDateToLocal(date + " " + time));
                    FragmentMatchBinding fragmentMatchBinding = (FragmentMatchBinding) binding;
                    fragmentMatchBinding.homeLogo = "https://images.sports-media.example/football/" + homeId + ".png";
                    // mark the home logo binding as dirty before rebinding
                    synchronized (fragmentMatchBinding) {
                        fragmentMatchBinding.dirtyFlags |= 2L;
                    }
                    fragmentMatchBinding.h();
                    fragmentMatchBinding.i();
                    binding.setAwayLogo("https://images.sports-media.example/football/" + awayId + ".png");
                } catch (Exception ignored) {
                }
                // This is a separate try, so the event list is still rebuilt when the header above
                // failed.
                try {
                    // Clearing first keeps a repeated callback from duplicating events.
                    matchOverviewFragment.adapterItems.clear();
                    LiveData liveData = match != null ? match.getLiveData() : null;
                    Iterable<Goal> goals = liveData != null ? liveData.getGoal() : null;
                    if (goals != null) {
                        ArrayList<Event> goalEvents = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(goals, 10));
                        for (Goal goal : goals) {
                            goalEvents.add(new Event(goal.getContestantId(), null, goal.getTimeMin(),
                                    goal.getTimeMinSec(), goal.getType(), goal.getScorerName(),
                                    goal.getAssistPlayerName(), goal.getHomeScore(), goal.getAwayScore(), null,
                                    514, null));
                        }
                        matchOverviewFragment.adapterItems.addAll(goalEvents);
                    }
                    Iterable<MissedPenalty> missedPenalties = liveData != null ? liveData.getMissedPen() : null;
                    if (missedPenalties != null) {
                        ArrayList<Event> penaltyEvents = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(missedPenalties, 10));
                        for (MissedPenalty penalty : missedPenalties) {
                            penaltyEvents.add(new Event(penalty.getContestantId(), null, penalty.getTimeMin(),
                                    penalty.getTimeMinSec(), penalty.getType(), penalty.getPlayerName(), null, null,
                                    null, null, 962, null));
                        }
                        matchOverviewFragment.adapterItems.addAll(penaltyEvents);
                    }
                    Iterable<Card> cards = liveData != null ? liveData.getCard() : null;
                    if (cards != null) {
                        ArrayList<Event> cardEvents = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(cards, 10));
                        for (Card card : cards) {
                            cardEvents.add(new Event(card.getContestantId(), null, card.getTimeMin(),
                                    card.getTimeMinSec(), card.getType(), card.getPlayerName(), null, null, null,
                                    card.getCardReason(), 450, null));
                        }
                        matchOverviewFragment.adapterItems.addAll(cardEvents);
                    }
                    Iterable<Substitute> substitutes = liveData != null ? liveData.getSubstitute() : null;
                    if (substitutes != null) {
                        ArrayList<Event> substituteEvents = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(substitutes, 10));
                        for (Substitute substitute : substitutes) {
                            substituteEvents.add(new Event(substitute.getContestantId(), null,
                                    substitute.getTimeMin(), substitute.getTimeMinSec(), "S",
                                    substitute.getPlayerOnName(), substitute.getPlayerOffName(), null,
                                    null, substitute.getSubReason(), 386, null));
                        }
                        matchOverviewFragment.adapterItems.addAll(substituteEvents);
                    }
                    ArrayList arrayList = matchOverviewFragment.adapterItems;
                    // Only the sorted copy reaches the state holder; adapterItems keeps insertion
                    // order. If any step throws, nothing is published.
                    List sortedEvents = ListExtensions.sortedWith(new ComparatorFactory(7), arrayList);
                    ((MatchStateHolder) matchOverviewFragment.matchStateHolder.getValue()).setEvents(sortedEvents);
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            }
            case 2:
                ListAdapter2 listAdapter2 = (ListAdapter2) this.target;
                ChangeEvent changeEvent = (ChangeEvent) obj;
                changeEvent.getClass();
                FlaggedCallback flaggedCallback = changeEvent.state;
                flaggedCallback.getClass();
                // An equal state causes no notification and no update.
                if (!Equality.equal((FlaggedCallback) listAdapter2.currentState, flaggedCallback)) {
                    FlaggedCallback flaggedCallback2 = (FlaggedCallback) listAdapter2.currentState;
                    flaggedCallback2.getClass();
                    // the extra row at position 0 is only shown for these states
                    boolean wasShown = (flaggedCallback2 instanceof HeaderItem) || (flaggedCallback2 instanceof ErrorViewState);
                    boolean isShown = (flaggedCallback instanceof HeaderItem) || (flaggedCallback instanceof ErrorViewState);
                    // Exactly one notification is sent for row 0, or none when neither state shows
                    // it. The old state is read before currentState is replaced.
                    if (wasShown && !isShown) {
                        listAdapter2.notifyItemRemoved(0);
                    } else if (isShown && !wasShown) {
                        listAdapter2.notifyItemInserted(0);
                    } else if (wasShown && isShown) {
                        listAdapter2.notifyItemChanged(0);
                    }
                    listAdapter2.currentState = flaggedCallback;
                }
                return Unit.INSTANCE;
            case 3:
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                Bitmap bitmap = (Bitmap) obj;
                // A null bitmap leaves the thumbnail and the time bar untouched.
                if (bitmap != null) {
                    playerActivity.thumbnail = bitmap;
                    DefaultTimeBar defaultTimeBar = (DefaultTimeBar) playerActivity.timeBarLazy.getValue();
                    if (defaultTimeBar != null) {
                        defaultTimeBar.addListener(new SeekListener(playerActivity));
                    }
                }
                return Unit.INSTANCE;
            case 4:
                VideoPlay videoPlay = (VideoPlay) this.target;
                Bundle bundle = (Bundle) obj;
                int i2 = PlayerActivity.REQUEST_CODE;
                bundle.getClass();
                // A null videoPlay is recorded as the string "null" for every item field.
                bundle.putString("item_id", String.valueOf(videoPlay != null ? Integer.valueOf(videoPlay.getId()) : null));
                bundle.putString("item_name", String.valueOf(videoPlay != null ? videoPlay.getTitle() : null));
                bundle.putString("item_category", String.valueOf(videoPlay != null ? videoPlay.getMaincat() : null));
                bundle.putString("item_brand", String.valueOf(videoPlay != null ? videoPlay.getBody() : null));
                bundle.putString("content_type", "video");
                return Unit.INSTANCE;
            case 5:
                EnumNamer enumNamer = (EnumNamer) this.target;
                int index = ((Integer) obj).intValue();
                // index must be valid for names, or the array access throws.
                return enumNamer.names[index] + ": " + enumNamer.valueAt(index).getLabel();
            case 6:
                ProgramFragment programFragment = (ProgramFragment) this.target;
                Program program = (Program) obj;
                program.getClass();
                try {
                    FullscreenFragment fullscreenFragment = new FullscreenFragment();
                    // The program travels under the argument key "program_det".
                    fullscreenFragment.setArguments(BundleHelper.bundleOf(new Pair2("program_det", program)));
                    fullscreenFragment.show(programFragment.getChildFragmentManager(), "ProgramFragment_Match");
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            case 7:
                ProgramFragment2 programFragment2 = (ProgramFragment2) this.target;
                Video video = (Video) obj;
                video.getClass();
                try {
                    String token = StorageModule.getToken();
                    // A null or empty token sends the user to login instead of the player.
                    if (token != null && token.length() != 0) {
                        VideoPlay videoPlay2 = new VideoPlay(video.getId(), video.getBody(), video.getMaincat(), video.getTitle(), null, null, false, null, null, video.getThumbscrub(), null, 0, 3568, null);
                        Intent intent = new Intent(programFragment2.requireContext(), (Class<?>) PlayerActivity.class);
                        // The player receives the VideoPlay under the extra key "liveData".
                        intent.putExtra("liveData", videoPlay2);
                        programFragment2.startActivity(intent);
                    } else {
                        programFragment2.openLogin();
                    }
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            case 8:
                EventTracker eventTracker = (EventTracker) this.target;
                Analytics2 analytics2 = (Analytics2) obj;
                analytics2.getClass();
                eventTracker.analytics = analytics2;
                return Unit.INSTANCE;
            case 9:
                ((Empty) obj).getClass();
                return ((Producer) this.target).invoke();
            case 10:
                obj.getClass();
                return ((Supplier2) this.target).invoke();
            case 11:
                TabNamer tabNamer = (TabNamer) this.target;
                int tabIndex = ((Integer) obj).intValue();
                // tabIndex must be valid for both titles and titleSources.
                return tabNamer.titles[tabIndex] + ": " + tabNamer.titleSources[tabIndex].getTitle();
            case 12: {
                RankingAdapter2 rankingAdapter2 = (RankingAdapter2) this.target;
                Match match2 = (Match) obj;
                MatchInfo matchInfo = match2 != null ? match2.getMatchInfo() : null;
                List<Contestant> contestants = matchInfo != null ? matchInfo.getContestant() : null;
                Contestant homeContestant = null;
                if (contestants != null) {
                    for (Contestant contestant : contestants) {
                        if (Equality.equal(contestant.getPosition(), "home")) {
                            homeContestant = contestant;
                            break;
                        }
                    }
                    // no contestant marked as home: fall back to the first one
                    if (homeContestant == null) {
                        homeContestant = (Contestant) ListExtensions.firstOrNull(contestants);
                    }
                }
                Contestant awayContestant = null;
                if (contestants != null) {
                    for (Contestant contestant : contestants) {
                        if (Equality.equal(contestant.getPosition(), "away")) {
                            awayContestant = contestant;
                            break;
                        }
                    }
                    // no contestant marked as away: fall back to the last one
                    if (awayContestant == null) {
                        awayContestant = (Contestant) ListExtensions.lastOrNull(contestants);
                    }
                }
                RankingAdapter rankingAdapter = (RankingAdapter) rankingAdapter2.adapter.getValue();
                // As above, absent ids become "null"; notifyDataSetChanged then rebinds every row.
                String homeId = String.valueOf(homeContestant != null ? homeContestant.getId() : null);
                String awayId = String.valueOf(awayContestant != null ? awayContestant.getId() : null);
                rankingAdapter.homeId = homeId;
                rankingAdapter.awayId = awayId;
                rankingAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 13:
                VideoFragment.openVideo((VideoFragment) this.target, (Video) obj);
                return Unit.INSTANCE;
            // Any kind other than 0 to 13 lands here.
            default:
                WatchFragment.openVideo((WatchFragment) this.target, (Video) obj);
                return Unit.INSTANCE;
        }
    }

    public MatchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
