package com.dalrenia.biomobileplus.android.di;

import androidx.lifecycle.ViewModel;
import com.dalrenia.biomobileplus.android.bioreport.BioReportFragment;
import com.dalrenia.biomobileplus.android.bioreport.BioReportFragment_Factory;
import com.dalrenia.biomobileplus.android.bioreport.BioReportProgressFragment;
import com.dalrenia.biomobileplus.android.bioreport.BioReportProgressFragment_Factory;
import com.dalrenia.biomobileplus.android.bioreport.PdfViewerFragment;
import com.dalrenia.biomobileplus.android.bioreport.PdfViewerFragment_Factory;
import com.dalrenia.biomobileplus.android.common.CommonPreferenceModel;
import com.dalrenia.biomobileplus.android.common.CommonPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.common.SharedRepository_Factory;
import com.dalrenia.biomobileplus.android.common.webview.WebViewFragment;
import com.dalrenia.biomobileplus.android.common.webview.WebViewFragment_Factory;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportFragment;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportFragment_Factory;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportPreferenceModel;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportViewModel;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportViewModel_Factory;
import com.dalrenia.biomobileplus.android.contactsupport.DeviceInfoProvider_Factory;
import com.dalrenia.biomobileplus.android.dashboard.AccountDeletionRequestedFragment;
import com.dalrenia.biomobileplus.android.dashboard.AccountDeletionRequestedFragment_Factory;
import com.dalrenia.biomobileplus.android.dashboard.AppDetailsFragment;
import com.dalrenia.biomobileplus.android.dashboard.AppDetailsFragment_Factory;
import com.dalrenia.biomobileplus.android.dashboard.CustomerSupportFragment;
import com.dalrenia.biomobileplus.android.dashboard.CustomerSupportFragment_Factory;
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity;
import com.dalrenia.biomobileplus.android.dashboard.DashboardFragment;
import com.dalrenia.biomobileplus.android.dashboard.DashboardFragment_Factory;
import com.dalrenia.biomobileplus.android.dashboard.DashboardRepository;
import com.dalrenia.biomobileplus.android.dashboard.DashboardViewModel;
import com.dalrenia.biomobileplus.android.dashboard.DashboardViewModel_Factory;
import com.dalrenia.biomobileplus.android.dashboard.DeleteMyAccountFragment;
import com.dalrenia.biomobileplus.android.dashboard.DeleteMyAccountFragment_Factory;
import com.dalrenia.biomobileplus.android.dashboard.DetectedDevicesFragment;
import com.dalrenia.biomobileplus.android.dashboard.DetectedDevicesFragment_Factory;
import com.dalrenia.biomobileplus.android.dashboard.DeviceHistoryFragment;
import com.dalrenia.biomobileplus.android.dashboard.DeviceHistoryFragment_Factory;
import com.dalrenia.biomobileplus.android.dashboard.DiscontinueMonitoringFragment;
import com.dalrenia.biomobileplus.android.dashboard.DiscontinueMonitoringFragment_Factory;
import com.dalrenia.biomobileplus.android.dashboard.ImproveBackgroundSyncingFragment;
import com.dalrenia.biomobileplus.android.dashboard.ImproveBackgroundSyncingFragment_Factory;
import com.dalrenia.biomobileplus.android.dashboard.SetupNewDeviceFragment;
import com.dalrenia.biomobileplus.android.dashboard.SetupNewDeviceFragment_Factory;
import com.dalrenia.biomobileplus.android.dashboard.api.DashboardApi;
import com.dalrenia.biomobileplus.android.dashboard.models.DashboardPreferenceModel;
import com.dalrenia.biomobileplus.android.dashboard.models.DashboardPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment;
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardModule_ProvideBioMobileNotificationManagerFactory;
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardModule_ProvideDashboardApiFactory;
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardModule_ProvideDashboardRepositoryFactory;
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardModule_ProvidePairingApiFactory;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory_Factory;
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;
import com.dalrenia.biomobileplus.android.timezone.SelectCityTimezoneFragment;
import com.dalrenia.biomobileplus.android.timezone.SelectCityTimezoneFragment_Factory;
import com.dalrenia.biomobileplus.android.timezone.SelectCityTimezoneViewModel;
import com.dalrenia.biomobileplus.android.timezone.SelectCityTimezoneViewModel_Factory;
import com.dalrenia.biomobileplus.android.timezone.SelectContinentFragment;
import com.dalrenia.biomobileplus.android.timezone.SelectContinentFragment_Factory;
import com.dalrenia.biomobileplus.android.timezone.SelectContinentViewModel;
import com.dalrenia.biomobileplus.android.timezone.SelectContinentViewModel_Factory;
import com.dalrenia.biomobileplus.android.timezone.TimezonePreferenceModel;
import com.dalrenia.biomobileplus.android.timezone.TimezonePreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.userinformation.EditYourInformationFragment;
import com.dalrenia.biomobileplus.android.userinformation.EditYourInformationFragment_Factory;
import com.dalrenia.biomobileplus.android.userinformation.YourInformationFragment;
import com.dalrenia.biomobileplus.android.userinformation.YourInformationFragment_Factory;
import com.dalrenia.biomobileplus.android.userinformation.YourInformationViewModel;
import com.dalrenia.biomobileplus.android.userinformation.YourInformationViewModel_Factory;
import com.dalrenia.biomobileplus.android.utils.BioMobileNotificationManager;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider_Factory;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component for the app. Only the dashboard activity subcomponent is declared here; its
 * providers read parent-scoped bindings through appComponentImpl.
 */
public final class DaggerAppComponent {
  // Subcomponent for the dashboard activity: holds the providers of its fragments and view models.
  private static final class DashBoardActivitySubcomponentImpl implements ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent {
    /**
     * Built in initialize as an anonymous Provider rather than a factory field, so each get()
     * returns a new DeviceReplaceFragmentSubcomponentFactory bound to this activity subcomponent.
     */
    private Provider<
        DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent.Factory>
        deviceReplaceFragmentSubcomponentFactoryProvider;

    private Provider<PairingApi> providePairingApiProvider;

    private Provider<SharedRepository> sharedRepositoryProvider;

    private Provider<DashboardApi> provideDashboardApiProvider;

    private Provider<DashboardRepository> provideDashboardRepositoryProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<DashboardPreferenceModel> dashboardPreferenceModelProvider;

    private Provider<BioMobileNotificationManager> provideBioMobileNotificationManagerProvider;

    private Provider<CommonPreferenceModel> commonPreferenceModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<TimezonePreferenceModel> timezonePreferenceModelProvider;

    private Provider<SelectContinentViewModel> selectContinentViewModelProvider;

    private Provider<SelectCityTimezoneViewModel> selectCityTimezoneViewModelProvider;

    private Provider<ContactSupportPreferenceModel> contactSupportPreferenceModelProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<YourInformationViewModel> yourInformationViewModelProvider;

    /**
     * Keys are ViewModel classes. Only the five view models put in initialize are present, so a
     * lookup by any other class finds no entry in this map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    private Provider<WebViewFragment> webViewFragmentProvider;

    private Provider<AppDetailsFragment> appDetailsFragmentProvider;

    private Provider<DashboardFragment> dashboardFragmentProvider;

    private Provider<DeviceHistoryFragment> deviceHistoryFragmentProvider;

    private Provider<CustomerSupportFragment> customerSupportFragmentProvider;

    private Provider<ContactSupportFragment> contactSupportFragmentProvider;

    private Provider<SetupNewDeviceFragment> setupNewDeviceFragmentProvider;

    private Provider<SelectContinentFragment> selectContinentFragmentProvider;

    private Provider<SelectCityTimezoneFragment> selectCityTimezoneFragmentProvider;

    private Provider<DetectedDevicesFragment> detectedDevicesFragmentProvider;

    private Provider<DiscontinueMonitoringFragment> discontinueMonitoringFragmentProvider;

    private Provider<DeleteMyAccountFragment> deleteMyAccountFragmentProvider;

    private Provider<AccountDeletionRequestedFragment> accountDeletionRequestedFragmentProvider;

    private Provider<YourInformationFragment> yourInformationFragmentProvider;

    private Provider<EditYourInformationFragment> editYourInformationFragmentProvider;

    private Provider<BioReportFragment> bioReportFragmentProvider;

    private Provider<BioReportProgressFragment> bioReportProgressFragmentProvider;

    private Provider<PdfViewerFragment> pdfViewerFragmentProvider;

    private Provider<ImproveBackgroundSyncingFragment> improveBackgroundSyncingFragmentProvider;

    /**
     * Every provider built in initialize reads parent bindings from this field, so it must be
     * assigned before initialize runs.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference handed to child subcomponent factories so that fragments built there resolve
     * bindings against this activity subcomponent.
     */
    private final DashBoardActivitySubcomponentImpl dashBoardActivitySubcomponentImpl = this;

    /**
     * Wires every provider of the subcomponent. Each create() call takes the current value of the
     * fields it is passed, so a provider must be assigned before any later line that uses it.
     * Moving a line above its dependencies would hand a null Provider to a factory, and that would
     * only fail once get() is called. None of these factories is wrapped in a caching provider, so
     * each get() builds a new instance of its type.
     */
    private void initialize(final DashBoardActivity activity) {
      this.deviceReplaceFragmentSubcomponentFactoryProvider = new Provider<DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent.Factory>() {
        @Override
        public DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent.Factory get() {
          // A new factory is created on every get(). Both arguments are read at call time, not
          // when this provider is assigned.
          return new DeviceReplaceFragmentSubcomponentFactory(appComponentImpl, dashBoardActivitySubcomponentImpl);
        }
      };
      // Must come before sharedRepositoryProvider, which takes this provider as an argument.
      this.providePairingApiProvider = DashboardModule_ProvidePairingApiFactory.create(appComponentImpl.provideRetrofitProvider);
      // The argument order must match the SharedRepository constructor parameters, because the
      // factory passes them on by position. Several arguments share the same type, so swapping two
      // of them can still compile while injecting the wrong value.
      this.sharedRepositoryProvider = SharedRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, providePairingApiProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.providePatientInfoProvider);
      this.provideDashboardApiProvider = DashboardModule_ProvideDashboardApiFactory.create(appComponentImpl.provideRetrofitProvider);
      // Depends on provideDashboardApiProvider, which is assigned on the line above.
      this.provideDashboardRepositoryProvider = DashboardModule_ProvideDashboardRepositoryFactory.create(appComponentImpl.provideCoroutinesDispatcherProvider, provideDashboardApiProvider);
      this.resourceProvider = ResourceProvider_Factory.create(appComponentImpl.applicationProvider);
      // The provider arguments are matched to the DashboardPreferenceModel constructor by
      // position. Adding or removing a preference needs the same change at the same place in this
      // list.
      this.dashboardPreferenceModelProvider = DashboardPreferenceModel_Factory.create(appComponentImpl.provideDebugModeProvider, appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideShowNotificationAlertProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideLastKnownDeviceIdProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.provideRelationShipUpdatedProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideOrderIdProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.providePairingModeProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideClearanceNotificationSetProvider, appComponentImpl.provideLastClearanceNotificationScheduledAtProvider, appComponentImpl.provideModifiedOrderProvider, appComponentImpl.provideBioHubIdProvider, appComponentImpl.provideLastLogsUploadLogTimeProvider, appComponentImpl.providePairedBioIdsOfHumanProvider, appComponentImpl.provideAlertWatchStatusProvider, appComponentImpl.provideBioReportStatusProvider, appComponentImpl.provideInAppBioReportDownloadProvider, appComponentImpl.provideConversaStatusProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideTimezoneUpdateDeniedProvider, appComponentImpl.provideDiscontinueServicesEnabledProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideSyncReminderProvider, appComponentImpl.provideDailySurveyReminderProvider, appComponentImpl.provideDischargeDateTimeProvider, appComponentImpl.provideWearDurationProvider, appComponentImpl.provideShowMonitoringStartPromptProvider, appComponentImpl.provideShowMonitoringEndPromptProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideUpdateYourInfoProvider, appComponentImpl.providePatientDataConfigProvider, appComponentImpl.provideIsGroupDeActivatedProvider, appComponentImpl.provideCriticalBatteryLastShownTimeProvider, appComponentImpl.provideLastKnownDeviceBatteryProvider, appComponentImpl.provideIsHospitalToHomeProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideNotificationPermissionProvider, appComponentImpl.provideEnableNotificationPermissionProvider, appComponentImpl.provideDeviceActivationDateTimeProvider, appComponentImpl.provideFCMTokenProvider, appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider);
      this.provideBioMobileNotificationManagerProvider = DashboardModule_ProvideBioMobileNotificationManagerFactory.create(appComponentImpl.provideContextProvider);
      this.commonPreferenceModelProvider = CommonPreferenceModel_Factory.create(appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideOrderIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideSelectedTimezoneProvider);
      // The DashboardViewModel factory reads shared, repository, resource, preference and
      // notification providers. All of them must already be assigned above this line.
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, sharedRepositoryProvider, provideDashboardRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, dashboardPreferenceModelProvider, provideBioMobileNotificationManagerProvider, appComponentImpl.provideFirebaseConfigProvider, commonPreferenceModelProvider);
      this.timezonePreferenceModelProvider = TimezonePreferenceModel_Factory.create(appComponentImpl.providePatientIdProvider, appComponentImpl.provideSelectedTimezoneProvider);
      this.selectContinentViewModelProvider = SelectContinentViewModel_Factory.create(resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, sharedRepositoryProvider, timezonePreferenceModelProvider);
      this.selectCityTimezoneViewModelProvider = SelectCityTimezoneViewModel_Factory.create(sharedRepositoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, resourceProvider, timezonePreferenceModelProvider);
      // Arguments are positional and must follow the ContactSupportPreferenceModel constructor
      // order.
      this.contactSupportPreferenceModelProvider = ContactSupportPreferenceModel_Factory.create(appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideBioHubIdProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideDeepLinkCodeProvider);
      // DeviceInfoProvider_Factory.create() takes no dependencies, so it is built inline instead
      // of being kept in a field.
      this.contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(sharedRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, contactSupportPreferenceModelProvider, DeviceInfoProvider_Factory.create());
      this.yourInformationViewModelProvider = YourInformationViewModel_Factory.create(sharedRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.providePatientDataConfigProvider);
      // The capacity of 5 matches the number of put calls. Registering another view model means
      // adding a put here and raising this count. The raw Provider casts are needed because
      // Provider<DashboardViewModel> is not a subtype of Provider<ViewModel> under Java generics.
      // The map must be built after all five view model providers are assigned.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5).put(DashboardViewModel.class, ((Provider) dashboardViewModelProvider)).put(SelectContinentViewModel.class, ((Provider) selectContinentViewModelProvider)).put(SelectCityTimezoneViewModel.class, ((Provider) selectCityTimezoneViewModelProvider)).put(ContactSupportViewModel.class, ((Provider) contactSupportViewModelProvider)).put(YourInformationViewModel.class, ((Provider) yourInformationViewModelProvider)).build();
      // Every fragment below that takes viewModelProviderFactoryProvider depends on this line, so
      // it has to stay after the map and before the fragment providers.
      this.viewModelProviderFactoryProvider = ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // WebViewFragment only needs the analytics event binding, not the view model factory.
      this.webViewFragmentProvider = WebViewFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      // Besides the usual three bindings, AppDetailsFragment also takes the log upload alarm
      // manager and automatic log upload bindings from the parent component.
      this.appDetailsFragmentProvider = AppDetailsFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider, appComponentImpl.provideUploadLogsAlarmManagerProvider, appComponentImpl.provideAutomaticLogUploadProvider);
      this.dashboardFragmentProvider = DashboardFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      // DeviceHistoryFragment and DetectedDevicesFragment receive only the view model factory.
      this.deviceHistoryFragmentProvider = DeviceHistoryFragment_Factory.create(viewModelProviderFactoryProvider);
      this.customerSupportFragmentProvider = CustomerSupportFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.contactSupportFragmentProvider = ContactSupportFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.setupNewDeviceFragmentProvider = SetupNewDeviceFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.selectContinentFragmentProvider = SelectContinentFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.selectCityTimezoneFragmentProvider = SelectCityTimezoneFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.detectedDevicesFragmentProvider = DetectedDevicesFragment_Factory.create(viewModelProviderFactoryProvider);
      this.discontinueMonitoringFragmentProvider = DiscontinueMonitoringFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.deleteMyAccountFragmentProvider = DeleteMyAccountFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.accountDeletionRequestedFragmentProvider = AccountDeletionRequestedFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.yourInformationFragmentProvider = YourInformationFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.editYourInformationFragmentProvider = EditYourInformationFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.bioReportFragmentProvider = BioReportFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      // BioReportProgressFragment also takes the download progress manager from the parent
      // component.
      this.bioReportProgressFragmentProvider = BioReportProgressFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider, appComponentImpl.provideDownloadProgressManagerProvider);
      this.pdfViewerFragmentProvider = PdfViewerFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      // This fragment does not receive the view model factory. It reads the same "screen shown"
      // preference provider that is passed to DashboardPreferenceModel above.
      this.improveBackgroundSyncingFragmentProvider = ImproveBackgroundSyncingFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider);
    }

  }

}
