/*
 * Exposes as LiveData whether a network with internet capability is available, and listens for
 * changes only while the LiveData has active observers.
 */
package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.LiveData

class ConnectivityLiveData(private val context: Context) : LiveData<Boolean>() {

    private val mConnectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var currentValue: Boolean = false
        private set
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // currentValue filters out repeated callbacks so observers see only changes; postValue
            // is used because these callbacks arrive off the main thread.
            if (!currentValue) {
                currentValue = true
                postValue(currentValue)
            }
        }

        override fun onLost(network: Network) {
            if (currentValue) {
                currentValue = false
                postValue(currentValue)
            }
        }
    }

    override fun onActive() {
        // Seeds the value from isInternetAvailable so observers get a reading at once; each
        // onActive registers the callback anew, which is why onInactive must unregister it.
        currentValue = context.isInternetAvailable()
        postValue(currentValue)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        mConnectivityManager.requestNetwork(request, networkCallback)
    }

    override fun onInactive() {
        mConnectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
