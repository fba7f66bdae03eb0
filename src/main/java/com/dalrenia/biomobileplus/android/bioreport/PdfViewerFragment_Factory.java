/*
 * Produces a PdfViewerFragment for Dagger from providers of a view-model factory, analytics and
 * dispatchers. create and the constructor store the three providers. get resolves them and
 * delegates to newInstance, which calls the fragment's constructor, so each call returns a new
 * fragment.
 */
package com.dalrenia.biomobileplus.android.bioreport;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfViewerFragment_Factory implements Factory<PdfViewerFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public PdfViewerFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PdfViewerFragment get() {
    // Resolves the three dependencies fresh on every call. Any sharing of those objects comes from
    // the providers' scoping, not from this factory.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static PdfViewerFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new PdfViewerFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  public static PdfViewerFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    // Usable without Dagger when the three dependencies are already at hand.
    return new PdfViewerFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
