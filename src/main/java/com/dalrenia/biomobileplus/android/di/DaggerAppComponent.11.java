package com.dalrenia.biomobileplus.android.di;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.dalrenia.biomobileplus.android.BaseActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.LoggerActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.api.SessionManager;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.common.webview.WebViewFragment;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportPreferenceModel;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportViewModel;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.FragmentProviderFactory;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.onboarding.LocationPermissionInformationFragment;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingViewModel;
import com.dalrenia.biomobileplus.android.onboarding.api.GroupVerificationApi;
import com.dalrenia.biomobileplus.android.onboarding.api.OnboardingApi;
import com.dalrenia.biomobileplus.android.onboarding.groupverification.GroupVerificationFragment;
import com.dalrenia.biomobileplus.android.onboarding.login.InactiveRegCodeFragment;
import com.dalrenia.biomobileplus.android.onboarding.login.LoginFailFragment;
import com.dalrenia.biomobileplus.android.onboarding.login.LoginFragment;
import com.dalrenia.biomobileplus.android.onboarding.login.LoginRepository;
import com.dalrenia.biomobileplus.android.onboarding.login.LoginViewModel;
import com.dalrenia.biomobileplus.android.onboarding.models.LoginPreferenceModel;
import com.dalrenia.biomobileplus.android.onboarding.models.OnboardingPreferenceModel;
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository;
import com.dalrenia.biomobileplus.android.onboarding.repository.OnboardingRepository;
import com.dalrenia.biomobileplus.android.onboarding.termsandcondition.TermsAndConditionFragment;
import com.dalrenia.biomobileplus.android.pairing.PairingActivity;
import com.dalrenia.biomobileplus.android.pairing.PairingActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.IntegerPreference;
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Injector for one PairingActivity instance. Shared singletons come from appComponentImpl, while
   * objects built by the local helper methods are created anew for this activity.
   */
  private static final class PairingActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    // Fills the pairing activity's injected members from the app component's bindings.
    private PairingActivity injectPairingActivity(PairingActivity instance) {
      // Members are filled from the base types upward: LoggerActivity first, then BaseActivity,
      // then PairingActivity's own fields. Each call only sets a field, so the order has no effect
      // on behavior, but keeping it grouped by type makes missing members easy to spot.
      LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManager());
      // Provider fields on the app component are reached through raw types, so each get() result
      // is cast to the member's declared type. A binding of a different type fails here with a
      // ClassCastException at injection time.
      LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, (BooleanPreference) appComponentImpl.provideTriggerAppUpdateProvider.get());
      LoggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LoggerActivity_MembersInjector.injectDispatchers(instance, (DispatcherProvider) appComponentImpl.provideCoroutinesDispatcherProvider.get());
      LoggerActivity_MembersInjector.injectRemoteConfig(instance, (FirebaseRemoteConfig) appComponentImpl.provideFirebaseConfigProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, userPreference());
      BaseActivity_MembersInjector.injectMBioAnalytics(instance, (BioAnalytics) appComponentImpl.provideLogAnalyticsEventProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, (SessionManager) appComponentImpl.provideSessionManagerProvider.get());
      // The view model and fragment factories are built fresh for each injection. Each wraps its
      // own map, so a factory is never shared between activity instances.
      PairingActivity_MembersInjector.injectUploadLogsAlarmManager(instance, (UploadLogAlarmManager) appComponentImpl.provideUploadLogsAlarmManagerProvider.get());
      PairingActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      PairingActivity_MembersInjector.injectFragmentProviderFactory(instance, fragmentProviderFactory());
      return instance;
    }
  }

  /**
   * Injector scoped to one OnboardingActivity. It holds the providers for the onboarding view
   * models and fragments so that the factories built here can create them on demand.
   */
  private static final class OnboardingActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent {
    /**
     * A self reference that lets providers created in initialize reach this subcomponent's own
     * bindings.
     */
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<OnboardingPreferenceModel> onboardingPreferenceModelProvider;

    private Provider<UserPreference> userPreferenceProvider;

    private Provider<OnboardingApi> provideApiProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<GDRRepository> gDRRepositoryProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<ContactSupportPreferenceModel> contactSupportPreferenceModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LoginPreferenceModel> loginPreferenceModelProvider;

    private Provider<PairingApi> providePairingApiProvider;

    private Provider<SharedRepository> sharedRepositoryProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    /**
     * Backs viewModelProviderFactoryProvider. It is separate from the
     * mapOfClassOfAndProviderOfViewModel() helper, which builds a new map on each call.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    private Provider<GroupVerificationApi> provideGroupVerificationApiProvider;

    private Provider<WebViewFragment> webViewFragmentProvider;

    private Provider<GroupVerificationFragment> groupVerificationFragmentProvider;

    private Provider<TermsAndConditionFragment> termsAndConditionFragmentProvider;

    private Provider<LoginFragment> loginFragmentProvider;

    private Provider<LoginFailFragment> loginFailFragmentProvider;

    private Provider<InactiveRegCodeFragment> inactiveRegCodeFragmentProvider;

    private Provider<LocationPermissionInformationFragment> locationPermissionInformationFragmentProvider;

    private OnboardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivity onboardingActivityArg) {
      this.appComponentImpl = appComponentImpl;
      // initialize assigns the Provider fields. Until it returns they are unset, so the map and
      // factory helpers below must not run before construction finishes.
      initialize(onboardingActivityArg);
    }

    private AppUpgradeManager appUpgradeManager() {
      // A new manager is built on each call from the application context and the remote config, so
      // no upgrade state is shared between callers.
      return new AppUpgradeManager((Context) appComponentImpl.provideContextProvider.get(), (FirebaseRemoteConfig) appComponentImpl.provideFirebaseConfigProvider.get());
    }

    private UserPreference userPreference() {
      // Arguments are positional and many share the types StringPreference or BooleanPreference,
      // so a swapped pair still compiles but writes into the wrong preference. Match each argument
      // to the constructor parameter order whenever either side changes.
      return new UserPreference((BooleanPreference) appComponentImpl.providePairingHasDoneProvider.get(), (StringPreference) appComponentImpl.provideLastKnownBioIdProvider.get(), (StringPreference) appComponentImpl.provideLastKnownStaticIdProvider.get(), (StringPreference) appComponentImpl.provideLastKnownDeviceIdProvider.get(), (BooleanPreference) appComponentImpl.provideCreateOrderProvider.get(), (StringPreference) appComponentImpl.provideHumanIdProvider.get(), (StringPreference) appComponentImpl.provideHumanGroupIdProvider.get(), (BooleanPreference) appComponentImpl.provideRelationShipUpdatedProvider.get(), (StringPreference) appComponentImpl.providePairedBioIdsOfHumanProvider.get(), (StringPreference) appComponentImpl.provideUserSelectedDeviceTypeProvider.get(), (StringPreference) appComponentImpl.provideUserEmailIDProvider.get(), (BooleanPreference) appComponentImpl.provideModifiedOrderProvider.get(), (StringPreference) appComponentImpl.provideOrderIdProvider.get(), (StringPreference) appComponentImpl.providePairingModeProvider.get(), (StringPreference) appComponentImpl.providePreviousBioIdProvider.get(), (StringPreference) appComponentImpl.providePatientIdProvider.get(), (StringPreference) appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get(), (StringPreference) appComponentImpl.provideClearanceNotificationSetProvider.get(), (BooleanPreference) appComponentImpl.provideDebugModeProvider.get(), (BooleanPreference) appComponentImpl.provideShowNotificationAlertProvider.get(), (BooleanPreference) appComponentImpl.provideAutomaticLogUploadProvider.get(), (StringPreference) appComponentImpl.provideClientNameProvider.get(), (BooleanPreference) appComponentImpl.provideIsGroupVerifiedProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthConnectionProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthPromptProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthURLProvider.get(), (StringPreference) appComponentImpl.provideRegistrationClientIdProvider.get(), (BooleanPreference) appComponentImpl.provideTermsAndConditionProvider.get(), (BooleanPreference) appComponentImpl.provideAutoLogoutProvider.get(), (StringPreference) appComponentImpl.provideSelectedTimezoneProvider.get(), (StringPreference) appComponentImpl.provideFirmwareVersionProvider.get(), (BooleanPreference) appComponentImpl.provideDailySurveyReminderProvider.get(), (IntegerPreference) appComponentImpl.provideSyncReminderProvider.get(), (StringPreference) appComponentImpl.provideDeepLinkCodeProvider.get(), (StringPreference) appComponentImpl.provideDischargeDateTimeProvider.get(), (StringPreference) appComponentImpl.providePatientMonitoringTypeProvider.get(), (IntegerPreference) appComponentImpl.provideWearDurationProvider.get(), (BooleanPreference) appComponentImpl.provideShowMonitoringStartPromptProvider.get(), (BooleanPreference) appComponentImpl.provideShowMonitoringEndPromptProvider.get(), (BooleanPreference) appComponentImpl.provideAlertWatchStatusProvider.get(), (BooleanPreference) appComponentImpl.provideBioReportStatusProvider.get(), (BooleanPreference) appComponentImpl.provideInAppBioReportDownloadProvider.get(), (ObjectPreference) appComponentImpl.providePatientDataConfigProvider.get(), (BooleanPreference) appComponentImpl.provideDiscontinueServicesEnabledProvider.get(), (BooleanPreference) appComponentImpl.provideConversaStatusProvider.get(), (StringPreference) appComponentImpl.providePatientMonitoringTypeProvider.get(), (BooleanPreference) appComponentImpl.provideHasSeenOnboardingSlidesProvider.get(), (BooleanPreference) appComponentImpl.provideUpdateYourInfoProvider.get(), (BooleanPreference) appComponentImpl.provideIsGroupDeActivatedProvider.get(), (IntegerPreference) appComponentImpl.provideLastKnownDeviceBatteryProvider.get(), (BooleanPreference) appComponentImpl.provideBackgroundAccessPermissionProvider.get(), (BooleanPreference) appComponentImpl.provideLocationPermissionProvider.get(), (BooleanPreference) appComponentImpl.provideIsHospitalToHomeProvider.get(), (StringPreference) appComponentImpl.provideExternalIdProvider.get(), (StringPreference) appComponentImpl.provideFCMTokenProvider.get(), (StringPreference) appComponentImpl.provideSelectedTimezoneProvider.get(), (StringPreference) appComponentImpl.provideDeviceActivationDateTimeProvider.get(), (BooleanPreference) appComponentImpl.provideAlarmReminderPermissionShownProvider.get(), (StringPreference) appComponentImpl.provideAuthClientIdProvider.get(), (BooleanPreference) appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider.get());
    }

    /**
     * A new map is built on every call, but it wraps the same Provider fields. What each provider
     * hands out is decided by how that provider was created, not by this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The raw Provider casts let each typed provider fit the shared Provider<ViewModel> value
      // type. The size hint of 3 matches the three entries; keep it in step when a view model is
      // added or removed. Each view model class maps to one provider, so the factory can look up a
      // provider by the requested class.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(OnboardingViewModel.class, ((Provider) onboardingViewModelProvider)).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactSupportViewModel.class, ((Provider) contactSupportViewModelProvider)).build();
    }

    /**
     * Each call returns a new factory over a new map. Callers that need one consistent factory
     * should keep the returned instance.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends Fragment>, Provider<Fragment>> mapOfClassOfAndProviderOfFragment(
        ) {
      // Same pattern as the view model map, with a size hint of 7 for the seven fragment entries.
      // Every fragment the activity builds by class through the factory needs an entry here, and
      // the hint should follow the count.
      return MapBuilder.<Class<? extends Fragment>, Provider<Fragment>>newMapBuilder(7).put(WebViewFragment.class, ((Provider) webViewFragmentProvider)).put(GroupVerificationFragment.class, ((Provider) groupVerificationFragmentProvider)).put(TermsAndConditionFragment.class, ((Provider) termsAndConditionFragmentProvider)).put(LoginFragment.class, ((Provider) loginFragmentProvider)).put(LoginFailFragment.class, ((Provider) loginFailFragmentProvider)).put(InactiveRegCodeFragment.class, ((Provider) inactiveRegCodeFragmentProvider)).put(LocationPermissionInformationFragment.class, ((Provider) locationPermissionInformationFragmentProvider)).build();
    }

    private FragmentProviderFactory fragmentProviderFactory() {
      // Like viewModelProviderFactory, every call creates a separate factory over a newly built
      // fragment map.
      return new FragmentProviderFactory(mapOfClassOfAndProviderOfFragment());
    }
  }
}
