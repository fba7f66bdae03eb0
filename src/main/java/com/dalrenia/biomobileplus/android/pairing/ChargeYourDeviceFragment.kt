/*
 * Shows the charge-your-device step of pairing. When the view is created, it hides the pairing
 * header and footer, shows the toolbar with a back button, wires the fully-charged button and
 * builds the analytics screen name from the view model's prefix. The button logs a click and then
 * navigates to the turn-on-your-device destination. The options menu comes from menu_pairing and
 * is handled by the base class.
 */
package com.dalrenia.biomobileplus.android.pairing

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentChargeYourDeviceBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import javax.inject.Inject

class ChargeYourDeviceFragment @Inject constructor(viewModelFactory: ViewModelProviderFactory,
                                                   mBioAnalytics: BioAnalytics,
                                                   dispatchers: DispatcherProvider):
    BasePairingFragment(R.layout.fragment_charge_your_device, mBioAnalytics, dispatchers, viewModelFactory) {

    private val binding by viewBinding (FragmentChargeYourDeviceBinding::bind)

    /**
     * Reads analyticsScreenName when clicked, so it logs the name that onViewCreated set.
     */
    private val clickListener = object : SingleClickListener() {
        override fun performClick(v: View) {
            mViewModel.logEvent("button_click",
                analyticsScreenName + "-" + getString(R.string.my_device_is_fully_charged))
            //Navigate to the next fragment
            findNavController().navigate(R.id.action_chargeYourDeviceFragment_to_turnOnYourDeviceFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the base onCreateOptionsMenu is never called and the support menu does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPairingListener?.let { listener ->
            listener.hideHeader()
            listener.hideFooter()
        }
        mToolbarListener?.let { tbListener ->
            tbListener.showToolbar()
            tbListener.showBackButton()
        }

        binding.btnBbnrFullyCharged.setOnClickListener(clickListener)
        // onResume runs after onViewCreated, so the screen event below already has this name.
        analyticsScreenName = (mViewModel.getPairingScreenViewPrefix() +
                getString(R.string.charge_your_device_screen))
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including a return by back navigation, so a screen view is logged
        // every time.
        mViewModel.logScreenEvent(analyticsScreenName)
    }


    override fun getOptionMenu(): Int = R.menu.menu_pairing
}
