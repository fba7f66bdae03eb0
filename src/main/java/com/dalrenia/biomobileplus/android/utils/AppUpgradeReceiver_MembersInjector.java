/*
 * Hands an AppUpgradeReceiver its UserPreference. Each call to injectMembers pulls one value from
 * the stored Provider and passes it to injectUserPreferences, which writes it straight into the
 * receiver's field.
 */
package com.dalrenia.biomobileplus.android.utils;

import com.dalrenia.biomobileplus.android.preferences.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpgradeReceiver_MembersInjector implements MembersInjector<AppUpgradeReceiver> {
  private final Provider<UserPreference> userPreferencesProvider;

  public AppUpgradeReceiver_MembersInjector(Provider<UserPreference> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<AppUpgradeReceiver> create(
      Provider<UserPreference> userPreferencesProvider) {
    return new AppUpgradeReceiver_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(AppUpgradeReceiver instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * Being static, it can set this one field without building an injector. A null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectUserPreferences(AppUpgradeReceiver instance,
      UserPreference userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
