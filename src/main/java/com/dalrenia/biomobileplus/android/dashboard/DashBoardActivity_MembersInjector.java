/*
 * Fills the dependency fields of an already constructed DashBoardActivity from eleven providers
 * held since construction. injectMembers resolves each provider once per call and passes the first
 * five values to LoggerActivity_MembersInjector's setters and the next three to
 * BaseActivity_MembersInjector's setters. It then writes the last three into the activity through
 * its own static setters. Whether the activity gets a fresh or a shared instance depends on each
 * provider's own scoping; nothing here caches a value between calls.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.BaseActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.LoggerActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.api.SessionManager;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.FragmentProviderFactory;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no state other than the providers, so one injector can fill any number of activities, each
 * with its own get() results.
 */
public final class DashBoardActivity_MembersInjector implements MembersInjector<DashBoardActivity> {
  /**
   * Each field keeps the provider for one injected member, in the same order as the constructor
   * and create parameters; because all eleven types differ, a mix-up in that order fails to
   * compile rather than swapping values.
   */
  private final Provider<AppUpgradeManager> appUpgradeManagerProvider;

  private final Provider<BooleanPreference> triggerAppUpgradeProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<UserPreference> userPreferencesProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<FragmentProviderFactory> fragmentProviderFactoryProvider;

  /**
   * Only stores the providers and calls no get(), so no dependency is built until injectMembers
   * runs.
   */
  public DashBoardActivity_MembersInjector(
      Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserPreference> userPreferencesProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<FragmentProviderFactory> fragmentProviderFactoryProvider) {
    this.appUpgradeManagerProvider = appUpgradeManagerProvider;
    this.triggerAppUpgradeProvider = triggerAppUpgradeProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.uploadLogsAlarmManagerProvider = uploadLogsAlarmManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProviderFactoryProvider = fragmentProviderFactoryProvider;
  }

  /**
   * Static entry point that returns the MembersInjector interface type; it forwards its arguments
   * to the constructor in the same positional order.
   */
  public static MembersInjector<DashBoardActivity> create(
      Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserPreference> userPreferencesProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<FragmentProviderFactory> fragmentProviderFactoryProvider) {
    return new DashBoardActivity_MembersInjector(appUpgradeManagerProvider, triggerAppUpgradeProvider, androidInjectorProvider, dispatchersProvider, remoteConfigProvider, userPreferencesProvider, mBioAnalyticsProvider, sessionManagerProvider, uploadLogsAlarmManagerProvider, viewModelFactoryProvider, fragmentProviderFactoryProvider);
  }

  /**
   * Fields declared higher in the class hierarchy are set first (the LoggerActivity ones, then
   * BaseActivity, then the activity's own), and Java evaluates each get() just before its setter.
   * If a get() throws, fields set earlier keep their values and later ones stay unset.
   */
  @Override
  public void injectMembers(DashBoardActivity instance) {
    LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManagerProvider.get());
    LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, triggerAppUpgradeProvider.get());
    LoggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    LoggerActivity_MembersInjector.injectDispatchers(instance, dispatchersProvider.get());
    LoggerActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BaseActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMBioAnalytics(instance, mBioAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The three remaining members belong to DashBoardActivity itself, so they go through this
    // class's static setters instead of a superclass injector.
    injectUploadLogsAlarmManager(instance, uploadLogsAlarmManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentProviderFactory(instance, fragmentProviderFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument is stored as is; the field
   * has to be visible within this package for the assignment to compile.
   */
  public static void injectUploadLogsAlarmManager(DashBoardActivity instance,
      UploadLogAlarmManager uploadLogsAlarmManager) {
    instance.uploadLogsAlarmManager = uploadLogsAlarmManager;
  }

  /**
   * Same direct field write as the other setters; it can be called alone to set just the
   * view-model factory on an existing activity.
   */
  public static void injectViewModelFactory(DashBoardActivity instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Last field written by injectMembers, so it is only non-null once every earlier provider has
   * resolved without throwing.
   */
  public static void injectFragmentProviderFactory(DashBoardActivity instance,
      FragmentProviderFactory fragmentProviderFactory) {
    instance.fragmentProviderFactory = fragmentProviderFactory;
  }
}
