/*
 * Supplies an ObjectPreference by passing SharedPreferences from an injected provider to
 * EncryptedPreferenceModule.INSTANCE.providePatientDataConfig and rejecting a null result.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.ObjectPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the patient data config ObjectPreference; each get() builds a new wrapper over the
 * SharedPreferences it is given and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvidePatientDataConfigFactory implements Factory<ObjectPreference> {
  /**
   * Asked for SharedPreferences on every get().
   */
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Stores the provider only; nothing is read here.
   */
  public EncryptedPreferenceModule_ProvidePatientDataConfigFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Shares the static path below, so an injected call and a direct static call apply the same null
   * check.
   */
  @Override
  public ObjectPreference get() {
    return providePatientDataConfig(preferencesProvider.get());
  }

  public static EncryptedPreferenceModule_ProvidePatientDataConfigFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvidePatientDataConfigFactory(preferencesProvider);
  }

  /**
   * A null ObjectPreference from the module becomes NullPointerException.
   */
  public static ObjectPreference providePatientDataConfig(SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.providePatientDataConfig(preferences));
  }
}
