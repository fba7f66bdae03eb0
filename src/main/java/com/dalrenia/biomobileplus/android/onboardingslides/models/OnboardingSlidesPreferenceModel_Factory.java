/*
 * Builds OnboardingSlidesPreferenceModel instances from nine preference objects, each supplied
 * through its own javax.inject Provider. The constructor or the static create method stores the
 * providers. get then pulls one value from each provider, in declaration order, and passes them to
 * newInstance, which calls the model's constructor. Nothing is cached here, so each get call
 * yields a new model and asks every provider again. Whether the preference objects themselves are
 * shared between models depends on what each Provider returns.
 */
package com.dalrenia.biomobileplus.android.onboardingslides.models;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.LongPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the container can call get whenever an
 * OnboardingSlidesPreferenceModel is needed. After construction the class holds no mutable state.
 */
public final class OnboardingSlidesPreferenceModel_Factory implements Factory<OnboardingSlidesPreferenceModel> {
  private final Provider<StringPreference> userSelectedDeviceTypeProvider;

  private final Provider<BooleanPreference> isConversaEnabledProvider;

  private final Provider<BooleanPreference> isAlertWatchEnabledProvider;

  private final Provider<BooleanPreference> isBioReportEnabledProvider;

  private final Provider<BooleanPreference> isInAppBioReportDownloadEnabledProvider;

  private final Provider<BooleanPreference> hasSeenOnboardingSlidesProvider;

  private final Provider<StringPreference> fcmTokenProvider;

  private final Provider<StringPreference> lastKnownRegistrationIdProvider;

  private final Provider<LongPreference> bioHubIdProvider;

  /**
   * Only stores each provider, without calling it. No preference is resolved until get runs, so a
   * provider that fails only surfaces there.
   */
  public OnboardingSlidesPreferenceModel_Factory(
      Provider<StringPreference> userSelectedDeviceTypeProvider,
      Provider<BooleanPreference> isConversaEnabledProvider,
      Provider<BooleanPreference> isAlertWatchEnabledProvider,
      Provider<BooleanPreference> isBioReportEnabledProvider,
      Provider<BooleanPreference> isInAppBioReportDownloadEnabledProvider,
      Provider<BooleanPreference> hasSeenOnboardingSlidesProvider,
      Provider<StringPreference> fcmTokenProvider,
      Provider<StringPreference> lastKnownRegistrationIdProvider,
      Provider<LongPreference> bioHubIdProvider) {
    this.userSelectedDeviceTypeProvider = userSelectedDeviceTypeProvider;
    this.isConversaEnabledProvider = isConversaEnabledProvider;
    this.isAlertWatchEnabledProvider = isAlertWatchEnabledProvider;
    this.isBioReportEnabledProvider = isBioReportEnabledProvider;
    this.isInAppBioReportDownloadEnabledProvider = isInAppBioReportDownloadEnabledProvider;
    this.hasSeenOnboardingSlidesProvider = hasSeenOnboardingSlidesProvider;
    this.fcmTokenProvider = fcmTokenProvider;
    this.lastKnownRegistrationIdProvider = lastKnownRegistrationIdProvider;
    this.bioHubIdProvider = bioHubIdProvider;
  }

  @Override
  public OnboardingSlidesPreferenceModel get() {
    // Java evaluates the arguments left to right, so the providers are invoked in that order, and
    // if any one throws, no model is built. The order must match newInstance. There are three
    // StringPreference slots and five BooleanPreference slots, so swapping two of the same type
    // still compiles but hands the model the wrong preference.
    return newInstance(userSelectedDeviceTypeProvider.get(), isConversaEnabledProvider.get(), isAlertWatchEnabledProvider.get(), isBioReportEnabledProvider.get(), isInAppBioReportDownloadEnabledProvider.get(), hasSeenOnboardingSlidesProvider.get(), fcmTokenProvider.get(), lastKnownRegistrationIdProvider.get(), bioHubIdProvider.get());
  }

  /**
   * Gives the same result as the constructor through a static entry point, taking the nine
   * providers in identical order.
   */
  public static OnboardingSlidesPreferenceModel_Factory create(
      Provider<StringPreference> userSelectedDeviceTypeProvider,
      Provider<BooleanPreference> isConversaEnabledProvider,
      Provider<BooleanPreference> isAlertWatchEnabledProvider,
      Provider<BooleanPreference> isBioReportEnabledProvider,
      Provider<BooleanPreference> isInAppBioReportDownloadEnabledProvider,
      Provider<BooleanPreference> hasSeenOnboardingSlidesProvider,
      Provider<StringPreference> fcmTokenProvider,
      Provider<StringPreference> lastKnownRegistrationIdProvider,
      Provider<LongPreference> bioHubIdProvider) {
    return new OnboardingSlidesPreferenceModel_Factory(userSelectedDeviceTypeProvider, isConversaEnabledProvider, isAlertWatchEnabledProvider, isBioReportEnabledProvider, isInAppBioReportDownloadEnabledProvider, hasSeenOnboardingSlidesProvider, fcmTokenProvider, lastKnownRegistrationIdProvider, bioHubIdProvider);
  }

  /**
   * Builds the model straight from already resolved preferences, with no providers involved. get
   * routes through here, so both paths share one constructor call.
   */
  public static OnboardingSlidesPreferenceModel newInstance(
      StringPreference userSelectedDeviceType, BooleanPreference isConversaEnabled,
      BooleanPreference isAlertWatchEnabled, BooleanPreference isBioReportEnabled,
      BooleanPreference isInAppBioReportDownloadEnabled,
      BooleanPreference hasSeenOnboardingSlides, StringPreference fcmToken,
      StringPreference lastKnownRegistrationId, LongPreference bioHubId) {
    return new OnboardingSlidesPreferenceModel(userSelectedDeviceType, isConversaEnabled, isAlertWatchEnabled, isBioReportEnabled, isInAppBioReportDownloadEnabled, hasSeenOnboardingSlides, fcmToken, lastKnownRegistrationId, bioHubId);
  }
}
