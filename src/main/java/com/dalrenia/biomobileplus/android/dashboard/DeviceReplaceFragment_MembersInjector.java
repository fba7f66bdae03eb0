/*
 * Sets the dependency fields of a DeviceReplaceFragment after it has been constructed.
 * injectMembers first passes an Android injector to DaggerFragment_MembersInjector, which sets the
 * field inherited from the DaggerFragment base class, and then sets the fragment's own view-model
 * factory. The providers are resolved on each call and nothing is cached.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeviceReplaceFragment_MembersInjector implements MembersInjector<DeviceReplaceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  /**
   * Only stores the two providers; nothing is resolved until injectMembers is called.
   */
  public DeviceReplaceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point returning the MembersInjector interface type with the providers passed in
   * constructor order.
   */
  public static MembersInjector<DeviceReplaceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new DeviceReplaceFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceReplaceFragment instance) {
    // The base-class field is set before the subclass field, so if the view-model factory provider
    // throws, the Android injector stays set and viewModelFactory stays unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no null check; the field must be visible within this package for the
   * assignment to compile.
   */
  public static void injectViewModelFactory(DeviceReplaceFragment instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
