/*
 * Builds NotificationPermissionError objects from two BooleanPreference providers. One is held
 * under a name about the permission prompt having been shown, and the other about the permission
 * being enabled. get() reads both providers and passes the results to newInstance in that order.
 */
package com.dalrenia.biomobileplus.android.error;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPermissionError_Factory implements Factory<NotificationPermissionError> {
  private final Provider<BooleanPreference> isNotificationPermissionShownProvider;

  /**
   * Same type as the field above, so the two are told apart only by position. Swapping them in a
   * call to the constructor, create or newInstance still compiles but hands each preference to the
   * wrong parameter.
   */
  private final Provider<BooleanPreference> isNotificationPermissionEnableProvider;

  public NotificationPermissionError_Factory(
      Provider<BooleanPreference> isNotificationPermissionShownProvider,
      Provider<BooleanPreference> isNotificationPermissionEnableProvider) {
    this.isNotificationPermissionShownProvider = isNotificationPermissionShownProvider;
    this.isNotificationPermissionEnableProvider = isNotificationPermissionEnableProvider;
  }

  @Override
  public NotificationPermissionError get() {
    // The shown preference goes first and the enable preference second, matching newInstance and
    // NotificationPermissionError's constructor.
    return newInstance(isNotificationPermissionShownProvider.get(), isNotificationPermissionEnableProvider.get());
  }

  public static NotificationPermissionError_Factory create(
      Provider<BooleanPreference> isNotificationPermissionShownProvider,
      Provider<BooleanPreference> isNotificationPermissionEnableProvider) {
    return new NotificationPermissionError_Factory(isNotificationPermissionShownProvider, isNotificationPermissionEnableProvider);
  }

  public static NotificationPermissionError newInstance(
      BooleanPreference isNotificationPermissionShown,
      BooleanPreference isNotificationPermissionEnable) {
    return new NotificationPermissionError(isNotificationPermissionShown, isNotificationPermissionEnable);
  }
}
