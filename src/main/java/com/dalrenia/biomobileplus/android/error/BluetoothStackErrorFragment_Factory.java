/*
 * Builds BluetoothStackErrorFragment instances through constructor injection. get() fetches a
 * BioAnalytics from the provider on every call and forwards it to newInstance.
 */
package com.dalrenia.biomobileplus.android.error;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothStackErrorFragment_Factory implements Factory<BluetoothStackErrorFragment> {
  private final Provider<BioAnalytics> bioAnalyticsProvider;

  public BluetoothStackErrorFragment_Factory(Provider<BioAnalytics> bioAnalyticsProvider) {
    this.bioAnalyticsProvider = bioAnalyticsProvider;
  }

  @Override
  public BluetoothStackErrorFragment get() {
    return newInstance(bioAnalyticsProvider.get());
  }

  public static BluetoothStackErrorFragment_Factory create(
      Provider<BioAnalytics> bioAnalyticsProvider) {
    return new BluetoothStackErrorFragment_Factory(bioAnalyticsProvider);
  }

  /**
   * Usable directly by a caller that already has a BioAnalytics. It always constructs a new
   * fragment.
   */
  public static BluetoothStackErrorFragment newInstance(BioAnalytics bioAnalytics) {
    return new BluetoothStackErrorFragment(bioAnalytics);
  }
}
