package com.dalrenia.biomobileplus.android.di;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.dalrenia.biomobileplus.android.BaseActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.LoggerActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.api.SessionManager;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager;
import com.dalrenia.biomobileplus.android.common.CommonPreferenceModel;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.common.webview.WebViewFragment;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportPreferenceModel;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportViewModel;
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity;
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.dashboard.DeviceReplaceFragment;
import com.dalrenia.biomobileplus.android.dashboard.DeviceReplaceFragment_MembersInjector;
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.FragmentProviderFactory;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.pairing.ActivatingDeviceFragment;
import com.dalrenia.biomobileplus.android.pairing.BioButtonIDFragment;
import com.dalrenia.biomobileplus.android.pairing.ChargeYourDeviceFragment;
import com.dalrenia.biomobileplus.android.pairing.DeviceFoundFragment;
import com.dalrenia.biomobileplus.android.pairing.FinishingUpFragment;
import com.dalrenia.biomobileplus.android.pairing.FirmwareUpdateFragment;
import com.dalrenia.biomobileplus.android.pairing.PairingActivity;
import com.dalrenia.biomobileplus.android.pairing.PairingViewModel;
import com.dalrenia.biomobileplus.android.pairing.TurnOnYourDeviceFragment;
import com.dalrenia.biomobileplus.android.pairing.WelcomeFragment;
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;
import com.dalrenia.biomobileplus.android.pairing.models.PairingPreferenceModel;
import com.dalrenia.biomobileplus.android.pairing.repository.PairingRepository;
import com.dalrenia.biomobileplus.android.pairing.selectdevice.SelectDeviceFragment;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.IntegerPreference;
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.timezone.EnterTimezoneFragment;
import com.dalrenia.biomobileplus.android.timezone.EnterTimezonePreferenceModel;
import com.dalrenia.biomobileplus.android.timezone.EnterTimezoneViewModel;
import com.dalrenia.biomobileplus.android.timezone.SelectCityTimezoneFragment;
import com.dalrenia.biomobileplus.android.timezone.SelectCityTimezoneViewModel;
import com.dalrenia.biomobileplus.android.timezone.SelectContinentFragment;
import com.dalrenia.biomobileplus.android.timezone.SelectContinentViewModel;
import com.dalrenia.biomobileplus.android.timezone.TimezonePreferenceModel;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager;
import com.dalrenia.biomobileplus.android.userinformation.AboutYouFragment;
import com.dalrenia.biomobileplus.android.userinformation.AboutYouViewModel;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component wiring: each nested subcomponent builds one Android screen and fills its
 * injected members from the providers of the shared AppComponentImpl, so every app-scoped
 * dependency comes from one place.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent created for each DashBoardActivity injection. It only holds a reference to the
   * app component, so anything it creates per call (factories, managers) is new for each activity
   * instance.
   */
  private static final class DashBoardActivitySubcomponentImpl implements ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent {

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(DashBoardActivity activity) {
      injectDashBoardActivity(activity);
    }

    /**
     * The LoggerActivity fields are set first, then the BaseActivity fields, then the
     * DashBoardActivity fields, going from base class to subclass. This order matters only if a
     * setter reads a field set earlier, so keep it when adding members. All fields are set before
     * the activity is returned, so none of them may be read before inject() runs.
     */
    private DashBoardActivity injectDashBoardActivity(DashBoardActivity instance) {
      LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManager());
      // The raw provider result is cast to BooleanPreference. If the binding behind this provider
      // changes type, this fails at runtime with ClassCastException, not at compile time.
      LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, (BooleanPreference) appComponentImpl.provideTriggerAppUpdateProvider.get());
      LoggerActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      LoggerActivity_MembersInjector.injectDispatchers(instance, (DispatcherProvider) appComponentImpl.provideCoroutinesDispatcherProvider.get());
      LoggerActivity_MembersInjector.injectRemoteConfig(instance, (FirebaseRemoteConfig) appComponentImpl.provideFirebaseConfigProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, userPreference());
      BaseActivity_MembersInjector.injectMBioAnalytics(instance, (BioAnalytics) appComponentImpl.provideLogAnalyticsEventProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, (SessionManager) appComponentImpl.provideSessionManagerProvider.get());
      DashBoardActivity_MembersInjector.injectUploadLogsAlarmManager(instance, (UploadLogAlarmManager) appComponentImpl.provideUploadLogsAlarmManagerProvider.get());
      // viewModelProviderFactory() and fragmentProviderFactory() build new factories on every
      // call, so two activities never share a factory instance.
      DashBoardActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      DashBoardActivity_MembersInjector.injectFragmentProviderFactory(instance, fragmentProviderFactory());
      return instance;
    }
  }

  /**
   * Child of the dashboard subcomponent. The fragment reuses the parent activity's android
   * injector and view model factory instead of building its own, so the fragment's ViewModels come
   * from the same map the activity uses.
   */
  private static final class DeviceReplaceFragmentSubcomponentImpl implements DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final DashBoardActivitySubcomponentImpl dashBoardActivitySubcomponentImpl;

    /**
     * Self-reference kept in the same form as the other subcomponents; nothing in this class reads
     * it.
     */
    private final DeviceReplaceFragmentSubcomponentImpl deviceReplaceFragmentSubcomponentImpl = this;

    private DeviceReplaceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DashBoardActivitySubcomponentImpl dashBoardActivitySubcomponentImpl,
        DeviceReplaceFragment deviceReplaceFragment) {
      this.appComponentImpl = appComponentImpl;
      // The deviceReplaceFragment argument is not stored. Only the two parent components are
      // needed to inject it.
      this.dashBoardActivitySubcomponentImpl = dashBoardActivitySubcomponentImpl;

    }

    @Override
    public void inject(DeviceReplaceFragment fragment) {
      injectDeviceReplaceFragment(fragment);
    }

    private DeviceReplaceFragment injectDeviceReplaceFragment(DeviceReplaceFragment instance) {
      // The android injector must be the parent activity's, so child fragments of this fragment
      // can still resolve their own subcomponents through the activity's graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashBoardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DeviceReplaceFragment_MembersInjector.injectViewModelFactory(instance, dashBoardActivitySubcomponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for PairingActivity. Unlike the dashboard one, it keeps its own providers for the
   * pairing repository, ViewModels and fragments. These are created once in initialize() and live
   * as long as this subcomponent.
   */
  private static final class PairingActivitySubcomponentImpl implements ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final PairingActivitySubcomponentImpl pairingActivitySubcomponentImpl = this;

    /**
     * All of these provider fields stay null until initialize() runs from the constructor. Any use
     * before then, including from a provider that refers to another one declared later, would hit
     * a null provider.
     */
    private Provider<PairingApi> providePairingApiProvider;

    private Provider<PairingRepository> providePairingRepositoryProvider;

    private Provider<PairingPreferenceModel> pairingPreferenceModelProvider;

    private Provider<PairingViewModel> pairingViewModelProvider;

    private Provider<SelectContinentViewModel> selectContinentViewModelProvider;

    private Provider<SelectCityTimezoneViewModel> selectCityTimezoneViewModelProvider;

    private Provider<EnterTimezoneViewModel> enterTimezoneViewModelProvider;

    private Provider<SharedRepository> sharedRepositoryProvider;

    private Provider<CommonPreferenceModel> commonPreferenceModelProvider;

    private Provider<ContactSupportPreferenceModel> contactSupportPreferenceModelProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AboutYouViewModel> aboutYouViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    private Provider<WebViewFragment> webViewFragmentProvider;

    private Provider<BioButtonIDFragment> bioButtonIDFragmentProvider;

    private Provider<FirmwareUpdateFragment> firmwareUpdateFragmentProvider;

    private Provider<SelectDeviceFragment> selectDeviceFragmentProvider;

    private Provider<ChargeYourDeviceFragment> chargeYourDeviceFragmentProvider;

    private Provider<TurnOnYourDeviceFragment> turnOnYourDeviceFragmentProvider;

    private Provider<EnterTimezonePreferenceModel> enterTimezonePreferenceModelProvider;

    private Provider<EnterTimezoneFragment> enterTimezoneFragmentProvider;

    private Provider<TimezonePreferenceModel> timezonePreferenceModelProvider;

    private Provider<SelectContinentFragment> selectContinentFragmentProvider;

    private Provider<SelectCityTimezoneFragment> selectCityTimezoneFragmentProvider;

    private Provider<ActivatingDeviceFragment> activatingDeviceFragmentProvider;

    private Provider<FinishingUpFragment> finishingUpFragmentProvider;

    private Provider<AboutYouFragment> aboutYouFragmentProvider;

    private Provider<WelcomeFragment> welcomeFragmentProvider;

    private Provider<DeviceFoundFragment> deviceFoundFragmentProvider;

    /**
     * initialize() has to run in the constructor. The map builders below dereference the provider
     * fields and would otherwise put null providers into the maps.
     */
    private PairingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PairingActivity pairingActivity) {
      this.appComponentImpl = appComponentImpl;
      initialize(pairingActivity);

    }

    /**
     * A new AppUpgradeManager is built on each call from the app-wide Context and
     * FirebaseRemoteConfig, so each instance holds no state of its own beyond those two.
     */
    private AppUpgradeManager appUpgradeManager() {
      return new AppUpgradeManager((Context) appComponentImpl.provideContextProvider.get(), (FirebaseRemoteConfig) appComponentImpl.provideFirebaseConfigProvider.get());
    }

    /**
     * The arguments go in by position, so their order must match the UserPreference constructor
     * exactly. Several neighbours have the same type (StringPreference, BooleanPreference), so
     * swapping two of them still compiles but wires the wrong preference.
     * providePatientMonitoringTypeProvider and provideSelectedTimezoneProvider are each passed
     * twice, in two different parameter slots.
     */
    private UserPreference userPreference() {
      return new UserPreference((BooleanPreference) appComponentImpl.providePairingHasDoneProvider.get(), (StringPreference) appComponentImpl.provideLastKnownBioIdProvider.get(), (StringPreference) appComponentImpl.provideLastKnownStaticIdProvider.get(), (StringPreference) appComponentImpl.provideLastKnownDeviceIdProvider.get(), (BooleanPreference) appComponentImpl.provideCreateOrderProvider.get(), (StringPreference) appComponentImpl.provideHumanIdProvider.get(), (StringPreference) appComponentImpl.provideHumanGroupIdProvider.get(), (BooleanPreference) appComponentImpl.provideRelationShipUpdatedProvider.get(), (StringPreference) appComponentImpl.providePairedBioIdsOfHumanProvider.get(), (StringPreference) appComponentImpl.provideUserSelectedDeviceTypeProvider.get(), (StringPreference) appComponentImpl.provideUserEmailIDProvider.get(), (BooleanPreference) appComponentImpl.provideModifiedOrderProvider.get(), (StringPreference) appComponentImpl.provideOrderIdProvider.get(), (StringPreference) appComponentImpl.providePairingModeProvider.get(), (StringPreference) appComponentImpl.providePreviousBioIdProvider.get(), (StringPreference) appComponentImpl.providePatientIdProvider.get(), (StringPreference) appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get(), (StringPreference) appComponentImpl.provideClearanceNotificationSetProvider.get(), (BooleanPreference) appComponentImpl.provideDebugModeProvider.get(), (BooleanPreference) appComponentImpl.provideShowNotificationAlertProvider.get(), (BooleanPreference) appComponentImpl.provideAutomaticLogUploadProvider.get(), (StringPreference) appComponentImpl.provideClientNameProvider.get(), (BooleanPreference) appComponentImpl.provideIsGroupVerifiedProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthConnectionProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthPromptProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthURLProvider.get(), (StringPreference) appComponentImpl.provideRegistrationClientIdProvider.get(), (BooleanPreference) appComponentImpl.provideTermsAndConditionProvider.get(), (BooleanPreference) appComponentImpl.provideAutoLogoutProvider.get(), (StringPreference) appComponentImpl.provideSelectedTimezoneProvider.get(), (StringPreference) appComponentImpl.provideFirmwareVersionProvider.get(), (BooleanPreference) appComponentImpl.provideDailySurveyReminderProvider.get(), (IntegerPreference) appComponentImpl.provideSyncReminderProvider.get(), (StringPreference) appComponentImpl.provideDeepLinkCodeProvider.get(), (StringPreference) appComponentImpl.provideDischargeDateTimeProvider.get(), (StringPreference) appComponentImpl.providePatientMonitoringTypeProvider.get(), (IntegerPreference) appComponentImpl.provideWearDurationProvider.get(), (BooleanPreference) appComponentImpl.provideShowMonitoringStartPromptProvider.get(), (BooleanPreference) appComponentImpl.provideShowMonitoringEndPromptProvider.get(), (BooleanPreference) appComponentImpl.provideAlertWatchStatusProvider.get(), (BooleanPreference) appComponentImpl.provideBioReportStatusProvider.get(), (BooleanPreference) appComponentImpl.provideInAppBioReportDownloadProvider.get(), (ObjectPreference) appComponentImpl.providePatientDataConfigProvider.get(), (BooleanPreference) appComponentImpl.provideDiscontinueServicesEnabledProvider.get(), (BooleanPreference) appComponentImpl.provideConversaStatusProvider.get(), (StringPreference) appComponentImpl.providePatientMonitoringTypeProvider.get(), (BooleanPreference) appComponentImpl.provideHasSeenOnboardingSlidesProvider.get(), (BooleanPreference) appComponentImpl.provideUpdateYourInfoProvider.get(), (BooleanPreference) appComponentImpl.provideIsGroupDeActivatedProvider.get(), (IntegerPreference) appComponentImpl.provideLastKnownDeviceBatteryProvider.get(), (BooleanPreference) appComponentImpl.provideBackgroundAccessPermissionProvider.get(), (BooleanPreference) appComponentImpl.provideLocationPermissionProvider.get(), (BooleanPreference) appComponentImpl.provideIsHospitalToHomeProvider.get(), (StringPreference) appComponentImpl.provideExternalIdProvider.get(), (StringPreference) appComponentImpl.provideFCMTokenProvider.get(), (StringPreference) appComponentImpl.provideSelectedTimezoneProvider.get(), (StringPreference) appComponentImpl.provideDeviceActivationDateTimeProvider.get(), (BooleanPreference) appComponentImpl.provideAlarmReminderPermissionShownProvider.get(), (StringPreference) appComponentImpl.provideAuthClientIdProvider.get(), (BooleanPreference) appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider.get());
    }

    /**
     * Maps each ViewModel class to its provider, for use by ViewModelProviderFactory. The size
     * hint 6 matches the six entries. Adding a ViewModel means adding both a put() call and a
     * provider set up in initialize().
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The raw (Provider) casts widen Provider<SpecificViewModel> to Provider<ViewModel>. This is
      // unchecked, so the key class and the provider's product must be kept in step by hand.
      // MapBuilder fails on a duplicate key, so each class may appear only once.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(PairingViewModel.class, (Provider) pairingViewModelProvider).put(SelectContinentViewModel.class, (Provider) selectContinentViewModelProvider).put(SelectCityTimezoneViewModel.class, (Provider) selectCityTimezoneViewModelProvider).put(EnterTimezoneViewModel.class, (Provider) enterTimezoneViewModelProvider).put(ContactSupportViewModel.class, (Provider) contactSupportViewModelProvider).put(AboutYouViewModel.class, (Provider) aboutYouViewModelProvider).build();
    }

    /**
     * The map is rebuilt on every call, but the providers inside it are the same fields each time.
     * ViewModels get the same dependencies whichever factory instance creates them.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Maps 14 fragment classes to their providers for FragmentProviderFactory. The size hint 14
     * equals the number of put() calls. A fragment missing from this map cannot be created through
     * the factory.
     */
    private Map<Class<? extends Fragment>, Provider<Fragment>> mapOfClassOfAndProviderOfFragment() {
      // The same unchecked raw casts as in the ViewModel map apply here: each key must match the
      // type its provider produces, or the failure shows up only when the fragment is created.
      return MapBuilder.<Class<? extends Fragment>, Provider<Fragment>>newMapBuilder(14).put(WebViewFragment.class, (Provider) webViewFragmentProvider).put(BioButtonIDFragment.class, (Provider) bioButtonIDFragmentProvider).put(FirmwareUpdateFragment.class, (Provider) firmwareUpdateFragmentProvider).put(SelectDeviceFragment.class, (Provider) selectDeviceFragmentProvider).put(ChargeYourDeviceFragment.class, (Provider) chargeYourDeviceFragmentProvider).put(TurnOnYourDeviceFragment.class, (Provider) turnOnYourDeviceFragmentProvider).put(EnterTimezoneFragment.class, (Provider) enterTimezoneFragmentProvider).put(SelectContinentFragment.class, (Provider) selectContinentFragmentProvider).put(SelectCityTimezoneFragment.class, (Provider) selectCityTimezoneFragmentProvider).put(ActivatingDeviceFragment.class, (Provider) activatingDeviceFragmentProvider).put(FinishingUpFragment.class, (Provider) finishingUpFragmentProvider).put(AboutYouFragment.class, (Provider) aboutYouFragmentProvider).put(WelcomeFragment.class, (Provider) welcomeFragmentProvider).put(DeviceFoundFragment.class, (Provider) deviceFoundFragmentProvider).build();
    }

    /**
     * Built fresh for each call, wrapping a new map around the long-lived fragment providers.
     * Whether fragments themselves are reused depends on those providers, not on this factory.
     */
    private FragmentProviderFactory fragmentProviderFactory() {
      return new FragmentProviderFactory(mapOfClassOfAndProviderOfFragment());
    }
  }
}
