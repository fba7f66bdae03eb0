/*
 * Provides a LongPreference by calling
 * EncryptedPreferenceModule.INSTANCE.provideLastFCMNotificationTime with SharedPreferences fetched
 * from the injected provider, null-checking what comes back.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.LongPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the last FCM notification time LongPreference; each get() builds a new wrapper over
 * the SharedPreferences it is given and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvideLastFCMNotificationTimeFactory implements Factory<LongPreference> {
  /**
   * Supplies the SharedPreferences lazily, once per get().
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideLastFCMNotificationTimeFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Fetches preferences first, then calls the static method; if the provider throws, the module is
   * never reached.
   */
  @Override
  public LongPreference get() {
    return provideLastFCMNotificationTime(preferencesProvider.get());
  }

  /**
   * Equivalent to new; stores the provider only.
   */
  public static EncryptedPreferenceModule_ProvideLastFCMNotificationTimeFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvideLastFCMNotificationTimeFactory(preferencesProvider);
  }

  public static LongPreference provideLastFCMNotificationTime(SharedPreferences preferences) {
    // Throws NullPointerException when the module returns null, so a successful call always yields
    // a LongPreference.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideLastFCMNotificationTime(preferences));
  }
}
