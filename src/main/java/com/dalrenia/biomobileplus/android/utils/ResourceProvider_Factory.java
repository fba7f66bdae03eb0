package com.dalrenia.biomobileplus.android.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ResourceProvider over the Application from the provider; a new one on every get call.
 */
public final class ResourceProvider_Factory implements Factory<ResourceProvider> {
  private final Provider<Application> contextProvider;

  public ResourceProvider_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // The provider is read on every get, so each ResourceProvider gets the Application it
    // currently holds.
    return newInstance(contextProvider.get());
  }

  public static ResourceProvider_Factory create(Provider<Application> contextProvider) {
    return new ResourceProvider_Factory(contextProvider);
  }

  /**
   * Builds the provider directly from an Application, without a Provider.
   */
  public static ResourceProvider newInstance(Application context) {
    return new ResourceProvider(context);
  }
}
