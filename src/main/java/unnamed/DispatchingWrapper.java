/*
 * Packs many unrelated callback roles into one class: each instance stores a kind code and a
 * single target object, and each interface method casts target to the type it expects and forwards
 * work to it, so callers must only invoke the methods that match the target they constructed with.
 * Only onSwipe switches on kind; every other method relies on the cast alone. Beyond plain
 * forwarding it loads animation compositions from zip, gzip or JSON streams with optional disk
 * caching, drives item change and persistence animations, memoises compiled regex patterns,
 * handles a favourite toggle and wraps X25519 key generation and agreement through a provider held
 * as target.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import j$.util.Optional;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import javax.crypto.KeyAgreement;

import net.velmezo.shoof.data.model.Favorite;
import net.velmezo.shoof.data.model.Video;
import net.velmezo.shoof.helper.CheckButton;
import net.velmezo.shoof.ui.details.FullscreenFragment;

import okhttp3.ResponseBody;

public final class DispatchingWrapper implements MenuCallback, ListUpdateListener, FontCallback, ViewCommand, BufferRewinder, OutcomeCallback, InstallDiagnostics, DrawableTranscoder, BodyConverter, ConnectionListener, FavoriteToggleListener, SharedSecretProvider {

    /**
     * Fallback used by the no-argument constructor when the protobuf descriptor factory cannot be
     * obtained by reflection.
     */
    public static final BasicInfoFactory DEFAULT_FACTORY = new BasicInfoFactory(1);
    // DER headers that precede the raw 32-byte X25519 key in PKCS#8 and X.509 encodings
    public static final byte[] PKCS8_XDH_PREFIX = {48, 46, 2, 1, 0, 48, 5, 6, 3, 43, 101, 110, 4, 34, 4, 32};
    /**
     * Both prefixes are matched byte for byte in generateX25519KeyPair and prepended to raw keys
     * in computeSharedSecret, so each encoded key must be exactly its prefix length plus 32 bytes:
     * 16 + 32 = 48 for the private key, 12 + 32 = 44 for the public key.
     */
    public static final byte[] X509_XDH_PREFIX = {48, 42, 48, 5, 6, 3, 43, 101, 110, 3, 33, 0};
    // Selects which behaviour the shared callback methods perform
    public final int kind;

    /**
     * The object every callback casts and delegates to; if its runtime type does not match the
     * method being called, the cast throws ClassCastException.
     */
    public final Object target;

    /**
     * Builds a composite info factory whose delegates are the shared basic factory followed by the
     * descriptor factory; kind is fixed at 1.
     */
    public DispatchingWrapper() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        this.kind = 1;
        InfoFactory descriptorFactory;
        try {
            // The factory is looked up reflectively, so any exception from finding the class, the
            // method or invoking it falls back to DEFAULT_FACTORY instead of failing construction.
            descriptorFactory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance", null).invoke(null, null);
        } catch (Exception e) {
            descriptorFactory = DEFAULT_FACTORY;
        }
        InfoFactory[] factories = {BasicInfoFactory.shared, descriptorFactory};
        CompositeInfoFactory composite = new CompositeInfoFactory();
        composite.delegates = factories;
        Charset charset = Encoding.charset;
        this.target = composite;
    }

    @Override
    public boolean dispatchMenuOpened(MenuModel menu) {
        Window.Callback callbackWindowCallback = ((CompatDelegate) this.target).window.getCallback();
        // Returns true even when the window has no callback, so the menu open is always reported
        // as handled.
        if (callbackWindowCallback == null) {
            return true;
        }
        // 108 is the action bar window feature id
        callbackWindowCallback.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        ((CompatDelegate) this.target).closeMenu(menu);
    }

    /**
     * The four list-update callbacks pass positions, counts and payload through unchanged to the
     * target's matching item notifications.
     */
    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((androidx.recyclerview.widget.c) this.target).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onInserted(int position, int count) {
        ((androidx.recyclerview.widget.c) this.target).notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        ((androidx.recyclerview.widget.c) this.target).notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        ((androidx.recyclerview.widget.c) this.target).notifyItemRangeChanged(position, count, payload);
    }

    @Override
    public void setResult(int i, Object obj) {
        // For result codes 6, 7 and 8 obj is cast to Throwable, so with those codes obj must be a
        // Throwable or null or the cast throws.
        if (i == 6 || i == 7 || i == 8) {
            Throwable error = (Throwable) obj;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public Object convert(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        // A null result from the target converter becomes an empty Optional rather than null.
        return Optional.ofNullable(((BodyConverter) this.target).convert(responseBody));
    }

    @Override
    public void onFontLoaded(Typeface typeface) {
        TypefaceTarget typefaceTarget = (TypefaceTarget) this.target;
        // The target is invalidated only when applyTypeface returns true; otherwise the loaded
        // typeface causes no redraw.
        if (typefaceTarget.applyTypeface(typeface)) {
            typefaceTarget.invalidate(false);
        }
    }

    @Override
    public boolean onSwipe(View view) {
        int i = this.kind;
        boolean z = true;
        Object obj = this.target;
        // Kind 25 treats target as a swipe-dismiss behaviour and dismisses the view; every other
        // kind treats view as a pager and target as a content holder.
        switch (i) {
            case 25: {
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) obj;
                if (!swipeDismissBehavior.canSwipeDismissView(view)) {
                    z = false;
                }
                if (z) {
                    // Layout direction 1 is right-to-left.
                    boolean rtl = view.getLayoutDirection() == 1;
                    int direction = swipeDismissBehavior.swipeDirection;
                    int offset;
                    // Slides the view one full width off screen: direction 0 in RTL or direction 1
                    // in LTR moves it left, e.g. a 300px wide view in LTR with direction 1 gets
                    // offset -300; every other combination moves it 300 right.
                    if ((direction == 0 && rtl) || (direction == 1 && !rtl)) {
                        offset = -view.getWidth();
                    } else {
                        offset = view.getWidth();
                    }
                    WeakHashMap registry = ViewHelpers.registry;
                    view.offsetLeftAndRight(offset);
                    // The view is made transparent after the move, and the listener is called only
                    // when one is set.
                    view.setAlpha(0.0f);
                    com.google.android.material.snackbar.c listener = swipeDismissBehavior.listener;
                    if (listener != null) {
                        listener.a(view);
                    }
                }
                return z;
            }
            default: {
                ViewPager2 viewPager2 = (ViewPager2) view;
                ContentHolder contentHolder = (ContentHolder) obj;
                // The next index comes from the swiped pager, e.g. current item 2 gives 3, but it
                // is applied to the pager held by the content holder, and only when that pager's M
                // flag is set; true is returned either way.
                int currentItem = viewPager2.getCurrentItem() + 1;
                ViewPager2 targetPager = (ViewPager2) contentHolder.target;
                if (targetPager.M) {
                    targetPager.c(currentItem);
                }
                return true;
            }
        }
    }

    @Override
    public Object rewindBuffer() {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override
    public void onDestroy() {
    }

    public DispatchingWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 14;
        // SDK 25 and later build a PlatformContentInfo; earlier levels build a ThemeAttributes
        // from the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new PlatformContentInfo(uri, clipDescription, uri2);
        } else {
            this.target = new ThemeAttributes(uri, clipDescription, uri2, 1);
        }
    }

    @Override
    public void deliverResult(Object obj) {
        ActivityOutcome outcome = (ActivityOutcome) obj;
        ActivityHost activityHost = (ActivityHost) this.target;
        // The most recently queued request is removed with pollLast even if no component later
        // matches; with an empty queue or no component for its who key the outcome is dropped.
        PendingRequest request = (PendingRequest) activityHost.pendingRequests.pollLast();
        if (request != null) {
            String who = request.who;
            int requestCode = request.requestCode;
            HostedComponent component = activityHost.store.findByWho(who);
            if (component != null) {
                component.deliverActivityResult(requestCode, outcome.resultCode, outcome.data);
                return;
            }
        }
    }

    public ValueStream loadCompositionAsync(String str, String str2, String str3) {
        // Wraps a document query over this wrapper and the three strings in a flow and returns it
        // moved onto the background execution pool.
        DelegatingFlow delegatingFlow = new DelegatingFlow(new DocumentQuery(this, str, str2, str3, null, 1), 6);
        CoroutineContextHolder coroutineContextHolder = DefaultSettings.defaultPolicy;
        return FlowOps.flowOn(delegatingFlow, ExecutionPools.background);
    }

    @Override
    public ResourceHandle createDrawableWrapper(ResourceHandle resource, DecodeOptions options) {
        Resources resources = (Resources) this.target;
        // A null resource gives null; the decode options are not consulted.
        if (resource == null) {
            return null;
        }
        return new DrawableResourceWrapper(resources, resource);
    }

    /**
     * A null content type counts as JSON. When str3 is non-null the stream is first written to a
     * temporary cache file and decoded from that file with str as the cache key; otherwise it is
     * decoded straight from inputStream with a null key.
     */
    public CompositionResult loadComposition(Context context, String str, InputStream inputStream, String str2, String str3) throws IOException {
        CompositionCache cache = (CompositionCache) this.target;
        if (str2 == null) {
            str2 = "application/json";
        }
        CacheFormat format;
        CompositionResult result;
        // Zip types or a .lottie path are tested first, then gzip types or a .tgs path, and
        // anything else is parsed as JSON; the query string is cut off before the suffix check,
        // e.g. "a/b.lottie?v=2" splits to "a/b.lottie" and selects zip.
        if (str2.contains("application/zip") || str2.contains("application/x-zip") || str2.contains("application/x-zip-compressed") || str.split("\\?")[0].endsWith(".lottie")) {
            LogSink.trace();
            format = CacheFormat.ZIP;
            if (str3 != null) {
                File file = cache.writeTempFile(str, inputStream, format);
                result = CompositionFactory.fromZip(context, new ZipInputStream(new FileInputStream(file)), str);
            } else {
                result = CompositionFactory.fromZip(context, new ZipInputStream(inputStream), null);
            }
        } else if (str2.contains("application/gzip") || str2.contains("application/x-gzip") || str.split("\\?")[0].endsWith(".tgs")) {
            LogSink.trace();
            format = CacheFormat.GZIP;
            if (str3 != null) {
                File file = cache.writeTempFile(str, inputStream, format);
                result = CompositionFactory.fromStream(new GZIPInputStream(new FileInputStream(file)), str);
            } else {
                result = CompositionFactory.fromStream(new GZIPInputStream(inputStream), null);
            }
        } else {
            LogSink.trace();
            format = CacheFormat.JSON;
            if (str3 != null) {
                File file = cache.writeTempFile(str, inputStream, format);
                result = CompositionFactory.fromStream(new FileInputStream(file.getAbsolutePath()), str);
            } else {
                result = CompositionFactory.fromStream(inputStream, null);
            }
        }
        // Move the completed temporary cache file to its final name
        if (str3 != null && result.value != null) {
            // Runs only after a successful decode, i.e. result.value is non-null; a failed rename
            // is logged as a warning and the decoded result is still returned.
            String fileName = CompositionCache.cacheFileName(str, format, true);
            File file = new File(cache.cacheDir(), fileName);
            File file2 = new File(file.getAbsolutePath().replace(".temp", ""));
            boolean renamed = file.renameTo(file2);
            file2.toString();
            LogSink.trace();
            if (!renamed) {
                LogSink.warn("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    /**
     * Missing pre-layout bounds or an unchanged top-left ends any running animation, makes the
     * item transparent and queues it as a pending addition; otherwise a move from the old to the
     * new top-left is requested.
     */
    public void animateChange(androidx.recyclerview.widget.g gVar, ItemBounds preBounds, ItemBounds postBounds) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        gVar.setIsRecyclable(false);
        ItemMotionAnimator animator = (ItemMotionAnimator) recyclerView.k0;
        boolean z = true;
        // E.g. pre (0,100) and post (0,100) take the fade-in path, while pre (0,100) and post
        // (0,200) request a move.
        if (preBounds == null || (preBounds.left == postBounds.left && preBounds.top == postBounds.top)) {
            animator.endAnimation(gVar);
            gVar.itemView.setAlpha(0.0f);
            animator.pendingAdditions.add(gVar);
        } else {
            z = animator.animateMove(gVar, preBounds.left, preBounds.top, postBounds.left, postBounds.top);
        }
        // recyclerView.Y() runs only when z is true; the addition branch always sets it, the move
        // branch uses animateMove's answer.
        if (z) {
            recyclerView.Y();
        }
    }

    /**
     * preBounds must be non-null; missing post bounds fall back to the view's current left and
     * top. A removed item or an unchanged position is queued as a pending removal, anything else
     * becomes a move from the old coordinates.
     */
    public void animatePersistence(androidx.recyclerview.widget.g gVar, ItemBounds preBounds, ItemBounds postBounds) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.c.m(gVar);
        recyclerView.h(gVar);
        gVar.setIsRecyclable(false);
        ItemMotionAnimator animator = (ItemMotionAnimator) recyclerView.k0;
        int i = preBounds.left;
        int i2 = preBounds.top;
        View view = gVar.itemView;
        int left = postBounds == null ? view.getLeft() : postBounds.left;
        int top = postBounds == null ? view.getTop() : postBounds.top;
        boolean z;
        if (gVar.isRemoved() || (i == left && i2 == top)) {
            animator.endAnimation(gVar);
            animator.pendingRemovals.add(gVar);
            z = true;
        } else {
            // The view is laid out at its destination with its size kept, e.g. a 100x50 view
            // moving to (20,40) gets bounds (20,40,120,90).
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            z = animator.animateMove(gVar, i, i2, left, top);
        }
        if (z) {
            recyclerView.Y();
        }
    }

    public DispatchingWrapper(HostReference host) {
        this.kind = 15;
        this.target = host;
    }

    @Override
    public void onConnected(Bundle bundle) {
        ((ConnectionHandler) this.target).onConnected(bundle);
    }

    @Override
    public void onConnectionSuspended(int i) {
        ((ConnectionHandler) this.target).onConnectionSuspended(i);
    }

    public DispatchingWrapper(ApiService apiService, ServiceOptions options) {
        this.kind = 23;
        this.target = apiService;
    }

    /**
     * Memoises compiled patterns per source string in the target cache; the lookup reads the map
     * while holding the cache's monitor.
     */
    public Pattern compilePattern(String str) {
        BoundedCache cache = (BoundedCache) this.target;
        Object cached;
        synchronized (cache) {
            cached = ((LinkedCache) cache.map).get(str);
        }
        Pattern pattern = (Pattern) cached;
        if (pattern == null) {
            // On a miss the pattern is compiled and stored; invalid regex syntax throws
            // PatternSyntaxException before anything is stored.
            Pattern patternCompile = Pattern.compile(str);
            ((BoundedCache) this.target).put(str, patternCompile);
            return patternCompile;
        }
        return pattern;
    }

    @Override
    public void onFavoriteChecked(Video video, boolean z, CompoundButton compoundButton, CheckButton checkButton) {
        FullscreenFragment fullscreenFragment = (FullscreenFragment) this.target;
        LazyHolder viewModelLazy = fullscreenFragment.viewModelLazy;
        try {
            String token = SessionStore.getToken();
            if (token != null && token.length() != 0) {
                if (!compoundButton.isChecked()) {
                    checkButton.setCheckState(false);
                } else {
                    checkButton.setCheckState(true);
                }
                // The previous job is cancelled before the new update is requested.
                CancellableJob updateJob = ((FavoritesModel) viewModelLazy.getValue()).updateJob;
                if (updateJob != null) {
                    updateJob.cancel(null);
                }
                ((FavoritesModel) viewModelLazy.getValue()).updateFavorite(new Favorite(video.getId(), SessionStore.getUserId(), null, z, 4, null));
                video.setWished(z);
                return;
            }
            // Not signed in: revert the toggle and ask the user to log in
            compoundButton.setChecked(!z);
            fullscreenFragment.openLogin();
        } catch (Exception e) {
        }
    }

    public DispatchingWrapper(CompositionCache cache, CredentialHelper credentialHelper) {
        this.kind = 0;
        this.target = cache;
    }

    /**
     * Any encoding whose length is not its prefix length plus 32, or whose leading bytes differ
     * from the expected prefix, is reported and yields null instead of a key pair.
     */
    public X25519KeyPair generateX25519KeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("XDH", (Provider) this.target);
        // initialize(255) selects the 255-bit size, which for XDH means X25519.
        keyPairGenerator.initialize(255);
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        byte[] encoded = keyPair.getPrivate().getEncoded();
        if (encoded.length != PKCS8_XDH_PREFIX.length + 32) {
            KeyErrors.report("Invalid encoded private key length");
            return null;
        }
        if (!ByteUtils.startsWith(PKCS8_XDH_PREFIX, encoded)) {
            KeyErrors.report("Invalid encoded private key prefix");
            return null;
        }
        byte[] privateKey = Arrays.copyOfRange(encoded, PKCS8_XDH_PREFIX.length, encoded.length);
        byte[] encoded2 = keyPair.getPublic().getEncoded();
        if (encoded2.length != X509_XDH_PREFIX.length + 32) {
            KeyErrors.report("Invalid encoded public key length");
            return null;
        }
        if (!ByteUtils.startsWith(X509_XDH_PREFIX, encoded2)) {
            KeyErrors.report("Invalid encoded public key prefix");
            return null;
        }
        byte[] publicKey = Arrays.copyOfRange(encoded2, X509_XDH_PREFIX.length, encoded2.length);
        return new X25519KeyPair(privateKey, publicKey);
    }

    @Override
    public byte[] computeSharedSecret(byte[] bArr, byte[] bArr2) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        Provider provider = (Provider) this.target;
        KeyFactory keyFactory = KeyFactory.getInstance("XDH", provider);
        if (bArr.length != 32) {
            throw new InvalidKeyException("Invalid X25519 private key");
        }
        PrivateKey privateKeyGeneratePrivate = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(ByteArrays.concat(PKCS8_XDH_PREFIX, bArr)));
        if (bArr2.length != 32) {
            throw new InvalidKeyException("Invalid X25519 public key");
        }
        PublicKey publicKeyGeneratePublic = keyFactory.generatePublic(new X509EncodedKeySpec(ByteArrays.concat(X509_XDH_PREFIX, bArr2)));
        KeyAgreement keyAgreement = KeyAgreement.getInstance("XDH", provider);
        keyAgreement.init(privateKeyGeneratePrivate);
        keyAgreement.doPhase(publicKeyGeneratePublic, true);
        return keyAgreement.generateSecret();
    }

    /**
     * General form: the caller chooses both the kind code and a target that must match the methods
     * later invoked.
     */
    public DispatchingWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public DispatchingWrapper(boolean z) {
        this.kind = 5;
        this.target = new AtomicBoolean(z);
    }

    public DispatchingWrapper(int i) {
        this.kind = 21;
        BoundedCache cache = new BoundedCache('\0', 10);
        cache.maxSize = i;
        // Creates the cache used by compilePattern with maxSize i and a backing map sized i*4/3+1,
        // e.g. 13 for i = 9.
        cache.map = new LinkedCache(cache, i * 4 / 3 + 1);
        this.target = cache;
    }
}
