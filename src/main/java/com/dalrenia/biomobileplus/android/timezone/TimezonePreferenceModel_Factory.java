/*
 * Builds TimezonePreferenceModel objects from two StringPreference handles, a patient id and a
 * selected timezone. get() resolves both providers in that order and passes them to newInstance.
 */
package com.dalrenia.biomobileplus.android.timezone;

import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimezonePreferenceModel_Factory implements Factory<TimezonePreferenceModel> {
  private final Provider<StringPreference> patientIdProvider;

  private final Provider<StringPreference> selectedTimezoneProvider;

  /**
   * Both providers have the same type, so swapping them compiles but makes the model read and
   * write the wrong preference.
   */
  public TimezonePreferenceModel_Factory(Provider<StringPreference> patientIdProvider,
      Provider<StringPreference> selectedTimezoneProvider) {
    this.patientIdProvider = patientIdProvider;
    this.selectedTimezoneProvider = selectedTimezoneProvider;
  }

  @Override
  public TimezonePreferenceModel get() {
    return newInstance(patientIdProvider.get(), selectedTimezoneProvider.get());
  }

  public static TimezonePreferenceModel_Factory create(
      Provider<StringPreference> patientIdProvider,
      Provider<StringPreference> selectedTimezoneProvider) {
    return new TimezonePreferenceModel_Factory(patientIdProvider, selectedTimezoneProvider);
  }

  public static TimezonePreferenceModel newInstance(StringPreference patientId,
      StringPreference selectedTimezone) {
    // Arguments are positional: patient id first, selected timezone second.
    return new TimezonePreferenceModel(patientId, selectedTimezone);
  }
}
