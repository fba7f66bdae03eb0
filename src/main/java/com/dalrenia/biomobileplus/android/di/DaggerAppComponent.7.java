package com.dalrenia.biomobileplus.android.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeActivity;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager;
import com.dalrenia.biomobileplus.android.bioreport.BioReportFragment;
import com.dalrenia.biomobileplus.android.bioreport.BioReportProgressFragment;
import com.dalrenia.biomobileplus.android.bioreport.PdfViewerFragment;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.common.webview.WebViewFragment;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportFragment;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportViewModel;
import com.dalrenia.biomobileplus.android.dashboard.AccountDeletionRequestedFragment;
import com.dalrenia.biomobileplus.android.dashboard.AppDetailsFragment;
import com.dalrenia.biomobileplus.android.dashboard.CriticalBatteryDialogFragment;
import com.dalrenia.biomobileplus.android.dashboard.CustomerSupportFragment;
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity;
import com.dalrenia.biomobileplus.android.dashboard.DashboardFragment;
import com.dalrenia.biomobileplus.android.dashboard.DashboardViewModel;
import com.dalrenia.biomobileplus.android.dashboard.DeleteMyAccountFragment;
import com.dalrenia.biomobileplus.android.dashboard.DetectedDevicesFragment;
import com.dalrenia.biomobileplus.android.dashboard.DeviceHistoryFragment;
import com.dalrenia.biomobileplus.android.dashboard.DeviceReplaceFragment;
import com.dalrenia.biomobileplus.android.dashboard.DiscontinueMonitoringFragment;
import com.dalrenia.biomobileplus.android.dashboard.ImproveBackgroundSyncingFragment;
import com.dalrenia.biomobileplus.android.dashboard.SetupNewDeviceFragment;
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment;
import com.dalrenia.biomobileplus.android.error.AlarmReminderDialogFragment;
import com.dalrenia.biomobileplus.android.error.ErrorActivity;
import com.dalrenia.biomobileplus.android.factories.FragmentProviderFactory;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.fcm.BioFCMService;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity;
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesActivity;
import com.dalrenia.biomobileplus.android.pairing.PairingActivity;
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.splash.SplashActivity;
import com.dalrenia.biomobileplus.android.timezone.SelectCityTimezoneFragment;
import com.dalrenia.biomobileplus.android.timezone.SelectCityTimezoneViewModel;
import com.dalrenia.biomobileplus.android.timezone.SelectContinentFragment;
import com.dalrenia.biomobileplus.android.timezone.SelectContinentViewModel;
import com.dalrenia.biomobileplus.android.timezone.TimezonePreferenceModel;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogService;
import com.dalrenia.biomobileplus.android.userinformation.EditYourInformationFragment;
import com.dalrenia.biomobileplus.android.userinformation.YourInformationFragment;
import com.dalrenia.biomobileplus.android.userinformation.YourInformationViewModel;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Dagger subcomponent scoped to one DashBoardActivity. Its Provider fields are filled in by
   * initialize, and every factory method below reads them, so none of those methods may run before
   * the constructor finishes.
   */
  private static final class DashBoardActivitySubcomponentImpl implements ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent {
    private Provider<AccountDeletionRequestedFragment> accountDeletionRequestedFragmentProvider;
    private Provider<AppDetailsFragment> appDetailsFragmentProvider;
    private Provider<BioReportFragment> bioReportFragmentProvider;
    private Provider<BioReportProgressFragment> bioReportProgressFragmentProvider;
    private Provider<ContactSupportFragment> contactSupportFragmentProvider;
    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;
    private Provider<CustomerSupportFragment> customerSupportFragmentProvider;
    private Provider<DashboardFragment> dashboardFragmentProvider;
    private Provider<DashboardViewModel> dashboardViewModelProvider;
    private Provider<DeleteMyAccountFragment> deleteMyAccountFragmentProvider;
    private Provider<DetectedDevicesFragment> detectedDevicesFragmentProvider;
    private Provider<DeviceHistoryFragment> deviceHistoryFragmentProvider;
    private Provider<DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent.Factory> deviceReplaceFragmentSubcomponentFactoryProvider;
    private Provider<DiscontinueMonitoringFragment> discontinueMonitoringFragmentProvider;
    private Provider<EditYourInformationFragment> editYourInformationFragmentProvider;
    private Provider<ImproveBackgroundSyncingFragment> improveBackgroundSyncingFragmentProvider;
    private Provider<PdfViewerFragment> pdfViewerFragmentProvider;
    private Provider<PairingApi> providePairingApiProvider;
    private Provider<ResourceProvider> resourceProvider;
    private Provider<SelectCityTimezoneFragment> selectCityTimezoneFragmentProvider;
    private Provider<SelectCityTimezoneViewModel> selectCityTimezoneViewModelProvider;
    private Provider<SelectContinentFragment> selectContinentFragmentProvider;
    private Provider<SelectContinentViewModel> selectContinentViewModelProvider;
    private Provider<SetupNewDeviceFragment> setupNewDeviceFragmentProvider;
    private Provider<SharedRepository> sharedRepositoryProvider;
    private Provider<TimezonePreferenceModel> timezonePreferenceModelProvider;
    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;
    private Provider<WebViewFragment> webViewFragmentProvider;
    private Provider<YourInformationFragment> yourInformationFragmentProvider;
    private Provider<YourInformationViewModel> yourInformationViewModelProvider;
    /**
     * Alias for this that nested subcomponents use to reach the dashboard's providers. It stays
     * equal to this for the life of the object.
     */
    private final DashBoardActivitySubcomponentImpl dashBoardActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * Stores the parent component first, because initialize builds providers that read
     * appComponentImpl fields. If the two steps were swapped, those reads would see null.
     */
    private DashBoardActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DashBoardActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    private AppUpgradeManager appUpgradeManager() {
      // Creates a new AppUpgradeManager each time it is called, using the context and the Firebase
      // config from the app component. Nothing is cached here, so no single instance is shared
      // between callers of this method.
      return new AppUpgradeManager(appComponentImpl.provideContextProvider.get(), appComponentImpl.provideFirebaseConfigProvider.get());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each Android type this subcomponent can inject to the factory that builds its
      // injector. Twenty-one entries are added, which matches the size hint passed to
      // newMapBuilder. Keys must be distinct, because MapBuilder is backed by a map and a second
      // put for the same class would replace the first. Every entry is shared with the app
      // component except DeviceReplaceFragment, which is only reachable through this activity's
      // own subcomponent factory. A fragment inside the dashboard can therefore be injected here
      // but not from any other activity. Adding a binding means adding a put and raising the size
      // hint with it.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(21).put(AppUpgradeActivity.class, (Provider) appComponentImpl.appUpgradeActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(PairingActivity.class, (Provider) appComponentImpl.pairingActivitySubcomponentFactoryProvider).put(DashBoardActivity.class, (Provider) appComponentImpl.dashBoardActivitySubcomponentFactoryProvider).put(ErrorActivity.class, (Provider) appComponentImpl.errorActivitySubcomponentFactoryProvider).put(OnboardingSlidesActivity.class, (Provider) appComponentImpl.onboardingSlidesActivitySubcomponentFactoryProvider).put(BioFCMService.class, (Provider) appComponentImpl.bioFCMServiceSubcomponentFactoryProvider).put(ClearanceNotificationReceiver.class, (Provider) appComponentImpl.clearanceNotificationReceiverSubcomponentFactoryProvider).put(NotificationReceiver.class, (Provider) appComponentImpl.notificationReceiverSubcomponentFactoryProvider).put(BioEventReceiver.class, (Provider) appComponentImpl.bioEventReceiverSubcomponentFactoryProvider).put(AppUpgradeNotificationReceiver.class, (Provider) appComponentImpl.appUpgradeNotificationReceiverSubcomponentFactoryProvider).put(AppUpgradeReceiver.class, (Provider) appComponentImpl.appUpgradeReceiverSubcomponentFactoryProvider).put(GdrConfigReceiver.class, (Provider) appComponentImpl.gdrConfigReceiverSubcomponentFactoryProvider).put(UploadLogService.class, (Provider) appComponentImpl.uploadLogServiceSubcomponentFactoryProvider).put(BioDialogFragment.class, (Provider) appComponentImpl.bioDialogFragmentSubcomponentFactoryProvider).put(EolDialogFragment.class, (Provider) appComponentImpl.eolDialogFragmentSubcomponentFactoryProvider).put(RegCodeDeactivatedDialogFragment.class, (Provider) appComponentImpl.regCodeDeactivatedDialogFragmentSubcomponentFactoryProvider).put(CriticalBatteryDialogFragment.class, (Provider) appComponentImpl.criticalBatteryDialogFragmentSubcomponentFactoryProvider).put(AlarmReminderDialogFragment.class, (Provider) appComponentImpl.alarmReminderDialogFragmentSubcomponentFactoryProvider).put(DeviceReplaceFragment.class, (Provider) deviceReplaceFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // Builds a new dispatching injector on every call from the class-keyed map. The string-keyed
      // map is always empty here, so lookups by class name never match and only the class keys
      // take effect. A type that has no entry in the class map cannot be injected through this
      // dispatcher.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private UserPreference userPreference() {
      // Pulls every preference value from the app component each time this method is called, in
      // the exact order of the UserPreference constructor parameters. Because many of the
      // parameters probably share a type, reordering these arguments could still compile while
      // passing the wrong value to each slot. providePatientMonitoringTypeProvider and
      // provideSelectedTimezoneProvider each appear twice, so two constructor slots receive the
      // same source. Any change to the constructor signature has to be mirrored here in the same
      // position.
      return new UserPreference(appComponentImpl.providePairingHasDoneProvider.get(), appComponentImpl.provideLastKnownBioIdProvider.get(), appComponentImpl.provideLastKnownStaticIdProvider.get(), appComponentImpl.provideLastKnownDeviceIdProvider.get(), appComponentImpl.provideCreateOrderProvider.get(), appComponentImpl.provideHumanIdProvider.get(), appComponentImpl.provideHumanGroupIdProvider.get(), appComponentImpl.provideRelationShipUpdatedProvider.get(), appComponentImpl.providePairedBioIdsOfHumanProvider.get(), appComponentImpl.provideUserSelectedDeviceTypeProvider.get(), appComponentImpl.provideUserEmailIDProvider.get(), appComponentImpl.provideModifiedOrderProvider.get(), appComponentImpl.provideOrderIdProvider.get(), appComponentImpl.providePairingModeProvider.get(), appComponentImpl.providePreviousBioIdProvider.get(), appComponentImpl.providePatientIdProvider.get(), appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get(), appComponentImpl.provideClearanceNotificationSetProvider.get(), appComponentImpl.provideDebugModeProvider.get(), appComponentImpl.provideShowNotificationAlertProvider.get(), appComponentImpl.provideAutomaticLogUploadProvider.get(), appComponentImpl.provideClientNameProvider.get(), appComponentImpl.provideIsGroupVerifiedProvider.get(), appComponentImpl.provideRegistrationAuthConnectionProvider.get(), appComponentImpl.provideRegistrationAuthPromptProvider.get(), appComponentImpl.provideRegistrationAuthURLProvider.get(), appComponentImpl.provideRegistrationClientIdProvider.get(), appComponentImpl.provideTermsAndConditionProvider.get(), appComponentImpl.provideAutoLogoutProvider.get(), appComponentImpl.provideSelectedTimezoneProvider.get(), appComponentImpl.provideFirmwareVersionProvider.get(), appComponentImpl.provideDailySurveyReminderProvider.get(), appComponentImpl.provideSyncReminderProvider.get(), appComponentImpl.provideDeepLinkCodeProvider.get(), appComponentImpl.provideDischargeDateTimeProvider.get(), appComponentImpl.providePatientMonitoringTypeProvider.get(), appComponentImpl.provideWearDurationProvider.get(), appComponentImpl.provideShowMonitoringStartPromptProvider.get(), appComponentImpl.provideShowMonitoringEndPromptProvider.get(), appComponentImpl.provideAlertWatchStatusProvider.get(), appComponentImpl.provideBioReportStatusProvider.get(), appComponentImpl.provideInAppBioReportDownloadProvider.get(), appComponentImpl.providePatientDataConfigProvider.get(), appComponentImpl.provideDiscontinueServicesEnabledProvider.get(), appComponentImpl.provideConversaStatusProvider.get(), appComponentImpl.providePatientMonitoringTypeProvider.get(), appComponentImpl.provideHasSeenOnboardingSlidesProvider.get(), appComponentImpl.provideUpdateYourInfoProvider.get(), appComponentImpl.provideIsGroupDeActivatedProvider.get(), appComponentImpl.provideLastKnownDeviceBatteryProvider.get(), appComponentImpl.provideBackgroundAccessPermissionProvider.get(), appComponentImpl.provideLocationPermissionProvider.get(), appComponentImpl.provideIsHospitalToHomeProvider.get(), appComponentImpl.provideExternalIdProvider.get(), appComponentImpl.provideFCMTokenProvider.get(), appComponentImpl.provideSelectedTimezoneProvider.get(), appComponentImpl.provideDeviceActivationDateTimeProvider.get(), appComponentImpl.provideAlarmReminderPermissionShownProvider.get(), appComponentImpl.provideAuthClientIdProvider.get(), appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ViewModel classes the dashboard factory can create, five entries in total to match the
      // size hint. A ViewModel missing from this map cannot be produced by the
      // ViewModelProviderFactory built from it.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(SelectContinentViewModel.class, (Provider) selectContinentViewModelProvider).put(SelectCityTimezoneViewModel.class, (Provider) selectCityTimezoneViewModelProvider).put(ContactSupportViewModel.class, (Provider) contactSupportViewModelProvider).put(YourInformationViewModel.class, (Provider) yourInformationViewModelProvider).build();
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      // Each call builds a new factory over a new map. The providers inside are the fields created
      // during initialize, so they must already be set before this is called.
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends Fragment>, Provider<Fragment>> mapOfClassOfAndProviderOfFragment(
        ) {
      // Fragment classes the dashboard's FragmentProviderFactory can create, nineteen entries to
      // match the size hint. DeviceReplaceFragment is not in this map; it is injected through its
      // own subcomponent in the injector map instead, so it cannot be created through this
      // factory.
      return MapBuilder.<Class<? extends Fragment>, Provider<Fragment>>newMapBuilder(19).put(WebViewFragment.class, (Provider) webViewFragmentProvider).put(AppDetailsFragment.class, (Provider) appDetailsFragmentProvider).put(DashboardFragment.class, (Provider) dashboardFragmentProvider).put(DeviceHistoryFragment.class, (Provider) deviceHistoryFragmentProvider).put(CustomerSupportFragment.class, (Provider) customerSupportFragmentProvider).put(ContactSupportFragment.class, (Provider) contactSupportFragmentProvider).put(SetupNewDeviceFragment.class, (Provider) setupNewDeviceFragmentProvider).put(SelectContinentFragment.class, (Provider) selectContinentFragmentProvider).put(SelectCityTimezoneFragment.class, (Provider) selectCityTimezoneFragmentProvider).put(DetectedDevicesFragment.class, (Provider) detectedDevicesFragmentProvider).put(DiscontinueMonitoringFragment.class, (Provider) discontinueMonitoringFragmentProvider).put(DeleteMyAccountFragment.class, (Provider) deleteMyAccountFragmentProvider).put(AccountDeletionRequestedFragment.class, (Provider) accountDeletionRequestedFragmentProvider).put(YourInformationFragment.class, (Provider) yourInformationFragmentProvider).put(EditYourInformationFragment.class, (Provider) editYourInformationFragmentProvider).put(BioReportFragment.class, (Provider) bioReportFragmentProvider).put(BioReportProgressFragment.class, (Provider) bioReportProgressFragmentProvider).put(PdfViewerFragment.class, (Provider) pdfViewerFragmentProvider).put(ImproveBackgroundSyncingFragment.class, (Provider) improveBackgroundSyncingFragmentProvider).build();
    }

    private FragmentProviderFactory fragmentProviderFactory() {
      // Returns a new FragmentProviderFactory on every call, built over a freshly made map. Each
      // call therefore gets its own factory instance.
      return new FragmentProviderFactory(mapOfClassOfAndProviderOfFragment());
    }
  }
}
