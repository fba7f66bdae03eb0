/*
 * Builds a GDRHelper from a FirebaseRemoteConfig and a GDRPreferenceModel. The two providers are
 * captured at construction, and each get() resolves both, remote config first. It then delegates
 * to AppModule.INSTANCE.provideGDRHelper and throws NullPointerException on a null result. Both
 * Retrofit factories in this package take a Provider<GDRHelper>, so they depend on the helper this
 * factory supplies.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.onboarding.models.GDRPreferenceModel;
import com.dalrenia.biomobileplus.android.utils.GDRHelper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGDRHelperFactory implements Factory<GDRHelper> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<GDRPreferenceModel> gdrPreferenceModelProvider;

  /**
   * Stores the providers rather than their values, so each get() resolves remote config and
   * preferences again and calls the module again.
   */
  public AppModule_ProvideGDRHelperFactory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<GDRPreferenceModel> gdrPreferenceModelProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.gdrPreferenceModelProvider = gdrPreferenceModelProvider;
  }

  @Override
  public GDRHelper get() {
    return provideGDRHelper(remoteConfigProvider.get(), gdrPreferenceModelProvider.get());
  }

  public static AppModule_ProvideGDRHelperFactory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<GDRPreferenceModel> gdrPreferenceModelProvider) {
    return new AppModule_ProvideGDRHelperFactory(remoteConfigProvider, gdrPreferenceModelProvider);
  }

  public static GDRHelper provideGDRHelper(FirebaseRemoteConfig remoteConfig,
      GDRPreferenceModel gdrPreferenceModel) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGDRHelper(remoteConfig, gdrPreferenceModel));
  }
}
