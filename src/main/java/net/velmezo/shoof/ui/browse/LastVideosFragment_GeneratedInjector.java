/*
 * Declares the method Dagger implements to fill a LastVideosFragment's injected members.
 */
package net.velmezo.shoof.ui.browse;

public interface LastVideosFragment_GeneratedInjector {
  void injectLastVideosFragment(LastVideosFragment lastVideosFragment);
}
