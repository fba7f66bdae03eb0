package com.dalrenia.biomobileplus.android.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the encrypted SharedPreferences; each get() asks the module to open the store again
 * from the Application it is given, and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvideEncryptedSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Consulted on every get(); nothing here holds the opened store, so repeated calls share one
   * instance only if the caller scopes this factory.
   */
  private final Provider<Application> appProvider;

  public EncryptedPreferenceModule_ProvideEncryptedSharedPreferencesFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The store is opened from whatever Application the provider yields on this call.
    return provideEncryptedSharedPreferences(appProvider.get());
  }

  /**
   * Building the factory opens nothing; the store is only opened once get() runs.
   */
  public static EncryptedPreferenceModule_ProvideEncryptedSharedPreferencesFactory create(
      Provider<Application> appProvider) {
    return new EncryptedPreferenceModule_ProvideEncryptedSharedPreferencesFactory(appProvider);
  }

  /**
   * Takes the Application directly, so a caller holding one can open the store without a provider.
   */
  public static SharedPreferences provideEncryptedSharedPreferences(Application app) {
    // A null from EncryptedPreferenceModule fails here with a NullPointerException instead of
    // reaching injected fields.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideEncryptedSharedPreferences(app));
  }
}
