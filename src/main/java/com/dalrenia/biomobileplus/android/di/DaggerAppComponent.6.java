package com.dalrenia.biomobileplus.android.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import com.dalrenia.biomobileplus.android.LoggerActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager;
import com.dalrenia.biomobileplus.android.bioreport.BioReportFragment;
import com.dalrenia.biomobileplus.android.bioreport.BioReportProgressFragment;
import com.dalrenia.biomobileplus.android.bioreport.PdfViewerFragment;
import com.dalrenia.biomobileplus.android.common.CommonPreferenceModel;
import com.dalrenia.biomobileplus.android.common.webview.WebViewFragment;
import com.dalrenia.biomobileplus.android.common.webview.WebViewFragment_Factory;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportFragment;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportPreferenceModel;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportViewModel;
import com.dalrenia.biomobileplus.android.dashboard.AccountDeletionRequestedFragment;
import com.dalrenia.biomobileplus.android.dashboard.AppDetailsFragment;
import com.dalrenia.biomobileplus.android.dashboard.CustomerSupportFragment;
import com.dalrenia.biomobileplus.android.dashboard.DashboardFragment;
import com.dalrenia.biomobileplus.android.dashboard.DashboardRepository;
import com.dalrenia.biomobileplus.android.dashboard.DashboardViewModel;
import com.dalrenia.biomobileplus.android.dashboard.DeleteMyAccountFragment;
import com.dalrenia.biomobileplus.android.dashboard.DetectedDevicesFragment;
import com.dalrenia.biomobileplus.android.dashboard.DeviceHistoryFragment;
import com.dalrenia.biomobileplus.android.dashboard.DiscontinueMonitoringFragment;
import com.dalrenia.biomobileplus.android.dashboard.ImproveBackgroundSyncingFragment;
import com.dalrenia.biomobileplus.android.dashboard.ImproveBackgroundSyncingFragment_Factory;
import com.dalrenia.biomobileplus.android.dashboard.api.DashboardApi;
import com.dalrenia.biomobileplus.android.dashboard.models.DashboardPreferenceModel;
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment;
import com.dalrenia.biomobileplus.android.error.BluetoothErrorFragment;
import com.dalrenia.biomobileplus.android.error.BluetoothErrorFragment_Factory;
import com.dalrenia.biomobileplus.android.error.BluetoothPermissionErrorFragment;
import com.dalrenia.biomobileplus.android.error.BluetoothPermissionErrorFragment_Factory;
import com.dalrenia.biomobileplus.android.error.BluetoothStackErrorFragment;
import com.dalrenia.biomobileplus.android.error.BluetoothStackErrorFragment_Factory;
import com.dalrenia.biomobileplus.android.error.ErrorActivity;
import com.dalrenia.biomobileplus.android.error.ErrorActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.error.ErrorPreferenceModel;
import com.dalrenia.biomobileplus.android.error.ErrorPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.error.ErrorViewModel;
import com.dalrenia.biomobileplus.android.error.ErrorViewModel_Factory;
import com.dalrenia.biomobileplus.android.error.LocationPermissionErrorFragment;
import com.dalrenia.biomobileplus.android.error.LocationPermissionErrorFragment_Factory;
import com.dalrenia.biomobileplus.android.error.NetworkErrorFragment;
import com.dalrenia.biomobileplus.android.error.NetworkErrorFragment_Factory;
import com.dalrenia.biomobileplus.android.error.NotificationPermissionError;
import com.dalrenia.biomobileplus.android.error.NotificationPermissionError_Factory;
import com.dalrenia.biomobileplus.android.error.ServerErrorFragment;
import com.dalrenia.biomobileplus.android.error.ServerErrorFragment_Factory;
import com.dalrenia.biomobileplus.android.factories.FragmentProviderFactory;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory_Factory;
import com.dalrenia.biomobileplus.android.onboarding.BackgroundLocationPermissionFragment;
import com.dalrenia.biomobileplus.android.onboarding.BackgroundLocationPermissionFragment_Factory;
import com.dalrenia.biomobileplus.android.onboarding.LocationPermissionInformationFragment;
import com.dalrenia.biomobileplus.android.onboarding.LocationPermissionInformationFragment_Factory;
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository;
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository_Factory;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.preferences.UserPreference_Factory;
import com.dalrenia.biomobileplus.android.userinformation.EditYourInformationFragment;
import com.dalrenia.biomobileplus.android.utils.BioMobileNotificationManager;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component root. Each nested subcomponent builds the object graph for one screen and pulls
 * shared bindings from AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Graph for a single ErrorActivity. A new instance is created per injected activity, so every
   * provider held here lives only as long as that injection.
   */
  private static final class ErrorActivitySubcomponentImpl implements ActivityBuildersModule_ContributeErrorActivity.ErrorActivitySubcomponent {
    private final ErrorActivitySubcomponentImpl errorActivitySubcomponentImpl = this;

    /**
     * The parent graph. All app-wide providers (analytics, dispatchers, preferences, remote
     * config) are read through it rather than copied here.
     */
    private final AppComponentImpl appComponentImpl;

    private Provider<WebViewFragment> webViewFragmentProvider;

    private Provider<NetworkErrorFragment> networkErrorFragmentProvider;

    private Provider<BluetoothErrorFragment> bluetoothErrorFragmentProvider;

    private Provider<ServerErrorFragment> serverErrorFragmentProvider;

    private Provider<BluetoothPermissionErrorFragment> bluetoothPermissionErrorFragmentProvider;

    private Provider<LocationPermissionErrorFragment> locationPermissionErrorFragmentProvider;

    private Provider<BluetoothStackErrorFragment> bluetoothStackErrorFragmentProvider;

    private Provider<NotificationPermissionError> notificationPermissionErrorProvider;

    private Provider<BackgroundLocationPermissionFragment> backgroundLocationPermissionFragmentProvider;

    private Provider<ImproveBackgroundSyncingFragment> improveBackgroundSyncingFragmentProvider;

    private Provider<LocationPermissionInformationFragment> locationPermissionInformationFragmentProvider;

    private Provider<ErrorViewModel> errorViewModelProvider;

    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    /**
     * Provider form of the ViewModel map. ViewModelProviderFactory_Factory needs this, while
     * viewModelProviderFactory() uses the plain map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<GDRRepository> gDRRepositoryProvider;

    private Provider<ErrorPreferenceModel> errorPreferenceModelProvider;

    private Provider<UserPreference> userPreferenceProvider;

    /**
     * The providers must exist before inject() runs, because the map and factory helpers read
     * these fields directly. Calling them before initialize() would put nulls into the maps.
     */
    private ErrorActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ErrorActivity errorActivityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(errorActivityParam);

    }

    /**
     * A new AppUpgradeManager is built on every call. Nothing here caches it, so each injected
     * activity gets its own.
     */
    private AppUpgradeManager appUpgradeManager() {
      return new AppUpgradeManager(appComponentImpl.provideContextProvider.get(), appComponentImpl.provideFirebaseConfigProvider.get());
    }

    /**
     * Only one ViewModel is bound in this graph. A singleton map is enough, and it is immutable,
     * so entries cannot be added at runtime. Adding a second ViewModel means switching to a
     * builder, as the fragment map does.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Provider<ErrorViewModel> is not a
      // Provider<ViewModel> under Java generics.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ErrorViewModel.class, (Provider) errorViewModelProvider);
    }

    /**
     * This is rebuilt on each call and wraps a fresh map over the same underlying providers.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The capacity given to newMapBuilder (11) matches the number of put calls below. Keep the two
     * in step when a fragment is added or removed. Each key must be unique, and a second put of
     * the same class would replace the first.
     */
    private Map<Class<? extends Fragment>, Provider<Fragment>> mapOfClassOfAndProviderOfFragment(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<Fragment>>newMapBuilder(11).put(WebViewFragment.class, (Provider) webViewFragmentProvider).put(NetworkErrorFragment.class, (Provider) networkErrorFragmentProvider).put(BluetoothErrorFragment.class, (Provider) bluetoothErrorFragmentProvider).put(ServerErrorFragment.class, (Provider) serverErrorFragmentProvider).put(BluetoothPermissionErrorFragment.class, (Provider) bluetoothPermissionErrorFragmentProvider).put(LocationPermissionErrorFragment.class, (Provider) locationPermissionErrorFragmentProvider).put(BluetoothStackErrorFragment.class, (Provider) bluetoothStackErrorFragmentProvider).put(NotificationPermissionError.class, (Provider) notificationPermissionErrorProvider).put(BackgroundLocationPermissionFragment.class, (Provider) backgroundLocationPermissionFragmentProvider).put(ImproveBackgroundSyncingFragment.class, (Provider) improveBackgroundSyncingFragmentProvider).put(LocationPermissionInformationFragment.class, (Provider) locationPermissionInformationFragmentProvider).build();
    }

    /**
     * The fragment factory resolves fragments by class through this map. A fragment class missing
     * from it cannot be supplied by this graph.
     */
    private FragmentProviderFactory fragmentProviderFactory() {
      return new FragmentProviderFactory(mapOfClassOfAndProviderOfFragment());
    }

    /**
     * The unchecked warning comes from the raw Provider casts used to widen the typed providers
     * into map values.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ErrorActivity errorActivityParam) {
      this.gDRRepositoryProvider = GDRRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, appComponentImpl.provideGDRApiProvider, appComponentImpl.gDRPreferenceModelProvider);
      this.errorPreferenceModelProvider = ErrorPreferenceModel_Factory.create(appComponentImpl.provideBioHubIdProvider);
      this.errorViewModelProvider = ErrorViewModel_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideGDRHelperProvider, gDRRepositoryProvider, appComponentImpl.provideSessionManagerProvider, errorPreferenceModelProvider);
      this.webViewFragmentProvider = WebViewFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      this.networkErrorFragmentProvider = NetworkErrorFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      this.bluetoothErrorFragmentProvider = BluetoothErrorFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      // The size 1 matches the single put. This must stay the same ViewModel set as the plain map
      // in mapOfClassOfAndProviderOfViewModel().
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ErrorViewModel.class, (Provider) errorViewModelProvider).build();
      // This must come before every fragment factory that takes viewModelProviderFactoryProvider,
      // such as ServerErrorFragment and the location permission fragments.
      this.viewModelProviderFactoryProvider = ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // ServerErrorFragment receives a ViewModel factory provider instead of the analytics
      // provider used by the other error fragments.
      this.serverErrorFragmentProvider = ServerErrorFragment_Factory.create(viewModelProviderFactoryProvider);
      this.bluetoothPermissionErrorFragmentProvider = BluetoothPermissionErrorFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      // The arguments are positional and must follow the order of UserPreference's constructor
      // parameters exactly. Since many of them share a type, a swap would still compile but wire
      // the wrong preference. This must run before the location fragment providers that take
      // userPreferenceProvider.
      this.userPreferenceProvider = UserPreference_Factory.create(appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideLastKnownDeviceIdProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideRelationShipUpdatedProvider, appComponentImpl.providePairedBioIdsOfHumanProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideModifiedOrderProvider, appComponentImpl.provideOrderIdProvider, appComponentImpl.providePairingModeProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideLastClearanceNotificationScheduledAtProvider, appComponentImpl.provideClearanceNotificationSetProvider, appComponentImpl.provideDebugModeProvider, appComponentImpl.provideShowNotificationAlertProvider, appComponentImpl.provideAutomaticLogUploadProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideIsGroupVerifiedProvider, appComponentImpl.provideRegistrationAuthConnectionProvider, appComponentImpl.provideRegistrationAuthPromptProvider, appComponentImpl.provideRegistrationAuthURLProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideTermsAndConditionProvider, appComponentImpl.provideAutoLogoutProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideDailySurveyReminderProvider, appComponentImpl.provideSyncReminderProvider, appComponentImpl.provideDeepLinkCodeProvider, appComponentImpl.provideDischargeDateTimeProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideWearDurationProvider, appComponentImpl.provideShowMonitoringStartPromptProvider, appComponentImpl.provideShowMonitoringEndPromptProvider, appComponentImpl.provideAlertWatchStatusProvider, appComponentImpl.provideBioReportStatusProvider, appComponentImpl.provideInAppBioReportDownloadProvider, appComponentImpl.providePatientDataConfigProvider, appComponentImpl.provideDiscontinueServicesEnabledProvider, appComponentImpl.provideConversaStatusProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideHasSeenOnboardingSlidesProvider, appComponentImpl.provideUpdateYourInfoProvider, appComponentImpl.provideIsGroupDeActivatedProvider, appComponentImpl.provideLastKnownDeviceBatteryProvider, appComponentImpl.provideBackgroundAccessPermissionProvider, appComponentImpl.provideLocationPermissionProvider, appComponentImpl.provideIsHospitalToHomeProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideFCMTokenProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideDeviceActivationDateTimeProvider, appComponentImpl.provideAlarmReminderPermissionShownProvider, appComponentImpl.provideAuthClientIdProvider, appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider);
      // This depends on both viewModelProviderFactoryProvider and userPreferenceProvider, so it
      // must stay below both assignments.
      this.locationPermissionErrorFragmentProvider = LocationPermissionErrorFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider, userPreferenceProvider);
      this.bluetoothStackErrorFragmentProvider = BluetoothStackErrorFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      // This takes the notification-permission providers and no analytics provider, unlike its
      // sibling fragments.
      this.notificationPermissionErrorProvider = NotificationPermissionError_Factory.create(appComponentImpl.provideNotificationPermissionProvider, appComponentImpl.provideEnableNotificationPermissionProvider);
      // This shares the same dependency set and ordering constraint as
      // locationPermissionErrorFragmentProvider.
      this.backgroundLocationPermissionFragmentProvider = BackgroundLocationPermissionFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider, userPreferenceProvider);
      this.improveBackgroundSyncingFragmentProvider = ImproveBackgroundSyncingFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider);
      this.locationPermissionInformationFragmentProvider = LocationPermissionInformationFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideLocationPermissionInformationShownProvider, appComponentImpl.provideLocationPermissionProvider);
    }

    /**
     * Entry point that populates the activity's injected fields. It returns nothing, and the
     * instance is filled in place.
     */
    @Override
    public void inject(ErrorActivity activity) {
      injectErrorActivity(activity);
    }

    /**
     * Base-class members declared through LoggerActivity are set first, then ErrorActivity's own.
     * Each .get() resolves from the parent graph at injection time.
     */
    private ErrorActivity injectErrorActivity(ErrorActivity instance) {
      LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManager());
      LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, appComponentImpl.provideTriggerAppUpdateProvider.get());
      // The activity receives the app-wide dispatching injector, so fragments it hosts can be
      // injected from the parent graph.
      LoggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LoggerActivity_MembersInjector.injectDispatchers(instance, appComponentImpl.provideCoroutinesDispatcherProvider.get());
      LoggerActivity_MembersInjector.injectRemoteConfig(instance, appComponentImpl.provideFirebaseConfigProvider.get());
      // A new ViewModel factory and a new fragment factory are built per injection, but both share
      // this subcomponent's providers.
      ErrorActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      ErrorActivity_MembersInjector.injectFragmentProviderFactory(instance, fragmentProviderFactory());
      return instance;
    }
  }

  /**
   * Graph for the dashboard activity. It holds providers for the dashboard ViewModels, repository,
   * API and fragments, and a factory for the nested device-replace fragment subcomponent.
   */
  private static final class DashBoardActivitySubcomponentImpl implements ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent {
    private Provider<DashboardApi> provideDashboardApiProvider;

    private Provider<DashboardRepository> provideDashboardRepositoryProvider;

    private Provider<CommonPreferenceModel> commonPreferenceModelProvider;

    private Provider<ContactSupportPreferenceModel> contactSupportPreferenceModelProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<DashboardPreferenceModel> dashboardPreferenceModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    /**
     * The Provider form of the ViewModel map for this screen, keyed by ViewModel class like the
     * one in the error graph.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<BioMobileNotificationManager> provideBioMobileNotificationManagerProvider;

    private Provider<BioReportFragment> bioReportFragmentProvider;

    private Provider<BioReportProgressFragment> bioReportProgressFragmentProvider;

    private Provider<PdfViewerFragment> pdfViewerFragmentProvider;

    private Provider<DashboardFragment> dashboardFragmentProvider;

    private Provider<DetectedDevicesFragment> detectedDevicesFragmentProvider;

    private Provider<AppDetailsFragment> appDetailsFragmentProvider;

    private Provider<DeviceHistoryFragment> deviceHistoryFragmentProvider;

    private Provider<DeleteMyAccountFragment> deleteMyAccountFragmentProvider;

    private Provider<AccountDeletionRequestedFragment> accountDeletionRequestedFragmentProvider;

    private Provider<EditYourInformationFragment> editYourInformationFragmentProvider;

    private Provider<DiscontinueMonitoringFragment> discontinueMonitoringFragmentProvider;

    private Provider<CustomerSupportFragment> customerSupportFragmentProvider;

    /**
     * ImproveBackgroundSyncingFragment is also bound in the error graph. Each subcomponent keeps
     * its own provider, so the two screens do not share instances.
     */
    private Provider<ImproveBackgroundSyncingFragment> improveBackgroundSyncingFragmentProvider;

    private Provider<ContactSupportFragment> contactSupportFragmentProvider;

    /**
     * This factory creates a child subcomponent per device-replace fragment, so that fragment gets
     * its own graph instead of a plain provider entry.
     */
    private Provider<DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent.Factory> deviceReplaceFragmentSubcomponentFactoryProvider;
  }
}
