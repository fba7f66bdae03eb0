/*
 * Sets two dependencies on an ImproveBackgroundSyncingFragment that has already been constructed,
 * by writing its fields directly. injectMembers pulls one value from each stored provider and
 * hands it to the matching static setter. Callers may also use the setters one at a time.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.annotations.ImproveBackgroundSyncingScreenShown;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImproveBackgroundSyncingFragment_MembersInjector implements MembersInjector<ImproveBackgroundSyncingFragment> {
  /**
   * get() is called on this provider at every injectMembers call, not once when the injector is
   * built.
   */
  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<BooleanPreference> improveBackgroundSyncingScreenShownProvider;

  public ImproveBackgroundSyncingFragment_MembersInjector(Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<BooleanPreference> improveBackgroundSyncingScreenShownProvider) {
      this.mBioAnalyticsProvider = mBioAnalyticsProvider;
      this.improveBackgroundSyncingScreenShownProvider = improveBackgroundSyncingScreenShownProvider;
  }

  public static MembersInjector<ImproveBackgroundSyncingFragment> create(
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<BooleanPreference> improveBackgroundSyncingScreenShownProvider) {
    return new ImproveBackgroundSyncingFragment_MembersInjector(mBioAnalyticsProvider, improveBackgroundSyncingScreenShownProvider);
  }

  @Override
  public void injectMembers(ImproveBackgroundSyncingFragment instance) {
    // The analytics field is written before the preference field. Neither write reads the other,
    // so the order carries no rule.
    injectMBioAnalytics(instance, mBioAnalyticsProvider.get());
    injectImproveBackgroundSyncingScreenShown(instance, improveBackgroundSyncingScreenShownProvider.get());
  }

  public static void injectMBioAnalytics(ImproveBackgroundSyncingFragment instance,
      BioAnalytics mBioAnalytics) {
    instance.mBioAnalytics = mBioAnalytics;
  }

  /**
   * The qualifier on this setter picks which BooleanPreference binding is supplied, because the
   * type alone does not single out one preference.
   */
  @ImproveBackgroundSyncingScreenShown
  public static void injectImproveBackgroundSyncingScreenShown(
      ImproveBackgroundSyncingFragment instance,
      BooleanPreference improveBackgroundSyncingScreenShown) {
    instance.improveBackgroundSyncingScreenShown = improveBackgroundSyncingScreenShown;
  }
}
