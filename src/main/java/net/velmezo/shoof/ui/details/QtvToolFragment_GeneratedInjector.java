/*
 * Declares one void method, injectQtvToolFragment, that takes a QtvToolFragment instance.
 */
package net.velmezo.shoof.ui.details;

public interface QtvToolFragment_GeneratedInjector {
  void injectQtvToolFragment(QtvToolFragment qtvToolFragment);
}
