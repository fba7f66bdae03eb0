/*
 * Hands out a BooleanPreference by fetching SharedPreferences from an injected provider and
 * passing them to EncryptedPreferenceModule's provideIsGroupDeActivated, rejecting a null result.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the is group de activated BooleanPreference; each get() builds a new wrapper over the
 * SharedPreferences it is given and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvideIsGroupDeActivatedFactory implements Factory<BooleanPreference> {
  /**
   * Queried on every get(), not at construction.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideIsGroupDeActivatedFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Goes through the static method below so both entry points share one null check.
   */
  @Override
  public BooleanPreference get() {
    return provideIsGroupDeActivated(preferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor; stores the provider without calling it.
   */
  public static EncryptedPreferenceModule_ProvideIsGroupDeActivatedFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvideIsGroupDeActivatedFactory(preferencesProvider);
  }

  public static BooleanPreference provideIsGroupDeActivated(SharedPreferences preferences) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
    // null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideIsGroupDeActivated(preferences));
  }
}
