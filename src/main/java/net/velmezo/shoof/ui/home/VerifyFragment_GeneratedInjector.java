/*
 * Declares one void method, injectVerifyFragment, taking a VerifyFragment instance.
 */
package net.velmezo.shoof.ui.home;

public interface VerifyFragment_GeneratedInjector {
  void injectVerifyFragment(VerifyFragment verifyFragment);
}
