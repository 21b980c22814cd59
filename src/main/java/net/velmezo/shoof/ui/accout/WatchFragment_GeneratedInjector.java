package net.velmezo.shoof.ui.accout;

/**
 * Fills the dependency fields of the given WatchFragment instance.
 */
public interface WatchFragment_GeneratedInjector {
  void injectWatchFragment(WatchFragment watchFragment);
}
