/*
 * Hosts the onboarding navigation flow in one activity and picks the screen it opens on from an
 * intent extra. onCreate installs the injected fragment factory, inflates the layout, makes the
 * toolbar the action bar tied to the nav controller, and builds the graph only on a fresh launch.
 * Fragments change the toolbar's title, logo, visibility and navigation icon through the listener
 * methods at the end.
 */
package com.dalrenia.biomobileplus.android.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.dalrenia.biomobileplus.android.BaseActivity
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.databinding.ActivityOnboardingBinding
import com.dalrenia.biomobileplus.android.enums.ErrorState
import com.dalrenia.biomobileplus.android.factories.FragmentProviderFactory
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import javax.inject.Inject

class OnboardingActivity : BaseActivity(), IToolbarListener {
    /**
     * Created lazily through the injected factory. It is read only in scheduleScreenChange, which
     * runs during onCreate.
     */
    private val mViewModel: OnboardingViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var fragmentProviderFactory: FragmentProviderFactory

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    private lateinit var mStartDestination: String

    override fun getErrorStatesToMonitor(): List<ErrorState> =
        listOf(ErrorState.INTERNET)

    /**
     * The lookup is deferred until first use because the nav host fragment exists only after
     * setContentView. Used any earlier, the lookup finds nothing and the cast throws.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOnboardingBinding.inflate(layoutInflater)
    }

    override fun provideFragmentFactory() {
        supportFragmentManager.fragmentFactory = fragmentProviderFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is set before the layout is inflated, so the fragments it creates are built
        // by the injected factory.
        provideFragmentFactory()
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)

        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        setupActionBarWithNavController(navController)

        // Only a fresh launch sets the graph. On recreation mStartDestination stays uninitialized,
        // so reading it then would throw.
        if (savedInstanceState == null) {
            // A missing extra, or missing extras, gives an empty string, which falls to the else
            // branch.
            mStartDestination = intent.extras?.getString("startDestination") ?: ""

            scheduleScreenChange(mStartDestination)
        }
    }

    private fun scheduleScreenChange(startDestination: String) {
        val navGraph = navController.navInflater.inflate(R.navigation.nav_onboarding)
        // For example, "start_destination_login" starts at loginFragment. Any unknown value keeps
        // the graph's own start destination unless the stored terms flag is true.
        when (startDestination) {
            "start_destination_terms_condition" -> {
                navGraph.setStartDestination(R.id.termsAndConditionFragment)
                navController.graph = navGraph
            }
            "start_destination_login" -> {
                navGraph.setStartDestination(R.id.loginFragment)
                navController.graph = navGraph
            }
            "start_destination_location_permission_information" -> {
                navGraph.setStartDestination(R.id.locationPermissionInformationFragment)
                navController.graph = navGraph
            }
            else -> {
                // Skip straight to login once the terms have been accepted
                if (mViewModel.preference.termsAndCondition.get()) {
                    navGraph.setStartDestination(R.id.loginFragment)
                }
                navController.graph = navGraph
            }
        }
    }

    override fun setTitle(title: String) {
        // With no action bar, the safe call makes this and the toolbar methods below do nothing.
        supportActionBar?.title = title
    }

    override fun hideBioMobileLogo() {
        supportActionBar?.setDisplayUseLogoEnabled(false)
    }

    override fun showToolbar() {
        supportActionBar?.show()
    }

    override fun hideToolbar() {
        supportActionBar?.hide()
    }

    override fun setNavigationIcon(resId: Int) {
        binding.appBar.toolbar.setNavigationIcon(resId)
    }
}
