/*
 * Fills the fields of an already constructed CriticalBatteryDialogFragment instead of creating
 * one. injectMembers first sets the Android injector through DaggerDialogFragment_MembersInjector,
 * then assigns BioAnalytics. Both values are fetched from their providers at the moment of
 * injection.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CriticalBatteryDialogFragment_MembersInjector implements MembersInjector<CriticalBatteryDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  public CriticalBatteryDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BioAnalytics> bioAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
  }

  public static MembersInjector<CriticalBatteryDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BioAnalytics> bioAnalyticsProvider) {
    return new CriticalBatteryDialogFragment_MembersInjector(androidInjectorProvider, bioAnalyticsProvider);
  }

  @Override
  public void injectMembers(CriticalBatteryDialogFragment instance) {
    // The base-class injector runs first, so inherited members are set before this class's own
    // field.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBioAnalytics(instance, bioAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so bioAnalytics must stay visible from this package. If it were
   * private, this assignment would not compile.
   */
  public static void injectBioAnalytics(CriticalBatteryDialogFragment instance,
      BioAnalytics bioAnalytics) {
    instance.bioAnalytics = bioAnalytics;
  }
}
