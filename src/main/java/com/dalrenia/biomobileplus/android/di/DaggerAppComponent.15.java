package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeActivity;
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity;
import com.dalrenia.biomobileplus.android.dashboard.DeviceReplaceFragment;
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment;
import com.dalrenia.biomobileplus.android.di.fcm.FirebaseMessagingModule_BioFCMService;
import com.dalrenia.biomobileplus.android.di.onboardingslides.OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment;
import com.dalrenia.biomobileplus.android.error.ErrorActivity;
import com.dalrenia.biomobileplus.android.fcm.BioFCMService;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity;
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesActivity;
import com.dalrenia.biomobileplus.android.onboardingslides.SliderFragment;
import com.dalrenia.biomobileplus.android.pairing.PairingActivity;
import com.dalrenia.biomobileplus.android.splash.SplashActivity;
import com.dalrenia.biomobileplus.android.utils.ClearanceNotificationReceiver;
import com.dalrenia.biomobileplus.android.utils.NotificationReceiver;
import dagger.internal.Preconditions;

/*
 * Factories that create the subcomponents for receivers, services, fragments and activities.
 */
public final class DaggerAppComponent {

  /**
   * Top-level factory: its subcomponents hang directly off the app component, and a new one is
   * made for each receiver instance passed to create.
   */
  private static final class NotificationReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Private constructor, so only code inside this class can build the factory; it keeps the one
     * app component every subcomponent it creates will share.
     */
    private NotificationReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent create(NotificationReceiver instance) {
      // A null receiver fails here with a NullPointerException before any subcomponent exists, so
      // injection never runs against a missing target.
      Preconditions.checkNotNull(instance);
      return new NotificationReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Top-level factory for the clearance notification receiver; like the other receiver factory,
   * each call to create gives a fresh subcomponent bound to one receiver instance.
   */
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

  /**
   * Top-level factory for the messaging service; each service instance passed in gets its own
   * subcomponent under the shared app component.
   */
  private static final class BioFCMServiceSubcomponentFactory implements FirebaseMessagingModule_BioFCMService.BioFCMServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BioFCMServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FirebaseMessagingModule_BioFCMService.BioFCMServiceSubcomponent create(BioFCMService instance) {
      // The service instance must be non-null, or this throws before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new BioFCMServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Top-level activity factory; the subcomponent it returns is the parent that the slider fragment
   * factory is given.
   */
  private static final class OnboardingSlidesActivitySubcomponentFactory implements ActivityBuildersModule_ContributeOnboardingSlidesActivity.OnboardingSlidesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingSlidesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_ContributeOnboardingSlidesActivity.OnboardingSlidesActivitySubcomponent create(OnboardingSlidesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingSlidesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Child factory of the onboarding-slides activity subcomponent: besides the app component it
   * holds that activity's subcomponent, so each slider fragment graph is built beneath the
   * activity graph that created this factory and can reach its bindings.
   */
  private static final class SliderFragmentSubcomponentFactory implements OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment.SliderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Fixed when the factory is built; every fragment subcomponent made by this factory shares
     * this one parent activity subcomponent.
     */
    private final OnboardingSlidesActivitySubcomponentImpl onboardingSlidesActivitySubcomponentImpl;

    private SliderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, OnboardingSlidesActivitySubcomponentImpl onboardingSlidesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingSlidesActivitySubcomponentImpl = onboardingSlidesActivitySubcomponentImpl;
    }

    @Override
    public OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment.SliderFragmentSubcomponent create(SliderFragment instance) {
      // The fragment must be non-null; the new subcomponent is tied to the app graph, the parent
      // activity graph and this fragment instance, in that order.
      Preconditions.checkNotNull(instance);
      return new SliderFragmentSubcomponentImpl(appComponentImpl, onboardingSlidesActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Activity factories below all follow one rule: reject a null activity, then build a new
   * subcomponent from the shared app component and that activity.
   */
  private static final class ErrorActivitySubcomponentFactory implements ActivityBuildersModule_ContributeErrorActivity.ErrorActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ErrorActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_ContributeErrorActivity.ErrorActivitySubcomponent create(ErrorActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ErrorActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Top-level activity factory; the dashboard subcomponent it returns is the parent that the
   * device-replace fragment factory is given.
   */
  private static final class DashBoardActivitySubcomponentFactory implements ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashBoardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent create(DashBoardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DashBoardActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Child factory of the dashboard activity subcomponent: it keeps both the app component and the
   * dashboard activity subcomponent, so device-replace fragment graphs nest inside the activity
   * graph rather than directly under the app component.
   */
  private static final class DeviceReplaceFragmentSubcomponentFactory implements DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Fixed when the factory is built; all device-replace fragment subcomponents from this factory
     * hang off this same dashboard activity subcomponent.
     */
    private final DashBoardActivitySubcomponentImpl dashBoardActivitySubcomponentImpl;

    private DeviceReplaceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, DashBoardActivitySubcomponentImpl dashBoardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.dashBoardActivitySubcomponentImpl = dashBoardActivitySubcomponentImpl;
    }

    @Override
    public DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent create(DeviceReplaceFragment instance) {
      // Rejects a null fragment up front; the subcomponent is then created with the app graph, the
      // dashboard activity graph and the fragment.
      Preconditions.checkNotNull(instance);
      return new DeviceReplaceFragmentSubcomponentImpl(appComponentImpl, dashBoardActivitySubcomponentImpl, instance);
    }
  }

  private static final class PairingActivitySubcomponentFactory implements ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PairingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent create(PairingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PairingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OnboardingActivitySubcomponentFactory implements ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent create(OnboardingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SplashActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AppUpgradeActivitySubcomponentFactory implements ActivityBuildersModule_ContributeAppUpgradeActivity.AppUpgradeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppUpgradeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_ContributeAppUpgradeActivity.AppUpgradeActivitySubcomponent create(AppUpgradeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppUpgradeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }
}
