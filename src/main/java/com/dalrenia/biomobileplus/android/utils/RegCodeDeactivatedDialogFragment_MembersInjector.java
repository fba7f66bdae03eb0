/*
 * Injects a RegCodeDeactivatedDialogFragment in the same two steps as the other dialog injectors
 * in this package. androidInjector is set through the base dialog's static injector, then
 * bioAnalytics through injectBioAnalytics.
 */
package com.dalrenia.biomobileplus.android.utils;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class RegCodeDeactivatedDialogFragment_MembersInjector implements MembersInjector<RegCodeDeactivatedDialogFragment> {
  /**
   * Both provider fields are final and set once. create and the constructor take them in the same
   * order, androidInjector first.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  public RegCodeDeactivatedDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BioAnalytics> bioAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
  }

  public static MembersInjector<RegCodeDeactivatedDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BioAnalytics> bioAnalyticsProvider) {
    return new RegCodeDeactivatedDialogFragment_MembersInjector(androidInjectorProvider, bioAnalyticsProvider);
  }

  @Override
  public void injectMembers(RegCodeDeactivatedDialogFragment instance) {
    // Runs before the analytics step. Each injectMembers call asks both providers again, so
    // injecting the same fragment a second time replaces both fields with whatever the providers
    // return then.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBioAnalytics(instance, bioAnalyticsProvider.get());
  }

  public static void injectBioAnalytics(RegCodeDeactivatedDialogFragment instance,
      BioAnalytics bioAnalytics) {
    instance.bioAnalytics = bioAnalytics;
  }
}
