/*
 * Wraps EncryptedPreferenceModule.INSTANCE.provideAlertWatchStatus as a Dagger Factory that yields
 * a BooleanPreference, built from the SharedPreferences its provider returns.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptedPreferenceModule_ProvideAlertWatchStatusFactory implements Factory<BooleanPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideAlertWatchStatusFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Resolves the preferences provider on every call instead of capturing one SharedPreferences
    // at construction, so the provider's own scoping decides which instance is used.
    return provideAlertWatchStatus(preferencesProvider.get());
  }

  public static EncryptedPreferenceModule_ProvideAlertWatchStatusFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvideAlertWatchStatusFactory(preferencesProvider);
  }

  public static BooleanPreference provideAlertWatchStatus(SharedPreferences preferences) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideAlertWatchStatus(preferences));
  }
}
