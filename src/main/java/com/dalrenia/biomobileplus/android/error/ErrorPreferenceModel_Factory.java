/*
 * Creates an ErrorPreferenceModel around a LongPreference, taking the value from the provider on
 * each get(). newInstance does the same for a caller that already holds the preference.
 */
package com.dalrenia.biomobileplus.android.error;

import com.dalrenia.biomobileplus.android.preferences.LongPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorPreferenceModel_Factory implements Factory<ErrorPreferenceModel> {
  private final Provider<LongPreference> bioHubIdProvider;

  public ErrorPreferenceModel_Factory(Provider<LongPreference> bioHubIdProvider) {
    this.bioHubIdProvider = bioHubIdProvider;
  }

  @Override
  public ErrorPreferenceModel get() {
    // No caching here, so two get() calls build two separate models. They may share one
    // LongPreference if its provider is scoped.
    return newInstance(bioHubIdProvider.get());
  }

  public static ErrorPreferenceModel_Factory create(Provider<LongPreference> bioHubIdProvider) {
    return new ErrorPreferenceModel_Factory(bioHubIdProvider);
  }

  public static ErrorPreferenceModel newInstance(LongPreference bioHubId) {
    return new ErrorPreferenceModel(bioHubId);
  }
}
