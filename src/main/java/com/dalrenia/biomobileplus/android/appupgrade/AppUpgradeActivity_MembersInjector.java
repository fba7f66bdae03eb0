/*
 * Fills the nine injected fields of an existing AppUpgradeActivity by reusing the setters of its
 * superclass injectors. Five inherited fields go through LoggerActivity_MembersInjector and three
 * through BaseActivity_MembersInjector. Only the notification-time preference has a setter in this
 * class. Each provider's get() runs once per injectMembers call, in the order the fields are
 * stored.
 */
package com.dalrenia.biomobileplus.android.appupgrade;

import com.dalrenia.biomobileplus.android.BaseActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.LoggerActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.api.SessionManager;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.LongPreference;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.preferences.annotations.AppUpgradeNotificationTime;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The eight provider fields for inherited members match those held by BaseActivity_MembersInjector
 * one for one. A change to the superclass injection set must be mirrored here.
 */
public final class AppUpgradeActivity_MembersInjector implements MembersInjector<AppUpgradeActivity> {
  private final Provider<AppUpgradeManager> appUpgradeManagerProvider;

  private final Provider<BooleanPreference> triggerAppUpgradeProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<UserPreference> userPreferencesProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * This is the only dependency that belongs to AppUpgradeActivity itself; the other eight fill
   * superclass fields.
   */
  private final Provider<LongPreference> appUpgradeNotificationTimeProvider;

  public AppUpgradeActivity_MembersInjector(Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserPreference> userPreferencesProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<LongPreference> appUpgradeNotificationTimeProvider) {
    this.appUpgradeManagerProvider = appUpgradeManagerProvider;
    this.triggerAppUpgradeProvider = triggerAppUpgradeProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appUpgradeNotificationTimeProvider = appUpgradeNotificationTimeProvider;
  }

  public static MembersInjector<AppUpgradeActivity> create(
      Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserPreference> userPreferencesProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<LongPreference> appUpgradeNotificationTimeProvider) {
    // The nine providers are stored as given. The order here has to match the constructor's
    // parameter list.
    return new AppUpgradeActivity_MembersInjector(appUpgradeManagerProvider, triggerAppUpgradeProvider, androidInjectorProvider, dispatchersProvider, remoteConfigProvider, userPreferencesProvider, mBioAnalyticsProvider, sessionManagerProvider, appUpgradeNotificationTimeProvider);
  }

  @Override
  public void injectMembers(AppUpgradeActivity instance) {
    // Superclass fields are filled first: the five LoggerActivity ones, then the three
    // BaseActivity ones. If a get() throws partway through, the fields set before it stay
    // assigned.
    LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManagerProvider.get());
    LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, triggerAppUpgradeProvider.get());
    LoggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    LoggerActivity_MembersInjector.injectDispatchers(instance, dispatchersProvider.get());
    LoggerActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // These calls go through BaseActivity_MembersInjector's public setters. Setting the fields
    // directly from this package would need wider field visibility than those fields may have.
    BaseActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMBioAnalytics(instance, mBioAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The own field is set last, so when it is assigned every inherited field has already been
    // filled.
    injectAppUpgradeNotificationTime(instance, appUpgradeNotificationTimeProvider.get());
  }

  /**
   * The qualifier marks which LongPreference binding supplies the notification time. The setter
   * assigns it straight to the activity field, so that field must be visible to this package.
   */
  @AppUpgradeNotificationTime
  public static void injectAppUpgradeNotificationTime(AppUpgradeActivity instance,
      LongPreference appUpgradeNotificationTime) {
    instance.appUpgradeNotificationTime = appUpgradeNotificationTime;
  }
}
