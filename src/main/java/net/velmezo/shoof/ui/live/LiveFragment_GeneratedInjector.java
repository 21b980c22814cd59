/*
 * Declares the single void method injectLiveFragment, which receives a LiveFragment.
 */
package net.velmezo.shoof.ui.live;

public interface LiveFragment_GeneratedInjector {
  void injectLiveFragment(LiveFragment liveFragment);
}
