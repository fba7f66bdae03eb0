/*
 * Supplies FirebaseRemoteConfig through RemoteConfigModule.INSTANCE, which takes no inputs. For
 * that reason the factory holds no providers, and one shared factory instance serves every caller.
 */
package com.dalrenia.biomobileplus.android.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvideFirebaseConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseConfig();
  }

  public static RemoteConfigModule_ProvideFirebaseConfigFactory create() {
    // The JVM initializes InstanceHolder once, on the first create() call, so every call returns
    // the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseConfig() {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.provideFirebaseConfig());
  }

  private static final class InstanceHolder {
    private static final RemoteConfigModule_ProvideFirebaseConfigFactory INSTANCE = new RemoteConfigModule_ProvideFirebaseConfigFactory();
  }
}
