/*
 * Produces the BooleanPreference bound to whether the alarm reminder permission was shown. It
 * reads SharedPreferences from the provider and hands them to
 * EncryptedPreferenceModule.INSTANCE.provideAlarmReminderPermissionShown on every get().
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.SharedPreferences;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptedPreferenceModule_ProvideAlarmReminderPermissionShownFactory implements Factory<BooleanPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public EncryptedPreferenceModule_ProvideAlarmReminderPermissionShownFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Nothing is stored between calls; every request goes back through the provider and the
    // module.
    return provideAlarmReminderPermissionShown(preferencesProvider.get());
  }

  public static EncryptedPreferenceModule_ProvideAlarmReminderPermissionShownFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EncryptedPreferenceModule_ProvideAlarmReminderPermissionShownFactory(preferencesProvider);
  }

  public static BooleanPreference provideAlarmReminderPermissionShown(
      SharedPreferences preferences) {
    // checkNotNullFromProvides throws rather than returning null, because the provides method is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(EncryptedPreferenceModule.INSTANCE.provideAlarmReminderPermissionShown(preferences));
  }
}
