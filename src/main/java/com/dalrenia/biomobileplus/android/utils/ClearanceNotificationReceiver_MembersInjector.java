/*
 * Wires four preference objects into a ClearanceNotificationReceiver: two StringPreference values
 * and two BooleanPreference values, each held in its own Provider. Because two fields share each
 * type, the qualifier annotation on each static setter names which binding it stands for.
 * injectMembers asks every provider once and assigns the results in a fixed order: time, Conversa
 * status, survey reminder, then last scheduled time. Each setter touches only its own field, so
 * the order has no effect on the final field values.
 */
package com.dalrenia.biomobileplus.android.utils;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;
import com.dalrenia.biomobileplus.android.preferences.annotations.ClearanceNotification;
import com.dalrenia.biomobileplus.android.preferences.annotations.ConversaStatus;
import com.dalrenia.biomobileplus.android.preferences.annotations.DailySurveyReminder;
import com.dalrenia.biomobileplus.android.preferences.annotations.LastClearanceNotificationScheduledAt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearanceNotificationReceiver_MembersInjector implements MembersInjector<ClearanceNotificationReceiver> {
  private final Provider<StringPreference> clearanceNotificationTimeProvider;

  private final Provider<BooleanPreference> isConversaEnabledProvider;

  private final Provider<BooleanPreference> isDailySurveyReminderProvider;

  private final Provider<StringPreference> lastNotificationScheduledAtProvider;

  /**
   * Takes two StringPreference providers and two BooleanPreference providers, so swapping either
   * pair still compiles. The argument order alone decides which preference lands in which field.
   */
  public ClearanceNotificationReceiver_MembersInjector(
      Provider<StringPreference> clearanceNotificationTimeProvider,
      Provider<BooleanPreference> isConversaEnabledProvider,
      Provider<BooleanPreference> isDailySurveyReminderProvider,
      Provider<StringPreference> lastNotificationScheduledAtProvider) {
    this.clearanceNotificationTimeProvider = clearanceNotificationTimeProvider;
    this.isConversaEnabledProvider = isConversaEnabledProvider;
    this.isDailySurveyReminderProvider = isDailySurveyReminderProvider;
    this.lastNotificationScheduledAtProvider = lastNotificationScheduledAtProvider;
  }

  public static MembersInjector<ClearanceNotificationReceiver> create(
      Provider<StringPreference> clearanceNotificationTimeProvider,
      Provider<BooleanPreference> isConversaEnabledProvider,
      Provider<BooleanPreference> isDailySurveyReminderProvider,
      Provider<StringPreference> lastNotificationScheduledAtProvider) {
    return new ClearanceNotificationReceiver_MembersInjector(clearanceNotificationTimeProvider, isConversaEnabledProvider, isDailySurveyReminderProvider, lastNotificationScheduledAtProvider);
  }

  @Override
  public void injectMembers(ClearanceNotificationReceiver instance) {
    // With a null instance the first provider is still queried, then the assignment throws
    // NullPointerException and the other three providers are never used.
    injectClearanceNotificationTime(instance, clearanceNotificationTimeProvider.get());
    injectIsConversaEnabled(instance, isConversaEnabledProvider.get());
    injectIsDailySurveyReminder(instance, isDailySurveyReminderProvider.get());
    injectLastNotificationScheduledAt(instance, lastNotificationScheduledAtProvider.get());
  }

  @ClearanceNotification
  public static void injectClearanceNotificationTime(ClearanceNotificationReceiver instance,
      StringPreference clearanceNotificationTime) {
    instance.clearanceNotificationTime = clearanceNotificationTime;
  }

  /**
   * The ConversaStatus and DailySurveyReminder qualifiers keep the two BooleanPreference setters
   * apart.
   */
  @ConversaStatus
  public static void injectIsConversaEnabled(ClearanceNotificationReceiver instance,
      BooleanPreference isConversaEnabled) {
    instance.isConversaEnabled = isConversaEnabled;
  }

  @DailySurveyReminder
  public static void injectIsDailySurveyReminder(ClearanceNotificationReceiver instance,
      BooleanPreference isDailySurveyReminder) {
    instance.isDailySurveyReminder = isDailySurveyReminder;
  }

  /**
   * The LastClearanceNotificationScheduledAt qualifier tells this StringPreference apart from the
   * clearance-time one of the same type.
   */
  @LastClearanceNotificationScheduledAt
  public static void injectLastNotificationScheduledAt(ClearanceNotificationReceiver instance,
      StringPreference lastNotificationScheduledAt) {
    instance.lastNotificationScheduledAt = lastNotificationScheduledAt;
  }
}
