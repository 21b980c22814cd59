/*
 * Declares one void method, injectHomeFragment, that receives a HomeFragment instance.
 */
package net.velmezo.shoof.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
