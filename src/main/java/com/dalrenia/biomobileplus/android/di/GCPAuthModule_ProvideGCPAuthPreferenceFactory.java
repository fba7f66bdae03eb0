/*
 * Supplies a GCPAuthPreferenceModel built from three StringPreference values: the private key, the
 * public key and the access token. The constructor and create() only store the three providers.
 * Nothing is read until get() runs. get() resolves the providers in that order and passes the
 * values to provideGCPAuthPreference. That method delegates to the GCPAuthModule singleton and
 * rejects a null result.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.onboarding.models.GCPAuthPreferenceModel;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GCPAuthModule_ProvideGCPAuthPreferenceFactory implements Factory<GCPAuthPreferenceModel> {
  private final Provider<StringPreference> gcpAuthPrivateKeyProvider;

  private final Provider<StringPreference> gcpAuthPublicKeyProvider;

  private final Provider<StringPreference> accessTokenProvider;

  public GCPAuthModule_ProvideGCPAuthPreferenceFactory(
      Provider<StringPreference> gcpAuthPrivateKeyProvider,
      Provider<StringPreference> gcpAuthPublicKeyProvider,
      Provider<StringPreference> accessTokenProvider) {
    this.gcpAuthPrivateKeyProvider = gcpAuthPrivateKeyProvider;
    this.gcpAuthPublicKeyProvider = gcpAuthPublicKeyProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public GCPAuthPreferenceModel get() {
    // Each call resolves all three providers again and asks the module again, because this factory
    // keeps no result of its own.
    return provideGCPAuthPreference(gcpAuthPrivateKeyProvider.get(), gcpAuthPublicKeyProvider.get(), accessTokenProvider.get());
  }

  public static GCPAuthModule_ProvideGCPAuthPreferenceFactory create(
      Provider<StringPreference> gcpAuthPrivateKeyProvider,
      Provider<StringPreference> gcpAuthPublicKeyProvider,
      Provider<StringPreference> accessTokenProvider) {
    return new GCPAuthModule_ProvideGCPAuthPreferenceFactory(gcpAuthPrivateKeyProvider, gcpAuthPublicKeyProvider, accessTokenProvider);
  }

  public static GCPAuthPreferenceModel provideGCPAuthPreference(
      StringPreference gcpAuthPrivateKey, StringPreference gcpAuthPublicKey,
      StringPreference accessToken) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller never receives a null model.
    return Preconditions.checkNotNullFromProvides(GCPAuthModule.INSTANCE.provideGCPAuthPreference(gcpAuthPrivateKey, gcpAuthPublicKey, accessToken));
  }
}
