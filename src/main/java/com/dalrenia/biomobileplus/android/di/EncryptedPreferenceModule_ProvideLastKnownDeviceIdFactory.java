/*
 * Supplies a StringPreference by handing SharedPreferences from an injected provider to
 * EncryptedPreferenceModule.INSTANCE.provideLastKnownDeviceId and null-checking the result.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the last known device id StringPreference; each get() builds a new wrapper over the
 * SharedPreferences it is given and caches nothing itself.
 */
public final class EncryptedPreferenceModule_ProvideLastKnownDeviceIdFactory implements Factory<StringPreference> {
  /**
   * Asked for SharedPreferences each time get() runs.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideLastKnownDeviceIdFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The provider lookup happens before the module call, so a failing provider stops the chain
   * early.
   */
  @Override
  public StringPreference get() {
    return provideLastKnownDeviceId(preferencesProvider.get());
  }

  /**
   * Same effect as the constructor.
   */
  public static EncryptedPreferenceModule_ProvideLastKnownDeviceIdFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvideLastKnownDeviceIdFactory(preferencesProvider);
  }

  public static StringPreference provideLastKnownDeviceId(SharedPreferences preferences) {
    // Throws NullPointerException rather than returning null if the module produces none.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideLastKnownDeviceId(preferences));
  }
}
