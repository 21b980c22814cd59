/*
 * Static helpers for views, animators, card shadows, pssh boxes, Room trigger cleanup, coroutine
 * launching, proto field writing and index checks. The pssh builder and parser mirror each other:
 * buildPsshBox writes the layout that parsePssh reads back. extractPsshData builds on parsePssh to
 * return the payload for one system ID. The index checks share badPositionIndexMessage to format
 * their errors. The remaining helpers are independent and share no state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ViewUtils implements ViewApi {

    public static final Object LOCK = new Object();

    public static final CredentialOperation COMMIT_TO_CONFIGURATION_API = new CredentialOperation("commit_to_configuration_v2_api", -1, 1L, true);
    public static final CredentialOperation REGISTER_FLAG_UPDATE_LISTENER_API = new CredentialOperation("register_flag_update_listener_api", -1, 2L, true);
    public static final CredentialOperation GET_STORAGE_INFO_API = new CredentialOperation("get_storage_info_api", -1, 1L, true);
    /**
     * Holds nine operations. The three named constants above are the same instances placed in this
     * array, so comparing by identity against an array entry works.
     */
    public static final CredentialOperation[] ALL_APIS = {
            COMMIT_TO_CONFIGURATION_API, new CredentialOperation("get_serving_version_api", -1, 1L, true), new CredentialOperation("get_experiment_tokens_api", -1, 1L, true), REGISTER_FLAG_UPDATE_LISTENER_API, new CredentialOperation("sync_after_api", -1, 1L, true), new CredentialOperation("sync_after_for_application_api", -1, 1L, true), new CredentialOperation("set_app_wide_properties_api", -1, 1L, true), new CredentialOperation("set_runtime_properties_api", -1, 1L, true), GET_STORAGE_INFO_API
    };

    // Appends the JVM type descriptor of the class, e.g. "[I" or "Ljava/lang/String;".
    public static final void appendTypeDescriptor(StringBuilder builder, Class type) throws IOException {
        while (type.isArray()) {
            builder.append("[");
            type = type.getComponentType();
        }
        if (type.equals(void.class)) {
            builder.append("V");
            return;
        }
        if (type.equals(int.class)) {
            builder.append("I");
            return;
        }
        if (type.equals(long.class)) {
            builder.append("J");
            return;
        }
        if (type.equals(short.class)) {
            builder.append("S");
            return;
        }
        if (type.equals(byte.class)) {
            builder.append("B");
            return;
        }
        if (type.equals(boolean.class)) {
            builder.append("Z");
            return;
        }
        if (type.equals(char.class)) {
            builder.append("C");
            return;
        }
        if (type.equals(float.class)) {
            builder.append("F");
            return;
        }
        if (type.equals(double.class)) {
            builder.append("D");
            return;
        }
        builder.append("L");
        String name = type.getName().replace('.', '/');
        builder.append(name);
        builder.append(";");
    }

    public static byte[] buildPsshBox(UUID uuid, UUID auuid[], byte abyte0[]) {
        // The 32 fixed bytes are size (4), type (4), version and flags (4), system ID (16) and
        // data length (4). Key IDs add a 4-byte count plus 16 bytes each. For example, 2 key IDs
        // and 10 data bytes give 32 + 10 + 36 = 78.
        int i = 32 + (abyte0 != null ? abyte0.length : 0);
        if (auuid != null)
            i += 16 * auuid.length + 4;
        ByteBuffer bytebuffer = ByteBuffer.allocate(i);
        bytebuffer.putInt(i);
        // box type "pssh"
        bytebuffer.putInt(0x70737368);
        // The top byte is the box version: 1 when key IDs are written, 0 otherwise. This is the
        // version parsePssh uses to decide whether to read key IDs.
        bytebuffer.putInt(auuid != null ? 0x1000000 : 0);
        bytebuffer.putLong(uuid.getMostSignificantBits());
        bytebuffer.putLong(uuid.getLeastSignificantBits());
        if (auuid != null) {
            bytebuffer.putInt(auuid.length);
            UUID auuid1[] = auuid;
            int j = auuid1.length;
            for (int k = 0; k < j; k++) {
                UUID uuid1 = auuid1[k];
                bytebuffer.putLong(uuid1.getMostSignificantBits());
                bytebuffer.putLong(uuid1.getLeastSignificantBits());
            }
        }
        // Both a null array and an empty array produce a zero data length.
        if (abyte0 != null && abyte0.length != 0) {
            bytebuffer.putInt(abyte0.length);
            bytebuffer.put(abyte0);
        } else {
            bytebuffer.putInt(0);
        }
        return bytebuffer.array();
    }

    /**
     * Lower bound is checked first. If the bounds are reversed, a value below the lower bound
     * returns the lower bound, and any other value is capped at the upper bound.
     */
    public static float clampFloat(float f, float f1, float f2) {
        if (f < f1)
            return f1;
        return f > f2 ? f2 : f;
    }

    /**
     * Same rule as clampFloat. For example, clampInt(5, 10, 3) returns 10 because 5 < 10 is tested
     * before the upper bound.
     */
    public static int clampInt(int i, int j, int k) {
        if (i < j)
            return j;
        return i <= k ? i : k;
    }

    /**
     * All trigger names are collected and the cursor is closed before any DROP runs, so no
     * statements execute while the sqlite_master query is still open. Only triggers whose names
     * start with "room_fts_content_sync_" are dropped. IF EXISTS keeps a second run from failing.
     */
    public static final void dropFtsSyncTriggers(Empty db) {
        Objects.requireNonNull(db);
        NameList list = FlowBuilderKt.newList();
        QueryCursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        Throwable exception = null;
        try {
            do {
                if (!cursor.step()) {
                    break;
                }
                list.add(cursor.getText(0));
            } while (true);
        } catch (Throwable throwable1) {
            exception = throwable1;
            // The failure is recorded before rethrowing, so closeFinally can close the cursor with
            // knowledge of the original error.
            throw throwable1;
        } finally {
            CloseHelper.closeFinally(cursor, exception);
        }

        ListIterator<String> iterator = FlowBuilderKt.build(list).listIterator(0);
        do {
            NameIterator it = (NameIterator) iterator;
            if (!it.hasNext()) {
                break;
            }
            String name = (String) it.next();
            if (StringChecks.startsWith(name, "room_fts_content_sync_", false)) {
                SqlRunner.exec(db, "DROP TRIGGER IF EXISTS ".concat(name));
            }
        } while (true);
    }

    /**
     * Searches each direct child in order, including the child itself and its descendants, and
     * returns the first match. The given view itself is never matched, and a view that is not a
     * ViewGroup always yields null.
     */
    public static View findChildViewById(int i, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewgroup = (ViewGroup) view;
            int j = viewgroup.getChildCount();
            for (int k = 0; k < j; k++) {
                View view1 = viewgroup.getChildAt(k).findViewById(i);
                if (view1 != null)
                    return view1;
            }
        }
        return null;
    }

    public static final Segment toSegment(Object obj) {
        // The marker object stands for "no segment"; asking for a segment from it raises an
        // illegal-state error instead of returning a cast value.
        if (obj == SegmentSentinel.MARKER) {
            ArgumentChecks.throwIllegalState("Does not contain segment");
            return null;
        }
        return (Segment) obj;
    }

    public static final boolean isSegmentMarker(Object obj) {
        return obj == SegmentSentinel.MARKER;
    }

    /**
     * Wraps the block in a coroutine object and hands it to FlowHelper, which turns it into the
     * returned flow.
     */
    public static final ReceivingFlow wrapAsFlow(SuspendBlock block) {
        FlowHelper aFlow = FlowHelper.INSTANCE;

        LaunchOnIoCoroutine coroutine = new LaunchOnIoCoroutine(block, null);

        aFlow.getClass();
        return FlowHelper.createFlow(coroutine);
    }

    public static final ListenableFutureResult executeForResult(final ApiRequest request, final String tag, Executor executor, final Producer block) {
        UnitValue unit = UnitValue.INSTANCE;
        Objects.requireNonNull(executor);

        // Counter starts at the future's initial state and is passed to the task, which runs later
        // on the executor.
        final Counter callback = new Counter(ListenableFutureResult.INITIAL);

        final String str = tag;
        ApiRequest key = request;

        final ExecutionContext context = new ExecutionContext();
        context.filter = new ThrowableFilter();

        final ExceptionHandler handler = context.handler = new ExceptionHandler(context);

        // The tag is set before submission and replaced with the unit value only if execute
        // returns normally. A rejected submission therefore leaves the earlier tag and passes the
        // exception to the context's handler instead of throwing it.
        context.tag = InflaterProvider.class;

        try {
            executor.execute(
                    new AdEvent(key, str, block, callback, context)
            );

            context.tag = unit;
        } catch (Exception throwable) {
            handler.handleException(throwable);
        }

        return new ListenableFutureResult(7);
    }

    public static PsshBox parsePssh(byte abyte0[]) {
        PsshReader atom = new PsshReader(abyte0);
        // Anything shorter than 32 bytes cannot hold the fixed header that buildPsshBox writes, so
        // it is rejected without logging.
        if (atom.limit < 32) {
            return null;
        }
        atom.setPosition(0);
        int i = atom.bytesLeft();
        int j = atom.readInt();
        // The advertised size must equal the whole buffer. Trailing or missing bytes make the box
        // invalid, and null is returned after a warning.
        if (j != i) {
            AppPreferences.warn((new StringBuilder()).append("Advertised atom size (").append(j).append(") does not match buffer size: ").append(i).toString());
            return null;
        }
        int k = atom.readInt();
        if (k != 0x70737368) {
            InflaterProvider.warnWithValue(k, "Atom type is not pssh: ");
            return null;
        }
        int l = Atoms.parseFullAtomVersion(atom.readInt());
        // Versions 0 and 1 are accepted. Only version 1 carries the key ID count and list that
        // follow the system ID.
        if (l > 1) {
            InflaterProvider.warnWithValue(l, "Unsupported pssh version: ");
            return null;
        }
        UUID uuid = new UUID(atom.readLong(), atom.readLong());
        UUID auuid[];
        if (l == 1) {
            int i1 = atom.readUnsignedIntToInt();
            auuid = new UUID[i1];
            for (int j1 = 0; j1 < i1; j1++)
                auuid[j1] = new UUID(atom.readLong(), atom.readLong());

        } else {
            auuid = null;
        }
        int k1 = atom.readUnsignedIntToInt();
        int l1 = atom.bytesLeft();
        // The data length must consume exactly the remaining bytes. For example, a 78-byte
        // version-1 box with 2 key IDs leaves 10 bytes, so its data length field must read 10.
        if (k1 != l1) {
            AppPreferences.warn((new StringBuilder()).append("Atom data size (").append(k1).append(") does not match the bytes left: ").append(l1).toString());
            return null;
        }
        byte abyte1[] = new byte[k1];
        atom.readInto(0, abyte1, k1);

        return new PsshBox(l, abyte1, uuid, auuid);
    }

    /**
     * Returns the box data only when the box parses and its system ID equals the given UUID.
     * Otherwise it returns null, after a warning on a UUID mismatch.
     */
    public static byte[] extractPsshData(UUID uuid, byte abyte0[]) {
        PsshBox pssh = parsePssh(abyte0);
        if (pssh == null) {
            return null;
        }
        UUID id = (UUID) pssh.uuid;
        if (!uuid.equals(id)) {

            AppPreferences.warn((new StringBuilder()).append("UUID mismatch. Expected: ").append(uuid).append(", got: ").append(id).append(".").toString());

            return null;
        }
        return (byte[]) pssh.data;
    }

    /**
     * Finds the latest end time, start delay plus duration, across the animators. It then prepends
     * an empty animator of that length so the set's total duration covers every animator. For
     * delays of 100 and 0 with durations of 200 and 250, the filler lasts 300. The caller's list
     * is modified.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorset, ArrayList arraylist) {
        int i = arraylist.size();
        long l = 0L;
        for (int j = 0; j < i; j++) {
            Animator animator = (Animator) arraylist.get(j);
            long l1 = animator.getStartDelay();
            l = Math.max(l, l1 + animator.getDuration());
        }
        Animator animator1 = ValueAnimator.ofInt(0, 0);
        animator1.setDuration(l);
        arraylist.add(0, animator1);
        animatorset.playTogether(arraylist);
    }

    /**
     * Wraps the producer twice, first as a producer coroutine and then as a background coroutine.
     * It then launches the result in FlowHelper's lazily created scope. The scope is built on
     * first use.
     */
    public static final void launchInBackground(Producer producer) {
        ProducerCoroutine producerTask = new ProducerCoroutine(producer, null);
        FlowHelper helper = FlowHelper.INSTANCE;

        BackgroundCoroutine backgroundTask = new BackgroundCoroutine(producerTask, null);

        helper.getClass();

        Launcher.launch((TaskScope) FlowHelper.scopeHolder.lazyScope.getValue(), null, null, new SuspendBlockRunner(backgroundTask, null), 3);
    }

    /**
     * startField and finishField bracket the items even when the collection is empty. The consumer
     * must report IO failures as UncheckedIOException; the cause is rethrown so callers see the
     * checked IOException. finishField is skipped when that happens.
     */
    public static void writeIterable(ProtoWriter writer, FieldDescriptor field, ItemCollection items, SchemaContext context) throws IOException {
        writer.startField(field);
        if (!items.isEmpty()) {
            try {
                items.forEach(new ItemWriterConsumer(writer, field, context));
            } catch (UncheckedIOException uncheckedioexception) {
                throw uncheckedioexception.getCause();
            }
        }
        writer.finishField();
    }

    /**
     * The background is updated and invalidated only when the padding, compat-padding flag or
     * corner-overlap flag changed. This avoids redundant redraws on repeated calls.
     */
    public static void setCardElevationAndPadding(CardHolder holder, float f) {

        CardBackground background = (CardBackground) holder.background;

        CardView cardView = (CardView) holder.cardView;

        boolean flag = cardView.getUseCompatPadding();
        boolean flag1 = cardView.getPreventCornerOverlap();

        if (f != background.padding || background.insetForPadding != flag || background.insetForRadius != flag1) {
            background.padding = f;
            background.insetForPadding = flag;
            background.insetForRadius = flag1;
            background.updateBounds(null);
            background.invalidateSelf();
        }

        // Without compat padding, no shadow space is reserved. Otherwise, padding is derived from
        // the background's padding and radius, rounded up to whole pixels, and applied equally on
        // left/right and top/bottom.
        if (!((CardView) holder.cardView).getUseCompatPadding()) {
            holder.setShadowPadding(0, 0, 0, 0);
            return;
        }
        CardBackground cardbackground = (CardBackground) holder.background;
        float f1 = cardbackground.padding;
        float f2 = cardbackground.radius;
        CardView cardview = (CardView) holder.cardView;
        boolean flag2 = cardview.getPreventCornerOverlap();
        int i = (int) Math.ceil(RoundRectHelper.calculateHorizontalPadding(f1, f2, flag2));
        CardBackground cardbackground1 = (CardBackground) holder.background;
        float f3 = cardbackground1.padding;
        float f4 = cardbackground1.radius;
        CardView cardview1 = (CardView) holder.cardView;
        boolean flag3 = cardview1.getPreventCornerOverlap();
        int j = (int) Math.ceil(RoundRectHelper.calculateVerticalPadding(f3, f4, flag3));
        holder.setShadowPadding(i, j, i, j);
    }

    public static final boolean isBetterCandidate(Candidate candidate, Candidate candidate1, CandidateContext context) {
        Objects.requireNonNull(candidate);
        // Returns true when candidate1 is null, or when candidate1 is a wrapper and candidate is a
        // base. A wrapper candidate facing a base candidate1 yields false. In every other case, it
        // is true when the primary or secondary key differs, or when candidate1 ranks strictly
        // higher under the context.
        if (candidate1 == null || (candidate1 instanceof WrapperCandidate) && (candidate instanceof BaseCandidate) || (!(candidate instanceof WrapperCandidate) || !(candidate1 instanceof BaseCandidate)) && (candidate.primaryKey != candidate1.primaryKey || candidate.secondaryKey != candidate1.secondaryKey || candidate1.rank(context) > candidate.rank(context))) {
            return true;
        }
        return false;
    }

    public static int countItems(FieldDescriptor descriptor, ItemCollection items, SchemaContext schemaContext) {
        if (items.isEmpty()) {
            return 0;
        }
        // A one-element array serves as a mutable counter that the consumer increments. An empty
        // collection returns 0 without creating it.
        int ai[] = {0};
        items.forEach(new ItemWriterConsumer(schemaContext, ai, descriptor));
        return ai[0];
    }

    /**
     * true runs the block through the immediate invoker; false uses the deferred one.
     */
    public static final void invokeWithDispatcher(boolean flag, SuspendBlock block) {
        (flag ? new ImmediateInvoker(FlowHelper.INSTANCE) : new DeferredInvoker(FlowHelper.INSTANCE)).invoke(new InvokeBlock(block, null, null));
    }

    /**
     * Null elements add 0. The int sum wraps on overflow, and since addition ignores order, equal
     * collections in any iteration order give the same total.
     */
    public static int sumHashCodes(HashableCollection iterable) {
        Iterator iterator = iterable.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            i += obj != null ? obj.hashCode() : 0;
        }
        return i;
    }

    public static String getLocaleString() {
        String s;
        Locale locale = Locale.getDefault();
        StringBuilder str = new StringBuilder();
        // Builds language-country pairs joined by ", ". For example, a French-France default gives
        // "fr-FR, en-US", while a US-English default gives just "en-US" with no duplicate.
        if ((s = locale.getLanguage()) != null) {
            str.append(s);
            if ((s = locale.getCountry()) != null) {
                str.append("-").append(s);
            }
        }

        // Also list en-US when the default locale is a different one.
        if (!locale.equals(Locale.US)) {
            if (str.length() > 0) {
                str.append(", ");
            }

            Locale localeForJsEngine = Locale.US;

            if ((s = localeForJsEngine.getLanguage()) != null) {
                str.append(s);
                if ((s = localeForJsEngine.getCountry()) != null) {
                    str.append("-").append(s);
                }
            }
        }

        return str.toString();
    }


    /**
     * A negative index yields a "must not be negative" message, and a negative size throws instead
     * of returning. Otherwise, the message says the index exceeds the size. The builder is
     * presized for the 15-character "negative size: " prefix plus the digits.
     */
    public static String badPositionIndexMessage(int i, int j, String s) {
        if (i < 0) {
            return PathUtils.lenientFormat("%s (%s) must not be negative", s, i);
        }
        if (j < 0) {

            ArgumentChecks.throwIllegalArgument(MessageBuilder.concat(j, "negative size: ", new StringBuilder(String.valueOf(j).length() + 15)));
            return null;

        } else {
            return PathUtils.lenientFormat("%s (%s) must not be greater than size (%s)", s, i, j);
        }
    }

    public static void checkIndex(int i, int j) {
        // Valid means 0 <= i < j. For example, checkIndex(5, 5) throws "index (5) must be less
        // than size (5)".
        if (i >= 0 && i < j) {
            return;
        }
        String s;
        if (i < 0) {
            s = PathUtils.lenientFormat("%s (%s) must not be negative", new Object[]{
                    "index", Integer.valueOf(i)
            });
        } else if (j < 0) {
            ArgumentChecks.throwIllegalArgument(MessageBuilder.concat(j, "negative size: ", new StringBuilder(String.valueOf(j).length() + 15)));
            return;
        } else {
            s = PathUtils.lenientFormat("%s (%s) must be less than size (%s)", new Object[]{
                    "index", Integer.valueOf(i), Integer.valueOf(j)
            });
        }
        throw new IndexOutOfBoundsException(s);
    }

    public static void checkFromToIndex(int i, int j, int k) {
        // Valid means 0 <= i <= j <= k. The message names the start index if it is outside 0..k,
        // then the end index if it is outside 0..k, and otherwise reports an inverted range. For
        // example, (3, 2, 5) gives "end index (2) must not be less than start index (3)".
        if (i < 0 || j < i || j > k) {
            throw new IndexOutOfBoundsException(i < 0 || i > k ? badPositionIndexMessage(i, k, "start index") : j < 0 || j > k ? badPositionIndexMessage(j, k, "end index") : PathUtils.lenientFormat("end index (%s) must not be less than start index (%s)", new Object[]{
                    Integer.valueOf(j), Integer.valueOf(i)
            }));
        } else {
            return;
        }
    }

}
