/*
 * Shows a web page whose URL, title, optional auth token, logo flag, critical-battery flag and
 * analytics screen name come from the fragment arguments. In onAttach it keeps the host activity
 * as toolbar, pairing, dashboard and progress listeners, for each interface the host implements.
 * Those listeners set up the host chrome when the view is created and when the fragment starts and
 * stops. WebViewViewModel supplies the WebViewClient and reports loading states and intercepted
 * mail or call links as LiveData. The fragment observes these to toggle the progress bar and
 * launch dial or mail intents, and a connectivity observer reloads the page when the network
 * returns.
 */
package com.dalrenia.biomobileplus.android.common.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dalrenia.biomobileplus.android.IProgressListener
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.dashboard.IDashboardListener
import com.dalrenia.biomobileplus.android.databinding.FragmentWebViewBinding
import com.dalrenia.biomobileplus.android.enums.SupportedUriTypes
import com.dalrenia.biomobileplus.android.enums.WebViewStates
import com.dalrenia.biomobileplus.android.pairing.IPairingListener
import com.dalrenia.biomobileplus.android.utils.ConnectivityLiveData
import java.util.HashMap
import javax.inject.Inject

/**
 * bioAnalytics is used only in onResume, to log a screen_view event.
 */
class WebViewFragment @Inject constructor(val bioAnalytics: BioAnalytics) :
    Fragment(R.layout.fragment_web_view) {

    companion object {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
        const val KEY_TOKEN = "token"
        const val KEY_IS_LOGO_VISIBLE = "is_logo_visible"
        const val KEY_IS_FROM_CRITICAL_BATTERY = "key_is_from_critical_battery_modal"
        const val KEY_FIREBASE_SCREEN_NAME = "firebase_screen_name"
    }

    private val binding: FragmentWebViewBinding by viewBinding(FragmentWebViewBinding::bind)
    /**
     * The four listeners are non-null only when the host context implements the interface, and
     * every call on them goes through ?. so a missing one is skipped.
     */
    private var mToolbarListener: IToolbarListener? = null
    private var mPairingListener: IPairingListener? = null
    private var mDashboardListener: IDashboardListener? = null
    private var mProgressListener: IProgressListener? = null
    private val mWebViewViewModel: WebViewViewModel by viewModels()

    /**
     * url, title and token default to empty and are filled in onViewCreated, staying empty when
     * arguments or the key are missing.
     */
    private var url = ""
    private var title = ""
    private var token = ""
    private var isLogoVisible: Boolean = false
    private var isFromCriticalBatteryDialog: Boolean = false

    /**
     * Starts true because initUI has already loaded the page, so an initial true emission does not
     * reload. A false then a true gives isOn && false != true, which triggers one reload.
     */
    private var isInternetAvailable = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IToolbarListener) mToolbarListener = context
        if (context is IPairingListener) mPairingListener = context
        if (context is IDashboardListener) mDashboardListener = context
        if (context is IProgressListener) mProgressListener = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBoolean falls back to false for an absent key, and a null bundle also yields false
        // through the elvis operator.
        url = arguments?.getString(KEY_URL) ?: ""
        title = arguments?.getString(KEY_TITLE) ?: ""
        token = arguments?.getString(KEY_TOKEN) ?: ""
        isLogoVisible = arguments?.getBoolean(KEY_IS_LOGO_VISIBLE) ?: false
        isFromCriticalBatteryDialog = arguments?.getBoolean(KEY_IS_FROM_CRITICAL_BATTERY) ?: false
        mProgressListener?.hideProgressDialog()
        mToolbarListener?.apply {
            showToolbar()
            hideBioMobileLogo()
            setTitle(title)
            setNavigationIcon(R.drawable.selector_close)
        }
        mPairingListener?.apply {
            hideHeader()
            hideFooter()
        }
        initUI()
    }

    /**
     * WebView settings are applied before the first loadUrl so that page runs with JavaScript and
     * DOM storage. Observers added right after still see the states because LiveData delivers the
     * latest value to a new active observer.
     */
    private fun initUI() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }

        loadURL(url)
        addLoadingStateObserver()
        addInternetConnectionObserver()
        observeCustomUriClick()
    }

    private fun addInternetConnectionObserver() {
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed.
        val connectivityLiveData = ConnectivityLiveData(requireActivity())
        connectivityLiveData.observe(viewLifecycleOwner) { isOn ->
            if (isOn && isInternetAvailable != isOn) loadURL(url)
            isInternetAvailable = isOn
        }
    }

    override fun onResume() {
        super.onResume()
        // The event is logged on every resume, but only when a screen name argument was supplied.
        arguments?.getString(KEY_FIREBASE_SCREEN_NAME)?.let {
            bioAnalytics.logEvent(
                "screen_view",
                "screen_name",
                it
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The dashboard is told of the dismissal only when the page was opened from the critical
        // battery modal.
        if (isFromCriticalBatteryDialog) mDashboardListener?.onLowBatteryHelpWebviewDismissed()
    }

    /**
     * Each load assigns a fresh client from the view model. A non-empty token is sent unchanged as
     * the Authorization header, and an empty token leaves the header map empty.
     */
    private fun loadURL(url: String) {
        val urlHeaders = HashMap<String, String>()
        binding.webView.apply {
            webViewClient = mWebViewViewModel.getWebViewClient()
            if (token.isNotEmpty()) urlHeaders.put("Authorization", token)
            loadUrl(url, urlHeaders)
        }
    }

    private fun addLoadingStateObserver() {
        // LOADING shows the progress bar, both success and error hide it, and any other state is
        // ignored.
        mWebViewViewModel.loadingStates.observe(viewLifecycleOwner) { state ->
            when (state) {
                WebViewStates.LOADING -> {
                    setProgressBarVisibility(View.VISIBLE)
                }
                WebViewStates.LOADING_SUCCESSFUL,
                WebViewStates.LOADING_ERROR -> {
                    setProgressBarVisibility(View.GONE)
                }
                else -> {}
            }
        }
    }

    /**
     * A null pair is ignored. MAIL opens a mail app chooser, CALL opens the dialer, and other URI
     * types do nothing.
     */
    private fun observeCustomUriClick() {
        mWebViewViewModel.getCustomUri.observe(viewLifecycleOwner) {
            it?.let {
                when (it.first) {
                    SupportedUriTypes.MAIL -> {
                        processMailUri(it.second)
                    }
                    SupportedUriTypes.CALL -> {
                        processCallUri(it.second)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun processMailUri(uri: Uri) {
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SENDTO, uri),
                getString(R.string.mail_chooser_title)
            )
        )
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
     */
    private fun processCallUri(uri: Uri) {
        startActivity(
            Intent(Intent.ACTION_DIAL, uri)
        )
    }

    private fun setProgressBarVisibility(visibility: Int) {
        // Views are only touched while the fragment is attached
        if (isAdded) binding.pbLoading.visibility = visibility
    }

    override fun onStart() {
        super.onStart()
        // The logo is shown per start only when the flag is set, while onStop hides it
        // unconditionally.
        if (isLogoVisible) mToolbarListener?.showDalreNiaLogo()
    }

    override fun onStop() {
        super.onStop()
        mToolbarListener?.hideDalreNiaLogo()
    }
}
