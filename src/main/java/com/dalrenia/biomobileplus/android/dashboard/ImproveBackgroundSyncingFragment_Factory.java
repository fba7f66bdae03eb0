/*
 * Produces an ImproveBackgroundSyncingFragment by calling its no-argument constructor and then
 * writing two fields through ImproveBackgroundSyncingFragment_MembersInjector's static setters:
 * analytics and a boolean preference. get() does both steps, so its result has both fields set,
 * while newInstance alone returns a fragment with neither set.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImproveBackgroundSyncingFragment_Factory implements Factory<ImproveBackgroundSyncingFragment> {
  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<BooleanPreference> improveBackgroundSyncingScreenShownProvider;

  public ImproveBackgroundSyncingFragment_Factory(Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<BooleanPreference> improveBackgroundSyncingScreenShownProvider) {
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.improveBackgroundSyncingScreenShownProvider = improveBackgroundSyncingScreenShownProvider;
  }

  @Override
  public ImproveBackgroundSyncingFragment get() {
    // The fragment is created before any provider is resolved, so its fields are still null at
    // this point.
    ImproveBackgroundSyncingFragment instance = newInstance();
    // Analytics is written before the preference; if the preference provider throws afterwards,
    // the fragment is not returned even though one field is already set.
    ImproveBackgroundSyncingFragment_MembersInjector.injectMBioAnalytics(instance, mBioAnalyticsProvider.get());
    ImproveBackgroundSyncingFragment_MembersInjector.injectImproveBackgroundSyncingScreenShown(instance, improveBackgroundSyncingScreenShownProvider.get());
    return instance;
  }

  public static ImproveBackgroundSyncingFragment_Factory create(
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<BooleanPreference> improveBackgroundSyncingScreenShownProvider) {
    return new ImproveBackgroundSyncingFragment_Factory(mBioAnalyticsProvider, improveBackgroundSyncingScreenShownProvider);
  }

  /**
   * Returns an uninjected fragment; callers using it directly must set both fields themselves
   * before the fragment relies on them.
   */
  public static ImproveBackgroundSyncingFragment newInstance() {
    return new ImproveBackgroundSyncingFragment();
  }
}
