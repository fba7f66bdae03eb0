/*
 * Creates a new DetectedDevicesFragment on each get() call, passing the resolved
 * ViewModelProviderFactory as its single constructor argument. newInstance can be called directly
 * with a factory already in hand.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetectedDevicesFragment_Factory implements Factory<DetectedDevicesFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public DetectedDevicesFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DetectedDevicesFragment get() {
    // Resolves the provider on every call, so each fragment gets whatever instance that provider
    // returns at that moment.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static DetectedDevicesFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new DetectedDevicesFragment_Factory(viewModelFactoryProvider);
  }

  public static DetectedDevicesFragment newInstance(ViewModelProviderFactory viewModelFactory) {
    return new DetectedDevicesFragment(viewModelFactory);
  }
}
