/*
 * Creates SplashViewModel objects from nine providers of its dependencies. The constructor and
 * create only store the providers; nothing is resolved until get() is called. get() resolves all
 * nine in a fixed order and passes them by position to newInstance, which calls the
 * SplashViewModel constructor, so every get() returns a new view model. newInstance can also be
 * called directly with ready objects when no providers are at hand.
 */
package com.dalrenia.biomobileplus.android.splash;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository;
import com.dalrenia.biomobileplus.android.onboarding.repository.OnboardingRepository;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.splash.models.SplashPreferenceModel;
import com.dalrenia.biomobileplus.android.utils.GDRHelper;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<SplashPreferenceModel> preferenceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  /**
   * Typed as plain android.content.SharedPreferences, its value is passed fourth, right after the
   * UserPreference.
   */
  private final Provider<SharedPreferences> encryptedPreferenceProvider;

  /**
   * The field named resourceProvider is itself a Provider; calling get() on it yields the
   * ResourceProvider that is passed fifth.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<GDRRepository> gdrRepositoryProvider;

  private final Provider<GDRHelper> gdrHelperProvider;

  /**
   * Keeps the nine providers without checking them for null or resolving them; a null one fails
   * with a NullPointerException only when get() runs.
   */
  public SplashViewModel_Factory(Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SplashPreferenceModel> preferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<SharedPreferences> encryptedPreferenceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<GDRRepository> gdrRepositoryProvider, Provider<GDRHelper> gdrHelperProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.encryptedPreferenceProvider = encryptedPreferenceProvider;
    this.resourceProvider = resourceProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.gdrRepositoryProvider = gdrRepositoryProvider;
    this.gdrHelperProvider = gdrHelperProvider;
  }

  /**
   * Calls get() on the nine providers left to right, once each, with no caching here. If one
   * throws, the providers after it are not called and no view model is built.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(onboardingRepositoryProvider.get(), preferenceProvider.get(), userPreferenceProvider.get(), encryptedPreferenceProvider.get(), resourceProvider.get(), bioAnalyticsProvider.get(), sharedRepositoryProvider.get(), gdrRepositoryProvider.get(), gdrHelperProvider.get());
  }

  /**
   * Same as the constructor. All nine parameter types differ, so a swapped argument fails to
   * compile.
   */
  public static SplashViewModel_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SplashPreferenceModel> preferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<SharedPreferences> encryptedPreferenceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<GDRRepository> gdrRepositoryProvider, Provider<GDRHelper> gdrHelperProvider) {
    return new SplashViewModel_Factory(onboardingRepositoryProvider, preferenceProvider, userPreferenceProvider, encryptedPreferenceProvider, resourceProvider, bioAnalyticsProvider, sharedRepositoryProvider, gdrRepositoryProvider, gdrHelperProvider);
  }

  /**
   * Passes its arguments unchanged and does no checks of its own; any validation can only happen
   * inside the SplashViewModel constructor.
   */
  public static SplashViewModel newInstance(OnboardingRepository onboardingRepository,
      SplashPreferenceModel preference, UserPreference userPreference,
      SharedPreferences encryptedPreference, ResourceProvider resourceProvider,
      BioAnalytics bioAnalytics, SharedRepository sharedRepository, GDRRepository gdrRepository,
      GDRHelper gdrHelper) {
    return new SplashViewModel(onboardingRepository, preference, userPreference, encryptedPreference, resourceProvider, bioAnalytics, sharedRepository, gdrRepository, gdrHelper);
  }
}
