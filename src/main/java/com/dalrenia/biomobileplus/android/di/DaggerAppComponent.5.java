package com.dalrenia.biomobileplus.android.di;
import androidx.lifecycle.ViewModel;

import com.dalrenia.biomobileplus.android.BaseActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.LoggerActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeActivity;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.common.SharedRepository_Factory;
import com.dalrenia.biomobileplus.android.dashboard.CriticalBatteryDialogFragment;
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity;
import com.dalrenia.biomobileplus.android.di.onboardingslides.OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment;
import com.dalrenia.biomobileplus.android.di.onboardingslides.OnboardingSlidesModule_ProvidePairingApiFactory;
import com.dalrenia.biomobileplus.android.error.AlarmReminderDialogFragment;
import com.dalrenia.biomobileplus.android.error.BluetoothErrorFragment;
import com.dalrenia.biomobileplus.android.error.BluetoothPermissionErrorFragment;
import com.dalrenia.biomobileplus.android.error.BluetoothStackErrorFragment;
import com.dalrenia.biomobileplus.android.error.ErrorActivity;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.fcm.BioFCMService;
import com.dalrenia.biomobileplus.android.onboarding.BackgroundLocationPermissionFragment;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity;
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesActivity;
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesViewModel;
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesViewModel_Factory;
import com.dalrenia.biomobileplus.android.onboardingslides.SliderFragment;
import com.dalrenia.biomobileplus.android.onboardingslides.models.OnboardingSlidesPreferenceModel;
import com.dalrenia.biomobileplus.android.onboardingslides.models.OnboardingSlidesPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.pairing.PairingActivity;
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.splash.SplashActivity;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogService;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeNotificationReceiver;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeReceiver;
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment;
import com.dalrenia.biomobileplus.android.utils.BioEventReceiver;
import com.dalrenia.biomobileplus.android.utils.ClearanceNotificationReceiver;
import com.dalrenia.biomobileplus.android.utils.EolDialogFragment;
import com.dalrenia.biomobileplus.android.utils.GdrConfigReceiver;
import com.dalrenia.biomobileplus.android.utils.NotificationReceiver;
import com.dalrenia.biomobileplus.android.utils.RegCodeDeactivatedDialogFragment;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent {

  private static final class OnboardingSlidesActivitySubcomponentImpl implements ActivityBuildersModule_ContributeOnboardingSlidesActivity.OnboardingSlidesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingSlidesActivitySubcomponentImpl onboardingSlidesActivitySubcomponentImpl = this;

    private Provider<PairingApi> providePairingApiProvider;

    private Provider<SharedRepository> sharedRepositoryProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<OnboardingSlidesPreferenceModel> onboardingSlidesPreferenceModelProvider;

    private Provider<OnboardingSlidesViewModel> onboardingSlidesViewModelProvider;

    private Provider<OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment.SliderFragmentSubcomponent.Factory> sliderFragmentSubcomponentFactoryProvider;

    private OnboardingSlidesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingSlidesActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The map size hint of 21 matches the number of put calls: twenty app-level factory
      // providers plus the SliderFragment factory owned by this subcomponent. Adding or removing a
      // binding means changing both together.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(21).put(AppUpgradeActivity.class, (Provider) appComponentImpl.appUpgradeActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(PairingActivity.class, (Provider) appComponentImpl.pairingActivitySubcomponentFactoryProvider).put(DashBoardActivity.class, (Provider) appComponentImpl.dashBoardActivitySubcomponentFactoryProvider).put(ErrorActivity.class, (Provider) appComponentImpl.errorActivitySubcomponentFactoryProvider).put(OnboardingSlidesActivity.class, (Provider) appComponentImpl.onboardingSlidesActivitySubcomponentFactoryProvider).put(BioFCMService.class, (Provider) appComponentImpl.bioFCMServiceSubcomponentFactoryProvider).put(ClearanceNotificationReceiver.class, (Provider) appComponentImpl.clearanceNotificationReceiverSubcomponentFactoryProvider).put(NotificationReceiver.class, (Provider) appComponentImpl.notificationReceiverSubcomponentFactoryProvider).put(BioEventReceiver.class, (Provider) appComponentImpl.bioEventReceiverSubcomponentFactoryProvider).put(AppUpgradeNotificationReceiver.class, (Provider) appComponentImpl.appUpgradeNotificationReceiverSubcomponentFactoryProvider).put(AppUpgradeReceiver.class, (Provider) appComponentImpl.appUpgradeReceiverSubcomponentFactoryProvider).put(GdrConfigReceiver.class, (Provider) appComponentImpl.gdrConfigReceiverSubcomponentFactoryProvider).put(UploadLogService.class, (Provider) appComponentImpl.uploadLogServiceSubcomponentFactoryProvider).put(BioDialogFragment.class, (Provider) appComponentImpl.bioDialogFragmentSubcomponentFactoryProvider).put(EolDialogFragment.class, (Provider) appComponentImpl.eolDialogFragmentSubcomponentFactoryProvider).put(RegCodeDeactivatedDialogFragment.class, (Provider) appComponentImpl.regCodeDeactivatedDialogFragmentSubcomponentFactoryProvider).put(CriticalBatteryDialogFragment.class, (Provider) appComponentImpl.criticalBatteryDialogFragmentSubcomponentFactoryProvider).put(AlarmReminderDialogFragment.class, (Provider) appComponentImpl.alarmReminderDialogFragmentSubcomponentFactoryProvider).put(SliderFragment.class, (Provider) sliderFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The map is rebuilt on every call, so each injection of the activity gets a fresh
      // DispatchingAndroidInjector. The empty second map means no bindings are keyed by class
      // name.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private UserPreference userPreference() {
      // Each get() call happens whenever a UserPreference is built, so the values are read at
      // injection time, not when the subcomponent is created. Arguments are positional, so their
      // order must match the UserPreference constructor exactly.
      return new UserPreference(appComponentImpl.providePairingHasDoneProvider.get(), appComponentImpl.provideLastKnownBioIdProvider.get(), appComponentImpl.provideLastKnownStaticIdProvider.get(), appComponentImpl.provideLastKnownDeviceIdProvider.get(), appComponentImpl.provideCreateOrderProvider.get(), appComponentImpl.provideHumanIdProvider.get(), appComponentImpl.provideHumanGroupIdProvider.get(), appComponentImpl.provideRelationShipUpdatedProvider.get(), appComponentImpl.providePairedBioIdsOfHumanProvider.get(), appComponentImpl.provideUserSelectedDeviceTypeProvider.get(), appComponentImpl.provideUserEmailIDProvider.get(), appComponentImpl.provideModifiedOrderProvider.get(), appComponentImpl.provideOrderIdProvider.get(), appComponentImpl.providePairingModeProvider.get(), appComponentImpl.providePreviousBioIdProvider.get(), appComponentImpl.providePatientIdProvider.get(), appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get(), appComponentImpl.provideClearanceNotificationSetProvider.get(), appComponentImpl.provideDebugModeProvider.get(), appComponentImpl.provideShowNotificationAlertProvider.get(), appComponentImpl.provideAutomaticLogUploadProvider.get(), appComponentImpl.provideClientNameProvider.get(), appComponentImpl.provideIsGroupVerifiedProvider.get(), appComponentImpl.provideRegistrationAuthConnectionProvider.get(), appComponentImpl.provideRegistrationAuthPromptProvider.get(), appComponentImpl.provideRegistrationAuthURLProvider.get(), appComponentImpl.provideRegistrationClientIdProvider.get(), appComponentImpl.provideTermsAndConditionProvider.get(), appComponentImpl.provideAutoLogoutProvider.get(), appComponentImpl.provideSelectedTimezoneProvider.get(), appComponentImpl.provideFirmwareVersionProvider.get(), appComponentImpl.provideDailySurveyReminderProvider.get(), appComponentImpl.provideSyncReminderProvider.get(), appComponentImpl.provideDeepLinkCodeProvider.get(), appComponentImpl.provideDischargeDateTimeProvider.get(), appComponentImpl.providePatientMonitoringTypeProvider.get(), appComponentImpl.provideWearDurationProvider.get(), appComponentImpl.provideShowMonitoringStartPromptProvider.get(), appComponentImpl.provideShowMonitoringEndPromptProvider.get(), appComponentImpl.provideAlertWatchStatusProvider.get(), appComponentImpl.provideBioReportStatusProvider.get(), appComponentImpl.provideInAppBioReportDownloadProvider.get(), appComponentImpl.providePatientDataConfigProvider.get(), appComponentImpl.provideDiscontinueServicesEnabledProvider.get(), appComponentImpl.provideConversaStatusProvider.get(), appComponentImpl.providePatientMonitoringTypeProvider.get(), appComponentImpl.provideHasSeenOnboardingSlidesProvider.get(), appComponentImpl.provideUpdateYourInfoProvider.get(), appComponentImpl.provideIsGroupDeActivatedProvider.get(), appComponentImpl.provideLastKnownDeviceBatteryProvider.get(), appComponentImpl.provideBackgroundAccessPermissionProvider.get(), appComponentImpl.provideLocationPermissionProvider.get(), appComponentImpl.provideIsHospitalToHomeProvider.get(), appComponentImpl.provideExternalIdProvider.get(), appComponentImpl.provideFCMTokenProvider.get(), appComponentImpl.provideSelectedTimezoneProvider.get(), appComponentImpl.provideDeviceActivationDateTimeProvider.get(), appComponentImpl.provideAlarmReminderPermissionShownProvider.get(), appComponentImpl.provideAuthClientIdProvider.get(), appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only OnboardingSlidesViewModel is bound here, so the factory built from this map can
      // create no other ViewModel class for this activity.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OnboardingSlidesViewModel.class, (Provider) onboardingSlidesViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      // A new factory is built on each call, but it wraps the same
      // onboardingSlidesViewModelProvider field.
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The unchecked warning is suppressed because of the raw Provider casts used by the map
     * builders that read the fields set here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingSlidesActivity activity) {
      // This is an anonymous Provider, not a factory class, because the subcomponent must pass
      // itself as the parent. Every get() call returns a new factory.
      this.sliderFragmentSubcomponentFactoryProvider = new Provider<OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment.SliderFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment.SliderFragmentSubcomponent.Factory get() {
          return new SliderFragmentSubcomponentFactory(appComponentImpl, onboardingSlidesActivitySubcomponentImpl);
        }
      };
      // The providers below are wired in dependency order. sharedRepositoryProvider needs
      // providePairingApiProvider, and onboardingSlidesViewModelProvider needs the repository,
      // resource and preference-model providers. Reordering would pass a still-null field into a
      // create call.
      this.providePairingApiProvider = OnboardingSlidesModule_ProvidePairingApiFactory.create(appComponentImpl.provideRetrofitProvider);
      this.sharedRepositoryProvider = SharedRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, providePairingApiProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.providePatientInfoProvider);
      this.resourceProvider = ResourceProvider_Factory.create(appComponentImpl.applicationProvider);
      this.onboardingSlidesPreferenceModelProvider = OnboardingSlidesPreferenceModel_Factory.create(appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideConversaStatusProvider, appComponentImpl.provideAlertWatchStatusProvider, appComponentImpl.provideBioReportStatusProvider, appComponentImpl.provideInAppBioReportDownloadProvider, appComponentImpl.provideHasSeenOnboardingSlidesProvider, appComponentImpl.provideFCMTokenProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideBioHubIdProvider);
      this.onboardingSlidesViewModelProvider = OnboardingSlidesViewModel_Factory.create(sharedRepositoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, resourceProvider, onboardingSlidesPreferenceModelProvider);
    }

    @Override
    public void inject(OnboardingSlidesActivity activity) {
      injectOnboardingSlidesActivity(activity);
    }

    private OnboardingSlidesActivity injectOnboardingSlidesActivity(
        OnboardingSlidesActivity instance) {
      // Members are injected in class-hierarchy order: the LoggerActivity fields first, then the
      // BaseActivity fields, then the OnboardingSlidesActivity fields.
      LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManager());
      LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, appComponentImpl.provideTriggerAppUpdateProvider.get());
      LoggerActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      LoggerActivity_MembersInjector.injectDispatchers(instance, appComponentImpl.provideCoroutinesDispatcherProvider.get());
      LoggerActivity_MembersInjector.injectRemoteConfig(instance, appComponentImpl.provideFirebaseConfigProvider.get());
      // A new UserPreference is built for each injected activity, and it snapshots the current
      // value from every preference provider.
      BaseActivity_MembersInjector.injectUserPreferences(instance, userPreference());
      BaseActivity_MembersInjector.injectMBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, appComponentImpl.provideSessionManagerProvider.get());
      // The view model factory comes from this subcomponent's own map, so the activity can only
      // obtain the ViewModels bound above.
      OnboardingSlidesActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class SliderFragmentSubcomponentImpl implements OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment.SliderFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingSlidesActivitySubcomponentImpl onboardingSlidesActivitySubcomponentImpl;

    private final SliderFragmentSubcomponentImpl sliderFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not kept, and both parent references are stored but not read by
     * inject.
     */
    private SliderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingSlidesActivitySubcomponentImpl onboardingSlidesActivitySubcomponentImpl, SliderFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingSlidesActivitySubcomponentImpl = onboardingSlidesActivitySubcomponentImpl;
    }

    @Override
    public void inject(SliderFragment fragment) {
    }
  }

  /**
   * These fragment providers are fields of the error-activity subcomponent. They are used for the
   * Bluetooth and background-location error screens hosted by ErrorActivity.
   */
  private static final class ErrorActivitySubcomponentImpl implements ActivityBuildersModule_ContributeErrorActivity.ErrorActivitySubcomponent {
    private Provider<BluetoothErrorFragment> bluetoothErrorFragmentProvider;

    private Provider<BluetoothStackErrorFragment> bluetoothStackErrorFragmentProvider;

    private Provider<BluetoothPermissionErrorFragment> bluetoothPermissionErrorFragmentProvider;

    private Provider<BackgroundLocationPermissionFragment> backgroundLocationPermissionFragmentProvider;

  }
}
