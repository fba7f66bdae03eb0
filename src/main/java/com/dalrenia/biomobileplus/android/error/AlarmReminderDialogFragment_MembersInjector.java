/*
 * Fills the injectable fields of an AlarmReminderDialogFragment from two providers. The
 * dispatching Android injector is set through DaggerDialogFragment_MembersInjector, the helper for
 * the support-library base class. The BioAnalytics instance is assigned directly to the fragment's
 * own field.
 */
package com.dalrenia.biomobileplus.android.error;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class AlarmReminderDialogFragment_MembersInjector implements MembersInjector<AlarmReminderDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  public AlarmReminderDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BioAnalytics> bioAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
  }

  public static MembersInjector<AlarmReminderDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BioAnalytics> bioAnalyticsProvider) {
    return new AlarmReminderDialogFragment_MembersInjector(androidInjectorProvider, bioAnalyticsProvider);
  }

  @Override
  public void injectMembers(AlarmReminderDialogFragment instance) {
    // Both providers are queried here, on every call, and not in the constructor. The injector can
    // therefore be built before the objects it supplies exist.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBioAnalytics(instance, bioAnalyticsProvider.get());
  }

  /**
   * Writes straight to the field, so bioAnalytics cannot be private in
   * AlarmReminderDialogFragment. A null argument is stored as given, because nothing here checks
   * it.
   */
  public static void injectBioAnalytics(AlarmReminderDialogFragment instance,
      BioAnalytics bioAnalytics) {
    instance.bioAnalytics = bioAnalytics;
  }
}
