/*
 * Builds BioAnalytics by passing a FirebaseAnalytics from its provider into
 * AnalyticsModule.INSTANCE.provideLogAnalyticsEvent. A null result from the module is rejected.
 */
package com.dalrenia.biomobileplus.android.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideLogAnalyticsEventFactory implements Factory<BioAnalytics> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_ProvideLogAnalyticsEventFactory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public BioAnalytics get() {
    // The FirebaseAnalytics provider is read again at every get(), so this factory caches nothing
    // itself.
    return provideLogAnalyticsEvent(firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideLogAnalyticsEventFactory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvideLogAnalyticsEventFactory(firebaseAnalyticsProvider);
  }

  public static BioAnalytics provideLogAnalyticsEvent(FirebaseAnalytics firebaseAnalytics) {
    // The static form lets a caller that already holds a FirebaseAnalytics skip the provider. A
    // null from the module still throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideLogAnalyticsEvent(firebaseAnalytics));
  }
}
