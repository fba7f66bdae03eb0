/*
 * Hands Dagger a debug-mode BooleanPreference: on each request it takes SharedPreferences from the
 * stored provider and routes it through EncryptedPreferenceModule.INSTANCE, rejecting a null
 * result.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the debug mode BooleanPreference; each get() builds a new wrapper over the
 * SharedPreferences it is given and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvideDebugModeFactory implements Factory<BooleanPreference> {
  /**
   * The only state held; no result is kept between get() calls.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideDebugModeFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // The SharedPreferences is obtained per call, so what the preference wraps follows whatever
    // the provider yields at that moment.
    return provideDebugMode(preferencesProvider.get());
  }

  public static EncryptedPreferenceModule_ProvideDebugModeFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvideDebugModeFactory(preferencesProvider);
  }

  public static BooleanPreference provideDebugMode(SharedPreferences preferences) {
    // A null from the module becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideDebugMode(preferences));
  }
}
