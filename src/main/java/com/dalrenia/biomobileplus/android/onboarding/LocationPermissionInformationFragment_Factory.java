/*
 * Creates LocationPermissionInformationFragment with its no-argument constructor and then fills
 * three fields: analytics and two boolean preferences. It does so by reusing the static setters of
 * the matching members injector. get returns a fragment with those fields set; newInstance alone
 * returns one with them unset.
 */
package com.dalrenia.biomobileplus.android.onboarding;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPermissionInformationFragment_Factory implements Factory<LocationPermissionInformationFragment> {
  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<BooleanPreference> isLocationPermissionInformationShownProvider;

  private final Provider<BooleanPreference> locationPermissionProvider;

  public LocationPermissionInformationFragment_Factory(
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<BooleanPreference> isLocationPermissionInformationShownProvider,
      Provider<BooleanPreference> locationPermissionProvider) {
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.isLocationPermissionInformationShownProvider = isLocationPermissionInformationShownProvider;
    this.locationPermissionProvider = locationPermissionProvider;
  }

  @Override
  public LocationPermissionInformationFragment get() {
    // Construction must come first because the setters write fields on an existing instance. Until
    // the three inject calls below finish, the fragment's analytics and preference fields are
    // unset.
    LocationPermissionInformationFragment instance = newInstance();
    LocationPermissionInformationFragment_MembersInjector.injectMBioAnalytics(instance, mBioAnalyticsProvider.get());
    LocationPermissionInformationFragment_MembersInjector.injectIsLocationPermissionInformationShown(instance, isLocationPermissionInformationShownProvider.get());
    LocationPermissionInformationFragment_MembersInjector.injectLocationPermission(instance, locationPermissionProvider.get());
    return instance;
  }

  public static LocationPermissionInformationFragment_Factory create(
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<BooleanPreference> isLocationPermissionInformationShownProvider,
      Provider<BooleanPreference> locationPermissionProvider) {
    return new LocationPermissionInformationFragment_Factory(mBioAnalyticsProvider, isLocationPermissionInformationShownProvider, locationPermissionProvider);
  }

  /**
   * Callers of newInstance must set the three fields themselves, for example through the members
   * injector, before the fragment relies on them.
   */
  public static LocationPermissionInformationFragment newInstance() {
    return new LocationPermissionInformationFragment();
  }
}
