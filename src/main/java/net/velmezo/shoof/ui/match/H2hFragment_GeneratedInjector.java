/*
 * Declares one method through which an implementing class injects an H2hFragment.
 */
package net.velmezo.shoof.ui.match;

public interface H2hFragment_GeneratedInjector {
  void injectH2hFragment(H2hFragment h2hFragment);
}
