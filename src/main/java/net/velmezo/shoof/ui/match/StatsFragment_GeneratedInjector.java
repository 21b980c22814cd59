/*
 * Declares one method through which an implementing class injects a StatsFragment.
 */
package net.velmezo.shoof.ui.match;

public interface StatsFragment_GeneratedInjector {
  void injectStatsFragment(StatsFragment statsFragment);
}
