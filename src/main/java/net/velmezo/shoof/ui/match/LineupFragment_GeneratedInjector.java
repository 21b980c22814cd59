/*
 * Declares one method through which an implementing class injects a LineupFragment.
 */
package net.velmezo.shoof.ui.match;

public interface LineupFragment_GeneratedInjector {
  void injectLineupFragment(LineupFragment lineupFragment);
}
