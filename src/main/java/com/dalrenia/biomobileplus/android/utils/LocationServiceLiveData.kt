package com.dalrenia.biomobileplus.android.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.LiveData

/** A LiveData that tracks whether the GPS location service is enabled. */
class LocationServiceLiveData(
  private val context: Context
) : LiveData<Boolean>() {

  /** Store the current state of location service */
  var currentValue: Boolean = false
    private set

  /** Location manager instance to provide access to the system location services */
  private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

  /** Location service update receiver */
  private val locationServiceUpdateReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // The provider state is read fresh here because the broadcast itself does not carry the new
      // GPS value.
      val gpsEnabled = isGPSEnabled
      // PROVIDERS_CHANGED fires for any provider, so unchanged GPS state is ignored to avoid
      // posting duplicates.
      if(currentValue == gpsEnabled) return
      currentValue = gpsEnabled
      postValue(currentValue)
    }
  }

  /**
   * Returns if the GPS location provider is enabled.
   *
   * @return [Boolean] value
   */
  private val isGPSEnabled: Boolean
    get() = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

  /**
   * Called when the number of active observers change to 1 from 0.
   *
   * <br><br>This callback can be used to know that this LiveData is being used.
   * A LiveData can have multiple observers, so [onActive] will be called when
   * the first observer is added.
   */
  override fun onActive() {
    // The state is refreshed on every activation because changes made while inactive were never
    // received.
    currentValue = isGPSEnabled
    postValue(currentValue)
    // Registration is paired with unregisterReceiver in onInactive; registering twice without it
    // would leak the receiver.
    context.registerReceiver(
      locationServiceUpdateReceiver,
      IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
    )
  }

  /**
   * Called when the number of active observers change from 1 to 0.
   *
   * <br><br>This does not mean that there are no observers left, there may still
   * be observers but their lifecycle states aren't [Lifecycle.State.STARTED]
   * or [Lifecycle.State.RESUMED] (like an Activity in the back stack).
   *
   * <br><br>You can check if there are observers via [hasObservers].
   */
  override fun onInactive() {
    context.unregisterReceiver(locationServiceUpdateReceiver)
  }
}
