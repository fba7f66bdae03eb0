/*
 * Sets all ten injectable fields of an OnboardingActivity. injectMembers fetches each value from
 * its provider and writes it through a static setter: five via LoggerActivity_MembersInjector,
 * three via BaseActivity_MembersInjector, and the view model factory and fragment provider factory
 * via this class's own two methods. Holding one provider per field lets this single injector cover
 * every field without calling the other injectors' injectMembers. The activity must already exist,
 * and its fields stay unset until this runs.
 */
package com.dalrenia.biomobileplus.android.onboarding;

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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * There is one provider per injected field, listed in the order injectMembers uses them: the
   * five passed to LoggerActivity_MembersInjector first, then the three for
   * BaseActivity_MembersInjector, then this activity's own two.
   */
  private final Provider<AppUpgradeManager> appUpgradeManagerProvider;

  private final Provider<BooleanPreference> triggerAppUpgradeProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<UserPreference> userPreferencesProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<FragmentProviderFactory> fragmentProviderFactoryProvider;

  public OnboardingActivity_MembersInjector(Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserPreference> userPreferencesProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProviderFactoryProvider = fragmentProviderFactoryProvider;
  }

  /**
   * create is how this injector is obtained. It forwards all ten providers to the constructor in
   * the same positional order, and none of them is called until injectMembers runs.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<BooleanPreference> triggerAppUpgradeProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserPreference> userPreferencesProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<FragmentProviderFactory> fragmentProviderFactoryProvider) {
    return new OnboardingActivity_MembersInjector(appUpgradeManagerProvider, triggerAppUpgradeProvider, androidInjectorProvider, dispatchersProvider, remoteConfigProvider, userPreferencesProvider, mBioAnalyticsProvider, sessionManagerProvider, viewModelFactoryProvider, fragmentProviderFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Fields set through LoggerActivity_MembersInjector are written first, then those through
    // BaseActivity_MembersInjector, then the activity's own. Each provider is asked once per call,
    // so calling injectMembers again overwrites all ten fields.
    LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManagerProvider.get());
    LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, triggerAppUpgradeProvider.get());
    // The DispatchingAndroidInjector<Object> is the dagger.android injector that maps classes to
    // their injectors. It is what lets objects hosted by this activity, such as fragments, be
    // injected later.
    LoggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    LoggerActivity_MembersInjector.injectDispatchers(instance, dispatchersProvider.get());
    LoggerActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BaseActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMBioAnalytics(instance, mBioAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Only these last two fields are written by this class's own setters; the other eight go
    // through setters in other injectors.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentProviderFactory(instance, fragmentProviderFactoryProvider.get());
  }

  /**
   * Both setters here write the field directly, so they can be used without a provider when a
   * value is already at hand.
   */
  public static void injectViewModelFactory(OnboardingActivity instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentProviderFactory(OnboardingActivity instance,
      FragmentProviderFactory fragmentProviderFactory) {
    instance.fragmentProviderFactory = fragmentProviderFactory;
  }
}
