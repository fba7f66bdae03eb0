/*
 * Creates a new DeviceHistoryFragment on each get() call, passing the resolved
 * ViewModelProviderFactory to its one-argument constructor. newInstance performs the construction
 * and also accepts a factory supplied directly.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceHistoryFragment_Factory implements Factory<DeviceHistoryFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public DeviceHistoryFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DeviceHistoryFragment get() {
    // A new fragment is built per call; the provider decides whether the view-model factory it
    // receives is shared.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static DeviceHistoryFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new DeviceHistoryFragment_Factory(viewModelFactoryProvider);
  }

  public static DeviceHistoryFragment newInstance(ViewModelProviderFactory viewModelFactory) {
    return new DeviceHistoryFragment(viewModelFactory);
  }
}
