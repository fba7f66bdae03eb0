/*
 * Supplies FirebaseAnalytics by delegating to AnalyticsModule.INSTANCE. It uses one shared,
 * stateless factory and rejects a null result.
 */
package com.dalrenia.biomobileplus.android.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics();
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create() {
    // The holder class is initialised on the first create() call, and the JVM guarantees that
    // initialisation runs once, so every caller gets the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalytics provideFirebaseAnalytics() {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseAnalytics());
  }

  private static final class InstanceHolder {
    private static final AnalyticsModule_ProvideFirebaseAnalyticsFactory INSTANCE = new AnalyticsModule_ProvideFirebaseAnalyticsFactory();
  }
}
