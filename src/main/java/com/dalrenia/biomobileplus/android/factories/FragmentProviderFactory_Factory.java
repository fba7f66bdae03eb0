/*
 * Supplies FragmentProviderFactory objects built from a map that pairs each Fragment subclass with
 * a provider of fragments. get fetches that map from the held provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.dalrenia.biomobileplus.android.factories;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class FragmentProviderFactory_Factory implements Factory<FragmentProviderFactory> {
  private final Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> creatorsProvider;

  public FragmentProviderFactory_Factory(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public FragmentProviderFactory get() {
    // The map is fetched on each get call, not when this factory is built, so the provider is only
    // asked once a FragmentProviderFactory is actually requested.
    return newInstance(creatorsProvider.get());
  }

  public static FragmentProviderFactory_Factory create(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> creatorsProvider) {
    return new FragmentProviderFactory_Factory(creatorsProvider);
  }

  public static FragmentProviderFactory newInstance(
      Map<Class<? extends Fragment>, Provider<Fragment>> creators) {
    return new FragmentProviderFactory(creators);
  }
}
