/*
 * One class plays several unrelated callback roles, and each method reads the shared payload field
 * as a different type. Those types are a byte[] message, an AnalyticsContext, a SplitStrategy, a
 * CountDownLatch or TaskStateHolder, a CipherProvider, two MessageTypeFactory entries, or a domain
 * list. Only onComplete consults kind; the other readers cast payload directly, so a method must
 * be used only on an instance built with the matching payload. withName is the one method that
 * fills payload itself.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public final class ProviderAdapter
    implements MessageTypeFactory, ChainableName, OnCompleteListener, EventLogger, EventCallback,
        ProviderFactory {
  /**
   * Set once per constructor. Only onComplete branches on it, where 4 selects the latch path.
   */
  public final int kind;
  public Object payload;

  /**
   * Sets kind 5 and stores the byte array as payload; the duration argument is not kept.
   */
  public ProviderAdapter(ExtrasOwner duration, byte[] data) {
    super();
    this.kind = 5;
    this.payload = data;
  }

  public static ProviderAdapter createSeparatorSplitter() {
    Pattern separatorPattern;
    // The separators are '.' and '-'.
    PatternSeparator splitter = new PatternSeparator(separatorPattern = Pattern.compile("[.-]"));
    Pattern p = separatorPattern;
    // A separator pattern that matches the empty string is rejected through
    // DataFactory.throwIllegalArgument, and null is returned if that call returns.
    if (!p.matcher("").matches()) {
      ValueHolder holder = new ValueHolder();
      holder.value = splitter;
      return new ProviderAdapter(holder, 8);
    }
    DataFactory.throwIllegalArgument(TextBinder.format("The pattern may not match the empty string: %s", splitter));
    return null;
  }

  /** Creates a splitter that uses the given single character as a separator pattern. */
  public static ProviderAdapter fromSingleChar(String s) {
    // Only a string of exactly one character gives a char separator; null, empty or longer strings
    // fall back to CharSeparator.UNINITIALIZED.
    CharSeparator f =
        !TextUtils.isEmpty(s) && s.length() <= 1
            ? CharSeparators.forChar(s.charAt(0))
            : CharSeparator.UNINITIALIZED;
    return new ProviderAdapter(f, 3);
  }

  @Override
  public void logEvent(String s, String s1, Bundle b) {
    boolean empty = TextUtils.isEmpty((CharSequence) s);
    AnalyticsContext context = (AnalyticsContext) this.payload;
    // Without an app id the event is not dispatched. A warning is logged only when a monitor
    // holder exists.
    if (empty) {
      MonitorHolder holder = context.monitorHolder;
      if (holder == null) {
        return;
      }
      Monitor monitor = holder.monitor;
      MonitorHolder.checkInitialized(monitor);
      monitor.warning.log(s1, "AppId not known when logging event");
      return;
    }
    // Non-empty ids are posted to the scheduler as a DispatchRunnable instead of being handled on
    // the calling thread.
    context.getScheduler().post(new DispatchRunnable(this, s, s1, b, 13));
  }

  @Override
  public void onMessage(Object obj) {
    ExtrasReceiver receiver = (ExtrasReceiver) obj;
    ExtrasMessage message;
    try {
      byte[] bArr = (byte[]) this.payload;
      ExtensionSet registryInstance = ExtensionSet.instance;
      int runtimeMarker = ProtoRuntime.marker;
      // A payload that fails to parse is dropped without telling any listener.
      message = ExtrasMessage.parseFrom(bArr, ExtensionSet.empty);
    } catch (InvalidMessageException unused) {
      return;
    }
    // The iterator works on a CopyOnWriteArrayList snapshot, so listeners added or removed
    // meanwhile do not disturb the loop.
    Iterator it = ((CopyOnWriteArrayList) receiver.registry.listeners).iterator();
    boolean notified = false;
    while (it.hasNext()) {
      ExtrasListener listener = (ExtrasListener) it.next();
      Collection collection = message.getKeys();
      listener.getClass();
      ValueHolder sessions = SessionEntry.byKey;
      // changed becomes true when a key maps to an inactive session entry. For active entries, a
      // finished, code-3 or expired pending result is cleared instead.
      boolean changed = false;
      if (collection != null && !collection.isEmpty()) {
        for (String key : (Collection<String>) collection) {
          SessionHandle handle = (SessionHandle) ((ConcurrentHashMap) sessions.value).get(key);
          if (handle != null) {
            SessionEntry entry = handle.entry;
            if (!entry.active) {
              changed = true;
            } else {
              // Drop a finished or expired pending result so that it is fetched again.
              PendingResult pending = entry.pending;
              if (pending != null
                  && (pending.done || ((ResultState) pending.state).code == 3 || entry.expiry.isExpired())) {
                // The condition is re-checked under the entry lock because pending may have been
                // replaced after the unlocked check. resetCount rises only for the thread that
                // actually clears it.
                synchronized (entry) {
                  PendingResult current = entry.pending;
                  if (current != null
                      && (current.done || ((ResultState) current.state).code == 3 || entry.expiry.isExpired())) {
                    entry.pending = null;
                    ((AtomicInteger) entry.stats.resetCount).incrementAndGet();
                  }
                }
              }
            }
          }
        }
      }
      // host.notifyChanged runs at most once per message, however many listeners find a change.
      if (changed && !notified) {
        receiver.host.notifyChanged();
        notified = true;
      }
    }
  }

  /** Takes a string and splits it on the separator. */
  public List getStrings(String s) {
    // A null input fails with NullPointerException before any splitting.
    s.getClass();
    Iterator it = ((SplitStrategy) this.payload).split(this, s);
    ArrayList arrayList = new ArrayList();
    while (it.hasNext()) {
      arrayList.add((String) it.next());
    }
    // The pieces are copied into a new list, which is returned as an unmodifiable view.
    return DesugarCollections.unmodifiableList(arrayList);
  }

  @Override
  public void onComplete(Task task) {
    switch (this.kind) {
      case 4:
        ((CountDownLatch) this.payload).countDown();
        break;
      default:
        // Any kind other than 4 treats payload as a TaskStateHolder: cancelled maps to
        // cancel(false), success to complete, and failure to fail.
        TaskViewModel h = (TaskStateHolder) this.payload;
        if (task.isCanceled()) {
          h.cancel(false);
        } else if (task.isSuccessful()) {
          h.complete(task.getResult());
        } else {
          Exception e = task.getException();
          if (e != null) {
            h.fail(e);
          } else {
            // A failed task that carries no exception is reported through
            // Tasks2.onMissingException.
            Tasks2.onMissingException();
          }
        }
        break;
    }
  }

  @Override
  public Object newInstanceWithProvider(String str)
          throws GeneralSecurityException {
    // Providers are tried in this order, and any that are not installed are skipped.
    final String[] currentPreferredProviderList = {
        "GmsCore_OpenSSL", "AndroidOpenSSL",
        "Conscrypt",
    };
    final List<Provider> installed = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      Provider provider = Security.getProvider(currentPreferredProviderList[i]);
      if (provider != null) {
        installed.add(provider);
      }
    }
    Exception cause = null;
    for (Provider provider : installed) {
      try {
        // The first provider that yields an instance wins; only the first failure is kept as the
        // cause.
        return ((CipherProvider) this.payload).getInstance(str, provider);
      } catch (Exception e) {
        if (cause == null) {
          cause = e;
        }
      }
    }
    // Also reached, with a null cause, when none of the three providers is installed.
    throw new GeneralSecurityException("No good Provider found.", cause);
  }

  @Override
  public boolean supports(Class cls) {
    // payload holds two factories here, and the first one that supports the class is used, so
    // array order sets precedence.
    for (int i = 0; i < 2; i++) {
      if (((MessageTypeFactory[]) this.payload)[i].supports(cls)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public MessageTypeInfo getFactory(Class cls) {
    for (int i = 0; i < 2; i++) {
      MessageTypeFactory factory = ((MessageTypeFactory[]) this.payload)[i];
      if (factory.supports(cls)) {
        return factory.getFactory(cls);
      }
    }
    // When neither factory supports cls, the failure is reported through ErrorReporter.fail, and
    // null is returned if that call returns.
    ErrorReporter.fail("No factory is available for message type: ".concat(cls.getName()));
    return null;
  }

  public ProviderAdapter(Object object, int i) {
    this.kind = i;
    this.payload = object;
  }

  /**
   * payload stays null until withName fills it.
   */
  public ProviderAdapter() {
    super();
    this.kind = 1;
  }

  @Override
  public ChainableName withName(String authDomainsJson) throws ResponseParseException {
    try {
      JsonObjectReader json = new JsonObjectReader(authDomainsJson);
      // Each call replaces any earlier list with a fresh one; a missing authorizedDomains array
      // leaves it empty.
      this.payload = new ArrayList<String>();
      JsonArrayReader jSONArray = json.optJSONArray("authorizedDomains");
      if (jSONArray != null) {
        for (int i = 0; i < jSONArray.items.size(); i++) {
          ((ArrayList) this.payload).add(jSONArray.getString(i));
        }
      }
      return this;
    } catch (ParseException2 e) {
      // Parse failures are converted by FlowBuilders.toParseError, with the raw JSON, and thrown.
      throw FlowBuilders.toParseError(e, "rp6", authDomainsJson);
    }
  }
}
