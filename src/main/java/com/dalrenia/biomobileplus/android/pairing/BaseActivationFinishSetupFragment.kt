/*
 * Base for pairing screens that share the activation and finish-setup layout. It blocks the back
 * button, shows the toolbar without a back button, shows the footer, and shows the header outside
 * the isHospitalToHomeForPairing flow. It also wires the retry, cancel and help buttons. Listeners
 * come from the host activity in onAttach, so they are set before onViewCreated uses them.
 * Subclasses provide getScreenName, which labels analytics events and also decides which path
 * retry takes.
 */
package com.dalrenia.biomobileplus.android.pairing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentActivationFinishSetupBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.SingleClickListener

abstract class BaseActivationFinishSetupFragment(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider
) : BasePairingFragment(
    R.layout.fragment_activation_finish_setup,
    mBioAnalytics,
    dispatchers,
    viewModelFactory
) {

  private val binding by viewBinding(FragmentActivationFinishSetupBinding::bind)
  /**
   * While enabled, this callback consumes every back press and does nothing; it is registered with
   * viewLifecycleOwner, so it is removed when the view is destroyed.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // Disabled back button behaviour.
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // If the host does not implement these interfaces, the listeners stay null and every later
    // null-safe call quietly does nothing.
    if (context is IToolbarListener) {
      mToolbarListener = context
    }

    if (context is IPairingListener) {
      mPairingListener = context
    }
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner, onBackPressedCallback
    )
    mToolbarListener?.apply {
      showToolbar()
      hideBackButton()
    }
    mPairingListener?.apply {
      showFooter()
      if (!mViewModel.isHospitalToHomeForPairing) {
        showHeader()
      }
    }
    initUI()
  }

  private fun initUI() {
    binding.btnRetry.setOnClickListener(object : SingleClickListener() {
      override fun performClick(v: View) {
        mViewModel.logEvent(
            "button_click",
            "${getScreenName()}-${binding.btnRetry.text}"
        )
        // Pairing info is reset on both retry paths, before the route is chosen.
        mViewModel.resetPairingInfo()
        if (
            getScreenName() == getString(R.string.finishing_up_screen) ||
            getScreenName() == getString(R.string.finishing_up_screen_h2h)
        ) {
          startPairingFlow()
        } else {
          // Observers are removed first so this fragment stops navigating on step changes while it
          // is being popped.
          mViewModel.currentPairingStep
              .removeObservers(viewLifecycleOwner)
          // Pops back to bioButtonIdFragment and keeps it on the stack; this returns false when
          // that destination is not in the back stack, and the code then falls back to a full
          // restart.
          val navigated = findNavController().popBackStack(
              R.id.bioButtonIdFragment,
              false
          )
          if (!navigated) {
            startPairingFlow()
          }
        }
      }
    })

    binding.tvCancel.setOnClickListener(object : SingleClickListener() {
      override fun performClick(v: View) {
        mViewModel.logEvent(
            "button_click",
            "${getScreenName()}-${getString(R.string.cancel_label)}"
        )
        startPairingFlow()
      }
    })

    binding.tvHelp.setOnClickListener(object : SingleClickListener() {
      override fun performClick(v: View) {
        mViewModel.logEvent(
            "help_click",
            "${getScreenName()}-${getString(R.string.label_help)}"
        )
        // These arguments, a help page address, a title and an analytics screen name, are handed
        // to the start destination of shared_nav_graph.
        val args = bundleOf(
            "url" to "https://assets.example/static/ota-help.html",
            "title" to "Help",
            "firebase_screen_name" to "${getScreenName()} ${getString(R.string.help_webview)}"
        )

        findNavController().navigate(
            R.id.shared_nav_graph,
            args
        )
      }
    })
  }

  override fun onResume() {
    super.onResume()
    // The name is logged on every resume, so returning from the help screen logs the view again.
    val screenName = "${mViewModel.getPairingScreenViewPrefix()}${getScreenName()}"
    mViewModel.logScreenEvent(screenName)
  }

  protected fun showErrorMessage(error: String) {
    encounteredError = error
    binding.tvError.text = error
  }

  abstract fun getScreenName(): String

  /**
   * Launches a new PairingActivity and finishes the current one, which discards its whole back
   * stack.
   */
  private fun startPairingFlow() {
    startActivity(Intent(requireContext(), PairingActivity::class.java))
    requireActivity().finish()
  }

  override fun getOptionMenu(): Int {
    return R.menu.menu_pairing
  }
}
