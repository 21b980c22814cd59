/*
 * Declares the method Dagger implements to fill a VideoFragment's injected members.
 */
package net.velmezo.shoof.ui.browse;

public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
