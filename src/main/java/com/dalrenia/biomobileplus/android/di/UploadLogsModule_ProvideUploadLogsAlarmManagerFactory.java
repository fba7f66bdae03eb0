/*
 * Supplies the UploadLogAlarmManager from three inputs: the Application, a LongPreference passed
 * as the last logs upload time, and a BooleanPreference passed as the automatic log upload flag.
 * get() resolves the three providers in that order and passes them to
 * UploadLogsModule.INSTANCE.provideUploadLogsAlarmManager. A null result is rejected. The factory
 * only stores the providers, so nothing is read until get() is called.
 */
package com.dalrenia.biomobileplus.android.di;

import android.app.Application;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.LongPreference;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadLogsModule_ProvideUploadLogsAlarmManagerFactory implements Factory<UploadLogAlarmManager> {
  private final Provider<Application> contextProvider;

  private final Provider<LongPreference> lastLogsUploadTimeProvider;

  private final Provider<BooleanPreference> automaticLogUploadProvider;

  public UploadLogsModule_ProvideUploadLogsAlarmManagerFactory(
      Provider<Application> contextProvider,
      Provider<LongPreference> lastLogsUploadTimeProvider,
      Provider<BooleanPreference> automaticLogUploadProvider) {
    this.contextProvider = contextProvider;
    this.lastLogsUploadTimeProvider = lastLogsUploadTimeProvider;
    this.automaticLogUploadProvider = automaticLogUploadProvider;
  }

  @Override
  public UploadLogAlarmManager get() {
    // Each call reads all three providers again and asks the module again, because this class
    // keeps no instance between calls.
    return provideUploadLogsAlarmManager(contextProvider.get(), lastLogsUploadTimeProvider.get(), automaticLogUploadProvider.get());
  }

  public static UploadLogsModule_ProvideUploadLogsAlarmManagerFactory create(
      Provider<Application> contextProvider,
      Provider<LongPreference> lastLogsUploadTimeProvider,
      Provider<BooleanPreference> automaticLogUploadProvider) {
    return new UploadLogsModule_ProvideUploadLogsAlarmManagerFactory(contextProvider, lastLogsUploadTimeProvider, automaticLogUploadProvider);
  }

  public static UploadLogAlarmManager provideUploadLogsAlarmManager(Application context,
      LongPreference lastLogsUploadTime, BooleanPreference automaticLogUpload) {
    // The Application arrives under the parameter name context. checkNotNullFromProvides throws a
    // NullPointerException when the module returns null, so callers never see a null alarm
    // manager.
    return Preconditions.checkNotNullFromProvides(UploadLogsModule.INSTANCE.provideUploadLogsAlarmManager(context, lastLogsUploadTime, automaticLogUpload));
  }
}
