/*
 * Builds BluetoothPermissionErrorFragment instances through constructor injection. Each call to
 * get() asks the provider for a BioAnalytics and passes it to newInstance.
 */
package com.dalrenia.biomobileplus.android.error;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothPermissionErrorFragment_Factory implements Factory<BluetoothPermissionErrorFragment> {
  private final Provider<BioAnalytics> bioAnalyticsProvider;

  public BluetoothPermissionErrorFragment_Factory(Provider<BioAnalytics> bioAnalyticsProvider) {
    this.bioAnalyticsProvider = bioAnalyticsProvider;
  }

  @Override
  public BluetoothPermissionErrorFragment get() {
    // No instance is cached, so two get() calls give two distinct fragments. They may still share
    // one BioAnalytics if its provider is scoped.
    return newInstance(bioAnalyticsProvider.get());
  }

  public static BluetoothPermissionErrorFragment_Factory create(
      Provider<BioAnalytics> bioAnalyticsProvider) {
    return new BluetoothPermissionErrorFragment_Factory(bioAnalyticsProvider);
  }

  public static BluetoothPermissionErrorFragment newInstance(BioAnalytics bioAnalytics) {
    return new BluetoothPermissionErrorFragment(bioAnalytics);
  }
}
