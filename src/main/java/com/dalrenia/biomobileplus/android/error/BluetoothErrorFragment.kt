/*
 * Shows a blocking screen while Bluetooth is off. It hides the host toolbar, swallows back
 * presses, and offers a button that asks the system to turn Bluetooth on, plus a link to a help
 * page. The enable request goes through an activity-result launcher registered in onCreate, and
 * its result callback may finish the host activity. The back-press callback stays on the activity
 * dispatcher until the help link removes it before navigating. Screen views and clicks are
 * reported through the injected analytics object.
 */
package com.dalrenia.biomobileplus.android.error

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentBluetoothErrorBinding
import com.dalrenia.biomobileplus.android.utils.Utils
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.isBioServiceRunning
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

class BluetoothErrorFragment @Inject constructor(
    private val bioAnalytics: BioAnalytics
) : Fragment(R.layout.fragment_bluetooth_error) {

    private val binding by viewBinding { FragmentBluetoothErrorBinding.bind(it) }
    /**
     * Set only when the attaching context implements the listener, so toolbar calls are skipped
     * otherwise.
     */
    private var mToolbarListener: IToolbarListener? = null

    private val mBluetoothManager: BluetoothManager by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }
    /**
     * Null on a device with no Bluetooth adapter, which makes isBluetoothEnabled false.
     */
    private val mBluetoothAdapter: BluetoothAdapter? by lazy(LazyThreadSafetyMode.NONE) { mBluetoothManager.adapter }
    private lateinit var mIntentLauncher: ActivityResultLauncher<Intent>

    private val isBluetoothEnabled get() = mBluetoothAdapter?.isEnabled ?: false

    // Disabling back navigation on this screen
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // Empty body consumes the press, so the activity neither pops nor closes while this
        // callback is enabled.
        override fun handleOnBackPressed() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers must be registered before the fragment is started, so this cannot move to a
        // later callback such as onViewCreated.
        registerActivityResultContracts()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IToolbarListener) mToolbarListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bluetooth_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered without a lifecycle owner, so it stays active until remove() is called in the
        // help-link click handler.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        initUi()
    }

    override fun onResume() {
        super.onResume()
        bioAnalytics.logEvent("screen_view", "screen_name", getString(R.string.bluetooth_error_screen))
    }

    private fun registerActivityResultContracts() {
        mIntentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            handleIntentLauncherResult(activityResult)
        }
    }

    private fun handleIntentLauncherResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                val context = requireContext()
                // The activity is finished only when the service is not running, so with the
                // service up the user stays on this screen after enabling.
                if (!isBioServiceRunning(context)) {
                    requireActivity().finish()
                }
            }
            Activity.RESULT_CANCELED -> {
                // Other result codes fall through with no action.
                Timber.d("There was an error while enabling bluetooth")
            }
        }
    }

    private fun initUi() {
        mToolbarListener?.hideToolbar()
        // Managing support text
        val supportSpan = SpannableString(getString(R.string.support_label))
        // The span target is the whole label text, so the entire link is underlined.
        supportSpan.applySpan(
            getString(R.string.support_label),
            UnderlineSpan()
        )
        binding.tvSupport.text = supportSpan

        // Checking bluetooth
        if (isBluetoothEnabled) requireActivity().finish()
        binding.btnEnableBluetooth.setOnClickListener {
            // Label combines the screen name, a hyphen and the button text, e.g. "Screen-Enable".
            logEvent("button_click", "${getString(R.string.bluetooth_error_screen)}-${binding.btnEnableBluetooth.text}")
            if (Utils.checkBluetoothPermission(requireContext())) {
                enableBluetooth()
            } else {
                // Without the permission the click only logs, and no system dialog appears.
                Timber.d("Bluetooth cant be turned on as required bluetooth permission not granted.")
            }
        }
        // Navigating to support screen
        binding.tvSupport.setOnClickListener {
            logEvent("help_click", "${getString(R.string.bluetooth_error_screen)}-${binding.tvSupport.text}")
            // Removed before navigating so back presses work on the help screen; it is not
            // re-added if the user returns.
            backPressedCallback.remove()
            val args = bundleOf(
                "title" to getString(R.string.support_label),
                "url" to "https://assets.example/static/bluetooth-help.html",
                "firebase_screen_name" to "${getString(R.string.bluetooth_error_screen)} ${getString(R.string.help_webview)}"
            )
            // Navigates by raw action id with a bundle rather than the generated directions, since
            // those carry no arguments.
            findNavController().navigate(
                R.id.action_bluetoothErrorFragment_to_shared_nav_graph,
                args
            )
        }
    }

    private fun enableBluetooth() {
        // Re-checks state at click time, as Bluetooth may have been turned on elsewhere since the
        // screen opened.
        if (!isBluetoothEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            mIntentLauncher.launch(enableBtIntent)
        } else {
            requireActivity().finish()
        }
    }

    private fun logEvent(eventName: String, eventMessage: String) {
        bioAnalytics.logEvent(eventName, eventMessage)
    }

}
