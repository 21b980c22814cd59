/*
 * Declares one void method, injectQtvVelmezoFragment, taking a QtvVelmezoFragment instance.
 */
package net.velmezo.shoof.ui.details;

public interface QtvVelmezoFragment_GeneratedInjector {
  void injectQtvVelmezoFragment(QtvVelmezoFragment qtvVelmezoFragment);
}
