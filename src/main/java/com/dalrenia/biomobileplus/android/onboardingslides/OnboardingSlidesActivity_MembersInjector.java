/*
 * Fills the fields of an OnboardingSlidesActivity that already exists instead of constructing one.
 * create() stores nine providers, and injectMembers() reads each one once and passes the value on.
 * Five values go to static inject methods of LoggerActivity_MembersInjector and three to those of
 * BaseActivity_MembersInjector, and only viewModelFactory is set here. The activity must therefore
 * be accepted by those helper methods, and the provider list here has to stay in step with the
 * fields that all three injectors write.
 */
package com.dalrenia.biomobileplus.android.onboardingslides;

import com.dalrenia.biomobileplus.android.BaseActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.LoggerActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.api.SessionManager;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnboardingSlidesActivity_MembersInjector implements MembersInjector<OnboardingSlidesActivity> {
  private final Provider<AppUpgradeManager> appUpgradeManagerProvider;

  /**
   * Supplies the BooleanPreference passed to injectTriggerAppUpgrade; what the flag controls is
   * decided by the code that reads it, not here.
   */
  private final Provider<BooleanPreference> triggerAppUpgradeProvider;

  /**
   * Holds a Dagger Android dispatching injector typed on Object, which the activity receives
   * through injectAndroidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<UserPreference> userPreferencesProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public OnboardingSlidesActivity_MembersInjector(
      Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserPreference> userPreferencesProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.appUpgradeManagerProvider = appUpgradeManagerProvider;
    this.triggerAppUpgradeProvider = triggerAppUpgradeProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Declared to return the MembersInjector interface, so callers depend only on injectMembers().
   * The nine parameters must be given in the same order as the constructor's.
   */
  public static MembersInjector<OnboardingSlidesActivity> create(
      Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserPreference> userPreferencesProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new OnboardingSlidesActivity_MembersInjector(appUpgradeManagerProvider, triggerAppUpgradeProvider, androidInjectorProvider, dispatchersProvider, remoteConfigProvider, userPreferencesProvider, mBioAnalyticsProvider, sessionManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Each provider is queried on every call, so injecting the same activity twice replaces its
   * fields with whatever the providers return the second time. The calls run in a fixed order: the
   * five LoggerActivity values, then the three BaseActivity values, then viewModelFactory.
   */
  @Override
  public void injectMembers(OnboardingSlidesActivity instance) {
    LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManagerProvider.get());
    LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, triggerAppUpgradeProvider.get());
    LoggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    LoggerActivity_MembersInjector.injectDispatchers(instance, dispatchersProvider.get());
    LoggerActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BaseActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMBioAnalytics(instance, mBioAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so other code can set this one field without the full injector. It writes
   * the field directly, so viewModelFactory cannot be private on the activity.
   */
  public static void injectViewModelFactory(OnboardingSlidesActivity instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
