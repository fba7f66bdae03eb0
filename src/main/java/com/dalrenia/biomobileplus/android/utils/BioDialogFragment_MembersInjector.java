/*
 * Injects a BioDialogFragment in two steps. First the DispatchingAndroidInjector field from its
 * dagger.android dialog base is set through that base's own static injector, then the BioAnalytics
 * field is set through injectBioAnalytics. Each provider is asked once per injectMembers call.
 */
package com.dalrenia.biomobileplus.android.utils;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BioDialogFragment_MembersInjector implements MembersInjector<BioDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  public BioDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BioAnalytics> bioAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
  }

  public static MembersInjector<BioDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BioAnalytics> bioAnalyticsProvider) {
    return new BioDialogFragment_MembersInjector(androidInjectorProvider, bioAnalyticsProvider);
  }

  @Override
  public void injectMembers(BioDialogFragment instance) {
    // The inherited androidInjector field is set through the base class's static injector. The
    // providers are queried in this order, androidInjector before bioAnalytics.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBioAnalytics(instance, bioAnalyticsProvider.get());
  }

  /**
   * Writes only the analytics field and leaves the android injector untouched.
   */
  public static void injectBioAnalytics(BioDialogFragment instance, BioAnalytics bioAnalytics) {
    instance.bioAnalytics = bioAnalytics;
  }
}
