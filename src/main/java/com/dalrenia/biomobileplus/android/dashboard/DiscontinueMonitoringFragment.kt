/*
 * Shows a confirmation screen on which the user slides a button to stop monitoring, then reports
 * the request's outcome. The unlock callback logs a click and asks the activity-scoped
 * DashboardViewModel to discontinue services. The result comes back through an observed LiveData
 * of Resource states. Loading shows a progress dialog. Success clears the stored order id and
 * returns to the dashboard. Errors either log the user out through the host listener or show a
 * server-error dialog, and then re-arm the slider.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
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
import com.dalrenia.biomobileplus.android.databinding.FragmentDiscontinueMonitoringBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.BioBulletSpan
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.esafirm.stubutton.StuButton
import javax.inject.Inject

/**
 * Implements the dialog listener so it can pass itself to showBioDialog and be told when the
 * server-error dialog's button is pressed.
 */
class DiscontinueMonitoringFragment @Inject constructor(
        viewModelFactory: ViewModelProviderFactory,
        mBioAnalytics: BioAnalytics,
        dispatchers: DispatcherProvider
) : BaseFragment(
        R.layout.fragment_discontinue_monitoring,
        mBioAnalytics,
        dispatchers,
        viewModelFactory
), BioDialogFragment.DialogListener {
    private val binding by viewBinding(FragmentDiscontinueMonitoringBinding::bind)
    /**
     * Set in onAttach only when the host context implements IDashboardListener; if it stays null,
     * the logout call in the error path is silently skipped.
     */
    private var mDashboardListener: IDashboardListener? = null

    /**
     * Scoped to the host activity rather than this fragment, so discontinueServicesResponse and
     * preference are the same instances other fragments of that activity see.
     */
    private val mViewModel: DashboardViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called and the
        // close action does not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mToolbarListener?.run {
            showToolbar()
            hideBioMobileLogo()
            hideBackButton()
            setTitle(getString(R.string.label_discontinue_monitoring))
        }

        populateBulletPoints()
        // Registered against viewLifecycleOwner, so it is dropped when the view is destroyed and
        // registered again each time the view is recreated.
        addDiscontinueServicesObserver()

        binding.stuButton.setOnUnlockListener(object : StuButton.OnUnlockListener {
            override fun onUnlock() {
                mViewModel.logEvent(
                    "button_click",
                    "${getString(R.string.discontinue_monitoring_screen)}-${getString(R.string.label_discontinue_monitoring)}"
                )
                mViewModel.discontinueServices()
            }

            override fun onProgressChange(progress: Int) {
                // The thumb swaps at 90: progress 89 keeps thumb_start, 90 shows thumb_complete,
                // and sliding back below 90 swaps it back.
                if (progress >= 90) {
                    binding.stuButton.setThumb(R.drawable.thumb_complete)
                } else {
                    binding.stuButton.setThumb(R.drawable.thumb_start)
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        mViewModel.logScreenEvent(getString(R.string.discontinue_monitoring_screen))
    }

    private fun addDiscontinueServicesObserver() {
        mViewModel.discontinueServicesResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    mProgressListener?.hideProgressDialog()
                    // The order id is removed only on success; a failed request leaves it stored.
                    mViewModel.preference.orderId.delete()
                    // Passing false keeps dashBoardFragment itself on the back stack and pops only
                    // the entries above it, including this screen.
                    findNavController().popBackStack(R.id.dashBoardFragment, false)
                }
                is Resource.Loading -> {
                    mProgressListener?.showProgressDialog()
                }
                is Resource.Error -> {
                    mProgressListener?.hideProgressDialog()
                    // A null error code shows neither the logout nor the dialog, but the slider
                    // below is still reset.
                    response.error?.let { errorCode ->
                        if (errorCode == "12.1") {
                            // False asks the host to log out without its logout dialog, per
                            // IDashboardListener's doLogOut contract.
                            mDashboardListener?.doLogOut(false)
                        } else {
                            showServerError(errorCode)
                        }
                    }
                    // Re-enables and resets the slider so the user can try again after any error.
                    binding.stuButton.run {
                        isEnabled = true
                        reset()
                    }
                }
                else -> {}
            }
        }

    }

    private fun showServerError(errorCode: String) {
        // The bundle keys are read by showBioDialog; passing this routes the OK button to
        // onDialogAction.
        showBioDialog(
            bundleOf(
                "key_secondary_message" to getString(R.string.server_error_discontinue_services,
                    errorCode),
                "key_message_title" to getString(R.string.server_error_title),
                "key_secondary_button_text" to getString(R.string.ok_label)
            ),
            this
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IDashboardListener) {
            mDashboardListener = context
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            // Pops only this entry; the base implementation's result is returned for every item,
            // including close.
            findNavController().popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun populateBulletPoints() {
        val bulletRadius = resources.getDimensionPixelOffset(R.dimen.bullet_point_radius_3dp)
        val bulletGapWidth = resources.getDimensionPixelOffset(R.dimen.bullet_point_gap_8dp)

        val allNonCombinedRule = getString(R.string.discontinue_monitoring_info_line1)
        val allNonCompliedRule = getString(R.string.discontinue_monitoring_info_line2)
        val wornDevice = getString(R.string.discontinue_monitoring_info_line3)


        val firstItemSpan = SpannableString(allNonCombinedRule)
        val secondItemSpan = SpannableString(allNonCompliedRule)
        val thirdItemSpan = SpannableString(wornDevice)

        // Each span covers its whole line, from 0 to length, so every line gets one bullet drawn
        // with the shared radius and gap.
        firstItemSpan.setSpan(
            BioBulletSpan(bulletRadius, bulletGapWidth),
            0,
            allNonCombinedRule.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        secondItemSpan.setSpan(
            BioBulletSpan(bulletRadius, bulletGapWidth),
            0,
            allNonCompliedRule.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        thirdItemSpan.setSpan(
            BioBulletSpan(bulletRadius, bulletGapWidth),
            0,
            wornDevice.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )



        // TextUtils.concat keeps the spans but adds no separators, so any line breaks between the
        // three items must come from the string resources themselves.
        binding.tvItems.text = TextUtils.concat(
            firstItemSpan, secondItemSpan, thirdItemSpan
        )
    }

    override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
        // Every action, whatever its name, just closes the dialog.
        hideBioDialog()
    }

}
