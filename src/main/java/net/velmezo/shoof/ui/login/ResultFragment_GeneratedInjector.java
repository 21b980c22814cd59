/*
 * Declares one method through which an implementing class injects a ResultFragment.
 */
package net.velmezo.shoof.ui.login;

public interface ResultFragment_GeneratedInjector {
  void injectResultFragment(ResultFragment resultFragment);
}
