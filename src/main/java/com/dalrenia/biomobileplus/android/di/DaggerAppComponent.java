/*
 * Builds and holds the app's object graph for dagger.android injection. A Builder takes the
 * Application and creates AppComponentImpl, whose two initialize steps wire providers for
 * encrypted preferences, three Retrofit clients, analytics, Remote Config and the session manager.
 * Injecting BioMobileApp gives it a DispatchingAndroidInjector keyed by class. Each activity,
 * service, receiver or dialog fragment injected through that injector gets a new subcomponent from
 * its factory, and that subcomponent reads the app component's fields directly. Activity
 * subcomponents add their own view model and fragment providers that create new objects on every
 * get().
 */
package com.dalrenia.biomobileplus.android.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import com.dalrenia.biomobileplus.android.BaseActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.BioMobileApp;
import com.dalrenia.biomobileplus.android.LoggerActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.analytics.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.dalrenia.biomobileplus.android.analytics.AnalyticsModule_ProvideLogAnalyticsEventFactory;
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.api.SessionManager;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeActivity;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager;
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
import com.dalrenia.biomobileplus.android.dashboard.CriticalBatteryDialogFragment;
import com.dalrenia.biomobileplus.android.dashboard.CriticalBatteryDialogFragment_MembersInjector;
import com.dalrenia.biomobileplus.android.dashboard.CustomerSupportFragment;
import com.dalrenia.biomobileplus.android.dashboard.CustomerSupportFragment_Factory;
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity;
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity_MembersInjector;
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
import com.dalrenia.biomobileplus.android.dashboard.DeviceReplaceFragment;
import com.dalrenia.biomobileplus.android.dashboard.DeviceReplaceFragment_MembersInjector;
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
import com.dalrenia.biomobileplus.android.di.fcm.FirebaseMessagingModule_BioFCMService;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule_ProvideApiFactory;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule_ProvideGroupVerificationApiFactory;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule_ProvideLoginRepositoryFactory;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule_ProvideOnboardingRepositoryFactory;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule_ProvidePairingApiFactory;
import com.dalrenia.biomobileplus.android.di.onboardingslides.OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment;
import com.dalrenia.biomobileplus.android.di.onboardingslides.OnboardingSlidesModule_ProvidePairingApiFactory;
import com.dalrenia.biomobileplus.android.di.pairing.PairingModule_ProvidePairingApiFactory;
import com.dalrenia.biomobileplus.android.di.pairing.PairingModule_ProvidePairingRepositoryFactory;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.error.AlarmReminderDialogFragment;
import com.dalrenia.biomobileplus.android.error.AlarmReminderDialogFragment_MembersInjector;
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
import com.dalrenia.biomobileplus.android.fcm.BioFCMService;
import com.dalrenia.biomobileplus.android.fcm.BioFCMService_MembersInjector;
import com.dalrenia.biomobileplus.android.onboarding.BackgroundLocationPermissionFragment;
import com.dalrenia.biomobileplus.android.onboarding.BackgroundLocationPermissionFragment_Factory;
import com.dalrenia.biomobileplus.android.onboarding.LocationPermissionInformationFragment;
import com.dalrenia.biomobileplus.android.onboarding.LocationPermissionInformationFragment_Factory;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingViewModel;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingViewModel_Factory;
import com.dalrenia.biomobileplus.android.onboarding.api.GDRApi;
import com.dalrenia.biomobileplus.android.onboarding.api.GroupVerificationApi;
import com.dalrenia.biomobileplus.android.onboarding.api.OnboardingApi;
import com.dalrenia.biomobileplus.android.onboarding.api.RefreshTokenService;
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
import com.dalrenia.biomobileplus.android.onboarding.models.GCPAuthPreferenceModel;
import com.dalrenia.biomobileplus.android.onboarding.models.GDRPreferenceModel;
import com.dalrenia.biomobileplus.android.onboarding.models.GDRPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.onboarding.models.LoginPreferenceModel;
import com.dalrenia.biomobileplus.android.onboarding.models.LoginPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.onboarding.models.OnboardingPreferenceModel;
import com.dalrenia.biomobileplus.android.onboarding.models.OnboardingPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository;
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository_Factory;
import com.dalrenia.biomobileplus.android.onboarding.repository.OnboardingRepository;
import com.dalrenia.biomobileplus.android.onboarding.termsandcondition.TermsAndConditionFragment;
import com.dalrenia.biomobileplus.android.onboarding.termsandcondition.TermsAndConditionFragment_Factory;
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesActivity;
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesViewModel;
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesViewModel_Factory;
import com.dalrenia.biomobileplus.android.onboardingslides.SliderFragment;
import com.dalrenia.biomobileplus.android.onboardingslides.models.OnboardingSlidesPreferenceModel;
import com.dalrenia.biomobileplus.android.onboardingslides.models.OnboardingSlidesPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.pairing.ActivatingDeviceFragment;
import com.dalrenia.biomobileplus.android.pairing.ActivatingDeviceFragment_Factory;
import com.dalrenia.biomobileplus.android.pairing.BioButtonIDFragment;
import com.dalrenia.biomobileplus.android.pairing.BioButtonIDFragment_Factory;
import com.dalrenia.biomobileplus.android.pairing.ChargeYourDeviceFragment;
import com.dalrenia.biomobileplus.android.pairing.ChargeYourDeviceFragment_Factory;
import com.dalrenia.biomobileplus.android.pairing.DeviceFoundFragment;
import com.dalrenia.biomobileplus.android.pairing.DeviceFoundFragment_Factory;
import com.dalrenia.biomobileplus.android.pairing.FinishingUpFragment;
import com.dalrenia.biomobileplus.android.pairing.FinishingUpFragment_Factory;
import com.dalrenia.biomobileplus.android.pairing.FirmwareUpdateFragment;
import com.dalrenia.biomobileplus.android.pairing.FirmwareUpdateFragment_Factory;
import com.dalrenia.biomobileplus.android.pairing.PairingActivity;
import com.dalrenia.biomobileplus.android.pairing.PairingActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.pairing.PairingViewModel;
import com.dalrenia.biomobileplus.android.pairing.PairingViewModel_Factory;
import com.dalrenia.biomobileplus.android.pairing.TurnOnYourDeviceFragment;
import com.dalrenia.biomobileplus.android.pairing.TurnOnYourDeviceFragment_Factory;
import com.dalrenia.biomobileplus.android.pairing.WelcomeFragment;
import com.dalrenia.biomobileplus.android.pairing.WelcomeFragment_Factory;
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;
import com.dalrenia.biomobileplus.android.pairing.models.PairingPreferenceModel;
import com.dalrenia.biomobileplus.android.pairing.models.PairingPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.pairing.repository.PairingRepository;
import com.dalrenia.biomobileplus.android.pairing.selectdevice.SelectDeviceFragment;
import com.dalrenia.biomobileplus.android.pairing.selectdevice.SelectDeviceFragment_Factory;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.IntegerPreference;
import com.dalrenia.biomobileplus.android.preferences.LongPreference;
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.preferences.UserPreference_Factory;
import com.dalrenia.biomobileplus.android.splash.SplashActivity;
import com.dalrenia.biomobileplus.android.splash.SplashActivity_MembersInjector;
import com.dalrenia.biomobileplus.android.splash.SplashViewModel;
import com.dalrenia.biomobileplus.android.splash.SplashViewModel_Factory;
import com.dalrenia.biomobileplus.android.splash.models.SplashPreferenceModel;
import com.dalrenia.biomobileplus.android.splash.models.SplashPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.timezone.EnterTimezoneFragment;
import com.dalrenia.biomobileplus.android.timezone.EnterTimezoneFragment_Factory;
import com.dalrenia.biomobileplus.android.timezone.EnterTimezonePreferenceModel;
import com.dalrenia.biomobileplus.android.timezone.EnterTimezonePreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.timezone.EnterTimezoneViewModel;
import com.dalrenia.biomobileplus.android.timezone.EnterTimezoneViewModel_Factory;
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
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogService;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogService_MembersInjector;
import com.dalrenia.biomobileplus.android.uploadlogs.api.UploadLogsApi;
import com.dalrenia.biomobileplus.android.userinformation.AboutYouFragment;
import com.dalrenia.biomobileplus.android.userinformation.AboutYouFragment_Factory;
import com.dalrenia.biomobileplus.android.userinformation.AboutYouViewModel;
import com.dalrenia.biomobileplus.android.userinformation.AboutYouViewModel_Factory;
import com.dalrenia.biomobileplus.android.userinformation.EditYourInformationFragment;
import com.dalrenia.biomobileplus.android.userinformation.EditYourInformationFragment_Factory;
import com.dalrenia.biomobileplus.android.userinformation.YourInformationFragment;
import com.dalrenia.biomobileplus.android.userinformation.YourInformationFragment_Factory;
import com.dalrenia.biomobileplus.android.userinformation.YourInformationViewModel;
import com.dalrenia.biomobileplus.android.userinformation.YourInformationViewModel_Factory;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeNotificationReceiver;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeNotificationReceiver_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeReceiver;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeReceiver_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.AuthOTokenInterceptor;
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment;
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.BioEventReceiver;
import com.dalrenia.biomobileplus.android.utils.BioEventReceiver_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.BioMobileNotificationManager;
import com.dalrenia.biomobileplus.android.utils.ClearanceNotificationReceiver;
import com.dalrenia.biomobileplus.android.utils.ClearanceNotificationReceiver_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.DownloadInterceptor;
import com.dalrenia.biomobileplus.android.utils.DownloadProgressLiveData;
import com.dalrenia.biomobileplus.android.utils.EolDialogFragment;
import com.dalrenia.biomobileplus.android.utils.EolDialogFragment_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.GDRHelper;
import com.dalrenia.biomobileplus.android.utils.GdrConfigReceiver;
import com.dalrenia.biomobileplus.android.utils.GdrConfigReceiver_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.NotificationReceiver;
import com.dalrenia.biomobileplus.android.utils.NotificationReceiver_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.RegCodeDeactivatedDialogFragment;
import com.dalrenia.biomobileplus.android.utils.RegCodeDeactivatedDialogFragment_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Generated component that wires the application's dependency graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Private, so the graph can only be obtained through builder(); the outer class holds no state
  // and only hosts the nested implementation types.
  private DaggerAppComponent() {
  }

  // Each call returns a new Builder, and each build() creates a separate AppComponentImpl. Two
  // builders therefore produce two graphs whose DoubleCheck-wrapped objects (preferences, Retrofit
  // clients, session manager, alarm manager) are not shared between them, even when both are given
  // the same Application.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Collects the only required input, the Application, before the graph is created. The value sits
  // in a plain mutable field with no locking, so a builder is meant to be filled and built on a
  // single thread and then dropped.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called; build() checks it, so a builder that skipped
     * the setter fails at build time rather than inside a provider later on.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects a null Application at once with a NullPointerException, so the failure points at
      // the caller instead of surfacing later when applicationProvider is first read. Returning
      // this lets the call chain straight into build().
      this.application = Preconditions.<Application>checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called. Calling build() twice
      // on one Builder is allowed and yields two independent components over the same Application,
      // each running both initialize steps and each keeping its own memoized singletons.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(application);
    }
  }

  // Root of the graph. Its fields are providers assigned once during construction;
  // DoubleCheck-wrapped ones create their object on the first get() and return that same object
  // afterwards, while the others build a new object on every get(). Every subcomponent keeps a
  // reference to this instance and reads these fields directly, so a field left unassigned here
  // shows up as a NullPointerException when some screen, service or receiver is injected.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This and the following nineteen factory-provider fields are the values of the class-keyed
     * injector map. Each get() on one of them constructs a new subcomponent factory, which in turn
     * builds one subcomponent per injected instance; none of them is cached.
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
     * Memoized Context taken from the Application. Every AppUpgradeManager built by the activity
     * subcomponents, the AuthO interceptor and the dashboard notification manager are created from
     * this one object.
     */
    private Provider<Context> provideContextProvider;

    /**
     * The single encrypted SharedPreferences instance behind every preference provider below.
     * Because it is memoized, all BooleanPreference, StringPreference, IntegerPreference,
     * LongPreference and ObjectPreference objects read and write the same store; the splash view
     * model also receives it directly.
     */
    private Provider<SharedPreferences> provideEncryptedSharedPreferencesProvider;

    /**
     * Automatic log upload flag. The same object reaches UserPreference, the upload alarm manager
     * and AppDetailsFragment, so the three never hold separate copies of this preference.
     */
    private Provider<BooleanPreference> provideAutomaticLogUploadProvider;

    /**
     * Time of the last successful log upload, held as a LongPreference. One object is shared by
     * the upload alarm manager, UploadLogService and the dashboard and pairing preference models.
     */
    private Provider<LongPreference> provideLastLogsUploadLogTimeProvider;

    private Provider<BooleanPreference> provideTermsAndConditionProvider;

    private Provider<BooleanPreference> providePairingHasDoneProvider;

    /**
     * Access token preference. It reaches other code only inside GCPAuthPreferenceModel, together
     * with the gateway private and public key preferences.
     */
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

    /**
     * Last known device battery kept as an IntegerPreference; it feeds UserPreference and the
     * dashboard preference model.
     */
    private Provider<IntegerPreference> provideLastKnownDeviceBatteryProvider;

    private Provider<StringPreference> provideExternalIdProvider;

    private Provider<StringPreference> provideHumanIdProvider;

    private Provider<StringPreference> provideGatewayPublicKeyProvider;

    private Provider<StringPreference> provideGatewayPrivateKeyProvider;

    /**
     * GDR server URL. Together with the GDR server region and the BioHub id it is the full input
     * of every GDRPreferenceModel, whether built by gDRPreferenceModel() or by
     * gDRPreferenceModelProvider.
     */
    private Provider<StringPreference> provideGDRServerURLProvider;

    private Provider<StringPreference> provideUserEmailIDProvider;

    private Provider<StringPreference> providePatientMonitoringTypeProvider;

    private Provider<StringPreference> providePairingModeProvider;

    private Provider<StringPreference> provideSelectedTimezoneProvider;

    private Provider<StringPreference> providePatientIdProvider;

    private Provider<ObjectPreference> providePatientDataConfigProvider;

    private Provider<ObjectPreference> providePatientInfoProvider;

    private Provider<StringPreference> provideOrderIdProvider;

    /**
     * BioHub id stored as a LongPreference. It feeds GDRPreferenceModel, UploadLogService and the
     * error, onboarding, login, splash, pairing, dashboard, contact support and onboarding-slides
     * preference models, all of which receive this one object.
     */
    private Provider<LongPreference> provideBioHubIdProvider;

    private Provider<BooleanPreference> provideNotificationPermissionProvider;

    private Provider<BooleanPreference> provideBackgroundAccessPermissionProvider;

    private Provider<BooleanPreference> provideDebugModeProvider;

    private Provider<BooleanPreference> provideEnableNotificationPermissionProvider;

    private Provider<BooleanPreference> provideLocationPermissionProvider;

    private Provider<StringPreference> provideHumanGroupIdProvider;

    private Provider<StringPreference> provideFCMTokenProvider;

    /**
     * App-update trigger flag. Every activity receives it through the LoggerActivity members, and
     * AppUpgradeNotificationReceiver receives it too; since it is memoized, all of them get the
     * same BooleanPreference object.
     */
    private Provider<BooleanPreference> provideTriggerAppUpdateProvider;

    private Provider<LongPreference> provideLastFCMNotificationTimeProvider;

    private Provider<LongPreference> provideAppUpgradeNotificationTimeProvider;

    /**
     * Wraps the Application passed to build(); get() always returns that same instance. The
     * context, the encrypted preferences, the upload alarm manager and every ResourceProvider
     * factory read it.
     */
    private Provider<Application> applicationProvider;

    /**
     * Gson converter factory shared by all three Retrofit clients; built once on first use.
     */
    private Provider<GsonConverterFactory> provideGsonFactoryProvider;

    /**
     * Memoized bundle of the gateway private key, gateway public key and access token preferences.
     * The session manager and the SDK Retrofit both capture it.
     */
    private Provider<GCPAuthPreferenceModel> provideGCPAuthPreferenceProvider;

    private Provider<StringPreference> provideFirmwareVersionProvider;

    /**
     * Upload logs API created once from the SDK Retrofit; every UploadLogService injection
     * receives this same object.
     */
    private Provider<UploadLogsApi> provideUploadLogsApiProvider;

    private Provider<StringPreference> provideGDRServerRegionProvider;

    private Provider<IntegerPreference> provideSyncReminderProvider;

    private Provider<IntegerPreference> provideWearDurationProvider;

    /**
     * Memoized Firebase Remote Config. AppUpgradeManager, the GDR helper, the dashboard view model
     * and every activity's remote config member all receive this instance.
     */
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

    /**
     * Not memoized, so each get() creates a RefreshTokenService from the gateway login Retrofit.
     * Its only consumer in this graph is the memoized session manager, which asks for it a single
     * time, so in practice one instance exists per component.
     */
    private Provider<RefreshTokenService> provideRefreshTokenServiceProvider;

    /**
     * Interceptor built from the shared Context; only the main Retrofit client carries it, so the
     * gateway login and SDK clients send requests without it.
     */
    private Provider<AuthOTokenInterceptor> provideAuthOInterceptorProvider;

    /**
     * Memoized download progress holder; BioReportProgressFragment receives this same object every
     * time one is created.
     */
    private Provider<DownloadProgressLiveData> provideDownloadProgressManagerProvider;

    /**
     * One DownloadInterceptor, memoized and added to both the gateway login Retrofit and the main
     * Retrofit, so both clients go through the same interceptor object.
     */
    private Provider<DownloadInterceptor> provideDownloadInterceptorProvider;

    /**
     * Retrofit built from Gson, the GDR helper, the GCP auth preference and the session manager.
     * The upload logs API and the group verification API of the onboarding and splash screens are
     * created from it.
     */
    private Provider<Retrofit> provideBioMobileSdkRetrofitProvider;

    /**
     * Retrofit for gateway login. It takes no session manager; the session manager is itself built
     * from a RefreshTokenService made from this client, so the two cannot be assigned in the other
     * order.
     */
    private Provider<Retrofit> provideGatewayLoginAPIRetrofitProvider;

    /**
     * Not memoized: each get() calls the module's provideGDRApi again over the memoized main
     * Retrofit, so every GDRRepository built through a factory gets its own API object over one
     * shared client.
     */
    private Provider<GDRApi> provideGDRApiProvider;

    /**
     * Not memoized: each get() builds a new GDRPreferenceModel over the same three memoized
     * preferences, so the models differ as objects but wrap the same stored URL, region and BioHub
     * id.
     */
    private Provider<GDRPreferenceModel> gDRPreferenceModelProvider;

    /**
     * Coroutine dispatcher holder shared by every repository, view model, fragment and activity
     * that takes one; it has no inputs.
     */
    private Provider<DispatcherProvider> provideCoroutinesDispatcherProvider;

    /**
     * Memoized GDR helper built from Remote Config and the first GDRPreferenceModel it is handed.
     * All three Retrofit clients and the error, onboarding and splash view models use this one
     * helper.
     */
    private Provider<GDRHelper> provideGDRHelperProvider;

    private Provider<StringPreference> provideLastClearanceNotificationScheduledAtProvider;

    private Provider<StringPreference> provideClearanceNotificationSetProvider;

    /**
     * Upload log alarm manager. One instance goes to UploadLogService, NotificationReceiver,
     * AppDetailsFragment and the splash, pairing and dashboard activities.
     */
    private Provider<UploadLogAlarmManager> provideUploadLogsAlarmManagerProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    /**
     * BioAnalytics over the memoized FirebaseAnalytics; every analytics member, fragment argument
     * and view model argument in this graph receives this object.
     */
    private Provider<BioAnalytics> provideLogAnalyticsEventProvider;

    /**
     * Memoized session manager built from a RefreshTokenService and the GCP auth preference. Every
     * BaseActivity member, the error view model and the SDK Retrofit share it.
     */
    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<StringPreference> provideDeepLinkCodeProvider;

    private Provider<StringPreference> provideClientNameProvider;

    private Provider<StringPreference> provideCriticalBatteryLastShownTimeProvider;

    private Provider<StringPreference> provideUserSelectedDeviceTypeProvider;

    /**
     * Main Retrofit client with the AuthO and download interceptors. The GDR, pairing, dashboard
     * and onboarding APIs are all created from it.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Self reference used by the anonymous providers in initialize. As a field initializer it is
     * assigned before the constructor body runs, so it is already set when initialize creates
     * those providers.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Runs both wiring steps in order. initialize2 reads fields such as the encrypted preferences,
     * Gson, the GDR helper and the session manager that only initialize assigns, so swapping the
     * two calls would pass null providers into its factories.
     */
    private AppComponentImpl(Application application) {
      initialize(application);
      initialize2(application);

    }

    /**
     * Builds the class-keyed injector map on every call: twenty entries, one for each activity,
     * the FCM service, the six receivers, the upload service and the five dialog fragments.
     * SliderFragment and DeviceReplaceFragment are absent, so they can be injected only through
     * their own activity's injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // newMapBuilder(20) is sized for exactly these twenty puts. The raw (Provider) casts widen
      // each field, typed with a specific subcomponent factory, to the map's value type
      // Provider<AndroidInjector.Factory<?>>.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20).put(AppUpgradeActivity.class, (Provider) appUpgradeActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(PairingActivity.class, (Provider) pairingActivitySubcomponentFactoryProvider).put(DashBoardActivity.class, (Provider) dashBoardActivitySubcomponentFactoryProvider).put(ErrorActivity.class, (Provider) errorActivitySubcomponentFactoryProvider).put(OnboardingSlidesActivity.class, (Provider) onboardingSlidesActivitySubcomponentFactoryProvider).put(BioFCMService.class, (Provider) bioFCMServiceSubcomponentFactoryProvider).put(ClearanceNotificationReceiver.class, (Provider) clearanceNotificationReceiverSubcomponentFactoryProvider).put(NotificationReceiver.class, (Provider) notificationReceiverSubcomponentFactoryProvider).put(BioEventReceiver.class, (Provider) bioEventReceiverSubcomponentFactoryProvider).put(AppUpgradeNotificationReceiver.class, (Provider) appUpgradeNotificationReceiverSubcomponentFactoryProvider).put(AppUpgradeReceiver.class, (Provider) appUpgradeReceiverSubcomponentFactoryProvider).put(GdrConfigReceiver.class, (Provider) gdrConfigReceiverSubcomponentFactoryProvider).put(UploadLogService.class, (Provider) uploadLogServiceSubcomponentFactoryProvider).put(BioDialogFragment.class, (Provider) bioDialogFragmentSubcomponentFactoryProvider).put(EolDialogFragment.class, (Provider) eolDialogFragmentSubcomponentFactoryProvider).put(RegCodeDeactivatedDialogFragment.class, (Provider) regCodeDeactivatedDialogFragmentSubcomponentFactoryProvider).put(CriticalBatteryDialogFragment.class, (Provider) criticalBatteryDialogFragmentSubcomponentFactoryProvider).put(AlarmReminderDialogFragment.class, (Provider) alarmReminderDialogFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new DispatchingAndroidInjector over a fresh map each time. The dispatcher looks an
     * object up by its exact runtime class, so a subclass of a listed type has no entry of its own
     * and injecting it fails with IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Only class keys are used here; the string-keyed map passed alongside is empty.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds a GDRApi directly through the module's static method over the memoized main Retrofit
     * instead of going through provideGDRApiProvider; GdrConfigReceiver uses it once per
     * injection.
     */
    private GDRApi gDRApi() {
      return GDRModule_ProvideGDRApiFactory.provideGDRApi(provideRetrofitProvider.get());
    }

    /**
     * Builds a new GDRPreferenceModel from the memoized URL, region and BioHub id preferences. It
     * is the direct-call counterpart of gDRPreferenceModelProvider, for code that needs an
     * instance now rather than a provider.
     */
    private GDRPreferenceModel gDRPreferenceModel() {
      return new GDRPreferenceModel(provideGDRServerURLProvider.get(), provideGDRServerRegionProvider.get(), provideBioHubIdProvider.get());
    }

    /**
     * First half of the wiring. The anonymous providers read appComponentImpl only when get()
     * runs, so their order among themselves does not matter. Each factory call after them captures
     * the provider objects passed in at that moment, so every line must follow the fields it
     * takes: the encrypted preferences before any preference, the GDR preferences before the GDR
     * helper, and the helper before the gateway Retrofit.
     */
    private void initialize(final Application applicationParam) {
      // Each get() constructs a new AppUpgradeActivity subcomponent factory; nothing is cached,
      // which costs little because the factory holds only the component reference.
      this.appUpgradeActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeAppUpgradeActivity.AppUpgradeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeAppUpgradeActivity.AppUpgradeActivitySubcomponent.Factory get() {
          // Passes the component itself, the root from which every AppUpgradeActivity subcomponent
          // reads its memoized bindings.
          return new AppUpgradeActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Factory source for SplashActivity. The splash subcomponent it leads to wires its whole
      // view model graph in its constructor, before inject is called.
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Factory source for OnboardingActivity; each resulting subcomponent wires its own
      // onboarding, login and contact support view model providers and seven fragment providers.
      this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory get() {
          return new OnboardingActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Factory source for PairingActivity; each resulting subcomponent builds six view model
      // providers and fourteen fragment providers.
      this.pairingActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent.Factory get() {
          return new PairingActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Factory source for DashBoardActivity. Its subcomponents additionally hold the
      // DeviceReplaceFragment factory, reachable only through the dashboard's own injector.
      this.dashBoardActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent.Factory get() {
          return new DashBoardActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Factory source for ErrorActivity; its subcomponents carry eleven fragment providers and a
      // single view model provider.
      this.errorActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeErrorActivity.ErrorActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeErrorActivity.ErrorActivitySubcomponent.Factory get() {
          return new ErrorActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Factory source for OnboardingSlidesActivity; its subcomponents add a SliderFragment entry
      // to their own injector map.
      this.onboardingSlidesActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeOnboardingSlidesActivity.OnboardingSlidesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeOnboardingSlidesActivity.OnboardingSlidesActivitySubcomponent.Factory get() {
          return new OnboardingSlidesActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Factory source for BioFCMService, whose subcomponent only fills four preference members.
      this.bioFCMServiceSubcomponentFactoryProvider = new Provider<FirebaseMessagingModule_BioFCMService.BioFCMServiceSubcomponent.Factory>() {
        @Override
        public FirebaseMessagingModule_BioFCMService.BioFCMServiceSubcomponent.Factory get() {
          return new BioFCMServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Factory sources for the six broadcast receivers start here. Each receiver subcomponent is
      // created per injection and copies memoized objects out of this component.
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
      // Factory source for UploadLogService injection; the subcomponent it leads to fills five
      // members from memoized app providers.
      this.uploadLogServiceSubcomponentFactoryProvider = new Provider<ServiceBuildersModule_ContributeAuthenticatorService.UploadLogServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuildersModule_ContributeAuthenticatorService.UploadLogServiceSubcomponent.Factory get() {
          return new UploadLogServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Factory sources for the five dialog fragments start here. Each resulting subcomponent
      // injects the app-level dispatcher and the shared BioAnalytics.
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
      // Must come first among the bindings: the Context, the encrypted preferences, the upload
      // alarm manager and every ResourceProvider factory read it. InstanceFactory always returns
      // the Application given to build().
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Memoized, so every consumer shares one Context derived from the Application.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(applicationProvider));
      // Remote Config takes no inputs. It is assigned here because the GDR helper, created later
      // in this method, captures it.
      this.provideFirebaseConfigProvider = DoubleCheck.provider(RemoteConfigModule_ProvideFirebaseConfigFactory.create());
      // Encrypted preferences are built from the Application. Every preference factory below
      // captures this provider, so it has to be assigned before all of them.
      this.provideEncryptedSharedPreferencesProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideEncryptedSharedPreferencesFactory.create(applicationProvider));
      // Pattern for all preference bindings: each wraps its module factory in DoubleCheck, so the
      // first get() creates the preference over the encrypted store and later calls return the
      // same object.
      this.provideTriggerAppUpdateProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideTriggerAppUpdateFactory.create(provideEncryptedSharedPreferencesProvider));
      // Dispatchers have no inputs and are memoized, so repositories and view models in every
      // subcomponent share one DispatcherProvider.
      this.provideCoroutinesDispatcherProvider = DoubleCheck.provider(AppModule_ProvideCoroutinesDispatcherProviderFactory.create());
      // Start of the run of preference providers consumed by UserPreference. They do not depend on
      // each other, so their order is free as long as each follows the encrypted preferences.
      this.providePairingHasDoneProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvidePairingHasDoneFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideLastKnownBioIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastKnownBioIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideLastKnownStaticIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastKnownStaticIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideLastKnownDeviceIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastKnownDeviceIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideCreateOrderProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideCreateOrderFactory.create(provideEncryptedSharedPreferencesProvider));
      // Human id, memoized. Example: a UserPreference built for SplashActivity and another built
      // for DashBoardActivity both receive this one StringPreference, and so do BioFCMService,
      // SharedRepository and the login, pairing, dashboard and contact support preference models.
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
      // Automatic log upload flag; it is assigned in initialize because the upload alarm manager
      // created in initialize2 captures it.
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
      // Sync reminder is held as an IntegerPreference, unlike the boolean and string preferences
      // around it; UserPreference and the dashboard preference model take it.
      this.provideSyncReminderProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideSyncReminderFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideDeepLinkCodeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideDeepLinkCodeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideDischargeDateTimeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideDischargeDateTimeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.providePatientMonitoringTypeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvidePatientMonitoringTypeFactory.create(provideEncryptedSharedPreferencesProvider));
      // Wear duration is also an IntegerPreference; UserPreference and the dashboard preference
      // model take it.
      this.provideWearDurationProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideWearDurationFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideShowMonitoringStartPromptProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideShowMonitoringStartPromptFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideShowMonitoringEndPromptProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideShowMonitoringEndPromptFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideAlertWatchStatusProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideAlertWatchStatusFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideBioReportStatusProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideBioReportStatusFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideInAppBioReportDownloadProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideInAppBioReportDownloadFactory.create(provideEncryptedSharedPreferencesProvider));
      // Patient data config is an ObjectPreference. UserPreference, the splash, login and
      // dashboard preference models and the about-you and your-information view models all share
      // it.
      this.providePatientDataConfigProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvidePatientDataConfigFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideDiscontinueServicesEnabledProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideDiscontinueServicesEnabledFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideConversaStatusProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideConversaStatusFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideHasSeenOnboardingSlidesProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideHasSeenOnboardingSlidesFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideUpdateYourInfoProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideUpdateYourInfoFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideIsGroupDeActivatedProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideIsGroupDeActivatedFactory.create(provideEncryptedSharedPreferencesProvider));
      // Last known battery level as an IntegerPreference.
      this.provideLastKnownDeviceBatteryProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastKnownDeviceBatteryFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideBackgroundAccessPermissionProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideBackgroundAccessPermissionFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideLocationPermissionProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLocationPermissionFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideIsHospitalToHomeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideIsHospitalToHomeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideExternalIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideExternalIdFactory.create(provideEncryptedSharedPreferencesProvider));
      // FCM token. BioFCMService receives it, as do UserPreference and the login, pairing,
      // dashboard and onboarding-slides preference models.
      this.provideFCMTokenProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideFCMTokenFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideDeviceActivationDateTimeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideDeviceActivationDateTimeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideAlarmReminderPermissionShownProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideAlarmReminderPermissionShownFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideAuthClientIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideAuthClientIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideImproveBackgroundSyncingScreenShownProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideImproveBackgroundSyncingScreenShownFactory.create(provideEncryptedSharedPreferencesProvider));
      // FirebaseAnalytics takes no inputs; it must be assigned before the BioAnalytics wrapper on
      // the next line captures it.
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create());
      // Every analytics member and every analytics argument in the graph receives this memoized
      // wrapper.
      this.provideLogAnalyticsEventProvider = DoubleCheck.provider(AnalyticsModule_ProvideLogAnalyticsEventFactory.create(provideFirebaseAnalyticsProvider));
      // Gson converter, shared by all three Retrofit clients, so it is assigned before any of
      // them.
      this.provideGsonFactoryProvider = DoubleCheck.provider(AppModule_ProvideGsonFactoryFactory.create());
      // Single download interceptor, later passed to both the gateway login Retrofit and the main
      // Retrofit.
      this.provideDownloadInterceptorProvider = DoubleCheck.provider(AppModule_ProvideDownloadInterceptorFactory.create());
      // These three GDR preferences must precede the GDRPreferenceModel factory that captures
      // them.
      this.provideGDRServerURLProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideGDRServerURLFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideGDRServerRegionProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideGDRServerRegionFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideBioHubIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideBioHubIdFactory.create(provideEncryptedSharedPreferencesProvider));
      // Left unmemoized. The memoized GDR helper below asks it for a model only once, while each
      // GDRRepository created through a factory in the error, onboarding and splash subcomponents
      // asks for a new one.
      this.gDRPreferenceModelProvider = GDRPreferenceModel_Factory.create(provideGDRServerURLProvider, provideGDRServerRegionProvider, provideBioHubIdProvider);
      // Memoized helper from Remote Config and a GDRPreferenceModel. The gateway, SDK and main
      // Retrofit clients all take it, so it is assigned before every one of them.
      this.provideGDRHelperProvider = DoubleCheck.provider(AppModule_ProvideGDRHelperFactory.create(provideFirebaseConfigProvider, gDRPreferenceModelProvider));
      // Built before the session manager chain, since the refresh token service on the next line
      // is created from this client.
      this.provideGatewayLoginAPIRetrofitProvider = DoubleCheck.provider(AppModule_ProvideGatewayLoginAPIRetrofitFactory.create(provideGsonFactoryProvider, provideDownloadInterceptorProvider, provideGDRHelperProvider));
      // Left unmemoized; the memoized session manager is its only consumer, so it is created once
      // in practice.
      this.provideRefreshTokenServiceProvider = GCPAuthModule_ProvideRefreshTokenServiceFactory.create(provideGatewayLoginAPIRetrofitProvider);
      // Gateway key pair and access token come next; the GCP auth preference captures all three.
      this.provideGatewayPrivateKeyProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideGatewayPrivateKeyFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideGatewayPublicKeyProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideGatewayPublicKeyFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideAccessTokenProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideAccessTokenFactory.create(provideEncryptedSharedPreferencesProvider));
      // Memoized bundle of the three token preferences, captured by the session manager here and
      // by the SDK Retrofit in initialize2.
      this.provideGCPAuthPreferenceProvider = DoubleCheck.provider(GCPAuthModule_ProvideGCPAuthPreferenceFactory.create(provideGatewayPrivateKeyProvider, provideGatewayPublicKeyProvider, provideAccessTokenProvider));
      // Final step of initialize: it depends on both the refresh token service and the GCP auth
      // preference. The SDK Retrofit in initialize2 captures this provider, so initialize must
      // finish first.
      this.provideSessionManagerProvider = DoubleCheck.provider(GCPAuthModule_ProvideSessionManagerFactory.create(provideRefreshTokenServiceProvider, provideGCPAuthPreferenceProvider));
    }

    /**
     * The order here follows dependencies. For example, the upload alarm manager on line 938 takes
     * provideLastLogsUploadLogTimeProvider from line 937, and provideRetrofitProvider on line 947
     * takes provideAuthOInterceptorProvider from line 944. Moving a line above the provider it
     * uses would hand a null into that factory. applicationProvider,
     * provideEncryptedSharedPreferencesProvider, provideGsonFactoryProvider,
     * provideGDRHelperProvider, provideGCPAuthPreferenceProvider, provideSessionManagerProvider,
     * provideAutomaticLogUploadProvider, provideContextProvider and
     * provideDownloadInterceptorProvider are not set here, so they must already be assigned when
     * this runs.
     */
    private void initialize2(Application application) {
      // App upgrade notification time as a LongPreference; only AppUpgradeActivity receives it.
      this.provideAppUpgradeNotificationTimeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideAppUpgradeNotificationTimeFactory.create(provideEncryptedSharedPreferencesProvider));
      // Must precede the alarm manager on the next line, which captures it.
      this.provideLastLogsUploadLogTimeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastLogsUploadLogTimeFactory.create(provideEncryptedSharedPreferencesProvider));
      // Takes the Application, the last upload time and the automatic upload flag. Because it is
      // memoized, the upload service, NotificationReceiver, activities and AppDetailsFragment all
      // work with one alarm manager.
      this.provideUploadLogsAlarmManagerProvider = DoubleCheck.provider(UploadLogsModule_ProvideUploadLogsAlarmManagerFactory.create(applicationProvider, provideLastLogsUploadLogTimeProvider, provideAutomaticLogUploadProvider));
      // This Retrofit is built from the GDR helper, the GCP auth preference and the session
      // manager. Only the upload logs API on line 960 uses it.
      this.provideBioMobileSdkRetrofitProvider = DoubleCheck.provider(AppModule_ProvideBioMobileSdkRetrofitFactory.create(provideGsonFactoryProvider, provideGDRHelperProvider, provideGCPAuthPreferenceProvider, provideSessionManagerProvider));
      // Last known registration id. Although assigned in initialize2, it is first read by
      // BioFCMService, SharedRepository and many preference models, all built after construction
      // finishes.
      this.provideLastKnownRegistrationIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastKnownRegistrationIdFactory.create(provideEncryptedSharedPreferencesProvider));
      // Location permission information shown flag; onboarding, splash and both
      // LocationPermissionInformationFragment providers read it.
      this.provideLocationPermissionInformationShownProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLocationPermissionInformationShownFactory.create(provideEncryptedSharedPreferencesProvider));
      // Must precede the main Retrofit, which captures this interceptor provider together with
      // Gson, the download interceptor and the GDR helper.
      this.provideAuthOInterceptorProvider = DoubleCheck.provider(AppModule_ProvideAuthOInterceptorFactory.create(provideContextProvider));
      // This second Retrofit carries the AuthO and download interceptors. GDRApi on line 951 is
      // built from it, not from the one on line 941.
      this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(provideGsonFactoryProvider, provideAuthOInterceptorProvider, provideDownloadInterceptorProvider, provideGDRHelperProvider));
      // Patient info ObjectPreference; every SharedRepository and AboutYouViewModel read it.
      this.providePatientInfoProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvidePatientInfoFactory.create(provideEncryptedSharedPreferencesProvider));
      // Unmemoized GDRApi over the main Retrofit. Each GDRRepository built through a factory in
      // the error, onboarding and splash subcomponents calls it and gets its own API object.
      this.provideGDRApiProvider = GDRModule_ProvideGDRApiFactory.create(provideRetrofitProvider);
      // Notification permission flag; NotificationPermissionError and the onboarding and dashboard
      // preference models take it.
      this.provideNotificationPermissionProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideNotificationPermissionFactory.create(provideEncryptedSharedPreferencesProvider));
      // Timezone update denied flag; NotificationReceiver and the dashboard preference model take
      // it.
      this.provideTimezoneUpdateDeniedProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideTimezoneUpdateDeniedFactory.create(provideEncryptedSharedPreferencesProvider));
      // Critical battery last shown time; only the dashboard preference model takes it.
      this.provideCriticalBatteryLastShownTimeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideCriticalBatteryLastShownTimeFactory.create(provideEncryptedSharedPreferencesProvider));
      // Enable-notification-permission flag; NotificationPermissionError and the dashboard
      // preference model take it.
      this.provideEnableNotificationPermissionProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideEnableNotificationPermissionFactory.create(provideEncryptedSharedPreferencesProvider));
      // Download progress holder has no inputs; one instance per component.
      this.provideDownloadProgressManagerProvider = DoubleCheck.provider(AppModule_ProvideDownloadProgressManagerFactory.create());
      // Last FCM notification time as a LongPreference; only BioFCMService receives it.
      this.provideLastFCMNotificationTimeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastFCMNotificationTimeFactory.create(provideEncryptedSharedPreferencesProvider));
      // Built from the SDK Retrofit, so it must follow that assignment. Memoized, so every
      // UploadLogService injection receives the same API object.
      this.provideUploadLogsApiProvider = DoubleCheck.provider(UploadLogsModule_ProvideUploadLogsApiFactory.create(provideBioMobileSdkRetrofitProvider));
    }

    /**
     * Entry point through which the application receives its injector. Until it runs, none of the
     * twenty mapped types can be injected through the application.
     */
    @Override
    public void inject(BioMobileApp app) {
      injectBioMobileApp(app);
    }

    /**
     * Sets the application's AndroidInjector to a dispatcher over the twenty-entry class map and
     * returns the same instance it was given.
     */
    private BioMobileApp injectBioMobileApp(BioMobileApp instance) {
      // A new dispatcher and map are built on each call, so a second inject replaces the first
      // dispatcher with an equivalent object.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Per-instance subcomponent for AlarmReminderDialogFragment. It holds no providers of its own,
  // only the app component reference, and sets two members.
  private static final class AlarmReminderDialogFragmentSubcomponentImpl implements BioDialogFragmentBuildersModule_ContributeAlarmReminderDialogFragment.AlarmReminderDialogFragmentSubcomponent {
    private final AlarmReminderDialogFragmentSubcomponentImpl alarmReminderDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument exists to satisfy the factory's create signature; it is not stored,
     * and inject receives the instance again.
     */
    private AlarmReminderDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlarmReminderDialogFragment alarmReminderDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Delegates to the private method that sets each member and returns the instance.
     */
    @Override
    public void inject(AlarmReminderDialogFragment alarmReminderDialogFragment) {
      injectAlarmReminderDialogFragment(alarmReminderDialogFragment);
    }

    private AlarmReminderDialogFragment injectAlarmReminderDialogFragment(
        AlarmReminderDialogFragment instance) {
      // The dialog's own AndroidInjector is the app-level dispatcher, so anything injected from
      // inside this dialog resolves only against the twenty app-level entries.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Shared memoized BioAnalytics, the same object activities and receivers hold.
      AlarmReminderDialogFragment_MembersInjector.injectBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      return instance;
    }
  }

  // Per-instance subcomponent for CriticalBatteryDialogFragment, with the same shape as the alarm
  // reminder one: no local providers, two injected members.
  private static final class CriticalBatteryDialogFragmentSubcomponentImpl implements BioDialogFragmentBuildersModule_ContributeCriticalBatteryDialogFragment.CriticalBatteryDialogFragmentSubcomponent {
    private final CriticalBatteryDialogFragmentSubcomponentImpl criticalBatteryDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment parameter is ignored; only the component reference is kept.
     */
    private CriticalBatteryDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CriticalBatteryDialogFragment criticalBatteryDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CriticalBatteryDialogFragment criticalBatteryDialogFragment) {
      injectCriticalBatteryDialogFragment(criticalBatteryDialogFragment);
    }

    private CriticalBatteryDialogFragment injectCriticalBatteryDialogFragment(
        CriticalBatteryDialogFragment instance) {
      // The app-level dispatcher, built fresh for this injection.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Analytics for the critical battery dialog, shared with the rest of the app.
      CriticalBatteryDialogFragment_MembersInjector.injectBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      return instance;
    }
  }

  // Per-instance subcomponent for RegCodeDeactivatedDialogFragment; it injects the app dispatcher
  // and analytics.
  private static final class RegCodeDeactivatedDialogFragmentSubcomponentImpl implements BioDialogFragmentBuildersModule_ContributeRegCodeDeactivatedDialogFragment.RegCodeDeactivatedDialogFragmentSubcomponent {
    private final RegCodeDeactivatedDialogFragmentSubcomponentImpl regCodeDeactivatedDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed in is not kept.
     */
    private RegCodeDeactivatedDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RegCodeDeactivatedDialogFragment regCodeDeactivatedDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RegCodeDeactivatedDialogFragment regCodeDeactivatedDialogFragment) {
      injectRegCodeDeactivatedDialogFragment(regCodeDeactivatedDialogFragment);
    }

    private RegCodeDeactivatedDialogFragment injectRegCodeDeactivatedDialogFragment(
        RegCodeDeactivatedDialogFragment instance) {
      // App-level dispatcher; this dialog's nested injections resolve against the app map.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The shared BioAnalytics.
      RegCodeDeactivatedDialogFragment_MembersInjector.injectBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      return instance;
    }
  }

  // Per-instance subcomponent for EolDialogFragment; the same two members as the other dialog
  // fragments.
  private static final class EolDialogFragmentSubcomponentImpl implements BioDialogFragmentBuildersModule_ContributeEOLDialogFragment.EolDialogFragmentSubcomponent {
    private final EolDialogFragmentSubcomponentImpl eolDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EolDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EolDialogFragment eolDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EolDialogFragment eolDialogFragment) {
      injectEolDialogFragment(eolDialogFragment);
    }

    private EolDialogFragment injectEolDialogFragment(EolDialogFragment instance) {
      // App-level dispatcher, built on each injection.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The shared BioAnalytics.
      EolDialogFragment_MembersInjector.injectBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      return instance;
    }
  }

  // Per-instance subcomponent for BioDialogFragment. The dispatcher matches exact classes, so this
  // entry covers BioDialogFragment itself; each other dialog type here has its own entry and
  // subcomponent.
  private static final class BioDialogFragmentSubcomponentImpl implements BioDialogFragmentBuildersModule_ContributesBioDialogFragment.BioDialogFragmentSubcomponent {
    private final BioDialogFragmentSubcomponentImpl bioDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BioDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BioDialogFragment bioDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BioDialogFragment bioDialogFragment) {
      injectBioDialogFragment(bioDialogFragment);
    }

    /**
     * Sets the app-level dispatcher, then analytics, and returns the instance.
     */
    private BioDialogFragment injectBioDialogFragment(BioDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BioDialogFragment_MembersInjector.injectBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      return instance;
    }
  }

  // Per-instance subcomponent for UploadLogService. All five members come from memoized app
  // providers, so each service instance works with the same objects as the rest of the app.
  private static final class UploadLogServiceSubcomponentImpl implements ServiceBuildersModule_ContributeAuthenticatorService.UploadLogServiceSubcomponent {
    private final UploadLogServiceSubcomponentImpl uploadLogServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The service argument is not stored.
     */
    private UploadLogServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        UploadLogService uploadLogServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UploadLogService uploadLogService) {
      injectUploadLogService(uploadLogService);
    }

    /**
     * Sets hub id, server region, last upload time, alarm manager and upload API in that order.
     * The setters do not depend on each other; the order only decides which memoized object is
     * created first if none has been requested yet.
     */
    private UploadLogService injectUploadLogService(UploadLogService instance) {
      // BioHub id as a LongPreference.
      UploadLogService_MembersInjector.injectMBioHubId(instance, appComponentImpl.provideBioHubIdProvider.get());
      // The GDR server region preference goes into the gdrServerCode member.
      UploadLogService_MembersInjector.injectGdrServerCode(instance, appComponentImpl.provideGDRServerRegionProvider.get());
      // Same LongPreference object the alarm manager and the dashboard and pairing preference
      // models hold.
      UploadLogService_MembersInjector.injectMLastSuccessfulLogUploadTime(instance, appComponentImpl.provideLastLogsUploadLogTimeProvider.get());
      // The alarm manager was built from the same last-upload-time preference injected on line
      // 1145, so both refer to one stored value.
      UploadLogService_MembersInjector.injectUploadLogsAlarmManager(instance, appComponentImpl.provideUploadLogsAlarmManagerProvider.get());
      // Upload logs API built from the SDK Retrofit.
      UploadLogService_MembersInjector.injectUploadLogsApi(instance, appComponentImpl.provideUploadLogsApiProvider.get());
      return instance;
    }
  }

  // Per-instance subcomponent for GdrConfigReceiver. Each injection builds a new GDRRepository;
  // nothing is kept between injections.
  private static final class GdrConfigReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributesGdrConfigReceiver.GdrConfigReceiverSubcomponent {
    private final GdrConfigReceiverSubcomponentImpl gdrConfigReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The receiver argument is not kept.
     */
    private GdrConfigReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        GdrConfigReceiver gdrConfigReceiverParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Assembles a GDRRepository from the shared dispatcher, a GDRApi over the memoized main
     * Retrofit and a new GDRPreferenceModel over the memoized GDR preferences.
     */
    private GDRRepository gDRRepository() {
      // gDRApi() may return a fresh GDRApi each time, because that provider is not memoized (line
      // 951).
      return new GDRRepository(appComponentImpl.provideCoroutinesDispatcherProvider.get(), appComponentImpl.gDRApi(), appComponentImpl.gDRPreferenceModel());
    }

    /**
     * Delegates to the private setter method.
     */
    @Override
    public void inject(GdrConfigReceiver gdrConfigReceiver) {
      injectGdrConfigReceiver(gdrConfigReceiver);
    }

    private GdrConfigReceiver injectGdrConfigReceiver(GdrConfigReceiver instance) {
      // The only member set on this receiver.
      GdrConfigReceiver_MembersInjector.injectGdrRepository(instance, gDRRepository());
      return instance;
    }
  }

    // Per-instance subcomponent for AppUpgradeReceiver; its only member is a UserPreference
    // assembled from memoized preference objects.
    private static final class AppUpgradeReceiverSubcomponentImpl
            implements BroadcastReceiverModule_ContributesAppUpgradeReceiver.AppUpgradeReceiverSubcomponent {
    private final AppUpgradeReceiverSubcomponentImpl appUpgradeReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The receiver argument is not kept.
     */
    private AppUpgradeReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppUpgradeReceiver appUpgradeReceiverParam) {
      this.appComponentImpl = appComponentImpl;
    }

        /**
         * Builds a new UserPreference on each call, though every argument is a memoized object
         * shared with the rest of the app. The constructor takes sixty positional arguments, most
         * of them StringPreference or BooleanPreference, so swapping two of the same type would
         * still compile while wiring the wrong stored values.
         */
        private UserPreference userPreference() {
            // Argument order runs from the pairing-done flag to the improve-background-syncing
            // flag and matches every other UserPreference built here, directly or through
            // UserPreference_Factory.
            return new UserPreference(
                    (BooleanPreference) appComponentImpl.providePairingHasDoneProvider.get(),
                    (StringPreference) appComponentImpl.provideLastKnownBioIdProvider.get(),
                    (StringPreference) appComponentImpl.provideLastKnownStaticIdProvider.get(),
                    (StringPreference) appComponentImpl.provideLastKnownDeviceIdProvider.get(),
                    (BooleanPreference) appComponentImpl.provideCreateOrderProvider.get(),
                    (StringPreference) appComponentImpl.provideHumanIdProvider.get(),
                    (StringPreference) appComponentImpl.provideHumanGroupIdProvider.get(),
                    (BooleanPreference) appComponentImpl.provideRelationShipUpdatedProvider.get(),
                    (StringPreference) appComponentImpl.providePairedBioIdsOfHumanProvider.get(),
                    (StringPreference) appComponentImpl.provideUserSelectedDeviceTypeProvider.get(),
                    (StringPreference) appComponentImpl.provideUserEmailIDProvider.get(),
                    (BooleanPreference) appComponentImpl.provideModifiedOrderProvider.get(),
                    (StringPreference) appComponentImpl.provideOrderIdProvider.get(),
                    (StringPreference) appComponentImpl.providePairingModeProvider.get(),
                    (StringPreference) appComponentImpl.providePreviousBioIdProvider.get(),
                    (StringPreference) appComponentImpl.providePatientIdProvider.get(),
                    (StringPreference) appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get(),
                    (StringPreference) appComponentImpl.provideClearanceNotificationSetProvider.get(),
                    (BooleanPreference) appComponentImpl.provideDebugModeProvider.get(),
                    (BooleanPreference) appComponentImpl.provideShowNotificationAlertProvider.get(),
                    (BooleanPreference) appComponentImpl.provideAutomaticLogUploadProvider.get(),
                    (StringPreference) appComponentImpl.provideClientNameProvider.get(),
                    (BooleanPreference) appComponentImpl.provideIsGroupVerifiedProvider.get(),
                    (StringPreference) appComponentImpl.provideRegistrationAuthConnectionProvider.get(),
                    (StringPreference) appComponentImpl.provideRegistrationAuthPromptProvider.get(),
                    (StringPreference) appComponentImpl.provideRegistrationAuthURLProvider.get(),
                    (StringPreference) appComponentImpl.provideRegistrationClientIdProvider.get(),
                    (BooleanPreference) appComponentImpl.provideTermsAndConditionProvider.get(),
                    (BooleanPreference) appComponentImpl.provideAutoLogoutProvider.get(),
                    (StringPreference) appComponentImpl.provideSelectedTimezoneProvider.get(),
                    (StringPreference) appComponentImpl.provideFirmwareVersionProvider.get(),
                    (BooleanPreference) appComponentImpl.provideDailySurveyReminderProvider.get(),
                    (IntegerPreference) appComponentImpl.provideSyncReminderProvider.get(),
                    (StringPreference) appComponentImpl.provideDeepLinkCodeProvider.get(),
                    (StringPreference) appComponentImpl.provideDischargeDateTimeProvider.get(),
                    (StringPreference) appComponentImpl.providePatientMonitoringTypeProvider.get(),
                    (IntegerPreference) appComponentImpl.provideWearDurationProvider.get(),
                    (BooleanPreference) appComponentImpl.provideShowMonitoringStartPromptProvider.get(),
                    (BooleanPreference) appComponentImpl.provideShowMonitoringEndPromptProvider.get(),
                    (BooleanPreference) appComponentImpl.provideAlertWatchStatusProvider.get(),
                    (BooleanPreference) appComponentImpl.provideBioReportStatusProvider.get(),
                    (BooleanPreference) appComponentImpl.provideInAppBioReportDownloadProvider.get(),
                    (ObjectPreference) appComponentImpl.providePatientDataConfigProvider.get(),
                    (BooleanPreference) appComponentImpl.provideDiscontinueServicesEnabledProvider.get(),
                    (BooleanPreference) appComponentImpl.provideConversaStatusProvider.get(),
                    (StringPreference) appComponentImpl.providePatientMonitoringTypeProvider.get(),
                    (BooleanPreference) appComponentImpl.provideHasSeenOnboardingSlidesProvider.get(),
                    (BooleanPreference) appComponentImpl.provideUpdateYourInfoProvider.get(),
                    (BooleanPreference) appComponentImpl.provideIsGroupDeActivatedProvider.get(),
                    (IntegerPreference) appComponentImpl.provideLastKnownDeviceBatteryProvider.get(),
                    (BooleanPreference) appComponentImpl.provideBackgroundAccessPermissionProvider.get(),
                    (BooleanPreference) appComponentImpl.provideLocationPermissionProvider.get(),
                    (BooleanPreference) appComponentImpl.provideIsHospitalToHomeProvider.get(),
                    (StringPreference) appComponentImpl.provideExternalIdProvider.get(),
                    (StringPreference) appComponentImpl.provideFCMTokenProvider.get(),
                    (StringPreference) appComponentImpl.provideSelectedTimezoneProvider.get(),
                    (StringPreference) appComponentImpl.provideDeviceActivationDateTimeProvider.get(),
                    (BooleanPreference) appComponentImpl.provideAlarmReminderPermissionShownProvider.get(),
                    (StringPreference) appComponentImpl.provideAuthClientIdProvider.get(),
                    (BooleanPreference) appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider.get());
        }

        /**
         * Delegates to the private setter method.
         */
        @Override
        public void inject(AppUpgradeReceiver receiver) {
            injectAppUpgradeReceiver(receiver);
        }

        private AppUpgradeReceiver injectAppUpgradeReceiver(AppUpgradeReceiver instance) {
            // A new UserPreference per injection, wrapping shared preference objects.
            AppUpgradeReceiver_MembersInjector.injectUserPreferences(instance, userPreference());
            return instance;
        }
    }

    // Per-instance subcomponent for NotificationReceiver; it injects six preferences and the
    // shared upload alarm manager.
    private static final class NotificationReceiverSubcomponentImpl
            implements BroadcastReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent {
        private final NotificationReceiverSubcomponentImpl notificationReceiverSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The receiver argument is not stored.
         */
        private NotificationReceiverSubcomponentImpl(
                AppComponentImpl appComponentImpl, NotificationReceiver notificationReceiver) {

            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(NotificationReceiver receiver) {
            injectNotificationReceiver(receiver);
        }

        /**
         * All seven values are memoized, so this receiver and ClearanceNotificationReceiver hold
         * the same clearance time, last scheduled time, conversa and daily survey preference
         * objects.
         */
        private NotificationReceiver injectNotificationReceiver(NotificationReceiver instance) {
            NotificationReceiver_MembersInjector.injectClearanceNotificationTime(instance, (StringPreference) appComponentImpl.provideClearanceNotificationSetProvider.get());
            NotificationReceiver_MembersInjector.injectLastNotificationScheduledAt(instance, (StringPreference) appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get());
            // Pairing-done flag, the same object UserPreference and several preference models
            // hold.
            NotificationReceiver_MembersInjector.injectPairingDone(instance, (BooleanPreference) appComponentImpl.providePairingHasDoneProvider.get());
            NotificationReceiver_MembersInjector.injectIsConversaEnabled(instance, (BooleanPreference) appComponentImpl.provideConversaStatusProvider.get());
            NotificationReceiver_MembersInjector.injectIsDailySurveyReminder(instance, (BooleanPreference) appComponentImpl.provideDailySurveyReminderProvider.get());
            // Timezone update denied flag, shared with the dashboard preference model.
            NotificationReceiver_MembersInjector.injectIsTimezoneUpdateDenied(instance, (BooleanPreference) appComponentImpl.provideTimezoneUpdateDeniedProvider.get());
            // The same alarm manager instance the upload service, activities and
            // AppDetailsFragment receive.
            NotificationReceiver_MembersInjector.injectUploadLogsAlarmManager(instance, (UploadLogAlarmManager) appComponentImpl.provideUploadLogsAlarmManagerProvider.get());
            return instance;
        }
    }

    // Per-instance subcomponent for AppUpgradeNotificationReceiver; it sets one member.
    private static final class AppUpgradeNotificationReceiverSubcomponentImpl
            implements BroadcastReceiverModule_ContributesAppUpgradeNotificationReceiver.AppUpgradeNotificationReceiverSubcomponent {
        private final AppUpgradeNotificationReceiverSubcomponentImpl appUpgradeNotificationReceiverSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The receiver argument is not kept.
         */
        private AppUpgradeNotificationReceiverSubcomponentImpl(
                AppComponentImpl appComponentImpl, AppUpgradeNotificationReceiver appUpgradeNotificationReceiver) {

            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(AppUpgradeNotificationReceiver receiver) {
            injectAppUpgradeNotificationReceiver(receiver);
        }

        private AppUpgradeNotificationReceiver injectAppUpgradeNotificationReceiver(
                AppUpgradeNotificationReceiver instance) {
            // The trigger flag is the same object every activity receives through its
            // LoggerActivity members.
            AppUpgradeNotificationReceiver_MembersInjector.injectTriggerAppUpgrade(
                    instance, (BooleanPreference) appComponentImpl.provideTriggerAppUpdateProvider.get());
            return instance;
        }
    }

    // Per-instance subcomponent for BioEventReceiver; it sets analytics only.
    private static final class BioEventReceiverSubcomponentImpl
            implements BroadcastReceiverModule_ContributesBioEventReceiver.BioEventReceiverSubcomponent {
        private final BioEventReceiverSubcomponentImpl bioEventReceiverSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The receiver argument is not kept.
         */
        private BioEventReceiverSubcomponentImpl(
                AppComponentImpl appComponentImpl, BioEventReceiver bioEventReceiver) {

            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BioEventReceiver receiver) {
            injectBioEventReceiver(receiver);
        }

        private BioEventReceiver injectBioEventReceiver(BioEventReceiver instance) {
            // The shared BioAnalytics.
            BioEventReceiver_MembersInjector.injectAnalytics(instance, (BioAnalytics) appComponentImpl.provideLogAnalyticsEventProvider.get());
            return instance;
        }
    }

    // Per-instance subcomponent for ClearanceNotificationReceiver; its four preferences are all
    // shared with NotificationReceiver.
    private static final class ClearanceNotificationReceiverSubcomponentImpl implements
            BroadcastReceiverModule_ContributesClearanceNotificationReceiver
                    .ClearanceNotificationReceiverSubcomponent {
        private final ClearanceNotificationReceiverSubcomponentImpl
                clearanceNotificationReceiverSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The receiver parameter is not stored.
         */
        private ClearanceNotificationReceiverSubcomponentImpl(
                AppComponentImpl appComponentImpl, ClearanceNotificationReceiver instance) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ClearanceNotificationReceiver instance) {
            injectClearanceNotificationReceiver(instance);
        }

        /**
         * Sets clearance time, conversa flag, daily survey flag and last scheduled time, then
         * returns the instance.
         */
        private ClearanceNotificationReceiver injectClearanceNotificationReceiver(
                ClearanceNotificationReceiver instance) {
            ClearanceNotificationReceiver_MembersInjector.injectClearanceNotificationTime(
                    instance, (StringPreference) appComponentImpl.provideClearanceNotificationSetProvider.get());
            ClearanceNotificationReceiver_MembersInjector.injectIsConversaEnabled(
                    instance, (BooleanPreference) appComponentImpl.provideConversaStatusProvider.get());
            ClearanceNotificationReceiver_MembersInjector.injectIsDailySurveyReminder(
                    instance, (BooleanPreference) appComponentImpl.provideDailySurveyReminderProvider.get());
            ClearanceNotificationReceiver_MembersInjector.injectLastNotificationScheduledAt(
                    instance,
                    (StringPreference) appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get());
            return instance;
        }
    }

    // Per-instance subcomponent for BioFCMService; it fills four preference members.
    private static final class BioFCMServiceSubcomponentImpl
            implements FirebaseMessagingModule_BioFCMService.BioFCMServiceSubcomponent {
        private final BioFCMServiceSubcomponentImpl bioFCMServiceSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The service argument is not kept.
         */
        private BioFCMServiceSubcomponentImpl(
                AppComponentImpl appComponentImpl, BioFCMService bioFCMService) {

            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BioFCMService service) {
            injectBioFCMService(service);
        }

        /**
         * Sets token, human id, last notification time and last known registration id; each is the
         * memoized object also held elsewhere, such as the human id inside every UserPreference.
         */
        private BioFCMService injectBioFCMService(BioFCMService instance) {
            BioFCMService_MembersInjector.injectFcmToken(instance, (StringPreference) appComponentImpl.provideFCMTokenProvider.get());
            BioFCMService_MembersInjector.injectHumanId(instance, (StringPreference) appComponentImpl.provideHumanIdProvider.get());
            BioFCMService_MembersInjector.injectLastFCMNotificationTime(instance, (LongPreference) appComponentImpl.provideLastFCMNotificationTimeProvider.get());
            // The registration id provider is assigned in initialize2; it exists by the time any
            // service is injected because both initialize steps finish inside the component
            // constructor.
            BioFCMService_MembersInjector.injectLastKnownRegistrationId(instance, (StringPreference) appComponentImpl.provideLastKnownRegistrationIdProvider.get());
            return instance;
        }
    }

    // Per-instance subcomponent for OnboardingSlidesActivity. It owns a view model graph for the
    // slides screen and its own injector map that adds SliderFragment to the app-level entries.
    private static final class OnboardingSlidesActivitySubcomponentImpl implements
            ActivityBuildersModule_ContributeOnboardingSlidesActivity
                    .OnboardingSlidesActivitySubcomponent {
        private final OnboardingSlidesActivitySubcomponentImpl
                onboardingSlidesActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Unmemoized: each get() creates a new SharedRepository with a new PairingApi.
         */
        private Provider<SharedRepository> sharedRepositoryProvider;

        /**
         * Unmemoized view model provider, the single entry in this activity's view model map.
         */
        private Provider<OnboardingSlidesViewModel> onboardingSlidesViewModelProvider;

        /**
         * PairingApi provider over the main Retrofit; unmemoized.
         */
        private Provider<PairingApi> providePairingApiProvider;

        /**
         * ResourceProvider over the Application; unmemoized.
         */
        private Provider<ResourceProvider> resourceProvider;

        /**
         * Preference model provider for the slides screen; unmemoized.
         */
        private Provider<OnboardingSlidesPreferenceModel>
                onboardingSlidesPreferenceModelProvider;

        /**
         * Factory source for SliderFragment, bound to this subcomponent.
         */
        private Provider<OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment.SliderFragmentSubcomponent.Factory>
                sliderFragmentSubcomponentFactoryProvider;

        /**
         * The activity argument is passed to initialize and not kept.
         */
        private OnboardingSlidesActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, OnboardingSlidesActivity activity) {

            this.appComponentImpl = appComponentImpl;
            // Must run before injection: the map and factory methods read the fields it assigns.
            initialize(activity);
        }

        /**
         * New AppUpgradeManager on each call from the shared Context and Remote Config.
         */
        private AppUpgradeManager appUpgradeManager() {
            return new AppUpgradeManager(
                    (Context) appComponentImpl.provideContextProvider.get(),
                    (FirebaseRemoteConfig) appComponentImpl.provideFirebaseConfigProvider.get());
        }

    /**
     * Copies the twenty app-level entries and adds SliderFragment, twenty-one in all. The result
     * backs this activity's own injector, so SliderFragment can be injected only from within this
     * activity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The SliderFragment value is this subcomponent's provider, so every slider subcomponent it
      // yields links back to this activity's subcomponent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(21).put(AppUpgradeActivity.class, (Provider) appComponentImpl.appUpgradeActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(PairingActivity.class, (Provider) appComponentImpl.pairingActivitySubcomponentFactoryProvider).put(DashBoardActivity.class, (Provider) appComponentImpl.dashBoardActivitySubcomponentFactoryProvider).put(ErrorActivity.class, (Provider) appComponentImpl.errorActivitySubcomponentFactoryProvider).put(OnboardingSlidesActivity.class, (Provider) appComponentImpl.onboardingSlidesActivitySubcomponentFactoryProvider).put(BioFCMService.class, (Provider) appComponentImpl.bioFCMServiceSubcomponentFactoryProvider).put(ClearanceNotificationReceiver.class, (Provider) appComponentImpl.clearanceNotificationReceiverSubcomponentFactoryProvider).put(NotificationReceiver.class, (Provider) appComponentImpl.notificationReceiverSubcomponentFactoryProvider).put(BioEventReceiver.class, (Provider) appComponentImpl.bioEventReceiverSubcomponentFactoryProvider).put(AppUpgradeNotificationReceiver.class, (Provider) appComponentImpl.appUpgradeNotificationReceiverSubcomponentFactoryProvider).put(AppUpgradeReceiver.class, (Provider) appComponentImpl.appUpgradeReceiverSubcomponentFactoryProvider).put(GdrConfigReceiver.class, (Provider) appComponentImpl.gdrConfigReceiverSubcomponentFactoryProvider).put(UploadLogService.class, (Provider) appComponentImpl.uploadLogServiceSubcomponentFactoryProvider).put(BioDialogFragment.class, (Provider) appComponentImpl.bioDialogFragmentSubcomponentFactoryProvider).put(EolDialogFragment.class, (Provider) appComponentImpl.eolDialogFragmentSubcomponentFactoryProvider).put(RegCodeDeactivatedDialogFragment.class, (Provider) appComponentImpl.regCodeDeactivatedDialogFragmentSubcomponentFactoryProvider).put(CriticalBatteryDialogFragment.class, (Provider) appComponentImpl.criticalBatteryDialogFragmentSubcomponentFactoryProvider).put(AlarmReminderDialogFragment.class, (Provider) appComponentImpl.alarmReminderDialogFragmentSubcomponentFactoryProvider).put(SliderFragment.class, (Provider) sliderFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Fresh dispatcher over the twenty-one-entry map on each call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The same sixty-argument UserPreference as elsewhere, built on each call from shared
     * preference objects.
     */
    private UserPreference userPreference() {
      return new UserPreference(appComponentImpl.providePairingHasDoneProvider.get(), appComponentImpl.provideLastKnownBioIdProvider.get(), appComponentImpl.provideLastKnownStaticIdProvider.get(), appComponentImpl.provideLastKnownDeviceIdProvider.get(), appComponentImpl.provideCreateOrderProvider.get(), appComponentImpl.provideHumanIdProvider.get(), appComponentImpl.provideHumanGroupIdProvider.get(), appComponentImpl.provideRelationShipUpdatedProvider.get(), appComponentImpl.providePairedBioIdsOfHumanProvider.get(), appComponentImpl.provideUserSelectedDeviceTypeProvider.get(), appComponentImpl.provideUserEmailIDProvider.get(), appComponentImpl.provideModifiedOrderProvider.get(), appComponentImpl.provideOrderIdProvider.get(), appComponentImpl.providePairingModeProvider.get(), appComponentImpl.providePreviousBioIdProvider.get(), appComponentImpl.providePatientIdProvider.get(), appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get(), appComponentImpl.provideClearanceNotificationSetProvider.get(), appComponentImpl.provideDebugModeProvider.get(), appComponentImpl.provideShowNotificationAlertProvider.get(), appComponentImpl.provideAutomaticLogUploadProvider.get(), appComponentImpl.provideClientNameProvider.get(), appComponentImpl.provideIsGroupVerifiedProvider.get(), appComponentImpl.provideRegistrationAuthConnectionProvider.get(), appComponentImpl.provideRegistrationAuthPromptProvider.get(), appComponentImpl.provideRegistrationAuthURLProvider.get(), appComponentImpl.provideRegistrationClientIdProvider.get(), appComponentImpl.provideTermsAndConditionProvider.get(), appComponentImpl.provideAutoLogoutProvider.get(), appComponentImpl.provideSelectedTimezoneProvider.get(), appComponentImpl.provideFirmwareVersionProvider.get(), appComponentImpl.provideDailySurveyReminderProvider.get(), appComponentImpl.provideSyncReminderProvider.get(), appComponentImpl.provideDeepLinkCodeProvider.get(), appComponentImpl.provideDischargeDateTimeProvider.get(), appComponentImpl.providePatientMonitoringTypeProvider.get(), appComponentImpl.provideWearDurationProvider.get(), appComponentImpl.provideShowMonitoringStartPromptProvider.get(), appComponentImpl.provideShowMonitoringEndPromptProvider.get(), appComponentImpl.provideAlertWatchStatusProvider.get(), appComponentImpl.provideBioReportStatusProvider.get(), appComponentImpl.provideInAppBioReportDownloadProvider.get(), appComponentImpl.providePatientDataConfigProvider.get(), appComponentImpl.provideDiscontinueServicesEnabledProvider.get(), appComponentImpl.provideConversaStatusProvider.get(), appComponentImpl.providePatientMonitoringTypeProvider.get(), appComponentImpl.provideHasSeenOnboardingSlidesProvider.get(), appComponentImpl.provideUpdateYourInfoProvider.get(), appComponentImpl.provideIsGroupDeActivatedProvider.get(), appComponentImpl.provideLastKnownDeviceBatteryProvider.get(), appComponentImpl.provideBackgroundAccessPermissionProvider.get(), appComponentImpl.provideLocationPermissionProvider.get(), appComponentImpl.provideIsHospitalToHomeProvider.get(), appComponentImpl.provideExternalIdProvider.get(), appComponentImpl.provideFCMTokenProvider.get(), appComponentImpl.provideSelectedTimezoneProvider.get(), appComponentImpl.provideDeviceActivationDateTimeProvider.get(), appComponentImpl.provideAlarmReminderPermissionShownProvider.get(), appComponentImpl.provideAuthClientIdProvider.get(), appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider.get());
    }

    /**
     * Only OnboardingSlidesViewModel is known to this activity's factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OnboardingSlidesViewModel.class, (Provider) onboardingSlidesViewModelProvider);
    }

    /**
     * New ViewModelProviderFactory on each call over the single-entry map.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters: the pairing API precedes SharedRepository, and the repository, resource
     * provider and preference model all precede the view model provider that captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingSlidesActivity activity) {
      // Lazy factory source; it captures this subcomponent so slider subcomponents link back to
      // it.
      this.sliderFragmentSubcomponentFactoryProvider = new Provider<OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment.SliderFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment.SliderFragmentSubcomponent.Factory get() {
          return new SliderFragmentSubcomponentFactory(appComponentImpl, onboardingSlidesActivitySubcomponentImpl);
        }
      };
      // PairingApi from the main Retrofit, through the onboarding slides module.
      this.providePairingApiProvider = OnboardingSlidesModule_ProvidePairingApiFactory.create(appComponentImpl.provideRetrofitProvider);
      // Twelve inputs: the dispatcher, the pairing API provider above and ten memoized
      // preferences.
      this.sharedRepositoryProvider = SharedRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, providePairingApiProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.providePatientInfoProvider);
      // Resource access backed by the Application; unmemoized.
      this.resourceProvider = ResourceProvider_Factory.create(appComponentImpl.applicationProvider);
      // Nine memoized preferences for the slides screen.
      this.onboardingSlidesPreferenceModelProvider = OnboardingSlidesPreferenceModel_Factory.create(appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideConversaStatusProvider, appComponentImpl.provideAlertWatchStatusProvider, appComponentImpl.provideBioReportStatusProvider, appComponentImpl.provideInAppBioReportDownloadProvider, appComponentImpl.provideHasSeenOnboardingSlidesProvider, appComponentImpl.provideFCMTokenProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideBioHubIdProvider);
      // Captures the four providers above; each get() builds a new view model with a new
      // repository and a new preference model.
      this.onboardingSlidesViewModelProvider = OnboardingSlidesViewModel_Factory.create(sharedRepositoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, resourceProvider, onboardingSlidesPreferenceModelProvider);
    }

    /**
     * Delegates to the private setter method.
     */
    @Override
    public void inject(OnboardingSlidesActivity activity) {
      injectOnboardingSlidesActivity(activity);
    }

    /**
     * Members are set in groups: LoggerActivity's first, then BaseActivity's, then the activity's
     * own view model factory.
     */
    private OnboardingSlidesActivity injectOnboardingSlidesActivity(
        OnboardingSlidesActivity instance) {
      LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManager());
      LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, appComponentImpl.provideTriggerAppUpdateProvider.get());
      // Unlike the error, pairing, onboarding, splash and app upgrade activities, this one gets
      // its own dispatcher, the one that knows SliderFragment.
      LoggerActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      LoggerActivity_MembersInjector.injectDispatchers(instance, appComponentImpl.provideCoroutinesDispatcherProvider.get());
      LoggerActivity_MembersInjector.injectRemoteConfig(instance, appComponentImpl.provideFirebaseConfigProvider.get());
      // New UserPreference over shared preference objects.
      BaseActivity_MembersInjector.injectUserPreferences(instance, userPreference());
      BaseActivity_MembersInjector.injectMBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, appComponentImpl.provideSessionManagerProvider.get());
      // New factory over this activity's single view model provider.
      OnboardingSlidesActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
    }

  // Per-instance subcomponent for SliderFragment, tied to the slides activity subcomponent that
  // created its factory.
  private static final class SliderFragmentSubcomponentImpl implements OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment.SliderFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingSlidesActivitySubcomponentImpl onboardingSlidesActivitySubcomponentImpl;

    private final SliderFragmentSubcomponentImpl sliderFragmentSubcomponentImpl = this;

    /**
     * Keeps both parent references; the fragment argument is not stored.
     */
    private SliderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingSlidesActivitySubcomponentImpl onboardingSlidesActivitySubcomponentImpl, SliderFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingSlidesActivitySubcomponentImpl = onboardingSlidesActivitySubcomponentImpl;
    }

    @Override
    public void inject(SliderFragment fragment) {
    }
  }

  // Per-instance subcomponent for ErrorActivity: eleven fragment providers and one view model
  // provider, all unmemoized, so each lookup creates a new object.
  private static final class ErrorActivitySubcomponentImpl implements ActivityBuildersModule_ContributeErrorActivity.ErrorActivitySubcomponent {
    private Provider<BluetoothErrorFragment> bluetoothErrorFragmentProvider;

    private Provider<BluetoothStackErrorFragment> bluetoothStackErrorFragmentProvider;

    private Provider<BluetoothPermissionErrorFragment> bluetoothPermissionErrorFragmentProvider;

    private Provider<BackgroundLocationPermissionFragment> backgroundLocationPermissionFragmentProvider;

    private final ErrorActivitySubcomponentImpl errorActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<WebViewFragment> webViewFragmentProvider;

    private Provider<NetworkErrorFragment> networkErrorFragmentProvider;

    private Provider<ServerErrorFragment> serverErrorFragmentProvider;

    private Provider<LocationPermissionErrorFragment> locationPermissionErrorFragmentProvider;

    private Provider<NotificationPermissionError> notificationPermissionErrorProvider;

    private Provider<ImproveBackgroundSyncingFragment> improveBackgroundSyncingFragmentProvider;

    private Provider<LocationPermissionInformationFragment> locationPermissionInformationFragmentProvider;

    private Provider<ErrorViewModel> errorViewModelProvider;

    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    /**
     * Map provider handed to the view model factory provider that the fragments capture.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<GDRRepository> gDRRepositoryProvider;

    private Provider<ErrorPreferenceModel> errorPreferenceModelProvider;

    /**
     * UserPreference as an unmemoized provider, used by the two location-related fragments.
     */
    private Provider<UserPreference> userPreferenceProvider;

    /**
     * The activity argument goes only to initialize.
     */
    private ErrorActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ErrorActivity errorActivityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(errorActivityParam);

    }

    /**
     * New AppUpgradeManager on each call.
     */
    private AppUpgradeManager appUpgradeManager() {
      return new AppUpgradeManager(appComponentImpl.provideContextProvider.get(), appComponentImpl.provideFirebaseConfigProvider.get());
    }

    /**
     * ErrorViewModel is the only view model this screen's factory can create.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ErrorViewModel.class, (Provider) errorViewModelProvider);
    }

    /**
     * New factory over the single-entry map on each call.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Eleven fragment classes mapped to their providers; the map is handed to a new
     * FragmentProviderFactory.
     */
    private Map<Class<? extends Fragment>, Provider<Fragment>> mapOfClassOfAndProviderOfFragment(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<Fragment>>newMapBuilder(11).put(WebViewFragment.class, (Provider) webViewFragmentProvider).put(NetworkErrorFragment.class, (Provider) networkErrorFragmentProvider).put(BluetoothErrorFragment.class, (Provider) bluetoothErrorFragmentProvider).put(ServerErrorFragment.class, (Provider) serverErrorFragmentProvider).put(BluetoothPermissionErrorFragment.class, (Provider) bluetoothPermissionErrorFragmentProvider).put(LocationPermissionErrorFragment.class, (Provider) locationPermissionErrorFragmentProvider).put(BluetoothStackErrorFragment.class, (Provider) bluetoothStackErrorFragmentProvider).put(NotificationPermissionError.class, (Provider) notificationPermissionErrorProvider).put(BackgroundLocationPermissionFragment.class, (Provider) backgroundLocationPermissionFragmentProvider).put(ImproveBackgroundSyncingFragment.class, (Provider) improveBackgroundSyncingFragmentProvider).put(LocationPermissionInformationFragment.class, (Provider) locationPermissionInformationFragmentProvider).build();
    }

    /**
     * New FragmentProviderFactory on each call.
     */
    private FragmentProviderFactory fragmentProviderFactory() {
      return new FragmentProviderFactory(mapOfClassOfAndProviderOfFragment());
    }

    /**
     * Order matters: the GDR repository and error preference model come before the view model, the
     * view model before its map, the map before the factory provider, and both the factory
     * provider and the UserPreference provider before the fragments that capture them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ErrorActivity errorActivityParam) {
      // Uses the unmemoized GDRApi and GDRPreferenceModel providers, so each repository gets its
      // own API and preference model objects.
      this.gDRRepositoryProvider = GDRRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, appComponentImpl.provideGDRApiProvider, appComponentImpl.gDRPreferenceModelProvider);
      // Error preference model takes only the BioHub id preference.
      this.errorPreferenceModelProvider = ErrorPreferenceModel_Factory.create(appComponentImpl.provideBioHubIdProvider);
      // Five inputs, including the shared GDR helper and session manager.
      this.errorViewModelProvider = ErrorViewModel_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideGDRHelperProvider, gDRRepositoryProvider, appComponentImpl.provideSessionManagerProvider, errorPreferenceModelProvider);
      this.webViewFragmentProvider = WebViewFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      this.networkErrorFragmentProvider = NetworkErrorFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      this.bluetoothErrorFragmentProvider = BluetoothErrorFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      // Same single entry as mapOfClassOfAndProviderOfViewModel, but as a provider so fragment
      // factories can build a view model factory per fragment.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ErrorViewModel.class, (Provider) errorViewModelProvider).build();
      // Captured by the server error, location permission error and background location fragments.
      this.viewModelProviderFactoryProvider = ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // ServerErrorFragment takes only the view model factory provider.
      this.serverErrorFragmentProvider = ServerErrorFragment_Factory.create(viewModelProviderFactoryProvider);
      this.bluetoothPermissionErrorFragmentProvider = BluetoothPermissionErrorFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      // Sixty memoized preferences in the same order as every UserPreference built here; each
      // get() makes a new UserPreference.
      this.userPreferenceProvider = UserPreference_Factory.create(appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideLastKnownDeviceIdProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideRelationShipUpdatedProvider, appComponentImpl.providePairedBioIdsOfHumanProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideModifiedOrderProvider, appComponentImpl.provideOrderIdProvider, appComponentImpl.providePairingModeProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideLastClearanceNotificationScheduledAtProvider, appComponentImpl.provideClearanceNotificationSetProvider, appComponentImpl.provideDebugModeProvider, appComponentImpl.provideShowNotificationAlertProvider, appComponentImpl.provideAutomaticLogUploadProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideIsGroupVerifiedProvider, appComponentImpl.provideRegistrationAuthConnectionProvider, appComponentImpl.provideRegistrationAuthPromptProvider, appComponentImpl.provideRegistrationAuthURLProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideTermsAndConditionProvider, appComponentImpl.provideAutoLogoutProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideDailySurveyReminderProvider, appComponentImpl.provideSyncReminderProvider, appComponentImpl.provideDeepLinkCodeProvider, appComponentImpl.provideDischargeDateTimeProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideWearDurationProvider, appComponentImpl.provideShowMonitoringStartPromptProvider, appComponentImpl.provideShowMonitoringEndPromptProvider, appComponentImpl.provideAlertWatchStatusProvider, appComponentImpl.provideBioReportStatusProvider, appComponentImpl.provideInAppBioReportDownloadProvider, appComponentImpl.providePatientDataConfigProvider, appComponentImpl.provideDiscontinueServicesEnabledProvider, appComponentImpl.provideConversaStatusProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideHasSeenOnboardingSlidesProvider, appComponentImpl.provideUpdateYourInfoProvider, appComponentImpl.provideIsGroupDeActivatedProvider, appComponentImpl.provideLastKnownDeviceBatteryProvider, appComponentImpl.provideBackgroundAccessPermissionProvider, appComponentImpl.provideLocationPermissionProvider, appComponentImpl.provideIsHospitalToHomeProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideFCMTokenProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideDeviceActivationDateTimeProvider, appComponentImpl.provideAlarmReminderPermissionShownProvider, appComponentImpl.provideAuthClientIdProvider, appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider);
      // Captures the view model factory provider and the UserPreference provider, so both must be
      // assigned above.
      this.locationPermissionErrorFragmentProvider = LocationPermissionErrorFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider, userPreferenceProvider);
      this.bluetoothStackErrorFragmentProvider = BluetoothStackErrorFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      // Two notification permission flags and no analytics.
      this.notificationPermissionErrorProvider = NotificationPermissionError_Factory.create(appComponentImpl.provideNotificationPermissionProvider, appComponentImpl.provideEnableNotificationPermissionProvider);
      // Same four inputs as the location permission error fragment.
      this.backgroundLocationPermissionFragmentProvider = BackgroundLocationPermissionFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider, userPreferenceProvider);
      // Analytics and the improve-background-syncing flag.
      this.improveBackgroundSyncingFragmentProvider = ImproveBackgroundSyncingFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider);
      // Analytics plus the information-shown and location permission flags.
      this.locationPermissionInformationFragmentProvider = LocationPermissionInformationFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideLocationPermissionInformationShownProvider, appComponentImpl.provideLocationPermissionProvider);
    }

    /**
     * Delegates to the private setter method.
     */
    @Override
    public void inject(ErrorActivity activity) {
      injectErrorActivity(activity);
    }

    /**
     * Sets LoggerActivity members and ErrorActivity's own; no BaseActivity members such as
     * UserPreference or the session manager are set here.
     */
    private ErrorActivity injectErrorActivity(ErrorActivity instance) {
      LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManager());
      LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, appComponentImpl.provideTriggerAppUpdateProvider.get());
      // App-level dispatcher; none of this screen's eleven fragment types appear in it.
      LoggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LoggerActivity_MembersInjector.injectDispatchers(instance, appComponentImpl.provideCoroutinesDispatcherProvider.get());
      LoggerActivity_MembersInjector.injectRemoteConfig(instance, appComponentImpl.provideFirebaseConfigProvider.get());
      // New view model factory over the ErrorViewModel provider.
      ErrorActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // New fragment factory over the eleven fragment providers.
      ErrorActivity_MembersInjector.injectFragmentProviderFactory(instance, fragmentProviderFactory());
      return instance;
    }
  }

  // Per-instance subcomponent for DashBoardActivity: five view models, nineteen fragment providers
  // and the DeviceReplaceFragment subcomponent factory. Every provider here is unmemoized, while
  // the inputs it takes from the app component are shared.
  private static final class DashBoardActivitySubcomponentImpl implements ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent {
    private Provider<DashboardApi> provideDashboardApiProvider;

    private Provider<DashboardRepository> provideDashboardRepositoryProvider;

    private Provider<CommonPreferenceModel> commonPreferenceModelProvider;

    private Provider<ContactSupportPreferenceModel> contactSupportPreferenceModelProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<DashboardPreferenceModel> dashboardPreferenceModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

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

    private Provider<ImproveBackgroundSyncingFragment> improveBackgroundSyncingFragmentProvider;

    private Provider<ContactSupportFragment> contactSupportFragmentProvider;

    /**
     * Factory source for DeviceReplaceFragment, which only this activity's own injector exposes.
     */
    private Provider<
        DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent.Factory>
        deviceReplaceFragmentSubcomponentFactoryProvider;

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

    private final DashBoardActivitySubcomponentImpl dashBoardActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument goes only to initialize.
     */
    private DashBoardActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DashBoardActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    /**
     * New AppUpgradeManager on each call.
     */
    private AppUpgradeManager appUpgradeManager() {
      return new AppUpgradeManager(appComponentImpl.provideContextProvider.get(), appComponentImpl.provideFirebaseConfigProvider.get());
    }

    /**
     * The twenty app-level entries plus DeviceReplaceFragment, twenty-one in all.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(21).put(AppUpgradeActivity.class, (Provider) appComponentImpl.appUpgradeActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(PairingActivity.class, (Provider) appComponentImpl.pairingActivitySubcomponentFactoryProvider).put(DashBoardActivity.class, (Provider) appComponentImpl.dashBoardActivitySubcomponentFactoryProvider).put(ErrorActivity.class, (Provider) appComponentImpl.errorActivitySubcomponentFactoryProvider).put(OnboardingSlidesActivity.class, (Provider) appComponentImpl.onboardingSlidesActivitySubcomponentFactoryProvider).put(BioFCMService.class, (Provider) appComponentImpl.bioFCMServiceSubcomponentFactoryProvider).put(ClearanceNotificationReceiver.class, (Provider) appComponentImpl.clearanceNotificationReceiverSubcomponentFactoryProvider).put(NotificationReceiver.class, (Provider) appComponentImpl.notificationReceiverSubcomponentFactoryProvider).put(BioEventReceiver.class, (Provider) appComponentImpl.bioEventReceiverSubcomponentFactoryProvider).put(AppUpgradeNotificationReceiver.class, (Provider) appComponentImpl.appUpgradeNotificationReceiverSubcomponentFactoryProvider).put(AppUpgradeReceiver.class, (Provider) appComponentImpl.appUpgradeReceiverSubcomponentFactoryProvider).put(GdrConfigReceiver.class, (Provider) appComponentImpl.gdrConfigReceiverSubcomponentFactoryProvider).put(UploadLogService.class, (Provider) appComponentImpl.uploadLogServiceSubcomponentFactoryProvider).put(BioDialogFragment.class, (Provider) appComponentImpl.bioDialogFragmentSubcomponentFactoryProvider).put(EolDialogFragment.class, (Provider) appComponentImpl.eolDialogFragmentSubcomponentFactoryProvider).put(RegCodeDeactivatedDialogFragment.class, (Provider) appComponentImpl.regCodeDeactivatedDialogFragmentSubcomponentFactoryProvider).put(CriticalBatteryDialogFragment.class, (Provider) appComponentImpl.criticalBatteryDialogFragmentSubcomponentFactoryProvider).put(AlarmReminderDialogFragment.class, (Provider) appComponentImpl.alarmReminderDialogFragmentSubcomponentFactoryProvider).put(DeviceReplaceFragment.class, (Provider) deviceReplaceFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * New dispatcher per call; DeviceReplaceFragment also receives one for its own nested
     * injections.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The sixty-argument UserPreference again, built per call.
     */
    private UserPreference userPreference() {
      return new UserPreference(appComponentImpl.providePairingHasDoneProvider.get(), appComponentImpl.provideLastKnownBioIdProvider.get(), appComponentImpl.provideLastKnownStaticIdProvider.get(), appComponentImpl.provideLastKnownDeviceIdProvider.get(), appComponentImpl.provideCreateOrderProvider.get(), appComponentImpl.provideHumanIdProvider.get(), appComponentImpl.provideHumanGroupIdProvider.get(), appComponentImpl.provideRelationShipUpdatedProvider.get(), appComponentImpl.providePairedBioIdsOfHumanProvider.get(), appComponentImpl.provideUserSelectedDeviceTypeProvider.get(), appComponentImpl.provideUserEmailIDProvider.get(), appComponentImpl.provideModifiedOrderProvider.get(), appComponentImpl.provideOrderIdProvider.get(), appComponentImpl.providePairingModeProvider.get(), appComponentImpl.providePreviousBioIdProvider.get(), appComponentImpl.providePatientIdProvider.get(), appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get(), appComponentImpl.provideClearanceNotificationSetProvider.get(), appComponentImpl.provideDebugModeProvider.get(), appComponentImpl.provideShowNotificationAlertProvider.get(), appComponentImpl.provideAutomaticLogUploadProvider.get(), appComponentImpl.provideClientNameProvider.get(), appComponentImpl.provideIsGroupVerifiedProvider.get(), appComponentImpl.provideRegistrationAuthConnectionProvider.get(), appComponentImpl.provideRegistrationAuthPromptProvider.get(), appComponentImpl.provideRegistrationAuthURLProvider.get(), appComponentImpl.provideRegistrationClientIdProvider.get(), appComponentImpl.provideTermsAndConditionProvider.get(), appComponentImpl.provideAutoLogoutProvider.get(), appComponentImpl.provideSelectedTimezoneProvider.get(), appComponentImpl.provideFirmwareVersionProvider.get(), appComponentImpl.provideDailySurveyReminderProvider.get(), appComponentImpl.provideSyncReminderProvider.get(), appComponentImpl.provideDeepLinkCodeProvider.get(), appComponentImpl.provideDischargeDateTimeProvider.get(), appComponentImpl.providePatientMonitoringTypeProvider.get(), appComponentImpl.provideWearDurationProvider.get(), appComponentImpl.provideShowMonitoringStartPromptProvider.get(), appComponentImpl.provideShowMonitoringEndPromptProvider.get(), appComponentImpl.provideAlertWatchStatusProvider.get(), appComponentImpl.provideBioReportStatusProvider.get(), appComponentImpl.provideInAppBioReportDownloadProvider.get(), appComponentImpl.providePatientDataConfigProvider.get(), appComponentImpl.provideDiscontinueServicesEnabledProvider.get(), appComponentImpl.provideConversaStatusProvider.get(), appComponentImpl.providePatientMonitoringTypeProvider.get(), appComponentImpl.provideHasSeenOnboardingSlidesProvider.get(), appComponentImpl.provideUpdateYourInfoProvider.get(), appComponentImpl.provideIsGroupDeActivatedProvider.get(), appComponentImpl.provideLastKnownDeviceBatteryProvider.get(), appComponentImpl.provideBackgroundAccessPermissionProvider.get(), appComponentImpl.provideLocationPermissionProvider.get(), appComponentImpl.provideIsHospitalToHomeProvider.get(), appComponentImpl.provideExternalIdProvider.get(), appComponentImpl.provideFCMTokenProvider.get(), appComponentImpl.provideSelectedTimezoneProvider.get(), appComponentImpl.provideDeviceActivationDateTimeProvider.get(), appComponentImpl.provideAlarmReminderPermissionShownProvider.get(), appComponentImpl.provideAuthClientIdProvider.get(), appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider.get());
    }

    /**
     * Dashboard, continent, city timezone, contact support and your-information view models.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(SelectContinentViewModel.class, (Provider) selectContinentViewModelProvider).put(SelectCityTimezoneViewModel.class, (Provider) selectCityTimezoneViewModelProvider).put(ContactSupportViewModel.class, (Provider) contactSupportViewModelProvider).put(YourInformationViewModel.class, (Provider) yourInformationViewModelProvider).build();
    }

    /**
     * Also called by DeviceReplaceFragment's subcomponent, so that fragment sees the same five
     * view model providers as the activity.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Nineteen fragment types; DeviceReplaceFragment is not among them because it is injected
     * through its own subcomponent.
     */
    private Map<Class<? extends Fragment>, Provider<Fragment>> mapOfClassOfAndProviderOfFragment(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<Fragment>>newMapBuilder(19).put(WebViewFragment.class, (Provider) webViewFragmentProvider).put(AppDetailsFragment.class, (Provider) appDetailsFragmentProvider).put(DashboardFragment.class, (Provider) dashboardFragmentProvider).put(DeviceHistoryFragment.class, (Provider) deviceHistoryFragmentProvider).put(CustomerSupportFragment.class, (Provider) customerSupportFragmentProvider).put(ContactSupportFragment.class, (Provider) contactSupportFragmentProvider).put(SetupNewDeviceFragment.class, (Provider) setupNewDeviceFragmentProvider).put(SelectContinentFragment.class, (Provider) selectContinentFragmentProvider).put(SelectCityTimezoneFragment.class, (Provider) selectCityTimezoneFragmentProvider).put(DetectedDevicesFragment.class, (Provider) detectedDevicesFragmentProvider).put(DiscontinueMonitoringFragment.class, (Provider) discontinueMonitoringFragmentProvider).put(DeleteMyAccountFragment.class, (Provider) deleteMyAccountFragmentProvider).put(AccountDeletionRequestedFragment.class, (Provider) accountDeletionRequestedFragmentProvider).put(YourInformationFragment.class, (Provider) yourInformationFragmentProvider).put(EditYourInformationFragment.class, (Provider) editYourInformationFragmentProvider).put(BioReportFragment.class, (Provider) bioReportFragmentProvider).put(BioReportProgressFragment.class, (Provider) bioReportProgressFragmentProvider).put(PdfViewerFragment.class, (Provider) pdfViewerFragmentProvider).put(ImproveBackgroundSyncingFragment.class, (Provider) improveBackgroundSyncingFragmentProvider).build();
    }

    /**
     * New FragmentProviderFactory on each call.
     */
    private FragmentProviderFactory fragmentProviderFactory() {
      return new FragmentProviderFactory(mapOfClassOfAndProviderOfFragment());
    }

    /**
     * Order: the pairing API, SharedRepository, dashboard API and repository, resource provider
     * and preference models come before the view models; the view models before the map provider;
     * the map provider before the view model factory provider; and that factory provider before
     * the fragments.
     */
    private void initialize(final DashBoardActivity activity) {
      // Captures this subcomponent so DeviceReplaceFragment injections reach its dispatcher and
      // view model factory.
      this.deviceReplaceFragmentSubcomponentFactoryProvider = new Provider<DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent.Factory>() {
        @Override
        public DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent.Factory get() {
          return new DeviceReplaceFragmentSubcomponentFactory(appComponentImpl, dashBoardActivitySubcomponentImpl);
        }
      };
      // PairingApi over the main Retrofit, used by SharedRepository.
      this.providePairingApiProvider = DashboardModule_ProvidePairingApiFactory.create(appComponentImpl.provideRetrofitProvider);
      // All five view models take this repository provider, each get() creating a new repository.
      this.sharedRepositoryProvider = SharedRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, providePairingApiProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.providePatientInfoProvider);
      // Dashboard API, also over the main Retrofit.
      this.provideDashboardApiProvider = DashboardModule_ProvideDashboardApiFactory.create(appComponentImpl.provideRetrofitProvider);
      // Repository from the shared dispatcher and the dashboard API.
      this.provideDashboardRepositoryProvider = DashboardModule_ProvideDashboardRepositoryFactory.create(appComponentImpl.provideCoroutinesDispatcherProvider, provideDashboardApiProvider);
      this.resourceProvider = ResourceProvider_Factory.create(appComponentImpl.applicationProvider);
      // Fifty-one memoized preferences for the dashboard model; each get() builds a new model over
      // them.
      this.dashboardPreferenceModelProvider = DashboardPreferenceModel_Factory.create(appComponentImpl.provideDebugModeProvider, appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideShowNotificationAlertProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideLastKnownDeviceIdProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.provideRelationShipUpdatedProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideOrderIdProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.providePairingModeProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideClearanceNotificationSetProvider, appComponentImpl.provideLastClearanceNotificationScheduledAtProvider, appComponentImpl.provideModifiedOrderProvider, appComponentImpl.provideBioHubIdProvider, appComponentImpl.provideLastLogsUploadLogTimeProvider, appComponentImpl.providePairedBioIdsOfHumanProvider, appComponentImpl.provideAlertWatchStatusProvider, appComponentImpl.provideBioReportStatusProvider, appComponentImpl.provideInAppBioReportDownloadProvider, appComponentImpl.provideConversaStatusProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideTimezoneUpdateDeniedProvider, appComponentImpl.provideDiscontinueServicesEnabledProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideSyncReminderProvider, appComponentImpl.provideDailySurveyReminderProvider, appComponentImpl.provideDischargeDateTimeProvider, appComponentImpl.provideWearDurationProvider, appComponentImpl.provideShowMonitoringStartPromptProvider, appComponentImpl.provideShowMonitoringEndPromptProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideUpdateYourInfoProvider, appComponentImpl.providePatientDataConfigProvider, appComponentImpl.provideIsGroupDeActivatedProvider, appComponentImpl.provideCriticalBatteryLastShownTimeProvider, appComponentImpl.provideLastKnownDeviceBatteryProvider, appComponentImpl.provideIsHospitalToHomeProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideNotificationPermissionProvider, appComponentImpl.provideEnableNotificationPermissionProvider, appComponentImpl.provideDeviceActivationDateTimeProvider, appComponentImpl.provideFCMTokenProvider, appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider);
      // Unmemoized notification manager from the shared Context; each dashboard view model gets
      // its own.
      this.provideBioMobileNotificationManagerProvider = DashboardModule_ProvideBioMobileNotificationManagerFactory.create(appComponentImpl.provideContextProvider);
      // Ten memoized preferences, the same set the pairing screen's CommonPreferenceModel takes.
      this.commonPreferenceModelProvider = CommonPreferenceModel_Factory.create(appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideOrderIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideSelectedTimezoneProvider);
      // Nine inputs; it captures the providers above, so it must follow them.
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, sharedRepositoryProvider, provideDashboardRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, dashboardPreferenceModelProvider, provideBioMobileNotificationManagerProvider, appComponentImpl.provideFirebaseConfigProvider, commonPreferenceModelProvider);
      // Patient id and selected timezone, used by both timezone view models.
      this.timezonePreferenceModelProvider = TimezonePreferenceModel_Factory.create(appComponentImpl.providePatientIdProvider, appComponentImpl.provideSelectedTimezoneProvider);
      this.selectContinentViewModelProvider = SelectContinentViewModel_Factory.create(resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, sharedRepositoryProvider, timezonePreferenceModelProvider);
      this.selectCityTimezoneViewModelProvider = SelectCityTimezoneViewModel_Factory.create(sharedRepositoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, resourceProvider, timezonePreferenceModelProvider);
      // Eleven preference inputs for the contact support model.
      this.contactSupportPreferenceModelProvider = ContactSupportPreferenceModel_Factory.create(appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideBioHubIdProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideDeepLinkCodeProvider);
      // The DeviceInfoProvider factory is created inline, once per subcomponent.
      this.contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(sharedRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, contactSupportPreferenceModelProvider, DeviceInfoProvider_Factory.create());
      // Six inputs, including the patient id, timezone and patient data config preferences.
      this.yourInformationViewModelProvider = YourInformationViewModel_Factory.create(sharedRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.providePatientDataConfigProvider);
      // Five entries mirroring mapOfClassOfAndProviderOfViewModel, wrapped as a provider for the
      // fragment factories.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5).put(DashboardViewModel.class, ((Provider) dashboardViewModelProvider)).put(SelectContinentViewModel.class, ((Provider) selectContinentViewModelProvider)).put(SelectCityTimezoneViewModel.class, ((Provider) selectCityTimezoneViewModelProvider)).put(ContactSupportViewModel.class, ((Provider) contactSupportViewModelProvider)).put(YourInformationViewModel.class, ((Provider) yourInformationViewModelProvider)).build();
      // Captured by every fragment below that takes a view model factory.
      this.viewModelProviderFactoryProvider = ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      this.webViewFragmentProvider = WebViewFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      // Also takes the shared upload alarm manager and the automatic upload flag.
      this.appDetailsFragmentProvider = AppDetailsFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider, appComponentImpl.provideUploadLogsAlarmManagerProvider, appComponentImpl.provideAutomaticLogUploadProvider);
      this.dashboardFragmentProvider = DashboardFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      // Device history takes only the view model factory provider.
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
      // Also takes the memoized download progress holder.
      this.bioReportProgressFragmentProvider = BioReportProgressFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider, appComponentImpl.provideDownloadProgressManagerProvider);
      this.pdfViewerFragmentProvider = PdfViewerFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      // The same binding the error screen uses, over the same memoized flag.
      this.improveBackgroundSyncingFragmentProvider = ImproveBackgroundSyncingFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider);
    }

    @Override
    public void inject(DashBoardActivity activity) {
      injectDashBoardActivity(activity);
    }

    /**
     * Sets members in groups: LoggerActivity's, then BaseActivity's, then the dashboard's alarm
     * manager, view model factory and fragment factory.
     */
    private DashBoardActivity injectDashBoardActivity(DashBoardActivity instance) {
      LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManager());
      LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, (BooleanPreference) appComponentImpl.provideTriggerAppUpdateProvider.get());
      // This activity's own dispatcher, the one that knows DeviceReplaceFragment.
      LoggerActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      LoggerActivity_MembersInjector.injectDispatchers(instance, (DispatcherProvider) appComponentImpl.provideCoroutinesDispatcherProvider.get());
      LoggerActivity_MembersInjector.injectRemoteConfig(instance, (FirebaseRemoteConfig) appComponentImpl.provideFirebaseConfigProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, userPreference());
      BaseActivity_MembersInjector.injectMBioAnalytics(instance, (BioAnalytics) appComponentImpl.provideLogAnalyticsEventProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, (SessionManager) appComponentImpl.provideSessionManagerProvider.get());
      // The same alarm manager instance held by the upload service and receivers.
      DashBoardActivity_MembersInjector.injectUploadLogsAlarmManager(instance, (UploadLogAlarmManager) appComponentImpl.provideUploadLogsAlarmManagerProvider.get());
      // New view model factory over the five view model providers.
      DashBoardActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // New fragment factory over the nineteen fragment providers.
      DashBoardActivity_MembersInjector.injectFragmentProviderFactory(instance, fragmentProviderFactory());
      return instance;
    }
  }

  // Per-instance subcomponent for DeviceReplaceFragment, tied to the dashboard subcomponent that
  // made its factory.
  private static final class DeviceReplaceFragmentSubcomponentImpl implements DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DashBoardActivitySubcomponentImpl dashBoardActivitySubcomponentImpl;

    private final DeviceReplaceFragmentSubcomponentImpl deviceReplaceFragmentSubcomponentImpl = this;

    /**
     * Keeps both parent references; the fragment argument is not stored.
     */
    private DeviceReplaceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DashBoardActivitySubcomponentImpl dashBoardActivitySubcomponentImpl,
        DeviceReplaceFragment deviceReplaceFragment) {
      this.appComponentImpl = appComponentImpl;
      this.dashBoardActivitySubcomponentImpl = dashBoardActivitySubcomponentImpl;

    }

    @Override
    public void inject(DeviceReplaceFragment fragment) {
      injectDeviceReplaceFragment(fragment);
    }

    /**
     * Both members come from the dashboard subcomponent, not from the app component.
     */
    private DeviceReplaceFragment injectDeviceReplaceFragment(DeviceReplaceFragment instance) {
      // The dashboard's dispatcher, so nested injections see the twenty-one-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashBoardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The dashboard's view model factory, over the same five providers the activity uses.
      DeviceReplaceFragment_MembersInjector.injectViewModelFactory(instance, dashBoardActivitySubcomponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  // Per-instance subcomponent for PairingActivity: six view models and fourteen fragment
  // providers, all unmemoized.
  private static final class PairingActivitySubcomponentImpl implements ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PairingActivitySubcomponentImpl pairingActivitySubcomponentImpl = this;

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
     * The activity argument goes only to initialize.
     */
    private PairingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PairingActivity pairingActivity) {
      this.appComponentImpl = appComponentImpl;
      initialize(pairingActivity);

    }

    /**
     * New AppUpgradeManager on each call.
     */
    private AppUpgradeManager appUpgradeManager() {
      return new AppUpgradeManager((Context) appComponentImpl.provideContextProvider.get(), (FirebaseRemoteConfig) appComponentImpl.provideFirebaseConfigProvider.get());
    }

    /**
     * The sixty-argument UserPreference again, built per call.
     */
    private UserPreference userPreference() {
      return new UserPreference((BooleanPreference) appComponentImpl.providePairingHasDoneProvider.get(), (StringPreference) appComponentImpl.provideLastKnownBioIdProvider.get(), (StringPreference) appComponentImpl.provideLastKnownStaticIdProvider.get(), (StringPreference) appComponentImpl.provideLastKnownDeviceIdProvider.get(), (BooleanPreference) appComponentImpl.provideCreateOrderProvider.get(), (StringPreference) appComponentImpl.provideHumanIdProvider.get(), (StringPreference) appComponentImpl.provideHumanGroupIdProvider.get(), (BooleanPreference) appComponentImpl.provideRelationShipUpdatedProvider.get(), (StringPreference) appComponentImpl.providePairedBioIdsOfHumanProvider.get(), (StringPreference) appComponentImpl.provideUserSelectedDeviceTypeProvider.get(), (StringPreference) appComponentImpl.provideUserEmailIDProvider.get(), (BooleanPreference) appComponentImpl.provideModifiedOrderProvider.get(), (StringPreference) appComponentImpl.provideOrderIdProvider.get(), (StringPreference) appComponentImpl.providePairingModeProvider.get(), (StringPreference) appComponentImpl.providePreviousBioIdProvider.get(), (StringPreference) appComponentImpl.providePatientIdProvider.get(), (StringPreference) appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get(), (StringPreference) appComponentImpl.provideClearanceNotificationSetProvider.get(), (BooleanPreference) appComponentImpl.provideDebugModeProvider.get(), (BooleanPreference) appComponentImpl.provideShowNotificationAlertProvider.get(), (BooleanPreference) appComponentImpl.provideAutomaticLogUploadProvider.get(), (StringPreference) appComponentImpl.provideClientNameProvider.get(), (BooleanPreference) appComponentImpl.provideIsGroupVerifiedProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthConnectionProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthPromptProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthURLProvider.get(), (StringPreference) appComponentImpl.provideRegistrationClientIdProvider.get(), (BooleanPreference) appComponentImpl.provideTermsAndConditionProvider.get(), (BooleanPreference) appComponentImpl.provideAutoLogoutProvider.get(), (StringPreference) appComponentImpl.provideSelectedTimezoneProvider.get(), (StringPreference) appComponentImpl.provideFirmwareVersionProvider.get(), (BooleanPreference) appComponentImpl.provideDailySurveyReminderProvider.get(), (IntegerPreference) appComponentImpl.provideSyncReminderProvider.get(), (StringPreference) appComponentImpl.provideDeepLinkCodeProvider.get(), (StringPreference) appComponentImpl.provideDischargeDateTimeProvider.get(), (StringPreference) appComponentImpl.providePatientMonitoringTypeProvider.get(), (IntegerPreference) appComponentImpl.provideWearDurationProvider.get(), (BooleanPreference) appComponentImpl.provideShowMonitoringStartPromptProvider.get(), (BooleanPreference) appComponentImpl.provideShowMonitoringEndPromptProvider.get(), (BooleanPreference) appComponentImpl.provideAlertWatchStatusProvider.get(), (BooleanPreference) appComponentImpl.provideBioReportStatusProvider.get(), (BooleanPreference) appComponentImpl.provideInAppBioReportDownloadProvider.get(), (ObjectPreference) appComponentImpl.providePatientDataConfigProvider.get(), (BooleanPreference) appComponentImpl.provideDiscontinueServicesEnabledProvider.get(), (BooleanPreference) appComponentImpl.provideConversaStatusProvider.get(), (StringPreference) appComponentImpl.providePatientMonitoringTypeProvider.get(), (BooleanPreference) appComponentImpl.provideHasSeenOnboardingSlidesProvider.get(), (BooleanPreference) appComponentImpl.provideUpdateYourInfoProvider.get(), (BooleanPreference) appComponentImpl.provideIsGroupDeActivatedProvider.get(), (IntegerPreference) appComponentImpl.provideLastKnownDeviceBatteryProvider.get(), (BooleanPreference) appComponentImpl.provideBackgroundAccessPermissionProvider.get(), (BooleanPreference) appComponentImpl.provideLocationPermissionProvider.get(), (BooleanPreference) appComponentImpl.provideIsHospitalToHomeProvider.get(), (StringPreference) appComponentImpl.provideExternalIdProvider.get(), (StringPreference) appComponentImpl.provideFCMTokenProvider.get(), (StringPreference) appComponentImpl.provideSelectedTimezoneProvider.get(), (StringPreference) appComponentImpl.provideDeviceActivationDateTimeProvider.get(), (BooleanPreference) appComponentImpl.provideAlarmReminderPermissionShownProvider.get(), (StringPreference) appComponentImpl.provideAuthClientIdProvider.get(), (BooleanPreference) appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider.get());
    }

    /**
     * Pairing, continent, city timezone, enter-timezone, contact support and about-you view
     * models.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(PairingViewModel.class, (Provider) pairingViewModelProvider).put(SelectContinentViewModel.class, (Provider) selectContinentViewModelProvider).put(SelectCityTimezoneViewModel.class, (Provider) selectCityTimezoneViewModelProvider).put(EnterTimezoneViewModel.class, (Provider) enterTimezoneViewModelProvider).put(ContactSupportViewModel.class, (Provider) contactSupportViewModelProvider).put(AboutYouViewModel.class, (Provider) aboutYouViewModelProvider).build();
    }

    /**
     * New factory over the six view model providers.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Fourteen fragment types for the pairing flow.
     */
    private Map<Class<? extends Fragment>, Provider<Fragment>> mapOfClassOfAndProviderOfFragment() {
      return MapBuilder.<Class<? extends Fragment>, Provider<Fragment>>newMapBuilder(14).put(WebViewFragment.class, (Provider) webViewFragmentProvider).put(BioButtonIDFragment.class, (Provider) bioButtonIDFragmentProvider).put(FirmwareUpdateFragment.class, (Provider) firmwareUpdateFragmentProvider).put(SelectDeviceFragment.class, (Provider) selectDeviceFragmentProvider).put(ChargeYourDeviceFragment.class, (Provider) chargeYourDeviceFragmentProvider).put(TurnOnYourDeviceFragment.class, (Provider) turnOnYourDeviceFragmentProvider).put(EnterTimezoneFragment.class, (Provider) enterTimezoneFragmentProvider).put(SelectContinentFragment.class, (Provider) selectContinentFragmentProvider).put(SelectCityTimezoneFragment.class, (Provider) selectCityTimezoneFragmentProvider).put(ActivatingDeviceFragment.class, (Provider) activatingDeviceFragmentProvider).put(FinishingUpFragment.class, (Provider) finishingUpFragmentProvider).put(AboutYouFragment.class, (Provider) aboutYouFragmentProvider).put(WelcomeFragment.class, (Provider) welcomeFragmentProvider).put(DeviceFoundFragment.class, (Provider) deviceFoundFragmentProvider).build();
    }

    /**
     * New FragmentProviderFactory on each call.
     */
    private FragmentProviderFactory fragmentProviderFactory() {
      return new FragmentProviderFactory(mapOfClassOfAndProviderOfFragment());
    }

    /**
     * Order: the pairing API, then the repositories, resource provider and preference models, then
     * the view models, then the map provider and view model factory provider, then the fragments
     * that capture that factory provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PairingActivity activity) {
      // One PairingApi provider feeds both PairingRepository and SharedRepository, but since it is
      // unmemoized each repository gets its own API object.
      this.providePairingApiProvider = PairingModule_ProvidePairingApiFactory.create(appComponentImpl.provideRetrofitProvider);
      // Repository from the shared dispatcher and the pairing API provider.
      this.providePairingRepositoryProvider = PairingModule_ProvidePairingRepositoryFactory.create(appComponentImpl.provideCoroutinesDispatcherProvider, providePairingApiProvider);
      // Twelve inputs, as on the other screens.
      this.sharedRepositoryProvider = SharedRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, providePairingApiProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.providePatientInfoProvider);
      this.resourceProvider = ResourceProvider_Factory.create(appComponentImpl.applicationProvider);
      // Twenty-five memoized preferences for the pairing model.
      this.pairingPreferenceModelProvider = PairingPreferenceModel_Factory.create(appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideLastKnownDeviceIdProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideRelationShipUpdatedProvider, appComponentImpl.providePairedBioIdsOfHumanProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideModifiedOrderProvider, appComponentImpl.provideOrderIdProvider, appComponentImpl.providePairingModeProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.provideBioHubIdProvider, appComponentImpl.provideLastLogsUploadLogTimeProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideHasSeenOnboardingSlidesProvider, appComponentImpl.provideIsHospitalToHomeProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideFCMTokenProvider);
      // Ten memoized preferences, the same set the dashboard uses.
      this.commonPreferenceModelProvider = CommonPreferenceModel_Factory.create(appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideOrderIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideSelectedTimezoneProvider);
      // Six inputs; both repositories and both preference models must already be assigned.
      this.pairingViewModelProvider = PairingViewModel_Factory.create(providePairingRepositoryProvider, sharedRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, pairingPreferenceModelProvider, commonPreferenceModelProvider);
      this.timezonePreferenceModelProvider = TimezonePreferenceModel_Factory.create(appComponentImpl.providePatientIdProvider, appComponentImpl.provideSelectedTimezoneProvider);
      this.selectContinentViewModelProvider = SelectContinentViewModel_Factory.create(resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, sharedRepositoryProvider, timezonePreferenceModelProvider);
      this.selectCityTimezoneViewModelProvider = SelectCityTimezoneViewModel_Factory.create(sharedRepositoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, resourceProvider, timezonePreferenceModelProvider);
      // Five preferences, including the group verified and terms flags.
      this.enterTimezonePreferenceModelProvider = EnterTimezonePreferenceModel_Factory.create(appComponentImpl.providePatientIdProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideIsGroupVerifiedProvider, appComponentImpl.provideTermsAndConditionProvider);
      // Five inputs, including the enter-timezone preference model above.
      this.enterTimezoneViewModelProvider = EnterTimezoneViewModel_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, sharedRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, enterTimezonePreferenceModelProvider);
      this.contactSupportPreferenceModelProvider = ContactSupportPreferenceModel_Factory.create(appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideBioHubIdProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideDeepLinkCodeProvider);
      this.contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(sharedRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, contactSupportPreferenceModelProvider, DeviceInfoProvider_Factory.create());
      // Takes the patient data config and patient info objects and the update-your-info flag.
      this.aboutYouViewModelProvider = AboutYouViewModel_Factory.create(sharedRepositoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.providePatientDataConfigProvider, appComponentImpl.providePatientInfoProvider, appComponentImpl.provideUpdateYourInfoProvider, resourceProvider);
      // Web view fragment with analytics only.
      this.webViewFragmentProvider = WebViewFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      // View models that the shared ViewModelProviderFactory can create for this screen
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6).put(PairingViewModel.class, (Provider) pairingViewModelProvider).put(SelectContinentViewModel.class, (Provider) selectContinentViewModelProvider).put(SelectCityTimezoneViewModel.class, (Provider) selectCityTimezoneViewModelProvider).put(EnterTimezoneViewModel.class, (Provider) enterTimezoneViewModelProvider).put(ContactSupportViewModel.class, (Provider) contactSupportViewModelProvider).put(AboutYouViewModel.class, (Provider) aboutYouViewModelProvider).build();
      // Captured by all thirteen remaining fragment providers.
      this.viewModelProviderFactoryProvider = ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Fragments from here on take the view model factory provider, analytics and dispatchers.
      this.bioButtonIDFragmentProvider = BioButtonIDFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.firmwareUpdateFragmentProvider = FirmwareUpdateFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.selectDeviceFragmentProvider = SelectDeviceFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.chargeYourDeviceFragmentProvider = ChargeYourDeviceFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.turnOnYourDeviceFragmentProvider = TurnOnYourDeviceFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.enterTimezoneFragmentProvider = EnterTimezoneFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.selectContinentFragmentProvider = SelectContinentFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.selectCityTimezoneFragmentProvider = SelectCityTimezoneFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.activatingDeviceFragmentProvider = ActivatingDeviceFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.finishingUpFragmentProvider = FinishingUpFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.aboutYouFragmentProvider = AboutYouFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.welcomeFragmentProvider = WelcomeFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.deviceFoundFragmentProvider = DeviceFoundFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
    }

    /**
     * Delegates to the private setter method.
     */
    @Override
    public void inject(final PairingActivity activity) {
      injectPairingActivity(activity);
    }

    // Fills the pairing activity's injected members from the app component's bindings.
    private PairingActivity injectPairingActivity(PairingActivity instance) {
      // New AppUpgradeManager for this activity.
      LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManager());
      LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, (BooleanPreference) appComponentImpl.provideTriggerAppUpdateProvider.get());
      // App-level dispatcher, not a pairing-specific one.
      LoggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LoggerActivity_MembersInjector.injectDispatchers(instance, (DispatcherProvider) appComponentImpl.provideCoroutinesDispatcherProvider.get());
      LoggerActivity_MembersInjector.injectRemoteConfig(instance, (FirebaseRemoteConfig) appComponentImpl.provideFirebaseConfigProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, userPreference());
      BaseActivity_MembersInjector.injectMBioAnalytics(instance, (BioAnalytics) appComponentImpl.provideLogAnalyticsEventProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, (SessionManager) appComponentImpl.provideSessionManagerProvider.get());
      // The shared upload alarm manager.
      PairingActivity_MembersInjector.injectUploadLogsAlarmManager(instance, (UploadLogAlarmManager) appComponentImpl.provideUploadLogsAlarmManagerProvider.get());
      // New view model factory over the six providers.
      PairingActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // New fragment factory over the fourteen providers.
      PairingActivity_MembersInjector.injectFragmentProviderFactory(instance, fragmentProviderFactory());
      return instance;
    }
  }

  // Per-instance subcomponent for OnboardingActivity: onboarding, login and contact support view
  // models and seven fragment providers, all unmemoized.
  private static final class OnboardingActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent {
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

    /**
     * The activity argument goes only to initialize.
     */
    private OnboardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);

    }

    /**
     * New AppUpgradeManager on each call.
     */
    private AppUpgradeManager appUpgradeManager() {
      return new AppUpgradeManager((Context) appComponentImpl.provideContextProvider.get(), (FirebaseRemoteConfig) appComponentImpl.provideFirebaseConfigProvider.get());
    }

    /**
     * The sixty-argument UserPreference again.
     */
    private UserPreference userPreference() {
      return new UserPreference((BooleanPreference) appComponentImpl.providePairingHasDoneProvider.get(), (StringPreference) appComponentImpl.provideLastKnownBioIdProvider.get(), (StringPreference) appComponentImpl.provideLastKnownStaticIdProvider.get(), (StringPreference) appComponentImpl.provideLastKnownDeviceIdProvider.get(), (BooleanPreference) appComponentImpl.provideCreateOrderProvider.get(), (StringPreference) appComponentImpl.provideHumanIdProvider.get(), (StringPreference) appComponentImpl.provideHumanGroupIdProvider.get(), (BooleanPreference) appComponentImpl.provideRelationShipUpdatedProvider.get(), (StringPreference) appComponentImpl.providePairedBioIdsOfHumanProvider.get(), (StringPreference) appComponentImpl.provideUserSelectedDeviceTypeProvider.get(), (StringPreference) appComponentImpl.provideUserEmailIDProvider.get(), (BooleanPreference) appComponentImpl.provideModifiedOrderProvider.get(), (StringPreference) appComponentImpl.provideOrderIdProvider.get(), (StringPreference) appComponentImpl.providePairingModeProvider.get(), (StringPreference) appComponentImpl.providePreviousBioIdProvider.get(), (StringPreference) appComponentImpl.providePatientIdProvider.get(), (StringPreference) appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get(), (StringPreference) appComponentImpl.provideClearanceNotificationSetProvider.get(), (BooleanPreference) appComponentImpl.provideDebugModeProvider.get(), (BooleanPreference) appComponentImpl.provideShowNotificationAlertProvider.get(), (BooleanPreference) appComponentImpl.provideAutomaticLogUploadProvider.get(), (StringPreference) appComponentImpl.provideClientNameProvider.get(), (BooleanPreference) appComponentImpl.provideIsGroupVerifiedProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthConnectionProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthPromptProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthURLProvider.get(), (StringPreference) appComponentImpl.provideRegistrationClientIdProvider.get(), (BooleanPreference) appComponentImpl.provideTermsAndConditionProvider.get(), (BooleanPreference) appComponentImpl.provideAutoLogoutProvider.get(), (StringPreference) appComponentImpl.provideSelectedTimezoneProvider.get(), (StringPreference) appComponentImpl.provideFirmwareVersionProvider.get(), (BooleanPreference) appComponentImpl.provideDailySurveyReminderProvider.get(), (IntegerPreference) appComponentImpl.provideSyncReminderProvider.get(), (StringPreference) appComponentImpl.provideDeepLinkCodeProvider.get(), (StringPreference) appComponentImpl.provideDischargeDateTimeProvider.get(), (StringPreference) appComponentImpl.providePatientMonitoringTypeProvider.get(), (IntegerPreference) appComponentImpl.provideWearDurationProvider.get(), (BooleanPreference) appComponentImpl.provideShowMonitoringStartPromptProvider.get(), (BooleanPreference) appComponentImpl.provideShowMonitoringEndPromptProvider.get(), (BooleanPreference) appComponentImpl.provideAlertWatchStatusProvider.get(), (BooleanPreference) appComponentImpl.provideBioReportStatusProvider.get(), (BooleanPreference) appComponentImpl.provideInAppBioReportDownloadProvider.get(), (ObjectPreference) appComponentImpl.providePatientDataConfigProvider.get(), (BooleanPreference) appComponentImpl.provideDiscontinueServicesEnabledProvider.get(), (BooleanPreference) appComponentImpl.provideConversaStatusProvider.get(), (StringPreference) appComponentImpl.providePatientMonitoringTypeProvider.get(), (BooleanPreference) appComponentImpl.provideHasSeenOnboardingSlidesProvider.get(), (BooleanPreference) appComponentImpl.provideUpdateYourInfoProvider.get(), (BooleanPreference) appComponentImpl.provideIsGroupDeActivatedProvider.get(), (IntegerPreference) appComponentImpl.provideLastKnownDeviceBatteryProvider.get(), (BooleanPreference) appComponentImpl.provideBackgroundAccessPermissionProvider.get(), (BooleanPreference) appComponentImpl.provideLocationPermissionProvider.get(), (BooleanPreference) appComponentImpl.provideIsHospitalToHomeProvider.get(), (StringPreference) appComponentImpl.provideExternalIdProvider.get(), (StringPreference) appComponentImpl.provideFCMTokenProvider.get(), (StringPreference) appComponentImpl.provideSelectedTimezoneProvider.get(), (StringPreference) appComponentImpl.provideDeviceActivationDateTimeProvider.get(), (BooleanPreference) appComponentImpl.provideAlarmReminderPermissionShownProvider.get(), (StringPreference) appComponentImpl.provideAuthClientIdProvider.get(), (BooleanPreference) appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider.get());
    }

    /**
     * Onboarding, login and contact support view models.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(OnboardingViewModel.class, ((Provider) onboardingViewModelProvider)).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactSupportViewModel.class, ((Provider) contactSupportViewModelProvider)).build();
    }

    /**
     * New factory over the three providers.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Seven fragment types.
     */
    private Map<Class<? extends Fragment>, Provider<Fragment>> mapOfClassOfAndProviderOfFragment(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<Fragment>>newMapBuilder(7).put(WebViewFragment.class, ((Provider) webViewFragmentProvider)).put(GroupVerificationFragment.class, ((Provider) groupVerificationFragmentProvider)).put(TermsAndConditionFragment.class, ((Provider) termsAndConditionFragmentProvider)).put(LoginFragment.class, ((Provider) loginFragmentProvider)).put(LoginFailFragment.class, ((Provider) loginFailFragmentProvider)).put(InactiveRegCodeFragment.class, ((Provider) inactiveRegCodeFragmentProvider)).put(LocationPermissionInformationFragment.class, ((Provider) locationPermissionInformationFragmentProvider)).build();
    }

    /**
     * New FragmentProviderFactory on each call.
     */
    private FragmentProviderFactory fragmentProviderFactory() {
      return new FragmentProviderFactory(mapOfClassOfAndProviderOfFragment());
    }

    /**
     * Order: the group verification API, onboarding repository, GDR repository, preference models
     * and UserPreference precede the onboarding view model; the login API and repository precede
     * the login view model; the pairing API and SharedRepository precede contact support; all
     * three view models precede the map provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingActivity activity) {
      // The group verification API comes from the SDK Retrofit, the client built with the session
      // manager, unlike the login and pairing APIs below.
      this.provideGroupVerificationApiProvider = OnboardingModule_ProvideGroupVerificationApiFactory.create(appComponentImpl.provideBioMobileSdkRetrofitProvider);
      // Repository from the shared dispatcher and the group verification API.
      this.provideOnboardingRepositoryProvider = OnboardingModule_ProvideOnboardingRepositoryFactory.create(appComponentImpl.provideCoroutinesDispatcherProvider, provideGroupVerificationApiProvider);
      // Each GDRRepository built here gets its own GDRApi and GDRPreferenceModel from unmemoized
      // providers.
      this.gDRRepositoryProvider = GDRRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, appComponentImpl.provideGDRApiProvider, appComponentImpl.gDRPreferenceModelProvider);
      this.resourceProvider = ResourceProvider_Factory.create(appComponentImpl.applicationProvider);
      // Eighteen memoized preferences.
      this.onboardingPreferenceModelProvider = OnboardingPreferenceModel_Factory.create(appComponentImpl.provideTermsAndConditionProvider, appComponentImpl.provideLocationPermissionProvider, appComponentImpl.provideIsGroupVerifiedProvider, appComponentImpl.provideDailySurveyReminderProvider, appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideBioHubIdProvider, appComponentImpl.provideDeepLinkCodeProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideDiscontinueServicesEnabledProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideIsGroupDeActivatedProvider, appComponentImpl.provideLocationPermissionInformationShownProvider, appComponentImpl.provideNotificationPermissionProvider, appComponentImpl.provideAlarmReminderPermissionShownProvider, appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider);
      // Sixty-argument UserPreference as a provider; each get() builds a new one.
      this.userPreferenceProvider = UserPreference_Factory.create(appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideLastKnownDeviceIdProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideRelationShipUpdatedProvider, appComponentImpl.providePairedBioIdsOfHumanProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideModifiedOrderProvider, appComponentImpl.provideOrderIdProvider, appComponentImpl.providePairingModeProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideLastClearanceNotificationScheduledAtProvider, appComponentImpl.provideClearanceNotificationSetProvider, appComponentImpl.provideDebugModeProvider, appComponentImpl.provideShowNotificationAlertProvider, appComponentImpl.provideAutomaticLogUploadProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideIsGroupVerifiedProvider, appComponentImpl.provideRegistrationAuthConnectionProvider, appComponentImpl.provideRegistrationAuthPromptProvider, appComponentImpl.provideRegistrationAuthURLProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideTermsAndConditionProvider, appComponentImpl.provideAutoLogoutProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideDailySurveyReminderProvider, appComponentImpl.provideSyncReminderProvider, appComponentImpl.provideDeepLinkCodeProvider, appComponentImpl.provideDischargeDateTimeProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideWearDurationProvider, appComponentImpl.provideShowMonitoringStartPromptProvider, appComponentImpl.provideShowMonitoringEndPromptProvider, appComponentImpl.provideAlertWatchStatusProvider, appComponentImpl.provideBioReportStatusProvider, appComponentImpl.provideInAppBioReportDownloadProvider, appComponentImpl.providePatientDataConfigProvider, appComponentImpl.provideDiscontinueServicesEnabledProvider, appComponentImpl.provideConversaStatusProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideHasSeenOnboardingSlidesProvider, appComponentImpl.provideUpdateYourInfoProvider, appComponentImpl.provideIsGroupDeActivatedProvider, appComponentImpl.provideLastKnownDeviceBatteryProvider, appComponentImpl.provideBackgroundAccessPermissionProvider, appComponentImpl.provideLocationPermissionProvider, appComponentImpl.provideIsHospitalToHomeProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideFCMTokenProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideDeviceActivationDateTimeProvider, appComponentImpl.provideAlarmReminderPermissionShownProvider, appComponentImpl.provideAuthClientIdProvider, appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider);
      // Seven inputs, including the shared GDR helper.
      this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(provideOnboardingRepositoryProvider, gDRRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideGDRHelperProvider, onboardingPreferenceModelProvider, userPreferenceProvider);
      // Onboarding API over the main Retrofit.
      this.provideApiProvider = OnboardingModule_ProvideApiFactory.create(appComponentImpl.provideRetrofitProvider);
      // Login repository from the shared dispatcher and the onboarding API.
      this.provideLoginRepositoryProvider = OnboardingModule_ProvideLoginRepositoryFactory.create(appComponentImpl.provideCoroutinesDispatcherProvider, provideApiProvider);
      // Twenty-seven memoized preferences.
      this.loginPreferenceModelProvider = LoginPreferenceModel_Factory.create(appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.providePairedBioIdsOfHumanProvider, appComponentImpl.provideRegistrationAuthConnectionProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.provideRelationShipUpdatedProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideLastKnownDeviceIdProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideUserEmailIDProvider, appComponentImpl.providePairingModeProvider, appComponentImpl.provideAutoLogoutProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideIsGroupVerifiedProvider, appComponentImpl.provideTermsAndConditionProvider, appComponentImpl.provideDeepLinkCodeProvider, appComponentImpl.providePatientDataConfigProvider, appComponentImpl.provideHasSeenOnboardingSlidesProvider, appComponentImpl.provideIsGroupDeActivatedProvider, appComponentImpl.provideIsHospitalToHomeProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideFCMTokenProvider, appComponentImpl.provideBioHubIdProvider);
      // Eight inputs; it shares the onboarding and GDR repository providers with the onboarding
      // view model, though each get() still builds new objects.
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, provideLoginRepositoryProvider, provideOnboardingRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, loginPreferenceModelProvider, userPreferenceProvider, gDRRepositoryProvider);
      // PairingApi over the main Retrofit, for SharedRepository.
      this.providePairingApiProvider = OnboardingModule_ProvidePairingApiFactory.create(appComponentImpl.provideRetrofitProvider);
      // Twelve inputs, as on the other screens.
      this.sharedRepositoryProvider = SharedRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, providePairingApiProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.providePatientInfoProvider);
      this.contactSupportPreferenceModelProvider = ContactSupportPreferenceModel_Factory.create(appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideBioHubIdProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideDeepLinkCodeProvider);
      this.contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(sharedRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, contactSupportPreferenceModelProvider, DeviceInfoProvider_Factory.create());
      this.webViewFragmentProvider = WebViewFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      // Three entries mirroring mapOfClassOfAndProviderOfViewModel, as a provider for fragment
      // factories.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(OnboardingViewModel.class, (Provider) onboardingViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(ContactSupportViewModel.class, (Provider) contactSupportViewModelProvider).build();
      // Captured by five of the seven fragment providers.
      this.viewModelProviderFactoryProvider = ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Fragments from here take the view model factory provider, analytics and dispatchers.
      this.groupVerificationFragmentProvider = GroupVerificationFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.termsAndConditionFragmentProvider = TermsAndConditionFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.loginFragmentProvider = LoginFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.loginFailFragmentProvider = LoginFailFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      this.inactiveRegCodeFragmentProvider = InactiveRegCodeFragment_Factory.create(viewModelProviderFactoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideCoroutinesDispatcherProvider);
      // Analytics plus the information-shown and location permission flags, and no view model
      // factory.
      this.locationPermissionInformationFragmentProvider = LocationPermissionInformationFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.provideLocationPermissionInformationShownProvider, appComponentImpl.provideLocationPermissionProvider);
    }

    /**
     * Delegates to the private setter method.
     */
    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    /**
     * Sets LoggerActivity members, BaseActivity members, then the onboarding factories.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManager());
      LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, (BooleanPreference) appComponentImpl.provideTriggerAppUpdateProvider.get());
      // App-level dispatcher.
      LoggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LoggerActivity_MembersInjector.injectDispatchers(instance, (DispatcherProvider) appComponentImpl.provideCoroutinesDispatcherProvider.get());
      LoggerActivity_MembersInjector.injectRemoteConfig(instance, (FirebaseRemoteConfig) appComponentImpl.provideFirebaseConfigProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, userPreference());
      BaseActivity_MembersInjector.injectMBioAnalytics(instance, (BioAnalytics) appComponentImpl.provideLogAnalyticsEventProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, (SessionManager) appComponentImpl.provideSessionManagerProvider.get());
      OnboardingActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      OnboardingActivity_MembersInjector.injectFragmentProviderFactory(instance, fragmentProviderFactory());
      return instance;
    }
  }

  // Per-instance subcomponent for SplashActivity: one view model provider and no fragment map.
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
     * The activity argument goes only to initialize.
     */
    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashActivity splashActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(splashActivity);
    }

    /**
     * New AppUpgradeManager on each call.
     */
    private AppUpgradeManager appUpgradeManager() {
      return new AppUpgradeManager((Context) appComponentImpl.provideContextProvider.get(), (FirebaseRemoteConfig) appComponentImpl.provideFirebaseConfigProvider.get());
    }

    /**
     * The sixty-argument UserPreference again.
     */
    private UserPreference userPreference() {
      return new UserPreference((BooleanPreference) appComponentImpl.providePairingHasDoneProvider.get(), (StringPreference) appComponentImpl.provideLastKnownBioIdProvider.get(), (StringPreference) appComponentImpl.provideLastKnownStaticIdProvider.get(), (StringPreference) appComponentImpl.provideLastKnownDeviceIdProvider.get(), (BooleanPreference) appComponentImpl.provideCreateOrderProvider.get(), (StringPreference) appComponentImpl.provideHumanIdProvider.get(), (StringPreference) appComponentImpl.provideHumanGroupIdProvider.get(), (BooleanPreference) appComponentImpl.provideRelationShipUpdatedProvider.get(), (StringPreference) appComponentImpl.providePairedBioIdsOfHumanProvider.get(), (StringPreference) appComponentImpl.provideUserSelectedDeviceTypeProvider.get(), (StringPreference) appComponentImpl.provideUserEmailIDProvider.get(), (BooleanPreference) appComponentImpl.provideModifiedOrderProvider.get(), (StringPreference) appComponentImpl.provideOrderIdProvider.get(), (StringPreference) appComponentImpl.providePairingModeProvider.get(), (StringPreference) appComponentImpl.providePreviousBioIdProvider.get(), (StringPreference) appComponentImpl.providePatientIdProvider.get(), (StringPreference) appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get(), (StringPreference) appComponentImpl.provideClearanceNotificationSetProvider.get(), (BooleanPreference) appComponentImpl.provideDebugModeProvider.get(), (BooleanPreference) appComponentImpl.provideShowNotificationAlertProvider.get(), (BooleanPreference) appComponentImpl.provideAutomaticLogUploadProvider.get(), (StringPreference) appComponentImpl.provideClientNameProvider.get(), (BooleanPreference) appComponentImpl.provideIsGroupVerifiedProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthConnectionProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthPromptProvider.get(), (StringPreference) appComponentImpl.provideRegistrationAuthURLProvider.get(), (StringPreference) appComponentImpl.provideRegistrationClientIdProvider.get(), (BooleanPreference) appComponentImpl.provideTermsAndConditionProvider.get(), (BooleanPreference) appComponentImpl.provideAutoLogoutProvider.get(), (StringPreference) appComponentImpl.provideSelectedTimezoneProvider.get(), (StringPreference) appComponentImpl.provideFirmwareVersionProvider.get(), (BooleanPreference) appComponentImpl.provideDailySurveyReminderProvider.get(), (IntegerPreference) appComponentImpl.provideSyncReminderProvider.get(), (StringPreference) appComponentImpl.provideDeepLinkCodeProvider.get(), (StringPreference) appComponentImpl.provideDischargeDateTimeProvider.get(), (StringPreference) appComponentImpl.providePatientMonitoringTypeProvider.get(), (IntegerPreference) appComponentImpl.provideWearDurationProvider.get(), (BooleanPreference) appComponentImpl.provideShowMonitoringStartPromptProvider.get(), (BooleanPreference) appComponentImpl.provideShowMonitoringEndPromptProvider.get(), (BooleanPreference) appComponentImpl.provideAlertWatchStatusProvider.get(), (BooleanPreference) appComponentImpl.provideBioReportStatusProvider.get(), (BooleanPreference) appComponentImpl.provideInAppBioReportDownloadProvider.get(), (ObjectPreference) appComponentImpl.providePatientDataConfigProvider.get(), (BooleanPreference) appComponentImpl.provideDiscontinueServicesEnabledProvider.get(), (BooleanPreference) appComponentImpl.provideConversaStatusProvider.get(), (StringPreference) appComponentImpl.providePatientMonitoringTypeProvider.get(), (BooleanPreference) appComponentImpl.provideHasSeenOnboardingSlidesProvider.get(), (BooleanPreference) appComponentImpl.provideUpdateYourInfoProvider.get(), (BooleanPreference) appComponentImpl.provideIsGroupDeActivatedProvider.get(), (IntegerPreference) appComponentImpl.provideLastKnownDeviceBatteryProvider.get(), (BooleanPreference) appComponentImpl.provideBackgroundAccessPermissionProvider.get(), (BooleanPreference) appComponentImpl.provideLocationPermissionProvider.get(), (BooleanPreference) appComponentImpl.provideIsHospitalToHomeProvider.get(), (StringPreference) appComponentImpl.provideExternalIdProvider.get(), (StringPreference) appComponentImpl.provideFCMTokenProvider.get(), (StringPreference) appComponentImpl.provideSelectedTimezoneProvider.get(), (StringPreference) appComponentImpl.provideDeviceActivationDateTimeProvider.get(), (BooleanPreference) appComponentImpl.provideAlarmReminderPermissionShownProvider.get(), (StringPreference) appComponentImpl.provideAuthClientIdProvider.get(), (BooleanPreference) appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider.get());
    }

    /**
     * Only SplashViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SplashViewModel.class, ((Provider) splashViewModelProvider));
    }

    /**
     * New factory over the single-entry map.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order: the group verification API, onboarding repository, preference models, UserPreference,
     * resources, pairing API, SharedRepository and GDR repository all precede the view model.
     */
    private void initialize(final SplashActivity splashActivity) {
      // Group verification API from the SDK Retrofit, as on the onboarding screen.
      this.provideGroupVerificationApiProvider = OnboardingModule_ProvideGroupVerificationApiFactory.create(appComponentImpl.provideBioMobileSdkRetrofitProvider);
      this.provideOnboardingRepositoryProvider = OnboardingModule_ProvideOnboardingRepositoryFactory.create(appComponentImpl.provideCoroutinesDispatcherProvider, provideGroupVerificationApiProvider);
      // Twenty-nine memoized preferences.
      this.splashPreferenceModelProvider = SplashPreferenceModel_Factory.create(appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideIsGroupVerifiedProvider, appComponentImpl.provideTermsAndConditionProvider, appComponentImpl.providePairingModeProvider, appComponentImpl.provideModifiedOrderProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.providePairedBioIdsOfHumanProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideDeepLinkCodeProvider, appComponentImpl.provideUpdateYourInfoProvider, appComponentImpl.providePatientDataConfigProvider, appComponentImpl.provideHasSeenOnboardingSlidesProvider, appComponentImpl.provideRegistrationAuthURLProvider, appComponentImpl.provideRegistrationAuthConnectionProvider, appComponentImpl.provideRegistrationAuthPromptProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideAlertWatchStatusProvider, appComponentImpl.provideBioReportStatusProvider, appComponentImpl.provideInAppBioReportDownloadProvider, appComponentImpl.provideConversaStatusProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideDiscontinueServicesEnabledProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideIsGroupDeActivatedProvider, appComponentImpl.provideLocationPermissionInformationShownProvider, appComponentImpl.provideIsHospitalToHomeProvider, appComponentImpl.provideBioHubIdProvider);
      this.userPreferenceProvider = UserPreference_Factory.create(appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideLastKnownDeviceIdProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideRelationShipUpdatedProvider, appComponentImpl.providePairedBioIdsOfHumanProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideModifiedOrderProvider, appComponentImpl.provideOrderIdProvider, appComponentImpl.providePairingModeProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideLastClearanceNotificationScheduledAtProvider, appComponentImpl.provideClearanceNotificationSetProvider, appComponentImpl.provideDebugModeProvider, appComponentImpl.provideShowNotificationAlertProvider, appComponentImpl.provideAutomaticLogUploadProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideIsGroupVerifiedProvider, appComponentImpl.provideRegistrationAuthConnectionProvider, appComponentImpl.provideRegistrationAuthPromptProvider, appComponentImpl.provideRegistrationAuthURLProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideTermsAndConditionProvider, appComponentImpl.provideAutoLogoutProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideDailySurveyReminderProvider, appComponentImpl.provideSyncReminderProvider, appComponentImpl.provideDeepLinkCodeProvider, appComponentImpl.provideDischargeDateTimeProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideWearDurationProvider, appComponentImpl.provideShowMonitoringStartPromptProvider, appComponentImpl.provideShowMonitoringEndPromptProvider, appComponentImpl.provideAlertWatchStatusProvider, appComponentImpl.provideBioReportStatusProvider, appComponentImpl.provideInAppBioReportDownloadProvider, appComponentImpl.providePatientDataConfigProvider, appComponentImpl.provideDiscontinueServicesEnabledProvider, appComponentImpl.provideConversaStatusProvider, appComponentImpl.providePatientMonitoringTypeProvider, appComponentImpl.provideHasSeenOnboardingSlidesProvider, appComponentImpl.provideUpdateYourInfoProvider, appComponentImpl.provideIsGroupDeActivatedProvider, appComponentImpl.provideLastKnownDeviceBatteryProvider, appComponentImpl.provideBackgroundAccessPermissionProvider, appComponentImpl.provideLocationPermissionProvider, appComponentImpl.provideIsHospitalToHomeProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideFCMTokenProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideDeviceActivationDateTimeProvider, appComponentImpl.provideAlarmReminderPermissionShownProvider, appComponentImpl.provideAuthClientIdProvider, appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider);
      this.resourceProvider = ResourceProvider_Factory.create(appComponentImpl.applicationProvider);
      this.providePairingApiProvider = OnboardingModule_ProvidePairingApiFactory.create(appComponentImpl.provideRetrofitProvider);
      this.sharedRepositoryProvider = SharedRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, providePairingApiProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.providePatientInfoProvider);
      this.gDRRepositoryProvider = GDRRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, appComponentImpl.provideGDRApiProvider, appComponentImpl.gDRPreferenceModelProvider);
      // Nine inputs, including the raw encrypted SharedPreferences provider; no other view model
      // here is given the store itself.
      this.splashViewModelProvider = SplashViewModel_Factory.create(provideOnboardingRepositoryProvider, splashPreferenceModelProvider, userPreferenceProvider, appComponentImpl.provideEncryptedSharedPreferencesProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, sharedRepositoryProvider, gDRRepositoryProvider, appComponentImpl.provideGDRHelperProvider);
    }

    /**
     * Delegates to the private setter method.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Sets LoggerActivity members, BaseActivity members, then the splash members.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManager());
      LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, appComponentImpl.provideTriggerAppUpdateProvider.get());
      LoggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LoggerActivity_MembersInjector.injectDispatchers(instance, appComponentImpl.provideCoroutinesDispatcherProvider.get());
      LoggerActivity_MembersInjector.injectRemoteConfig(instance, appComponentImpl.provideFirebaseConfigProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, userPreference());
      BaseActivity_MembersInjector.injectMBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, appComponentImpl.provideSessionManagerProvider.get());
      // The shared upload alarm manager.
      SplashActivity_MembersInjector.injectUploadLogsAlarmManager(instance, appComponentImpl.provideUploadLogsAlarmManagerProvider.get());
      // New factory over the splash view model provider.
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Per-instance subcomponent for AppUpgradeActivity; it has no view models or fragments, only
  // activity members.
  private static final class AppUpgradeActivitySubcomponentImpl implements ActivityBuildersModule_ContributeAppUpgradeActivity.AppUpgradeActivitySubcomponent {
    private final AppUpgradeActivitySubcomponentImpl appUpgradeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored.
     */
    private AppUpgradeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AppUpgradeActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppUpgradeActivity activity) {
      injectAppUpgradeActivity(activity);
    }

    /**
     * New AppUpgradeManager on each call.
     */
    private AppUpgradeManager appUpgradeManager() {
      return new AppUpgradeManager(appComponentImpl.provideContextProvider.get(), appComponentImpl.provideFirebaseConfigProvider.get());
    }

    /**
     * The sixty-argument UserPreference again.
     */
    private UserPreference userPreference() {
      return new UserPreference(appComponentImpl.providePairingHasDoneProvider.get(), appComponentImpl.provideLastKnownBioIdProvider.get(), appComponentImpl.provideLastKnownStaticIdProvider.get(), appComponentImpl.provideLastKnownDeviceIdProvider.get(), appComponentImpl.provideCreateOrderProvider.get(), appComponentImpl.provideHumanIdProvider.get(), appComponentImpl.provideHumanGroupIdProvider.get(), appComponentImpl.provideRelationShipUpdatedProvider.get(), appComponentImpl.providePairedBioIdsOfHumanProvider.get(), appComponentImpl.provideUserSelectedDeviceTypeProvider.get(), appComponentImpl.provideUserEmailIDProvider.get(), appComponentImpl.provideModifiedOrderProvider.get(), appComponentImpl.provideOrderIdProvider.get(), appComponentImpl.providePairingModeProvider.get(), appComponentImpl.providePreviousBioIdProvider.get(), appComponentImpl.providePatientIdProvider.get(), appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get(), appComponentImpl.provideClearanceNotificationSetProvider.get(), appComponentImpl.provideDebugModeProvider.get(), appComponentImpl.provideShowNotificationAlertProvider.get(), appComponentImpl.provideAutomaticLogUploadProvider.get(), appComponentImpl.provideClientNameProvider.get(), appComponentImpl.provideIsGroupVerifiedProvider.get(), appComponentImpl.provideRegistrationAuthConnectionProvider.get(), appComponentImpl.provideRegistrationAuthPromptProvider.get(), appComponentImpl.provideRegistrationAuthURLProvider.get(), appComponentImpl.provideRegistrationClientIdProvider.get(), appComponentImpl.provideTermsAndConditionProvider.get(), appComponentImpl.provideAutoLogoutProvider.get(), appComponentImpl.provideSelectedTimezoneProvider.get(), appComponentImpl.provideFirmwareVersionProvider.get(), appComponentImpl.provideDailySurveyReminderProvider.get(), appComponentImpl.provideSyncReminderProvider.get(), appComponentImpl.provideDeepLinkCodeProvider.get(), appComponentImpl.provideDischargeDateTimeProvider.get(), appComponentImpl.providePatientMonitoringTypeProvider.get(), appComponentImpl.provideWearDurationProvider.get(), appComponentImpl.provideShowMonitoringStartPromptProvider.get(), appComponentImpl.provideShowMonitoringEndPromptProvider.get(), appComponentImpl.provideAlertWatchStatusProvider.get(), appComponentImpl.provideBioReportStatusProvider.get(), appComponentImpl.provideInAppBioReportDownloadProvider.get(), appComponentImpl.providePatientDataConfigProvider.get(), appComponentImpl.provideDiscontinueServicesEnabledProvider.get(), appComponentImpl.provideConversaStatusProvider.get(), appComponentImpl.providePatientMonitoringTypeProvider.get(), appComponentImpl.provideHasSeenOnboardingSlidesProvider.get(), appComponentImpl.provideUpdateYourInfoProvider.get(), appComponentImpl.provideIsGroupDeActivatedProvider.get(), appComponentImpl.provideLastKnownDeviceBatteryProvider.get(), appComponentImpl.provideBackgroundAccessPermissionProvider.get(), appComponentImpl.provideLocationPermissionProvider.get(), appComponentImpl.provideIsHospitalToHomeProvider.get(), appComponentImpl.provideExternalIdProvider.get(), appComponentImpl.provideFCMTokenProvider.get(), appComponentImpl.provideSelectedTimezoneProvider.get(), appComponentImpl.provideDeviceActivationDateTimeProvider.get(), appComponentImpl.provideAlarmReminderPermissionShownProvider.get(), appComponentImpl.provideAuthClientIdProvider.get(), appComponentImpl.provideImproveBackgroundSyncingScreenShownProvider.get());
    }

    /**
     * Sets LoggerActivity members, BaseActivity members, then the notification time.
     */
    private AppUpgradeActivity injectAppUpgradeActivity(AppUpgradeActivity instance) {
      LoggerActivity_MembersInjector.injectAppUpgradeManager(instance, appUpgradeManager());
      LoggerActivity_MembersInjector.injectTriggerAppUpgrade(instance, appComponentImpl.provideTriggerAppUpdateProvider.get());
      LoggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LoggerActivity_MembersInjector.injectDispatchers(instance, appComponentImpl.provideCoroutinesDispatcherProvider.get());
      LoggerActivity_MembersInjector.injectRemoteConfig(instance, appComponentImpl.provideFirebaseConfigProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, userPreference());
      BaseActivity_MembersInjector.injectMBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, appComponentImpl.provideSessionManagerProvider.get());
      // The app upgrade notification time, injected nowhere else.
      AppUpgradeActivity_MembersInjector.injectAppUpgradeNotificationTime(instance, appComponentImpl.provideAppUpgradeNotificationTimeProvider.get());
      return instance;
    }
  }

  // Creates the alarm reminder dialog subcomponent; it holds only the app component.
  private static final class AlarmReminderDialogFragmentSubcomponentFactory implements BioDialogFragmentBuildersModule_ContributeAlarmReminderDialogFragment.AlarmReminderDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlarmReminderDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BioDialogFragmentBuildersModule_ContributeAlarmReminderDialogFragment.AlarmReminderDialogFragmentSubcomponent create(AlarmReminderDialogFragment instance) {
      // Throws NullPointerException for a null fragment before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new AlarmReminderDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the critical battery dialog subcomponent.
  private static final class CriticalBatteryDialogFragmentSubcomponentFactory implements BioDialogFragmentBuildersModule_ContributeCriticalBatteryDialogFragment.CriticalBatteryDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CriticalBatteryDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BioDialogFragmentBuildersModule_ContributeCriticalBatteryDialogFragment.CriticalBatteryDialogFragmentSubcomponent create(CriticalBatteryDialogFragment instance) {
      // A null fragment fails here.
      Preconditions.checkNotNull(instance);
      return new CriticalBatteryDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the reg-code-deactivated dialog subcomponent.
  private static final class RegCodeDeactivatedDialogFragmentSubcomponentFactory implements BioDialogFragmentBuildersModule_ContributeRegCodeDeactivatedDialogFragment.RegCodeDeactivatedDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegCodeDeactivatedDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BioDialogFragmentBuildersModule_ContributeRegCodeDeactivatedDialogFragment.RegCodeDeactivatedDialogFragmentSubcomponent create(RegCodeDeactivatedDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegCodeDeactivatedDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the EOL dialog subcomponent.
  private static final class EolDialogFragmentSubcomponentFactory implements BioDialogFragmentBuildersModule_ContributeEOLDialogFragment.EolDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EolDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BioDialogFragmentBuildersModule_ContributeEOLDialogFragment.EolDialogFragmentSubcomponent create(EolDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EolDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the BioDialogFragment subcomponent.
  private static final class BioDialogFragmentSubcomponentFactory implements BioDialogFragmentBuildersModule_ContributesBioDialogFragment.BioDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BioDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BioDialogFragmentBuildersModule_ContributesBioDialogFragment.BioDialogFragmentSubcomponent create(BioDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BioDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the upload log service subcomponent.
  private static final class UploadLogServiceSubcomponentFactory implements ServiceBuildersModule_ContributeAuthenticatorService.UploadLogServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UploadLogServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuildersModule_ContributeAuthenticatorService.UploadLogServiceSubcomponent create(UploadLogService instance) {
      Preconditions.checkNotNull(instance);
      return new UploadLogServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the GDR config receiver subcomponent.
  private static final class GdrConfigReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesGdrConfigReceiver.GdrConfigReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GdrConfigReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesGdrConfigReceiver.GdrConfigReceiverSubcomponent create(GdrConfigReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new GdrConfigReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the app upgrade receiver subcomponent.
  private static final class AppUpgradeReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesAppUpgradeReceiver.AppUpgradeReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppUpgradeReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesAppUpgradeReceiver.AppUpgradeReceiverSubcomponent create(AppUpgradeReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new AppUpgradeReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the app upgrade notification receiver subcomponent.
  private static final class AppUpgradeNotificationReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesAppUpgradeNotificationReceiver.AppUpgradeNotificationReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppUpgradeNotificationReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesAppUpgradeNotificationReceiver.AppUpgradeNotificationReceiverSubcomponent create(AppUpgradeNotificationReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new AppUpgradeNotificationReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the bio event receiver subcomponent.
  private static final class BioEventReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesBioEventReceiver.BioEventReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BioEventReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesBioEventReceiver.BioEventReceiverSubcomponent create(BioEventReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new BioEventReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the notification receiver subcomponent.
  private static final class NotificationReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent create(NotificationReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the clearance notification receiver subcomponent.
  private static final class ClearanceNotificationReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesClearanceNotificationReceiver.ClearanceNotificationReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ClearanceNotificationReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesClearanceNotificationReceiver.ClearanceNotificationReceiverSubcomponent create(ClearanceNotificationReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new ClearanceNotificationReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the FCM service subcomponent.
  private static final class BioFCMServiceSubcomponentFactory implements FirebaseMessagingModule_BioFCMService.BioFCMServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BioFCMServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FirebaseMessagingModule_BioFCMService.BioFCMServiceSubcomponent create(BioFCMService instance) {
      Preconditions.checkNotNull(instance);
      return new BioFCMServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the onboarding slides activity subcomponent.
  private static final class OnboardingSlidesActivitySubcomponentFactory implements ActivityBuildersModule_ContributeOnboardingSlidesActivity.OnboardingSlidesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingSlidesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_ContributeOnboardingSlidesActivity.OnboardingSlidesActivitySubcomponent create(OnboardingSlidesActivity instance) {
      Preconditions.checkNotNull(instance);
      // The constructor runs initialize, so the screen's providers are built here, before inject.
      return new OnboardingSlidesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates slider subcomponents bound to one slides activity subcomponent.
  private static final class SliderFragmentSubcomponentFactory implements OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment.SliderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingSlidesActivitySubcomponentImpl onboardingSlidesActivitySubcomponentImpl;

    private SliderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, OnboardingSlidesActivitySubcomponentImpl onboardingSlidesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingSlidesActivitySubcomponentImpl = onboardingSlidesActivitySubcomponentImpl;
    }

    @Override
    public OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment.SliderFragmentSubcomponent create(SliderFragment instance) {
      Preconditions.checkNotNull(instance);
      // Passes both parents and the checked fragment.
      return new SliderFragmentSubcomponentImpl(appComponentImpl, onboardingSlidesActivitySubcomponentImpl, instance);
    }
  }

  // Creates the error activity subcomponent.
  private static final class ErrorActivitySubcomponentFactory implements ActivityBuildersModule_ContributeErrorActivity.ErrorActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ErrorActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_ContributeErrorActivity.ErrorActivitySubcomponent create(ErrorActivity instance) {
      Preconditions.checkNotNull(instance);
      // Builds the eleven fragment providers in the constructor.
      return new ErrorActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the dashboard activity subcomponent.
  private static final class DashBoardActivitySubcomponentFactory implements ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashBoardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent create(DashBoardActivity instance) {
      Preconditions.checkNotNull(instance);
      // Builds the dashboard provider graph in the constructor.
      return new DashBoardActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates DeviceReplaceFragment subcomponents bound to one dashboard subcomponent.
  private static final class DeviceReplaceFragmentSubcomponentFactory implements DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final DashBoardActivitySubcomponentImpl dashBoardActivitySubcomponentImpl;

    private DeviceReplaceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, DashBoardActivitySubcomponentImpl dashBoardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.dashBoardActivitySubcomponentImpl = dashBoardActivitySubcomponentImpl;
    }

    @Override
    public DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent create(DeviceReplaceFragment instance) {
      Preconditions.checkNotNull(instance);
      // Passes both parents and the checked fragment.
      return new DeviceReplaceFragmentSubcomponentImpl(appComponentImpl, dashBoardActivitySubcomponentImpl, instance);
    }
  }

  // Creates the pairing activity subcomponent.
  private static final class PairingActivitySubcomponentFactory implements ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PairingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent create(PairingActivity instance) {
      Preconditions.checkNotNull(instance);
      // Builds the pairing provider graph in the constructor.
      return new PairingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the onboarding activity subcomponent.
  private static final class OnboardingActivitySubcomponentFactory implements ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent create(OnboardingActivity instance) {
      Preconditions.checkNotNull(instance);
      // Builds the onboarding provider graph in the constructor.
      return new OnboardingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the splash activity subcomponent.
  private static final class SplashActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      // Builds the splash provider graph in the constructor.
      return new SplashActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates the app upgrade activity subcomponent.
  private static final class AppUpgradeActivitySubcomponentFactory implements ActivityBuildersModule_ContributeAppUpgradeActivity.AppUpgradeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppUpgradeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_ContributeAppUpgradeActivity.AppUpgradeActivitySubcomponent create(AppUpgradeActivity instance) {
      Preconditions.checkNotNull(instance);
      // A simple construction; this subcomponent has no initialize step.
      return new AppUpgradeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }
}
