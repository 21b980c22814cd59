/*
 * Declares one method through which an implementing class injects a LoginFragment.
 */
package net.velmezo.shoof.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
