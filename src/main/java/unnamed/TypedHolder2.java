/*
 * Wraps one untyped value together with an integer type code and serves it through many unrelated
 * callback, query and builder interfaces. The constructor that runs fixes both. The int-only form
 * picks a default object from the code, and the others store a caller-supplied value or build a
 * ContentProviderClient or HistogramSpec themselves. Only the constructor switch,
 * onFavoriteToggled and toString read the type code. Methods that read the value cast it to the
 * class they need, so a holder built with a different non-null value fails with
 * ClassCastException. Some methods share that value over time; for example, schedule posts handler
 * messages that clearCallbacks later removes by token.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Trace;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import net.velmezo.shoof.data.model.Favorite;
import net.velmezo.shoof.data.model.Video;
import net.velmezo.shoof.helper.CheckButton;
import net.velmezo.shoof.ui.home.HomeFragment;
import net.velmezo.shoof.ui.live.LiveFragment;

import okhttp3.Request;

public class TypedHolder2
        implements ValueHolder, MenuHoverListener, ResponseCallback, ProviderQuery, FileChannelSource, InstanceFactory, ResponseTypeProvider, MenuCallback, MetricBuilder, RemoteCall, ThumbnailQuery, FavoriteToggleListener, SubscriptionAdapter {
    
    /**
     * Read by the int constructor to choose the initial value, by onFavoriteToggled to choose the
     * fragment class (10 versus anything else), and by toString (20).
     */
    public final int type;
    /**
     * Untyped payload; each method casts it to its own expected class, and several tolerate it
     * being null.
     */
    public Object value;
    
    
    /**
     * Single-column projection handed to the MediaStore query in getVideoThumbnail.
     */
    public static final String[] projection = new String[]{"_data"};
    
    
    /**
     * Volatile, so a reference written by one thread is seen by readers on other threads.
     */
    public static volatile TypedHolder2 instance;
    
    
    /**
     * Picks a default value from the code. 11 gives a 10-byte ByteReader that readFrames uses as
     * its header window. 13 gives the PendingTask that writeTo serialises. 15 gives a DelayTimer
     * of 500 ms. Any other code, such as 19 or 20, gets an empty CopyOnWriteArrayList.
     */
    public TypedHolder2(int type) {
        this.type = type;
        
        switch (type) {
            case 11:
                this.value = new ByteReader(10);
                return;
            case 13:
                this.value = new PendingTask();
                return;
            case 15:
                this.value = new DelayTimer(500L);
                return;
            default:
                this.value = new CopyOnWriteArrayList<>();
        }
    }
    
    /**
     * Only validates: each dot-separated token must parse as an int, and the parsed array is then
     * discarded. StringTokenizer merges adjacent dots, so "1..2" passes as [1, 2], while "1.x"
     * fails. The explicit empty-string check is needed because an empty string yields zero tokens
     * and would otherwise pass. That IllegalArgumentException is itself a RuntimeException, so it
     * is caught and rewrapped with the quoted version like any parse failure.
     */
    public static void parseVersion(String version) {
        try {
            if (version.isEmpty()) {
                throw new IllegalArgumentException("Version string is empty");
            }
            
            StringTokenizer tokens = new StringTokenizer(version, ".");
            int i = tokens.countTokens();
            int[] parts = new int[i];
            for (int j = 0; j < i; j++) {
                parts[j] = Integer.parseInt(tokens.nextToken());
            }
        } catch (RuntimeException ex) {
            throw new IllegalArgumentException(EnumValues.concat("Unable to parse HTTP flags version string: `", version, "`"), ex);
        }
    }
    
    public static TypedHolder2 resolveFlags(FlagRegistry http, String version, boolean is412) {
        // Opens a trace section; both the normal and the failing path below must call
        // Trace.endSection to close it.
        TraceHelper.beginSection("");
        TypedHolder2 holder;
        try {
            // Validation runs before any flag is examined, so a bad version string fails without
            // touching http.flags.
            parseVersion(version);
            
            Map<String, Object> diff = new HashMap<>();
            // Walks a read-only view of the registry's flags; a flag passes only when its values
            // collection is empty.
            for (Map.Entry entry : DesugarCollections.unmodifiableMap(http.flags).entrySet()) {
                try {
                    Iterator iterator = ((FlagDefinition) entry.getValue()).values.iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() != null) {
                            throw new ClassCastException();
                        }
                        if (!is412) {
                            throw null;
                        }
                        throw null;
                    }
                } catch (RuntimeException ex) {
                    // Wraps any failure with the offending flag key, so the caller sees which flag
                    // stopped resolution.
                    throw new IllegalArgumentException("Unable to resolve HTTP flag `" + (String) entry.getKey() + "`", ex);
                }
            }
            // diff is never filled in this method, so a successful call returns a type-19 holder
            // around an empty map.
            holder = new TypedHolder2(diff, 19);
        } catch (Throwable e) {
            try {
                Trace.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Trace.endSection();
        return holder;
    }
    
    @Override
    public void onAttach(MenuModel menu) {
    
    }
    
    /**
     * Resumes the FragmentHost continuation held in value exactly once. It passes the body when
     * the raw response's L flag is set and the body is non-null. It passes a MissingBodyException
     * when that flag is set but the body is null. It passes an HttpStatusException otherwise.
     */
    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        FragmentHost continuation = (FragmentHost) value;
        if (response.raw.L) {
            Object body = response.body;
            if (body == null) {
                Request request = call.request();
                // getClass() on a null reference throws NullPointerException, so these calls act
                // as null checks.
                request.getClass();
                // The request tag stored under the ServiceInvocation class handle names the
                // service class and method; jClass.cast throws if the stored tag has another type.
                ClassHandle type = ReflectionHolder.kotlinClassOf(ServiceInvocation.class);
                Object tag = type.jClass.cast(request.e.a(type));
                tag.getClass();
                ServiceInvocation invocation = (ServiceInvocation) tag;
                Class service = invocation.targetClass;
                Method method = invocation.method;
                MissingBodyException exception = new MissingBodyException(
                        "Response from " + service.getName() + '.' + method.getName() + " was null but response body type was declared as non-null");
                continuation.resumeWith(new FailureResult(exception));
                return;
            }
            continuation.resumeWith(body);
            return;
        }
        HttpStatusException exception = new HttpStatusException(response);
        continuation.resumeWith(new FailureResult(exception));
    }
    
    @Override
    public Object getValue() {
        return value;
    }
    
    
    /**
     * Sends the ParcelableRequest in value over the remote binder and then completes the
     * TaskCompletionSource with null. Any exception, checked ones included, is rethrown unchanged
     * through rethrowUnchecked, and the task is then left unset.
     */
    @Override
    public void accept(Object client, Object complete) {
        try {
            TaskCompletionSource task = (TaskCompletionSource) complete;
            RemoteServiceProxy service = (RemoteServiceProxy) ((RemoteServiceClient) client).getService();
            ParcelableRequest token = (ParcelableRequest) value;
            service.getClass();
            // The Parcel comes from the pool and is returned by recycle in the finally block, even
            // when transact throws.
            Parcel data = Parcel.obtain();
            
            data.writeInterfaceToken(service.descriptor);
            int i = ParcelHelper.marker;
            // Nullable parcelable convention: a 0 marks null, while a 1 is followed by the
            // object's own parcel contents, so the receiver reads the flag first.
            if (token == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                token.writeToParcel(data, 0);
            }
            
            try {
                // Transaction code 1 with a null reply parcel and flag 1, which is
                // IBinder.FLAG_ONEWAY, so the call returns without waiting for the remote side.
                service.remote.transact(1, data, null, 1);
            } finally {
                data.recycle();
            }
            
            task.setResult(null);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * Sets the fixed description text on the HistogramSpec held in value and returns this so
     * builder calls can chain.
     */
    @Override
    public MetricBuilder withDescription() {
        ((HistogramSpec) value).description = "The duration of exporting a batch of telemetry records";
        return this;
    }
    
    /**
     * Delegates to createHistogram, which builds from the HistogramSpec accumulated by the with*
     * methods.
     */
    @Override
    public VolumeListener build() {
        return createHistogram();
    }
    
    /**
     * Drops every handler callback and message posted with menu as its token, which is how
     * schedule tags its delayed HoverRunnable.
     */
    @Override
    public void clearCallbacks(MenuModel menu, MenuItem menuItem) {
        ((ProgramFragmentHost) value).handler.removeCallbacksAndMessages(menu);
    }
    
    /**
     * Releases the ContentProviderClient from the Uri constructor, doing nothing when acquisition
     * returned null. Where the runtime's ContentProviderClient implements AutoCloseable, close()
     * is used; otherwise release() is called.
     */
    @Override
    public void close()  {
        try {
            ContentProviderClient it = (ContentProviderClient) value;
            if (it != null) {
                if (it instanceof AutoCloseable) {
                    ((AutoCloseable) it).close();
                } else if (it instanceof ExecutorService) {
                    ExecutorService pool = (ExecutorService) it;
                    
                    ExecutorUtils.shutdown(pool);
                } else {
                    it.release();
                }
            }
        } catch (Throwable t) {
            // Checked exceptions from close pass out unchanged and undeclared.
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * Sets an empty unit string on the spec and returns this for chaining.
     */
    @Override
    public MetricBuilder withUnit() {
        ((HistogramSpec) value).unit = "";
        return this;
    }
    
    /**
     * Advises an empty list of explicit bucket boundaries. If validation throws
     * IllegalArgumentException or NullPointerException, it logs a warning and returns this with
     * the spec unchanged, so a bad boundary list never stops the builder chain.
     */
    @Override
    public MetricBuilder withBucketBoundaries() {
        List<Double> emptyList = Collections.emptyList();
        try {
            Objects.requireNonNull(emptyList, "bucketBoundaries must not be null");
            BoundaryValidator.validate(emptyList);
        } catch (IllegalArgumentException | NullPointerException e) {
            HistogramInstrument.logger.warning(
                    "Error setting explicit bucket boundaries advice: "
                            + e.getMessage());
            return this;
        }
        HistogramSpec spec = (HistogramSpec) value;
        // Stores an unmodifiable copy, so later changes to the source list cannot alter the spec's
        // advice.
        spec.advice.bucketBoundaries = DesugarCollections.unmodifiableList(new ArrayList<>(emptyList));
        return this;
    }
    
    /**
     * The projection parameter shadows the static field. The method returns null when the client
     * is null or when the provider call throws RemoteException, so callers must handle a null
     * cursor in both cases.
     */
    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) value;
        Cursor cursor = null;
        if (client == null) {
            return null;
        }
        try {
            cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException ignored) {
        
        }
        return cursor;
    }
    
    
    
    /**
     * Builds the HistogramSpec in value with an InstrumentFactory of kind 3 and casts the result
     * to HistogramInstrument.
     */
    public HistogramInstrument createHistogram() {
        return (HistogramInstrument) ((HistogramSpec) value).build(new InstrumentFactory(3));
    }
    
    /**
     * value is the BottomNavigationView. Reselecting the current item pops that tab's navigation
     * stack to its graph's start destination and always returns true. Any other selection switches
     * tabs through the TabSwitcher listener. It returns false when there is no listener or when a
     * switch completes. It returns true when nothing switches: state already saved, same tab, or
     * live tab while logged out.
     */
    @Override
    public boolean onNavigationItemSelected(MenuModel menu, MenuItem item) {
        NavigationBar navigation = (BottomNavigationView) value;
        
        if (navigation.reselectedListener != null && item.getItemId() == navigation.getSelectedItemId()) {
            ReselectHandler wrapper = (ReselectHandler) navigation.reselectedListener;
    
            SparseArray ids = (SparseArray) wrapper.tagsById;
            // The tab's NavHostFragment is found by the tag registered for the item id; getClass
            // throws if no fragment has that tag.
            ScreenFragment found = ((HostFragmentManager) wrapper.manager).findByTag((String) ids.get(item.getItemId()));
            found.getClass();
            NavigationHost controller = ((NavHostFragment) found).f0();
            int destinationId = controller.controller.currentGraph().startDestination.id;
            NavigationStack stack = controller.controller;
    
            // popTo returns false when nothing was popped, so changes are dispatched only after a
            // real pop.
            if (stack.popTo(destinationId, false, false)) {
                stack.dispatchChanges();
                return true;
            }
        } else {
            ItemSelectedListener listener = navigation.selectedListener;
            if (listener == null) {
                return false;
            }
            
            TabSwitcher layout = (TabSwitcher) listener;
            
            FragmentRegistry fragmentManager = layout.fragmentManager;
            
            String homeName = layout.homeTag;
            String liveName = layout.liveTag;
            String searchName = layout.searchTag;
            
            SparseArray ids = layout.tagsById;
            TagHolder state = layout.selectedTag;
            FlagHolder modeState = layout.homeSelected;
            ControllerLiveData modeController = layout.controllerData;
            
            Objects.requireNonNull(item);
            
            // No transaction is queued once the fragment manager's state has been saved; the tap
            // is reported as handled.
            if (fragmentManager.isStateSaved()) {
                return true;
            }
            NavHostFragment homeHost = (NavHostFragment) fragmentManager.findByTag(homeName);
            homeHost.getClass();
            // Each tab host's first child fragment is its screen. Reading index 0 assumes every
            // host already holds at least one fragment.
            ScreenFragment home = (ScreenFragment) Objects.requireNonNull(homeHost.q().store.fragments().get(0));
            NavHostFragment liveHost = (NavHostFragment) fragmentManager.findByTag(liveName);
            liveHost.getClass();
            ScreenFragment live = (ScreenFragment) Objects.requireNonNull(liveHost.q().store.fragments().get(0));

            NavHostFragment searchHost = (NavHostFragment) fragmentManager.findByTag(searchName);
            searchHost.getClass();
            ScreenFragment search = (ScreenFragment) Objects.requireNonNull(searchHost.q().store.fragments().get(0));
            
            String targetName = (String) ids.get(item.getItemId());
            // Tapping the tab already recorded in selectedTag changes nothing.
            if (Equality.areEqual(state.value, targetName)) {
                return true;
            }

            fragmentManager.enqueue(new PopBackStackAction(fragmentManager, homeName, -1), false);
            
            NavHostFragment targetHost = (NavHostFragment) fragmentManager.findByTag(targetName);
            targetHost.getClass();
            
            if (!Equality.areEqual(homeName, targetName)) {
                // Switching to the live tab while logged out only opens login. No transaction
                // runs, and selectedTag keeps the previous tab.
                if (Equality.areEqual(liveName, targetName) && !SessionPrefs.isLoggedIn()) {
                    if (live instanceof LiveFragment) {
                        ((LiveFragment) live).launchLogin();
                        return true;
                    }
                    
                    return true;
                }

                // Attaches the target host and makes it the primary navigation fragment in a
                // single transaction.
                TransactionRecord ft = new TransactionRecord(fragmentManager);
                ft.attach(targetHost);
                ft.setPrimary(targetHost);

                for (int i = 0, size = ids.size(); i < size; i++) {
                    ids.keyAt(i);
                    String tag = (String) ids.valueAt(i);
                    
                    if (Equality.areEqual(tag, targetName)) {
                        continue;
                    }

                    ScreenFragment host = fragmentManager.findByTag(homeName);
                    host.getClass();
                    ft.detach(host);
                }
                ft.addToBackStack(homeName);
                ft.reorderingAllowed = true;
                ft.commit();
            }
            
            // Going to home resumes the home screen's current player if it is not playing. Going
            // anywhere else pauses it if it is playing, and also pauses a MatchPlayerFragment
            // home.
            if (Equality.areEqual(homeName, targetName)) {
                if (home instanceof HomeFragment) {
                    PlayerViewHolder currentViewHolder = ((HomeFragment) home).getProgramPagerAdapter().currentHolder;
                    
                    if (currentViewHolder != null) {
                        LazyValue holder = currentViewHolder.player;
                        
                        ExoPlayer exoPlayer = (ExoPlayer) holder.getValue();
                        // A player that is not yet created, so getValue returns null, counts as
                        // not playing.
                        boolean isPlaying = exoPlayer != null && exoPlayer.isPlaying();
                         if (!isPlaying) {
                            ExoPlayer exoPlayer2 = (ExoPlayer) holder.getValue();
                            if (exoPlayer2 != null) {
                                exoPlayer2.play();
                            }
                        }
                    }
                }
            } else {
                if (home instanceof HomeFragment) {
                    PlayerViewHolder currentViewHolder = ((HomeFragment) home).getProgramPagerAdapter().currentHolder;
                    
                    if (currentViewHolder != null) {
                        LazyValue holder = currentViewHolder.player;

                        ExoPlayer exoPlayer2 = (ExoPlayer) holder.getValue();
                        boolean isPlaying = exoPlayer2 != null && exoPlayer2.isPlaying();
                        if (isPlaying) {
                            ExoPlayer exoPlayer = (ExoPlayer) holder.getValue();
                            if (exoPlayer != null) {
                                exoPlayer.pause();
                            }
                        }
                    }
                }
                
                if (home instanceof MatchPlayerFragment) {
                    ((MatchPlayerFragment) home).pausePlayback();
                }
            }
            
            // Live-tab playback changes run inside a catch-all, so a failure there still lets the
            // selected tag and controller update below run.
            try {
                if (Equality.areEqual(liveName, targetName)) {
                    if (live instanceof LiveFragment) {
                        ((LiveFragment) live).resumePlayback();
                        LiveFragment it = (LiveFragment) live;
                        BindingBase binding = it.binding;
                        
                        if (binding != null) {
                            View rootView = binding.root;
                            
                            rootView.getClass();
                            // After resuming, work on the live root view is deferred until its
                            // next layout through LiveLayoutRunnable in mode 2.
                            ViewActions.runOnLayout(rootView, new LiveLayoutRunnable(rootView, it, binding, 2));
                        }
                    }
                } else {
                    if (live instanceof LiveFragment) {
                        ((LiveFragment) live).stopPlayback(true);
                    }
                }
            } catch (Exception ignored) {
            
            }

            // The search screen's player is paused whenever another tab becomes current.
            if (!Equality.areEqual(searchName, targetName)) {
               if (search instanceof MatchPlayerFragment) {
                    ((MatchPlayerFragment) search).pausePlayback();
                }
            }

            // Records the new tab, sets homeSelected only for the home tab, and pushes the target
            // host's navigation controller to controllerData.
            state.value = targetName;
            
            modeState.value = Equality.areEqual(targetName, homeName);
            
            modeController.update(targetHost.f0());
            return false;
        }
        return true;
    }
    
    /**
     * A transport failure resumes the same continuation with a FailureResult, matching the error
     * branch of onResponse.
     */
    @Override
    public void onFailure(ApiCall invocation, Throwable exception) {
        ((FragmentHost)value).resumeWith(new FailureResult(exception));
    }
    
    
    /**
     * Clears every pending message on the shared handler (a null token matches all). It then finds
     * view among host.items by identity and returns without posting if absent. Otherwise it posts
     * a HoverRunnable for the following holder 200 ms later. For items [A, B, C] and view B, the
     * index is 1 and next is C. For view C, next is null.
     */
    @Override
    public void schedule(MenuModel view, MenuEntry video) {
        ProgramFragmentHost host = (ProgramFragmentHost) value;
        
        Handler mHandler = host.handler;
        mHandler.removeCallbacksAndMessages(null);
        ArrayList subHosts = host.items;
        int current = -1;
        for (int i = 0, size = subHosts.size(); i < size; i++) {
            if (view == ((MenuHolder) subHosts.get(i)).menu) {
                current = i;
                break;
            }
        }
        if (current == -1) return;
        
        MenuHolder next = ++current < subHosts.size() ? (MenuHolder) subHosts.get(current) : null;
        // view is the post token, so clearCallbacks with that menu cancels this runnable before it
        // fires.
        mHandler.postAtTime(new HoverRunnable(this, next, video, view, 0), view, SystemClock.uptimeMillis() + 200);
    }
    
    /**
     * Repackages the ExecutorPair's first and second members as a DispatchExecutor and
     * ExecutorProvider bundle.
     */
    @Override
    public Object getPair() {
        ExecutorPair holder = (ExecutorPair) value;
        return new ExecutorBundle((DispatchExecutor) holder.first, (ExecutorProvider) holder.second);
    }
    
    /**
     * Looks up thumbnail rows whose video_id equals the URI's last path segment and returns only
     * their "_data" column. Querying the external thumbnail table through the ContentResolver in
     * value can return null.
     */
    @Override
    public Cursor getVideoThumbnail(Uri uri) {
        String videoId = uri.getLastPathSegment();
        String selection = "kind = 1 AND video_id = ?";
        String[] selectionArgs = { videoId };
        return ((ContentResolver) value).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection,
                selection, selectionArgs, null);
    }
    
    @Override
    public Type getType() {
        return (Type) value;
    }
    
    /**
     * The ObserverLink registered on source points back at the returned ObservedValue, so source
     * notifications reach that wrapper.
     */
    @Override
    public Object subscribe(Subscribable source) {
        ObservedValue it = new ObservedValue(source);
        source.addObserver(new ObserverLink(it, 0));
        return it;
    }
    
    
    /**
     * store and key are only null-checked. The result is the WeakReference's referent, which
     * becomes null once it has been collected.
     */
    public Object getReferent(Object store, PropertyRef key) {
        store.getClass();
        key.getClass();
        return ((WeakReference) value).get();
    }
    
    /**
     * Throws FileNotFoundException if the file cannot be opened; the caller owns the returned
     * channel and must close it to release the file.
     */
    @Override
    public FileChannel openChannel() throws FileNotFoundException {
        return new FileInputStream((File) value).getChannel();
    }
    
    /**
     * Scans for ID3 tags at the input's peek position. It decodes the first tag with a TagDecoder
     * built from format and skips any later ones. It stops at EOF, at a valid frame header, or
     * after frameInfoLimit one-byte slides without a header. On these exits it resets the peek and
     * skips every tag byte counted. For example, a tag with a synchsafe size of 100 followed by a
     * valid frame gives totalSize 110, and the returned tag is decoded.
     */
    public TagMetadata readFrames(Request2 input, FramePredicate format, int frameInfoLimit) {
        ByteReader holder = (ByteReader) value;
        int totalSize = 0;
        TagMetadata picture = null;
        while (true) {
            int skippedFrames = 0;
            while (true) {
                // The 10-byte window is data[frameIndex, frameLimit). Each skipped byte slides it
                // one byte; after 10 slides the bytes at indices 10 to 18 move back to 0 to 8 and
                // frameIndex restarts at 0.
                int frameIndex = skippedFrames % 10;
                int frameLimit = 10 + frameIndex;
                if (frameIndex == 0 && skippedFrames != 0) {
                    byte[] data = holder.data;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                
                int id3Size;
                // A new scan peeks a full 10-byte header; each slide peeks just the one byte
                // entering the window at frameLimit - 1.
                if (skippedFrames == 0) {
                    id3Size = 10;
                } else {
                    id3Size = 1;
                }
                
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.peek(frameLimit - id3Size, holder.data, id3Size);
                } catch (EOFException exception) {
                    // Running out of input is a normal end: bytes of tags already read are
                    // consumed and the tag decoded so far, possibly null, is returned.
                    input.resetPeek();
                    input.skip(totalSize);
                    return picture;
                }
                
                holder.setPosition(frameIndex);
                holder.setLimit(frameLimit);
                
                if (holder.bytesLeft() < 3) {
                    Checks.format("position=", holder.position, ", limit=", holder.limit);
                    return null;
                }
                
                int nowPlayingId3Header = holder.readUnsignedInt24();
                // Rewinds over the three bytes just read, leaving skipped at the window start for
                // the header copy below.
                int skipped = holder.position -= 3;
                
                // 0x494433, the ASCII bytes "ID3"
                if (nowPlayingId3Header == 4801587) {
                    // Skips "ID3" plus the three version and flag bytes to reach the 4-byte
                    // synchsafe size, which excludes the 10-byte header.
                    holder.skipBytes(6);
                    int remaining = holder.readSynchsafeInt();
                    int orderedSize = 10 + remaining;
                    if (picture == null) {
                        byte[] newData = new byte[orderedSize];
                        // The full tag array is the 10 header bytes from the window followed by
                        // the remaining body bytes peeked after them.
                        System.arraycopy(holder.data, skipped, newData, 0, 10);
                        input.peek(10, newData, remaining);
                        picture = new TagDecoder(format).decode(orderedSize, newData);
                    } else {
                        input.skip(remaining);
                    }
                    totalSize += orderedSize;
                    // Breaking to the outer loop resets skippedFrames, so the next pass reads a
                    // fresh 10-byte header right after this tag.
                    break;
                }
                
                if (FrameHeaders.frameSize(holder.readInt()) == -1) {
                    if (skippedFrames == 0) {
                        // Issued before the window first moves past the first 10 bytes, because
                        // sliding needs indices up to 19.
                        holder.reset(20);
                    }
                    if (++skippedFrames <= frameInfoLimit) {
                        continue;
                    }
                }
                
                input.resetPeek();
                input.skip(totalSize);
                return picture;
            }
        }
    }
    
    /**
     * Picks a view to act on. An edit-mode or text-editor view takes focus itself. Otherwise the
     * root's currently focused view is used, then the root's android.R.id.content view.
     * ViewInputRunnable mode 1 is posted only if that view has window focus; nothing happens for a
     * null value.
     */
    public void focusView() {
        View view = (View) value;
        if (view != null) {
            View target;
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                target = view;
            } else {
                target = view.getRootView().findFocus();
            }
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            if (target != null && target.hasWindowFocus()) {
                final View finalTarget = target;
                target.post(new ViewInputRunnable(1, finalTarget));
            }
        }
    }
    
    /**
     * Type 10 treats value as a ProgramVideosFragment and any other type as a ProgramFragment2.
     * Both branches log the user in by a non-null, non-empty account id. Logged in, they mirror
     * the button onto customButton and cancel any pending favourites job. They then submit the new
     * Favorite and mark the video wished. Logged out, they revert the button to !isChecked and
     * open login, so no request is made.
     */
    @Override
    public void onFavoriteToggled(Video video, boolean isChecked, CompoundButton button, CheckButton customButton) {
        int kind = this.type;
        Object target = this.value;
        
        switch (kind) {
            case 10: {
                ProgramVideosFragment fragment = (ProgramVideosFragment) target;
                ContinuationHolder2 viewModel = fragment.programViewModel;
                customButton.getClass();
                String id = SessionPrefs.getAccountId();
                boolean loggedIn = id != null && id.length() != 0;
                
                if (loggedIn) {
                    if (!button.isChecked()) {
                        customButton.setCheckState(false);
                    } else {
                        customButton.setCheckState(true);
                    }
                    
                    CancellableJob job = ((FavoritesViewModel) viewModel.getValue()).pendingJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    
                    FavoritesViewModel favorites = (FavoritesViewModel) viewModel.getValue();
                    favorites.toggleFavorite(
                            new Favorite(video.getId(), SessionPrefs.getProfileId(), null, isChecked, 4, null)
                    );
                    
                    video.setWished(isChecked);
                    return;
                }
                
                button.setChecked(!isChecked);
                fragment.openLogin();
                break;
            }
            default: {
                ProgramFragment2 program = (ProgramFragment2) target;
                ContinuationHolder2 viewModel = program.playerViewModel;
                customButton.getClass();
                String id2 = SessionPrefs.getAccountId();
                boolean loggedIn = id2 != null && id2.length() != 0;
                if (loggedIn) {
                    if (!button.isChecked()) {
                        customButton.setCheckState(false);
                    } else {
                        customButton.setCheckState(true);
                    }
                    
                    CancellableJob job = ((FavoritesViewModel) viewModel.getValue()).pendingJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    
                    FavoritesViewModel favorites = (FavoritesViewModel) viewModel.getValue();
                    favorites.toggleFavorite(
                            new Favorite(video.getId(), SessionPrefs.getProfileId(), null, isChecked, 4, null)
                    );
                    
                    video.setWished(isChecked);
                    return;
                }
                
                button.setChecked(!isChecked);
                program.openLogin();
                break;
            }
        }
    }
    
    
    /**
     * Type 20 holders describe their HistogramSpec under this class's simple name; all others use
     * Object's default text.
     */
    @Override
    public String toString() {
        switch (type) {
            case 20:
                return ((HistogramSpec) value).describe(getClass().getSimpleName());
            default:
                return super.toString();
        }
    }
    
    /**
     * Hides the soft keyboard using the window token of the view in value; a null value does
     * nothing.
     */
    public void hideKeyboard() {
        View it = (View) value;
        if (it != null) {
            Context context = it.getContext();
            InputMethodManager manager = (InputMethodManager) context.getSystemService("input_method");
            manager.hideSoftInputFromWindow(it.getWindowToken(), 0);
        }
    }
    
    /**
     * Records an uncaught exception by running a CrashTask on the handler's disk-writer executor
     * and blocking until it finishes. Locking on the handler serialises concurrent crashes. The
     * timestamp is taken before submission, and any failure while waiting is swallowed, so this
     * method never throws from the write itself.
     */
    public void recordUncaughtException(SubscriptionBinding settingsProvider, Thread thread, Throwable exc) {
        CrashHandler handler = (CrashHandler) value;
        synchronized (handler) {
            Objects.toString(exc);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            Equality.checkThread();
            long timestamp = System.currentTimeMillis();
            
            CrashTask crashTask = new CrashTask(handler, timestamp, exc, thread, settingsProvider);
            Task task = ((ExecutorHandle) handler.workers.diskWriter).submit(crashTask);
            
            try {
                TaskUtils.awaitTask(task);
            } catch (Exception ignored) {
            }
            
        }
    }
    
    /**
     * Writes the PendingTask's size as a varint length prefix, then the task body, to the same
     * output stream.
     */
    public void writeTo(FileOutputStream output) {
        PendingTask it = (PendingTask) value;
        int totalSize = it.size;
        Integer size = totalSize;
        
        LengthSerializer serializer = Serializers.LENGTH;
        serializer.getClass();
        StreamSink encoder = new StreamSink(output, new SinkTimeout());
        SegmentBuffer buffer = new SegmentBuffer();
        
        // Varint-encoded length prefix
        VarintWriter tag = new VarintWriter();
        int size2 = ((Number) size).intValue();
        // Non-negative sizes use 7 bits per byte, low bits first, with the high bit set on every
        // byte but the last. The masks test 2^7, 2^14, 2^21 and 2^28 to count bytes. For size 300,
        // 300 & -128 is non-zero but 300 & -16384 is zero, so 2 bytes: (300 & 0x7F) | 0x80 = 0xAC,
        // then 300 >>> 7 = 0x02.
        if (size2 >= 0) {
            int bytesToWrite;
            if ((size2 & -128) == 0) {
                bytesToWrite = 1;
            } else if ((size2 & -16384) == 0) {
                bytesToWrite = 2;
            } else if ((-2097152 & size2) == 0) {
                bytesToWrite = 3;
            } else if ((-268435456 & size2) == 0) {
                bytesToWrite = 4;
            } else {
                bytesToWrite = 5;
            }
            tag.require(bytesToWrite);
            // Reserves the bytes by moving pos back, then fills the reserved span forward from the
            // new pos.
            tag.pos -= bytesToWrite;
            int top = tag.pos;
            while (true) {
                if ((size2 & -128) == 0) {
                    ((byte[]) tag.bytes)[top] = (byte) size2;
                    break;
                }
                
                ((byte[]) tag.bytes)[top] = (byte) (size2 & 0x7F | 0x80);
                size2 >>>= 7;
                top++;
            }
        } else {
            // A negative size is sign-extended to long, so Varints.sizeOf sets the byte count and
            // the long loop shifts until only 7 bits remain.
            long sizeLong = size2;
            int bytesToWrite2 = Varints.sizeOf(sizeLong);
            tag.require(bytesToWrite2);
            tag.pos -= bytesToWrite2;
            int top = tag.pos;
            while (true) {
                if ((~0x7FL & sizeLong) == 0L) {
                    ((byte[]) tag.bytes)[top] = (byte) sizeLong;
                    break;
                }
                
                ((byte[]) tag.bytes)[top] = (byte) (sizeLong & 0x7FL | 0x80L);
                sizeLong >>>= 7;
                top++;
            }
        }
        tag.flush();
        
        SegmentBuffer source = (SegmentBuffer) tag.buffer;
        // Moves the flushed prefix in chunks of up to 8192 bytes, writing completed segments as
        // they fill and the leftover tail once the source returns -1.
        while (true) {
            long read = source.read(buffer, (long) 8192);
            if (read == -1L) break;

            long count = buffer.completeBytes();
            if (count > 0L) {
                encoder.write(buffer, count);
            }
        }
        if (buffer.size > 0L) {
            encoder.write(buffer, buffer.size);
        }
        it.writeBody(output);
    }
    
    /**
     * Stores value as given with no type-based default; the caller must pass an object matching
     * the methods it will call.
     */
    public TypedHolder2(Object value, int type) {
        this.type = type;
        this.value = value;
    }
    
    /**
     * Leaves value null; only the null-tolerant methods can be used until value is assigned.
     */
    public TypedHolder2(int type, boolean noValue) {
        this.type = type;
    }
    
    /**
     * The getClass call rejects a null payload with NullPointerException before storing it under
     * type 21.
     */
    public TypedHolder2(Payload payload) {
        this.type = 21;
        payload.getClass();
        this.value = payload;
    }
    
    /**
     * Type 20 builds a histogram HistogramSpec for the meter, which the with* builder methods,
     * createHistogram and toString then use.
     */
    public TypedHolder2(MeterState meter, String name) {
        this.type = 20;
        this.value = new HistogramSpec(name, InstrumentKind.HISTOGRAM, 2, meter);
    }
    
    /**
     * Acquires an unstable provider client for the URI; it may be null, which queryProvider and
     * close both tolerate.
     */
    public TypedHolder2(Uri uri, Context context) {
        this.type = 9;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
    
    /**
     * T is inferred as an unchecked type at each call site, so a checked exception is thrown as-is
     * without being declared. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(t); it never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw ((T) exception);
    }
    
}
