package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.databinding.DataBinderMapperImpl;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.DefaultTimeBar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import net.velmezo.shoof.MainActivity;
import net.velmezo.shoof.PlayerActivity;
import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Contestant;
import net.velmezo.shoof.data.model.LineUp;
import net.velmezo.shoof.data.model.LiveData;
import net.velmezo.shoof.data.model.Match;
import net.velmezo.shoof.data.model.MatchInfo;
import net.velmezo.shoof.data.model.Player;
import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.data.model.Sport;
import net.velmezo.shoof.data.model.Video;
import net.velmezo.shoof.data.model.VideoPlay;
import net.velmezo.shoof.ui.account.FavoriteFragment;
import net.velmezo.shoof.ui.browse.LastVideosFragment;
import net.velmezo.shoof.ui.details.FullscreenFragment;
import net.velmezo.shoof.ui.home.HomeSideFragment;
import net.velmezo.shoof.ui.live.LiveFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.cache.DiskLruCache;

/**
 * A single Callback whose behaviour is chosen by kind. Each kind casts target and arg to its own
 * types, so a mismatched pair fails with ClassCastException only when invoke runs, not at
 * construction.
 */
public final class ActionDispatcher implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;

        switch (kind) {
            case 0:
                // Returning a marker when the element is the collection itself keeps a
                // self-containing collection from recursing forever while building its string.
                return arg == (CollectionBase) target ? "(this Collection)" : String.valueOf(arg);
            case 1: {
                ChangeDispatcher dispatcher = (ChangeDispatcher) target;
                ChangeEvent event = (ChangeEvent) arg;
                event.getClass();
                FlagState mainThreadFlag = dispatcher.mainThreadFlag;
                CallbackRunnable postRunnable = dispatcher.postRunnable;
                // When the flag is false, every listener receives the event at once on the calling
                // thread. CopyOnWriteArrayList lets a listener add or remove listeners during this
                // loop without a ConcurrentModificationException.
                if (!(Boolean) mainThreadFlag.current()) {
                    for (Callback listener : (CopyOnWriteArrayList<Callback>) dispatcher.listeners) {
                        listener.invoke(event);
                    }
                } else {
                    Handler handler = (Handler) dispatcher.handlerLazy.getValue();
                    // Any post still waiting is removed before the newest event is stored and
                    // posted again. A burst of events therefore leaves one queued run, holding the
                    // last event set.
                    handler.removeCallbacks(postRunnable);
                    ((AtomicReference) postRunnable.pending).set(event);
                    handler.post(postRunnable);
                }
                return unit;
            }
            case 2: {
                com.android.billingclient.api.Purchase purchase = (com.android.billingclient.api.Purchase) target;
                String message = (String) arg;
                message.getClass();
                purchase.getPurchaseToken();
                // The token leaves the in-progress set before the error is reported, so the set
                // never keeps a token whose purchase already failed.
                BillingManager.processingPurchaseTokens.remove(purchase.getPurchaseToken());
                BillingManager.notifyPurchaseError(BillingManager.INSTANCE, message);
                return unit;
            }
            case 3: {
                CompletionHolder holder = (CompletionHolder) target;
                Throwable error = (Throwable) arg;
                ((CompletableSink) holder.sink).complete(null);
                return unit;
            }
            case 4: {
                ErrorHandlerHolder holder = (ErrorHandlerHolder) target;
                Throwable error = (Throwable) arg;
                holder.handler.dispatch(null, false);
                return unit;
            }
            case 5:
                return CreateDigitalCredentialController.$r8$lambda$NdEOl_joMLAMc5d7oW9mmtxBZxM(
                        (CreateDigitalCredentialController) target, (ResultWrapper) arg);
            case 6:
                return CreatePasswordCredentialController.$r8$lambda$WH6ECyYb6jc96HjwWqEpztpN57k(
                        (CreatePasswordCredentialController) target, (ResultWrapper) arg);
            case 7:
                return CreatePublicKeyCredentialController.$r8$lambda$TIoKY2xikd5hwSIbqw_Kayv1nqw(
                        (CreatePublicKeyCredentialController) target, (ResultWrapper) arg);
            case 8:
                return CredentialProviderBeginSignInController.$r8$lambda$n7aSE3U_rjxKeAFoZqoUaZPIb7o(
                        (CredentialProviderBeginSignInController) target, (SignInResult) arg);
            case 9:
                return CredentialProviderCreatePasswordController.$r8$lambda$ZDcjyBeBdr5__IwZB_yDEoQsuUU(
                        (CredentialProviderCreatePasswordController) target, (ResultWrapper) arg);
            case 10:
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$hFe_9y1VyKDgbIJEMfGGnLnEIuE(
                        (CredentialProviderCreatePublicKeyCredentialController) target, (ResultWrapper) arg);
            case 11:
                return CredentialProviderGetSignInIntentController.$r8$lambda$jsxFV4hfKXuy2KU6J4DRhMGwtcM(
                        (CredentialProviderGetSignInIntentController) target, (SignInResult) arg);
            case 12: {
                ConnectionState state = (ConnectionState) target;
                LazyValue closerLazy = state.closerLazy;
                Throwable error = (Throwable) arg;
                // A null throwable means normal completion, and only a real error is sent on as an
                // ErrorWrapper.
                if (error != null) {
                    state.events.send(new ErrorWrapper(error));
                }
                // The closer is closed only if it was already created. Completion never builds a
                // lazy closer just to close it.
                if (closerLazy.isInitialized()) {
                    ((ClientCloser) closerLazy.getValue()).close();
                }
                return unit;
            }
            case 13: {
                DiskLruCache cache = (DiskLruCache) target;
                IOException error = (IOException) arg;
                String journalName = DiskLruCache.O;
                error.getClass();
                TimeZone timeZone = _UtilJvmKt.a;
                cache.F = true;
                return unit;
            }
            case 14: {
                FavoriteFragment fragment = (FavoriteFragment) target;
                Video video = (Video) arg;
                video.getClass();
                try {
                    String matchId = video.getMatchid();
                    // A video with no match id opens the player directly with a VideoPlay in the
                    // "liveData" extra. A video with a match id opens the match dialog instead.
                    // This path needs no login, unlike the other video click cases.
                    if (matchId == null || matchId.length() == 0) {
                        int id = video.getId();
                        String body = video.getBody();
                        String title = video.getTitle();
                        Integer position = video.getPosition();
                        Integer mainCategory = video.getMaincat();
                        String landscape = video.getLandscape();
                        String portrait = video.getPortrait();
                        String thumbScrub = video.getThumbscrub();
                        VideoPlay play = new VideoPlay(id, body, mainCategory, title, "", position, false, landscape, portrait, thumbScrub, null, 0);
                        Context context = fragment.requireContext();
                        Intent intent = new Intent(context, PlayerActivity.class);
                        intent.putExtra("liveData", play);
                        fragment.startActivity(intent);
                    } else {
                        Launcher.createMatchDialog(video).show(fragment.getParentFragmentManager(), "Favorite_Match");
                    }
                } catch (Exception ignored) {
                }
                return unit;
            }
            case 15: {
                ItemMapper mapper = (ItemMapper) target;
                ((ScopeMarker) arg).getClass();
                return new ItemResult(mapper.delegate.map(null), null, null);
            }
            case 16: {
                ScopeHolder holder = (ScopeHolder) target;
                NavigationEntry entry = (NavigationEntry) arg;
                entry.getClass();
                return new EntryTask(1, holder, entry);
            }
            case 17: {
                FullscreenFragment fragment = (FullscreenFragment) target;
                Video video = (Video) arg;
                video.getClass();
                try {
                    String token = SessionPrefs.getToken();
                    // A null or empty token sends the user to login, and nothing is played.
                    if (token == null || token.length() == 0) {
                        fragment.openLogin();
                    } else {
                        String matchId = video.getMatchid();
                        if (matchId == null || matchId.length() == 0) {
                            int id = video.getId();
                            String body = video.getBody();
                            String title = video.getTitle();
                            Integer mainCategory = video.getMaincat();
                            String landscape = video.getLandscape();
                            String portrait = video.getPortrait();
                            String thumbScrub = video.getThumbscrub();
                            VideoPlay play = new VideoPlay(id, body, mainCategory, title, "", 0, false, landscape, portrait, thumbScrub, null, 0);
                            Context context = fragment.requireContext();
                            Intent intent = new Intent(context, PlayerActivity.class);
                            intent.putExtra("liveData", play);
                            fragment.startActivity(intent);
                        } else {
                            Launcher.createMatchDialog(video).show(fragment.getParentFragmentManager(),
                                    "Fullscreen_ChildMatch");
                        }
                    }
                } catch (Exception ignored) {
                }
                return unit;
            }
            case 18: {
                ProgramDetailFragment fragment = (ProgramDetailFragment) target;
                Video video = (Video) arg;
                video.getClass();
                try {
                    String token = SessionPrefs.getToken();
                    if (token == null || token.length() == 0) {
                        fragment.openLogin();
                    } else {
                        String matchId = video.getMatchid();
                        if (matchId == null || matchId.length() == 0) {
                            int id = video.getId();
                            String body = video.getBody();
                            String title = video.getTitle();
                            Integer mainCategory = video.getMaincat();
                            String thumbScrub = video.getThumbscrub();
                            VideoPlay play = new VideoPlay(id, body, mainCategory, title, "", 0, false, null, null, thumbScrub, null, 0);
                            Context context = fragment.requireContext();
                            Intent intent = new Intent(context, PlayerActivity.class);
                            intent.putExtra("liveData", play);
                            fragment.startActivity(intent);
                        } else {
                            Launcher.createMatchDialog(video).show(fragment.getParentFragmentManager(),
                                    "Fullscreen2_Match");
                        }
                    }
                } catch (Exception ignored) {
                }
                return unit;
            }
            case 19: {
                ProgramVideosFragment fragment = (ProgramVideosFragment) target;
                Video video = (Video) arg;
                video.getClass();
                try {
                    String token = SessionPrefs.getToken();
                    if (token == null || token.length() == 0) {
                        fragment.openLogin();
                    } else {
                        // Every video here goes straight to the player. There is no match-id
                        // check, so no match dialog is ever shown from this list.
                        int id = video.getId();
                        String body = video.getBody();
                        String title = video.getTitle();
                        Integer mainCategory = video.getMaincat();
                        String thumbScrub = video.getThumbscrub();
                        VideoPlay play = new VideoPlay(id, body, mainCategory, title, "", 0, false, null, null, thumbScrub, null, 0);
                        Context context = fragment.requireContext();
                        Intent intent = new Intent(context, PlayerActivity.class);
                        intent.putExtra("liveData", play);
                        fragment.startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
                return unit;
            }
            case 20: {
                HeadToHeadFragment fragment = (HeadToHeadFragment) target;
                Match match = (Match) arg;

                // Home side: the contestant marked "home", else the first one
                Contestant homeContestant = null;
                if (match != null) {
                    MatchInfo matchInfo = match.getMatchInfo();
                    if (matchInfo != null) {
                        List<Contestant> contestants = matchInfo.getContestant();
                        if (contestants != null) {
                            for (Contestant contestant : contestants) {
                                if (Equality.areEqual(contestant.getPosition(), "home")) {
                                    homeContestant = contestant;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Fallback when no contestant is marked "home": take the first one. The result
                // stays null only when the match, its info or the contestant list is null.
                if (homeContestant == null) {
                    MatchInfo matchInfo = match != null ? match.getMatchInfo() : null;
                    List<Contestant> contestants = matchInfo != null ? matchInfo.getContestant() : null;
                    homeContestant = contestants != null ? (Contestant) CollectionHelpersKt.first(contestants) : null;
                }

                // Away side: the contestant marked "away", else the last one
                Contestant awayContestant = null;
                if (match != null) {
                    MatchInfo matchInfo = match.getMatchInfo();
                    if (matchInfo != null) {
                        List<Contestant> contestants = matchInfo.getContestant();
                        if (contestants != null) {
                            for (Contestant contestant : contestants) {
                                if (Equality.areEqual(contestant.getPosition(), "away")) {
                                    awayContestant = contestant;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (awayContestant == null) {
                    MatchInfo matchInfo = match != null ? match.getMatchInfo() : null;
                    List<Contestant> contestants = matchInfo != null ? matchInfo.getContestant() : null;
                    awayContestant = contestants != null ? (Contestant) CollectionHelpersKt.last(contestants) : null;
                }

                // Line-ups load only while the fragment holds no items, so repeated match updates
                // do not start another load.
                if (fragment.items.isEmpty()) {
                    LineUpViewModel viewModel = (LineUpViewModel) fragment.h2hViewModel.getValue();
                    // String.valueOf on a null id yields the text "null", which is what the load
                    // receives when a contestant is missing.
                    String homeId = String.valueOf(homeContestant != null ? homeContestant.getId() : null);
                    String awayId = String.valueOf(awayContestant != null ? awayContestant.getId() : null);
                    // LOADING is published before the coroutine starts, so observers see the
                    // loading state before any result arrives.
                    viewModel.resourceState.set(null, new Resource(ResultStatus.LOADING, null, null, null));
                    Launcher.launch(ViewModelScopes.viewModelScope(viewModel), null, null,
                            new LoadLineUpsBlock(viewModel, homeId, awayId, null, 0), 3);
                }
                return unit;
            }
            case 21: {
                HomeSideFragment fragment = (HomeSideFragment) target;
                Sport sport = (Sport) arg;
                sport.getClass();
                try {
                    String sportName = sport.getSport();
                    // The sport id goes into the Program as a string, and the sport name goes in
                    // as its title-like field.
                    String sportId = String.valueOf(sport.getId());
                    Program program = new Program(0, sportName, null, null, null, null, null, 0, null, false, null,
                            null, null, null, null, null, null, sportId, false, null, null, 0, null, 0, 16646141, null);
                    NavRouter navRouter = NavigationControllerFactory.findNavController(fragment);
                    navRouter.getClass();
                    Bundle bundle = new Bundle();
                    // The branch depends only on Program's type, so the same branch runs on every
                    // call. The bundle key "item" must match the argument name the destination
                    // reads.
                    if (Parcelable.class.isAssignableFrom(Program.class)) {
                        bundle.putParcelable("item", program);
                    } else if (Serializable.class.isAssignableFrom(Program.class)) {
                        bundle.putSerializable("item", (Serializable) (Object) program);
                    } else {
                        String className = Program.class.getName();
                        throw new UnsupportedOperationException(
                                className + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    navRouter.navigate(R.id.action_homeSide_to_qtvVelmezo, bundle, null);
                } catch (Exception ignored) {
                }
                return unit;
            }
            case 22: {
                PreferenceConfig config = (PreferenceConfig) target;
                Context context = (Context) arg;
                context.getClass();
                String prefsName = config.prefsName;
                LinkedHashSet items = ItemSetProvider.items;
                items.getClass();
                ListProvider listProvider = new ListProvider(14, null, items);
                CoroutineLambda coroutineLambda = new CoroutineLambda(3, null);
                LinkedHashSet defaultItems = ItemSetDefault.items;
                return FlowBuilderKt.createFlow(
                        new PreferenceGate(context, prefsName, defaultItems, listProvider, coroutineLambda));
            }
            case 23: {
                LastVideosFragment fragment = (LastVideosFragment) target;
                Video video = (Video) arg;
                video.getClass();
                try {
                    String token = SessionPrefs.getToken();
                    if (token == null || token.length() == 0) {
                        fragment.openLogin();
                    } else {
                        String matchId = video.getMatchid();
                        if (matchId == null || matchId.length() == 0) {
                            int id = video.getId();
                            String body = video.getBody();
                            String title = video.getTitle();
                            Integer position = video.getPosition();
                            Integer mainCategory = video.getMaincat();
                            String thumbScrub = video.getThumbscrub();
                            VideoPlay play = new VideoPlay(id, body, mainCategory, title, "", position, false, null, null, thumbScrub, null, 0);
                            Context context = fragment.requireContext();
                            Intent intent = new Intent(context, PlayerActivity.class);
                            intent.putExtra("liveData", play);
                            fragment.startActivity(intent);
                        } else {
                            Launcher.createMatchDialog(video).show(fragment.getParentFragmentManager(),
                                    "LastVideos_Match");
                        }
                    }
                } catch (Exception ignored) {
                }
                return unit;
            }
            case 24:
                return bindMatch(arg);
            case 25: {
                LiveFragment fragment = (LiveFragment) target;
                Integer index = (Integer) arg;
                // A null index selects tab 0. The index is stored before selectTab runs.
                int selected = index != null ? index : 0;
                fragment.selectedIndex = selected;
                fragment.selectTab(selected, false);
                return unit;
            }
            case 26: {
                MainActivity activity = (MainActivity) target;
                OnBackPressedCallback backCallback = (OnBackPressedCallback) arg;
                int stateCode = MainActivity.stateCode;
                backCallback.getClass();
                Fragment primaryFragment = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
                NavController navRouter;
                if (primaryFragment != null) {
                    navRouter = NavHostFragment.findNavController(primaryFragment);
                } else {
                    navRouter = null;
                }
                boolean onHome = activity.getBinding().bottomNav.getSelectedItemId() == R.id.navigation_home;
                if (navRouter != null) {
                    // The earlier back stack entry that is not a nested graph
                    result = navRouter.getPreviousBackStackEntry();
                }
                // Back pressed on the home tab with nothing left to pop uses a two-step exit. The
                // first press only sets exitPending and schedules ExitAppTask after 2000 ms. A
                // second press made while exitPending is still set finishes the activity.
                if (onHome && result == null) {
                    if (activity.exitPending) {
                        activity.finish();
                    } else {
                        activity.exitPending = true;
                        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                        content.getClass();
                        Snackbar snackbar = Snackbar.make(content, activity.getString(R.string.exit_app), 0);
                        snackbar.setTextColor(snackbar.getContext().getColor(R.color.white));
                        snackbar.show();
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new ExitAppTask(activity, 0), 2000L);
                    }
                } else {
                    // This callback is disabled while the dispatcher runs, so onBackPressed goes
                    // to the next enabled handler or the default action instead of calling back
                    // into this case. It is enabled again straight after.
                    backCallback.setEnabled(false);
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    backCallback.setEnabled(true);
                }
                return unit;
            }
            case 27: {
                MatchPlayerFragment fragment = (MatchPlayerFragment) target;
                Bitmap bitmap = (Bitmap) arg;
                // Null bitmaps are ignored. The time bar listener is attached only once a
                // thumbnail bitmap exists.
                if (bitmap != null) {
                    fragment.thumbnailBitmap = bitmap;
                    DefaultTimeBar timeBar = (DefaultTimeBar) fragment.timeBar.getValue();
                    if (timeBar != null) {
                        timeBar.addListener(new PlayerTimeBarListener(fragment));
                    }
                }
                return unit;
            }
            case 28:
                return ((HomeViewModel) target).loadCategory((Integer) arg);
            // Any kind not listed above, including negative values, ends here, and target must
            // then be a FileSourceFactory.
            default: {
                FileSourceFactory factory = (FileSourceFactory) target;
                File file = (File) arg;
                file.getClass();
                return new FileSource(factory.config, file);
            }
        }
    }

    /**
     * Draws both line-ups of a match: team names, logos, substitutes lists, captains and formation
     * rows. Any exception after the row clearing stops drawing silently.
     */
    private final Object bindMatch(Object arg) {
        MatchLineupFragment fragment = (MatchLineupFragment) this.target;
        Match match = (Match) arg;

        // Home side: the contestant marked "home", else the first one
        Contestant homeContestant = null;
        if (match != null) {
            MatchInfo matchInfo = match.getMatchInfo();
            if (matchInfo != null) {
                List<Contestant> contestants = matchInfo.getContestant();
                if (contestants != null) {
                    for (Contestant contestant : contestants) {
                        if (Equality.areEqual(contestant.getPosition(), "home")) {
                            homeContestant = contestant;
                            break;
                        }
                    }
                }
            }
        }
        if (homeContestant == null) {
            MatchInfo matchInfo = match != null ? match.getMatchInfo() : null;
            List<Contestant> contestants = matchInfo != null ? matchInfo.getContestant() : null;
            homeContestant = contestants != null ? (Contestant) CollectionHelpersKt.first(contestants) : null;
        }

        // Away side: the contestant marked "away", else the last one
        Contestant awayContestant = null;
        if (match != null) {
            MatchInfo matchInfo = match.getMatchInfo();
            if (matchInfo != null) {
                List<Contestant> contestants = matchInfo.getContestant();
                if (contestants != null) {
                    for (Contestant contestant : contestants) {
                        if (Equality.areEqual(contestant.getPosition(), "away")) {
                            awayContestant = contestant;
                            break;
                        }
                    }
                }
            }
        }
        if (awayContestant == null) {
            MatchInfo matchInfo = match != null ? match.getMatchInfo() : null;
            List<Contestant> contestants = matchInfo != null ? matchInfo.getContestant() : null;
            awayContestant = contestants != null ? (Contestant) CollectionHelpersKt.last(contestants) : null;
        }

        List<LineUp> lineUps;
        LiveData liveData;
        // A match without live data has no line-ups. The name and logo are still set, and both
        // substitutes lists are set to null.
        if (match != null && (liveData = match.getLiveData()) != null) {
            lineUps = liveData.getLineUp();
        } else {
            lineUps = null;
        }

        try {
            fragment.binding.getClass();
            // All eight row containers are cleared first, so binding the same match again does not
            // stack player views on top of the previous ones.
            fragment.binding.homeFirstRow.removeAllViews();
            fragment.binding.getClass();
            fragment.binding.awayFirstRow.removeAllViews();
            fragment.binding.getClass();
            fragment.binding.homeLastRow.removeAllViews();
            fragment.binding.getClass();
            fragment.binding.awayLastRow.removeAllViews();
            fragment.binding.getClass();
            fragment.binding.homeSecondRow.removeAllViews();
            fragment.binding.getClass();
            fragment.binding.awaySecondRow.removeAllViews();
            fragment.binding.getClass();
            fragment.binding.homeMidRow.removeAllViews();
            fragment.binding.getClass();
            fragment.binding.awayMidRow.removeAllViews();
            String homeName = homeContestant != null ? homeContestant.getName() : null;
            String awayName = awayContestant != null ? awayContestant.getName() : null;

            LineUp homeLineup = null;
            // The home line-up is the one whose contestant id matches the home contestant.
            // Otherwise the first line-up is used, matching the first-contestant fallback above.
            if (lineUps != null) {
                for (LineUp lineUp : lineUps) {
                    if (Equality.areEqual(lineUp.getContestantId(),
                            homeContestant != null ? homeContestant.getId() : null)) {
                        homeLineup = lineUp;
                        break;
                    }
                }
            }
            if (homeLineup == null) {
                homeLineup = lineUps != null ? (LineUp) CollectionHelpersKt.first(lineUps) : null;
            }

            List<Player> homePlayers = homeLineup != null ? homeLineup.getPlayer() : null;
            ArrayList<Player> homeSubstitutes = null;
            if (homePlayers != null) {
                ArrayList<Player> substitutes = new ArrayList<>();
                for (Player player : homePlayers) {
                    String position = player.getPosition();
                    String normalized;
                    if (position != null) {
                        // Locale.ROOT keeps the lowercase conversion the same on every device
                        // locale, so "SUBSTITUTE" matches on any locale. A null position never
                        // counts as a substitute, so such a player is treated as a starter.
                        normalized = position.toLowerCase(Locale.ROOT);
                        normalized.getClass();
                    } else {
                        normalized = null;
                    }
                    if (Equality.areEqual(normalized, "substitute")) {
                        substitutes.add(player);
                    }
                }
                homeSubstitutes = new ArrayList<>(substitutes);
            }
            ((SubstitutesHolder) fragment.homeAdapter.getValue()).setPlayers(homeSubstitutes);

            String homeFormation = homeLineup != null ? homeLineup.getFormationUsed() : null;
            List<Player> homeAllPlayers = homeLineup != null ? homeLineup.getPlayer() : null;
            ArrayList<Player> homeStarters = null;
            if (homeAllPlayers != null) {
                homeStarters = new ArrayList<>();
                for (Player player : homeAllPlayers) {
                    String position = player.getPosition();
                    String normalized;
                    if (position != null) {
                        normalized = position.toLowerCase(Locale.ROOT);
                        normalized.getClass();
                    } else {
                        normalized = null;
                    }
                    // Starters are every player not marked substitute, in list order. Index 0 of
                    // this list becomes the captain below.
                    if (!Equality.areEqual(normalized, "substitute")) {
                        homeStarters.add(player);
                    }
                }
            }

            fragment.binding.getClass();
            fragment.binding.homeName.setText(homeName);
            fragment.binding.getClass();
            fragment.binding.awayName.setText(awayName);
            fragment.binding.getClass();
            // A missing contestant puts the text "null" where the id would be.
            ImageBinding.loadUrl(fragment.binding.homeLogo, "https://images.media-host.example/football/"
                    + (homeContestant != null ? homeContestant.getId() : null) + ".png");
            fragment.binding.getClass();
            ImageBinding.loadUrl(fragment.binding.awayLogo, "https://images.media-host.example/football/"
                    + (awayContestant != null ? awayContestant.getId() : null) + ".png");

            // Rows are drawn only with a non-empty formation and at least one starter. Otherwise
            // the home rows stay cleared, but the away side is still drawn.
            if (homeFormation != null && homeFormation.length() != 0 && homeStarters != null
                    && !homeStarters.isEmpty()) {
                fragment.binding.getClass();
                // The first starter fills the captain slot, which is why the row offset below
                // starts at 1 instead of 0.
                fragment.binding.homeCaptain.setPlayer((Player) homeStarters.get(0));
                LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                // Each formation digit is the number of players in one row
                ArrayList<Integer> mutableFormation = new ArrayList<>(homeFormation.length());
                // Every character must be a single digit, because dashes or other characters make
                // parseInt throw. A throw here ends the binding through the outer catch.
                for (int i = 0; i < homeFormation.length(); i++) {
                    mutableFormation.add(Integer.valueOf(Integer.parseInt(String.valueOf(homeFormation.charAt(i)))));
                }
                int rowCount = mutableFormation.size();
                int row = 0;
                int offset = 1;
                // Worked example for formation "4231" with 11 starters: starter 0 is already the
                // captain, so offset starts at 1. Row 0 takes starters 1-4, row 1 takes 5-6, row 2
                // takes 7-9 and row 3 takes 10. The digit sum plus one must not exceed the starter
                // count.
                for (int index = 0; index < rowCount; index++) {
                    Integer count = mutableFormation.get(index);
                    int nextRow = row + 1;
                    if (row < 0) {
                        FlowBuilderKt.throwIndexOverflow();
                        throw null;
                    }
                    int end = count.intValue() + offset;
                    // If the formation asks for more players than there are starters, subList
                    // throws. The catch at the end then stops the whole binding, so later rows and
                    // the entire away side stay empty.
                    for (Player player : homeStarters.subList(offset, end)) {
                        ViewGroup rowView;
                        // Row 0 is always the first row, and the final row always goes to the
                        // last-row view. That check runs before the row-1 check, so with a
                        // two-digit formation row 1 lands in the last row, not the second. Every
                        // row between row 1 and the last row shares the single mid-row view.
                        if (row == 0) {
                            fragment.binding.getClass();
                            rowView = fragment.binding.homeFirstRow;
                        } else if (row == mutableFormation.size() - 1) {
                            fragment.binding.getClass();
                            rowView = fragment.binding.homeLastRow;
                        } else if (row == 1) {
                            fragment.binding.getClass();
                            rowView = fragment.binding.homeSecondRow;
                        } else {
                            fragment.binding.getClass();
                            rowView = fragment.binding.homeMidRow;
                        }
                        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
                        LineUpItemBinding itemBinding = (LineUpItemBinding) BindingInflater.inflate(inflater,
                                R.layout.match_lineup_item, rowView, false, null);
                        itemBinding.getClass();
                        itemBinding.setPlayer(player);
                        rowView.addView(itemBinding.root);
                    }
                    offset = end;
                    row = nextRow;
                }
            }

            LineUp awayLineup = null;
            if (lineUps != null) {
                for (LineUp lineUp : lineUps) {
                    if (Equality.areEqual(lineUp.getContestantId(),
                            awayContestant != null ? awayContestant.getId() : null)) {
                        awayLineup = lineUp;
                        break;
                    }
                }
            }
            // With no id match, the away side falls back to the last line-up, mirroring the
            // last-contestant fallback for the away team.
            if (awayLineup == null) {
                awayLineup = lineUps != null ? (LineUp) CollectionHelpersKt.last(lineUps) : null;
            }

            List<Player> awayPlayers = awayLineup != null ? awayLineup.getPlayer() : null;
            ArrayList<Player> awaySubstitutes = null;
            if (awayPlayers != null) {
                awaySubstitutes = new ArrayList<>();
                for (Player player : awayPlayers) {
                    String position = player.getPosition();
                    String normalized;
                    if (position != null) {
                        normalized = position.toLowerCase(Locale.ROOT);
                        normalized.getClass();
                    } else {
                        normalized = null;
                    }
                    if (Equality.areEqual(normalized, "substitute")) {
                        awaySubstitutes.add(player);
                    }
                }
            }
            ((SubstitutesHolder) fragment.awayAdapter.getValue()).setPlayers(awaySubstitutes);

            String awayFormation = awayLineup != null ? awayLineup.getFormationUsed() : null;
            List<Player> awayAllPlayers = awayLineup != null ? awayLineup.getPlayer() : null;
            ArrayList<Player> awayStarters = null;
            if (awayAllPlayers != null) {
                awayStarters = new ArrayList<>();
                for (Player player : awayAllPlayers) {
                    String position = player.getPosition();
                    String normalized;
                    if (position != null) {
                        normalized = position.toLowerCase(Locale.ROOT);
                        normalized.getClass();
                    } else {
                        normalized = null;
                    }
                    if (!Equality.areEqual(normalized, "substitute")) {
                        awayStarters.add(player);
                    }
                }
            }

            // Without a formation or starters, the away captain and rows are left as cleared, and
            // binding ends here.
            if (awayFormation == null || awayFormation.length() == 0 || awayStarters == null
                    || awayStarters.isEmpty()) {
                return UnitValue.INSTANCE;
            }
            fragment.binding.getClass();
            fragment.binding.awayCaptain.setPlayer((Player) awayStarters.get(0));
            LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
            ArrayList<Integer> formation = new ArrayList<>(awayFormation.length());
            for (int i = 0; i < awayFormation.length(); i++) {
                formation.add(Integer.valueOf(Integer.parseInt(String.valueOf(awayFormation.charAt(i)))));
            }
            int rowCount = formation.size();
            int offset = 1;
            int row = 0;
            // The away formation is drawn by the same row rules as the home side: offset 1 skips
            // the captain, and row 0, the last row, row 1 and the remaining rows map to first,
            // last, second and mid.
            for (int index = 0; index < rowCount; index++) {
                Integer count = formation.get(index);
                int nextRow = row + 1;
                if (row < 0) {
                    FlowBuilderKt.throwIndexOverflow();
                    throw null;
                }
                int end = count.intValue() + offset;
                for (Player player : awayStarters.subList(offset, end)) {
                    ViewGroup rowView;
                    if (row == 0) {
                        fragment.binding.getClass();
                        rowView = fragment.binding.awayFirstRow;
                    } else if (row == formation.size() - 1) {
                        fragment.binding.getClass();
                        rowView = fragment.binding.awayLastRow;
                    } else if (row == 1) {
                        fragment.binding.getClass();
                        rowView = fragment.binding.awaySecondRow;
                    } else {
                        fragment.binding.getClass();
                        rowView = fragment.binding.awayMidRow;
                    }
                    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
                    LineUpItemBinding itemBinding = (LineUpItemBinding) BindingInflater.inflate(inflater,
                            R.layout.match_lineup_item, rowView, false, null);
                    itemBinding.getClass();
                    itemBinding.setPlayer(player);
                    rowView.addView(itemBinding.root);
                }
                offset = end;
                row = nextRow;
            }
        } catch (Exception ignored) {
        }

        return UnitValue.INSTANCE;
    }
}
