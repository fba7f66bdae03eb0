/*
 * Yields the LongPreference for the app upgrade notification time. It passes SharedPreferences
 * from the provider into EncryptedPreferenceModule.INSTANCE.provideAppUpgradeNotificationTime each
 * time get() is called.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.LongPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptedPreferenceModule_ProvideAppUpgradeNotificationTimeFactory implements Factory<LongPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideAppUpgradeNotificationTimeFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LongPreference get() {
    // Builds a fresh result per call; the factory keeps only the provider, never the
    // LongPreference it produced.
    return provideAppUpgradeNotificationTime(preferencesProvider.get());
  }

  public static EncryptedPreferenceModule_ProvideAppUpgradeNotificationTimeFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    // Stores the provider only; no preferences are read until get().
    return new EncryptedPreferenceModule_ProvideAppUpgradeNotificationTimeFactory(preferencesProvider);
  }

  public static LongPreference provideAppUpgradeNotificationTime(SharedPreferences preferences) {
    // Throws a NullPointerException if the module returns null, so callers can rely on a non-null
    // LongPreference.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideAppUpgradeNotificationTime(preferences));
  }
}
