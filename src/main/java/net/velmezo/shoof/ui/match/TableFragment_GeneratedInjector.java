/*
 * Declares one method through which an implementing class injects a TableFragment.
 */
package net.velmezo.shoof.ui.match;

public interface TableFragment_GeneratedInjector {
  void injectTableFragment(TableFragment tableFragment);
}
