/*
 * Fills the injected fields of an existing BaseActivity from eight providers, calling each
 * provider's get() once per injectMembers call. The first five fields are inherited and are set
 * through LoggerActivity_MembersInjector's public static setters. Passing a BaseActivity to those
 * setters compiles only because BaseActivity is a LoggerActivity subtype. The last three fields
 * are set through this class's own static setters, which AppUpgradeActivity_MembersInjector also
 * calls for its subclass. Nothing here constructs the activity; the caller must pass an already
 * created instance.
 */
package com.dalrenia.biomobileplus.android;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.api.SessionManager;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each field keeps the Provider rather than its value, so get() runs at every injectMembers call
   * and not when this injector is built.
   */
  private final Provider<AppUpgradeManager> appUpgradeManagerProvider;

  private final Provider<BooleanPreference> triggerAppUpgradeProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<UserPreference> userPreferencesProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The eight Provider type arguments are all different, so passing them in the wrong order fails
   * to compile instead of silently crossing dependencies.
   */
  public BaseActivity_MembersInjector(Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserPreference> userPreferencesProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appUpgradeManagerProvider = appUpgradeManagerProvider;
    this.triggerAppUpgradeProvider = triggerAppUpgradeProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Wraps the constructor and returns only the MembersInjector interface, so callers depend on the
   * injection contract rather than this class.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserPreference> userPreferencesProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BaseActivity_MembersInjector(appUpgradeManagerProvider, triggerAppUpgradeProvider, androidInjectorProvider, dispatchersProvider, remoteConfigProvider, userPreferencesProvider, mBioAnalyticsProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Inherited LoggerActivity fields are filled first, then BaseActivity's own three. If any
    // get() throws, the fields assigned before it stay set and the later ones stay unassigned.
    LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManagerProvider.get());
    LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, triggerAppUpgradeProvider.get());
    LoggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    LoggerActivity_MembersInjector.injectDispatchers(instance, dispatchersProvider.get());
    LoggerActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectMBioAnalytics(instance, mBioAnalyticsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Each setter assigns one field directly, so the field cannot be private. Being public and
   * static, the setters let injectors in other packages, such as
   * AppUpgradeActivity_MembersInjector, fill these fields.
   */
  public static void injectUserPreferences(BaseActivity instance, UserPreference userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectMBioAnalytics(BaseActivity instance, BioAnalytics mBioAnalytics) {
    instance.mBioAnalytics = mBioAnalytics;
  }

  public static void injectSessionManager(BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
