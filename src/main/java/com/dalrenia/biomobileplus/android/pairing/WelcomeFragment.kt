/*
 * First pairing screen: a welcome note with a bolded phrase and a begin button that logs a click
 * and moves on to the ID entry step. The system back press is swallowed here, so the only ways out
 * are the begin button or the close menu item, which asks the host to log out. The menu and back
 * callback are both tied to the view lifecycle, so they are removed when the view is destroyed.
 */
package com.dalrenia.biomobileplus.android.pairing

import android.os.Bundle
import android.text.SpannableString
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentWelcomeBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.applySpan
import javax.inject.Inject

class WelcomeFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider
) : BasePairingFragment(R.layout.fragment_welcome, mBioAnalytics, dispatchers, viewModelFactory),
    MenuProvider {

    private val mBinding by viewBinding(FragmentWelcomeBinding::bind)

    /**
     * Created enabled and does nothing, which blocks back navigation from this screen while it is
     * registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            //do nothing
        }
    }

    /**
     * Adds the close action to the toolbar through the MenuProvider API.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_close, menu)
    }

    /**
     * Close hands logout to the pairing host with this screen's name; any other item returns false
     * so other menu providers can handle it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_close -> {
                mPairingListener?.doLogout(
                    getString(R.string.welcome_screen)
                )
                return true
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        initUI()
    }

    private fun initUI() {
        // Menu items appear only while the view is at least RESUMED and are cleared when the view
        // lifecycle ends.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        mToolbarListener?.run {
            showToolbar()
            // The back button is hidden because back presses are ignored here anyway.
            hideBackButton()
            setTitle(getString(R.string.welcome_label))
        }
        mBinding.run {
            tvWelcomeNote.text = getSpannableString()

            // Logged once per view creation, unlike the turn-on screen, which logs in onResume.
            mViewModel.logScreenEvent(
                getString(R.string.welcome_screen)
            )
            btnWelcomeBegin.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View) {
                    mViewModel.logEvent(
                        "button_click",
                        "${getString(R.string.welcome_screen)}-${btnWelcomeBegin.text}"
                    )
                    findNavController().navigate(R.id.action_welcome_to_enter_bio_id)
                }
            })
        }
    }

    private fun getSpannableString(): SpannableString {
        // Returns the plain note if the semibold font is unavailable.
        return SpannableString(resources.getString(R.string.welcome_note)).apply {
            val customFont = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_semibold)
            if (customFont != null)
                applySpan(
                    resources.getString(R.string.welcome_note_bold),
                    CustomTypeFaceSpan(customFont)
                )
        }
    }

    /**
     * Returns -1 instead of a menu resource; this screen's menu comes from onCreateMenu.
     */
    override fun getOptionMenu(): Int {
        return -1
    }
}
