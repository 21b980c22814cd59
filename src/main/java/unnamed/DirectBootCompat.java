/*
 * Tells whether the current user is unlocked and runs a Callable on an Executor either at once or
 * after the USER_UNLOCKED broadcast. checkUnlocked shares two static pieces of state, a cached
 * UserManager and the volatile userUnlocked latch, which is only ever set to true.
 * callWhenUnlocked checks, registers a receiver, then checks again so an unlock in between is not
 * missed.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.UserManager;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DirectBootCompat {
  public static UserManager userManager;
  // Before API 24 there is no direct boot, so the user counts as unlocked.
  public static volatile boolean userUnlocked = !(Build.VERSION.SDK_INT >= 24);

  public static boolean isUnlocked(Context context) {
    return Build.VERSION.SDK_INT < 24 || checkUnlocked(context);
  }

  /**
   * When already unlocked, the RunnableTask itself is returned; otherwise a LicenseResult is
   * returned, which the recheck path fills with setFuture.
   */
  public static TaskViewModel callWhenUnlocked(Context context, Callable callable, Executor executor) {
    ProviderCipherFactory task = new ProviderCipherFactory(callable);
    if (isUnlocked(context)) {
      RunnableTask runnable = new RunnableTask();
      runnable.work = new TaskWork(runnable, task);
      executor.execute(runnable);
      return runnable;
    }
    LicenseResult result = new LicenseResult();
    // Handed to the receiver and the listener so starting the task can be claimed once;
    // compareAndSet succeeds only for the first claimant.
    AtomicBoolean started = new AtomicBoolean();
    UnlockReceiver receiver = new UnlockReceiver(started, context, result, task, executor);
    context.registerReceiver(receiver, new IntentFilter("android.intent.action.USER_UNLOCKED"));
    // The user may have unlocked between the first check and the registration.
    if (isUnlocked(context) && started.compareAndSet(false, true)) {
      try {
        context.unregisterReceiver(receiver);
      } catch (IllegalArgumentException e) {
        // Already unregistered.
      }
      RunnableTask runnable = new RunnableTask();
      runnable.work = new TaskWork(runnable, task);
      executor.execute(runnable);
      result.setFuture(runnable);
      return result;
    }
    result.addListener(new DispatchRunnable(result, started, context, receiver, 7, false), InlineExecutor.INSTANCE);
    return result;
  }

  public static boolean checkUnlocked(Context context) {
    if (userUnlocked) {
      return true;
    }
    synchronized (DirectBootCompat.class) {
      if (!userUnlocked) {
        int attempt = 1;
        boolean unlocked;
        while (true) {
          unlocked = false;
          // At most two attempts: after two NullPointerExceptions attempt is 3, this block is
          // skipped, unlocked stays false and the method returns false without setting the latch.
          if (attempt <= 2) {
            UserManager manager = DirectBootCompat.userManager;
            if (manager == null) {
              manager = context.getSystemService(UserManager.class);
              DirectBootCompat.userManager = manager;
            }
            if (manager == null) {
              unlocked = true;
              break;
            }
            try {
              // A user that is not running also counts as unlocked, so only a running,
              // still-locked user yields false.
              if (manager.isUserUnlocked() || !manager.isUserRunning(android.os.Process.myUserHandle())) {
                unlocked = true;
              }
            } catch (NullPointerException e) {
              // The cached manager failed; drop it and try once more.
              DirectBootCompat.userManager = null;
              attempt++;
              continue;
            }
          }
          if (unlocked) {
            DirectBootCompat.userManager = null;
          }
          break;
        }
        if (unlocked) {
          userUnlocked = true;
        }
        return unlocked;
      }
    }
    return true;
  }
}
