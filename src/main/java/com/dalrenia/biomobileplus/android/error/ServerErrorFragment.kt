/*
 * Shows a full-screen error for a failed server connection step, lets the user retry that step,
 * and closes the host activity once the step recovers. The retry button reads the activity-shared
 * ErrorViewModel's connectionState to pick which retry to start. Three LiveData observers handle
 * the outcome: failure states redraw the image and texts, in-progress states show the progress
 * dialog, and success on gdrResponse or gatewayLogin finishes the activity. The toolbar and
 * progress listeners come from the host context in onAttach, so each stays null if the host does
 * not implement that interface.
 */
package com.dalrenia.biomobileplus.android.error

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dalrenia.biomobileplus.android.IProgressListener
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentServerErrorBinding
import com.dalrenia.biomobileplus.android.enums.ErrorState
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.sdk.enums.ConnectionState
import javax.inject.Inject

class ServerErrorFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory
) : Fragment(R.layout.fragment_server_error) {
    private var mToolbarListener: IToolbarListener? = null
    private var mProgressListener: IProgressListener? = null
    private val binding by viewBinding(FragmentServerErrorBinding::bind)
    /**
     * Scoped to the activity, so this fragment reads and drives the same connectionState the host
     * activity sees.
     */
    private val mViewModel: ErrorViewModel by activityViewModels { viewModelFactory }
    /**
     * Enabled from creation, so while it is registered the back button does nothing and the screen
     * can only be left by a state change below.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // disable back press
        }
    }

    /**
     * Gets the current screen name
     *
     * @return the screen name
     */
    private val screenName: String
        get() = getString(R.string.server_error_screen)

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IToolbarListener) {
            mToolbarListener = context
        }
        if (context is IProgressListener) {
            mProgressListener = context
        }
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered without a lifecycle owner, so it stays on the activity's dispatcher rather
        // than being tied to this view's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        // initUi draws from the state value already held; the connectionState observer then
        // redraws whenever a failure state arrives.
        initUi()
        observeConnectionState()
        observeGDRState()
        observeGatewayLoginResponse()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from the background counts as another view of the
        // screen.
        mViewModel.logScreenEvent(screenName)
    }

    /**
     * Initializes the UI components
     */
    private fun initUi() {
        mToolbarListener?.hideToolbar()
        updateUI()
        binding.apply {
            btnRetry.setOnClickListener {
                mViewModel.logEvent(
                    "button_click",
                    screenName + "-" + btnRetry.text
                )
                // Shown before the retry starts; each observer hides it when its LiveData emits.
                // If the current state matches no branch below, no retry runs and the dialog stays
                // until another emission.
                mProgressListener?.showProgressDialog()
                when (mViewModel.connectionState.value) {
                    ConnectionState.GET_CONFIG_FAILED -> mViewModel.retryGetConfigFromServer()
                    ConnectionState.TIME_SYNC_FAILED -> mViewModel.retrySyncTime()
                    ConnectionState.GATEWAY_LOGIN_FAILED -> {
                        val activity = requireActivity() as? ErrorActivity
                        // If the host is not an ErrorActivity, the cast yields null, the check
                        // fails, and the regular gateway login retry runs.
                        if (activity?.mErrorState == ErrorState.BMO_GATEWAY_LOGIN_FAILED) {
                            mViewModel.retryBMOGatewayLoginToServer()
                        } else {
                            mViewModel.retryGatewayLoginToServer()
                        }
                    }
                    ConnectionState.SERVICE_DISCOVERY_FAILED -> {
                        val activity = requireActivity() as? ErrorActivity
                        // Passes an empty registration code when the host is not an ErrorActivity
                        // or its regCode is null.
                        mViewModel.retryGDRRequest(activity?.regCode ?: "")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Updates the UI components
     */
    private fun updateUI() {
        binding.apply {
            // Gateway login and service discovery failures get their own image and texts; every
            // other state, including config and time sync failures, gets the generic server error.
            if (mViewModel.connectionState.value == ConnectionState.GATEWAY_LOGIN_FAILED) {
                ivTimeSyncFailed.setImageResource(R.drawable.ic_gateway_login_error)
                tvServerError.text = getText(R.string.gateway_login_error_label)
                tvServerErrorInfo.text = getText(R.string.gateway_login_error_info)
            } else if (mViewModel.connectionState.value == ConnectionState.SERVICE_DISCOVERY_FAILED) {
                ivTimeSyncFailed.setImageResource(R.drawable.ic_gdr_error)
                tvServerError.text = getText(R.string.gdr_error_label)
                tvServerErrorInfo.text = getText(R.string.gdr_error_info)
            } else {
                ivTimeSyncFailed.setImageResource(R.drawable.ic_server_error)
                tvServerError.text = getText(R.string.server_error_label)
                tvServerErrorInfo.text = getText(R.string.server_error_info)
            }
        }
    }

    /**
     * Observes the connectionState LiveData object.
     */
    private fun observeConnectionState() {
        // Every emission hides the dialog first; in-progress states then show it again.
        mViewModel.connectionState.observe(viewLifecycleOwner) { state ->
            mProgressListener?.hideProgressDialog()
            // Any state outside the seven listed here finishes the host activity.
            when (state) {
                ConnectionState.GET_CONFIG_FAILED,
                ConnectionState.TIME_SYNC_FAILED,
                ConnectionState.GATEWAY_LOGIN_FAILED,
                ConnectionState.SERVICE_DISCOVERY_FAILED,
                -> updateUI()
                ConnectionState.TIME_SYNCING,
                ConnectionState.START_GATEWAY_LOGIN,
                ConnectionState.START_SERVICE_DISCOVERY,
                -> mProgressListener?.showProgressDialog()
                else -> requireActivity().finish()
            }
        }
    }

    /**
     * Observes the gdrResponse LiveData object.
     * If successful, sets the result and finishes the activity
     */
    private fun observeGDRState() {
        mViewModel.gdrResponse.observe(viewLifecycleOwner) { resource ->
            mProgressListener?.hideProgressDialog()
            if (resource is Resource.Success) {
                requireActivity().apply {
                    // Setting RESULT_OK before finish lets the caller know the discovery request
                    // succeeded.
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
        }
    }

    /**
     * Observes the gatewayLogin LiveData object.
     * If successful, finishes the activity
     */
    private fun observeGatewayLoginResponse() {
        mViewModel.gatewayLogin.observe(viewLifecycleOwner) { resource ->
            mProgressListener?.hideProgressDialog()
            if (resource is Resource.Success) {
                // Unlike the discovery path, this finishes without setting a result here.
                requireActivity().finish()
            }
        }
    }
}
