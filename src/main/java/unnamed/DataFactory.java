package unnamed;

import android.graphics.ImageDecoder;
import android.util.Base64;
import android.util.JsonReader;

import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Combines several interfaces in one class. The kind passed to the constructor selects which
 * record deserialize() reads and which collection get() creates.
 */
public final class DataFactory implements BundledChunkExtractor.ManifestFormatMerger, CollectionSupplier, ValueMerger, JsonDeserializer {
    public final int kind;

    public DataFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object deserialize(JsonReader reader) throws IOException {
        // kind 28 reads a build info record, every other kind a file entry
        if (kind == 28) {
            String arch = null;
            String libraryName = null;
            String buildId = null;

            reader.beginObject();
            // Unknown property names are skipped, so extra fields do not break parsing. If a name
            // repeats, its later value overwrites the earlier one.
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "arch":
                        arch = reader.nextString();
                        if (arch == null) { Checks.fail("Null arch"); return null; }
                        break;
                    case "libraryName":
                        libraryName = reader.nextString();
                        if (libraryName == null) { Checks.fail("Null libraryName"); return null; }
                        break;
                    case "buildId":
                        buildId = reader.nextString();
                        if (buildId == null) { Checks.fail("Null buildId"); return null; }
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // All three properties are required. Each missing name is appended with a leading
            // space, so missing arch and buildId gives " arch buildId".
            if (arch != null && libraryName != null && buildId != null) {
                return new BuildInfo(arch, libraryName, buildId);
            }
            StringBuilder sb = new StringBuilder();
            if (arch == null) sb.append(" arch");
            if (libraryName == null) sb.append(" libraryName");
            if (buildId == null) sb.append(" buildId");
            throwIllegalState(Strings.concat("Missing required properties:", sb));
            // Never reached, because throwIllegalState always throws.
            return null;
        }
        String filename = null;
        byte[] contents = null;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("filename")) {
                filename = reader.nextString();
                if (filename == null) { Checks.fail("Null filename"); return null; }
            } else if (name.equals("contents")) {
                // The contents are Base64 without line wraps. Malformed input makes Base64.decode
                // throw IllegalArgumentException before the null check runs.
                contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                if (contents == null) { Checks.fail("Null contents"); return null; }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Both fields are required, and the error message is built the same way as for the build
        // info record.
        if (filename != null && contents != null) {
            return new FileEntry(filename, contents);
        }
        StringBuilder sb = new StringBuilder();
        if (filename == null) sb.append(" filename");
        if (contents == null) sb.append(" contents");
        throwIllegalState(Strings.concat("Missing required properties:", sb));
        return null;
    }

    /**
     * Prefers the explicit message and falls back to the value's text. When message is null, value
     * must be non-null, or this throws NullPointerException.
     */
    public String messageOf(ErrorInfo errorInfo) {
        String message = errorInfo.message;
        if (message != null) return message;
        Object value = errorInfo.value;
        return value.toString();
    }

    @Override
    public Object get() {
        switch (kind) {
            case 24: return new LinkedHashMap();
            case 18: return new ConcurrentHashMap();
            case 21: return new TreeSet();
            case 23: return new ConcurrentList(true);
            case 20: return new LinkedHashSet();
            case 17: return new ArrayList();
            case 19: return new ConcurrentSkipListMap();
            case 22: return new ArrayDeque();
            default: return new TreeMap();
        }
    }

    @Override
    public MergeableValue merge(MergeableValue base, MergeableValue incoming) {
        // A null incoming value keeps base unchanged. Base itself must be non-null.
        return incoming != null ? base.mergeWith(incoming) : base;
    }

    public static void throwAssertionError(Object msg) {
        throw new AssertionError(msg);
    }

    public static void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void throwIllegalStateWith(String prefix, Object arg1, Object arg2) {
        throw new IllegalStateException(new StringBuilder(prefix)
                .append(arg1).append(arg2).toString());
    }

    /**
     * Raises a checked EOFException through a method that declares no throws clause.
     */
    public static void throwUnchecked() {
        try {
            throw new EOFException();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * T is erased, so the cast does nothing at run time and the throwable passes through
     * unwrapped. This method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static Set synchronizedKeys(Hashtable table) {
        // The returned set locks on the table itself, so it shares the Hashtable's monitor.
        return DesugarCollections.bridge_synchronizedSet(table.keySet(), table);
    }

    public static ImageDecoder.Source asImageSource(Object o) {
        return (ImageDecoder.Source) o;
    }

    public static void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void processPurchases(BillingResult result, List list) {
        BillingManager manager = BillingManager.INSTANCE;
        // These getClass calls are null checks and throw NullPointerException on null arguments.
        result.getClass();
        list.getClass();

        // Any nonzero response code goes to handleBillingError, and the purchase list is then
        // ignored.
        if (result.responseCode != 0) {
            manager.handleBillingError(result);
            return;
        }

        ArrayList active = new ArrayList();
        for (Object _obj : list) {
            Object next = _obj;
            Purchase purchase = (Purchase) next;
            ArrayList productIds = purchase.getProductIds();
            if (productIds.isEmpty()) continue;
            // A purchase is judged once, at its first known product id. A missing purchaseState
            // defaults to 1, so that purchase counts as active. Only state 4 excludes it.
            for (Object id : productIds) {
                if (BillingManager.knownProductIds.contains(id)) {
                    if (purchase.json.optInt("purchaseState", 1) != 4) {
                        active.add(next);
                    }
                    break;
                }
            }
        }

        // Only the first active purchase sets activeProductId. If no purchase is active, the
        // previous value is left as it was.
        Purchase toAcknowledge = (Purchase) CollectionHelpersKt.firstOrNull(active);
        if (toAcknowledge != null) {
            ArrayList ids = toAcknowledge.getProductIds();
            Object productId = null;
            for (Object id : ids) {
                if (BillingManager.knownProductIds.contains(id)) {
                    productId = id;
                    break;
                }
            }
            String productIdStr = (String) productId;
            if (productIdStr != null) {
                BillingManager.activeProductId = productIdStr;
            }
        }

        // filter out already-processing tokens
        ArrayList unprocessed = new ArrayList();
        Iterator iter = active.iterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            Purchase p = (Purchase) next;
            if (!BillingManager.processingPurchaseTokens.contains(p.getPurchaseToken())) {
                unprocessed.add(next);
            }
        }

        // filter unacknowledged
        ArrayList needsAck = new ArrayList();
        iter = unprocessed.iterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            Purchase p = (Purchase) next;
            // A missing acknowledged field defaults to true, so that purchase is never
            // acknowledged here.
            if (!p.json.optBoolean("acknowledged", true)) {
                needsAck.add(next);
            }
        }
        iter = needsAck.iterator();
        while (iter.hasNext()) {
            BillingManager.acknowledge((Purchase) iter.next());
        }

        // The state follows every active purchase, including those already acknowledged or still
        // in progress.
        boolean hasActive = !active.isEmpty();
        BillingManager.setConnectionState(hasActive ? ActionType.ACTIVE : ActionType.INACTIVE);
    }

    public static void acknowledgePurchase(BillingResult billingResult) {
        billingResult.getClass();
        // A success response has no further effect.
        if (billingResult.responseCode != 0) {
            BillingManager.INSTANCE.handleBillingError(billingResult);
        }
    }

    public static void throwIllegalArgumentWith(StringBuilder sb, Object obj) {
        // The caller's builder is modified before the exception is thrown.
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }
}
