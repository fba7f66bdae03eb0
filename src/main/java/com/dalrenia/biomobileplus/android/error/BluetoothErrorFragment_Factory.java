/*
 * Builds BluetoothErrorFragment instances through constructor injection. Each call to get() pulls
 * a BioAnalytics from the held provider and passes it to newInstance.
 */
package com.dalrenia.biomobileplus.android.error;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothErrorFragment_Factory implements Factory<BluetoothErrorFragment> {
  private final Provider<BioAnalytics> bioAnalyticsProvider;

  public BluetoothErrorFragment_Factory(Provider<BioAnalytics> bioAnalyticsProvider) {
    this.bioAnalyticsProvider = bioAnalyticsProvider;
  }

  @Override
  public BluetoothErrorFragment get() {
    return newInstance(bioAnalyticsProvider.get());
  }

  public static BluetoothErrorFragment_Factory create(Provider<BioAnalytics> bioAnalyticsProvider) {
    return new BluetoothErrorFragment_Factory(bioAnalyticsProvider);
  }

  /**
   * Skips providers for callers that already hold a BioAnalytics. Each call creates a new
   * fragment.
   */
  public static BluetoothErrorFragment newInstance(BioAnalytics bioAnalytics) {
    return new BluetoothErrorFragment(bioAnalytics);
  }
}
