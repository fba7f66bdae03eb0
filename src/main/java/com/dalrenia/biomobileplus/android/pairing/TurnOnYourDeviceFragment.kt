/*
 * Shows the pairing step that tells the user to switch on the chosen device: it sets up the
 * toolbar and pairing header, then fills an image and instruction text from the stored device
 * type. It also bolds part of a note. Two buttons each log an analytics event before navigating,
 * one to a help page and one to the next step. The screen name used in every event is built in
 * initUI during onViewCreated, and onResume reads it later.
 */
package com.dalrenia.biomobileplus.android.pairing

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentTurnOnYourDeviceBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.enums.PairingScreenStep
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.applySpan
import javax.inject.Inject

class TurnOnYourDeviceFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider

) : BasePairingFragment(R.layout.fragment_turn_on_your_device, mBioAnalytics, dispatchers, viewModelFactory) {

    /**
     * Binding is bound to the fragment's view, so it is only usable between onViewCreated and view
     * destruction.
     */
    private val binding by viewBinding(FragmentTurnOnYourDeviceBinding::bind)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts into the options menu; the menu resource comes from getOptionMenu.
        setHasOptionsMenu(true)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are nullable, so if the host does not provide them the toolbar and header
        // setup is skipped without error.
        mToolbarListener?.run {
            showToolbar()
            setTitle(getString(R.string.turn_on_your_device_title))
            setNavigationIcon(R.drawable.selector_back_button)
        }
        mPairingListener?.run {
            showHeader()
            hideFooter()
            // TURN_ON marks this screen's position in the pairing header's step indicator.
            setHeader(PairingScreenStep.TURN_ON)
        }
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not once, so returning from the help page counts as another
        // view; analyticsScreenName is already set because onViewCreated runs before onResume.
        mViewModel.logScreenEvent(analyticsScreenName)
    }

    private fun initUI() {
        // Prefix from the view model plus this screen's name, e.g. a prefix followed by the
        // turn-on screen label; reused in every event below.
        analyticsScreenName =
            mViewModel.getPairingScreenViewPrefix() + getString(R.string.turn_on_your_device_screen)
        binding.run {
            // Exact string match on the stored type; any other value, including null, matches no
            // branch and leaves the layout's default image and text.
            when (mViewModel.preference.selectedDeviceType.get()) {
                "biosticker" -> {
                    ivActivateDevice.setImageResource(R.drawable.ic_activate_bio_sticker)
                    tvActiveDeviceInfo.text = getString(R.string.activate_bio_sticker_instruction)
                }
                "biobutton" -> {
                    ivActivateDevice.setImageResource(R.drawable.ic_activate_bio_button)
                    tvActiveDeviceInfo.text = getString(R.string.activate_bio_button_instruction)
                }
                "biosticker_ekg" -> {
                    ivActivateDevice.setImageResource(R.drawable.ic_activate_bio_sticker_ekg)
                    // The EKG sticker gets its own image but reuses the sticker instruction text,
                    // as the rechargeable button reuses the button text.
                    tvActiveDeviceInfo.text = getString(R.string.activate_bio_sticker_instruction)
                }
                "biobutton_rechargeable" -> {
                    ivActivateDevice.setImageResource(R.drawable.ic_activate_bio_button_rechargeable)
                    tvActiveDeviceInfo.text = getString(R.string.activate_bio_button_instruction)
                }
            }
            // The second string is the part of the first that gets the bold typeface.
            tvNote.text = getSpannableNote(
                resources.getString(R.string.activate_bio_device_note),
                resources.getString(R.string.activate_bio_device_note_bold)
            )

            // SingleClickListener wraps the click so the work runs in performClick.
            tvHelp.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View) {
                    // Arguments for the shared help destination: page title, page address and a
                    // screen name built as this screen's name plus a help-webview suffix.
                    val extras = bundleOf(
                        "title" to getString(R.string.label_help),
                        "url" to "https://static-assets.example/pairing-help.html",
                        "firebase_screen_name" to analyticsScreenName + " " + getString(
                            R.string.help_webview
                        )
                    )
                    // Event label joins screen name and the button's visible text with a hyphen,
                    // so relabelling the button changes the logged value.
                    mViewModel.logEvent(
                        "help_click",
                        "${analyticsScreenName}-${binding.tvHelp.text}"
                    )
                    findNavController().navigate(
                        R.id.action_turnOnYourDeviceFragment_to_shared_nav_graph,
                        extras
                    )
                }
            })


            btnContinue.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View) {
                    // Clears earlier pairing data before moving on, so the next step starts
                    // without leftover device details.
                    mViewModel.resetPairingInfo()
                    mViewModel.logEvent(
                        "button_click",
                        "${analyticsScreenName}-${binding.btnContinue.text}"
                    )
                    findNavController().navigate(R.id.action_turnOnYourDeviceFragment_to_bioButtonIdFragment)
                }
            })
        }
    }

    /**
     * Wraps the whole note and passes the bold substring plus a typeface span to applySpan.
     */
    private fun getSpannableNote(spannableContent: String, highlightContent: String): SpannableString
    {
        return SpannableString(spannableContent).apply {
            val customFont = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)
            // If no font is returned, the note is shown unstyled instead of failing.
            if (customFont != null)
                applySpan(
                    highlightContent,
                    CustomTypeFaceSpan(customFont)
                )
        }
    }


    /**
     * Menu resource the base pairing fragment uses for this screen's options menu.
     */
    override fun getOptionMenu(): Int {
        return R.menu.menu_pairing
    }

}
