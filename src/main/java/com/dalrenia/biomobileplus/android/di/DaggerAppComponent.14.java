package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.BaseActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.LoggerActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeActivity;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager;
import com.dalrenia.biomobileplus.android.dashboard.CriticalBatteryDialogFragment;
import com.dalrenia.biomobileplus.android.error.AlarmReminderDialogFragment;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.splash.SplashActivity;
import com.dalrenia.biomobileplus.android.splash.SplashActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogService;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeNotificationReceiver;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeReceiver;
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment;
import com.dalrenia.biomobileplus.android.utils.BioEventReceiver;
import com.dalrenia.biomobileplus.android.utils.EolDialogFragment;
import com.dalrenia.biomobileplus.android.utils.GdrConfigReceiver;
import com.dalrenia.biomobileplus.android.utils.RegCodeDeactivatedDialogFragment;
import dagger.internal.Preconditions;

/**
 * Root object graph for the app. Nested factories and subcomponents each keep a reference to
 * AppComponentImpl, which is the single source of shared providers.
 */
public final class DaggerAppComponent {
  private static final class SplashActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Performs member injection in the same superclass-first order as the upgrade activity: the
     * seven LoggerActivity and BaseActivity bindings, then the two SplashActivity-only members.
     * The instance passed in is returned unchanged apart from its fields.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManager());
      LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, appComponentImpl.provideTriggerAppUpdateProvider.get());
      LoggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LoggerActivity_MembersInjector.injectDispatchers(instance, appComponentImpl.provideCoroutinesDispatcherProvider.get());
      LoggerActivity_MembersInjector.injectRemoteConfig(instance, appComponentImpl.provideFirebaseConfigProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, userPreference());
      BaseActivity_MembersInjector.injectMBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, appComponentImpl.provideSessionManagerProvider.get());
      // The upload-logs alarm manager and the view-model factory are the only members specific to
      // SplashActivity. Any other binding added here must also exist on the superclass injectors
      // to keep the two activities consistent.
      SplashActivity_MembersInjector.injectUploadLogsAlarmManager(instance, appComponentImpl.provideUploadLogsAlarmManagerProvider.get());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class AppUpgradeActivitySubcomponentImpl implements ActivityBuildersModule_ContributeAppUpgradeActivity.AppUpgradeActivitySubcomponent {
    /**
     * Self-reference kept alongside the parent reference, so bindings in this subcomponent can
     * point at it the same way they point at appComponentImpl.
     */
    private final AppUpgradeActivitySubcomponentImpl appUpgradeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Only the parent component is stored. The activity argument is accepted to match the
     * factory's create signature, but is not kept in a field.
     */
    private AppUpgradeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AppUpgradeActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppUpgradeActivity activity) {
      // Entry point called by the Android injector for each AppUpgradeActivity instance; delegates
      // to the private method that sets every field.
      injectAppUpgradeActivity(activity);
    }

    private AppUpgradeManager appUpgradeManager() {
      // Context and remote config are read from the application component at call time, so each
      // new manager sees whatever those providers return at that moment.
      return new AppUpgradeManager(appComponentImpl.provideContextProvider.get(), appComponentImpl.provideFirebaseConfigProvider.get());
    }

    private UserPreference userPreference() {
      // The UserPreference constructor takes its values positionally, and the order of the get()
      // calls must match the constructor's parameter order exactly. Several parameters share a
      // type, so a swapped pair would still compile but feed the wrong value. Each get() is
      // evaluated when this method runs, not when the activity later reads the preference.
      return new UserPreference(appComponentImpl.providePairingHasDoneProvider.get(), appComponentImpl.provideLastKnownBioIdProvider.get(), appComponentImpl.provideLastKnownStaticIdProvider.get(), appComponentImpl.provideLastKnownDeviceIdProvider.get(), appComponentImpl.provideCreateOrderProvider.get(), appComponentImpl.provideHumanIdProvider.get(), appComponentImpl.provideHumanGroupIdProvider.get(), appComponentImpl.provideRelationShipUpdatedProvider.get(), appComponentImpl.providePairedBioIdsOfHumanProvider.get(), appComponentImpl.provideUserSelectedDeviceTypeProvider.get(), appComponentImpl.provideUserEmailIDProvider.get(), appComponentImpl.provideModifiedOrderProvider.get(), appComponentImpl.provideOrderIdProvider.get(), appComponentImpl.providePairingModeProvider.get(), appComponentImpl.providePreviousBioIdProvider.get(), appComponentImpl.providePatientIdProvider.get(), appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get(), appComponentImpl.provideClearanceNotificationSetProvider.get(), appComponentImpl.provideDebugModeProvider.get(), appComponentImpl.provideShowNotificationAlertProvider.get(), appComponentImpl.provideAutomaticLogUploadProvider.get(), appComponentImpl.provideClientNameProvider.get(), appComponentImpl.provideIsGroupVerifiedProvider.get(), appComponentImpl.provideRegistrationAuthConnectionProvider.get(), appComponentImpl.provideRegistrationAuthPromptProvider.get(), appComponentImpl.provideRegistrationAuthURLProvider.get(), appComponentImpl.provideRegistrationClientIdProvider.get(), appComponentImpl.provideTermsAndConditionProvider.get(), appComponentImpl.provideAutoLogoutProvider.get(), appComponentImpl.provideSelectedTimezoneProvider.get(), appComponentImpl.provideFirmwareVersionProvider.get(), appComponentImpl.provideDailySurveyReminderProvider.get(), appComponentImpl.provideSyncReminderProvider.get(), appComponentImpl.provideDeepLinkCodeProvider.get(), appComponentImpl.provideDischargeDateTimeProvider.get(), appComponentImpl.providePatientMonitoringTypeProvider.get(), appComponentImpl.provideWearDurationProvider.get(), appComponentImpl.provideShowMonitoringStartPromptProvider.get(), appComponentImpl.provideShowMonitoringEndPromptProvider.get(), appComponentImpl.provideAlertWatchStatusProvider.get(), appComponentImpl.provideBioReportStatusProvider.get(), appComponentImpl.provideInAppBioReportDownloadProvider.get(), appComponentImpl.providePatientDataConfigProvider.get(), appComponentImpl.provideDiscontinueServicesEnabledProvider.get(), appComponentImpl.provideConversaStatusProvider.get(), appComponentImpl.providePatientMonitoringTypeProvider.get(), appComponentImpl.provideHasSeenOnboardingSlidesProvider.get(), appComponentImpl.provideUpdateYourInfoProvider.get(), appComponentImpl.provideIsGroupDeActivatedProvider.get(), appComponentImpl.provideLastKnownDeviceBatteryProvider.get(), appComponentImpl.provideBackgroundAccessPermissionProvider.get(), appComponentImpl.provideLocationPermissionProvider.get(), appComponentImpl.provideIsHospitalToHomeProvider.get(), appComponentImpl.provideExternalIdProvider.get(), appComponentImpl.provideFCMTokenProvider.get(), appComponentImpl.provideSelectedTimezoneProvider.get(), appComponentImpl.provideDeviceActivationDateTimeProvider.get(), appComponentImpl.provideAlarmReminderPermissionShownProvider.get(), appComponentImpl.provideAuthClientIdProvider.get(), appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider.get());
    }

    /**
     * Fields are set in class-hierarchy order: LoggerActivity members first, then BaseActivity
     * members, then those declared on AppUpgradeActivity itself. Keep that order when adding a
     * binding so a subclass value is never written before the superclass values it may rely on.
     */
    private AppUpgradeActivity injectAppUpgradeActivity(AppUpgradeActivity instance) {
      // appUpgradeManager() also constructs a new AppUpgradeManager per call, so each injected
      // activity holds its own manager.
      LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManager());
      LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, appComponentImpl.provideTriggerAppUpdateProvider.get());
      LoggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LoggerActivity_MembersInjector.injectDispatchers(instance, appComponentImpl.provideCoroutinesDispatcherProvider.get());
      LoggerActivity_MembersInjector.injectRemoteConfig(instance, appComponentImpl.provideFirebaseConfigProvider.get());
      // userPreference() builds a fresh UserPreference on every call, so this activity gets its
      // own instance, separate from the one SplashActivity receives. Do not assume two screens
      // share one UserPreference object.
      BaseActivity_MembersInjector.injectUserPreferences(instance, userPreference());
      BaseActivity_MembersInjector.injectMBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, appComponentImpl.provideSessionManagerProvider.get());
      // The notification time is the only member specific to AppUpgradeActivity, so it is set
      // last, after all inherited members are in place.
      AppUpgradeActivity_MembersInjector.injectAppUpgradeNotificationTime(instance, appComponentImpl.provideAppUpgradeNotificationTimeProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the alarm-reminder dialog subcomponent. It holds only the application component
   * and creates a new subcomponent for each fragment passed to create.
   */
  private static final class AlarmReminderDialogFragmentSubcomponentFactory implements BioDialogFragmentBuildersModule_ContributeAlarmReminderDialogFragment.AlarmReminderDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlarmReminderDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BioDialogFragmentBuildersModule_ContributeAlarmReminderDialogFragment.AlarmReminderDialogFragmentSubcomponent create(AlarmReminderDialogFragment instance) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built, so
      // no subcomponent ever exists without a target instance. The same guard appears in every
      // factory below.
      Preconditions.checkNotNull(instance);
      return new AlarmReminderDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the critical-battery dialog; same shape as the alarm-reminder factory, with one
   * new subcomponent per create call.
   */
  private static final class CriticalBatteryDialogFragmentSubcomponentFactory implements BioDialogFragmentBuildersModule_ContributeCriticalBatteryDialogFragment.CriticalBatteryDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CriticalBatteryDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BioDialogFragmentBuildersModule_ContributeCriticalBatteryDialogFragment.CriticalBatteryDialogFragmentSubcomponent create(CriticalBatteryDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CriticalBatteryDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the deactivated-registration-code dialog, sharing the application component with
   * every subcomponent it creates.
   */
  private static final class RegCodeDeactivatedDialogFragmentSubcomponentFactory implements BioDialogFragmentBuildersModule_ContributeRegCodeDeactivatedDialogFragment.RegCodeDeactivatedDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegCodeDeactivatedDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BioDialogFragmentBuildersModule_ContributeRegCodeDeactivatedDialogFragment.RegCodeDeactivatedDialogFragmentSubcomponent create(RegCodeDeactivatedDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegCodeDeactivatedDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the EOL dialog; each call to create yields an independent subcomponent.
   */
  private static final class EolDialogFragmentSubcomponentFactory implements BioDialogFragmentBuildersModule_ContributeEOLDialogFragment.EolDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EolDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BioDialogFragmentBuildersModule_ContributeEOLDialogFragment.EolDialogFragmentSubcomponent create(EolDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EolDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the base BioDialogFragment. The more specific dialog types have their own
   * factories above, so each fragment class maps to exactly one factory.
   */
  private static final class BioDialogFragmentSubcomponentFactory implements BioDialogFragmentBuildersModule_ContributesBioDialogFragment.BioDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BioDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BioDialogFragmentBuildersModule_ContributesBioDialogFragment.BioDialogFragmentSubcomponent create(BioDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BioDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds the subcomponent for UploadLogService, although the module method is named for an
   * authenticator service. Go by the UploadLogService parameter type, not the module name.
   */
  private static final class UploadLogServiceSubcomponentFactory implements ServiceBuildersModule_ContributeAuthenticatorService.UploadLogServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UploadLogServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuildersModule_ContributeAuthenticatorService.UploadLogServiceSubcomponent create(UploadLogService instance) {
      Preconditions.checkNotNull(instance);
      return new UploadLogServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Receiver factories follow the same pattern: keep the parent component, null-check the
   * receiver, then return a fresh subcomponent bound to it.
   */
  private static final class GdrConfigReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesGdrConfigReceiver.GdrConfigReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GdrConfigReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesGdrConfigReceiver.GdrConfigReceiverSubcomponent create(GdrConfigReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new GdrConfigReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for AppUpgradeReceiver, which shares the application-wide bindings through
   * appComponentImpl.
   */
  private static final class AppUpgradeReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesAppUpgradeReceiver.AppUpgradeReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppUpgradeReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesAppUpgradeReceiver.AppUpgradeReceiverSubcomponent create(AppUpgradeReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new AppUpgradeReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for AppUpgradeNotificationReceiver; one subcomponent is created per received instance.
   */
  private static final class AppUpgradeNotificationReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesAppUpgradeNotificationReceiver.AppUpgradeNotificationReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppUpgradeNotificationReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesAppUpgradeNotificationReceiver.AppUpgradeNotificationReceiverSubcomponent create(AppUpgradeNotificationReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new AppUpgradeNotificationReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for BioEventReceiver; a null receiver fails before construction.
   */
  private static final class BioEventReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesBioEventReceiver.BioEventReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BioEventReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesBioEventReceiver.BioEventReceiverSubcomponent create(BioEventReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new BioEventReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Holds the application component for notification-receiver subcomponents.
   */
  private static final class NotificationReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
