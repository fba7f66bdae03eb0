/*
 * Builds EnterTimezonePreferenceModel objects from five preference handles: three StringPreference
 * values and two BooleanPreference values. Providers for these are captured once at construction.
 * get() resolves all five in turn, and newInstance passes them by position to the model's
 * constructor.
 */
package com.dalrenia.biomobileplus.android.timezone;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterTimezonePreferenceModel_Factory implements Factory<EnterTimezonePreferenceModel> {
  private final Provider<StringPreference> patientIdProvider;

  private final Provider<StringPreference> selectedTimezoneProvider;

  private final Provider<StringPreference> lastKnownRegistrationIdProvider;

  private final Provider<BooleanPreference> isGroupVerifiedProvider;

  private final Provider<BooleanPreference> termsAndConditionProvider;

  /**
   * Three parameters share the StringPreference type and two share BooleanPreference. Swapping,
   * say, patientIdProvider with selectedTimezoneProvider, or the two boolean providers, still
   * compiles but silently feeds each model slot the wrong preference.
   */
  public EnterTimezonePreferenceModel_Factory(Provider<StringPreference> patientIdProvider,
      Provider<StringPreference> selectedTimezoneProvider,
      Provider<StringPreference> lastKnownRegistrationIdProvider,
      Provider<BooleanPreference> isGroupVerifiedProvider,
      Provider<BooleanPreference> termsAndConditionProvider) {
    this.patientIdProvider = patientIdProvider;
    this.selectedTimezoneProvider = selectedTimezoneProvider;
    this.lastKnownRegistrationIdProvider = lastKnownRegistrationIdProvider;
    this.isGroupVerifiedProvider = isGroupVerifiedProvider;
    this.termsAndConditionProvider = termsAndConditionProvider;
  }

  @Override
  public EnterTimezonePreferenceModel get() {
    // Each call asks every provider again, in this order: patient id, selected timezone,
    // registration id, group verification, terms. Whether the same preference objects come back
    // each time depends on how those providers are bound, not on this class.
    return newInstance(patientIdProvider.get(), selectedTimezoneProvider.get(), lastKnownRegistrationIdProvider.get(), isGroupVerifiedProvider.get(), termsAndConditionProvider.get());
  }

  public static EnterTimezonePreferenceModel_Factory create(
      Provider<StringPreference> patientIdProvider,
      Provider<StringPreference> selectedTimezoneProvider,
      Provider<StringPreference> lastKnownRegistrationIdProvider,
      Provider<BooleanPreference> isGroupVerifiedProvider,
      Provider<BooleanPreference> termsAndConditionProvider) {
    return new EnterTimezonePreferenceModel_Factory(patientIdProvider, selectedTimezoneProvider, lastKnownRegistrationIdProvider, isGroupVerifiedProvider, termsAndConditionProvider);
  }

  /**
   * Lets a caller that already holds the five preferences build the model directly. The arguments
   * are not checked and go to the constructor in the same positional order, so the same-type swap
   * risk applies here too.
   */
  public static EnterTimezonePreferenceModel newInstance(StringPreference patientId,
      StringPreference selectedTimezone, StringPreference lastKnownRegistrationId,
      BooleanPreference isGroupVerified, BooleanPreference termsAndCondition) {
    return new EnterTimezonePreferenceModel(patientId, selectedTimezone, lastKnownRegistrationId, isGroupVerified, termsAndCondition);
  }
}
