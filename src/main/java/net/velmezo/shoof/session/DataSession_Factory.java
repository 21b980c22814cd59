/*
 * Builds DataSession objects for Dagger from an Android Context provider. get() fetches the
 * Context on each call, and newInstance passes it to the DataSession constructor, so every call
 * yields a new session object.
 */
package net.velmezo.shoof.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSession_Factory implements Factory<DataSession> {
  private final Provider<Context> contextProvider;

  public DataSession_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataSession get() {
    return newInstance(contextProvider.get());
  }

  public static DataSession_Factory create(Provider<Context> contextProvider) {
    return new DataSession_Factory(contextProvider);
  }

  public static DataSession newInstance(Context context) {
    return new DataSession(context);
  }
}
