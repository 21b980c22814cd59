/*
 * Declares the single void method injectQtvPageFragment, which receives a QtvPageFragment.
 */
package net.velmezo.shoof.ui.details;

public interface QtvPageFragment_GeneratedInjector {
  void injectQtvPageFragment(QtvPageFragment qtvPageFragment);
}
