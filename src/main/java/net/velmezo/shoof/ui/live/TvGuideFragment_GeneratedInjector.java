/*
 * Hilt_TvGuideFragment casts its component to this to inject TvGuideFragment.
 */
package net.velmezo.shoof.ui.live;

public interface TvGuideFragment_GeneratedInjector {
  void injectTvGuideFragment(TvGuideFragment tvGuideFragment);
}
