/*
 * Declares the method Dagger implements to fill a FavoriteFragment's injected members.
 */
package net.velmezo.shoof.ui.accout;

import net.velmezo.shoof.ui.account.FavoriteFragment;

public interface FavoriteFragment_GeneratedInjector {
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
