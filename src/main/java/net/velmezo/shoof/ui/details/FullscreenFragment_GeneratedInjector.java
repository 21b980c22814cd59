/*
 * Declares one void method, injectFullscreenFragment, whose only parameter is a
 * FullscreenFragment.
 */
package net.velmezo.shoof.ui.details;

public interface FullscreenFragment_GeneratedInjector {
  void injectFullscreenFragment(FullscreenFragment fullscreenFragment);
}
