/*
 * Declares one method through which an implementing class injects a SearchFragment.
 */
package net.velmezo.shoof.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
