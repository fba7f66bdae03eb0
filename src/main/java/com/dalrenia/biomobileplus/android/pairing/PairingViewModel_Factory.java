/*
 * Produces a new PairingViewModel on each get call from six collaborators: a pairing repository, a
 * shared repository, a ResourceProvider, analytics and two preference models. Their providers are
 * held in final fields set by the constructor or by create. get resolves them in parameter order
 * and passes them to newInstance, the single place where the view model constructor is called.
 */
package com.dalrenia.biomobileplus.android.pairing;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.common.CommonPreferenceModel;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.pairing.models.PairingPreferenceModel;
import com.dalrenia.biomobileplus.android.pairing.repository.PairingRepository;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingViewModel_Factory implements Factory<PairingViewModel> {
  private final Provider<PairingRepository> repositoryProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  /**
   * Although named resourceProvider, this field holds a Provider of ResourceProvider. get calls
   * resourceProvider.get() to obtain the ResourceProvider instance that the view model receives.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  /**
   * Supplies the PairingPreferenceModel, which is separate from the CommonPreferenceModel below.
   * newInstance takes them as its fifth and sixth arguments respectively.
   */
  private final Provider<PairingPreferenceModel> preferenceProvider;

  private final Provider<CommonPreferenceModel> commonPreferenceModelProvider;

  public PairingViewModel_Factory(Provider<PairingRepository> repositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<PairingPreferenceModel> preferenceProvider,
      Provider<CommonPreferenceModel> commonPreferenceModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
    this.preferenceProvider = preferenceProvider;
    this.commonPreferenceModelProvider = commonPreferenceModelProvider;
  }

  @Override
  public PairingViewModel get() {
    // All six types differ, so the compiler checks the argument order. A provider that throws
    // stops construction before the view model exists.
    return newInstance(repositoryProvider.get(), sharedRepositoryProvider.get(), resourceProvider.get(), bioAnalyticsProvider.get(), preferenceProvider.get(), commonPreferenceModelProvider.get());
  }

  public static PairingViewModel_Factory create(Provider<PairingRepository> repositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<PairingPreferenceModel> preferenceProvider,
      Provider<CommonPreferenceModel> commonPreferenceModelProvider) {
    return new PairingViewModel_Factory(repositoryProvider, sharedRepositoryProvider, resourceProvider, bioAnalyticsProvider, preferenceProvider, commonPreferenceModelProvider);
  }

  /**
   * Builds the view model directly from resolved collaborators, passing them unchanged to its
   * constructor in this order.
   */
  public static PairingViewModel newInstance(PairingRepository repository,
      SharedRepository sharedRepository, ResourceProvider resourceProvider,
      BioAnalytics bioAnalytics, PairingPreferenceModel preference,
      CommonPreferenceModel commonPreferenceModel) {
    return new PairingViewModel(repository, sharedRepository, resourceProvider, bioAnalytics, preference, commonPreferenceModel);
  }
}
