/*
 * Fills the injectable fields of a SplashActivity from ten providers held since construction. The
 * constructor and create only store the providers. Each injectMembers call asks every provider for
 * a value and hands it to a static setter. The first five go through
 * LoggerActivity_MembersInjector, the next three through BaseActivity_MembersInjector, and the
 * last two through this class's own setters. The activity's fields stay unset until injectMembers
 * runs on that instance.
 */
package com.dalrenia.biomobileplus.android.splash;

import com.dalrenia.biomobileplus.android.BaseActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.LoggerActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.api.SessionManager;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector
    implements MembersInjector<SplashActivity> {
  /**
   * There is one provider per injected field. Each is read only inside injectMembers, never at
   * construction, so no dependency is created until an activity is injected.
   */
  private final Provider<AppUpgradeManager> appUpgradeManagerProvider;

  private final Provider<BooleanPreference> triggerAppUpgradeProvider;

  /**
   * The activity's androidInjector field receives a DispatchingAndroidInjector<Object>, which is
   * itself fetched through this provider on every injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<UserPreference> userPreferencesProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  /**
   * Stores the ten providers as given, with no null checks; a null provider only shows up as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public SplashActivity_MembersInjector(Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserPreference> userPreferencesProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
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
  }

  /**
   * Static factory that forwards the same ten providers, in the same order, to the constructor.
   * All ten parameter types differ, so a swapped argument fails to compile.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserPreference> userPreferencesProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(appUpgradeManagerProvider, triggerAppUpgradeProvider, androidInjectorProvider, dispatchersProvider, remoteConfigProvider, userPreferencesProvider, mBioAnalyticsProvider, sessionManagerProvider, uploadLogsAlarmManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each get() runs once per injectMembers call and nothing is cached here, so injecting two
    // activities asks every provider twice; whether they return shared objects depends on the
    // provider. The first five values go through LoggerActivity_MembersInjector's setters.
    LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManagerProvider.get());
    LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, triggerAppUpgradeProvider.get());
    LoggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    LoggerActivity_MembersInjector.injectDispatchers(instance, dispatchersProvider.get());
    LoggerActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // These three values are set through BaseActivity_MembersInjector's setters, after the five
    // above.
    BaseActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMBioAnalytics(instance, mBioAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The last two fields are set by this class's own setters below; if any earlier get() throws,
    // these two stay unset.
    injectUploadLogsAlarmManager(instance, uploadLogsAlarmManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument leaves the field null. Because it
   * is public and static, it can set this one field without any providers.
   */
  public static void injectUploadLogsAlarmManager(SplashActivity instance,
      UploadLogAlarmManager uploadLogsAlarmManager) {
    instance.uploadLogsAlarmManager = uploadLogsAlarmManager;
  }

  /**
   * Same direct, unchecked assignment, for the viewModelFactory field.
   */
  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
