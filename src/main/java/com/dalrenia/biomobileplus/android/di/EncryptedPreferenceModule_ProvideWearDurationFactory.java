/*
 * Supplies the wear duration IntegerPreference to Dagger: get() pulls a SharedPreferences from the
 * stored provider and hands it to the static provideWearDuration(), which asks
 * EncryptedPreferenceModule.INSTANCE for the preference.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.IntegerPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the wear duration IntegerPreference; each get() builds a new wrapper over the
 * SharedPreferences it is given and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvideWearDurationFactory implements Factory<IntegerPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideWearDurationFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IntegerPreference get() {
    // A SharedPreferences is requested from the provider on each call; whether it is the same
    // instance every time depends on that provider.
    return provideWearDuration(preferencesProvider.get());
  }

  public static EncryptedPreferenceModule_ProvideWearDurationFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvideWearDurationFactory(preferencesProvider);
  }

  public static IntegerPreference provideWearDuration(SharedPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideWearDuration(preferences));
  }
}
