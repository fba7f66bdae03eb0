/*
 * Shows an error screen for either an SDK connection failure or an app error state, choosing the
 * start destination of the error nav graph from whichever state the launching intent carries. The
 * companion helpers put the states, and optionally a reg code, into intent extras; onCreate reads
 * them back from the intent, or from the saved bundle after recreation, and onSaveInstanceState
 * writes them again. A connection state leads to binding the running BioService, observing the
 * view model's connection state and loading a destination; otherwise an error state alone picks
 * the destination. The observer finishes with RESULT_OK once the SDK reports READY, restarts this
 * activity for other new states, and onDestroy unbinds only if binding succeeded.
 */
package com.dalrenia.biomobileplus.android.error

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.LoggerActivity
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.databinding.ActivityErrorBinding
import com.dalrenia.biomobileplus.android.enums.AppUpgradeType
import com.dalrenia.biomobileplus.android.enums.ErrorState
import com.dalrenia.biomobileplus.android.factories.FragmentProviderFactory
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.ConnectivityLiveData
import com.dalrenia.biomobileplus.android.utils.isBioServiceRunning
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.enums.ConnectionState
import javax.inject.Inject
import timber.log.Timber

class ErrorActivity : LoggerActivity(), IToolbarListener {

    companion object {

        /**
         * These keys are used both for intent extras and for the saved-state bundle, so one name
         * reads a value from either source.
         */
        private const val KEY_CONNECTION_STATE = "KEY_CONNECTION_STATE"
        private const val KEY_PERMISSION_ERROR_STATE = "KEY_PERMISSION_ERROR_STATE"
        private const val KEY_REG_CODE = "KEY_REG_CODE"

        fun start(context: Context, errorState: ConnectionState) {
            val intent = Intent(context, ErrorActivity::class.java)
            intent.putExtra(KEY_CONNECTION_STATE, errorState)
            context.startActivity(intent)
        }

        fun start(context: Context, errorState: ErrorState) {
            val intent = Intent(context, ErrorActivity::class.java)
            intent.putExtra(KEY_PERMISSION_ERROR_STATE, errorState)
            context.startActivity(intent)
        }

        /**
         * A caller using this launcher gets RESULT_OK, with READY under KEY_CONNECTION_STATE, only
         * when the SDK observer sees READY; other finishes set no result.
         */
        fun startActivityForResult(
            context: Context,
            intentLauncher: ActivityResultLauncher<Intent>,
            errorState: ConnectionState,
            regCode: String,
        ) {
            val intent = Intent(context, ErrorActivity::class.java)
            intent.putExtra(KEY_CONNECTION_STATE, errorState)
            intent.putExtra(KEY_REG_CODE, regCode)
            intentLauncher.launch(intent)
        }

        /**
         * Both extras are set, but onCreate checks the connection state first, so
         * GATEWAY_LOGIN_FAILED opens serverErrorFragment through loadStartDestination and the
         * error state is only stored.
         */
        fun startActivityForBMOGatewayLoginFailure(context: Context) {
            val intent = Intent(context, ErrorActivity::class.java)
            intent.putExtra(KEY_PERMISSION_ERROR_STATE, ErrorState.BMO_GATEWAY_LOGIN_FAILED)
            intent.putExtra(KEY_CONNECTION_STATE, ConnectionState.GATEWAY_LOGIN_FAILED)
            context.startActivity(intent)
        }

        /**
         * Either state may be null; if both are null, onCreate loads no graph at all.
         */
        fun startActivityForResult(
            context: Context,
            intentLauncher: ActivityResultLauncher<Intent>,
            errorState: ErrorState? = null,
            connectionState: ConnectionState? = null,
        ) {
            val intent = Intent(context, ErrorActivity::class.java)
            intent.putExtra(KEY_PERMISSION_ERROR_STATE, errorState)
            intent.putExtra(KEY_CONNECTION_STATE, connectionState)
            intentLauncher.launch(intent)
        }
    }

    @Inject
    lateinit var fragmentProviderFactory: FragmentProviderFactory

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    /**
     * The lazy delegate creates the view model on first access, which happens in onCreate after
     * super.onCreate.
     */
    private val mViewModel: ErrorViewModel by viewModels { viewModelFactory }

    private var mConnectionState: ConnectionState? = null
    /**
     * Holds the return value of bindService, so onDestroy unbinds only a connection that was
     * actually made.
     */
    private var mIsServiceBound = false
    var mErrorState: ErrorState? = null
        private set
    var regCode: String? = null
        private set

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityErrorBinding.inflate(layoutInflater)
    }

    /**
     * The lookup is deferred because the NavHostFragment exists only after setContentView has
     * inflated the layout.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override var appUpgradeStateToMonitor: List<AppUpgradeType> = emptyList()

    override fun showToolbar() {
        supportActionBar?.show()
    }

    override fun hideToolbar() {
        supportActionBar?.hide()
    }

    override fun setNavigationIcon(resId: Int) {
        binding.appBar.toolbar.setNavigationIcon(resId)
    }

    override fun setTitle(title: String) {
        binding.appBar.toolbar.title = title
    }

    override fun provideFragmentFactory() {
        supportFragmentManager.fragmentFactory = fragmentProviderFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installed before setContentView, so fragments created by the inflated nav host go
        // through the injected factory.
        provideFragmentFactory()
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        setupActionBarWithNavController(navController)
        binding.appBar.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // A fresh launch reads the intent extras; a recreated activity reads its saved bundle, so
        // states changed later by onNewIntent or the observer are kept.
        if (savedInstanceState == null) {
            mConnectionState = intent.getSerializableExtra(KEY_CONNECTION_STATE) as ConnectionState?
            mErrorState = intent.getSerializableExtra(KEY_PERMISSION_ERROR_STATE) as ErrorState?
            regCode = intent.getStringExtra(KEY_REG_CODE)
        } else {
            mConnectionState = savedInstanceState.getSerializable(KEY_CONNECTION_STATE) as ConnectionState?
            mErrorState = savedInstanceState.getSerializable(KEY_PERMISSION_ERROR_STATE) as ErrorState?
            regCode = savedInstanceState.getString(KEY_REG_CODE)
        }

        // A connection state takes precedence: when both states are present, the error state is
        // ignored here.
        mConnectionState?.let {
            // Binding happens only when BioService is already running. onDestroy unbinds only
            // when this binding was made.
            if (isBioServiceRunning()) {
                bindService()
            }
            observeSDKConnectionState()
            loadStartDestination()
            // The state is pushed to the view model only after observeSDKConnectionState has
            // attached its observer.
            mViewModel.setConnectionState(it)
        } ?: run {
            mErrorState?.let {
                loadStartDestinationForErrorState()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written on every save so that the branch in onCreate restores the same three values
        // after recreation.
        outState.putSerializable(KEY_CONNECTION_STATE, mConnectionState)
        outState.putSerializable(KEY_PERMISSION_ERROR_STATE, mErrorState)
        outState.putString(KEY_REG_CODE, regCode)
        super.onSaveInstanceState(outState)
    }

    /**
     * This override is the persistable variant, which the framework calls only for activities that
     * persist across reboots. In other cases the values are written by the override above.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putSerializable(KEY_CONNECTION_STATE, mConnectionState)
        outState.putSerializable(KEY_PERMISSION_ERROR_STATE, mErrorState)
        outState.putString(KEY_REG_CODE, regCode)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // regCode is not read here and keeps its earlier value; a null intent clears both states,
        // and then no graph is reloaded.
        mConnectionState = intent?.getSerializableExtra(KEY_CONNECTION_STATE) as ConnectionState?
        mErrorState = intent?.getSerializableExtra(KEY_PERMISSION_ERROR_STATE) as ErrorState?

        if (mConnectionState != null) {
            loadStartDestination()
        } else if (mErrorState != null) {
            loadStartDestinationForErrorState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding happens only when bindService bound the connection in onCreate.
        if (mIsServiceBound) {
            // The flag is cleared before unbinding so the connection is not unbound a second time.
            mIsServiceBound = false
            unbindService(mViewModel.serviceConnection)
        }
    }

    private fun loadStartDestination() {
        // Each call inflates a fresh graph and replaces the current one, which resets the back
        // stack to the chosen start.
        val graph = navController.navInflater.inflate(R.navigation.nav_error)
        when (mConnectionState) {
            ConnectionState.INTERNET_OFF -> {
                // Only the internet case also watches connectivity, so this screen closes by
                // itself once the connection returns.
                observeConnectivityState()
                graph.setStartDestination(R.id.internetErrorFragment)
            }

            ConnectionState.BLUETOOTH_OFF -> {
                graph.setStartDestination(R.id.bluetoothErrorFragment)
            }


            // All four failures share the server error screen.
            ConnectionState.TIME_SYNC_FAILED,
            ConnectionState.GET_CONFIG_FAILED,
            ConnectionState.GATEWAY_LOGIN_FAILED,
            ConnectionState.SERVICE_DISCOVERY_FAILED -> {
                graph.setStartDestination(R.id.serverErrorFragment)
            }

            ConnectionState.BLE_STACK_FAILED -> {
                graph.setStartDestination(R.id.bluetoothStackErrorFragment)
            }

            else -> {
                // Any other state, such as READY or null, is logged and the activity finishes; the
                // graph is still assigned below with its default start destination.
                Timber.e("Unexpected connection state: $mConnectionState")
                finish()
            }
        }
        navController.graph = graph
    }

    private fun loadStartDestinationForErrorState() {
        val graph = navController.navInflater.inflate(R.navigation.nav_error)

        when (mErrorState) {
            ErrorState.BLUETOOTH_PERMISSION_ERROR,
            -> {
                graph.setStartDestination(R.id.bluetoothPermissionErrorFragment)
            }

            ErrorState.LOCATION -> {
                graph.setStartDestination(R.id.locationPermissionFragment)
            }

            ErrorState.ALARM_REMINDER_PERMISSION_ERROR -> {
                graph.setStartDestination(R.id.alarmAndReminderErrorFragment)
            }

            ErrorState.NOTIFICATION_PERMISSION_ERROR -> {
                graph.setStartDestination(R.id.notificationPermissionFragment)
            }

            // This branch is reached only on the error-state path, such as start with
            // ErrorState.BMO_GATEWAY_LOGIN_FAILED alone.
            ErrorState.BMO_GATEWAY_LOGIN_FAILED -> {
                graph.setStartDestination(R.id.serverErrorFragment)
            }

            ErrorState.BACKGROUND_LOCATION -> {
                graph.setStartDestination(R.id.backgroundLocationPermissionFragment)
            }

            ErrorState.LOCATION_PERMISSION_INFORMATION_SCREEN -> {
                graph.setStartDestination(R.id.locationPermissionInformationFragment)
            }

            ErrorState.IMPROVE_BACKGROUND_SYNCING_ERROR -> {
                graph.setStartDestination(R.id.improveBackgroundSyncingFragment)
            }

            else -> {
                // Any error state not listed throws, so callers must pass one of the values above.
                throw IllegalStateException("$mErrorState is not expected here.")
            }
        }
        navController.graph = graph
    }

    private fun observeConnectivityState() {
        // Each call adds a new lifecycle-bound observer; a true emission finishes the activity.
        ConnectivityLiveData(this).observe(this) {
            if (it) {
                finish()
            }
        }
    }

    private fun observeSDKConnectionState() {
        // Example: shown state GATEWAY_LOGIN_FAILED, emission START_GATEWAY_LOGIN becomes the
        // current state and the screen stays; a later GATEWAY_LOGIN_FAILED then differs from it
        // and goes to the final branch.
        mViewModel.connectionState.observe(this) { state ->
            if (state == mConnectionState || state == ConnectionState.SERVICE_DISCOVERY_FAILED) return@observe
            if (state == ConnectionState.READY) {
                val intent = Intent()
                intent.putExtra(KEY_CONNECTION_STATE, state)
                // The result carries READY under the same key used for the launch extra.
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if ((mConnectionState == ConnectionState.SERVICE_DISCOVERY_FAILED && state == ConnectionState.START_SERVICE_DISCOVERY) ||
                (mConnectionState == ConnectionState.GATEWAY_LOGIN_FAILED && state == ConnectionState.START_GATEWAY_LOGIN) ||
                (mConnectionState == ConnectionState.TIME_SYNC_FAILED && state == ConnectionState.TIME_SYNCING)
            ) {
                // A retry that matches the shown failure only updates the tracked state, so the
                // next emission is compared against the retry step.
                mConnectionState = state
            } else if (state == ConnectionState.TIME_SYNCING) {
                // TIME_SYNCING that does not follow TIME_SYNC_FAILED closes the screen without
                // setting a result.
                finish()
            } else {
                // Any other new state launches this activity again through the ConnectionState
                // overload, without a reg code.
                start(this, state)
            }
        }
    }

    private fun bindService() {
        val intent = Intent(this, BioService::class.java)
        // BIND_AUTO_CREATE is passed, but onCreate calls this only when isBioServiceRunning
        // returns true; a false return leaves the flag false.
        mIsServiceBound = bindService(intent, mViewModel.serviceConnection, BIND_AUTO_CREATE)
    }
}
