/*
 * Declares one method through which an implementing class injects a RegisterFragment.
 */
package net.velmezo.shoof.ui.login;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
