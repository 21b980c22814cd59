/*
 * Implements many small callback contracts in one class, and a few methods choose their behaviour
 * from the int kind fixed at construction. Most other methods ignore kind and act as no-ops,
 * return constants or throw UnsupportedOperationException. The central part is a two-pass encoder
 * for typed values. computeSerializedSize measures a value and records list sizes and byte copies
 * in a SchemaContext, and writeTo later reads them back in the same order, so the size pass must
 * run first over the same values. Other members resolve screen bounds from a Context, build
 * workers by reflection and wrap executors.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.view.Display;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.ResponseBody;

public class MapEntryCodec implements MessageSerializer, ScreenMetricsCalculator, ValueConverter, ResultBuilder, StateEventListener, ClearableStore, SuccessContinuation, FileCache, ByteRangeCopier, BlurEngine, Releasable, BoundsProvider, PayloadReader, ComponentCreator, ExtractorSink {
    /**
     * Shared instances, one for each kind from 1 to 10; KIND_1 is also passed as the element
     * encoder for value lists in both passes.
     */
    public static final MapEntryCodec KIND_1 = new MapEntryCodec(1);
    public static final MapEntryCodec KIND_2 = new MapEntryCodec(2);
    public static final MapEntryCodec KIND_3 = new MapEntryCodec(3);
    public static final MapEntryCodec KIND_4 = new MapEntryCodec(4);
    public static final MapEntryCodec KIND_5 = new MapEntryCodec(5);
    public static final MapEntryCodec KIND_6 = new MapEntryCodec(6);
    public static final MapEntryCodec KIND_7 = new MapEntryCodec(7);
    public static final MapEntryCodec KIND_8 = new MapEntryCodec(8);
    public static final MapEntryCodec KIND_9 = new MapEntryCodec(9);
    public static final MapEntryCodec KIND_10 = new MapEntryCodec(10);
    /**
     * Selects the branch in computeSerializedSize, writeTo, clone, equals, hashCode, toString and
     * convert; a value that no switch names falls to the default branch.
     */
    public final int kind;

    /**
     * Ignores the layout and sets kind 11, which no switch lists, so every kind-dependent method
     * takes its default branch.
     */
    public MapEntryCodec(CoordinatorLayout coordinatorLayout) {
        this.kind = 11;
    }

    /**
     * Wraps the list in a LOADING resource whose two other fields are null.
     */
    public static Resource loading(ArrayList arrayList) {
        return new Resource(EventType.LOADING, arrayList, null, null);
    }

    @Override
    public BuildResult build() {
        return new BuildResult();
    }

    @Override
    public byte[] copyBytes(int offset, byte[] bytes, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }

    @Override
    public void clear() {
    }

    @Override
    public int computeSerializedSize(Object obj, SchemaContext schemaContext) {
        // Kind 1 measures a TypedValue2 by its type index; every other kind treats obj as a String
        // field.
        switch (this.kind) {
            case 1:
                TypedValue2 typedValue2 = (TypedValue2) obj;
                int typeIndex = EnumValues.indexOf(typedValue2.getType());
                if (typeIndex == 0) {
                    String str2 = (String) typedValue2.getValue();
                    return SchemaHolder.stringFieldSize(ValueFields.STRING, str2, schemaContext);
                } else if (typeIndex == 1) {
                    Boolean bool = (Boolean) typedValue2.getValue();
                    // A boolean needs one payload byte after the tag; the getClass call makes a
                    // null value fail with NullPointerException.
                    int tagSize = ValueFields.BOOLEAN.tagSize;
                    bool.getClass();
                    int bufferMode = CodedBuffer.BUFFER_MODE;
                    return tagSize + 1;
                } else if (typeIndex == 2) {
                    Long l = (Long) typedValue2.getValue();
                    return CodedBuffer.longSize(l) + ValueFields.LONG.tagSize;
                } else if (typeIndex == 3) {
                    Double d = (Double) typedValue2.getValue();
                    // A double is a fixed eight bytes after the tag, so the value costs tagSize +
                    // 8.
                    int tagSize = ValueFields.DOUBLE.tagSize;
                    d.getClass();
                    int bufferMode = CodedBuffer.BUFFER_MODE;
                    return tagSize + 8;
                } else if (typeIndex == 4) {
                    FieldDescriptor fieldDescriptor = ValueFields.VALUE_LIST;
                    List list = (List) typedValue2.getValue();
                    // The slot is reserved before the elements are measured, because elements
                    // measured inside listFieldSize may reserve slots of their own. Reserving
                    // first keeps this list's slot ahead of theirs, which is the order writeTo
                    // reads sizes: this list's size before its elements.
                    int slot = schemaContext.reserveSlot();
                    int listSize = SchemaHolder.listFieldSize(ValueListFields.ELEMENT, list, KIND_1, schemaContext);
                    int tagSize = fieldDescriptor.tagSize;
                    int lengthSize = CodedBuffer.varintSize(listSize);
                    schemaContext.sizes[slot] = listSize;
                    // The total is tag, length prefix and payload; for example, elements needing
                    // 10 bytes give tagSize + varintSize(10) + 10.
                    return tagSize + lengthSize + listSize;
                } else if (typeIndex == 5) {
                    FieldDescriptor fieldDescriptor2 = ValueFields.ENTRY_LIST;
                    List list2 = (List) typedValue2.getValue();
                    int slot2 = schemaContext.reserveSlot();
                    // Entry lists follow the same reserve, measure and store steps, with
                    // EntryCodec.ENTRY as the element encoder.
                    int listSize2 = SchemaHolder.listFieldSize(EntryListFields.ELEMENT, list2, EntryCodec.ENTRY, schemaContext);
                    int tagSize2 = fieldDescriptor2.tagSize;
                    int lengthSize2 = CodedBuffer.varintSize(listSize2);
                    schemaContext.sizes[slot2] = listSize2;
                    return tagSize2 + lengthSize2 + listSize2;
                } else if (typeIndex != 6) {
                    DataFactory.throwIllegalArgument("Unsupported value type.");
                    return 0;
                } else {
                    // Reading the buffer moves its position to the limit, so the copy is pushed
                    // into the context for writeTo instead of the buffer being read again.
                    ByteBuffer byteBuffer = (ByteBuffer) typedValue2.getValue();
                    int remaining = byteBuffer.remaining();
                    byte[] bArr = new byte[remaining];
                    byteBuffer.get(bArr);
                    schemaContext.push(bArr);
                    // A buffer with 5 remaining bytes costs tagSize + varintSize(5) + 5.
                    return ValueFields.BYTES.tagSize + (CodedBuffer.varintSize(remaining) + remaining);
                }
            default:
                String str = (String) obj;
                return SchemaHolder.stringFieldSize(ValueFields.STRING, str, schemaContext);
        }
    }

    @Override
    public ScreenMetrics getUiMetrics(Context context, DensityProvider densityProvider) {
        // Walks down the wrapper chain until it reaches an Activity or InputMethodService. It
        // stops at a wrapper whose base is null, and returns to the original context when it
        // reaches a context that is not a wrapper.
        Context context2 = context;
        while (true) {
            if (context2 instanceof ContextWrapper) {
                if (context2 instanceof Activity) {
                    context2 = (Activity) context2;
                    break;
                } else if (context2 instanceof InputMethodService) {
                    context2 = (InputMethodService) context2;
                    break;
                } else {
                    ContextWrapper contextWrapper = (ContextWrapper) context2;
                    if (contextWrapper.getBaseContext() != null) {
                        Context baseContext = contextWrapper.getBaseContext();
                        baseContext.getClass();
                        context2 = baseContext;
                    } else {
                        break;
                    }
                }
            } else {
                // When the chain ends in a non-wrapper, the original context is restored, so an
                // Application passed in directly is matched by the Application check below.
                context2 = context;
                break;
            }
        }
        if (context2 instanceof Activity) {
            return getActivityMetrics((Activity) context2, densityProvider);
        }
        if ((context2 instanceof InputMethodService) || (context2 instanceof Application)) {
            // Uses the original context, not the unwrapped one, to reach the window service, and
            // reports the full real display size anchored at 0,0 together with the density for
            // that context.
            Object systemService = context.getSystemService("window");
            systemService.getClass();
            Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
            defaultDisplay.getClass();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            Rect rect = new Rect(0, 0, point.x, point.y);
            return new ScreenMetrics(rect, densityProvider.getDensity(context));
        }
        // Any other result, such as a plain wrapper whose base is null, is rejected.
        DataFactory.throwIllegalArgument("Must provide a UiContext or Application Context");
        return null;
    }

    @Override
    public ScreenMetrics getActivityMetrics(Activity activity, DensityProvider densityProvider) {
        ScreenMetricsCalculator.COMPANION.getClass();
        // Bounds come from the provider that BoundsHelperProvider returns, and the density is read
        // for the activity itself.
        Rect rect = BoundsHelperProvider.getInstance().getWindowBounds(activity);
        RectBounds bounds = new RectBounds(rect);
        float f = densityProvider.getDensity(activity);
        return new ScreenMetrics(bounds, f);
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        Rect rect = new Rect();
        int x = point.x;
        // Left and top stay 0, so a known real size yields bounds from the origin to x, y; a zero
        // width or height skips this branch.
        if (x != 0) {
            int y = point.y;
            if (y != 0) {
                rect.right = x;
                rect.bottom = y;
                return rect;
            }
        }
        // Falls back to the display's rect size when the real size is unknown
        defaultDisplay.getRectSize(rect);
        return rect;
    }

    @Override
    public void writeTo(ProtoWriter protoWriter, Object obj, SchemaContext schemaContext) {
        // Mirrors computeSerializedSize branch for branch. Each list branch takes the next stored
        // size, in the order the size pass reserved them, and closes the length-delimited field
        // after the elements.
        switch (this.kind) {
            case 1:
                TypedValue2 typedValue2 = (TypedValue2) obj;
                int typeIndex = EnumValues.indexOf(typedValue2.getType());
                if (typeIndex == 0) {
                    protoWriter.writeString(ValueFields.STRING, (String) typedValue2.getValue(), schemaContext);
                    return;
                } else if (typeIndex == 1) {
                    protoWriter.writeBoolean(ValueFields.BOOLEAN, (Boolean) typedValue2.getValue());
                    return;
                } else if (typeIndex == 2) {
                    protoWriter.writeLong(ValueFields.LONG, (Long) typedValue2.getValue());
                    return;
                } else if (typeIndex == 3) {
                    protoWriter.writeDouble(ValueFields.DOUBLE, (Double) typedValue2.getValue());
                    return;
                } else if (typeIndex == 4) {
                    FieldDescriptor fieldDescriptor = ValueFields.VALUE_LIST;
                    List list = (List) typedValue2.getValue();
                    // The stored size becomes the length prefix, so it must equal what the
                    // elements then write.
                    protoWriter.writeLengthDelimited(fieldDescriptor, schemaContext.nextSize());
                    protoWriter.writeList(ValueListFields.ELEMENT, list, KIND_1, schemaContext);
                    protoWriter.endLengthDelimited();
                    return;
                } else if (typeIndex == 5) {
                    FieldDescriptor fieldDescriptor2 = ValueFields.ENTRY_LIST;
                    List list2 = (List) typedValue2.getValue();
                    protoWriter.writeLengthDelimited(fieldDescriptor2, schemaContext.nextSize());
                    protoWriter.writeList(EntryListFields.ELEMENT, list2, EntryCodec.ENTRY, schemaContext);
                    protoWriter.endLengthDelimited();
                    return;
                } else if (typeIndex == 6) {
                    ByteBuffer byteBuffer = (ByteBuffer) typedValue2.getValue();
                    // The bytes were stored while computing the size
                    byte[] bArr = (byte[]) schemaContext.take(byte[].class);
                    protoWriter.writeBytes(ValueFields.BYTES, bArr);
                    return;
                } else {
                    DataFactory.throwIllegalArgument("Unsupported value type.");
                    return;
                }
            default:
                protoWriter.writeString(ValueFields.STRING, (String) obj, schemaContext);
                return;
        }
    }

    @Override
    public Task then(Object obj) {
        // The Void result of the previous task is ignored; the continuation always completes with
        // true.
        Void v = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public void release() {
    }

    @Override
    public Object getPayload(PayloadSource payloadSource) {
        return payloadSource.payload;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Kind 22 returns itself instead of a copy, in line with its equals and hashCode.
        return this.kind != 22 ? super.clone() : this;
    }

    @Override
    public void onEvent(int i, Object obj) {
        // Only event codes 6, 7 and 8 go on to cast the value to Throwable; a value of another
        // type then throws ClassCastException.
        if (i != 6 && i != 7 && i != 8) {
            return;
        }
        Throwable throwable = (Throwable) obj;
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 22:
                // Kind 22 is equal only to null and to itself, and hashes to 0 below.
                return obj == null || obj == this;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 22:
                return 0;
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        // Kinds 7, 22 and 28 return fixed names; all others use Object's form.
        switch (this.kind) {
            case 7:
                return "NoopTextMapPropagator";
            case 22:
                return "null";
            case 28:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    @Override
    public Object convert(Object obj) {
        // Kind 3 closes the body and yields null; any other kind boxes the body's n() result into
        // a Double.
        switch (this.kind) {
            case 3:
                ((ResponseBody) obj).close();
                return null;
            default:
                return Double.valueOf(((ResponseBody) obj).n());
        }
    }

    public List createExecutorList(Executor executor) {
        // Returns an immutable one-element list wrapping the executor.
        return Collections.singletonList(new WrappedExecutor(executor));
    }

    @Override
    public File getCacheFile(Digestible digestible) {
        return null;
    }

    public List getEmptyList() {
        // Returns the shared immutable empty list.
        return Collections.EMPTY_LIST;
    }

    @Override
    public boolean isBitmapSupported(Context context, Bitmap bitmap, float f) {
        return false;
    }

    @Override
    public void onBitmapUpdated(Bitmap bitmap, Bitmap bitmap2) {
    }

    @Override
    public void onEventReceived(Digestible digestible, ExecutorProvider executorProvider) {
    }

    @Override
    public void endTracks() {
        // The extractor-sink methods are unsupported and throw on any call.
        throw new UnsupportedOperationException();
    }

    @Override
    public void seekMap(SeekTable seekTable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TrackSink track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    public MapEntryCodec(int i) {
        this.kind = i;
    }

    public BaseWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParams) {
        try {
            // A null class name or null parameters fail with NullPointerException before any
            // lookup.
            workerClassName.getClass();
            workerParams.getClass();
            Class clzAsSubclass;
            try {
                // The named class must extend BaseWorker; a missing class, or one that does not
                // extend it, throws, and the error is rethrown unchanged after the logger is
                // fetched.
                clzAsSubclass = Class.forName(workerClassName).asSubclass(BaseWorker.class);
                clzAsSubclass.getClass();
            } catch (Throwable th) {
                WorkLogger logger = WorkLogger.get();
                int tagId = WorkerFactoryLog.TAG_ID;
                logger.getClass();
                throw th;
            }
            BaseWorker listenableWorkerNewInstance;
            try {
                // Requires a constructor taking exactly Context and WorkerParameters; construction
                // failures are rethrown in the same way as lookup failures.
                Object instance = clzAsSubclass.getDeclaredConstructor(Context.class, WorkerParameters.class)
                        .newInstance(appContext, workerParams);
                instance.getClass();
                listenableWorkerNewInstance = (BaseWorker) instance;
            } catch (Throwable th2) {
                WorkLogger logger2 = WorkLogger.get();
                int tagId2 = WorkerFactoryLog.TAG_ID;
                logger2.getClass();
                throw th2;
            }
            // Only a fresh instance is returned; an instance whose used flag is already set makes
            // the method return null.
            if (!listenableWorkerNewInstance.used) {
                return listenableWorkerNewInstance;
            }
            TextJoiner.join("WorkerFactory (", getClass().getName(), ") returned an instance of a ListenableWorker (", workerClassName,
                    ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
            return null;
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection pass through unwrapped via rethrow.
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object getBackgroundExecutor(ContinuationHolder2 continuationHolder2) {
        // Looks up the Executor bound under the BackgroundQualifier key; a missing one fails with
        // NullPointerException before it is wrapped as a dispatcher.
        Object executor = continuationHolder2.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
        executor.getClass();
        return DispatcherFactory.fromExecutor((Executor) executor);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
