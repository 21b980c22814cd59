/*
 * Declares one method through which an implementing class injects a MoreFragment.
 */
package net.velmezo.shoof.ui.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
