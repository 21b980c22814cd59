/*
 * Wraps one untyped value together with an integer kind and implements several unrelated callback
 * interfaces on top of it. These cover window-insets dispatch, search view show and hide
 * animations, content provider and thumbnail queries, a retried network request, JSON writing,
 * token-refresh backoff, varint and length-prefixed message writing, a favorites toggle and a
 * one-way binder call. Each method casts `value` to the type it needs. A method must therefore
 * only be called on an instance built with a value of that type, or the cast throws. The companion
 * keeps one lazily created, application-wide instance wrapping the sign-in store.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.RemoteException
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.io.IOException
import java.io.StringWriter
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.max

import net.velmezo.shoof.data.model.Favorite
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.helper.CheckButton

/**
 * Only `onApplyWindowInsets` and `toString` branch on `kind`; every other method trusts the
 * runtime type of `value` alone.
 */
class TypedHolder private constructor(@JvmField val kind: Int, @JvmField var value: Any?) :
    InsetsListener, ClientCall, ThumbnailSource, ProviderQuery, NodeFactory, PageScrollListener, PanelAnimator, WishToggleListener, OnFailureListener {

    /**
     * The starting value comes from `initialValue`, so kind 23 is the only kind the map methods
     * below can use.
     */
    constructor(i: Int) : this(i, initialValue(i))
    /**
     * The boolean is not stored, and `value` starts as null whatever kind is given.
     */
    constructor(i: Int, z: Boolean) : this(i, null)
    /**
     * The client may be null; `queryContent` and `close` both accept a null value.
     */
    constructor(uri: Uri, context: Context) : this(TYPE_CONTENT_PROVIDER_CLIENT, context.contentResolver.acquireUnstableContentProviderClient(uri))
    /**
     * Pointing the output back at this holder lets `writeMessage` hand `this` to the schema, so
     * the message body goes through the same output.
     */
    constructor(codedOutput: CodedOutput) : this(TYPE_CODED_OUTPUT, codedOutput) {
        codedOutput.output = this
    }
    /**
     * Builds a gauge-type `InstrumentSpec` for the given name, which `build` and `toString` read
     * later.
     */
    constructor(registry: MetricRegistry, s: String) : this(TYPE_INSTRUMENT, InstrumentSpec(s, InstrumentType.GAUGE, 2, registry))
    constructor(b: ByteSink) : this(TYPE_BYTE_SINK, b)

    /**
     * `prepare` runs on the store before the store becomes `value`.
     */
    constructor(context: Context) : this(TYPE_GOOGLE_API,
        SignInStore.getInstance(context).apply { prepare() }) {
        val store = value as SignInStore
        val account = store.getValue("defaultGoogleSignInAccount")
        // Options are only looked up when a default account name is stored.
        if (!TextUtils.isEmpty(account)) {
            val options = store.getValue(SignInStore.prefixedKey("googleSignInOptions", account))
            if (options != null) {
                // A parse failure is ignored, so a malformed stored entry never stops
                // construction.
                try { GoogleSignInOptions.c(options) } catch (er: OptionsParseException) { }
            }
        }
    }

    /**
     * Same as the primary constructor with the arguments swapped, so callers can pass the value
     * first.
     */
    constructor(value: Any?, kind: Int) : this(kind, value)

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        when (kind) {
            TYPE_SHEET_DIALOG -> {
                val dialog = value as SheetDialog
                // The previous callback is removed before a new one is made, so the behavior's
                // list never keeps a callback tied to old insets.
                val previous = dialog.edgeToEdgeCallback
                if (previous != null) {
                    dialog.behavior.x0.remove(previous)
                }
                dialog.edgeToEdgeCallback = EdgeToEdgeCallback(dialog.sheetContainer, insets)
                dialog.edgeToEdgeCallback!!.setWindow(dialog.window)
                val behavior = dialog.behavior
                val callback = dialog.edgeToEdgeCallback
                val x0 = behavior.x0
                // The check keeps the same callback from being registered twice.
                if (!x0.contains(callback)) {
                    x0.add(callback)
                }
                return insets
            }
            TYPE_COLLAPSING_TOOLBAR_LAYOUT -> {
                val collapsingToolbarLayout = value as CollapsingToolbarLayout
                // When the toolbar layout does not fit system windows it stores null, dropping any
                // insets it held.
                val lastInsets = if (collapsingToolbarLayout.fitsSystemWindows) insets else null
                // Layout is only requested when the stored insets actually change.
                if (!Objects.equals(collapsingToolbarLayout.c0, lastInsets)) {
                    collapsingToolbarLayout.c0 = lastInsets
                    collapsingToolbarLayout.requestLayout()
                }
                // The returned insets have system insets consumed, so views handled after this one
                // do not apply them again.
                return insets.impl.consumeSystemInsets()
            }
            else -> {
                val impl = insets.impl
                val layout = value as CoordinatorLayout
                // Everything below is skipped when the same insets arrive again, which avoids
                // repeated layout passes.
                if (!Objects.equals(layout.I, insets)) {
                    layout.I = insets
                    // For example, a top inset of 24 sets drawing on; a top inset of 0 with no
                    // background lets the layout skip drawing.
                    val drawTopInset = insets.topInset() > 0
                    layout.J = drawTopInset
                    layout.setWillNotDraw(!drawTopInset && layout.background == null)
                    // Consumed insets are not passed to any child.
                    if (!impl.isConsumed()) {
                        var childInsets = insets
                        val childCount = layout.childCount
                        for (index in 0 until childCount) {
                            val child = layout.getChildAt(index)
                            if (child.fitsSystemWindows) {
                                val behavior = (child.layoutParams as ChildLayoutParams).behavior
                                if (behavior != null) {
                                    // Each behaving child gets the insets the one before it left.
                                    childInsets = behavior.onApplyWindowInsets(layout, child, childInsets)
                                    // The loop stops at the first behavior that consumes the
                                    // insets, so later children are not offered them.
                                    if (childInsets.impl.isConsumed()) break
                                }
                            }
                        }
                    }
                    // Layout is requested even when no child behavior was called, because the
                    // stored insets changed.
                    layout.requestLayout()
                }
                return insets
            }
        }
    }

    /**
     * Page selection needs no handling here.
     */
    override fun onPageSelected(position: Int) { }
    override fun onPageScrollStateChanged(state: Int) { }

    /**
     * A null client, as left by a failed acquire, is skipped.
     */
    override fun close() {
        (value as ContentProviderClient?)?.release()
    }

    /**
     * Restores the resting look: alpha follows `visible`, clipping is cleared and all corner radii
     * go to zero, and the pending event is dropped only when hiding.
     */
    override fun setVisible(visible: Boolean) {
        val helper = value as SearchTransitionHelper
        val editText = helper.editText
        helper.setContentAlpha(if (visible) 1.0f else 0.0f)
        editText.alpha = 1.0f
        val searchBar = helper.searchBar
        if (searchBar != null) {
            searchBar.textView.alpha = 1.0f
        }
        editText.setClipBounds(null)
        val rootLayout = helper.clippableRoot
        rootLayout.a = null
        // Eight values, one x and one y radius for each of the four corners.
        rootLayout.b = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
        rootLayout.invalidate()
        if (!visible) {
            helper.transition.pendingEvent = null
        }
    }

    override fun onPageScrolled(position: Int, offset: Float) { }

    /**
     * The selection string is fixed, and `selectionArgs` fills its single placeholder. A missing
     * client or a `RemoteException` both give null instead of throwing.
     */
    override fun queryContent(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = value as ContentProviderClient? ?: return null
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            null
        }
    }

    /**
     * Every part runs in parallel in one set. Showing mostly uses 300 ms and hiding 250 ms, and
     * each part gets an interpolator chosen by direction.
     */
    override fun createAnimator(show: Boolean): AnimatorSet {
        val animatorSet = AnimatorSet()
        val helper = value as SearchTransitionHelper
        val editText = helper.editText
        val divider = helper.divider
        val searchView = helper.searchView
        val transition = helper.transition
        val menuToolbar = helper.menuToolbar
        // The toolbar button slide-in is only added when no back event is in progress.
        if (helper.backEvent == null) {
            animatorSet.playTogether(createHideAnimator(show))
        }

        val interpolator: TimeInterpolator = if (show) LerpUtils.linearInterpolator else LerpUtils.startInterpolator
        val ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f)
        ofFloat.duration = if (show) 300L else 250L
        ofFloat.startDelay = if (show) 100L else 0L
        ofFloat.interpolator = InterpolatorUtils.forDirection(show, interpolator)
        ofFloat.addUpdateListener(ViewUpdateListener.alpha(helper.scrim))
        val rootLayout = helper.clippableRoot
        // Without stored bounds, the search view's own frame is used as the start.
        val startBounds = transition.startBounds ?: Rect(searchView.left, searchView.top, searchView.right, searchView.bottom)
        val endBounds = transition.endBounds ?: ViewGeometry.boundsIn(rootLayout, helper.searchBar)
        val rect = Rect(endBounds)
        val cornerSize = helper.searchBar.cornerSize
        val startCornerRadius = rootLayout.cornerRadii
        val endCornerRadius = transition.getCornerRadii()
        // The per-element maximum of the two radius arrays, so corners never become sharper than
        // either end during the morph.
        val maxCornerRadius = floatArrayOf(
            max(startCornerRadius[0], endCornerRadius[0]), max(startCornerRadius[1], endCornerRadius[1]),
            max(startCornerRadius[2], endCornerRadius[2]), max(startCornerRadius[3], endCornerRadius[3]),
            max(startCornerRadius[4], endCornerRadius[4]), max(startCornerRadius[5], endCornerRadius[5]),
            max(startCornerRadius[6], endCornerRadius[6]), max(startCornerRadius[7], endCornerRadius[7])
        )
        // Animates from the bar's bounds to the start bounds, with `rect` reused by the evaluator
        // and the corner listener on each frame.
        val ofObject = ValueAnimator.ofObject(BoundsEvaluator(rect), endBounds, startBounds)
        ofObject.addUpdateListener(CornerRadiusUpdateListener(this, cornerSize, maxCornerRadius, rect))
        ofObject.duration = if (show) 300L else 250L
        ofObject.interpolator = InterpolatorUtils.forDirection(show, LerpUtils.startInterpolator)

        val contentFadeAnimator = helper.createContentFadeAnimator(show)

        val set = AnimatorSet()
        // The divider and content fade lasts 150 ms after a 75 ms delay when showing, and 83 ms
        // with no delay when hiding.
        val duration = ValueAnimator.ofFloat(0.0f, 1.0f)
        duration.setDuration(if (show) 150L else 83L)
        duration.setStartDelay(if (show) 75L else 0L)
        duration.setInterpolator(InterpolatorUtils.forDirection(show, LerpUtils.linearInterpolator))
        val contentContainer = helper.contentContainer
        duration.addUpdateListener(ViewUpdateListener.alpha(divider, contentContainer))
        // Starts at a fraction of the content height; for example, a height of 400 gives about 10
        // px before sliding to 0.
        val duration2 = ValueAnimator.ofFloat(contentContainer.getHeight() * 0.050000012f / 2.0f, 0.0f)
        duration2.setDuration(if (show) 300L else 250L)
        duration2.setInterpolator(InterpolatorUtils.forDirection(show, LerpUtils.startInterpolator))
        duration2.addUpdateListener(ViewUpdateListener.translationY(divider))
        // The content scales from 95% to full size alongside the fade.
        val duration3 = ValueAnimator.ofFloat(0.95f, 1.0f)
        duration3.setDuration(if (show) 300L else 250L)
        duration3.setInterpolator(InterpolatorUtils.forDirection(show, LerpUtils.startInterpolator))
        val scaledViews = arrayOf<View>(contentContainer)
        duration3.addUpdateListener(ViewUpdateListener(ViewPropertySetter(9), scaledViews))
        set.playTogether(duration, duration2, duration3)

        val headerContainer = helper.headerContainer
        val createRevealAnimator = createRevealAnimator(show, headerContainer, computeEndOffset(headerContainer), computeVerticalOffset())
        // Adjusted by the difference in end padding; for example, an end offset of 40 with bar
        // padding 16 and toolbar padding 8 gives 32.
        val startOffset = computeEndOffset(menuToolbar) - (helper.searchBar.getPaddingEnd() - menuToolbar.getPaddingEnd())
        val createRevealAnimator2 = createRevealAnimator(show, menuToolbar, startOffset, computeVerticalOffset())
        val duration4 = ValueAnimator.ofFloat(0.0f, 1.0f)
        duration4.setDuration(if (show) 300L else 250L)
        duration4.setInterpolator(InterpolatorUtils.forDirection(show, LerpUtils.startInterpolator))
        // The menu alpha listener is attached only when `searchView.S` is true.
        if (searchView.S) {
            val menuView = ColorMatrices.getActionMenuView(menuToolbar)
            val toolbarMenuView = ColorMatrices.getActionMenuView(helper.toolbar)
            duration4.addUpdateListener(MenuAlphaListener(menuView, toolbarMenuView))
        }

        val createPlaceholderAnimator = createPlaceholderAnimator(editText, show)
        val createPlaceholderAnimator2 = createPlaceholderAnimator(helper.prefixView, show)

        val set3 = AnimatorSet()
        // The two checks below are exclusive: with a bar present, differing text adds the text
        // transition, and equal text adds the width animation instead.
        if (helper.searchBar != null && !TextUtils.equals(editText.getText(), helper.searchBar.getText())) {
            val duration5 = ValueAnimator.ofFloat(0.0f, 1.0f)
            duration5.addUpdateListener(TextTransitionListener(this, 10))
            set3.playTogether(duration5)
        }

        if (helper.searchBar != null && TextUtils.equals(editText.getText(), helper.searchBar.getText())) {
            val rect2 = Rect(0, 0, editText.getWidth(), editText.getHeight())
            val duration5 = ValueAnimator.ofInt(helper.searchBar.textView.getWidth(), editText.getWidth())
            duration5.addUpdateListener(BoundsUpdateListener(2, this, rect2))
            set3.playTogether(duration5)
        }

        set3.setDuration(if (show) 300L else 250L)
        set3.setInterpolator(InterpolatorUtils.forDirection(show, LerpUtils.linearInterpolator))
        // All parts start together, so the longest of them sets the total length.
        animatorSet.playTogether(ofFloat, ofObject, contentFadeAnimator, set, createRevealAnimator, createRevealAnimator2, duration4, createPlaceholderAnimator, createPlaceholderAnimator2, set3)
        return animatorSet
    }

    override fun reset() {
        // The hide animator is started directly and not returned, so nothing can cancel it through
        // this call.
        createHideAnimator(false).start()
    }

    /**
     * Returns a new empty list on each call.
     */
    override fun getChildViews(show: Boolean): List<View> = ArrayList()

    // Retries while offline, on failure or on a 5xx status, with exponential backoff, until attempt 4.
    suspend fun requestWithRetry(provider: ExecutorProvider, attempt: Int): FetchResult {
        if (attempt > 0) {
            // Attempt n waits 5000 × (1 + 2^(n−1) × random) ms; for example, attempt 1 waits 5 to
            // 10 s and attempt 3 waits 5 to 25 s. Attempt 0 runs at once.
            DelayHelper.delay(((1.0 + (Math.pow(2.0, (attempt - 1).toDouble()) * Math.random())) * 5000.0).toLong())
        }
        val monitor = (value as DispatchingWrapper).target as NetworkMonitor
        // With no active network no request is made, and the call goes straight to the next
        // attempt or gives up.
        if (monitor.getActiveNetwork() == null) {
            val offline = FetchResult(null, null, attempt, 3)
            return if (attempt < 4) requestWithRetry(provider, attempt + 1) else offline
        }
        return try {
            val response = ColorResolver.withContext(DefaultSettings.defaultPolicy, RequestBlock(4, null, provider)) as HttpResponse
            val code = response.status.code
            // Any status outside 500 to 599, such as 404, is returned at once without retrying.
            if (500 > code || code >= 600) {
                FetchResult(response, null, attempt, 6)
            } else {
                val serverError = FetchResult(response, null, attempt, 6)
                if (attempt < 4) requestWithRetry(provider, attempt + 1) else serverError
            }
        } catch (e: Exception) {
            val failure = FetchResult(null, e, attempt, 5)
            if (attempt < 4) requestWithRetry(provider, attempt + 1) else failure
        }
    }

    /**
     * The menu is always cleared first, so re-inflating the bar's menu resource cannot duplicate
     * items.
     */
    override fun dismiss() {
        val helper = value as SearchTransitionHelper
        val menuToolbar = helper.menuToolbar
        val menu = menuToolbar.getMenu()
        if (menu != null) {
            menu.clear()
        }
        if (helper.hasMenu()) {
            menuToolbar.m(helper.searchBar.getMenuResId())
            SearchTransitionHelper.prepareMenu(menuToolbar)
            menuToolbar.setVisibility(View.VISIBLE)
        } else {
            menuToolbar.setVisibility(View.GONE)
        }
    }

    override fun queryThumbnail(uri: Uri): Cursor? {
        val resolver = value as ContentResolver
        val strArr = arrayOf<String?>(uri.getLastPathSegment())
        // The image id is the last segment of the given URI; only the `_data` column is returned.
        return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND image_id = ?", strArr, null)
    }

    override fun setSelected(selected: Boolean) {
        (value as SearchTransitionHelper).setContentAlpha(if (selected) 0.0f else 1.0f)
    }

    /**
     * Writes `obj` with the indentation, null handling, HTML-safety and leniency from the wrapped
     * settings.
     */
    fun toJson(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            val settings = value as JsonSettings
            val output = JsonOutput(stringWriter,
                settings.indent, settings.serializeNulls,
                settings.htmlSafe, settings.lenient)
            output.writeValue(obj)
            output.finish()
            output.writer.flush()
        } catch (e: IOException) { }
        return stringWriter.toString()
    }

    override fun onFailure(e: Exception) {
        // Other failure types are ignored and schedule nothing.
        if (e is TokenRefreshException) {
            val logger = TokenRefresher.logger
            logger.log("Failure to refresh token; scheduling refresh after failure")
            val refresher = (value as RefreshScheduler).refresher as TokenRefresher
            // Doubles the delay up to 960 seconds; any other value starts over at 30 seconds.
            refresher.delaySeconds = when (refresher.delaySeconds.toInt()) {
                30, 60, 120, 240, 480 -> refresher.delaySeconds * 2L
                960 -> 960L
                else -> 30L
            }
            // For example, a 60-second delay sets the next refresh to the current time plus 60000
            // ms, and the same delay is posted to the handler.
            refresher.nextRefreshAt = (refresher.delaySeconds * 1000L) + System.currentTimeMillis()
            logger.log(MessageBuilder.withPrefix(refresher.nextRefreshAt, "Scheduling refresh for "))
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L)
        }
    }

    /**
     * For each of the toolbar's navigation button and action menu view that exists, it slides the
     * view from its offset against the matching view on the bar back to 0, both across and down.
     */
    fun createHideAnimator(show: Boolean): AnimatorSet {
        val set = AnimatorSet()
        val helper = value as SearchTransitionHelper
        val toolbar = helper.toolbar
        val button = ColorMatrices.getNavigationButton(toolbar)
        if (button != null) {
            val barButton = ColorMatrices.getNavigationButton(helper.searchBar)
            val duration = ValueAnimator.ofFloat(helper.getHorizontalOffset(barButton, button).toFloat(), 0.0f)
            val buttonViews = arrayOf<View>(button)
            duration.addUpdateListener(ViewUpdateListener(ViewPropertySetter(7), buttonViews))
            val ofFloat = ValueAnimator.ofFloat(computeVerticalOffset().toFloat(), 0.0f)
            ofFloat.addUpdateListener(ViewUpdateListener.translationY(button))
            set.playTogether(duration, ofFloat)
        }
        val menuView = ColorMatrices.getActionMenuView(toolbar)
        if (menuView != null) {
            val barMenuView = ColorMatrices.getActionMenuView(helper.searchBar)
            val duration2 = ValueAnimator.ofFloat(helper.getHorizontalOffset(barMenuView, menuView).toFloat(), 0.0f)
            val menuViews = arrayOf<View>(menuView)
            duration2.addUpdateListener(ViewUpdateListener(ViewPropertySetter(7), menuViews))
            val ofFloat2 = ValueAnimator.ofFloat(computeVerticalOffset().toFloat(), 0.0f)
            ofFloat2.addUpdateListener(ViewUpdateListener.translationY(menuView))
            set.playTogether(duration2, ofFloat2)
        }
        // The duration and interpolator are set on the whole set, so they override those of every
        // child animator.
        set.setDuration(if (show) 300L else 250L)
        set.setInterpolator(InterpolatorUtils.forDirection(show, LerpUtils.startInterpolator))
        return set
    }

    override fun onWishToggled(detail: Video, isFromUser: Boolean, wishButton: CompoundButton, checkButton: CheckButton) {
        val programDetailFragment = value as ProgramDetailFragment
        val token = SessionPrefs.getToken()
        // Without a session token, the button is reverted to its state before the user's tap, a
        // login screen opens, and no update is sent.
        if (token.isNullOrEmpty()) {
            wishButton.isChecked = !isFromUser
            programDetailFragment.openLogin()
        } else {
            if (wishButton.isChecked) {
                checkButton.setCheckState(true)
            } else {
                checkButton.setCheckState(false)
            }
            // Any favorite update still in flight is cancelled first, so only the latest toggle
            // reaches the view model.
            programDetailFragment.videoViewModel.callBackUserFavorite?.cancel(null)
            programDetailFragment.videoViewModel.userFavoriteUpdate(Favorite(detail.id, SessionPrefs.getUserId(), wished = isFromUser))
            // The local item is marked only after the update is sent, using the same flag.
            detail.wished = isFromUser
        }
    }

    /**
     * Horizontal distance from the bar's end to the search view's end. In LTR, a bar width of 300,
     * start 16, margin 8 and search view width 360 give −36; in RTL it is start minus margin.
     */
    fun computeEndOffset(view: View): Int {
        val marginEnd = (view.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
        val helper = value as SearchTransitionHelper
        val start = helper.getViewStart(helper.searchBar)
        return if (ViewGeometry.isRtl(helper.searchBar)) start - marginEnd
        else helper.searchBar.getWidth() + start + marginEnd - helper.searchView.getWidth()
    }

    /**
     * Distance between the bar's vertical centre and the toolbar container's centre; for example,
     * container top 0 and height 56 against bar top 8 and height 48 give 24 + 8 − 28 = 4.
     */
    fun computeVerticalOffset(): Int {
        val helper = value as SearchTransitionHelper
        val container = helper.toolbarContainer
        val containerCenter = container.getHeight() / 2 + container.getTop()
        val barTop = helper.getViewTop(helper.searchBar)
        return helper.searchBar.getHeight() / 2 + barTop - containerCenter
    }

    override fun toString(): String = when (kind) {
        // Only instrument holders get a custom description; every other kind uses the default
        // object string.
        TYPE_INSTRUMENT -> (value as InstrumentSpec).describe(javaClass.simpleName)
        else -> super.toString()
    }

    fun createPlaceholderAnimator(view: View, show: Boolean): AnimatorSet {
        val helper = value as SearchTransitionHelper
        var placeholder = helper.searchBar.getPlaceholderTextView()
        // The placeholder view is only used when hiding and it holds text; otherwise the bar's
        // text view is the reference.
        if (TextUtils.isEmpty(placeholder.text) || show) {
            placeholder = helper.searchBar.textView
        }
        val offset = helper.getViewStart(placeholder) - helper.getViewStart(view)
        // In RTL the width difference is added, so the end edges line up instead of the start
        // edges.
        return createRevealAnimator(show, view, if (ViewGeometry.isRtl(helper.searchBar)) offset + (placeholder.width - view.width) else offset, computeVerticalOffset())
    }

    // --- Map business methods ---
    fun removeEntry(id: TransitionValue): TransitionEntry? = (value as LinkedHashMap<TransitionValue, TransitionEntry>).remove(id)

    fun removeMatching(name: String): List<TransitionEntry> {
        val map = value as LinkedHashMap<TransitionValue, TransitionEntry>
        // `filterKeys` builds a new map, so removing keys from the original afterwards never
        // changes the collection being iterated.
        val filtered = map.filterKeys { it.key == name }
        filtered.keys.forEach { map.remove(it) }
        // Removed entries come back in the order they were inserted.
        return filtered.values.toList()
    }

    // --- RecyclerView business methods ---
    fun removeChildAt(index: Int) {
        val recyclerView = value as RecyclerView
        // When a child exists at the index it goes through `recyclerView.r` and has its animation
        // cleared before removal; the removal itself runs either way.
        val child = recyclerView.getChildAt(index)
        if (child != null) {
            recyclerView.r(child)
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    // --- LinkedHashMap business methods ---
    fun getOrCreate(id: TransitionValue): TransitionEntry = (value as LinkedHashMap<TransitionValue, TransitionEntry>).getOrPut(id) { TransitionEntry(id) }

    // --- ByteSink business methods ---
    // Varints: seven bits per byte, the high bit set on every byte but the last.
    fun writeVarint32(input: Int) {
        val b = value as ByteSink
        var v = input
        while (true) {
            // For example, 300 is written as 0xAC then 0x02. A negative int is shifted without
            // sign, so it always takes five bytes.
            if ((v and 0x7f.inv()) == 0) {
                b.writeByte(v); return
            } else {
                b.writeByte((v and 0x7f) or 0x80); v = v ushr 7
            }
        }
    }

    /**
     * The 64-bit form works the same way; any negative value takes ten bytes.
     */
    fun writeVarint64(input: Long) {
        var v = input
        val b = value as ByteSink
        while (true) {
            if ((v and 0x7fL.inv()) == 0L) {
                b.writeByte(v.toInt()); return
            } else {
                b.writeByte((v and 0x7f.toLong()).toInt() or 0x80); v = v ushr 7
            }
        }
    }

    // --- SignInStore business method ---
    @Synchronized
    fun clearPrefs() {
        val store = value as SignInStore
        val lock = store.lock
        lock.lock()
        try {
            // `apply` writes to disk asynchronously, so the lock only covers the in-memory clear.
            store.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    // --- CodedOutput business methods ---
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, message: Any?, schema: MessageSchema) {
        val codedOutput = value as CodedOutput
        val protoMessage = message as ProtoMessage
        // The tag joins the field number with wire type 2 (length-delimited); for example, field 3
        // gives 26. The byte length comes next, then the body.
        codedOutput.writeUInt32NoTag((fieldNumber shl 3) or 2)
        codedOutput.writeUInt32NoTag(protoMessage.getSerializedSize(schema))
        // The body is written through this holder, which the constructor linked to the same
        // output.
        schema.writeTo(protoMessage, this)
    }

    fun write(block: ByteBlock) {
        (value as ByteSink).write(block)
    }

    // --- InstrumentSpec business method ---
    override fun build(): NavigationNode {
        val spec = value as InstrumentSpec
        // The node takes the spec's registry, name, description, unit and options.
        return MultiTypeWrapper(spec.registry, spec.name, spec.description, spec.unit, spec.options)
    }

    override fun accept(t1: Any, t2: Any) {
        @Suppress("UNCHECKED_CAST")
        val task = t2 as TaskCompletionSource<Any?>
        val service = (t1 as ServiceClient).service as ServiceProxy
        val request = value as ServiceRequest
        val parcel = Parcel.obtain()
        // The parcel holds the interface token, a 1 before the request, then the request itself.
        parcel.writeInterfaceToken(service.descriptor)
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        try {
            // Flag 1 is `IBinder.FLAG_ONEWAY`, so no reply parcel is passed.
            service.remote.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even when the transaction throws.
            parcel.recycle()
        }
        // The task completes only when `transact` returned; a thrown exception leaves it unset.
        task.setResult(null)
    }

    companion object {
        // Kinds
        private const val TYPE_GOOGLE_API = 0
        private const val TYPE_SHEET_DIALOG = 4
        private const val TYPE_COLLAPSING_TOOLBAR_LAYOUT = 6
        private const val TYPE_CONTENT_PROVIDER_CLIENT = 10
        private const val TYPE_BYTE_SINK = 18
        private const val TYPE_INSTRUMENT = 21
        private const val TYPE_CODED_OUTPUT = 28

        /**
         * Kinds 9 and 17 get maps usable from several threads, kind 23 the insertion-ordered map
         * used by the map methods, and all others an empty `AtomicReference`.
         */
        private fun initialValue(i: Int): Any? = when (i) {
            9 -> ConcurrentHashMap<Any, Any>(16)
            17 -> Collections.synchronizedMap(HashMap<Any?, Any?>())
            23 -> LinkedHashMap<TransitionValue, TransitionEntry>()
            else -> AtomicReference<Any?>(null)
        }

        @JvmStatic
        fun checkEmpty(list: List<*>) {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw IterationErrors.unexpectedElement(iterator)
            }
        }

        @JvmStatic
        fun createRevealAnimator(show: Boolean, view: View, offsetX: Int, offsetY: Int): AnimatorSet {
            val ofFloat = ValueAnimator.ofFloat(offsetX.toFloat(), 0.0f)
            val views = arrayOf<View>(view)
            ofFloat.addUpdateListener(ViewUpdateListener(ViewPropertySetter(7), views))
            val ofFloat2 = ValueAnimator.ofFloat(offsetY.toFloat(), 0.0f)
            ofFloat2.addUpdateListener(ViewUpdateListener.translationY(view))
            val set = AnimatorSet()
            set.playTogether(ofFloat, ofFloat2)
            set.setDuration(if (show) 300L else 250L)
            set.setInterpolator(InterpolatorUtils.forDirection(show, LerpUtils.startInterpolator))
            return set
        }

        @JvmField
        val DATA_PROJECTION = arrayOf("_data")

        @JvmField
        var instance: TypedHolder? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TypedHolder = getAppInstance(context.applicationContext)

        @JvmStatic
        @Synchronized
        fun getAppInstance(context: Context): TypedHolder {
            // Both methods lock the companion, and the nested call re-enters the same lock, so
            // only one instance is created.
            val currentInstance = instance
            if (currentInstance != null) return currentInstance
            return TypedHolder(context).also { instance = it }
        }
    }
}
