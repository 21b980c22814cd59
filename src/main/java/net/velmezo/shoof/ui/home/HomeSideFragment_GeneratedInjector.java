/*
 * Declares one void method, injectHomeSideFragment, that receives a HomeSideFragment.
 */
package net.velmezo.shoof.ui.home;

public interface HomeSideFragment_GeneratedInjector {
  void injectHomeSideFragment(HomeSideFragment homeSideFragment);
}
