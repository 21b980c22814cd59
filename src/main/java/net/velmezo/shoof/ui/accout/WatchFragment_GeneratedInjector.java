/*
 * Declares the method Dagger implements to fill a WatchFragment's injected members.
 */
package net.velmezo.shoof.ui.accout;

import net.velmezo.shoof.ui.account.WatchFragment;

public interface WatchFragment_GeneratedInjector {
  void injectWatchFragment(WatchFragment watchFragment);
}
