package com.dalrenia.biomobileplus.android.dashboard

/**
 * Callbacks from dashboard screens to their hosting activity.
 */
interface IDashboardListener {
    /**
     * Listener to get the log out event
     * shows the logout dialog if true.
     */
    fun doLogOut(shouldShowDialog:Boolean = true)

    fun onLowBatteryHelpWebviewDismissed()

    fun stopObservingError()

    fun showBioReportProgressDialog(message: String)

    fun hideBioReportProgressDialog()
}
