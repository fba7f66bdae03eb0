/*
 * Fills the injectable fields of an ErrorActivity from seven providers. Five of them are written
 * through the static setters of LoggerActivity_MembersInjector. The view-model factory and the
 * fragment-provider factory are assigned directly on ErrorActivity. injectMembers calls each
 * provider's get() once per activity instance, in the same order as the constructor parameters.
 */
package com.dalrenia.biomobileplus.android.error;

import com.dalrenia.biomobileplus.android.LoggerActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.FragmentProviderFactory;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ErrorActivity_MembersInjector implements MembersInjector<ErrorActivity> {
  private final Provider<AppUpgradeManager> appUpgradeManagerProvider;

  /**
   * Its type alone does not tell it apart from the other BooleanPreference values in this package;
   * NotificationPermissionError_Factory takes two of them. Which preference arrives depends on
   * what is passed into this slot.
   */
  private final Provider<BooleanPreference> triggerAppUpgradeProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<FragmentProviderFactory> fragmentProviderFactoryProvider;

  /**
   * Only stores the providers and fetches nothing. A provider that fails will therefore throw
   * during injectMembers, not here.
   */
  public ErrorActivity_MembersInjector(Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<FragmentProviderFactory> fragmentProviderFactoryProvider) {
    this.appUpgradeManagerProvider = appUpgradeManagerProvider;
    this.triggerAppUpgradeProvider = triggerAppUpgradeProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProviderFactoryProvider = fragmentProviderFactoryProvider;
  }

  public static MembersInjector<ErrorActivity> create(
      Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<FragmentProviderFactory> fragmentProviderFactoryProvider) {
    return new ErrorActivity_MembersInjector(appUpgradeManagerProvider, triggerAppUpgradeProvider, androidInjectorProvider, dispatchersProvider, remoteConfigProvider, viewModelFactoryProvider, fragmentProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ErrorActivity instance) {
    // The five inherited members are set first, through LoggerActivity_MembersInjector's static
    // setters. This way this injector does not write those fields itself.
    LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManagerProvider.get());
    LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, triggerAppUpgradeProvider.get());
    LoggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    LoggerActivity_MembersInjector.injectDispatchers(instance, dispatchersProvider.get());
    LoggerActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // Only these two fields are written by this class on ErrorActivity itself. They are set last,
    // after the inherited ones.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentProviderFactory(instance, fragmentProviderFactoryProvider.get());
  }

  /**
   * Direct field write, so viewModelFactory cannot be private on ErrorActivity. A null argument is
   * stored unchecked.
   */
  public static void injectViewModelFactory(ErrorActivity instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct-write rule as injectViewModelFactory. It can be called alone to replace just this
   * one member.
   */
  public static void injectFragmentProviderFactory(ErrorActivity instance,
      FragmentProviderFactory fragmentProviderFactory) {
    instance.fragmentProviderFactory = fragmentProviderFactory;
  }
}
