/*
 * Declares one method through which an implementing class injects a PasswordFragment.
 */
package net.velmezo.shoof.ui.login;

public interface PasswordFragment_GeneratedInjector {
  void injectPasswordFragment(PasswordFragment passwordFragment);
}
