/*
 * Provides the StringPreference for the auth client id by passing SharedPreferences from its
 * provider to EncryptedPreferenceModule.INSTANCE.provideAuthClientId.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptedPreferenceModule_ProvideAuthClientIdFactory implements Factory<StringPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideAuthClientIdFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {
    // Calls the provider and the module anew on each get(); any sharing of the returned preference
    // depends on scoping outside this class.
    return provideAuthClientId(preferencesProvider.get());
  }

  public static EncryptedPreferenceModule_ProvideAuthClientIdFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    // Constructs the factory without resolving the provider.
    return new EncryptedPreferenceModule_ProvideAuthClientIdFactory(preferencesProvider);
  }

  public static StringPreference provideAuthClientId(SharedPreferences preferences) {
    // A null from the module method is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideAuthClientId(preferences));
  }
}
