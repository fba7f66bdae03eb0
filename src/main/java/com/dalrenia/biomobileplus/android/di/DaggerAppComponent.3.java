package com.dalrenia.biomobileplus.android.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.dalrenia.biomobileplus.android.BioMobileApp;
import com.dalrenia.biomobileplus.android.api.SessionManager;
import com.dalrenia.biomobileplus.android.dashboard.CriticalBatteryDialogFragment;
import com.dalrenia.biomobileplus.android.dashboard.CriticalBatteryDialogFragment_MembersInjector;
import com.dalrenia.biomobileplus.android.error.AlarmReminderDialogFragment;
import com.dalrenia.biomobileplus.android.error.AlarmReminderDialogFragment_MembersInjector;
import com.dalrenia.biomobileplus.android.onboarding.api.GDRApi;
import com.dalrenia.biomobileplus.android.onboarding.models.GCPAuthPreferenceModel;
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.LongPreference;
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogService;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogService_MembersInjector;
import com.dalrenia.biomobileplus.android.uploadlogs.api.UploadLogsApi;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeReceiver;
import com.dalrenia.biomobileplus.android.utils.AuthOTokenInterceptor;
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment;
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.DownloadInterceptor;
import com.dalrenia.biomobileplus.android.utils.DownloadProgressLiveData;
import com.dalrenia.biomobileplus.android.utils.EolDialogFragment;
import com.dalrenia.biomobileplus.android.utils.EolDialogFragment_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.GDRHelper;
import com.dalrenia.biomobileplus.android.utils.GdrConfigReceiver;
import com.dalrenia.biomobileplus.android.utils.GdrConfigReceiver_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.RegCodeDeactivatedDialogFragment;
import com.dalrenia.biomobileplus.android.utils.RegCodeDeactivatedDialogFragment_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each Android type it serves gets its own subcomponent below. All of them share the providers of
 * AppComponentImpl, so a value memoized there is the same instance in every fragment, service and
 * receiver.
 */
public final class DaggerAppComponent {

  /**
   * Root graph. A factory's create(...) reads the provider fields at call time and keeps what it
   * gets, so each field must be assigned before any create(...) that takes it.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<BooleanPreference> provideAutomaticLogUploadProvider;

    private Provider<Application> applicationProvider;

    private Provider<LongPreference> provideAppUpgradeNotificationTimeProvider;

    private Provider<LongPreference> provideLastLogsUploadLogTimeProvider;

    private Provider<UploadLogAlarmManager> provideUploadLogsAlarmManagerProvider;

    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<GsonConverterFactory> provideGsonFactoryProvider;

    private Provider<GCPAuthPreferenceModel> provideGCPAuthPreferenceProvider;

    private Provider<GDRHelper> provideGDRHelperProvider;

    private Provider<Retrofit> provideBioMobileSdkRetrofitProvider;

    private Provider<StringPreference> provideLastKnownRegistrationIdProvider;

    private Provider<Context> provideContextProvider;

    private Provider<SharedPreferences> provideEncryptedSharedPreferencesProvider;

    private Provider<BooleanPreference> provideLocationPermissionInformationShownProvider;

    private Provider<DownloadInterceptor> provideDownloadInterceptorProvider;

    private Provider<AuthOTokenInterceptor> provideAuthOInterceptorProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ObjectPreference> providePatientInfoProvider;

    private Provider<GDRApi> provideGDRApiProvider;

    private Provider<BooleanPreference> provideNotificationPermissionProvider;

    private Provider<BooleanPreference> provideTimezoneUpdateDeniedProvider;

    private Provider<StringPreference> provideCriticalBatteryLastShownTimeProvider;

    private Provider<BooleanPreference> provideEnableNotificationPermissionProvider;

    private Provider<DownloadProgressLiveData> provideDownloadProgressManagerProvider;

    private Provider<LongPreference> provideLastFCMNotificationTimeProvider;

    private Provider<UploadLogsApi> provideUploadLogsApiProvider;

    /**
     * The order here follows dependencies. For example, the upload alarm manager on line 104 takes
     * provideLastLogsUploadLogTimeProvider from line 103, and provideRetrofitProvider on line 109
     * takes provideAuthOInterceptorProvider from line 108. Moving a line above the provider it
     * uses would hand a null into that factory. applicationProvider,
     * provideEncryptedSharedPreferencesProvider, provideGsonFactoryProvider,
     * provideGDRHelperProvider, provideGCPAuthPreferenceProvider, provideSessionManagerProvider,
     * provideAutomaticLogUploadProvider, provideContextProvider and
     * provideDownloadInterceptorProvider are not set here, so they must already be assigned when
     * this runs.
     */
    private void initialize2(Application application) {
      // DoubleCheck.provider memoizes. The first get() builds the value and every later get()
      // returns that same object, so each wrapped preference or client is one instance for the
      // life of this component.
      this.provideAppUpgradeNotificationTimeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideAppUpgradeNotificationTimeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideLastLogsUploadLogTimeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastLogsUploadLogTimeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideUploadLogsAlarmManagerProvider = DoubleCheck.provider(UploadLogsModule_ProvideUploadLogsAlarmManagerFactory.create(applicationProvider, provideLastLogsUploadLogTimeProvider, provideAutomaticLogUploadProvider));
      // This Retrofit is built from the GDR helper, the GCP auth preference and the session
      // manager. Only the upload logs API on line 118 uses it.
      this.provideBioMobileSdkRetrofitProvider = DoubleCheck.provider(AppModule_ProvideBioMobileSdkRetrofitFactory.create(provideGsonFactoryProvider, provideGDRHelperProvider, provideGCPAuthPreferenceProvider, provideSessionManagerProvider));
      this.provideLastKnownRegistrationIdProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastKnownRegistrationIdFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideLocationPermissionInformationShownProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLocationPermissionInformationShownFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideAuthOInterceptorProvider = DoubleCheck.provider(AppModule_ProvideAuthOInterceptorFactory.create(provideContextProvider));
      // This second Retrofit carries the AuthO and download interceptors. GDRApi on line 111 is
      // built from it, not from the one on line 105.
      this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(provideGsonFactoryProvider, provideAuthOInterceptorProvider, provideDownloadInterceptorProvider, provideGDRHelperProvider));
      this.providePatientInfoProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvidePatientInfoFactory.create(provideEncryptedSharedPreferencesProvider));
      // This is the one binding here with no DoubleCheck wrapper. Each get() calls the factory
      // again, so callers may each receive a different GDRApi.
      this.provideGDRApiProvider = GDRModule_ProvideGDRApiFactory.create(provideRetrofitProvider);
      this.provideNotificationPermissionProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideNotificationPermissionFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideTimezoneUpdateDeniedProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideTimezoneUpdateDeniedFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideCriticalBatteryLastShownTimeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideCriticalBatteryLastShownTimeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideEnableNotificationPermissionProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideEnableNotificationPermissionFactory.create(provideEncryptedSharedPreferencesProvider));
      // Takes no inputs, so it does not depend on the order of the other assignments. Being
      // memoized, every consumer observes the same download progress object.
      this.provideDownloadProgressManagerProvider = DoubleCheck.provider(AppModule_ProvideDownloadProgressManagerFactory.create());
      this.provideLastFCMNotificationTimeProvider = DoubleCheck.provider(EncryptedPreferenceModule_ProvideLastFCMNotificationTimeFactory.create(provideEncryptedSharedPreferencesProvider));
      this.provideUploadLogsApiProvider = DoubleCheck.provider(UploadLogsModule_ProvideUploadLogsApiFactory.create(provideBioMobileSdkRetrofitProvider));
    }

    /**
     * Entry point used with the application instance. It only sets the android injector; the other
     * bindings are created lazily on first get().
     */
    @Override
    public void inject(BioMobileApp app) {
      injectBioMobileApp(app);
    }

    /**
     * The dispatching injector handed to the app is what later routes fragments, services and
     * receivers to the matching subcomponents below.
     */
    private BioMobileApp injectBioMobileApp(BioMobileApp instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Created per injected fragment. The fragment parameter is accepted but not stored, so nothing
   * in this subcomponent depends on the particular instance.
   */
  private static final class AlarmReminderDialogFragmentSubcomponentImpl implements BioDialogFragmentBuildersModule_ContributeAlarmReminderDialogFragment.AlarmReminderDialogFragmentSubcomponent {
    private final AlarmReminderDialogFragmentSubcomponentImpl alarmReminderDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlarmReminderDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlarmReminderDialogFragment alarmReminderDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AlarmReminderDialogFragment alarmReminderDialogFragment) {
      injectAlarmReminderDialogFragment(alarmReminderDialogFragment);
    }

    /**
     * The android injector is set first, then analytics. The analytics value comes from a provider
     * field on AppComponentImpl that must be assigned before any fragment is injected, or get()
     * fails.
     */
    private AlarmReminderDialogFragment injectAlarmReminderDialogFragment(
        AlarmReminderDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AlarmReminderDialogFragment_MembersInjector.injectBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the other dialog subcomponents: each injection gets the shared dispatching
   * injector and the analytics value from the root provider.
   */
  private static final class CriticalBatteryDialogFragmentSubcomponentImpl implements BioDialogFragmentBuildersModule_ContributeCriticalBatteryDialogFragment.CriticalBatteryDialogFragmentSubcomponent {
    private final CriticalBatteryDialogFragmentSubcomponentImpl criticalBatteryDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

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
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CriticalBatteryDialogFragment_MembersInjector.injectBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the other dialog subcomponents. It holds only a link to the root graph.
   */
  private static final class RegCodeDeactivatedDialogFragmentSubcomponentImpl implements BioDialogFragmentBuildersModule_ContributeRegCodeDeactivatedDialogFragment.RegCodeDeactivatedDialogFragmentSubcomponent {
    private final RegCodeDeactivatedDialogFragmentSubcomponentImpl regCodeDeactivatedDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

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
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      RegCodeDeactivatedDialogFragment_MembersInjector.injectBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the other dialog subcomponents. It holds only a link to the root graph.
   */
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
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      EolDialogFragment_MembersInjector.injectBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      return instance;
    }
  }

  /**
   * Serves the BioDialogFragment type itself. Each dialog type above has its own subcomponent with
   * its own inject method.
   */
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

    private BioDialogFragment injectBioDialogFragment(BioDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BioDialogFragment_MembersInjector.injectBioAnalytics(instance, appComponentImpl.provideLogAnalyticsEventProvider.get());
      return instance;
    }
  }

  /**
   * The service gets no android injector, only its direct fields.
   */
  private static final class UploadLogServiceSubcomponentImpl implements ServiceBuildersModule_ContributeAuthenticatorService.UploadLogServiceSubcomponent {
    private final UploadLogServiceSubcomponentImpl uploadLogServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UploadLogServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        UploadLogService uploadLogServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UploadLogService uploadLogService) {
      injectUploadLogService(uploadLogService);
    }

    /**
     * Each get() runs at injection time. The last upload time, alarm manager and upload API are
     * memoized, so a service instance shares them with every other consumer.
     * provideBioHubIdProvider and provideGDRServerRegionProvider are not assigned in initialize2
     * and must already be set before a service is injected.
     */
    private UploadLogService injectUploadLogService(UploadLogService instance) {
      UploadLogService_MembersInjector.injectMBioHubId(instance, appComponentImpl.provideBioHubIdProvider.get());
      UploadLogService_MembersInjector.injectGdrServerCode(instance, appComponentImpl.provideGDRServerRegionProvider.get());
      UploadLogService_MembersInjector.injectMLastSuccessfulLogUploadTime(instance, appComponentImpl.provideLastLogsUploadLogTimeProvider.get());
      // The alarm manager was built from the same last-upload-time preference injected on line
      // 263, so both refer to one stored value.
      UploadLogService_MembersInjector.injectUploadLogsAlarmManager(instance, appComponentImpl.provideUploadLogsAlarmManagerProvider.get());
      UploadLogService_MembersInjector.injectUploadLogsApi(instance, appComponentImpl.provideUploadLogsApiProvider.get());
      return instance;
    }
  }

  private static final class GdrConfigReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributesGdrConfigReceiver.GdrConfigReceiverSubcomponent {
    private final GdrConfigReceiverSubcomponentImpl gdrConfigReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GdrConfigReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        GdrConfigReceiver gdrConfigReceiverParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new GDRRepository is constructed on every call, so each injected receiver gets its own
     * repository. Its dispatcher, API and preference model still come from the root graph.
     */
    private GDRRepository gDRRepository() {
      // gDRApi() may return a fresh GDRApi each time, because that provider is not memoized (line
      // 111).
      return new GDRRepository(appComponentImpl.provideCoroutinesDispatcherProvider.get(), appComponentImpl.gDRApi(), appComponentImpl.gDRPreferenceModel());
    }

    @Override
    public void inject(GdrConfigReceiver gdrConfigReceiver) {
      injectGdrConfigReceiver(gdrConfigReceiver);
    }

    /**
     * The repository is the receiver's only injected member.
     */
    private GdrConfigReceiver injectGdrConfigReceiver(GdrConfigReceiver instance) {
      GdrConfigReceiver_MembersInjector.injectGdrRepository(instance, gDRRepository());
      return instance;
    }
  }

  /**
   * This subcomponent defines no inject method; its only member is a link to the root graph.
   */
  private static final class AppUpgradeReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributesAppUpgradeReceiver.AppUpgradeReceiverSubcomponent {
    private final AppUpgradeReceiverSubcomponentImpl appUpgradeReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AppUpgradeReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppUpgradeReceiver appUpgradeReceiverParam) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
