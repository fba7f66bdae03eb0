/*
 * Builds a ViewModelProviderFactory for Dagger: get() reads the class-to-provider map from the
 * stored provider and passes it to newInstance(), which calls the constructor directly.
 */
package com.dalrenia.biomobileplus.android.factories;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a ViewModelProviderFactory from the map of view model classes to their providers,
 * resolved each time get() runs.
 */
public final class ViewModelProviderFactory_Factory implements Factory<ViewModelProviderFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelProviderFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelProviderFactory get() {
    // The map's values are providers, so reading it here creates no ViewModel by itself.
    return newInstance(creatorsProvider.get());
  }

  public static ViewModelProviderFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelProviderFactory_Factory(creatorsProvider);
  }

  public static ViewModelProviderFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    // The creators map goes to the constructor as is, with no null check in this method.
    return new ViewModelProviderFactory(creators);
  }
}
