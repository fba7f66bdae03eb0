/*
 * Supplies the registration auth connection StringPreference to Dagger; get() reads
 * SharedPreferences from the provider and delegates to the static method, which calls
 * EncryptedPreferenceModule.INSTANCE and checks the result.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the registration auth connection StringPreference; each get() builds a new wrapper
 * over the SharedPreferences it is given and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvideRegistrationAuthConnectionFactory implements Factory<StringPreference> {
  /**
   * Consulted every time get() runs; nothing is cached from it here.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideRegistrationAuthConnectionFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Resolves the provider before delegating, so get() and the static method share one module call.
   */
  @Override
  public StringPreference get() {
    return provideRegistrationAuthConnection(preferencesProvider.get());
  }

  public static EncryptedPreferenceModule_ProvideRegistrationAuthConnectionFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvideRegistrationAuthConnectionFactory(preferencesProvider);
  }

  public static StringPreference provideRegistrationAuthConnection(SharedPreferences preferences) {
    // Throws NullPointerException when the module returns null, so no null preference leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideRegistrationAuthConnection(preferences));
  }
}
