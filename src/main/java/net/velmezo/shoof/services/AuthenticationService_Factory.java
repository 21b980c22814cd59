/*
 * Produces AuthenticationService objects, which take no dependencies, so a single shared factory
 * is enough and get() just calls the no-argument constructor.
 */
package net.velmezo.shoof.services;

import dagger.internal.Factory;

public final class AuthenticationService_Factory implements Factory<AuthenticationService> {
  @Override
  public AuthenticationService get() {
    return newInstance();
  }

  public static AuthenticationService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationService newInstance() {
    return new AuthenticationService();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created lazily and
   * exactly once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final AuthenticationService_Factory INSTANCE = new AuthenticationService_Factory();
  }
}
