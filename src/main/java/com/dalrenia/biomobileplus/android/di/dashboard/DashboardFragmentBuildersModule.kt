/*
 * Contributes the dashboard-area fragments to the Dagger map keyed by FragmentKey: bio report, PDF
 * viewer, support, account deletion, device, user information and timezone screens. Each entry is
 * a Binds alias from the key class to the concrete fragment type, so Dagger builds the fragment
 * through that type's own binding. DeviceReplaceFragment is the one exception. It goes through a
 * generated dagger.android injector subcomponent, not through the map.
 */
package com.dalrenia.biomobileplus.android.di.dashboard

import androidx.fragment.app.Fragment
import com.dalrenia.biomobileplus.android.bioreport.BioReportFragment
import com.dalrenia.biomobileplus.android.bioreport.BioReportProgressFragment
import com.dalrenia.biomobileplus.android.bioreport.PdfViewerFragment
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportFragment
import com.dalrenia.biomobileplus.android.dashboard.AccountDeletionRequestedFragment
import com.dalrenia.biomobileplus.android.dashboard.AppDetailsFragment
import com.dalrenia.biomobileplus.android.dashboard.CustomerSupportFragment
import com.dalrenia.biomobileplus.android.dashboard.DashboardFragment
import com.dalrenia.biomobileplus.android.dashboard.DeleteMyAccountFragment
import com.dalrenia.biomobileplus.android.dashboard.DetectedDevicesFragment
import com.dalrenia.biomobileplus.android.dashboard.DeviceHistoryFragment
import com.dalrenia.biomobileplus.android.dashboard.DeviceReplaceFragment
import com.dalrenia.biomobileplus.android.dashboard.DiscontinueMonitoringFragment
import com.dalrenia.biomobileplus.android.dashboard.ImproveBackgroundSyncingFragment
import com.dalrenia.biomobileplus.android.dashboard.SetupNewDeviceFragment
import com.dalrenia.biomobileplus.android.di.FragmentKey
import com.dalrenia.biomobileplus.android.timezone.SelectCityTimezoneFragment
import com.dalrenia.biomobileplus.android.timezone.SelectContinentFragment
import com.dalrenia.biomobileplus.android.userinformation.EditYourInformationFragment
import com.dalrenia.biomobileplus.android.userinformation.YourInformationFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Dagger reads these abstract methods at compile time and no code calls them, which is why the
 * unused warning is suppressed.
 */
@Suppress("unused")
@Module
abstract class DashboardFragmentBuildersModule {
    /**
     * Binds needs Dagger to already have a binding for AppDetailsFragment, such as an Inject
     * constructor, and the build fails without one. The FragmentKey class must match the parameter
     * type, or a lookup by that class would return a different fragment.
     */
    @FragmentKey(AppDetailsFragment::class)
    @Binds
    @IntoMap
    abstract fun bindAppDetailFragment(appDetailsFragment: AppDetailsFragment): Fragment

    @FragmentKey(DashboardFragment::class)
    @Binds
    @IntoMap
    abstract fun bindDashboardFragment(dashboardFragment: DashboardFragment): Fragment

    @FragmentKey(BioReportProgressFragment::class)
    @Binds
    @IntoMap
    abstract fun bindBioReportProgressFragment(bioReportProgressFragment: BioReportProgressFragment): Fragment

    @FragmentKey(PdfViewerFragment::class)
    @Binds
    @IntoMap
    abstract fun bindPdfViewerFragment(pdfViewerFragment: PdfViewerFragment): Fragment

    /**
     * Unlike every other method here, this generates a subcomponent and AndroidInjector for
     * DeviceReplaceFragment. That fragment therefore has no entry in the FragmentKey map and gets
     * its members injected through dagger.android instead of being constructed from the map.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeviceReplaceFragment(): DeviceReplaceFragment

    /**
     * Despite the contribute prefix, this is an ordinary Binds map entry like its neighbours,
     * because the annotations alone decide the mechanism.
     */
    @FragmentKey(BioReportFragment::class)
    @Binds
    @IntoMap
    abstract fun contributeBioReportFragment(
        bioReportFragment: BioReportFragment
    ): Fragment

    @FragmentKey(DiscontinueMonitoringFragment::class)
    @Binds
    @IntoMap
    abstract fun contributeDiscontinueMonitoringFragment(
        discontinueMonitoringFragment: DiscontinueMonitoringFragment
    ): Fragment

    @FragmentKey(DeleteMyAccountFragment::class)
    @Binds
    @IntoMap
    abstract fun bindsDeleteMyAccountFragment(
        deleteMyAccountFragment: DeleteMyAccountFragment
    ): Fragment

    @FragmentKey(DetectedDevicesFragment::class)
    @Binds
    @IntoMap
    abstract fun bindsDetectedDevicesFragment(
        detectedDevicesFragment: DetectedDevicesFragment
    ): Fragment

    /**
     * ImproveBackgroundSyncingFragment is bound under the same key in ErrorFragmentBuildersModule.
     * Dagger rejects duplicate map keys, so this module and that one must not contribute to the
     * same map in one component hierarchy.
     */
    @FragmentKey(ImproveBackgroundSyncingFragment::class)
    @Binds
    @IntoMap
    abstract fun bindsImproveBackgroundSyncingFragment(
        improveBackgroundSyncingFragment: ImproveBackgroundSyncingFragment
    ): Fragment

    @FragmentKey(ContactSupportFragment::class)
    @Binds
    @IntoMap
    abstract fun bindsContactSupportFragment(
        contactSupportFragment: ContactSupportFragment
    ): Fragment

    @FragmentKey(CustomerSupportFragment::class)
    @Binds
    @IntoMap
    abstract fun bindsCustomerSupportFragment(
        customerSupportFragment: CustomerSupportFragment
    ): Fragment

    @FragmentKey(AccountDeletionRequestedFragment::class)
    @Binds
    @IntoMap
    abstract fun bindsAccountDeletionRequestedFragment(
        accountDeletionRequestedFragment: AccountDeletionRequestedFragment
    ): Fragment

    @FragmentKey(DeviceHistoryFragment::class)
    @Binds
    @IntoMap
    abstract fun bindsDeviceHistoryFragment(
        deviceHistoryFragment: DeviceHistoryFragment
    ): Fragment

    @FragmentKey(SetupNewDeviceFragment::class)
    @Binds
    @IntoMap
    abstract fun bindsSetupNewDeviceFragment(
        setupNewDeviceFragment: SetupNewDeviceFragment
    ): Fragment

    @FragmentKey(YourInformationFragment::class)
    @Binds
    @IntoMap
    abstract fun bindsYourInformationFragment(
        yourInformationFragment: YourInformationFragment
    ): Fragment

    @FragmentKey(EditYourInformationFragment::class)
    @Binds
    @IntoMap
    abstract fun bindsEditYourInformationFragment(
        editYourInformationFragment: EditYourInformationFragment
    ): Fragment

    @FragmentKey(SelectCityTimezoneFragment::class)
    @Binds
    @IntoMap
    abstract fun bindSelectCityTimezoneFragment(
        selectCityTimezoneFragment: SelectCityTimezoneFragment
    ): Fragment

    @FragmentKey(SelectContinentFragment::class)
    @Binds
    @IntoMap
    abstract fun bindSelectContinentFragment(
        selectContinentFragment: SelectContinentFragment
    ): Fragment
}
