package net.velmezo.shoof.ui.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.velmezo.shoof.data.local.AppDatabase;

/**
 * Sets MoreFragment.database from the provider. The direct assignment needs database to be non-private and in
 * this package.
 */
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<AppDatabase> dbProvider;

  public MoreFragment_MembersInjector(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<AppDatabase> dbProvider) {
    return new MoreFragment_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    injectDb(instance, dbProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector.
   */
  public static void injectDb(MoreFragment instance, AppDatabase db) {
    instance.database = db;
  }
}
