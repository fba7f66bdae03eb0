/*
 * Fills the four preference fields of a BioFCMService that already exists: three string
 * preferences and one long preference, each chosen by its own qualifier annotation. injectMembers
 * takes one value from each held provider and passes it to the matching static inject method,
 * which writes the field directly. Those static methods can also be called alone with a value
 * already in hand. The fields stay unset from construction until injectMembers or the setters run.
 */
package com.dalrenia.biomobileplus.android.fcm;

import com.dalrenia.biomobileplus.android.preferences.LongPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;
import com.dalrenia.biomobileplus.android.preferences.annotations.FCMToken;
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanId;
import com.dalrenia.biomobileplus.android.preferences.annotations.LastFCMNotificationTime;
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownRegistrationId;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BioFCMService_MembersInjector implements MembersInjector<BioFCMService> {
  private final Provider<StringPreference> fcmTokenProvider;

  private final Provider<StringPreference> humanIdProvider;

  private final Provider<LongPreference> lastFCMNotificationTimeProvider;

  private final Provider<StringPreference> lastKnownRegistrationIdProvider;

  public BioFCMService_MembersInjector(Provider<StringPreference> fcmTokenProvider,
      Provider<StringPreference> humanIdProvider,
      Provider<LongPreference> lastFCMNotificationTimeProvider,
      Provider<StringPreference> lastKnownRegistrationIdProvider) {
    this.fcmTokenProvider = fcmTokenProvider;
    this.humanIdProvider = humanIdProvider;
    this.lastFCMNotificationTimeProvider = lastFCMNotificationTimeProvider;
    this.lastKnownRegistrationIdProvider = lastKnownRegistrationIdProvider;
  }

  public static MembersInjector<BioFCMService> create(
      Provider<StringPreference> fcmTokenProvider, Provider<StringPreference> humanIdProvider,
      Provider<LongPreference> lastFCMNotificationTimeProvider,
      Provider<StringPreference> lastKnownRegistrationIdProvider) {
    return new BioFCMService_MembersInjector(fcmTokenProvider, humanIdProvider, lastFCMNotificationTimeProvider, lastKnownRegistrationIdProvider);
  }

  @Override
  public void injectMembers(BioFCMService instance) {
    // Every call asks each provider again, so a second injectMembers call overwrites all four
    // fields with whatever the providers return at that time.
    injectFcmToken(instance, fcmTokenProvider.get());
    injectHumanId(instance, humanIdProvider.get());
    injectLastFCMNotificationTime(instance, lastFCMNotificationTimeProvider.get());
    injectLastKnownRegistrationId(instance, lastKnownRegistrationIdProvider.get());
  }

  /**
   * Three of the four parameters share the type StringPreference. The qualifier on each static
   * inject method marks which preference binding it takes, so token, human id and registration id
   * are not swapped.
   */
  @FCMToken
  public static void injectFcmToken(BioFCMService instance, StringPreference fcmToken) {
    instance.fcmToken = fcmToken;
  }

  @HumanId
  public static void injectHumanId(BioFCMService instance, StringPreference humanId) {
    instance.humanId = humanId;
  }

  /**
   * The notification time is the only LongPreference here, but it still carries its own qualifier
   * to select that exact binding.
   */
  @LastFCMNotificationTime
  public static void injectLastFCMNotificationTime(BioFCMService instance,
      LongPreference lastFCMNotificationTime) {
    instance.lastFCMNotificationTime = lastFCMNotificationTime;
  }

  @LastKnownRegistrationId
  public static void injectLastKnownRegistrationId(BioFCMService instance,
      StringPreference lastKnownRegistrationId) {
    instance.lastKnownRegistrationId = lastKnownRegistrationId;
  }
}
