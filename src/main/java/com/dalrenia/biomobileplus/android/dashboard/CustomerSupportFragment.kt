/*
 * Shows a customer support screen with the user's stored account details and two actions: emailing
 * support with logs, or logging out. While its view exists, the screen hides the toolbar and
 * swallows the back button. All displayed data comes from the preferences held by the
 * activity-scoped DashboardViewModel. Logout goes to the host activity through the
 * IDashboardListener captured in onAttach, and the view model logs analytics on each resume and
 * each tap.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentCustomerSupportBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import javax.inject.Inject

class CustomerSupportFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider
) : BaseFragment(R.layout.fragment_customer_support, mBioAnalytics, dispatchers, viewModelFactory) {

    private val binding: FragmentCustomerSupportBinding by viewBinding {
        FragmentCustomerSupportBinding.bind(it)
    }
    private var mDashboardListener: IDashboardListener? = null
    /**
     * activityViewModels scopes the view model to the host activity, so this fragment shares the
     * instance that other fragments of that activity get.
     */
    internal val mDashboardViewModel: DashboardViewModel by activityViewModels { viewModelFactory }

    /**
     * Enabled from construction. Because onViewCreated registers it with viewLifecycleOwner, it is
     * removed when the view is destroyed and back handling returns to normal.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are consumed and ignored on this screen.
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbarListener?.hideToolbar()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        initUI()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement IDashboardListener, this field stays null and a logout
        // tap only logs its event.
        if (context is IDashboardListener) {
            mDashboardListener = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen logs another screen event.
        mDashboardViewModel.logScreenEvent(this.getString(R.string.customer_support_screen))
    }

    private fun initUI() {
        binding.apply {
            // The values are read once, when the view is set up, so later preference changes
            // appear only after the view is recreated. The static id is shown with a leading "#".
            tvCustomerSupportBioId.text = "#" + mDashboardViewModel.preference.lastKnownStaticId.get()
            tvCustomerSupportAccountEmail.text = mDashboardViewModel.preference.userEmailId.get()
            tvCustomerSupportClientName.text = mDashboardViewModel.preference.clientName.get()
            tvCustomerSupportRegistrationCode.text = mDashboardViewModel.preference.lastKnownRegistrationId.get()

            btnContactSupport.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View) {
                    mDashboardViewModel.logEvent("button_click", getString(R.string.customer_support_screen) + "-" + btnContactSupport.text)
                    // The subject fills the contact_support_subject format string with the
                    // customer_contact_support text, and the email is marked as not a support
                    // ticket.
                    composeSupportEmailWithLogs(getString(R.string.support_email_id), subject = getString(R.string.contact_support_subject, getString(R.string.customer_contact_support)), isSupportTicket = false)
                }

            })
            tvCustomerSupportLogout.setOnClickListener {
                mDashboardViewModel.logEvent("button_click", getString(R.string.customer_support_screen) + "-" + tvCustomerSupportLogout.text)
                mDashboardListener?.doLogOut()
            }
        }
    }
}
