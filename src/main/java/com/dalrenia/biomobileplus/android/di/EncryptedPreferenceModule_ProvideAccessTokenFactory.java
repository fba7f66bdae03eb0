/*
 * Supplies the access-token StringPreference by passing SharedPreferences from its provider to
 * EncryptedPreferenceModule.INSTANCE.provideAccessToken. No result is cached in this class.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptedPreferenceModule_ProvideAccessTokenFactory implements Factory<StringPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideAccessTokenFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {
    // Each get() resolves the SharedPreferences provider and calls the module again, so separate
    // injections can receive distinct StringPreference objects unless the binding is scoped in the
    // component.
    return provideAccessToken(preferencesProvider.get());
  }

  public static EncryptedPreferenceModule_ProvideAccessTokenFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvideAccessTokenFactory(preferencesProvider);
  }

  public static StringPreference provideAccessToken(SharedPreferences preferences) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideAccessToken(preferences));
  }
}
