package com.dalrenia.biomobileplus.android.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.api.SessionManager;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeActivity;
import com.dalrenia.biomobileplus.android.dashboard.CriticalBatteryDialogFragment;
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity;
import com.dalrenia.biomobileplus.android.di.fcm.FirebaseMessagingModule_BioFCMService;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.error.AlarmReminderDialogFragment;
import com.dalrenia.biomobileplus.android.error.ErrorActivity;
import com.dalrenia.biomobileplus.android.fcm.BioFCMService;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity;
import com.dalrenia.biomobileplus.android.onboarding.api.GDRApi;
import com.dalrenia.biomobileplus.android.onboarding.api.RefreshTokenService;
import com.dalrenia.biomobileplus.android.onboarding.models.GCPAuthPreferenceModel;
import com.dalrenia.biomobileplus.android.onboarding.models.GDRPreferenceModel;
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesActivity;
import com.dalrenia.biomobileplus.android.pairing.PairingActivity;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.IntegerPreference;
import com.dalrenia.biomobileplus.android.preferences.LongPreference;
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;
import com.dalrenia.biomobileplus.android.splash.SplashActivity;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogService;
import com.dalrenia.biomobileplus.android.uploadlogs.api.UploadLogsApi;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeNotificationReceiver;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeReceiver;
import com.dalrenia.biomobileplus.android.utils.AuthOTokenInterceptor;
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment;
import com.dalrenia.biomobileplus.android.utils.BioEventReceiver;
import com.dalrenia.biomobileplus.android.utils.ClearanceNotificationReceiver;
import com.dalrenia.biomobileplus.android.utils.DownloadInterceptor;
import com.dalrenia.biomobileplus.android.utils.DownloadProgressLiveData;
import com.dalrenia.biomobileplus.android.utils.EolDialogFragment;
import com.dalrenia.biomobileplus.android.utils.GDRHelper;
import com.dalrenia.biomobileplus.android.utils.GdrConfigReceiver;
import com.dalrenia.biomobileplus.android.utils.NotificationReceiver;
import com.dalrenia.biomobileplus.android.utils.RegCodeDeactivatedDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Generated component that wires the application's dependency graph.
 */
public final class DaggerAppComponent {
  /**
   * The constructor is private, so the graph can only be created through builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a fresh builder each time. Every build() call on a builder produces an independent
   * graph with its own provider fields.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the single required input, the Application, until build() is called.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Null is rejected when it is passed in rather than later inside the graph. Calling this
      // method again replaces the earlier value.
      this.application = Preconditions.<Application>checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application(...) was never called, so a graph cannot exist without an
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() call creates a new AppComponentImpl. Nothing here caches the result, so the
      // caller decides how many graphs exist.
      return new AppComponentImpl(application);
    }
  }

  /**
   * Holds one Provider field per binding. Activities, services, receivers and dialog fragments are
   * reached through subcomponent factories, and the shared objects through the provider fields
   * below.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These subcomponent factory providers are the values placed in the injector map. Each field
     * must be assigned before the map is built, or the map would hold null.
     */
    private Provider<ActivityBuildersModule_ContributeAppUpgradeActivity.AppUpgradeActivitySubcomponent.Factory> appUpgradeActivitySubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesAppUpgradeNotificationReceiver.AppUpgradeNotificationReceiverSubcomponent.Factory> appUpgradeNotificationReceiverSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesAppUpgradeReceiver.AppUpgradeReceiverSubcomponent.Factory> appUpgradeReceiverSubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent.Factory> pairingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent.Factory> dashBoardActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeErrorActivity.ErrorActivitySubcomponent.Factory> errorActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeOnboardingSlidesActivity.OnboardingSlidesActivitySubcomponent.Factory> onboardingSlidesActivitySubcomponentFactoryProvider;

    private Provider<FirebaseMessagingModule_BioFCMService.BioFCMServiceSubcomponent.Factory> bioFCMServiceSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesClearanceNotificationReceiver.ClearanceNotificationReceiverSubcomponent.Factory> clearanceNotificationReceiverSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent.Factory> notificationReceiverSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesBioEventReceiver.BioEventReceiverSubcomponent.Factory> bioEventReceiverSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesGdrConfigReceiver.GdrConfigReceiverSubcomponent.Factory> gdrConfigReceiverSubcomponentFactoryProvider;

    private Provider<ServiceBuildersModule_ContributeAuthenticatorService.UploadLogServiceSubcomponent.Factory> uploadLogServiceSubcomponentFactoryProvider;

    private Provider<BioDialogFragmentBuildersModule_ContributesBioDialogFragment.BioDialogFragmentSubcomponent.Factory> bioDialogFragmentSubcomponentFactoryProvider;

    private Provider<BioDialogFragmentBuildersModule_ContributeEOLDialogFragment.EolDialogFragmentSubcomponent.Factory> eolDialogFragmentSubcomponentFactoryProvider;

    private Provider<BioDialogFragmentBuildersModule_ContributeRegCodeDeactivatedDialogFragment.RegCodeDeactivatedDialogFragmentSubcomponent.Factory> regCodeDeactivatedDialogFragmentSubcomponentFactoryProvider;

    private Provider<BioDialogFragmentBuildersModule_ContributeCriticalBatteryDialogFragment.CriticalBatteryDialogFragmentSubcomponent.Factory> criticalBatteryDialogFragmentSubcomponentFactoryProvider;

    private Provider<BioDialogFragmentBuildersModule_ContributeAlarmReminderDialogFragment.AlarmReminderDialogFragmentSubcomponent.Factory> alarmReminderDialogFragmentSubcomponentFactoryProvider;

    /**
     * From here on the fields are providers for application-level objects. These include the
     * context, encrypted SharedPreferences, typed preference wrappers, network clients and
     * analytics.
     */
    private Provider<Context> provideContextProvider;

    /**
     * The typed preference providers that follow are listed alongside this SharedPreferences
     * provider. Any link between them is made inside the initialize methods.
     */
    private Provider<SharedPreferences> provideEncryptedSharedPreferencesProvider;

    private Provider<BooleanPreference> provideAutomaticLogUploadProvider;

    private Provider<LongPreference> provideLastLogsUploadLogTimeProvider;

    private Provider<BooleanPreference> provideTermsAndConditionProvider;

    private Provider<BooleanPreference> providePairingHasDoneProvider;

    private Provider<StringPreference> provideAccessTokenProvider;

    private Provider<StringPreference> provideRegistrationClientIdProvider;

    private Provider<StringPreference> provideRegistrationAuthURLProvider;

    private Provider<StringPreference> provideRegistrationAuthConnectionProvider;

    private Provider<StringPreference> provideRegistrationAuthPromptProvider;

    private Provider<StringPreference> provideAuthClientIdProvider;

    private Provider<StringPreference> provideLastKnownBioIdProvider;

    private Provider<StringPreference> provideLastKnownDeviceIdProvider;

    private Provider<StringPreference> provideLastKnownStaticIdProvider;

    private Provider<StringPreference> provideLastKnownRegistrationIdProvider;

    private Provider<IntegerPreference> provideLastKnownDeviceBatteryProvider;

    private Provider<StringPreference> provideExternalIdProvider;

    private Provider<StringPreference> provideHumanIdProvider;

    private Provider<StringPreference> provideGatewayPublicKeyProvider;

    private Provider<StringPreference> provideGatewayPrivateKeyProvider;

    private Provider<StringPreference> provideGDRServerURLProvider;

    private Provider<StringPreference> provideUserEmailIDProvider;

    private Provider<StringPreference> providePatientMonitoringTypeProvider;

    private Provider<StringPreference> providePairingModeProvider;

    private Provider<StringPreference> provideSelectedTimezoneProvider;

    private Provider<StringPreference> providePatientIdProvider;

    private Provider<ObjectPreference> providePatientDataConfigProvider;

    private Provider<ObjectPreference> providePatientInfoProvider;

    private Provider<StringPreference> provideOrderIdProvider;

    private Provider<LongPreference> provideBioHubIdProvider;

    private Provider<BooleanPreference> provideNotificationPermissionProvider;

    private Provider<BooleanPreference> provideBackgroundAccessPermissionProvider;

    private Provider<BooleanPreference> provideDebugModeProvider;

    private Provider<BooleanPreference> provideEnableNotificationPermissionProvider;

    private Provider<BooleanPreference> provideLocationPermissionProvider;

    private Provider<StringPreference> provideHumanGroupIdProvider;

    private Provider<StringPreference> provideFCMTokenProvider;

    private Provider<BooleanPreference> provideTriggerAppUpdateProvider;

    private Provider<LongPreference> provideLastFCMNotificationTimeProvider;

    private Provider<LongPreference> provideAppUpgradeNotificationTimeProvider;

    /**
     * Wraps the Application instance passed to the builder, so bindings that need it can take it
     * through a Provider.
     */
    private Provider<Application> applicationProvider;

    private Provider<GsonConverterFactory> provideGsonFactoryProvider;

    private Provider<GCPAuthPreferenceModel> provideGCPAuthPreferenceProvider;

    private Provider<StringPreference> provideFirmwareVersionProvider;

    private Provider<UploadLogsApi> provideUploadLogsApiProvider;

    private Provider<StringPreference> provideGDRServerRegionProvider;

    private Provider<IntegerPreference> provideSyncReminderProvider;

    private Provider<IntegerPreference> provideWearDurationProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseConfigProvider;

    private Provider<BooleanPreference> provideIsGroupVerifiedProvider;

    private Provider<BooleanPreference> provideIsGroupDeActivatedProvider;

    private Provider<BooleanPreference> provideShowNotificationAlertProvider;

    private Provider<BooleanPreference> provideUpdateYourInfoProvider;

    private Provider<BooleanPreference> provideDailySurveyReminderProvider;

    private Provider<BooleanPreference> provideConversaStatusProvider;

    private Provider<BooleanPreference> provideBioReportStatusProvider;

    private Provider<BooleanPreference> provideInAppBioReportDownloadProvider;

    private Provider<BooleanPreference> provideShowMonitoringStartPromptProvider;

    private Provider<BooleanPreference> provideShowMonitoringEndPromptProvider;

    private Provider<BooleanPreference> provideTimezoneUpdateDeniedProvider;

    private Provider<BooleanPreference> provideLocationPermissionInformationShownProvider;

    private Provider<BooleanPreference> provideCreateOrderProvider;

    private Provider<BooleanPreference> provideAutoLogoutProvider;

    private Provider<BooleanPreference> provideModifiedOrderProvider;

    private Provider<BooleanPreference> provideIsHospitalToHomeProvider;

    private Provider<StringPreference> providePairedBioIdsOfHumanProvider;

    private Provider<BooleanPreference> provideAlertWatchStatusProvider;

    private Provider<StringPreference> providePreviousBioIdProvider;

    private Provider<BooleanPreference> provideDiscontinueServicesEnabledProvider;

    private Provider<BooleanPreference> provideRelationShipUpdatedProvider;

    private Provider<StringPreference> provideDeviceActivationDateTimeProvider;

    private Provider<StringPreference> provideDischargeDateTimeProvider;

    private Provider<BooleanPreference> provideImproveBackgroundSyncingScreenShownProvider;

    private Provider<BooleanPreference> provideAlarmReminderPermissionShownProvider;

    private Provider<BooleanPreference> provideHasSeenOnboardingSlidesProvider;

    private Provider<RefreshTokenService> provideRefreshTokenServiceProvider;

    private Provider<AuthOTokenInterceptor> provideAuthOInterceptorProvider;

    private Provider<DownloadProgressLiveData> provideDownloadProgressManagerProvider;

    private Provider<DownloadInterceptor> provideDownloadInterceptorProvider;

    /**
     * Three Retrofit providers exist side by side. Code that asks for a Retrofit must use the
     * matching provider field, because they are not interchangeable by type alone.
     */
    private Provider<Retrofit> provideBioMobileSdkRetrofitProvider;

    private Provider<Retrofit> provideGatewayLoginAPIRetrofitProvider;

    private Provider<GDRApi> provideGDRApiProvider;

    private Provider<GDRPreferenceModel> gDRPreferenceModelProvider;

    private Provider<DispatcherProvider> provideCoroutinesDispatcherProvider;

    private Provider<GDRHelper> provideGDRHelperProvider;

    private Provider<StringPreference> provideLastClearanceNotificationScheduledAtProvider;

    private Provider<StringPreference> provideClearanceNotificationSetProvider;

    private Provider<UploadLogAlarmManager> provideUploadLogsAlarmManagerProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<BioAnalytics> provideLogAnalyticsEventProvider;

    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<StringPreference> provideDeepLinkCodeProvider;

    private Provider<StringPreference> provideClientNameProvider;

    private Provider<StringPreference> provideCriticalBatteryLastShownTimeProvider;

    private Provider<StringPreference> provideUserSelectedDeviceTypeProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * This field initializer runs before the constructor body. The self-reference is therefore
     * already set when initialize and initialize2 run and hand it to the providers they create.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Every provider field is null until both initialize calls have finished. No accessor below
     * may be used before the constructor returns.
     */
    private AppComponentImpl(Application application) {
      // Setup is split across two methods that run in this order. A field assigned in the second
      // call is not yet available while the first runs.
      initialize(application);
      // Runs after initialize, so anything it builds can read the providers the first call already
      // assigned.
      initialize2(application);

    }

    /**
     * Maps each injectable Android class to the provider of its subcomponent factory. A new map is
     * built on every call, so each injector gets its own copy.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The capacity of 20 matches the 20 entries put here, so adding or removing a class should
      // change it too. The raw Provider cast is needed because each field has a specific factory
      // type. Java generics do not treat Provider<SpecificFactory> as
      // Provider<AndroidInjector.Factory<?>>. Lookup uses the exact runtime class, so a subclass
      // of a listed type has no entry of its own.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20).put(AppUpgradeActivity.class, (Provider) appUpgradeActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(PairingActivity.class, (Provider) pairingActivitySubcomponentFactoryProvider).put(DashBoardActivity.class, (Provider) dashBoardActivitySubcomponentFactoryProvider).put(ErrorActivity.class, (Provider) errorActivitySubcomponentFactoryProvider).put(OnboardingSlidesActivity.class, (Provider) onboardingSlidesActivitySubcomponentFactoryProvider).put(BioFCMService.class, (Provider) bioFCMServiceSubcomponentFactoryProvider).put(ClearanceNotificationReceiver.class, (Provider) clearanceNotificationReceiverSubcomponentFactoryProvider).put(NotificationReceiver.class, (Provider) notificationReceiverSubcomponentFactoryProvider).put(BioEventReceiver.class, (Provider) bioEventReceiverSubcomponentFactoryProvider).put(AppUpgradeNotificationReceiver.class, (Provider) appUpgradeNotificationReceiverSubcomponentFactoryProvider).put(AppUpgradeReceiver.class, (Provider) appUpgradeReceiverSubcomponentFactoryProvider).put(GdrConfigReceiver.class, (Provider) gdrConfigReceiverSubcomponentFactoryProvider).put(UploadLogService.class, (Provider) uploadLogServiceSubcomponentFactoryProvider).put(BioDialogFragment.class, (Provider) bioDialogFragmentSubcomponentFactoryProvider).put(EolDialogFragment.class, (Provider) eolDialogFragmentSubcomponentFactoryProvider).put(RegCodeDeactivatedDialogFragment.class, (Provider) regCodeDeactivatedDialogFragmentSubcomponentFactoryProvider).put(CriticalBatteryDialogFragment.class, (Provider) criticalBatteryDialogFragmentSubcomponentFactoryProvider).put(AlarmReminderDialogFragment.class, (Provider) alarmReminderDialogFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds the dispatcher that injects activities, services, receivers and dialog fragments. A
     * class missing from the map above cannot be injected through it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name, is always empty here. Lookups therefore rely only on
      // the class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each call goes back to the module factory method with the Retrofit from
     * provideRetrofitProvider. That is a different provider from provideGDRApiProvider and the
     * other two Retrofit providers.
     */
    private GDRApi gDRApi() {
      // provideRetrofitProvider is one of the fields the initialize methods are responsible for,
      // so this must not be called before the constructor has finished.
      return GDRModule_ProvideGDRApiFactory.provideGDRApi(provideRetrofitProvider.get());
    }

    /**
     * Creates a new GDRPreferenceModel on every call rather than reusing one. Two callers may
     * therefore hold separate instances.
     */
    private GDRPreferenceModel gDRPreferenceModel() {
      // The argument order is server URL, server region, then hub id, and it must match the
      // GDRPreferenceModel constructor. Swapping the two StringPreference arguments would still
      // compile.
      return new GDRPreferenceModel(provideGDRServerURLProvider.get(), provideGDRServerRegionProvider.get(), provideBioHubIdProvider.get());
    }
  }
}
