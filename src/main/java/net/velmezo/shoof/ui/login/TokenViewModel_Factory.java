/*
 * Supplies TokenViewModel objects as a Dagger Factory: every get call builds a fresh one with no
 * arguments, while create returns one shared factory that InstanceHolder builds on first use.
 */
package net.velmezo.shoof.ui.login;

import dagger.internal.Factory;

public final class TokenViewModel_Factory implements Factory<TokenViewModel> {
  @Override
  public TokenViewModel get() {
    return newInstance();
  }

  public static TokenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenViewModel newInstance() {
    return new TokenViewModel();
  }

  private static final class InstanceHolder {
    private static final TokenViewModel_Factory INSTANCE = new TokenViewModel_Factory();
  }
}
