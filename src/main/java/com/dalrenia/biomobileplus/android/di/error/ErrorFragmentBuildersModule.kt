/*
 * Registers ten fragments in the FragmentKey map. Seven are error screens for Bluetooth, Bluetooth
 * permission, Bluetooth stack, network, server, notification permission and location permission.
 * The rest are ImproveBackgroundSyncingFragment from the dashboard package and two location
 * permission fragments from onboarding. Every entry is a Binds alias to the concrete class, so
 * Dagger must be able to construct each one.
 */
package com.dalrenia.biomobileplus.android.di.error

import androidx.fragment.app.Fragment
import com.dalrenia.biomobileplus.android.dashboard.ImproveBackgroundSyncingFragment
import com.dalrenia.biomobileplus.android.di.FragmentKey
import com.dalrenia.biomobileplus.android.error.BluetoothErrorFragment
import com.dalrenia.biomobileplus.android.error.BluetoothPermissionErrorFragment
import com.dalrenia.biomobileplus.android.error.BluetoothStackErrorFragment
import com.dalrenia.biomobileplus.android.error.LocationPermissionErrorFragment
import com.dalrenia.biomobileplus.android.error.NetworkErrorFragment
import com.dalrenia.biomobileplus.android.error.NotificationPermissionError
import com.dalrenia.biomobileplus.android.error.ServerErrorFragment
import com.dalrenia.biomobileplus.android.onboarding.BackgroundLocationPermissionFragment
import com.dalrenia.biomobileplus.android.onboarding.LocationPermissionInformationFragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("unused", "TooManyFunctions")
@Module
abstract class ErrorFragmentBuildersModule {

    @FragmentKey(BluetoothErrorFragment::class)
    @Binds
    @IntoMap
    abstract fun bindBluetoothErrorFragment(
        bluetoothErrorFragment: BluetoothErrorFragment
    ): Fragment

    @FragmentKey(BluetoothPermissionErrorFragment::class)
    @Binds
    @IntoMap
    abstract fun bindBluetoothPermissionErrorFragment(
        bluetoothPermissionErrorFragment: BluetoothPermissionErrorFragment
    ): Fragment

    @FragmentKey(BluetoothStackErrorFragment::class)
    @Binds
    @IntoMap
    abstract fun bindBluetoothStackErrorFragment(
        bluetoothStackErrorFragment: BluetoothStackErrorFragment
    ): Fragment

    @FragmentKey(NetworkErrorFragment::class)
    @Binds
    @IntoMap
    abstract fun bindNetworkErrorFragment(
        networkErrorFragment: NetworkErrorFragment
    ): Fragment

    @FragmentKey(ServerErrorFragment::class)
    @Binds
    @IntoMap
    abstract fun bindServerErrorFragment(
        serverErrorFragment: ServerErrorFragment
    ): Fragment

    /**
     * The same key is bound in DashboardFragmentBuildersModule. Duplicate map keys fail Dagger's
     * build, so the two modules must feed separate maps.
     */
    @FragmentKey(ImproveBackgroundSyncingFragment::class)
    @Binds
    @IntoMap
    abstract fun bindsImproveBackgroundSyncingFragment(
        improveBackgroundSyncingFragment: ImproveBackgroundSyncingFragment
    ): Fragment

    /**
     * Binding to Fragment compiles only if NotificationPermissionError is a Fragment subtype, even
     * though its name lacks the Fragment suffix.
     */
    @FragmentKey(NotificationPermissionError::class)
    @Binds
    @IntoMap
    abstract fun bindNotificationPermissionErrorFragment(
        notificationPermissionError: NotificationPermissionError
    ): Fragment

    @FragmentKey(LocationPermissionErrorFragment::class)
    @Binds
    @IntoMap
    abstract fun bindLocationPermissionErrorFragment(
        locationErrorFragment: LocationPermissionErrorFragment
    ): Fragment

    @FragmentKey(LocationPermissionInformationFragment::class)
    @Binds
    @IntoMap
    abstract fun bindsLocationPermissionInformationFragment(
        locationPermissionInformationFragment: LocationPermissionInformationFragment
    ): Fragment

    /**
     * Dagger ignores the method name here, because the entry is identified only by the FragmentKey
     * class and the parameter type.
     */
    @FragmentKey(BackgroundLocationPermissionFragment::class)
    @Binds
    @IntoMap
    abstract fun bingBackgroundLocationPermissionFragment(
        backgroundLocationPermission: BackgroundLocationPermissionFragment
    ): Fragment
}
