/*
 * Declares one method through which an implementing class injects an OverviewFragment.
 */
package net.velmezo.shoof.ui.match;

public interface OverviewFragment_GeneratedInjector {
  void injectOverviewFragment(OverviewFragment overviewFragment);
}
