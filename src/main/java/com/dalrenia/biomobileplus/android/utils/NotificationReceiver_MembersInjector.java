/*
 * Populates a NotificationReceiver with seven dependencies: two StringPreference values, four
 * BooleanPreference values and an UploadLogAlarmManager, each from its own Provider. injectMembers
 * asks every provider once and hands each result to a static setter that assigns exactly one
 * field. The preference setters carry qualifier annotations because several fields share a type.
 * The alarm manager setter needs none. The receiver has all seven fields set only after the whole
 * call returns.
 */
package com.dalrenia.biomobileplus.android.utils;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;
import com.dalrenia.biomobileplus.android.preferences.annotations.ClearanceNotification;
import com.dalrenia.biomobileplus.android.preferences.annotations.ConversaStatus;
import com.dalrenia.biomobileplus.android.preferences.annotations.DailySurveyReminder;
import com.dalrenia.biomobileplus.android.preferences.annotations.LastClearanceNotificationScheduledAt;
import com.dalrenia.biomobileplus.android.preferences.annotations.PairingDone;
import com.dalrenia.biomobileplus.android.preferences.annotations.TimezoneUpdateDenied;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationReceiver_MembersInjector implements MembersInjector<NotificationReceiver> {
  private final Provider<StringPreference> clearanceNotificationTimeProvider;

  private final Provider<StringPreference> lastNotificationScheduledAtProvider;

  /**
   * Provider for the PairingDone-qualified flag. Like every provider field here it is final and
   * set once in the constructor.
   */
  private final Provider<BooleanPreference> pairingDoneProvider;

  private final Provider<BooleanPreference> isConversaEnabledProvider;

  private final Provider<BooleanPreference> isDailySurveyReminderProvider;

  private final Provider<BooleanPreference> isTimezoneUpdateDeniedProvider;

  private final Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider;

  /**
   * The seven providers are matched to fields by position. The two String ones, and likewise the
   * four Boolean ones, can be swapped among themselves without a compile error, which would wire a
   * different preference into each affected field.
   */
  public NotificationReceiver_MembersInjector(
      Provider<StringPreference> clearanceNotificationTimeProvider,
      Provider<StringPreference> lastNotificationScheduledAtProvider,
      Provider<BooleanPreference> pairingDoneProvider,
      Provider<BooleanPreference> isConversaEnabledProvider,
      Provider<BooleanPreference> isDailySurveyReminderProvider,
      Provider<BooleanPreference> isTimezoneUpdateDeniedProvider,
      Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider) {
    this.clearanceNotificationTimeProvider = clearanceNotificationTimeProvider;
    this.lastNotificationScheduledAtProvider = lastNotificationScheduledAtProvider;
    this.pairingDoneProvider = pairingDoneProvider;
    this.isConversaEnabledProvider = isConversaEnabledProvider;
    this.isDailySurveyReminderProvider = isDailySurveyReminderProvider;
    this.isTimezoneUpdateDeniedProvider = isTimezoneUpdateDeniedProvider;
    this.uploadLogsAlarmManagerProvider = uploadLogsAlarmManagerProvider;
  }

  /**
   * Does the same as the constructor, with the same parameter order. The two must change together
   * when a dependency is added.
   */
  public static MembersInjector<NotificationReceiver> create(
      Provider<StringPreference> clearanceNotificationTimeProvider,
      Provider<StringPreference> lastNotificationScheduledAtProvider,
      Provider<BooleanPreference> pairingDoneProvider,
      Provider<BooleanPreference> isConversaEnabledProvider,
      Provider<BooleanPreference> isDailySurveyReminderProvider,
      Provider<BooleanPreference> isTimezoneUpdateDeniedProvider,
      Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider) {
    return new NotificationReceiver_MembersInjector(clearanceNotificationTimeProvider, lastNotificationScheduledAtProvider, pairingDoneProvider, isConversaEnabledProvider, isDailySurveyReminderProvider, isTimezoneUpdateDeniedProvider, uploadLogsAlarmManagerProvider);
  }

  @Override
  public void injectMembers(NotificationReceiver instance) {
    // Providers are queried in field order, clearance time first and alarm manager last, so any
    // side effects of producing these objects happen in that sequence.
    injectClearanceNotificationTime(instance, clearanceNotificationTimeProvider.get());
    injectLastNotificationScheduledAt(instance, lastNotificationScheduledAtProvider.get());
    injectPairingDone(instance, pairingDoneProvider.get());
    injectIsConversaEnabled(instance, isConversaEnabledProvider.get());
    injectIsDailySurveyReminder(instance, isDailySurveyReminderProvider.get());
    injectIsTimezoneUpdateDenied(instance, isTimezoneUpdateDeniedProvider.get());
    // This is the last step. With a null instance, the NullPointerException is thrown at the first
    // setter, before this provider or any of the later ones is asked.
    injectUploadLogsAlarmManager(instance, uploadLogsAlarmManagerProvider.get());
  }

  @ClearanceNotification
  public static void injectClearanceNotificationTime(NotificationReceiver instance,
      StringPreference clearanceNotificationTime) {
    instance.clearanceNotificationTime = clearanceNotificationTime;
  }

  /**
   * Second StringPreference slot. LastClearanceNotificationScheduledAt separates it from the
   * ClearanceNotification one above.
   */
  @LastClearanceNotificationScheduledAt
  public static void injectLastNotificationScheduledAt(NotificationReceiver instance,
      StringPreference lastNotificationScheduledAt) {
    instance.lastNotificationScheduledAt = lastNotificationScheduledAt;
  }

  /**
   * The PairingDone, ConversaStatus, DailySurveyReminder and TimezoneUpdateDenied qualifiers
   * separate the four BooleanPreference setters, which otherwise take the same parameter types.
   */
  @PairingDone
  public static void injectPairingDone(NotificationReceiver instance,
      BooleanPreference pairingDone) {
    instance.pairingDone = pairingDone;
  }

  @ConversaStatus
  public static void injectIsConversaEnabled(NotificationReceiver instance,
      BooleanPreference isConversaEnabled) {
    instance.isConversaEnabled = isConversaEnabled;
  }

  @DailySurveyReminder
  public static void injectIsDailySurveyReminder(NotificationReceiver instance,
      BooleanPreference isDailySurveyReminder) {
    instance.isDailySurveyReminder = isDailySurveyReminder;
  }

  @TimezoneUpdateDenied
  public static void injectIsTimezoneUpdateDenied(NotificationReceiver instance,
      BooleanPreference isTimezoneUpdateDenied) {
    instance.isTimezoneUpdateDenied = isTimezoneUpdateDenied;
  }

  /**
   * Has no qualifier, since UploadLogAlarmManager is the only dependency of its type in this
   * receiver.
   */
  public static void injectUploadLogsAlarmManager(NotificationReceiver instance,
      UploadLogAlarmManager uploadLogsAlarmManager) {
    instance.uploadLogsAlarmManager = uploadLogsAlarmManager;
  }
}
