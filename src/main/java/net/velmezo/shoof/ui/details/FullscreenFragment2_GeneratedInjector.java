/*
 * Declares one void method, injectFullscreenFragment2, that receives a FullscreenFragment2
 * instance.
 */
package net.velmezo.shoof.ui.details;

public interface FullscreenFragment2_GeneratedInjector {
  void injectFullscreenFragment2(FullscreenFragment2 fullscreenFragment2);
}
