/*
 * Creates GDRHelper objects from a FirebaseRemoteConfig and a GDRPreferenceModel, each drawn from
 * its own provider.
 */
package com.dalrenia.biomobileplus.android.utils;

import com.dalrenia.biomobileplus.android.onboarding.models.GDRPreferenceModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GDRHelper_Factory implements Factory<GDRHelper> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<GDRPreferenceModel> gdrPreferenceModelProvider;

  public GDRHelper_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<GDRPreferenceModel> gdrPreferenceModelProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.gdrPreferenceModelProvider = gdrPreferenceModelProvider;
  }

  @Override
  public GDRHelper get() {
    return newInstance(remoteConfigProvider.get(), gdrPreferenceModelProvider.get());
  }

  public static GDRHelper_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<GDRPreferenceModel> gdrPreferenceModelProvider) {
    return new GDRHelper_Factory(remoteConfigProvider, gdrPreferenceModelProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a helper without any Provider.
   */
  public static GDRHelper newInstance(FirebaseRemoteConfig remoteConfig,
      GDRPreferenceModel gdrPreferenceModel) {
    return new GDRHelper(remoteConfig, gdrPreferenceModel);
  }
}
