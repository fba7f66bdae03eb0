/*
 * Fills the five injected fields of an existing LoggerActivity: the upgrade manager, the
 * upgrade-trigger preference, the Android injector, the dispatchers and remote config.
 * injectMembers reads each provider once and hands the value to a matching public static setter.
 * The setters assign the activity's fields directly, so those fields must not be private.
 * BaseActivity_MembersInjector and AppUpgradeActivity_MembersInjector call these same setters to
 * fill the inherited fields of their subclasses.
 */
package com.dalrenia.biomobileplus.android;

import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.annotations.TriggerAppUpgrade;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoggerActivity_MembersInjector implements MembersInjector<LoggerActivity> {
  /**
   * The five providers are stored unresolved, so no dependency is built until injectMembers runs.
   */
  private final Provider<AppUpgradeManager> appUpgradeManagerProvider;

  private final Provider<BooleanPreference> triggerAppUpgradeProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public LoggerActivity_MembersInjector(Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.appUpgradeManagerProvider = appUpgradeManagerProvider;
    this.triggerAppUpgradeProvider = triggerAppUpgradeProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<LoggerActivity> create(
      Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new LoggerActivity_MembersInjector(appUpgradeManagerProvider, triggerAppUpgradeProvider, androidInjectorProvider, dispatchersProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(LoggerActivity instance) {
    // Fields are assigned in declaration order. A failing get() leaves the earlier fields set and
    // the later ones untouched.
    injectAppUpgradeManager(instance, appUpgradeManagerProvider.get());
    injectTriggerAppUpgrade(instance, triggerAppUpgradeProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectAppUpgradeManager(LoggerActivity instance,
      AppUpgradeManager appUpgradeManager) {
    instance.appUpgradeManager = appUpgradeManager;
  }

  /**
   * The qualifier annotation marks which BooleanPreference binding this setter expects, since the
   * plain type alone does not say which preference it is.
   */
  @TriggerAppUpgrade
  public static void injectTriggerAppUpgrade(LoggerActivity instance,
      BooleanPreference triggerAppUpgrade) {
    instance.triggerAppUpgrade = triggerAppUpgrade;
  }

  /**
   * The Android injector is stored on the activity, where the activity's own code can use it for
   * further member injection.
   */
  public static void injectAndroidInjector(LoggerActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectDispatchers(LoggerActivity instance, DispatcherProvider dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectRemoteConfig(LoggerActivity instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
