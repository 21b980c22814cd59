/*
 * Groups many unrelated callbacks in one class: a kind code chosen by the constructor selects a
 * role, and the single untyped target field holds that role's object, which each method casts back
 * to the type it expects. Calling a method whose cast does not match the stored target throws
 * ClassCastException, so each holder must only be used through the interfaces that fit how it was
 * built. The largest group animates a search bar expanding into a search view, using a
 * SearchTransitionHost target, with animators and springs built by methods that call one another.
 * Other roles cover paging load states, guarded by a lock on the holder, a state cell updated by
 * compare-and-set, and a rewindable buffered stream. The rest cover WebView message bridging and
 * reflective window-layout listener registration.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.search.SearchBar
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger
import net.velmezo.shoof.R
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

/**
 * Every interface method below reads target and casts it, so only the methods that match the
 * constructed kind can be used on a given instance.
 */
open class TaggedHolder : WebMessageListenerBoundaryInterface, Resettable, OutcomeCallback, StreamRewinder,
    ActivityResultReceiver, FlingTarget, MenuCallback, TypefaceListener, SearchTransition {
    /**
     * Set exactly once by each constructor; in this class it is read back only by toString, which
     * treats kind 23 specially.
     */
    @JvmField
    val kind: Int

    /**
     * The role object every method casts to its own type; the first constructor leaves it null for
     * kind 23.
     */
    @JvmField
    var target: Any? = null

    // Picks the backing object for the given kind.
    constructor(kind: Int) {
        // The kind is stored before the switch, so a kind with no case of its own still keeps its
        // value and falls into the else branch.
        this.kind = kind
        when (kind) {
            3 -> {
                // On API 26 and later the provider variant built for that level is used; both
                // variants receive this holder.
                target = if (Build.VERSION.SDK_INT >= 26) NodeProviderApi26(this) else NodeProviderBase(this)
            }
            // A counter that starts at zero for kind 6.
            6 -> target = AtomicInteger(0)
            // Starts in the uninitialized state; onBackPress and peekState later read and replace
            // this cell.
            12 -> target = StateFlows.create(UninitializedState.INSTANCE)
            17 -> target = LoadStateHolder(this)
            // The set holds its members only weakly, so members drop out once they are garbage
            // collected and no removal call is needed.
            20 -> target = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
            // Kind 23 keeps target null until a caller assigns it; toString then prints it as an
            // observable property value.
            23 -> {
            }
            29 -> target = ObserverRegistry(this)
            else -> {
                // Every kind without a case of its own, including 0, ends up with a composite info
                // source as its target.
                val registry = SchemaRegistry.INSTANCE
                var sg: InfoSource
                try {
                    // Looks up the descriptor-based factory singleton by reflection; any failure,
                    // such as a missing class, falls back to EMPTY_FACTORY instead of failing
                    // construction.
                    sg = Class.forName(
                        "androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory"
                    ).getDeclaredMethod("getInstance").invoke(null) as InfoSource
                } catch (e: Exception) {
                    sg = EMPTY_FACTORY
                }
                // The default factory is placed ahead of the reflectively found one in the
                // composite's source array.
                val sgArr: Array<InfoSource> = arrayOf(InfoFactory.DEFAULT, sg)
                val composite = CompositeInfoSource()
                composite.sources = sgArr
                val charset: Charset = ProtoEncoding.CHARSET
                target = composite
            }
        }
    }

    /**
     * Kind 4 stores the attached source as is.
     */
    constructor(source: AttachedSource) {
        this.kind = 4
        this.target = source
    }

    /**
     * Kind 2 builds a keyset holder; context, keysetName and prefFileName are read from the
     * builder and cast to their expected types.
     */
    constructor(yd: KeysetBuilder) {
        kind = 2
        val context = yd.context as Context
        val keysetName = yd.keysetName as String?
        val str = yd.prefFileName as String?
        if (keysetName == null) {
            // A null keyset name is reported and then turned into a NullPointerException, so
            // construction stops before any preferences are touched.
            Errors.nullValue("keysetName cannot be null")
            throw NullPointerException()
        }
        // With no preference file name the default shared preferences are used; otherwise a
        // private file with that name is opened.
        val applicationContext = context.applicationContext
        (if (str == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
        } else {
            applicationContext.getSharedPreferences(str, Context.MODE_PRIVATE)
        }).edit()
        // The builder's manager becomes the target that getKeysetHandle reads from.
        target = yd.manager as KeysetStore
    }

    /**
     * Kind 18 wraps the input in a pooled buffered stream that can be rewound.
     */
    constructor(inputStream: InputStream, pool: ByteArrayPool) {
        kind = 18
        val b = BufferedStream(inputStream, pool)
        target = b
        // The read limit is 5,242,880 bytes (5 × 1024 × 1024), which bounds how far resetAndGet
        // can rewind after reads.
        b.mark(5242880)
    }

    constructor(paths: SettingsPaths) {
        kind = 8
        // Kind 8 points at a settings JSON file inside the data directory; only the File path is
        // built here, and nothing is read or created.
        target = File(paths.dataDir as File, "com.crashlytics.settings.json")
    }

    constructor(classLoader: ClassLoader) {
        // Kind 10 keeps a class loader that addLayoutListener uses to load the Consumer interface
        // and build its proxy.
        kind = 10
        target = classLoader
    }

    /**
     * Kind 25 stores an entry buffer, which may be null, used by applyLimit, getSizeBytes and
     * getEntry.
     */
    constructor(buffer: EntryBuffer?) {
        kind = 25
        ArrayList<Any?>()
        this.target = buffer
    }

    /**
     * Generic form used for roles that have no constructor of their own, such as search transition
     * hosts, recycler views and compat delegates; the caller supplies both values.
     */
    constructor(obj: Any?, kind: Int) {
        this.kind = kind
        target = obj
    }

    constructor(textView: TextView) {
        // Kind 14 wraps the text view in a helper object.
        kind = 14
        target = TextViewHelper(textView)
    }

    /**
     * Accepts no command; it always returns false whatever the arguments.
     */
    fun handleCommand(so: Int, returnValue: Int, args: Bundle?): Boolean {
        return false
    }

    /**
     * Resolves the load state holder through the owner's states object, then updates it while
     * holding that holder's lock, so it cannot interleave with resetLoad.
     */
    fun dispatchLoadResult(loadResult: LoadResult) {
        val states = (target as LoadStateOwner).states
        val bVar = states.target as LoadStateHolder
        // Only success results are recorded as lastSuccess; failures still go through the applier
        // but leave the previous success in place.
        val result = loadResult as? SuccessResult
        // The applier receives the prepend tracker first and the append tracker second.
        val lx: StatePairAction = ResultApplier(loadResult, 1)
        synchronized(bVar.lock as StateLock) {
            if (result != null) {
                bVar.lastSuccess = result
            }
            lx.invoke(bVar.prepend as LoadStateTracker, bVar.append as LoadStateTracker)
        }
    }

    fun applyLimit(number: Int) {
        (target as EntryBuffer).trimTo(number)
    }

    /**
     * Runs the collect block inside a new scope and ends normally when the block aborts on behalf
     * of this holder.
     */
    suspend fun runSuspended(flowCollector: ValueCollector) {
        try {
            ScopeBuilders.withScope(CollectBlock(this, flowCollector, null, 26))
        } catch (e: AbortException) {
            // Only the abort raised for this collector is swallowed.
            if (e.owner !== this) {
                throw e
            }
        }
    }

    // Replaces the current state unless it is final or already at a newer version.
    fun onBackPress(isBackGestureInProgress: StoreState) {
        // Compare-and-set retry loop: each pass reads the cell, decides the value to write, and
        // repeats only if another writer changed the cell in between.
        val operationImplData2 = target as MutableStateCell
        var current: Any?
        var operationImplData1: StoreState
        do {
            current = operationImplData2.getValue()
            operationImplData1 = current as StoreState
            // A failed read or the uninitialized state is always replaced, whatever the incoming
            // version.
            if (operationImplData1 !is ReadFailedState && operationImplData1 != UninitializedState.INSTANCE) {
                if (operationImplData1 !is DataState) {
                    if (operationImplData1 is FinalState) {
                        // In a do-while, continue jumps to the condition while the candidate still
                        // equals current, so the same object is written back and the state stays
                        // final.
                        continue
                    }
                    // An unsupported state is reported as an illegal state and the method returns
                    // without writing.
                    if (operationImplData1 is UnsupportedState) {
                        Errors.illegalState(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                        return
                    }
                    // Any other state subtype ends in the no-match error without a write.
                    BranchErrors.noMatch()
                    return
                }
                // Example: stored version 4 with incoming version 4 or lower keeps the stored
                // data; an incoming version of 5 replaces it.
                if (isBackGestureInProgress.version <= operationImplData1.version) {
                    continue
                }
            }
            operationImplData1 = isBackGestureInProgress
        } while (!operationImplData2.compareAndSet(current, operationImplData1))
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun getKeysetHandle(): KeysetSnapshot {
        // Synchronized on this holder, so concurrent callers reach the keyset store one at a time.
        return (target as KeysetStore).currentHandle()
    }

    /**
     * The first check that holds picks which recycler field is negated; when neither check holds,
     * zero is returned directly.
     */
    override fun getVerticalOffset(): Float {
        val recyclerView = target as RecyclerView
        val f = if (recyclerView.I.f()) {
            recyclerView.x0
        } else if (!recyclerView.I.e()) {
            return 0.0f
        } else {
            recyclerView.w0
        }
        return -f
    }

    /**
     * Only the root menu is forwarded, and only when the delegate has an action bar, a window
     * callback and has not been destroyed; the method returns true in every case.
     */
    override fun onPanelOpened(panel: MenuModel): Boolean {
        val delegate = target as CompatDelegate
        if (panel === panel.getRootMenu() && delegate.hasActionBar) {
            val callback: Window.Callback? = delegate.window.callback
            if (callback != null && !delegate.isDestroyed) {
                callback.onMenuOpened(108, panel)
            }
        }
        return true
    }

    override fun flushPending() {
        (target as RecyclerView).q0()
    }

    /**
     * Resumes with a failure only while the continuation is incomplete, so a late or repeated
     * result is ignored.
     */
    override fun resumeWithValue(value: Any?) {
        // The cast requires the value to be a CallbackException.
        val error = value as CallbackException
        @Suppress("UNCHECKED_CAST")
        val obj = target as PendingContinuation<Unit>
        if (obj.getState() is IncompleteState) {
            obj.resumeWith(Result.failure(error))
        }
    }

    /**
     * Finds the first panel whose menu is the root menu; for a submenu that panel is notified with
     * the root menu and always fully closed.
     */
    override fun onMenuStateChanged(panel: MenuModel, closeAll: Boolean) {
        val delegate = target as CompatDelegate
        val rootMenu = panel.getRootMenu()
        val isSubMenu = rootMenu !== panel
        val menu = if (isSubMenu) rootMenu else panel
        var firstOpenPanel: PanelState? = null
        val panelStateArray = delegate.panels
        // A null panels array is treated as empty, so nothing is closed.
        val length = panelStateArray?.size ?: 0
        for (i in 0 until length) {
            val panelState = panelStateArray!![i]
            if (panelState != null && panelState.menu === menu) {
                firstOpenPanel = panelState
                break
            }
        }
        if (firstOpenPanel != null) {
            if (isSubMenu) {
                delegate.notifyPanelClosed(firstOpenPanel.featureId, firstOpenPanel, rootMenu)
                delegate.closePanel(firstOpenPanel, true)
                return
            }
            // For a root menu the caller's closeAll flag decides how far the panel closes.
            delegate.closePanel(firstOpenPanel, closeAll)
        }
    }

    override fun resetStream() {
        (target as BufferedStream).release()
    }

    /**
     * Shows or hides the content and scrim at full or zero alpha; hiding also makes the search bar
     * visible again.
     */
    override fun setVisible(visible: Boolean) {
        val host = target as SearchTransitionHost
        val scrim = host.scrimView
        if (visible) {
            host.setContentAlpha(1.0f)
            scrim.setAlpha(1.0f)
        } else {
            host.setContentAlpha(0.0f)
            scrim.setAlpha(0.0f)
            host.searchBar.setVisibility(0)
        }
        // In both branches the dummy toolbar becomes INVISIBLE and the query text returns to
        // WRAP_CONTENT width.
        host.dummyToolbar.setVisibility(4)
        val view = host.queryText
        val layoutParams = view.layoutParams
        layoutParams.width = -2
        view.layoutParams = layoutParams
    }

    /**
     * Rewinds to the mark set in the constructor and returns the same stream object, not a copy.
     */
    override fun resetAndGet(): Any {
        val stream = target as BufferedStream
        stream.reset()
        return stream
    }

    /**
     * Takes the oldest launched request off the queue; if no fragment matches its who value, the
     * result is dropped, because the request is already removed.
     */
    override fun onCallbackResult(result: Any?) {
        val cb = result as ActivityOutcome
        val obj = target as FragmentHost
        val request = obj.launchedRequests.pollFirst() as LaunchRequest?
        if (request != null) {
            val who = request.who
            val requestCode = request.requestCode
            val fragment: HostedFragment? = obj.store.findFragmentByWho(who)
            if (fragment != null) {
                fragment.onActivityResult(requestCode, cb.resultCode, cb.data)
                return
            }
        }
    }

    /**
     * Builds one set for the expand (z true) or collapse transition; forward progress animators
     * run from 0 to 1 and reverse ones from 1 to 0.
     */
    override fun createAnimator(z: Boolean): AnimatorSet {
        val animatorSet = AnimatorSet()
        val t = createProgressAnimator(z)
        val host = target as SearchTransitionHost
        val labelView = host.labelView
        val delay = host.delayMs
        val hideInterpolator: TimeInterpolator = host.hideInterpolator
        val showInterpolator: TimeInterpolator = host.showInterpolator
        val durationMs = host.durationMs

        with(t) {
            setDuration(durationMs.toLong())
            // This animator and the scrim animator use opposite delays: with a 50 ms delay,
            // expanding starts this one at 0 ms and the scrim at 50 ms, and collapsing swaps them.
            startDelay = if (z) 0L else delay.toLong()
            interpolator = if (z) showInterpolator else hideInterpolator
            addUpdateListener(TransitionUpdateListener(this@TaggedHolder, 1))
        }
        val t3 = createProgressAnimator(z)
        with(t3) {
            setDuration(durationMs.toLong())
            startDelay = if (z) delay.toLong() else 0L
            interpolator = if (z) hideInterpolator else showInterpolator
            addUpdateListener(ViewUpdateListener.alphaOf(host.scrimView))
        }
        val t4 = createProgressAnimator(z)
        with(t4) {
            setDuration(durationMs.toLong())
            interpolator = if (z) showInterpolator else hideInterpolator
            addUpdateListener(TransitionUpdateListener(this@TaggedHolder, 0))
        }

        // The width animator runs between the search bar text width and the label width, from the
        // bar's text when expanding and from the label when collapsing.
        val fromView: View = if (z) host.searchBar.textView else labelView
        val toView: View = if (!z) host.searchBar.textView else labelView
        val ofInt: ValueAnimator = ValueAnimator.ofInt(fromView.width, toView.width)
        with(ofInt) {
            setDuration(durationMs.toLong())
            interpolator = if (z) showInterpolator else hideInterpolator
            addUpdateListener(TransitionUpdateListener(this@TaggedHolder, 2))
        }
        val contentAnimator = host.createContentAnimator(z)

        val animatorSet2 = AnimatorSet()
        // Sibling view animations are only built when the search bar sits in an app bar; otherwise
        // the nested set stays empty.
        val appBarLayout = host.searchBar.appBarLayoutParentIfExists
        val searchBar: SearchBar? = host.searchBar
        if (searchBar != null && appBarLayout != null) {
            val startSiblingViewId = searchBar.startSiblingViewId
            val startView: View?
            if (startSiblingViewId != -1) {
                startView = appBarLayout.findViewById<View>(startSiblingViewId)
            } else {
                val viewParent: ViewParent? = host.searchBar.parent
                startView = if (viewParent !is Toolbar) {
                    null
                } else {
                    ToolbarViews.navigationView(viewParent)
                }
            }
            val endSiblingViewId = host.searchBar.endSiblingViewId
            val endView: View?
            if (endSiblingViewId != -1) {
                endView = appBarLayout.findViewById<View>(endSiblingViewId)
            } else {
                val viewParent2: ViewParent? = host.searchBar.parent
                endView = if (viewParent2 !is Toolbar) {
                    null
                } else {
                    ToolbarViews.menuView(viewParent2)
                }
            }
            val isLayoutRTL = ViewGeometry.isRtl(host.searchBar)
            val measuredWidth = appBarLayout.width
            val f = 0.0f
            if (startView != null) {
                val rect: Rect = ViewGeometry.boundsWithin(appBarLayout, startView)
                // The offset moves the start view past the start edge: in LTR a view whose right
                // edge is 48 gets -48; in RTL it gets width minus its left edge.
                val offset = (if (isLayoutRTL) measuredWidth - rect.left else -rect.right).toFloat()
                val ofFloat = ValueAnimator.ofFloat(
                    if (z) 0.0f else offset,
                    if (!z) 0.0f else offset
                )
                ofFloat.addUpdateListener(ViewUpdateListener(ViewTranslator(7), arrayOf(startView)))
                animatorSet2.playTogether(ofFloat)
                // The fade runs opposite to z, so start siblings fade out while expanding and fade
                // back in while collapsing.
                val t5 = createProgressAnimator(!z)
                t5.addUpdateListener(ViewUpdateListener.alphaOf(startView))
                animatorSet2.playTogether(t5)
            }
            if (endView != null) {
                val rect2: Rect = ViewGeometry.boundsWithin(appBarLayout, endView)
                // The end view mirrors this: in LTR with width 400 and left edge 352 the offset is
                // 48, which pushes it past the end edge.
                val offset2 = (if (isLayoutRTL) -rect2.right else measuredWidth - rect2.left).toFloat()
                val ofFloat2 = ValueAnimator.ofFloat(
                    if (z) 0.0f else offset2,
                    if (z) offset2 else f
                )
                ofFloat2.addUpdateListener(ViewUpdateListener(ViewTranslator(7), arrayOf(endView)))
                animatorSet2.playTogether(ofFloat2)
                val t6 = createProgressAnimator(!z)
                t6.addUpdateListener(ViewUpdateListener.alphaOf(endView))
                animatorSet2.playTogether(t6)
            }
            // The duration and standard easing set here apply to the nested sibling set as a
            // whole.
            animatorSet2.setDuration(durationMs.toLong())
            animatorSet2.setInterpolator(Easings.STANDARD)
        }
        // All parts start together; delays on the individual animators give the stagger.
        animatorSet.playTogether(t, t3, t4, ofInt, contentAnimator, animatorSet2)
        return animatorSet
    }

    /**
     * Reports two supported features to the WebView boundary.
     */
    override fun getSupportedFeatures(): Array<String> =
        arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )

    override fun resetLoadState() {
    }

    /**
     * Returns seven springs in a fixed order: toolbar width, toolbar x, dummy toolbar width, dummy
     * toolbar x, container y, label x and query text x.
     */
    override fun getChildViews(z: Boolean): List<SpringMotion> {
        val host = target as SearchTransitionHost
        val dummyToolbar: Toolbar = host.dummyToolbar
        val toolbar: MaterialToolbar = host.toolbar
        val af: SpringMotion = createSpecForToolbar(toolbar, z)
        val width: Int = computeStartOffset(toolbar)
        val f: Float = if (z) width.toFloat() else 0.0f
        val f1: Float = if (z) 0.0f else width.toFloat()
        val horizontal: ViewProperty = SpringMotion.TRANSLATE_X
        val af1: SpringMotion = createSpringSpec(toolbar, horizontal, f, f1)
        val af2: SpringMotion = createSpecForToolbar(dummyToolbar, z)
        val width2: Int = computeStartOffset(dummyToolbar)
        val af3: SpringMotion = createSpringSpec(
            dummyToolbar, horizontal,
            (if (z) width2 else 0).toFloat(),
            (if (z) 0 else width2).toFloat()
        )
        // The vertical gap between the search bar and toolbar tops; when expanding, the container
        // starts at that gap and springs to 0.
        val i = host.topOffsetOf(host.searchBar) - host.topOffsetOf(toolbar)
        val i1 = if (z) i else 0
        val i2 = if (z) 0 else i
        return Arrays.asList(
            af, af1, af2, af3,
            createSpringSpec(host.toolbarContainer, SpringMotion.TRANSLATE_Y, i1.toFloat(), i2.toFloat()),
            createPlaceholderSpec(host.labelView, z), createPlaceholderSpec(host.queryText, z)
        )
    }

    /**
     * The target is refreshed only when applying the typeface reports a change.
     */
    override fun onTypefaceChanged(typeface: Typeface?) {
        val typefaceTarget = target as TypefaceTarget
        if (typefaceTarget.applyTypeface(typeface)) {
            typefaceTarget.refresh(false)
        }
    }

    /**
     * Prepares the dummy toolbar to look like the search bar by copying its text and hint and
     * showing the query text.
     */
    override fun dismiss() {
        val host = target as SearchTransitionHost
        val dummyToolbar: Toolbar = host.dummyToolbar
        val searchText = host.searchBar.textView
        val queryText: TextView = host.queryText
        queryText.text = searchText.text
        queryText.setHint(searchText.hint)
        queryText.visibility = View.VISIBLE
        if (host.searchBar.background != null && host.searchBar.background.constantState != null) {
            // A new drawable is made from the constant state so that the dummy toolbar does not
            // share the search bar's drawable object.
            dummyToolbar.background = host.searchBar.background.constantState!!.newDrawable()
        }
        val menu: Menu? = dummyToolbar.menu
        // Clearing comes before the host-menu branch, so the dummy toolbar ends up with no items
        // when the host has no menu.
        menu?.clear()
        if (host.hasMenu()) {
            dummyToolbar.m(host.searchBar.menuResId)
            SearchTransitionHost.prepareMenu(dummyToolbar)
        }
    }

    /**
     * Writes entries as key=value pairs joined by the separator, without a leading or trailing
     * one; for example a=1 and b=2 with '&' give a=1&b=2, and an empty iterator writes nothing.
     */
    @Throws(IOException::class)
    fun appendPairs(sb: StringBuilder, it: Iterator<*>) {
        val joiner = target as PairJoiner
        if (it.hasNext()) {
            // Each element must be a Map.Entry or the cast throws.
            val next = it.next() as Map.Entry<*, *>
            sb.append(PairJoiner.asText(next.key))
            sb.append("=")
            sb.append(PairJoiner.asText(next.value))
            while (it.hasNext()) {
                sb.append(joiner.separator as CharSequence)
                val next2 = it.next() as Map.Entry<*, *>
                sb.append(PairJoiner.asText(next2.key))
                sb.append("=")
                sb.append(PairJoiner.asText(next2.value))
            }
        }
    }

    /**
     * The reverse of setVisible: selecting hides the content, toolbar, scrim and search bar, while
     * deselecting restores only the content and scrim; the dummy toolbar is shown in both cases.
     */
    override fun setSelected(selected: Boolean) {
        val host = target as SearchTransitionHost
        val scrim = host.scrimView
        if (selected) {
            host.setContentAlpha(0.0f)
            host.toolbar.alpha = 0.0f
            scrim.alpha = 0.0f
            host.searchBar.setVisibility(View.INVISIBLE)
        } else {
            host.setContentAlpha(1.0f)
            scrim.alpha = 1.0f
        }
        host.dummyToolbar.setVisibility(0)
    }

    fun getSizeBytes(): Long {
        return (target as EntryBuffer).byteCount()
    }

    /**
     * Always returns null whatever the id.
     */
    fun findLoader(loaderId: Int): NodeInfo? {
        return null
    }

    /**
     * Converts a boundary message into a payload plus port adapters and passes it on; messages of
     * an unknown payload type reach no listener.
     */
    override fun onPostMessage(webView: WebView, jsonMessage: InvocationHandler, messageData: Uri, z: Boolean, jsReplyProxyInvocationHandler: InvocationHandler) {
        val wmbi = CompatUtils.castTo(
            WebMessageBoundaryInterface::class.java,
            jsonMessage
        ) as WebMessageBoundaryInterface
        val handlers: Array<InvocationHandler> = wmbi.ports
        val ports: Array<PortAdapter?> = arrayOfNulls(handlers.size)
        for (i in handlers.indices) {
            // Each boundary port is wrapped in its own adapter, keeping the order of the original
            // ports array.
            val port = PortAdapter('\u0000', 26)
            port.delegate = CompatUtils.castTo(
                WebMessagePortBoundaryInterface::class.java,
                handlers[i]
            ) as WebMessagePortBoundaryInterface
            ports[i] = port
        }
        // When payload types are supported, type 0 carries a string and type 1 an array buffer;
        // otherwise the plain data string is used.
        val bb: MessagePayload? = if (WebFeatures.MESSAGE_PAYLOAD.isSupported()) {
            val wmpbi = CompatUtils.castTo(
                WebMessagePayloadBoundaryInterface::class.java,
                wmbi.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            when (wmpbi.type) {
                0 -> {
                    MessagePayload(wmpbi.asString, ports)
                }
                1 -> {
                    MessagePayload(wmpbi.asArrayBuffer, ports)
                }
                else -> {
                    null
                }
            }
        } else {
            MessagePayload(wmbi.data, ports)
        }
        if (bb != null) {
            val iobi: IsomorphicObjectBoundaryInterface = CompatUtils.castTo(
                JsReplyProxyBoundaryInterface::class.java,
                jsReplyProxyInvocationHandler
            ) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer keeps one reply proxy per boundary object, so repeated messages from
            // the same sender reuse it.
            val orCreatePeer = iobi.getOrCreatePeer(PeerFactory(iobi, 3)) as ReplyProxy
            (target as MessageListener).onPostMessage(
                webView, bb, messageData, z, orCreatePeer
            )
        }
    }

    /**
     * Resumes with success only while the continuation is incomplete; the result value is not
     * used.
     */
    override fun onResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as PendingContinuation<Unit>
        val s = continuation.getState()
        if (s is IncompleteState) {
            continuation.resumeWith(Result.success(Unit))
        }
    }

    /**
     * Registers a Consumer proxy for the activity by reflection and returns everything needed to
     * unregister that same proxy later.
     */
    fun addLayoutListener(
        layoutInfoConsumer: Any,
        layoutStateChangeCallback: ValueType,
        activity: Activity,
        executor: ValueCallback
    ): LayoutSubscription {
        val xg = ConsumerHandler(layoutStateChangeCallback, executor)
        val classLoader = this.target as ClassLoader
        // The interface is loaded through the stored class loader, so the proxy implements the
        // same Consumer type the layout component expects.
        val clz = classLoader.loadClass("java.util.function.Consumer")
        val newProxyInstance = Proxy.newProxyInstance(
            classLoader, arrayOf(clz), xg
        )
        layoutInfoConsumer.javaClass.getMethod(
            "addWindowLayoutInfoListener", Activity::class.java, classLoader.loadClass(
                "java.util.function.Consumer"
            )
        ).invoke(layoutInfoConsumer, activity, newProxyInstance)
        // The remove method is looked up now, so the returned subscription can unregister without
        // another lookup.
        val removeMethod: Method = layoutInfoConsumer.javaClass.getMethod(
            "removeWindowLayoutInfoListener", classLoader.loadClass(
                "java.util.function.Consumer"
            )
        )
        return LayoutSubscription(removeMethod, layoutInfoConsumer, newProxyInstance)
    }

    fun getEntry(index: Long): BufferEntry {
        return (target as EntryBuffer).entryAt(index.toInt())
    }

    fun findSession(friendlyName: Int): NodeInfo? {
        return null
    }

    /**
     * Only PREPEND and APPEND can be reset; any other direction is reported as invalid and nothing
     * changes.
     */
    fun resetLoad(loadType: LoadDirection, loadResult: LoadResult) {
        if (loadType != LoadDirection.PREPEND && loadType != LoadDirection.APPEND) {
            Arguments.invalid(loadType, "invalid load type for reset: ")
            return
        }
        val boxed = this.target as LoadStateHolder
        // Uses the same lock as dispatchLoadResult, so a reset and a result delivery never
        // overlap.
        synchronized(boxed.lock as StateLock) {
            val prependLoadState = boxed.prepend as LoadStateTracker
            val append = boxed.append as LoadStateTracker
            if (loadType == LoadDirection.PREPEND) {
                prependLoadState.reset(loadResult)
            } else {
                append.reset(loadResult)
            }
        }
    }

    override fun toString(): String {
        // Only kind 23 has its own text; every other kind uses the default Object form.
        when (kind) {
            23 -> {
                val obj = target

                return "ObservableProperty(value=" + obj + ')'
            }
        }
        return super.toString()
    }

    fun peekState(): StoreState? {
        // Reads the current state without retrying or changing it.
        return (target as MutableStateCell).getValue() as StoreState?
    }

    /**
     * Each call loads a fresh spring from the theme style, so specs never share a spring.
     */
    fun createSpringSpec(view: View, property: MotionProperty, startValue: Float, endValue: Float): SpringMotion {
        val af = SpringMotion(view, property)
        val host = target as SearchTransitionHost
        val spring = CompatUtils.loadSpring(host.context, R.style.Motion_Material3_Spring_Standard_Default_Spatial)
        af.spring = spring
        af.startValue = startValue
        af.startValueSet = true
        // The start value sits on the spec and the end value sits on the spring as its final
        // position.
        spring.finalPosition = endValue
        return af
    }

    /**
     * Uses the placeholder text view unless its text is empty or the bar is expanding, in which
     * case the main text view is used.
     */
    fun createPlaceholderSpec(view: View, z: Boolean): SpringMotion {
        val host = target as SearchTransitionHost
        var textView = host.searchBar.placeholderTextView
        if (TextUtils.isEmpty(textView.text) || z) {
            textView = host.searchBar.textView
        }
        // The offset is the text start delta minus the toolbar's start offset; RTL adds the width
        // difference so that the end edges line up.
        var offset = (host.textStartDelta(textView, view) - computeStartOffset(host.toolbar)).toFloat()
        if (ViewGeometry.isRtl(host.searchBar)) {
            offset += (textView.width - view.width).toFloat()
        }
        val f1 = if (z) offset else 0.0f
        val f2 = if (z) 0.0f else offset
        return createSpringSpec(view, SpringMotion.TRANSLATE_X, f1, f2)
    }

    /**
     * LTR example: a search bar starting at 72 with container padding 16 and toolbar margin 8
     * gives 48; RTL measures from the bar's end edge against the container's inner end.
     */
    fun computeStartOffset(toolbar: Toolbar): Int {
        val host = target as SearchTransitionHost
        val i = host.startOffsetOf(host.searchBar)
        val container = host.toolbarContainer
        val paddingStart = container.paddingStart
        val marginStart = (toolbar.layoutParams as ViewGroup.MarginLayoutParams).marginStart
        return if (ViewGeometry.isRtl(host.searchBar)) {
            (host.searchBar.width + i) - (container.width - paddingStart - marginStart)
        } else i - paddingStart - marginStart
    }

    /**
     * The scroll amount goes to whichever axis check passes first; when neither passes, or the
     * amount truncates to 0, false is returned before the recycler is touched.
     */
    override fun scrollBy(y: Float): Boolean {
        val yInt: Int
        val xInt: Int
        val recyclerView = target as RecyclerView
        if (recyclerView.I.f()) {
            yInt = y.toInt()
            xInt = 0
        } else {
            if (recyclerView.I.e()) {
                yInt = 0
                xInt = y.toInt()
            } else {
                xInt = 0
                yInt = 0
            }
        }
        if (xInt == 0 && yInt == 0) {
            return false
        }
        recyclerView.q0()
        return recyclerView.J(xInt, yInt, 0, Integer.MAX_VALUE)
    }

    /**
     * Springs the toolbar width between the search bar width and the container's inner width; for
     * example container 400, paddings 16+16 and margins 8+8 give 352.
     */
    fun createSpecForToolbar(toolbar: Toolbar, z: Boolean): SpringMotion {
        val host = target as SearchTransitionHost
        val width = host.searchBar.width
        val container = host.toolbarContainer
        val width2 = container.width
        val horizontalPadding = container.paddingEnd + container.paddingStart
        // The margins always come from the main toolbar, even when the spec targets the dummy
        // toolbar.
        val toolbarParams = host.toolbar.layoutParams as ViewGroup.MarginLayoutParams
        val width3 = (width2 - horizontalPadding) - (toolbarParams.marginEnd + toolbarParams.marginStart)
        val f = (if (z) width else width3).toFloat()
        val f2 = (if (z) width3 else width).toFloat()
        val spec = createSpringSpec(toolbar, ToolbarWidthProperty(this), f, f2)
        val endListener = ToolbarEndListener(this, z, toolbar)
        val listeners = spec.endListeners
        // The end listener is added only if an equal listener is not already in the list.
        if (!listeners.contains(endListener)) {
            listeners.add(endListener)
        }
        return spec
    }

    companion object {
        /**
         * Empty fallback factory used when the reflective descriptor factory cannot be obtained.
         */
        @JvmField
        val EMPTY_FACTORY = InfoFactory(1)

        @JvmField
        val LOCK = Any()

        /**
         * A forward ramp runs from 0 to 1 and a reverse ramp from 1 to 0; callers pass !z to get
         * the opposite ramp.
         */
        @JvmStatic
        fun createProgressAnimator(forward: Boolean): ValueAnimator {
            return if (forward) {
                ValueAnimator.ofFloat(0.0f, 1.0f)
            } else {
                ValueAnimator.ofFloat(1.0f, 0.0f)
            }
        }
    }
}
