/*
 * Declares one method through which an implementing class injects a MatchFragment.
 */
package net.velmezo.shoof.ui.match;

public interface MatchFragment_GeneratedInjector {
  void injectMatchFragment(MatchFragment matchFragment);
}
