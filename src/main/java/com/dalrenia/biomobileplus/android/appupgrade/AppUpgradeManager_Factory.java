/*
 * Creates AppUpgradeManager objects from an Android Context and FirebaseRemoteConfig, each read
 * from its own provider.
 */
package com.dalrenia.biomobileplus.android.appupgrade;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpgradeManager_Factory implements Factory<AppUpgradeManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AppUpgradeManager_Factory(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AppUpgradeManager get() {
    // Both providers are read at every get(), and the constructor runs each time, so no
    // AppUpgradeManager is reused by this factory.
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }

  public static AppUpgradeManager_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AppUpgradeManager_Factory(contextProvider, remoteConfigProvider);
  }

  /**
   * Builds the manager directly from a Context and remote config that the caller already holds,
   * bypassing the providers entirely.
   */
  public static AppUpgradeManager newInstance(Context context,
      FirebaseRemoteConfig remoteConfig) {
    return new AppUpgradeManager(context, remoteConfig);
  }
}
