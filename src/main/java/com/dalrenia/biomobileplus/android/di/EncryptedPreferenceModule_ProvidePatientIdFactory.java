/*
 * Supplies the patient id StringPreference to Dagger: get() takes SharedPreferences from the
 * injected provider and hands it to the static method, which calls
 * EncryptedPreferenceModule.INSTANCE.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the patient id StringPreference; each get() builds a new wrapper over the
 * SharedPreferences it is given and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvidePatientIdFactory implements Factory<StringPreference> {
  /**
   * Asked on every get(); the result is not kept in this class.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvidePatientIdFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Resolving the dependency first lets get() reuse the same static path that direct callers use.
   */
  @Override
  public StringPreference get() {
    return providePatientId(preferencesProvider.get());
  }

  public static EncryptedPreferenceModule_ProvidePatientIdFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvidePatientIdFactory(preferencesProvider);
  }

  public static StringPreference providePatientId(SharedPreferences preferences) {
    // Throws NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.providePatientId(preferences));
  }
}
