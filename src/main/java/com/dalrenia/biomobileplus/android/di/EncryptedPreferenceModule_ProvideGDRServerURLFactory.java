/*
 * Hands out the GDR server URL StringPreference: the provider yields SharedPreferences at call
 * time and EncryptedPreferenceModule.INSTANCE builds the preference from it, with a null guard on
 * the result.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the GDR server URL StringPreference; each get() builds a new wrapper over the
 * SharedPreferences it is given and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvideGDRServerURLFactory implements Factory<StringPreference> {
  /**
   * Final reference set once; the provider is not called during construction.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideGDRServerURLFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {
    // No caching here, so each call repeats the lookup and the module call.
    return provideGDRServerURL(preferencesProvider.get());
  }

  public static EncryptedPreferenceModule_ProvideGDRServerURLFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvideGDRServerURLFactory(preferencesProvider);
  }

  public static StringPreference provideGDRServerURL(SharedPreferences preferences) {
    // Fails with NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideGDRServerURL(preferences));
  }
}
