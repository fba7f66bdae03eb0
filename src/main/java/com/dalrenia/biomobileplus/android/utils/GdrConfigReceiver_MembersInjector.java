/*
 * Gives a GdrConfigReceiver its GDRRepository. Each call to injectMembers fetches one repository
 * from the provider, and injectGdrRepository writes it into the receiver's field.
 */
package com.dalrenia.biomobileplus.android.utils;

import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GdrConfigReceiver_MembersInjector implements MembersInjector<GdrConfigReceiver> {
  private final Provider<GDRRepository> gdrRepositoryProvider;

  public GdrConfigReceiver_MembersInjector(Provider<GDRRepository> gdrRepositoryProvider) {
    this.gdrRepositoryProvider = gdrRepositoryProvider;
  }

  public static MembersInjector<GdrConfigReceiver> create(
      Provider<GDRRepository> gdrRepositoryProvider) {
    return new GdrConfigReceiver_MembersInjector(gdrRepositoryProvider);
  }

  @Override
  public void injectMembers(GdrConfigReceiver instance) {
    injectGdrRepository(instance, gdrRepositoryProvider.get());
  }

  /**
   * Assigns directly to the field, so that field cannot be private in GdrConfigReceiver. A null
   * repository is stored as is.
   */
  public static void injectGdrRepository(GdrConfigReceiver instance,
      GDRRepository gdrRepository) {
    instance.gdrRepository = gdrRepository;
  }
}
