/*
 * Declares a single void method, injectFullscreenFragment3, that takes a FullscreenFragment3.
 */
package net.velmezo.shoof.ui.details;

public interface FullscreenFragment3_GeneratedInjector {
  void injectFullscreenFragment3(FullscreenFragment3 fullscreenFragment3);
}
