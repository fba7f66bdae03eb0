/*
 * Fills the injectable fields of an already constructed PairingActivity rather than creating one:
 * injectMembers asks each of its eleven providers for a value and writes it into the instance. The
 * first five values go through LoggerActivity_MembersInjector's static helpers, the next three
 * through BaseActivity_MembersInjector's, and the last three through this class's own static
 * setters. The providers are stored once, by the constructor or by create, and are asked again on
 * every injectMembers call. Injecting the same activity twice therefore writes all eleven fields
 * again.
 */
package com.dalrenia.biomobileplus.android.pairing;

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

public final class PairingActivity_MembersInjector implements MembersInjector<PairingActivity> {
  private final Provider<AppUpgradeManager> appUpgradeManagerProvider;

  /**
   * Holds a provider of the BooleanPreference object itself, not of a boolean value. The activity
   * receives the preference and reads it on its own terms.
   */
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
   * Only stores the providers. The parameter order matches create and the order in which
   * injectMembers later writes the fields.
   */
  public PairingActivity_MembersInjector(Provider<AppUpgradeManager> appUpgradeManagerProvider,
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
   * Returns the injector typed as MembersInjector<PairingActivity>, so callers do not depend on
   * the concrete class. Argument order matches the constructor.
   */
  public static MembersInjector<PairingActivity> create(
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
    return new PairingActivity_MembersInjector(appUpgradeManagerProvider, triggerAppUpgradeProvider, androidInjectorProvider, dispatchersProvider, remoteConfigProvider, userPreferencesProvider, mBioAnalyticsProvider, sessionManagerProvider, uploadLogsAlarmManagerProvider, viewModelFactoryProvider, fragmentProviderFactoryProvider);
  }

  /**
   * Expects an existing activity instance, and calls each provider once per invocation. Helpers
   * for the shared members run first and this class's own three fields last. If a provider throws
   * midway, the earlier fields are already set and the later ones are left as they were.
   */
  @Override
  public void injectMembers(PairingActivity instance) {
    LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManagerProvider.get());
    LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, triggerAppUpgradeProvider.get());
    LoggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    LoggerActivity_MembersInjector.injectDispatchers(instance, dispatchersProvider.get());
    LoggerActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BaseActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMBioAnalytics(instance, mBioAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectUploadLogsAlarmManager(instance, uploadLogsAlarmManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentProviderFactory(instance, fragmentProviderFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only while PairingActivity.uploadLogsAlarmManager
   * remains visible to this package. Making that field private would break this setter.
   */
  public static void injectUploadLogsAlarmManager(PairingActivity instance,
      UploadLogAlarmManager uploadLogsAlarmManager) {
    instance.uploadLogsAlarmManager = uploadLogsAlarmManager;
  }

  /**
   * Public and static, so a PairingActivity can receive a ViewModelProviderFactory without
   * building the whole injector. There is no null check, so null is stored as given.
   */
  public static void injectViewModelFactory(PairingActivity instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Performs the same direct assignment for fragmentProviderFactory. This is the last value
   * written during injectMembers.
   */
  public static void injectFragmentProviderFactory(PairingActivity instance,
      FragmentProviderFactory fragmentProviderFactory) {
    instance.fragmentProviderFactory = fragmentProviderFactory;
  }
}
