/*
 * Runs the login screen, from the login button to launching the dashboard or pairing flow. Logging
 * in either reuses stored Auth0 credentials or starts Auth0 web login. The returned tokens are
 * then decoded to decide whether to verify the registration code (new human) or fetch the existing
 * human. onViewCreated subscribes to the view model's LiveData streams, and each result moves the
 * flow on or shows an inline error, a server error dialog or ErrorActivity.
 * handleAuth0CredentialsSuccess fills auth0Subject and refreshToken, which the later createHuman
 * and getMyHuman calls read, so it has to run before them.
 */
package com.dalrenia.biomobileplus.android.onboarding.login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.jwt.JWT
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.auth.CredentialsTask
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity
import com.dalrenia.biomobileplus.android.databinding.FragmentLoginBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.error.ErrorActivity
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.pairing.PairingActivity
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.DialogUtil
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.isBioServiceRunning
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.enums.ConnectionState
import com.google.gson.JsonObject
import javax.inject.Inject
import timber.log.Timber

/**
 * Dependencies arrive through the constructor and are handed to BaseFragment. As a DialogListener
 * it receives actions from the registration-code dialog and the server error dialog, both of which
 * are opened with `this`.
 */
class LoginFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider
) : BaseFragment(
    R.layout.fragment_login,
    mBioAnalytics = mBioAnalytics,
    dispatchers = dispatchers,
    viewModelFactory = viewModelFactory
), BioDialogFragment.DialogListener {

    /**
     * Scoped to this fragment and built by the injected factory, so all observers and calls below
     * share one view model instance.
     */
    internal val loginViewModel by viewModels<LoginViewModel> {
        viewModelFactory
    }

    private val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)

    /**
     * Holds the result of bindService; onDestroy unbinds only when this is true, so a failed or
     * never-made bind is not undone.
     */
    private var isServiceBound = false
    /**
     * Kept so onDetach can dismiss a dialog that is still showing.
     */
    private var mAutoLogoutDialog: AlertDialog? = null
    /**
     * Assigned in registerOnActivityResultForConnection from onViewCreated and used by the
     * connection-state observer to open ErrorActivity.
     */
    private lateinit var mIntentLauncher: ActivityResultLauncher<Intent>

    /**
     * The last message passed to showErrorMessage, forwarded to the contact-support handler; empty
     * when no error has been shown.
     */
    private var encounteredError: String = ""
    /**
     * Empty until a login succeeds; read when calling getMyHuman and createHuman.
     */
    private var auth0Subject: String = ""
    /**
     * Empty until a login succeeds; passed to createHuman after the registration code is verified.
     */
    private var refreshToken: String = ""

    /**
     * Kept separate so contact-support actions skip this fragment's onDialogAction, which would
     * hide the bio dialog and treat SWITCH_PROGRAM or CANCEL as registration-code choices.
     */
    private val mContactSupportDialogListener = object : BioDialogFragment.DialogListener {
        override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
            // The subject is rebuilt on each action from the login screen label, so it follows the
            // current locale's strings.
            val mContactSupportSubject =
                getString(R.string.contact_support_subject, getString(R.string.login_screen))
            handleContactSupportDialogEvents(
                bioDialogAction,
                actionName,
                encounteredError,
                mContactSupportSubject
            )
        }
    }

    /**
     * Observers are attached to viewLifecycleOwner, so they deliver only while the view is started
     * and stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mToolbarListener?.hideToolbar()
        initUI()
        observeAuth0Credentials()
        observeCreateHuman()
        observeVerifyBioIdError()
        observeGetMyHuman()
        observerVerifyRegistrationCode()
        observeConnectionState()
        // Assigns mIntentLauncher, which the connection-state observer above relies on when a
        // failure state arrives.
        registerOnActivityResultForConnection()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a deep link received while the app was in the background is
        // checked when the screen returns.
        checkRegistrationCode()
        loginViewModel.logScreenEvent(getString(R.string.login_screen))
        loginViewModel.setBioServiceCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds only when the service is still running and this fragment made the bind, then
        // resets the flag so a second call does nothing.
        if (isBioServiceRunning(requireActivity()) && isServiceBound) {
            requireContext().unbindService(loginViewModel.serviceConnection)
            isServiceBound = false
        }
    }

    /**
     * Example: deep link code "B" with saved id "A" shows the dialog; an empty code, or a code
     * equal to the saved id, shows nothing. The user's choice comes back through onDialogAction.
     */
    private fun checkRegistrationCode() {
        if (loginViewModel.preference.deepLinkCode.get().isNotEmpty()
            && loginViewModel.preference.deepLinkCode.get() != loginViewModel.preference.lastKnownRegistrationId.get()
        ) {
            showRegistrationCodeErrorDialog(getString(R.string.login_screen), this)
        }
    }

    override fun onDetach() {
        // Dismissed before detaching so the dialog does not outlive the fragment's context.
        checkAndDismissAutoLogoutDialog()
        super.onDetach()
    }

    private fun checkAndDismissAutoLogoutDialog() {
        if (mAutoLogoutDialog != null && mAutoLogoutDialog?.isShowing == true) {
            mAutoLogoutDialog?.dismiss()
            mAutoLogoutDialog = null
        }
    }

    /**
     * Every action first hides the bio dialog and is then logged as "<login screen>-<actionName>",
     * whichever branch runs.
     */
    override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
        hideBioDialog()

        when (bioDialogAction) {
            BioDialogAction.SWITCH_PROGRAM -> {
                // Clears Auth0 credentials and pre-login preferences before moving to the
                // registration-code screen.
                goToRegistrationCodeScreen()
            }

            BioDialogAction.CANCEL -> {
                // Deleting the deep link code stops checkRegistrationCode from showing the same
                // dialog again on the next resume.
                loginViewModel.preference.deepLinkCode.delete()
            }

            else -> {
                // Do nothing
            }
        }

        loginViewModel.logEvent(
            "button_click",
            "${getString(R.string.login_screen)}-${actionName}"
        )
    }

    /**
     * The reference is stored so checkAndDismissAutoLogoutDialog can close it on detach.
     */
    private fun showAutoLogoutDialog() {
        mAutoLogoutDialog = DialogUtil.createAlertDialogWithOneButton(
            requireContext(),
            getString(R.string.auto_logout_dialog_title),
            getString(R.string.auto_logout_dialog_body),
            getString(R.string.btn_ok),
            { dialog, _ ->
                dialog.dismiss()
                // Clearing the flag stops initUI from showing this dialog again the next time the
                // screen is built.
                loginViewModel.preference.autoLogout.delete()
            },
            false
        )
        mAutoLogoutDialog?.show()
    }

    /**
     * Sets pairingMode, then opens the dashboard when pairing is already done, or PairingActivity
     * otherwise. The host activity is finished afterwards, so back does not return to login.
     */
    private fun showNextActivity() {
        loginViewModel.preference.pairingMode.set("fresh_pairing")

        if (loginViewModel.preference.pairingDone.get()) {
            // Marks the onboarding slides as seen, since the dashboard path skips the rest of
            // onboarding.
            loginViewModel.preference.hasSeenOnboardingSlides.set(true)

            val intent = Intent(requireContext(), DashBoardActivity::class.java)
            intent.putExtra("key_should_start_scanning", true)
            intent.putExtras(
                bundleOf(
                    "startDestination" to "start_destination_dashboard",
                    "key_fetch_timezone_list" to true
                )
            )
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), PairingActivity::class.java)
            intent.putExtra(
                "startDestination",
                when {
                    // Example: if shouldShowAboutYouScreen() is false, or isHospitalToHome is
                    // true, pairing starts at timezone entry. Only when about-you should show and
                    // hospital-to-home is off does it start at about-you.
                    !loginViewModel.shouldShowAboutYouScreen() || loginViewModel.preference.isHospitalToHome.get() -> "start_destination_enter_timezone"
                    else -> "start_destination_about_you"
                }
            )
            startActivity(intent)
        }
        requireActivity().finish()
    }

    /**
     * VISIBLE shows the login widgets and hides the progress dialog, and GONE does the reverse.
     * The work is posted with runOnUiThread so it can also be called from the Auth0 callbacks. The
     * optional dialog is shown last.
     */
    private fun updateUiForApiCallback(visibility: Int, dialog: Dialog? = null) {
        requireActivity().runOnUiThread {
            if (visibility == View.VISIBLE)
                mProgressListener?.hideProgressDialog()
            else
                mProgressListener?.showProgressDialog()
            binding.apply {
                gpLoginWidgets.visibility = visibility
            }
            dialog?.show()
        }
    }

    private fun initUI() {
        // Check auto logout status from preference and show dialog if enabled
        if (loginViewModel.preference.autoLogout.get()) {
            showAutoLogoutDialog()
        }
        // SpannableString for Login help text (Underlined)
        val helpSpannableString = SpannableString(getString(R.string.login_help))
        // The underline spans the whole help string, from 0 to its length.
        helpSpannableString.setSpan(
            UnderlineSpan(), 0, getString(R.string.login_help).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvLoginHelp.text = helpSpannableString

        binding.btnLaunchLogin.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                loginViewModel.logEvent(
                    "button_click",
                    "${getString(R.string.login_screen)}-${binding.btnLaunchLogin.text}"
                )
                // Updates the UI and logging first, then starts the credential or web login flow.
                startLogin()
            }
        })

        binding.tvLoginHelp.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                loginViewModel.logEvent(
                    "help_click",
                    "${getString(R.string.login_screen)}-${getString(R.string.label_help)}"
                )
                //Navigate to Help Webview
                val bundle = bundleOf(
                    "title" to getString(R.string.label_help),
                    "url" to "https://static.example/login-help.html",
                    "firebase_screen_name" to "${getString(R.string.login_screen)} ${
                        getString(
                            R.string.help_webview
                        )
                    }"
                )
                // Opens the shared help web view with a title, a page URL and an analytics screen
                // name in the bundle.
                findNavController().navigate(
                    R.id.action_loginFragment_to_shared_nav_graph,
                    bundle
                )
            }
        })

        // Setting label text for auth note and reg code
        val authNoteStringLabel = SpannableString(resources.getString(R.string.login_auth_note_label))
        // Shows the registration code label followed by the saved registration id; only the label
        // part gets the bold span below.
        val registrationCodeString =
            SpannableString("${resources.getString(R.string.reg_code)} ${loginViewModel.preference.lastKnownRegistrationId.get()}")
        // Set appropriate font
        val boldFont: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)
        // If the font cannot be loaded, both texts are shown without the bold span.
        if (boldFont != null) {
            authNoteStringLabel.applySpan(
                resources.getString(R.string.login_auth_note_label_bold),
                CustomTypeFaceSpan(boldFont)
            )
            registrationCodeString.applySpan(
                resources.getString(R.string.reg_code),
                CustomTypeFaceSpan(boldFont)
            )
        }
        binding.tvAuthNote.text = authNoteStringLabel
        binding.tvRegCode.text = registrationCodeString

        // Contact support ImageView
        binding.ivContactSupport.setOnClickListener {
            loginViewModel.logEvent(
                "button_click",
                "${getString(R.string.login_screen)}-${
                    getString(
                        R.string.contact_support_title
                    )
                }"
            )
            // Uses the separate listener so support actions are reported with the last encountered
            // error.
            showContactSupportDialog(
                mContactSupportDialogListener,
                "${getString(R.string.login_screen)}-${getString(R.string.contact_support_title)}"
            )
        }
        // The long press leads to changing the registration code. Returning true consumes the
        // event, so no normal click follows.
        binding.tvRegCode.setOnLongClickListener {
            loginViewModel.logEvent(
                "button_click",
                "${getString(R.string.login_screen)}-${binding.tvRegCode.text}"
            )
            goToRegistrationCodeScreen()
            true
        }
    }

    /**
     * Credentials and pre-login preferences are cleared first, so the next registration code
     * starts without the previous login's state.
     */
    private fun goToRegistrationCodeScreen() {
        clearCredentials()
        findNavController().navigate(R.id.action_loginFragment_to_groupVerificationFragment)
    }

    private fun clearCredentials() {
        loginViewModel.clearAuth0Credentials(requireContext())
        loginViewModel.clearPreLoginPreferences()
    }

    /**
     * Shows progress first. With valid stored credentials, getAuth0Credentials is called and its
     * result arrives through the authenticateUser observer. Otherwise web login runs and reports
     * back through the callback below.
     */
    private fun startLogin() {
        updateUiForApiCallback(View.GONE)

        val auth0SessionManager = loginViewModel.getAuth0SessionManager(requireContext())

        if (loginViewModel.hasValidAuth0Credentials(auth0SessionManager)) {
            loginViewModel.getAuth0Credentials(requireContext())
        } else {
            val parameters = HashMap<String, String>()
            // prompt=login is the standard OpenID parameter asking the server to show the login
            // page even if a browser session exists.
            parameters["prompt"] = "login"

            // The package name is the redirect scheme, and the connection comes from the saved
            // registration. The offline_access scope requests the refresh token that
            // handleAuth0CredentialsSuccess requires.
            WebAuthProvider.login(loginViewModel.getAuth0Instance(requireContext()))
                .withScheme(requireContext().packageName)
                .withConnection(loginViewModel.preference.registrationAuthConnection.get())
                .withParameters(parameters)
                .withConnectionScope("email", "profile")
                .withScope("openid profile offline_access")
                .withAudience("https://api.example")
                .start(requireActivity(), object : Callback<Credentials, AuthenticationException> {
                    override fun onFailure(error: AuthenticationException) {
                        Timber.e(error)
                        // The callback can arrive after the fragment is detached, where
                        // requireContext would throw, so the result is ignored then.
                        if (isAdded) {
                            handleAuth0Error(error)
                        }
                    }

                    override fun onSuccess(result: Credentials) {
                        if (isAdded) {
                            // Credentials are saved before processing, so a later launch can take
                            // the stored-credentials path.
                            loginViewModel.saveAuth0Credentials(requireContext(), result)
                            loginViewModel.logEvent("auth0_response", getString(R.string.api_auth0_success))
                            // Set registration code user property
                            loginViewModel.setUserProperty(
                                "registration_code",
                                loginViewModel.preference.lastKnownRegistrationId.get()
                            )
                            handleAuth0CredentialsSuccess(result)
                        }
                    }
                })
        }
    }

    /**
     * A missing browser shows a toast, a user cancel is only logged, and any other error shows its
     * description inline. Every path restores the login widgets and logs the failure.
     */
    private fun handleAuth0Error(error: AuthenticationException) {
        when {
            error.isBrowserAppNotAvailable -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_browser_not_available),
                    Toast.LENGTH_LONG
                ).show()
            }
            error.isCanceled -> {
                Timber.e("User cancelled Auth0 dialog")
            }
            else -> {
                val errorMessage = Pair(
                    getString(R.string.error_authentication),
                    error.getDescription()
                ).second
                showErrorMessage(errorMessage)
            }
        }
        updateUiForApiCallback(View.VISIBLE)
        loginViewModel.logEvent("auth0_response", getString(R.string.api_auth0_failed))
    }

    private fun handleAuth0CredentialsSuccess(credentials: Credentials) {
        // The user metadata claim of the access token is read as a JSON object; a missing claim or
        // field leaves bioId and associatedRegCode empty.
        val jwt = JWT(credentials.accessToken)
        val userMetaData = jwt.claims["https://dalrenia.com/user_metadata"]
            ?.asObject(JsonObject::class.java)
        val bioId = userMetaData?.get("human_id")?.asString ?: ""
        val associatedRegCode = userMetaData?.get("reg_code")?.asString ?: ""
        // requireNotNull throws IllegalArgumentException if the subject or refresh token is
        // absent, so later steps always get non-null values.
        auth0Subject = requireNotNull(jwt.subject) { "Subject value must not be null." }
        refreshToken = requireNotNull(credentials.refreshToken) { "Refresh token must not be null." }
        val nameClaim = JWT(credentials.idToken).claims["name"]?.asString() ?: ""
        // The id token's name claim, or empty, is stored as the user email id.
        loginViewModel.preference.userEmailId.set(nameClaim)

        // A human id in the metadata means the user already exists, so the registration code is
        // checked against the account. Otherwise the code is verified with the server, whose
        // success leads to createHuman.
        if (bioId.isNotEmpty()) {
            verifyRegistrationCodeWithAuth0MetaData(associatedRegCode)
        } else {
            loginViewModel.verifyRegistrationCode()
        }
    }

    /**
     * Example: saved "abc" with metadata "ABC" matches ignoring case, so getMyHuman runs. Empty
     * metadata also runs getMyHuman. Metadata "XYZ" clears credentials and opens the login-fail
     * screen with both codes.
     */
    private fun verifyRegistrationCodeWithAuth0MetaData(associatedRegCode: String) {
        val savedRegCode = loginViewModel.preference.lastKnownRegistrationId.get()
        if (associatedRegCode.isEmpty() || savedRegCode.equals(
                associatedRegCode,
                true
            )
        ) loginViewModel.getMyHuman(auth0Subject)
        else {
            updateUiForApiCallback(View.VISIBLE)
            // Navigation and clearing are posted to the UI thread because this can be reached from
            // the Auth0 callback.
            requireActivity().runOnUiThread {
                clearCredentials()
                val action = LoginFragmentDirections.actionLoginFragmentToLoginFailFragment(savedRegCode, associatedRegCode)
                findNavController().navigate(action)
            }
        }
    }

    /**
     * READY fetches configuration and verifies the bio id. The three failure states open
     * ErrorActivity through the launcher with that state, and any other state is ignored.
     */
    private fun observeConnectionState() {
        loginViewModel.connectionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ConnectionState.READY -> {
                    loginViewModel.fetchGdrConfiguration()
                    loginViewModel.verifyBioId()
                }
                ConnectionState.SERVICE_DISCOVERY_FAILED,
                ConnectionState.GATEWAY_LOGIN_FAILED,
                ConnectionState.BLUETOOTH_OFF -> {
                    ErrorActivity.startActivityForResult(
                        requireContext(), mIntentLauncher, null, state
                    )
                }
                else -> { }
            }
        }
    }

    private fun registerOnActivityResultForConnection() {
        mIntentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                handleIntentLauncherResult(it)
            }
    }

    /**
     * Only RESULT_OK carrying READY retries verifyBioId. API 33 and up uses the typed
     * getSerializableExtra; older versions use the deprecated call with a safe cast, where a
     * missing or wrong-typed extra gives null and nothing happens.
     */
    private fun handleIntentLauncherResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val state = if (Build.VERSION.SDK_INT >= 33) {
                activityResult.data?.getSerializableExtra(
                    KEY_CONNECTION_STATE, ConnectionState::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                activityResult.data?.getSerializableExtra(KEY_CONNECTION_STATE) as? ConnectionState?
            }
            if (state == ConnectionState.READY) loginViewModel.verifyBioId()
        }
    }

    /**
     * Success creates the human with the subject and refresh token saved at login. Errors restore
     * the widgets, then pick a screen or message from the error code.
     */
    private fun observerVerifyRegistrationCode() {
        loginViewModel.registrationCodeVerification.observe(
            viewLifecycleOwner
        ) { result ->
            when (result) {
                is Resource.Success -> {
                    loginViewModel.createHuman(requireContext(), auth0Subject, refreshToken)
                }
                is Resource.Error -> {
                    updateUiForApiCallback(View.VISIBLE)
                    when(val errorCode = result.error) {
                        "1.3" -> {
                            loginViewModel.clearAuth0Credentials(requireContext())
                            findNavController().navigate(
                                R.id.action_loginFragment_to_inactiveRegCodeFragment
                            )
                        }
                        "1.1" -> {
                            showErrorMessage(getString(R.string.error_code_not_found, errorCode))
                        }
                        else -> {
                            showErrorMessage(getString(R.string.error_server, "1.2"))
                        }
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * Result of the stored-credentials path in startLogin. Success rejoins the web-login handler;
     * error only restores the widgets.
     */
    private fun observeAuth0Credentials() {
        loginViewModel.authenticateUser.observe(
            viewLifecycleOwner
        ) { result ->
            when (result) {
                is CredentialsTask.Success -> handleAuth0CredentialsSuccess(result.credentials)
                is CredentialsTask.Error -> updateUiForApiCallback(View.VISIBLE)
            }
        }
    }

    /**
     * Loading shows progress, success moves on to the next activity, and error shows the server
     * dialog with code "2.1".
     */
    private fun observeCreateHuman() {
        loginViewModel.createHuman.observe(
            viewLifecycleOwner
        ) { result ->
            when (result) {
                is Resource.Loading -> updateUiForApiCallback(View.GONE)
                is Resource.Success -> {
                    // showNextActivity finishes the activity; the widget restore that follows is
                    // still posted to the UI thread.
                    showNextActivity()
                    updateUiForApiCallback(View.VISIBLE)
                }
                is Resource.Error -> {
                    updateUiForApiCallback(View.VISIBLE)
                    showServerError("2.1")
                }
            }
        }
    }

    /**
     * On success with a stored bio id, the service is started if not running and bound if no
     * binder exists, and progress then continues through connectionState. Without a bio id, the
     * next activity opens directly.
     */
    private fun observeGetMyHuman() {
        loginViewModel.getMyHuman.observe(
            viewLifecycleOwner
        ) { result ->
            when (result) {
                is Resource.Loading -> updateUiForApiCallback(View.GONE)
                is Resource.Success -> {
                    if (loginViewModel.preference.lastKnownBioId.get()
                            .isNotEmpty()
                    ) {
                        if (!isBioServiceRunning(requireContext())) startBioService()
                        if (loginViewModel.bioServiceBinder == null) bindService()
                    } else {
                        updateUiForApiCallback(View.VISIBLE)
                        showNextActivity()
                    }
                }
                is Resource.Error -> {
                    updateUiForApiCallback(View.VISIBLE)
                    showServerError("2.2")
                }
            }
        }
    }

    /**
     * Codes 1008 and 1009 show the "2.3" server dialog. A null exception or null errorCode is
     * treated as success and opens the next activity. Any other code matches no branch and changes
     * nothing here.
     */
    private fun observeVerifyBioIdError() {
        loginViewModel.verifyBioIdError.observe(
            viewLifecycleOwner
        ) { exception ->
            when (exception?.errorCode) {
                1008,
                1009 -> {
                    updateUiForApiCallback(View.VISIBLE)
                    showServerError("2.3")
                }
                null -> {
                    updateUiForApiCallback(View.VISIBLE)
                    showNextActivity()
                }
            }
        }
    }

    /**
     * Starts BioService in the foreground with auto-scan off, the stored FCM token and the saved
     * registration code as extras.
     */
    private fun startBioService() {
        val intent = Intent(requireContext(), BioService::class.java)
        intent.putExtra("EXTRA_AUTO_SCAN", false)
        intent.putExtra("EXTRA_FCM_TOKEN", loginViewModel.preference.fcmToken.get())
        intent.putExtra(
            "EXTRA_REG_CODE",
            loginViewModel.preference.lastKnownRegistrationId.get()
        )
        requireContext().startForegroundService(intent)
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. The returned flag is stored so onDestroy
     * knows whether to unbind.
     */
    private fun bindService() {
        Intent(requireContext(), BioService::class.java).also { intent ->
            isServiceBound = requireContext().bindService(
                intent,
                loginViewModel.serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    /**
     * A null error stores "" for contact support, while the text view is set to null.
     */
    private fun showErrorMessage(error: String?) {
        encounteredError = error ?: ""
        binding.tvErrorMsg.visibility = View.VISIBLE
        binding.tvErrorMsg.text = error
    }

    /**
     * The bundle configures the dialog shown by showBioDialog, with the error code placed in the
     * secondary message. Button actions come back to this fragment's onDialogAction.
     */
    private fun showServerError(errorCode: String) {
        val alertDialog = bundleOf(
            "key_allow_cancel" to true,
            "key_secondary_message" to getString(R.string.server_error_message, errorCode),
            "key_message_title" to getString(R.string.server_error_title),
            "key_secondary_button_text" to getString(R.string.ok_label),
            "key_message_icon" to -1,
            "key_cancel_icon " to false,
            "key_server_error" to true
        )
        showBioDialog(alertDialog, this)
    }

    companion object {
        /**
         * Extra key read from ErrorActivity's result intent in handleIntentLauncherResult.
         */
        private const val KEY_CONNECTION_STATE = "KEY_CONNECTION_STATE"
    }
}
