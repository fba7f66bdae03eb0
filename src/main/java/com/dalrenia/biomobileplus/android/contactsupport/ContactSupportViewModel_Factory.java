/*
 * Builds a ContactSupportViewModel from five dependencies: the shared repository, a resource
 * provider, analytics, a ContactSupportPreferenceModel and a DeviceInfoProvider. The providers are
 * stored when the factory is made and are resolved only inside get(). get() passes them in order
 * to newInstance and returns a new view model on each call.
 */
package com.dalrenia.biomobileplus.android.contactsupport;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportViewModel_Factory implements Factory<ContactSupportViewModel> {
  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  /**
   * Supplies the preference model, the same type that ContactSupportPreferenceModel_Factory
   * assembles from its eleven preferences.
   */
  private final Provider<ContactSupportPreferenceModel> preferenceProvider;

  /**
   * Supplies the device-info object. That type has a no-argument constructor, so it needs no
   * inputs of its own.
   */
  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  public ContactSupportViewModel_Factory(Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<ContactSupportPreferenceModel> preferenceProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
    this.preferenceProvider = preferenceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public ContactSupportViewModel get() {
    // Resolves all five providers left to right and constructs a new view model. Nothing is cached
    // here, so any sharing of the repository or preference model comes from how those providers
    // are bound.
    return newInstance(sharedRepositoryProvider.get(), resourceProvider.get(), bioAnalyticsProvider.get(), preferenceProvider.get(), deviceInfoProvider.get());
  }

  public static ContactSupportViewModel_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<ContactSupportPreferenceModel> preferenceProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    return new ContactSupportViewModel_Factory(sharedRepositoryProvider, resourceProvider, bioAnalyticsProvider, preferenceProvider, deviceInfoProvider);
  }

  /**
   * The arguments are matched by position, so these five must arrive in the order the view model's
   * constructor declares them.
   */
  public static ContactSupportViewModel newInstance(SharedRepository sharedRepository,
      ResourceProvider resourceProvider, BioAnalytics bioAnalytics,
      ContactSupportPreferenceModel preference, DeviceInfoProvider deviceInfoProvider) {
    return new ContactSupportViewModel(sharedRepository, resourceProvider, bioAnalytics, preference, deviceInfoProvider);
  }
}
