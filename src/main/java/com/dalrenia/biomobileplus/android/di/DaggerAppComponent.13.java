package com.dalrenia.biomobileplus.android.di;

import android.content.Context;
import androidx.lifecycle.ViewModel;

import com.dalrenia.biomobileplus.android.BaseActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.LoggerActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.api.SessionManager;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.common.SharedRepository_Factory;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule_ProvideGroupVerificationApiFactory;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule_ProvideOnboardingRepositoryFactory;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule_ProvidePairingApiFactory;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.onboarding.api.GroupVerificationApi;
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository;
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository_Factory;
import com.dalrenia.biomobileplus.android.onboarding.repository.OnboardingRepository;
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.IntegerPreference;
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.preferences.UserPreference_Factory;
import com.dalrenia.biomobileplus.android.splash.SplashActivity;
import com.dalrenia.biomobileplus.android.splash.SplashViewModel;
import com.dalrenia.biomobileplus.android.splash.SplashViewModel_Factory;
import com.dalrenia.biomobileplus.android.splash.models.SplashPreferenceModel;
import com.dalrenia.biomobileplus.android.splash.models.SplashPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider_Factory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Generated dependency injection component. The activity subcomponents for onboarding
 * and splash inject their activities and build the view models and preferences those
 * activities need.
 */
public final class DaggerAppComponent {
  private static final class OnboardingActivitySubcomponentImpl implements ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Fields are injected in three groups, first the LoggerActivity members, then BaseActivity,
     * then OnboardingActivity. All of them are set before the instance is returned, so the
     * activity must not read them before injection has run.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManager());
      // provideTriggerAppUpdateProvider yields an untyped value, and the cast fixes it to
      // BooleanPreference. A binding of another type would fail here at run time, not at compile
      // time.
      LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, (BooleanPreference) appComponentImpl.provideTriggerAppUpdateProvider.get());
      LoggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LoggerActivity_MembersInjector.injectDispatchers(instance, (DispatcherProvider) appComponentImpl.provideCoroutinesDispatcherProvider.get());
      LoggerActivity_MembersInjector.injectRemoteConfig(instance, (FirebaseRemoteConfig) appComponentImpl.provideFirebaseConfigProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, userPreference());
      BaseActivity_MembersInjector.injectMBioAnalytics(instance, (BioAnalytics) appComponentImpl.provideLogAnalyticsEventProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, (SessionManager) appComponentImpl.provideSessionManagerProvider.get());
      // The view model factory and fragment provider factory are built fresh for this injection
      // rather than taken from the parent component.
      OnboardingActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      OnboardingActivity_MembersInjector.injectFragmentProviderFactory(instance, fragmentProviderFactory());
      return instance;
    }
  }

  private static final class SplashActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<GroupVerificationApi> provideGroupVerificationApiProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<SplashPreferenceModel> splashPreferenceModelProvider;

    private Provider<UserPreference> userPreferenceProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<PairingApi> providePairingApiProvider;

    private Provider<SharedRepository> sharedRepositoryProvider;

    private Provider<GDRRepository> gDRRepositoryProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * The parent component is stored before initialize runs, because every provider built there
     * reads fields of appComponentImpl. Swapping these two lines would throw a
     * NullPointerException during construction.
     */
    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashActivity splashActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(splashActivity);
    }

    /**
     * A new AppUpgradeManager is created per call with the application context and Firebase Remote
     * Config. Callers do not share one instance through this method.
     */
    private AppUpgradeManager appUpgradeManager() {
      return new AppUpgradeManager((Context) appComponentImpl.provideContextProvider.get(), (FirebaseRemoteConfig) appComponentImpl.provideFirebaseConfigProvider.get());
    }

    /**
     * A new UserPreference is built on every call. Each argument comes from the matching app-level
     * provider, and the order must match the UserPreference constructor. Several neighbouring
     * parameters share the same type, such as StringPreference, so a swap still compiles but
     * stores data under the wrong preference.
     */
    private UserPreference userPreference() {
      return new UserPreference((BooleanPreference) appComponentImpl.providePairingHasDoneProvider.get(), (StringPreference) appComponentImpl.provideLastKnownBioIdProvider.get(), (StringPreference) appComponentImpl.provideLastKnownStaticIdProvider.get(), (StringPreference) appComponentImpl.provideLastKnownDeviceIdProvider.get(), (BooleanPreference) appComponentImpl.provideCreateOrderProvider.get(), (StringPreference) appComponentImpl.provideHumanIdProvider.get(), (StringPreference) appComponentImpl.provideHumanGroupIdProvider.get(), (BooleanPreference) appComponentImpl.provideRelationShipUpdatedProvider.get(), (StringPreference) appComponentImpl.providePairedBioIdsOfHumanProvider.get(), (StringPreference) appComponentImpl.provideUserSelectedDeviceTypeProvider.get(), (StringPreference) appComponentImpl.provideUserEmailIDProvider.get(), (BooleanPreference) appComponentImpl.provideModifiedOrderProvider.get(), (StringPreference) appComponentImpl.provideOrderIdProvider.get(), (StringPreference) appComponentImpl.providePairingModeProvider.get(), (StringPreference) appComponentImpl.providePreviousBioIdProvider.get(), (StringPreference) appComponentImpl.providePatientIdProvider.get(), (StringPreference) appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get(), (StringPreference) appComponentImpl.provideClearanceNotificationSetProvider.get(), (BooleanPreference) appComponentImpl.provideDebugModeProvider.get(), (BooleanPreference) appComponentImpl.provideShowNotificationAlertProvider.get(), (BooleanPreference) appComponentImpl.provideAutomaticLogUploadProvider.get(), (StringPreference) appComponentImpl.provideClientNameProvider.get(), (BooleanPreference) appComponentImpl.provideIsGroupVerifiedProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthConnectionProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthPromptProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthURLProvider.get(), (StringPreference) appComponentImpl.provideRegistrationClientIdProvider.get(), (BooleanPreference) appComponentImpl.provideTermsAndConditionProvider.get(), (BooleanPreference) appComponentImpl.provideAutoLogoutProvider.get(), (StringPreference) appComponentImpl.provideSelectedTimezoneProvider.get(), (StringPreference) appComponentImpl.provideFirmwareVersionProvider.get(), (BooleanPreference) appComponentImpl.provideDailySurveyReminderProvider.get(), (IntegerPreference) appComponentImpl.provideSyncReminderProvider.get(), (StringPreference) appComponentImpl.provideDeepLinkCodeProvider.get(), (StringPreference) appComponentImpl.provideDischargeDateTimeProvider.get(), (StringPreference) appComponentImpl.providePatientMonitoringTypeProvider.get(), (IntegerPreference) appComponentImpl.provideWearDurationProvider.get(), (BooleanPreference) appComponentImpl.provideShowMonitoringStartPromptProvider.get(), (BooleanPreference) appComponentImpl.provideShowMonitoringEndPromptProvider.get(), (BooleanPreference) appComponentImpl.provideAlertWatchStatusProvider.get(), (BooleanPreference) appComponentImpl.provideBioReportStatusProvider.get(), (BooleanPreference) appComponentImpl.provideInAppBioReportDownloadProvider.get(), (ObjectPreference) appComponentImpl.providePatientDataConfigProvider.get(), (BooleanPreference) appComponentImpl.provideDiscontinueServicesEnabledProvider.get(), (BooleanPreference) appComponentImpl.provideConversaStatusProvider.get(), (StringPreference) appComponentImpl.providePatientMonitoringTypeProvider.get(), (BooleanPreference) appComponentImpl.provideHasSeenOnboardingSlidesProvider.get(), (BooleanPreference) appComponentImpl.provideUpdateYourInfoProvider.get(), (BooleanPreference) appComponentImpl.provideIsGroupDeActivatedProvider.get(), (IntegerPreference) appComponentImpl.provideLastKnownDeviceBatteryProvider.get(), (BooleanPreference) appComponentImpl.provideBackgroundAccessPermissionProvider.get(), (BooleanPreference) appComponentImpl.provideLocationPermissionProvider.get(), (BooleanPreference) appComponentImpl.provideIsHospitalToHomeProvider.get(), (StringPreference) appComponentImpl.provideExternalIdProvider.get(), (StringPreference) appComponentImpl.provideFCMTokenProvider.get(), (StringPreference) appComponentImpl.provideSelectedTimezoneProvider.get(), (StringPreference) appComponentImpl.provideDeviceActivationDateTimeProvider.get(), (BooleanPreference) appComponentImpl.provideAlarmReminderPermissionShownProvider.get(), (StringPreference) appComponentImpl.provideAuthClientIdProvider.get(), (BooleanPreference) appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only SplashViewModel is registered, so a factory built from this map can create only that
      // view model. The raw Provider cast is needed because Provider<SplashViewModel> is not a
      // subtype of Provider<ViewModel> under Java generics. The map returned by singletonMap is
      // immutable.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SplashViewModel.class, ((Provider) splashViewModelProvider));
    }

    /**
     * A new factory and map are created on each call. The view model provider inside is the single
     * field set in initialize.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each factory captures the provider fields that already exist when it is
     * created. splashViewModelProvider must come last, after the seven providers it is given.
     * sharedRepositoryProvider must come after providePairingApiProvider, and
     * provideOnboardingRepositoryProvider after provideGroupVerificationApiProvider. Moving a line
     * earlier would hand a null provider to its factory.
     */
    private void initialize(final SplashActivity splashActivity) {
      // Group verification calls use the BioMobile SDK Retrofit instance. The pairing API below
      // uses provideRetrofitProvider. The two are different bindings, so these arguments are not
      // interchangeable.
      this.provideGroupVerificationApiProvider = OnboardingModule_ProvideGroupVerificationApiFactory.create(appComponentImpl.provideBioMobileSdkRetrofitProvider);
      this.provideOnboardingRepositoryProvider = OnboardingModule_ProvideOnboardingRepositoryFactory.create(appComponentImpl.provideCoroutinesDispatcherProvider, provideGroupVerificationApiProvider);
      // The splash preference model reads a subset of the app-level preferences. The arguments are
      // positional, and many have the same provider type. Adding or removing a preference means
      // keeping this list in step with the SplashPreferenceModel constructor, or values end up in
      // the wrong fields without a compile error.
      this.splashPreferenceModelProvider = SplashPreferenceModel_Factory.create(appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideIsGroupVerifiedProvider, appComponentImpl.provideTermsAndConditionProvider, appComponentImpl.providePairingModeProvider, appComponentImpl.provideModifiedOrderProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.providePairedBioIdsOfHumanProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideDeepLinkCodeProvider, appComponentImpl.provideUpdateYourInfoProvider, appComponentImpl.providePatientDataConfigProvider, appComponentImpl.provideHasSeenOnboardingSlidesProvider, appComponentImpl.provideRegistrationAuthURLProvider, appComponentImpl.provideRegistrationAuthConnectionProvider, appComponentImpl.provideRegistrationAuthPromptProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideAlertWatchStatusProvider, appComponentImpl.provideBioReportStatusProvider, appComponentImpl.provideInAppBioReportDownloadProvider, appComponentImpl.provideConversaStatusProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideDiscontinueServicesEnabledProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideIsGroupDeActivatedProvider, appComponentImpl.provideLocationPermissionInformationShownProvider, appComponentImpl.provideIsHospitalToHomeProvider, appComponentImpl.provideBioHubIdProvider);
      // This list is positional and must match UserPreference_Factory.create argument for
      // argument. It mirrors the arguments of userPreference() above. Changing one list without
      // the other makes the view model's UserPreference differ from the one built directly.
      this.userPreferenceProvider = UserPreference_Factory.create(appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideLastKnownDeviceIdProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideRelationShipUpdatedProvider, appComponentImpl.providePairedBioIdsOfHumanProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideModifiedOrderProvider, appComponentImpl.provideOrderIdProvider, appComponentImpl.providePairingModeProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideLastClearanceNotificationScheduledAtProvider, appComponentImpl.provideClearanceNotificationSetProvider, appComponentImpl.provideDebugModeProvider, appComponentImpl.provideShowNotificationAlertProvider, appComponentImpl.provideAutomaticLogUploadProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideIsGroupVerifiedProvider, appComponentImpl.provideRegistrationAuthConnectionProvider, appComponentImpl.provideRegistrationAuthPromptProvider, appComponentImpl.provideRegistrationAuthURLProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideTermsAndConditionProvider, appComponentImpl.provideAutoLogoutProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideDailySurveyReminderProvider, appComponentImpl.provideSyncReminderProvider, appComponentImpl.provideDeepLinkCodeProvider, appComponentImpl.provideDischargeDateTimeProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideWearDurationProvider, appComponentImpl.provideShowMonitoringStartPromptProvider, appComponentImpl.provideShowMonitoringEndPromptProvider, appComponentImpl.provideAlertWatchStatusProvider, appComponentImpl.provideBioReportStatusProvider, appComponentImpl.provideInAppBioReportDownloadProvider, appComponentImpl.providePatientDataConfigProvider, appComponentImpl.provideDiscontinueServicesEnabledProvider, appComponentImpl.provideConversaStatusProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideHasSeenOnboardingSlidesProvider, appComponentImpl.provideUpdateYourInfoProvider, appComponentImpl.provideIsGroupDeActivatedProvider, appComponentImpl.provideLastKnownDeviceBatteryProvider, appComponentImpl.provideBackgroundAccessPermissionProvider, appComponentImpl.provideLocationPermissionProvider, appComponentImpl.provideIsHospitalToHomeProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideFCMTokenProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideDeviceActivationDateTimeProvider, appComponentImpl.provideAlarmReminderPermissionShownProvider, appComponentImpl.provideAuthClientIdProvider, appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider);
      this.resourceProvider = ResourceProvider_Factory.create(appComponentImpl.applicationProvider);
      // The pairing API is built from provideRetrofitProvider, not the SDK Retrofit used for group
      // verification.
      this.providePairingApiProvider = OnboardingModule_ProvidePairingApiFactory.create(appComponentImpl.provideRetrofitProvider);
      // The shared repository combines the local pairing API with app-level preferences and
      // patient info. The argument order must match the SharedRepository_Factory.create signature
      // exactly, because several arguments share a provider type.
      this.sharedRepositoryProvider = SharedRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, providePairingApiProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.providePatientInfoProvider);
      this.gDRRepositoryProvider = GDRRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, appComponentImpl.provideGDRApiProvider, appComponentImpl.gDRPreferenceModelProvider);
      // The splash view model gets providers, not instances. Its dependencies, including the
      // repositories and preference models, are only built when the view model itself is requested
      // through this provider.
      this.splashViewModelProvider = SplashViewModel_Factory.create(provideOnboardingRepositoryProvider, splashPreferenceModelProvider, userPreferenceProvider, appComponentImpl.provideEncryptedSharedPreferencesProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, sharedRepositoryProvider, gDRRepositoryProvider, appComponentImpl.provideGDRHelperProvider);
    }

    /**
     * Injection is delegated to injectSplashActivity. The providers it relies on already exist,
     * because the constructor ran initialize.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }
  }
}
