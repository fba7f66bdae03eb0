/*
 * Shows a confirmation screen for setting up a new device. It first fetches the order when none is
 * stored, and sends the user to customer support if that fetch fails. Otherwise the user ticks a
 * checkbox, taps Continue and confirms a dialog, which hands off to pairing. A "key_from" argument
 * of "extend_monitoring" changes both the toolbar title and the pairing mode saved on
 * confirmation. Confirming saves the mode, cancels the notification, updates preferences for the
 * replacement flow, starts PairingActivity and finishes the current activity.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentSetupNewDeviceBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.pairing.PairingActivity
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.dalrenia.biomobileplus.android.utils.NotificationManager
import com.dalrenia.biomobileplus.android.utils.SingleClickListener

import javax.inject.Inject

import timber.log.Timber

/** Fragment: New Device Setup **/
class SetupNewDeviceFragment @Inject constructor(
    viewModelFactory : ViewModelProviderFactory,
    mBioAnalytics : BioAnalytics, dispatchers: DispatcherProvider
) : BaseFragment(R.layout.fragment_setup_new_device, mBioAnalytics, dispatchers, viewModelFactory),
    BioDialogFragment.DialogListener {

    /**
     * Set only when the hosting context implements IDashboardListener; otherwise it stays null and
     * the stopObservingError call on an order error is skipped.
     */
    private var mDashboardListener: IDashboardListener? = null
    private val binding by viewBinding(FragmentSetupNewDeviceBinding::bind)

    /**
     * Scoped to the activity, so the order response and preferences are the same instance that
     * other fragments of that activity see.
     */
    internal val mViewModel: DashboardViewModel by activityViewModels { viewModelFactory }
    /**
     * Stays empty when no "key_from" argument is given; any value other than "extend_monitoring"
     * gives the default title and the "replacement_pairing" mode.
     */
    private var mFromScreen = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is IDashboardListener)
            mDashboardListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read in onCreate so the value is ready before initUI runs in onViewCreated.
        mFromScreen = arguments?.getString("key_from", "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before requestGetOrder, so the progress dialog shown by that request is
        // hidden once a response arrives.
        addGetOrderResponseObserver()

        initUI()

        requestGetOrder()
    }

    private fun requestGetOrder() {
        val orderId = mViewModel.preference.orderId.get()
        Timber.d("orderId: $orderId")
        // The order is fetched only when no order id is stored; with an id already saved, no
        // progress dialog is shown and no request is made.
        if (orderId.isEmpty()) {
            mProgressListener?.showProgressDialog()
            mViewModel.getOrder(false)
        }
    }

    private fun addGetOrderResponseObserver() {
        mViewModel.orderResponse.observe(viewLifecycleOwner) {
            // Null values are ignored, leaving any progress dialog visible.
            if (it != null) {
                // Hidden for every non-null resource, Loading included.
                mProgressListener?.hideProgressDialog()
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {}
                    is Resource.Error -> {
                        // On error, the kit is reset, the notification is cancelled and the
                        // dashboard is told to stop observing errors, all before navigating to
                        // customer support.
                        mViewModel.resetKit(false, false)

                        NotificationManager.cancelNotification(requireContext())

                        mDashboardListener?.stopObservingError()
                        findNavController().navigate(R.id.customerSupportFragment)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.logScreenEvent(
            getString(R.string.setup_new_device_screen)
        )
    }


    private fun initUI() {
        setHasOptionsMenu(true)

        // For example, "key_from" = "extend_monitoring" gives the extend-monitoring title; an
        // empty or other value gives the setup title.
        val title = if(mFromScreen == "extend_monitoring")
            getString(R.string.extend_monitoring_title)
        else
            getString(R.string.setup_new_device_title)

        mToolbarListener?.run {
            showToolbar()
            hideBioMobileLogo()
            hideBackButton()
            setTitle(title)
        }

        binding.apply {
            // After each click, Continue's enabled state copies the checkbox, so unticking
            // disables it again.
            cbSetupNewDevice.setOnClickListener {
                btnSetupNewDeviceContinue.isEnabled = cbSetupNewDevice.isChecked
            }

            btnSetupNewDeviceContinue.setOnClickListener(object: SingleClickListener() {
                override fun performClick(v: View) {
                    // Logs a label made of the screen name, a dash and the button's current text.
                    mViewModel.logEvent(
                        "button_click",
                        getString(R.string.setup_new_device_screen) + "-" + btnSetupNewDeviceContinue.text
                    )
                    showSetUpNewDeviceDialog()
                }

            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_setup_new_device,menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Close pops the back stack, but the result still comes from the superclass.
        if (item.itemId == R.id.action_close){
            findNavController().popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showSetUpNewDeviceDialog() {
        // Passing this fragment as the listener routes the dialog's button taps back to
        // onDialogAction.
        showBioDialog(
            bundleOf(
                "key_message_title" to getString(R.string.setup_new_device_dialog_title),
                "key_primary_message" to getString(R.string.setup_new_device_dialog_primary_message),
                "key_secondary_message" to getString(R.string.setup_new_device_dialog_secondary_message),
                "key_primary_button_text" to getString(R.string.setup_new_device_dialog_proceed),
                "key_bottom_text" to getString(R.string.setup_new_device_dialog_bottom_text),
                "key_server_error" to false,
                "key_firebase_log_screen_name" to getString(R.string.setup_new_device_screen_name)
            ), this
        )
    }

    override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
        mViewModel.logEvent(
            "button_click",
            getString(R.string.setup_new_device_screen) + "-" + actionName
        )

        // Hidden for every action, including the ones that the else branch below ignores.
        hideBioDialog()

        when (bioDialogAction) {
            BioDialogAction.YES -> {
                // Saved before startReplaceDeviceFlow runs, so the mode is stored before
                // PairingActivity is started.
                mViewModel.preference.pairingMode.set(
                    if (mFromScreen == "extend_monitoring")
                        "extend_monitoring"
                    else "replacement_pairing"
                )
                startReplaceDeviceFlow()
            }
            BioDialogAction.BOTTOM_TEXT -> {
                // The bottom text leaves this screen without starting pairing.
                findNavController().popBackStack()
            }
            else -> return
        }
    }

    private fun startReplaceDeviceFlow() {
        NotificationManager.cancelNotification(requireContext())
        mViewModel.updatePrefForReplaceFlow()
        startActivity(Intent(requireContext(), PairingActivity::class.java))
        // Finishing the current activity after starting PairingActivity means Back does not return
        // here.
        requireActivity().finish()
    }
}
