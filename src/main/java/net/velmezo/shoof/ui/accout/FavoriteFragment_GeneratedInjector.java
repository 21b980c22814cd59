package net.velmezo.shoof.ui.accout;

/**
 * Fills the dependency fields of the given FavoriteFragment instance.
 */
public interface FavoriteFragment_GeneratedInjector {
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
