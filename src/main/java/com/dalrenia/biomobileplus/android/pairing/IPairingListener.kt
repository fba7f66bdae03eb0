/*
 * Contract that pairing screens call on their host to control the shared header and footer, a
 * progress dialog, step-to-fragment lookup and logout.
 */
package com.dalrenia.biomobileplus.android.pairing

import com.dalrenia.biomobileplus.android.enums.PairingScreenStep

interface IPairingListener {
    fun showHeader()
    fun hideHeader()
    fun showFooter()
    fun hideFooter()
    fun setHeader(step: PairingScreenStep)
    fun showPairingFlowProgressDialog(message: String)
    fun hidePairingFlowProgressDialog()
    fun getPairingStepFragment(pairingStep: PairingScreenStep): Int
    fun doLogout(screenName : String)

}
