/*
 * Creates the in app bio report download BooleanPreference when Dagger asks: SharedPreferences
 * comes from the provider, the module's singleton INSTANCE builds the preference, and a null
 * result is refused.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the in app bio report download BooleanPreference; each get() builds a new wrapper
 * over the SharedPreferences it is given and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvideInAppBioReportDownloadFactory implements Factory<BooleanPreference> {
  /**
   * Sole field; set once and never reassigned.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideInAppBioReportDownloadFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Nothing is cached, so every call goes back to the provider and the module.
    return provideInAppBioReportDownload(preferencesProvider.get());
  }

  public static EncryptedPreferenceModule_ProvideInAppBioReportDownloadFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvideInAppBioReportDownloadFactory(preferencesProvider);
  }

  /**
   * Direct static route used by get(); it throws NullPointerException if the module returns null.
   */
  public static BooleanPreference provideInAppBioReportDownload(SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideInAppBioReportDownload(preferences));
  }
}
