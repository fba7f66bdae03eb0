/*
 * Supplies a BioEventReceiver with its BioAnalytics instance, taking one value from the provider
 * per injectMembers call and writing it through the static injectAnalytics setter.
 */
package com.dalrenia.biomobileplus.android.utils;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BioEventReceiver_MembersInjector implements MembersInjector<BioEventReceiver> {
  private final Provider<BioAnalytics> analyticsProvider;

  public BioEventReceiver_MembersInjector(Provider<BioAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BioEventReceiver> create(Provider<BioAnalytics> analyticsProvider) {
    return new BioEventReceiver_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(BioEventReceiver instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Overwrites any analytics object already set, so calling injectMembers twice replaces the first
   * value with a second provider result.
   */
  public static void injectAnalytics(BioEventReceiver instance, BioAnalytics analytics) {
    instance.analytics = analytics;
  }
}
