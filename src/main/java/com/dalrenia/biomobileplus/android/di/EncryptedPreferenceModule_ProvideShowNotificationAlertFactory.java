/*
 * Supplies the show notification alert BooleanPreference to Dagger; get() resolves
 * SharedPreferences from the provider and passes it through the static method to
 * EncryptedPreferenceModule.INSTANCE.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the show notification alert BooleanPreference; each get() builds a new wrapper over
 * the SharedPreferences it is given and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvideShowNotificationAlertFactory implements Factory<BooleanPreference> {
  /**
   * Consulted on every get(); this class holds no SharedPreferences itself.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideShowNotificationAlertFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Shares one code path with the static method, so both get the same null check.
   */
  @Override
  public BooleanPreference get() {
    return provideShowNotificationAlert(preferencesProvider.get());
  }

  /**
   * Equivalent to calling the public constructor.
   */
  public static EncryptedPreferenceModule_ProvideShowNotificationAlertFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvideShowNotificationAlertFactory(preferencesProvider);
  }

  public static BooleanPreference provideShowNotificationAlert(SharedPreferences preferences) {
    // Throws NullPointerException if the module returns null rather than returning null.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideShowNotificationAlert(preferences));
  }
}
