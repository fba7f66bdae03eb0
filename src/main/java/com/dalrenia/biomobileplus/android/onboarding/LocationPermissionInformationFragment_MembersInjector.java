/*
 * Injects analytics and two boolean preferences into the fields of a
 * LocationPermissionInformationFragment that already exists. injectMembers resolves each of the
 * three providers and passes the result to a static setter. The fragment's factory calls the same
 * setters directly right after construction, so both paths write the same fields in the same
 * order.
 */
package com.dalrenia.biomobileplus.android.onboarding;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.annotations.LocationPermission;
import com.dalrenia.biomobileplus.android.preferences.annotations.LocationPermissionInformationShown;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPermissionInformationFragment_MembersInjector implements MembersInjector<LocationPermissionInformationFragment> {
  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<BooleanPreference> isLocationPermissionInformationShownProvider;

  private final Provider<BooleanPreference> locationPermissionProvider;

  public LocationPermissionInformationFragment_MembersInjector(
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<BooleanPreference> isLocationPermissionInformationShownProvider,
      Provider<BooleanPreference> locationPermissionProvider) {
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.isLocationPermissionInformationShownProvider = isLocationPermissionInformationShownProvider;
    this.locationPermissionProvider = locationPermissionProvider;
  }

  public static MembersInjector<LocationPermissionInformationFragment> create(
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<BooleanPreference> isLocationPermissionInformationShownProvider,
      Provider<BooleanPreference> locationPermissionProvider) {
    return new LocationPermissionInformationFragment_MembersInjector(mBioAnalyticsProvider, isLocationPermissionInformationShownProvider, locationPermissionProvider);
  }

  @Override
  public void injectMembers(LocationPermissionInformationFragment instance) {
    // Each call asks every provider afresh and overwrites all three fields. Injecting twice leaves
    // the values from the second call.
    injectMBioAnalytics(instance, mBioAnalyticsProvider.get());
    injectIsLocationPermissionInformationShown(instance, isLocationPermissionInformationShownProvider.get());
    injectLocationPermission(instance, locationPermissionProvider.get());
  }

  /**
   * injectMBioAnalytics has no qualifier, so it takes the unqualified BioAnalytics binding.
   */
  public static void injectMBioAnalytics(LocationPermissionInformationFragment instance,
      BioAnalytics mBioAnalytics) {
    instance.mBioAnalytics = mBioAnalytics;
  }

  /**
   * Both preference parameters are of type BooleanPreference, so only the qualifier annotations on
   * these two methods tell the bindings apart. Pairing the wrong qualifier with a setter would put
   * the shown flag into the permission field and the permission flag into the shown field.
   */
  @LocationPermissionInformationShown
  public static void injectIsLocationPermissionInformationShown(
      LocationPermissionInformationFragment instance,
      BooleanPreference isLocationPermissionInformationShown) {
    instance.isLocationPermissionInformationShown = isLocationPermissionInformationShown;
  }

  @LocationPermission
  public static void injectLocationPermission(LocationPermissionInformationFragment instance,
      BooleanPreference locationPermission) {
    instance.locationPermission = locationPermission;
  }
}
