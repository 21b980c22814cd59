/*
 * Declares the single void method injectHomeSheetFragment, which takes a HomeSheetFragment.
 */
package net.velmezo.shoof.ui.home;

public interface HomeSheetFragment_GeneratedInjector {
  void injectHomeSheetFragment(HomeSheetFragment homeSheetFragment);
}
