package com.dalrenia.biomobileplus.android.contactsupport

import android.os.Build
import com.dalrenia.biomobileplus.android.utils.Utils
import javax.inject.Inject

/**
 * Describes the phone and the app for the support email.
 */
class DeviceInfoProvider @Inject constructor() {

    /**
     * Each property reads the platform value on every access, so nothing is captured when the
     * provider is constructed.
     */
    val manufacturer: String
        get() = Build.MANUFACTURER

    val model: String
        get() = Build.MODEL

    /** Android release and API level, for example "14 (API 34)". */
    val osVersion: String
        get() = "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

    val appVersion: String
        get() = Utils.getAppVersion()
}
