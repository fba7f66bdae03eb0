package com.dalrenia.biomobileplus.android.di;

import androidx.lifecycle.ViewModel;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.common.SharedRepository_Factory;
import com.dalrenia.biomobileplus.android.common.webview.WebViewFragment;
import com.dalrenia.biomobileplus.android.common.webview.WebViewFragment_Factory;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportPreferenceModel;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportViewModel;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportViewModel_Factory;
import com.dalrenia.biomobileplus.android.contactsupport.DeviceInfoProvider_Factory;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule_ProvideApiFactory;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule_ProvideGroupVerificationApiFactory;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule_ProvideLoginRepositoryFactory;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule_ProvideOnboardingRepositoryFactory;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule_ProvidePairingApiFactory;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory_Factory;
import com.dalrenia.biomobileplus.android.onboarding.LocationPermissionInformationFragment;
import com.dalrenia.biomobileplus.android.onboarding.LocationPermissionInformationFragment_Factory;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingViewModel;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingViewModel_Factory;
import com.dalrenia.biomobileplus.android.onboarding.api.GroupVerificationApi;
import com.dalrenia.biomobileplus.android.onboarding.api.OnboardingApi;
import com.dalrenia.biomobileplus.android.onboarding.groupverification.GroupVerificationFragment;
import com.dalrenia.biomobileplus.android.onboarding.groupverification.GroupVerificationFragment_Factory;
import com.dalrenia.biomobileplus.android.onboarding.login.InactiveRegCodeFragment;
import com.dalrenia.biomobileplus.android.onboarding.login.InactiveRegCodeFragment_Factory;
import com.dalrenia.biomobileplus.android.onboarding.login.LoginFailFragment;
import com.dalrenia.biomobileplus.android.onboarding.login.LoginFailFragment_Factory;
import com.dalrenia.biomobileplus.android.onboarding.login.LoginFragment;
import com.dalrenia.biomobileplus.android.onboarding.login.LoginFragment_Factory;
import com.dalrenia.biomobileplus.android.onboarding.login.LoginRepository;
import com.dalrenia.biomobileplus.android.onboarding.login.LoginViewModel;
import com.dalrenia.biomobileplus.android.onboarding.login.LoginViewModel_Factory;
import com.dalrenia.biomobileplus.android.onboarding.models.LoginPreferenceModel;
import com.dalrenia.biomobileplus.android.onboarding.models.LoginPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.onboarding.models.OnboardingPreferenceModel;
import com.dalrenia.biomobileplus.android.onboarding.models.OnboardingPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository;
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository_Factory;
import com.dalrenia.biomobileplus.android.onboarding.repository.OnboardingRepository;
import com.dalrenia.biomobileplus.android.onboarding.termsandcondition.TermsAndConditionFragment;
import com.dalrenia.biomobileplus.android.onboarding.termsandcondition.TermsAndConditionFragment_Factory;
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.preferences.UserPreference_Factory;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider_Factory;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Silences the unchecked and raw-type warnings caused by the raw Provider casts used when filling
 * the view model map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Subcomponent that wires the onboarding activity: its view models, repositories, preference
  // models and fragments.
  private static final class OnboardingActivitySubcomponentImpl implements ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent {
    /**
     * Source of all application-level bindings: dispatchers, Retrofit instances, stored preference
     * values and analytics logging. Providers here read from it instead of keeping their own
     * copies.
     */
    private final AppComponentImpl appComponentImpl;

    private Provider<GroupVerificationApi> provideGroupVerificationApiProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<GDRRepository> gDRRepositoryProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<OnboardingPreferenceModel> onboardingPreferenceModelProvider;

    private Provider<UserPreference> userPreferenceProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<OnboardingApi> provideApiProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<LoginPreferenceModel> loginPreferenceModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<PairingApi> providePairingApiProvider;

    private Provider<SharedRepository> sharedRepositoryProvider;

    private Provider<ContactSupportPreferenceModel> contactSupportPreferenceModelProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<WebViewFragment> webViewFragmentProvider;

    /**
     * Values are providers, not view models. A view model is built only when the factory asks for
     * its class, not when this map is created.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    private Provider<GroupVerificationFragment> groupVerificationFragmentProvider;

    private Provider<TermsAndConditionFragment> termsAndConditionFragmentProvider;

    private Provider<LoginFragment> loginFragmentProvider;

    private Provider<LoginFailFragment> loginFailFragmentProvider;

    private Provider<InactiveRegCodeFragment> inactiveRegCodeFragmentProvider;

    private Provider<LocationPermissionInformationFragment> locationPermissionInformationFragmentProvider;

    /**
     * appComponentImpl must be assigned before initialize runs, because every step in initialize
     * reads application-level providers from it.
     */
    private OnboardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingActivity activity) {
      // Each create call receives the current value of the fields passed to it. Every provider a
      // later line uses must therefore be assigned earlier in this method, or a null is handed
      // over. For example, the onboarding view model step needs the repository, GDR, resource,
      // preference and user preference steps above it.
      this.provideGroupVerificationApiProvider = OnboardingModule_ProvideGroupVerificationApiFactory.create(appComponentImpl.provideBioMobileSdkRetrofitProvider);
      // Onboarding calls go through the group verification API, which is built on the BioMobile
      // SDK Retrofit provider. The login and pairing APIs below use the plain Retrofit provider,
      // so the two sets of calls use different Retrofit bindings.
      this.provideOnboardingRepositoryProvider = OnboardingModule_ProvideOnboardingRepositoryFactory.create(appComponentImpl.provideCoroutinesDispatcherProvider, provideGroupVerificationApiProvider);
      this.gDRRepositoryProvider = GDRRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, appComponentImpl.provideGDRApiProvider, appComponentImpl.gDRPreferenceModelProvider);
      // Built from the application provider rather than the activity, so resources resolve against
      // the application context.
      this.resourceProvider = ResourceProvider_Factory.create(appComponentImpl.applicationProvider);
      // Each argument is a separate stored preference provider, passed in the order the preference
      // model's factory expects. Reordering arguments of the same type compiles but wires the
      // wrong values.
      this.onboardingPreferenceModelProvider = OnboardingPreferenceModel_Factory.create(appComponentImpl.provideTermsAndConditionProvider, appComponentImpl.provideLocationPermissionProvider, appComponentImpl.provideIsGroupVerifiedProvider, appComponentImpl.provideDailySurveyReminderProvider, appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideBioHubIdProvider, appComponentImpl.provideDeepLinkCodeProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideDiscontinueServicesEnabledProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideIsGroupDeActivatedProvider, appComponentImpl.provideLocationPermissionInformationShownProvider, appComponentImpl.provideNotificationPermissionProvider, appComponentImpl.provideAlarmReminderPermissionShownProvider, appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider);
      // Long positional list of preference providers. As above, arguments of the same type are
      // told apart only by position.
      this.userPreferenceProvider = UserPreference_Factory.create(appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideLastKnownDeviceIdProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideRelationShipUpdatedProvider, appComponentImpl.providePairedBioIdsOfHumanProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideModifiedOrderProvider, appComponentImpl.provideOrderIdProvider, appComponentImpl.providePairingModeProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideLastClearanceNotificationScheduledAtProvider, appComponentImpl.provideClearanceNotificationSetProvider, appComponentImpl.provideDebugModeProvider, appComponentImpl.provideShowNotificationAlertProvider, appComponentImpl.provideAutomaticLogUploadProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideIsGroupVerifiedProvider, appComponentImpl.provideRegistrationAuthConnectionProvider, appComponentImpl.provideRegistrationAuthPromptProvider, appComponentImpl.provideRegistrationAuthURLProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideTermsAndConditionProvider, appComponentImpl.provideAutoLogoutProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideDailySurveyReminderProvider, appComponentImpl.provideSyncReminderProvider, appComponentImpl.provideDeepLinkCodeProvider, appComponentImpl.provideDischargeDateTimeProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideWearDurationProvider, appComponentImpl.provideShowMonitoringStartPromptProvider, appComponentImpl.provideShowMonitoringEndPromptProvider, appComponentImpl.provideAlertWatchStatusProvider, appComponentImpl.provideBioReportStatusProvider, appComponentImpl.provideInAppBioReportDownloadProvider, appComponentImpl.providePatientDataConfigProvider, appComponentImpl.provideDiscontinueServicesEnabledProvider, appComponentImpl.provideConversaStatusProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideHasSeenOnboardingSlidesProvider, appComponentImpl.provideUpdateYourInfoProvider, appComponentImpl.provideIsGroupDeActivatedProvider, appComponentImpl.provideLastKnownDeviceBatteryProvider, appComponentImpl.provideBackgroundAccessPermissionProvider, appComponentImpl.provideLocationPermissionProvider, appComponentImpl.provideIsHospitalToHomeProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideFCMTokenProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideDeviceActivationDateTimeProvider, appComponentImpl.provideAlarmReminderPermissionShownProvider, appComponentImpl.provideAuthClientIdProvider, appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider);
      // The onboarding view model shares the onboarding repository, GDR repository, resource and
      // user preference providers with the login view model below. Changing one of these providers
      // affects both.
      this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(provideOnboardingRepositoryProvider, gDRRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideGDRHelperProvider, onboardingPreferenceModelProvider, userPreferenceProvider);
      this.provideApiProvider = OnboardingModule_ProvideApiFactory.create(appComponentImpl.provideRetrofitProvider);
      this.provideLoginRepositoryProvider = OnboardingModule_ProvideLoginRepositoryFactory.create(appComponentImpl.provideCoroutinesDispatcherProvider, provideApiProvider);
      this.loginPreferenceModelProvider = LoginPreferenceModel_Factory.create(appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.providePairedBioIdsOfHumanProvider, appComponentImpl.provideRegistrationAuthConnectionProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.provideRelationShipUpdatedProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideLastKnownDeviceIdProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideUserEmailIDProvider, appComponentImpl.providePairingModeProvider, appComponentImpl.provideAutoLogoutProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideIsGroupVerifiedProvider, appComponentImpl.provideTermsAndConditionProvider, appComponentImpl.provideDeepLinkCodeProvider, appComponentImpl.providePatientDataConfigProvider, appComponentImpl.provideHasSeenOnboardingSlidesProvider, appComponentImpl.provideIsGroupDeActivatedProvider, appComponentImpl.provideIsHospitalToHomeProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideFCMTokenProvider, appComponentImpl.provideBioHubIdProvider);
      // The login view model depends on both the login repository and the onboarding repository,
      // so it also depends on the group verification API.
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, provideLoginRepositoryProvider, provideOnboardingRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, loginPreferenceModelProvider, userPreferenceProvider, gDRRepositoryProvider);
      this.providePairingApiProvider = OnboardingModule_ProvidePairingApiFactory.create(appComponentImpl.provideRetrofitProvider);
      // The shared repository gets its own pairing API provider. Like the other factories in this
      // method, it is not wrapped in a caching provider here.
      this.sharedRepositoryProvider = SharedRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, providePairingApiProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.providePatientInfoProvider);
      this.contactSupportPreferenceModelProvider = ContactSupportPreferenceModel_Factory.create(appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideBioHubIdProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideDeepLinkCodeProvider);
      // The device info provider is created inline with no dependencies, so it is not stored in a
      // field of this class.
      this.contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(sharedRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, contactSupportPreferenceModelProvider, DeviceInfoProvider_Factory.create());
      this.webViewFragmentProvider = WebViewFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      // Binds each view model class to its provider; ViewModelProviderFactory receives only this
      // map, so a view model class that is not put here has no entry to look up. The three puts
      // match the builder's expected size of 3; adding a view model means adding a put and raising
      // that count. The raw Provider cast is needed because Provider<OnboardingViewModel> is not a
      // Provider<ViewModel> under Java generics.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(OnboardingViewModel.class, (Provider) onboardingViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(ContactSupportViewModel.class, (Provider) contactSupportViewModelProvider).build();
      // The factory depends only on the view model map, so it must be created after the map.
      this.viewModelProviderFactoryProvider = ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // The group verification, terms, login, login failure and inactive code fragments all take
      // the same view model factory, analytics logger and dispatcher. A view model they request
      // must be present in the map above.
      this.groupVerificationFragmentProvider = GroupVerificationFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.termsAndConditionFragmentProvider = TermsAndConditionFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.loginFragmentProvider = LoginFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.loginFailFragmentProvider = LoginFailFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.inactiveRegCodeFragmentProvider = InactiveRegCodeFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      // This fragment gets no view model factory; it works directly with the analytics logger and
      // the two location permission preference providers.
      this.locationPermissionInformationFragmentProvider = LocationPermissionInformationFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideLocationPermissionInformationShownProvider, appComponentImpl.provideLocationPermissionProvider);
    }

    @Override
    public void inject(OnboardingActivity activity) {
      // All providers are already assigned by the constructor, so injecting can happen once the
      // subcomponent exists, and it can be repeated for each activity instance.
      injectOnboardingActivity(activity);
    }
  }
}
