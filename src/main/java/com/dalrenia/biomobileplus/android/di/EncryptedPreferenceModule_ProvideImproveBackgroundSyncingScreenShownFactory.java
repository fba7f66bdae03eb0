/*
 * Supplies the improve background syncing screen shown BooleanPreference to Dagger, resolving
 * SharedPreferences from the injected provider on each request and passing it to
 * EncryptedPreferenceModule.INSTANCE, whose result must be non-null.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the improve background syncing screen shown BooleanPreference; each get() builds a
 * new wrapper over the SharedPreferences it is given and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvideImproveBackgroundSyncingScreenShownFactory implements Factory<BooleanPreference> {
  /**
   * Held rather than resolved, so constructing the factory calls nothing on the provider.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideImproveBackgroundSyncingScreenShownFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // A failing provider ends the call here, before the module is invoked.
    return provideImproveBackgroundSyncingScreenShown(preferencesProvider.get());
  }

  public static EncryptedPreferenceModule_ProvideImproveBackgroundSyncingScreenShownFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvideImproveBackgroundSyncingScreenShownFactory(preferencesProvider);
  }

  /**
   * Lets a caller with a SharedPreferences already at hand skip the factory; a null module result
   * throws NullPointerException.
   */
  public static BooleanPreference provideImproveBackgroundSyncingScreenShown(
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideImproveBackgroundSyncingScreenShown(preferences));
  }
}
