/*
 * Declares one method through which an implementing class injects a ResetFragment.
 */
package net.velmezo.shoof.ui.login;

public interface ResetFragment_GeneratedInjector {
  void injectResetFragment(ResetFragment resetFragment);
}
