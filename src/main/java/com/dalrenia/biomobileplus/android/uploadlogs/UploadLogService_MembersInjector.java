/*
 * Fills five fields of an UploadLogService after the object already exists, following Dagger's
 * MembersInjector contract rather than passing values through a constructor. The constructor or
 * create() keeps one Provider per field. injectMembers then takes one value from each Provider and
 * passes it to a matching static setter, which writes the field directly. Each setter can also be
 * called alone to set a single field. Because this class assigns the fields from outside
 * UploadLogService, those fields must stay reachable from this package.
 */
package com.dalrenia.biomobileplus.android.uploadlogs;

import com.dalrenia.biomobileplus.android.preferences.LongPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;
import com.dalrenia.biomobileplus.android.preferences.annotations.BioHubId;
import com.dalrenia.biomobileplus.android.preferences.annotations.GDRServerCode;
import com.dalrenia.biomobileplus.android.preferences.annotations.LastLogsUploadTime;
import com.dalrenia.biomobileplus.android.uploadlogs.api.UploadLogsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadLogService_MembersInjector implements MembersInjector<UploadLogService> {
  /**
   * This provider and the last-upload-time provider both yield LongPreference, so only the
   * qualifier annotations on the setters below tell them apart. Swapping them in a constructor or
   * create() call would still compile.
   */
  private final Provider<LongPreference> mBioHubIdProvider;

  private final Provider<StringPreference> gdrServerCodeProvider;

  private final Provider<LongPreference> mLastSuccessfulLogUploadTimeProvider;

  private final Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider;

  private final Provider<UploadLogsApi> uploadLogsApiProvider;

  public UploadLogService_MembersInjector(Provider<LongPreference> mBioHubIdProvider,
      Provider<StringPreference> gdrServerCodeProvider,
      Provider<LongPreference> mLastSuccessfulLogUploadTimeProvider,
      Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider,
      Provider<UploadLogsApi> uploadLogsApiProvider) {
    this.mBioHubIdProvider = mBioHubIdProvider;
    this.gdrServerCodeProvider = gdrServerCodeProvider;
    this.mLastSuccessfulLogUploadTimeProvider = mLastSuccessfulLogUploadTimeProvider;
    this.uploadLogsAlarmManagerProvider = uploadLogsAlarmManagerProvider;
    this.uploadLogsApiProvider = uploadLogsApiProvider;
  }

  /**
   * Static entry point equivalent to the constructor. Its arguments must be passed in the same
   * order.
   */
  public static MembersInjector<UploadLogService> create(
      Provider<LongPreference> mBioHubIdProvider,
      Provider<StringPreference> gdrServerCodeProvider,
      Provider<LongPreference> mLastSuccessfulLogUploadTimeProvider,
      Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider,
      Provider<UploadLogsApi> uploadLogsApiProvider) {
    return new UploadLogService_MembersInjector(mBioHubIdProvider, gdrServerCodeProvider, mLastSuccessfulLogUploadTimeProvider, uploadLogsAlarmManagerProvider, uploadLogsApiProvider);
  }

  @Override
  public void injectMembers(UploadLogService instance) {
    // Each provider is asked once per injection, in field order. If a get() throws, the later
    // fields are left unassigned.
    injectMBioHubId(instance, mBioHubIdProvider.get());
    injectGdrServerCode(instance, gdrServerCodeProvider.get());
    injectMLastSuccessfulLogUploadTime(instance, mLastSuccessfulLogUploadTimeProvider.get());
    injectUploadLogsAlarmManager(instance, uploadLogsAlarmManagerProvider.get());
    injectUploadLogsApi(instance, uploadLogsApiProvider.get());
  }

  /**
   * The qualifier ties this field to the bio hub id binding, as distinct from the other
   * LongPreference binding.
   */
  @BioHubId
  public static void injectMBioHubId(UploadLogService instance, LongPreference mBioHubId) {
    instance.mBioHubId = mBioHubId;
  }

  /**
   * The qualifier picks which StringPreference binding is used for the server code.
   */
  @GDRServerCode
  public static void injectGdrServerCode(UploadLogService instance, StringPreference gdrServerCode) {
    instance.gdrServerCode = gdrServerCode;
  }

  /**
   * The qualifier ties this LongPreference to the last-upload-time binding, so it cannot be
   * confused with the bio hub id.
   */
  @LastLogsUploadTime
  public static void injectMLastSuccessfulLogUploadTime(UploadLogService instance,
      LongPreference mLastSuccessfulLogUploadTime) {
    instance.mLastSuccessfulLogUploadTime = mLastSuccessfulLogUploadTime;
  }

  public static void injectUploadLogsAlarmManager(UploadLogService instance,
      UploadLogAlarmManager uploadLogsAlarmManager) {
    instance.uploadLogsAlarmManager = uploadLogsAlarmManager;
  }

  public static void injectUploadLogsApi(UploadLogService instance, UploadLogsApi uploadLogsApi) {
    instance.uploadLogsApi = uploadLogsApi;
  }
}
