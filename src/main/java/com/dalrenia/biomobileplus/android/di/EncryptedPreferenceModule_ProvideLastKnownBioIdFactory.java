/*
 * Gives out a StringPreference from EncryptedPreferenceModule.INSTANCE.provideLastKnownBioId,
 * using SharedPreferences taken from an injected provider at request time and rejecting null.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the last known bio id StringPreference; each get() builds a new wrapper over the
 * SharedPreferences it is given and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvideLastKnownBioIdFactory implements Factory<StringPreference> {
  /**
   * The one dependency; read on each get().
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideLastKnownBioIdFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call repeats both the provider lookup and the module call.
   */
  @Override
  public StringPreference get() {
    return provideLastKnownBioId(preferencesProvider.get());
  }

  /**
   * Static constructor alias; the provider is not called here.
   */
  public static EncryptedPreferenceModule_ProvideLastKnownBioIdFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvideLastKnownBioIdFactory(preferencesProvider);
  }

  public static StringPreference provideLastKnownBioId(SharedPreferences preferences) {
    // Callable directly with SharedPreferences; a null module result ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideLastKnownBioId(preferences));
  }
}
