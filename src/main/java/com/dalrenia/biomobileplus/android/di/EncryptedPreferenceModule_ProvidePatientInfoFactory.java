/*
 * Supplies the patient info ObjectPreference to Dagger by reading SharedPreferences from the
 * stored provider in get() and passing it through the static method to
 * EncryptedPreferenceModule.INSTANCE.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.ObjectPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the patient info ObjectPreference; each get() builds a new wrapper over the
 * SharedPreferences it is given and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvidePatientInfoFactory implements Factory<ObjectPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Stores the provider unchecked; a null one only fails once get() calls it.
   */
  public EncryptedPreferenceModule_ProvidePatientInfoFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Delegates after resolving the provider, so both entry points share one module call.
   */
  @Override
  public ObjectPreference get() {
    return providePatientInfo(preferencesProvider.get());
  }

  public static EncryptedPreferenceModule_ProvidePatientInfoFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvidePatientInfoFactory(preferencesProvider);
  }

  public static ObjectPreference providePatientInfo(SharedPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException on a null module result instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.providePatientInfo(preferences));
  }
}
