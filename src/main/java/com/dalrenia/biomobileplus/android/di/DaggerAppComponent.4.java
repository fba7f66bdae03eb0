package com.dalrenia.biomobileplus.android.di;

import android.content.Context;
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.di.fcm.FirebaseMessagingModule_BioFCMService;
import com.dalrenia.biomobileplus.android.di.onboardingslides.OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment;
import com.dalrenia.biomobileplus.android.fcm.BioFCMService;
import com.dalrenia.biomobileplus.android.fcm.BioFCMService_MembersInjector;
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesActivity;
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesViewModel;
import com.dalrenia.biomobileplus.android.onboardingslides.models.OnboardingSlidesPreferenceModel;
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.IntegerPreference;
import com.dalrenia.biomobileplus.android.preferences.LongPreference;
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeNotificationReceiver;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeNotificationReceiver_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeReceiver;
import com.dalrenia.biomobileplus.android.utils.AppUpgradeReceiver_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.BioEventReceiver;
import com.dalrenia.biomobileplus.android.utils.BioEventReceiver_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.ClearanceNotificationReceiver;
import com.dalrenia.biomobileplus.android.utils.ClearanceNotificationReceiver_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.NotificationReceiver;
import com.dalrenia.biomobileplus.android.utils.NotificationReceiver_MembersInjector;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

/**
 * Dagger application component. Holds, among others, the nested subcomponent
 * implementations for the broadcast receivers, the FCM service and the
 * onboarding slides activity.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent that injects a NotificationReceiver with preference values and the log-upload
     * alarm manager taken from the application component. It keeps no state of its own beyond the
     * parent reference.
     */
    private static final class NotificationReceiverSubcomponentImpl
            implements BroadcastReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent {

        /**
         * Self-reference that nested providers can capture to reach this subcomponent.
         */
        private final NotificationReceiverSubcomponentImpl notificationReceiverSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The receiver argument is accepted to satisfy the subcomponent factory contract but is
         * not stored. Injection works on the instance passed to inject.
         */
        private NotificationReceiverSubcomponentImpl(
                AppComponentImpl appComponentImpl, NotificationReceiver notificationReceiver) {

            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Each delivery of a broadcast is a new receiver object, so this runs for every instance
         * that asks to be injected.
         */
        @Override
        public void inject(NotificationReceiver receiver) {
            injectNotificationReceiver(receiver);
        }

        /**
         * Fills each injected field from the application component's providers, in the order
         * shown. Every provider returns a raw Object, so the cast must match the field's type. A
         * mismatch only fails at runtime, with a ClassCastException on the first injection.
         */
        private NotificationReceiver injectNotificationReceiver(NotificationReceiver instance) {
            // The clearance notification time and last-scheduled-at preferences are the same
            // providers ClearanceNotificationReceiver uses. Both receivers therefore read and
            // write the same stored values.
            NotificationReceiver_MembersInjector.injectClearanceNotificationTime(instance, (StringPreference) appComponentImpl.provideClearanceNotificationSetProvider.get());
            NotificationReceiver_MembersInjector.injectLastNotificationScheduledAt(instance, (StringPreference) appComponentImpl.provideLastClearanceNotificationScheduledAtProvider.get());
            // Pairing state is shared with AppUpgradeReceiver's UserPreference through
            // providePairingHasDoneProvider.
            NotificationReceiver_MembersInjector.injectPairingDone(instance, (BooleanPreference) appComponentImpl.providePairingHasDoneProvider.get());
            NotificationReceiver_MembersInjector.injectIsConversaEnabled(instance, (BooleanPreference) appComponentImpl.provideConversaStatusProvider.get());
            NotificationReceiver_MembersInjector.injectIsDailySurveyReminder(instance, (BooleanPreference) appComponentImpl.provideDailySurveyReminderProvider.get());
            NotificationReceiver_MembersInjector.injectIsTimezoneUpdateDenied(instance, (BooleanPreference) appComponentImpl.provideTimezoneUpdateDeniedProvider.get());
            // The alarm manager comes from the application component, so this receiver schedules
            // log uploads through the same instance the rest of the app uses.
            NotificationReceiver_MembersInjector.injectUploadLogsAlarmManager(instance, (UploadLogAlarmManager) appComponentImpl.provideUploadLogsAlarmManagerProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for AppUpgradeNotificationReceiver. Its only dependency is the
     * trigger-app-update flag.
     */
    private static final class AppUpgradeNotificationReceiverSubcomponentImpl
            implements BroadcastReceiverModule_ContributesAppUpgradeNotificationReceiver.AppUpgradeNotificationReceiverSubcomponent {

        private final AppUpgradeNotificationReceiverSubcomponentImpl appUpgradeNotificationReceiverSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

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
            // The trigger flag comes from provideTriggerAppUpdateProvider, so a value set
            // elsewhere through that provider is what this receiver sees.
            AppUpgradeNotificationReceiver_MembersInjector.injectTriggerAppUpgrade(
                    instance, (BooleanPreference) appComponentImpl.provideTriggerAppUpdateProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for BioEventReceiver. It supplies only the analytics instance used to log
     * events.
     */
    private static final class BioEventReceiverSubcomponentImpl
            implements BroadcastReceiverModule_ContributesBioEventReceiver.BioEventReceiverSubcomponent {

        private final BioEventReceiverSubcomponentImpl bioEventReceiverSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private BioEventReceiverSubcomponentImpl(
                AppComponentImpl appComponentImpl, BioEventReceiver bioEventReceiver) {

            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BioEventReceiver receiver) {
            injectBioEventReceiver(receiver);
        }

        private BioEventReceiver injectBioEventReceiver(BioEventReceiver instance) {
            // Analytics is resolved from provideLogAnalyticsEventProvider, so events from this
            // receiver go through the same BioAnalytics binding as the rest of the application.
            BioEventReceiver_MembersInjector.injectAnalytics(instance, (BioAnalytics) appComponentImpl.provideLogAnalyticsEventProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for AppUpgradeReceiver. Unlike the other receiver subcomponents, it assembles a
     * composite UserPreference rather than injecting single preferences.
     */
    private static final class AppUpgradeReceiverSubcomponentImpl
            implements BroadcastReceiverModule_ContributesAppUpgradeReceiver.AppUpgradeReceiverSubcomponent {

        private final AppComponentImpl appComponentImpl;

        /**
         * Builds a fresh UserPreference on every call, so each AppUpgradeReceiver injection gets
         * its own wrapper. The individual preference objects inside it come from the component's
         * shared providers. The arguments are positional and must follow the UserPreference
         * constructor's parameter order exactly. Many neighbours share the same type
         * (StringPreference or BooleanPreference), so swapping two of them still compiles but
         * binds the wrong stored value.
         */
        private UserPreference userPreference() {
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

        @Override
        public void inject(AppUpgradeReceiver receiver) {
            injectAppUpgradeReceiver(receiver);
        }

        private AppUpgradeReceiver injectAppUpgradeReceiver(AppUpgradeReceiver instance) {
            // The receiver gets a newly assembled UserPreference here instead of a provider. Any
            // change to the set of preferences UserPreference needs must be made in
            // userPreference() as well.
            AppUpgradeReceiver_MembersInjector.injectUserPreferences(instance, userPreference());
            return instance;
        }
    }

    /**
     * Subcomponent for ClearanceNotificationReceiver, holding only the parent application
     * component.
     */
    private static final class ClearanceNotificationReceiverSubcomponentImpl implements
            BroadcastReceiverModule_ContributesClearanceNotificationReceiver
                    .ClearanceNotificationReceiverSubcomponent {
        private final ClearanceNotificationReceiverSubcomponentImpl
                clearanceNotificationReceiverSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The instance argument is not kept. The receiver to fill in is the one handed to inject.
         */
        private ClearanceNotificationReceiverSubcomponentImpl(
                AppComponentImpl appComponentImpl, ClearanceNotificationReceiver instance) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ClearanceNotificationReceiver instance) {
            injectClearanceNotificationReceiver(instance);
        }

        private ClearanceNotificationReceiver injectClearanceNotificationReceiver(
                ClearanceNotificationReceiver instance) {
            // Injects the same four preferences that NotificationReceiver receives, through the
            // same providers. If the keys behind them change, keep both receivers in step.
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

    /**
     * Subcomponent for BioFCMService. It injects the token, human id, last notification time and
     * last known registration id preferences.
     */
    private static final class BioFCMServiceSubcomponentImpl
            implements FirebaseMessagingModule_BioFCMService.BioFCMServiceSubcomponent {

        private final BioFCMServiceSubcomponentImpl bioFCMServiceSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The service passed here is not retained. Injection acts on the service given to inject.
         */
        private BioFCMServiceSubcomponentImpl(
                AppComponentImpl appComponentImpl, BioFCMService bioFCMService) {

            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BioFCMService service) {
            injectBioFCMService(service);
        }

        private BioFCMService injectBioFCMService(BioFCMService instance) {
            // The FCM token preference is also passed into UserPreference. A token stored by this
            // service is therefore visible through the user preferences the upgrade receiver
            // holds.
            BioFCMService_MembersInjector.injectFcmToken(instance, (StringPreference) appComponentImpl.provideFCMTokenProvider.get());
            BioFCMService_MembersInjector.injectHumanId(instance, (StringPreference) appComponentImpl.provideHumanIdProvider.get());
            // The last notification time is held as a LongPreference; it is the only long-typed
            // preference this component injects.
            BioFCMService_MembersInjector.injectLastFCMNotificationTime(instance, (LongPreference) appComponentImpl.provideLastFCMNotificationTimeProvider.get());
            BioFCMService_MembersInjector.injectLastKnownRegistrationId(instance, (StringPreference) appComponentImpl.provideLastKnownRegistrationIdProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for OnboardingSlidesActivity. It holds providers for the view model, its
     * repository, pairing API, resources, the preference model and the factory for slider fragment
     * subcomponents.
     */
    private static final class OnboardingSlidesActivitySubcomponentImpl implements
            ActivityBuildersModule_ContributeOnboardingSlidesActivity
                    .OnboardingSlidesActivitySubcomponent {

        private final OnboardingSlidesActivitySubcomponentImpl
                onboardingSlidesActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<SharedRepository> sharedRepositoryProvider;

        private Provider<OnboardingSlidesViewModel> onboardingSlidesViewModelProvider;

        private Provider<PairingApi> providePairingApiProvider;

        private Provider<ResourceProvider> resourceProvider;

        private Provider<OnboardingSlidesPreferenceModel>
                onboardingSlidesPreferenceModelProvider;

        /**
         * Factory provider for the slider fragment subcomponent. Fragments hosted by this activity
         * are injected through it, which lets them reach this activity's bindings.
         */
        private Provider<OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment.SliderFragmentSubcomponent.Factory>
                sliderFragmentSubcomponentFactoryProvider;

        private OnboardingSlidesActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, OnboardingSlidesActivity activity) {

            this.appComponentImpl = appComponentImpl;
            // Provider fields are declared without initialisers and are only assigned in
            // initialize. The call must stay inside the constructor so no provider field is read
            // while still null.
            initialize(activity);
        }

        /**
         * Builds a new AppUpgradeManager on each call from the application Context and the
         * Firebase Remote Config instance held by the application component.
         */
        private AppUpgradeManager appUpgradeManager() {
            return new AppUpgradeManager(
                    (Context) appComponentImpl.provideContextProvider.get(),
                    (FirebaseRemoteConfig) appComponentImpl.provideFirebaseConfigProvider.get());
        }
    }
}
