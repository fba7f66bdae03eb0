/*
 * Builds ServerErrorFragment instances through constructor injection. Each get() call passes a
 * ViewModelProviderFactory from the held provider to newInstance.
 */
package com.dalrenia.biomobileplus.android.error;

import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerErrorFragment_Factory implements Factory<ServerErrorFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public ServerErrorFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ServerErrorFragment get() {
    // No instance is kept between calls, so each get() builds a new fragment. It may share the
    // same factory object if that provider is scoped.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static ServerErrorFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new ServerErrorFragment_Factory(viewModelFactoryProvider);
  }

  public static ServerErrorFragment newInstance(ViewModelProviderFactory viewModelFactory) {
    return new ServerErrorFragment(viewModelFactory);
  }
}
