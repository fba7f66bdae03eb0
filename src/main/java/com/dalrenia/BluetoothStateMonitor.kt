/*
 * Exposes as LiveData whether a default network is up. onActive seeds the shared connected flag
 * from isInternetAvailable, posts it and registers a default-network callback. The callback's
 * onAvailable and onLost post only when the flag flips. onInactive unregisters the callback, so it
 * is registered only while the LiveData has active observers.
 */
package com.dalrenia

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

class BluetoothStateMonitor(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var connected = false
    private var networkRequest: NetworkRequest? = null

    /**
     * Callbacks arrive off the main thread, hence postValue rather than setValue; the connected
     * check stops repeated available or lost calls from posting the same value twice.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            if(!connected)
            {
                connected = true
                postValue(connected)
            }
        }

        override fun onLost(network: Network) {
            if(connected)
            {
                connected = false
                postValue(connected)
            }
        }
    }
    init {

        networkRequest =
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build(); }

    override fun onActive() {
        // If a default network exists, registering triggers onAvailable at once; because connected
        // is already seeded true, no duplicate value is posted.
        connected =isInternetAvailable(context)
        postValue(connected)
        connectivityManager.registerDefaultNetworkCallback (
            networkCallback
        )
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

}
