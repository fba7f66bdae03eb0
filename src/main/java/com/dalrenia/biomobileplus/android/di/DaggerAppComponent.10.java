package com.dalrenia.biomobileplus.android.di;

import androidx.lifecycle.ViewModel;
import com.dalrenia.biomobileplus.android.common.CommonPreferenceModel;
import com.dalrenia.biomobileplus.android.common.CommonPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.common.SharedRepository_Factory;
import com.dalrenia.biomobileplus.android.common.webview.WebViewFragment;
import com.dalrenia.biomobileplus.android.common.webview.WebViewFragment_Factory;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportPreferenceModel;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportPreferenceModel_Factory;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportViewModel;
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportViewModel_Factory;
import com.dalrenia.biomobileplus.android.contactsupport.DeviceInfoProvider_Factory;
import com.dalrenia.biomobileplus.android.di.pairing.PairingModule_ProvidePairingApiFactory;
import com.dalrenia.biomobileplus.android.di.pairing.PairingModule_ProvidePairingRepositoryFactory;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory_Factory;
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
import com.dalrenia.biomobileplus.android.userinformation.AboutYouFragment;
import com.dalrenia.biomobileplus.android.userinformation.AboutYouFragment_Factory;
import com.dalrenia.biomobileplus.android.userinformation.AboutYouViewModel;
import com.dalrenia.biomobileplus.android.userinformation.AboutYouViewModel_Factory;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider_Factory;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root dependency graph holding the per-activity subcomponent implementations.
 */
public final class DaggerAppComponent {

  /**
   * Object graph for PairingActivity. It holds the providers for the pairing, timezone, contact
   * support and about-you screens shown within that activity. Providers are created once in
   * initialize and reused for every injection through this instance.
   */
  private static final class PairingActivitySubcomponentImpl implements ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent {
    /**
     * Application-wide providers come from the parent component through this reference. These
     * include Retrofit, the coroutine dispatcher, stored preferences and the analytics logger.
     */
    private final AppComponentImpl appComponentImpl;

    private Provider<PairingApi> providePairingApiProvider;

    private Provider<PairingRepository> providePairingRepositoryProvider;

    private Provider<SharedRepository> sharedRepositoryProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<PairingPreferenceModel> pairingPreferenceModelProvider;

    private Provider<CommonPreferenceModel> commonPreferenceModelProvider;

    private Provider<PairingViewModel> pairingViewModelProvider;

    private Provider<TimezonePreferenceModel> timezonePreferenceModelProvider;

    private Provider<SelectContinentViewModel> selectContinentViewModelProvider;

    private Provider<SelectCityTimezoneViewModel> selectCityTimezoneViewModelProvider;

    private Provider<EnterTimezonePreferenceModel> enterTimezonePreferenceModelProvider;

    private Provider<EnterTimezoneViewModel> enterTimezoneViewModelProvider;

    private Provider<ContactSupportPreferenceModel> contactSupportPreferenceModelProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<AboutYouViewModel> aboutYouViewModelProvider;

    private Provider<WebViewFragment> webViewFragmentProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    private Provider<BioButtonIDFragment> bioButtonIDFragmentProvider;

    private Provider<FirmwareUpdateFragment> firmwareUpdateFragmentProvider;

    private Provider<SelectDeviceFragment> selectDeviceFragmentProvider;

    private Provider<ChargeYourDeviceFragment> chargeYourDeviceFragmentProvider;

    private Provider<TurnOnYourDeviceFragment> turnOnYourDeviceFragmentProvider;

    private Provider<EnterTimezoneFragment> enterTimezoneFragmentProvider;

    private Provider<SelectContinentFragment> selectContinentFragmentProvider;

    private Provider<SelectCityTimezoneFragment> selectCityTimezoneFragmentProvider;

    private Provider<ActivatingDeviceFragment> activatingDeviceFragmentProvider;

    private Provider<FinishingUpFragment> finishingUpFragmentProvider;

    private Provider<AboutYouFragment> aboutYouFragmentProvider;

    private Provider<WelcomeFragment> welcomeFragmentProvider;

    private Provider<DeviceFoundFragment> deviceFoundFragmentProvider;

    /**
     * The raw Provider casts in the map builder below make these assignments unchecked, so the
     * warning is suppressed for the whole method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PairingActivity activity) {
      // Every provider below is built from ones assigned earlier in this method, so the order
      // matters. Moving a line above the one that assigns its input would pass a null provider
      // into the factory.
      this.providePairingApiProvider = PairingModule_ProvidePairingApiFactory.create(appComponentImpl.provideRetrofitProvider);
      // The repository takes the pairing API provider from the line above, so that line must run
      // first.
      this.providePairingRepositoryProvider = PairingModule_ProvidePairingRepositoryFactory.create(appComponentImpl.provideCoroutinesDispatcherProvider, providePairingApiProvider);
      // This provider is passed to every view model below, so it must be assigned before any of
      // them. The unscoped factory builds a new SharedRepository on each get(), so each view model
      // gets its own instance.
      this.sharedRepositoryProvider = SharedRepository_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, providePairingApiProvider, appComponentImpl.providePatientIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideHumanGroupIdProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.providePatientInfoProvider);
      this.resourceProvider = ResourceProvider_Factory.create(appComponentImpl.applicationProvider);
      // The argument order must match the PairingPreferenceModel constructor parameter by
      // parameter. Many of these providers share a value type, so a swapped pair would still
      // compile but feed the wrong stored value.
      this.pairingPreferenceModelProvider = PairingPreferenceModel_Factory.create(appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideLastKnownDeviceIdProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideRelationShipUpdatedProvider, appComponentImpl.providePairedBioIdsOfHumanProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideModifiedOrderProvider, appComponentImpl.provideOrderIdProvider, appComponentImpl.providePairingModeProvider, appComponentImpl.providePreviousBioIdProvider, appComponentImpl.provideBioHubIdProvider, appComponentImpl.provideLastLogsUploadLogTimeProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideHasSeenOnboardingSlidesProvider, appComponentImpl.provideIsHospitalToHomeProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideFCMTokenProvider);
      // Several inputs here are the same application-level providers PairingPreferenceModel takes.
      // Both models therefore read the same underlying values.
      this.commonPreferenceModelProvider = CommonPreferenceModel_Factory.create(appComponentImpl.provideLastKnownBioIdProvider, appComponentImpl.provideExternalIdProvider, appComponentImpl.provideCreateOrderProvider, appComponentImpl.providePairingHasDoneProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideOrderIdProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideSelectedTimezoneProvider);
      // This needs the repository, shared repository, resource and both preference model providers
      // assigned above. That is why it comes after them.
      this.pairingViewModelProvider = PairingViewModel_Factory.create(providePairingRepositoryProvider, sharedRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, pairingPreferenceModelProvider, commonPreferenceModelProvider);
      // The timezone preference model is shared by the continent and city view models below, so it
      // is assigned before both.
      this.timezonePreferenceModelProvider = TimezonePreferenceModel_Factory.create(appComponentImpl.providePatientIdProvider, appComponentImpl.provideSelectedTimezoneProvider);
      this.selectContinentViewModelProvider = SelectContinentViewModel_Factory.create(resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, sharedRepositoryProvider, timezonePreferenceModelProvider);
      this.selectCityTimezoneViewModelProvider = SelectCityTimezoneViewModel_Factory.create(sharedRepositoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, resourceProvider, timezonePreferenceModelProvider);
      // The enter-timezone screen has its own preference model, separate from
      // TimezonePreferenceModel. It takes extra inputs for group verification and terms
      // acceptance.
      this.enterTimezonePreferenceModelProvider = EnterTimezonePreferenceModel_Factory.create(appComponentImpl.providePatientIdProvider, appComponentImpl.provideSelectedTimezoneProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideIsGroupVerifiedProvider, appComponentImpl.provideTermsAndConditionProvider);
      this.enterTimezoneViewModelProvider = EnterTimezoneViewModel_Factory.create(appComponentImpl.provideCoroutinesDispatcherProvider, sharedRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, enterTimezonePreferenceModelProvider);
      // Arguments are positional and must follow the ContactSupportPreferenceModel constructor
      // order.
      this.contactSupportPreferenceModelProvider = ContactSupportPreferenceModel_Factory.create(appComponentImpl.provideUserEmailIDProvider, appComponentImpl.provideHumanIdProvider, appComponentImpl.provideUserSelectedDeviceTypeProvider, appComponentImpl.provideLastKnownStaticIdProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideClientNameProvider, appComponentImpl.provideRegistrationClientIdProvider, appComponentImpl.provideBioHubIdProvider, appComponentImpl.provideFirmwareVersionProvider, appComponentImpl.provideLastKnownRegistrationIdProvider, appComponentImpl.provideDeepLinkCodeProvider);
      // DeviceInfoProvider_Factory.create() takes no inputs, so the device info helper depends on
      // nothing from this graph.
      this.contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(sharedRepositoryProvider, resourceProvider, appComponentImpl.provideLogAnalyticsEventProvider, contactSupportPreferenceModelProvider, DeviceInfoProvider_Factory.create());
      this.aboutYouViewModelProvider = AboutYouViewModel_Factory.create(sharedRepositoryProvider, appComponentImpl.provideLogAnalyticsEventProvider, appComponentImpl.providePatientDataConfigProvider, appComponentImpl.providePatientInfoProvider, appComponentImpl.provideUpdateYourInfoProvider, resourceProvider);
      // WebViewFragment needs only the analytics logger and no view model factory. For that reason
      // it is created before the map, unlike the other fragments.
      this.webViewFragmentProvider = WebViewFragment_Factory.create(appComponentImpl.provideLogAnalyticsEventProvider);
      // View models that the shared ViewModelProviderFactory can create for this screen
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6).put(PairingViewModel.class, (Provider) pairingViewModelProvider).put(SelectContinentViewModel.class, (Provider) selectContinentViewModelProvider).put(SelectCityTimezoneViewModel.class, (Provider) selectCityTimezoneViewModelProvider).put(EnterTimezoneViewModel.class, (Provider) enterTimezoneViewModelProvider).put(ContactSupportViewModel.class, (Provider) contactSupportViewModelProvider).put(AboutYouViewModel.class, (Provider) aboutYouViewModelProvider).build();
      // This wraps the six-entry map above, so it must follow the map's assignment. A view model
      // class missing from that map is not registered with this factory.
      this.viewModelProviderFactoryProvider = ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Every fragment provider from here down takes the same three inputs in the same order: view
      // model factory, analytics logger and coroutine dispatcher. They therefore all depend on
      // viewModelProviderFactoryProvider being assigned first.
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

    @Override
    public void inject(final PairingActivity activity) {
      // All work is delegated to injectPairingActivity. The providers it uses must already be
      // assigned by initialize, so initialize has to run before inject is called.
      injectPairingActivity(activity);
    }
  }
}
