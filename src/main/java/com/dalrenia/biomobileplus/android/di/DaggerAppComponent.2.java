package com.dalrenia.biomobileplus.android.di;

import android.app.Application;
import android.content.Context;
import com.dalrenia.biomobileplus.android.analytics.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.dalrenia.biomobileplus.android.analytics.AnalyticsModule_ProvideLogAnalyticsEventFactory;
import com.dalrenia.biomobileplus.android.di.fcm.FirebaseMessagingModule_BioFCMService;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.onboarding.models.GDRPreferenceModel;
import com.dalrenia.biomobileplus.android.onboarding.models.GDRPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.LongPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Holds the component implementation. Its bindings are created by initialize in dependency order:
 * every provider is assigned before any factory that takes it as input.
 */
public final class DaggerAppComponent {
  /**
   * The component implementation. Fields hold one provider per binding, and initialize fills them
   * in. A binding wrapped with DoubleCheck lives as long as this object, while an unwrapped one is
   * rebuilt on every request.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<BioDialogFragmentBuildersModule_ContributeAlarmReminderDialogFragment.AlarmReminderDialogFragmentSubcomponent.Factory> alarmReminderDialogFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeAppUpgradeActivity.AppUpgradeActivitySubcomponent.Factory> appUpgradeActivitySubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesAppUpgradeNotificationReceiver.AppUpgradeNotificationReceiverSubcomponent.Factory> appUpgradeNotificationReceiverSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesAppUpgradeReceiver.AppUpgradeReceiverSubcomponent.Factory> appUpgradeReceiverSubcomponentFactoryProvider;

    /**
     * Root of the graph. The context and the encrypted shared preferences are both derived from
     * this provider.
     */
    private Provider<Application> applicationProvider;

    private Provider<BioDialogFragmentBuildersModule_ContributesBioDialogFragment.BioDialogFragmentSubcomponent.Factory> bioDialogFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesBioEventReceiver.BioEventReceiverSubcomponent.Factory> bioEventReceiverSubcomponentFactoryProvider;

    private Provider<FirebaseMessagingModule_BioFCMService.BioFCMServiceSubcomponent.Factory> bioFCMServiceSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesClearanceNotificationReceiver.ClearanceNotificationReceiverSubcomponent.Factory> clearanceNotificationReceiverSubcomponentFactoryProvider;

    private Provider<BioDialogFragmentBuildersModule_ContributeCriticalBatteryDialogFragment.CriticalBatteryDialogFragmentSubcomponent.Factory> criticalBatteryDialogFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent.Factory> dashBoardActivitySubcomponentFactoryProvider;

    private Provider<BioDialogFragmentBuildersModule_ContributeEOLDialogFragment.EolDialogFragmentSubcomponent.Factory> eolDialogFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeErrorActivity.ErrorActivitySubcomponent.Factory> errorActivitySubcomponentFactoryProvider;

    /**
     * Unlike most preference fields, this provider is unscoped, so reading it repeatedly yields
     * separate model objects.
     */
    private Provider<GDRPreferenceModel> gDRPreferenceModelProvider;

    private Provider<BroadcastReceiverModule_ContributesGdrConfigReceiver.GdrConfigReceiverSubcomponent.Factory> gdrConfigReceiverSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent.Factory> notificationReceiverSubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeOnboardingSlidesActivity.OnboardingSlidesActivitySubcomponent.Factory> onboardingSlidesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent.Factory> pairingActivitySubcomponentFactoryProvider;

    /**
     * This token preference is one of the three inputs to the auth preference binding. It must be
     * set before provideGCPAuthPreferenceProvider.
     */
    private Provider<StringPreference> provideAccessTokenProvider;

    private Provider<BooleanPreference> provideAlarmReminderPermissionShownProvider;

    private Provider<BooleanPreference> provideAlertWatchStatusProvider;

    private Provider<StringPreference> provideAuthClientIdProvider;

    private Provider<BooleanPreference> provideAutoLogoutProvider;

    private Provider<BooleanPreference> provideAutomaticLogUploadProvider;

    private Provider<BooleanPreference> provideBackgroundAccessPermissionProvider;

    private Provider<LongPreference> provideBioHubIdProvider;

    private Provider<BooleanPreference> provideBioReportStatusProvider;

    private Provider<StringPreference> provideClearanceNotificationSetProvider;

    private Provider<StringPreference> provideClientNameProvider;

    private Provider<Context> provideContextProvider;

    private Provider<BooleanPreference> provideConversaStatusProvider;

    private Provider<DispatcherProvider> provideCoroutinesDispatcherProvider;

    private Provider<BooleanPreference> provideCreateOrderProvider;

    private Provider<BooleanPreference> provideDailySurveyReminderProvider;

    private Provider<BooleanPreference> provideDebugModeProvider;

    private Provider<StringPreference> provideDeepLinkCodeProvider;

    private Provider<StringPreference> provideDeviceActivationDateTimeProvider;

    private Provider<StringPreference> provideDischargeDateTimeProvider;

    private Provider<BooleanPreference> provideDiscontinueServicesEnabledProvider;

    /**
     * Assignment order here is the dependency order. A factory's create call stores the provider
     * references it receives, so moving a line above one of its inputs passes null. The failure
     * then shows up only on the first get(), not here. Calling this method a second time would
     * replace every memoized provider, and earlier consumers would keep the old instances.
     */
    private void initialize(final Application applicationParam) {
      // Each subcomponent factory provider is a plain anonymous Provider with no memoization.
      // Every get() returns a new factory object bound to the same component. These providers are
      // assigned first and read no other fields at creation time, so their position relative to
      // the bindings below does not matter. A factory only reaches the component's bindings when
      // it is used, after initialize has finished.
      this.appUpgradeActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeAppUpgradeActivity.AppUpgradeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeAppUpgradeActivity.AppUpgradeActivitySubcomponent.Factory get() {
          // The factory is handed the component reference, not copies of its providers. Bindings
          // it resolves later come from the fields as they stand at that time.
          return new AppUpgradeActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory get() {
          return new OnboardingActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.pairingActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent.Factory get() {
          return new PairingActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.dashBoardActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent.Factory get() {
          return new DashBoardActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.errorActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeErrorActivity.ErrorActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeErrorActivity.ErrorActivitySubcomponent.Factory get() {
          return new ErrorActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingSlidesActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeOnboardingSlidesActivity.OnboardingSlidesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeOnboardingSlidesActivity.OnboardingSlidesActivitySubcomponent.Factory get() {
          return new OnboardingSlidesActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // The messaging service is wired the same way as the activities: a new factory on each
      // get(), sharing the component's memoized bindings.
      this.bioFCMServiceSubcomponentFactoryProvider = new Provider<FirebaseMessagingModule_BioFCMService.BioFCMServiceSubcomponent.Factory>() {
        @Override
        public FirebaseMessagingModule_BioFCMService.BioFCMServiceSubcomponent.Factory get() {
          return new BioFCMServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Broadcast receiver factories follow the same rule. Each injection builds a new factory,
      // and through it the receiver sees the same single-instance preferences as the activities.
      this.clearanceNotificationReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributesClearanceNotificationReceiver.ClearanceNotificationReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributesClearanceNotificationReceiver.ClearanceNotificationReceiverSubcomponent.Factory get() {
          return new ClearanceNotificationReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.notificationReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent.Factory get() {
          return new NotificationReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.bioEventReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributesBioEventReceiver.BioEventReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributesBioEventReceiver.BioEventReceiverSubcomponent.Factory get() {
          return new BioEventReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.appUpgradeNotificationReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributesAppUpgradeNotificationReceiver.AppUpgradeNotificationReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributesAppUpgradeNotificationReceiver.AppUpgradeNotificationReceiverSubcomponent.Factory get() {
          return new AppUpgradeNotificationReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.appUpgradeReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributesAppUpgradeReceiver.AppUpgradeReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributesAppUpgradeReceiver.AppUpgradeReceiverSubcomponent.Factory get() {
          return new AppUpgradeReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.gdrConfigReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributesGdrConfigReceiver.GdrConfigReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributesGdrConfigReceiver.GdrConfigReceiverSubcomponent.Factory get() {
          return new GdrConfigReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // This provider is typed by the module method named for the authenticator service, yet it
      // yields an UploadLogServiceSubcomponent factory. Match any change to whichever type the
      // module actually declares.
      this.uploadLogServiceSubcomponentFactoryProvider = new Provider<ServiceBuildersModule_ContributeAuthenticatorService.UploadLogServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuildersModule_ContributeAuthenticatorService.UploadLogServiceSubcomponent.Factory get() {
          return new UploadLogServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // The dialog fragment factories below are also unmemoized. Each one yields a new factory per
      // request, tied to this component.
      this.bioDialogFragmentSubcomponentFactoryProvider = new Provider<BioDialogFragmentBuildersModule_ContributesBioDialogFragment.BioDialogFragmentSubcomponent.Factory>() {
        @Override
        public BioDialogFragmentBuildersModule_ContributesBioDialogFragment.BioDialogFragmentSubcomponent.Factory get() {
          return new BioDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.eolDialogFragmentSubcomponentFactoryProvider = new Provider<BioDialogFragmentBuildersModule_ContributeEOLDialogFragment.EolDialogFragmentSubcomponent.Factory>() {
        @Override
        public BioDialogFragmentBuildersModule_ContributeEOLDialogFragment.EolDialogFragmentSubcomponent.Factory get() {
          return new EolDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.regCodeDeactivatedDialogFragmentSubcomponentFactoryProvider = new Provider<BioDialogFragmentBuildersModule_ContributeRegCodeDeactivatedDialogFragment.RegCodeDeactivatedDialogFragmentSubcomponent.Factory>() {
        @Override
        public BioDialogFragmentBuildersModule_ContributeRegCodeDeactivatedDialogFragment.RegCodeDeactivatedDialogFragmentSubcomponent.Factory get() {
          return new RegCodeDeactivatedDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.criticalBatteryDialogFragmentSubcomponentFactoryProvider = new Provider<BioDialogFragmentBuildersModule_ContributeCriticalBatteryDialogFragment.CriticalBatteryDialogFragmentSubcomponent.Factory>() {
        @Override
        public BioDialogFragmentBuildersModule_ContributeCriticalBatteryDialogFragment.CriticalBatteryDialogFragmentSubcomponent.Factory get() {
          return new CriticalBatteryDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.alarmReminderDialogFragmentSubcomponentFactoryProvider = new Provider<BioDialogFragmentBuildersModule_ContributeAlarmReminderDialogFragment.AlarmReminderDialogFragmentSubcomponent.Factory>() {
        @Override
        public BioDialogFragmentBuildersModule_ContributeAlarmReminderDialogFragment.AlarmReminderDialogFragmentSubcomponent.Factory get() {
          return new AlarmReminderDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // The Application passed to initialize is wrapped as-is. InstanceFactory always returns this
      // exact object, and Dagger's InstanceFactory.create rejects null. Everything that needs an
      // Application or Context derives from this provider, so it must be assigned before any of
      // them.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck.provider memoizes the first value get() returns, with thread-safe
      // double-checked locking. Every later get() returns that same object. Each binding wrapped
      // this way therefore acts as a component-wide single instance.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(applicationProvider));
      // The remote config binding takes no inputs, so its position only matters relative to
      // provideGDRHelperProvider, which reads it further down.
      this.provideFirebaseConfigProvider = DoubleCheck.provider(RemoteConfigModule_ProvideFirebaseConfigFactory.create());
      // Nearly every preference provider below takes this provider as input. It must therefore be
      // assigned before them: a factory created while this field is still null would keep that
      // null. The shared preferences object is created lazily, on the first get() of any
      // dependent, not here.
      this.provideEncryptedSharedPreferencesProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideEncryptedSharedPreferencesFactory.create(applicationProvider));
      // Each preference binding from here on is memoized separately. Two injections of the same
      // preference type share one wrapper object, while different preferences get different
      // wrappers over the same encrypted store.
      this.provideTriggerAppUpdateProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideTriggerAppUpdateFactory.create(provideEncryptedSharedPreferencesProvider));
      // This line has no dependencies. It is memoized, so all consumers share one dispatcher
      // provider.
      this.provideCoroutinesDispatcherProvider = DoubleCheck.provider(AppModule_ProvideCoroutinesDispatcherProviderFactory.create());
      this.providePairingHasDoneProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvidePairingHasDoneFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideLastKnownBioIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastKnownBioIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideLastKnownStaticIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastKnownStaticIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideLastKnownDeviceIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastKnownDeviceIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideCreateOrderProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideCreateOrderFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideHumanIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideHumanIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideHumanGroupIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideHumanGroupIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideRelationShipUpdatedProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideRelationShipUpdatedFactory.create(provideEncryptedSharedPreferencesProvider));
      this.providePairedBioIdsOfHumanProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvidePairedBioIdsOfHumanFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideUserSelectedDeviceTypeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideUserSelectedDeviceTypeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideUserEmailIDProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideUserEmailIDFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideModifiedOrderProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideModifiedOrderFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideOrderIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideOrderIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.providePairingModeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvidePairingModeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.providePreviousBioIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvidePreviousBioIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.providePatientIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvidePatientIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideLastClearanceNotificationScheduledAtProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastClearanceNotificationScheduledAtFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideClearanceNotificationSetProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideClearanceNotificationSetFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideDebugModeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideDebugModeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideShowNotificationAlertProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideShowNotificationAlertFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideAutomaticLogUploadProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideAutomaticLogUploadFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideClientNameProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideClientNameFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideIsGroupVerifiedProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideIsGroupVerifiedFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideRegistrationAuthConnectionProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideRegistrationAuthConnectionFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideRegistrationAuthPromptProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideRegistrationAuthPromptFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideRegistrationAuthURLProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideRegistrationAuthURLFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideRegistrationClientIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideRegistrationClientIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideTermsAndConditionProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideTermsAndConditionFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideAutoLogoutProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideAutoLogoutFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideSelectedTimezoneProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideSelectedTimezoneFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideFirmwareVersionProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideFirmwareVersionFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideDailySurveyReminderProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideDailySurveyReminderFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideSyncReminderProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideSyncReminderFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideDeepLinkCodeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideDeepLinkCodeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideDischargeDateTimeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideDischargeDateTimeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.providePatientMonitoringTypeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvidePatientMonitoringTypeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideWearDurationProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideWearDurationFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideShowMonitoringStartPromptProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideShowMonitoringStartPromptFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideShowMonitoringEndPromptProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideShowMonitoringEndPromptFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideAlertWatchStatusProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideAlertWatchStatusFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideBioReportStatusProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideBioReportStatusFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideInAppBioReportDownloadProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideInAppBioReportDownloadFactory.create(provideEncryptedSharedPreferencesProvider));
      this.providePatientDataConfigProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvidePatientDataConfigFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideDiscontinueServicesEnabledProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideDiscontinueServicesEnabledFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideConversaStatusProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideConversaStatusFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideHasSeenOnboardingSlidesProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideHasSeenOnboardingSlidesFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideUpdateYourInfoProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideUpdateYourInfoFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideIsGroupDeActivatedProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideIsGroupDeActivatedFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideLastKnownDeviceBatteryProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastKnownDeviceBatteryFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideBackgroundAccessPermissionProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideBackgroundAccessPermissionFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideLocationPermissionProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLocationPermissionFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideIsHospitalToHomeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideIsHospitalToHomeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideExternalIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideExternalIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideFCMTokenProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideFCMTokenFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideDeviceActivationDateTimeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideDeviceActivationDateTimeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideAlarmReminderPermissionShownProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideAlarmReminderPermissionShownFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideAuthClientIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideAuthClientIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideImproveBackgroundSyncingScreenShownProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideImproveBackgroundSyncingScreenShownFactory.create(provideEncryptedSharedPreferencesProvider));
      // The analytics instance must exist before the log-event binding below, which is built from
      // it. Both are memoized, so all events go through one analytics object.
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create());
      this.provideLogAnalyticsEventProvider = DoubleCheck.provider(AnalyticsModule_ProvideLogAnalyticsEventFactory.create(provideFirebaseAnalyticsProvider));
      // The Gson factory and the download interceptor have no inputs. They only need to be
      // assigned before the login Retrofit provider further down, which consumes both.
      this.provideGsonFactoryProvider = DoubleCheck.provider(AppModule_ProvideGsonFactoryFactory.create());
      this.provideDownloadInterceptorProvider = DoubleCheck.provider(AppModule_ProvideDownloadInterceptorFactory.create());
      // The server URL, server region and hub id preferences must all be assigned before
      // gDRPreferenceModelProvider, which is composed from exactly these three.
      this.provideGDRServerURLProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideGDRServerURLFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideGDRServerRegionProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideGDRServerRegionFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideBioHubIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideBioHubIdFactory.create(provideEncryptedSharedPreferencesProvider));
      // This provider is not wrapped in DoubleCheck, so every get() builds a new
      // GDRPreferenceModel from the three preference providers. Only those preferences are shared
      // single instances, not the model itself. Wrapping it would make one model live for the
      // whole component.
      this.gDRPreferenceModelProvider = GDRPreferenceModel_Factory.create(provideGDRServerURLProvider, provideGDRServerRegionProvider, provideBioHubIdProvider);
      // This line must come after gDRPreferenceModelProvider and provideFirebaseConfigProvider are
      // assigned. The factory keeps the provider references it is given at creation time, so a
      // provider still null here would be kept as null and fail on first use. The helper is
      // memoized, so it holds whichever model instance its first get() produced.
      this.provideGDRHelperProvider = DoubleCheck.provider(AppModule_ProvideGDRHelperFactory.create(provideFirebaseConfigProvider, gDRPreferenceModelProvider));
      // This line depends on provideGDRHelperProvider being set just above. Because the result is
      // memoized, the helper it sees on first use is the one kept for the component's lifetime.
      this.provideGatewayLoginAPIRetrofitProvider = DoubleCheck.provider(AppModule_ProvideGatewayLoginAPIRetrofitFactory.create(provideGsonFactoryProvider, provideDownloadInterceptorProvider, provideGDRHelperProvider));
      // This one is unscoped, with no DoubleCheck, so every get() asks the factory for a fresh
      // refresh token service built on the shared login Retrofit instance. Moving it below
      // provideSessionManagerProvider would hand the session manager factory a null provider.
      this.provideRefreshTokenServiceProvider = GCPAuthModule_ProvideRefreshTokenServiceFactory.create(provideGatewayLoginAPIRetrofitProvider);
      this.provideGatewayPrivateKeyProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideGatewayPrivateKeyFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideGatewayPublicKeyProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideGatewayPublicKeyFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideAccessTokenProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideAccessTokenFactory.create(provideEncryptedSharedPreferencesProvider));
      // The three key and token preferences must be assigned before this line, because the factory
      // captures their provider references immediately. In the field order shown,
      // provideAccessTokenProvider is assigned only one line earlier.
      this.provideGCPAuthPreferenceProvider = DoubleCheck.provider(GCPAuthModule_ProvideGCPAuthPreferenceFactory.create(provideGatewayPrivateKeyProvider, provideGatewayPublicKeyProvider, provideAccessTokenProvider));
      // This is the last link in the chain. It needs both the refresh token service provider and
      // the auth preference provider to be non-null when this factory is created. The session
      // manager itself is memoized, so one instance serves the whole component.
      this.provideSessionManagerProvider = DoubleCheck.provider(GCPAuthModule_ProvideSessionManagerFactory.create(provideRefreshTokenServiceProvider, provideGCPAuthPreferenceProvider));
    }

  }
}
