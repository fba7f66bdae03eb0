/*
 * Injects an EolDialogFragment in two steps. The androidInjector field from its dagger.android
 * dialog base is filled by that base's static injector, then BioAnalytics is filled by
 * injectBioAnalytics, with one get on each provider per injectMembers call.
 */
package com.dalrenia.biomobileplus.android.utils;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class EolDialogFragment_MembersInjector implements MembersInjector<EolDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  public EolDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BioAnalytics> bioAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
  }

  public static MembersInjector<EolDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BioAnalytics> bioAnalyticsProvider) {
    return new EolDialogFragment_MembersInjector(androidInjectorProvider, bioAnalyticsProvider);
  }

  @Override
  public void injectMembers(EolDialogFragment instance) {
    // If this first assignment throws, as it does with a null instance, bioAnalyticsProvider is
    // never queried.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBioAnalytics(instance, bioAnalyticsProvider.get());
  }

  /**
   * Public and static, so another injector can set this one field directly, the way this class
   * sets androidInjector through DaggerDialogFragment_MembersInjector.
   */
  public static void injectBioAnalytics(EolDialogFragment instance,
      BioAnalytics bioAnalytics) {
    instance.bioAnalytics = bioAnalytics;
  }
}
