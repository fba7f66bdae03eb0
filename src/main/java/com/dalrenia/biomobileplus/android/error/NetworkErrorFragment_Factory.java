/*
 * Builds NetworkErrorFragment instances by passing a BioAnalytics from the held provider to the
 * fragment's constructor. This happens on each get() call or through newInstance.
 */
package com.dalrenia.biomobileplus.android.error;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkErrorFragment_Factory implements Factory<NetworkErrorFragment> {
  private final Provider<BioAnalytics> bioAnalyticsProvider;

  public NetworkErrorFragment_Factory(Provider<BioAnalytics> bioAnalyticsProvider) {
    this.bioAnalyticsProvider = bioAnalyticsProvider;
  }

  @Override
  public NetworkErrorFragment get() {
    // A new fragment is returned on every call. Only the BioAnalytics may be shared, depending on
    // how its provider is scoped.
    return newInstance(bioAnalyticsProvider.get());
  }

  public static NetworkErrorFragment_Factory create(Provider<BioAnalytics> bioAnalyticsProvider) {
    return new NetworkErrorFragment_Factory(bioAnalyticsProvider);
  }

  public static NetworkErrorFragment newInstance(BioAnalytics bioAnalytics) {
    return new NetworkErrorFragment(bioAnalytics);
  }
}
