/*
 * Builds a help screen for Bluetooth stack failures. It hides the host toolbar, underlines the
 * support label, and joins two bulleted restart instructions into one text view, with a bold
 * phrase in the first. Tapping the support label logs a help click and navigates to a shared
 * graph, passing a title, a web address and an analytics screen name. All setup runs in
 * onViewCreated, once the binding can be used.
 */
package com.dalrenia.biomobileplus.android.error

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentBluetoothStackErrorBinding
import com.dalrenia.biomobileplus.android.utils.BioBulletSpan
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.applySpan
import javax.inject.Inject

/**
 * bioAnalytics comes through the constructor, so the fragment needs a factory or injector that
 * supplies it.
 */
class BluetoothStackErrorFragment @Inject constructor(
    private val bioAnalytics: BioAnalytics
) : Fragment(R.layout.fragment_bluetooth_stack_error) {

    private val binding by viewBinding(FragmentBluetoothStackErrorBinding::bind)
    private var mToolbarListener: IToolbarListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IToolbarListener) {
            mToolbarListener = context
        }
    }

    private fun initUI() {
        mToolbarListener?.hideToolbar()
        // The span text is the whole support string, so the full label is underlined.
        val supportTextWithUnderline =
            SpannableString(getString(R.string.support_label)).apply {
                applySpan(getString(R.string.support_label), UnderlineSpan())
            }
        binding.tvSupport.text = supportTextWithUnderline
        // The gap and radius are pixel offsets read from dimension resources and passed to each
        // BioBulletSpan.
        val gapBetweenBulletAndText =
            resources.getDimensionPixelOffset(R.dimen.bullet_point_gap_8dp)
        val bulletRadius =
            resources.getDimensionPixelOffset(R.dimen.bullet_point_radius_3dp)
        val bluetoothRestartLabel = SpannableString(getString(R.string.bluetooth_restart_instruction))
        val boldInstruction = getString(R.string.bluetooth_restart_bold_instruction)
        var deviceRestartLabel = SpannableString(getString(R.string.restarting_you_mobile_device))
        val boldTypeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)
        if (boldTypeface != null) {
            bluetoothRestartLabel.applySpan(boldInstruction, CustomTypeFaceSpan(boldTypeface))
        }
        // Each label gets its own BioBulletSpan instance covering its full length, and
        // TextUtils.concat keeps the spans of its Spanned arguments, so both pieces keep their
        // bullets after joining.
        bluetoothRestartLabel.setSpan(
            BioBulletSpan(bulletRadius, gapBetweenBulletAndText),
            0, bluetoothRestartLabel.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        deviceRestartLabel.setSpan(
            BioBulletSpan(bulletRadius, gapBetweenBulletAndText),
            0, deviceRestartLabel.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvBluetoothRestartInstruction.text =
            TextUtils.concat(bluetoothRestartLabel, deviceRestartLabel)
        binding.tvSupport.setOnClickListener {
            // The label is the screen name, a hyphen, and the support view's current text.
            bioAnalytics.logEvent(
                "help_click",
                getString(R.string.bluetooth_stack_error_screen) + '-' + binding.tvSupport.text
            )
            // The keys title, url and firebase_screen_name go to the destination as navigation
            // arguments; the screen name is the stack error screen string, a space, and the help
            // webview string.
            val bundle = bundleOf(
                "title" to getString(R.string.support_label),
                "url" to "https://assets.example/bluetooth-help.html",
                "firebase_screen_name" to getString(R.string.bluetooth_stack_error_screen) +
                        " " + getString(R.string.help_webview)
            )
            // Navigates with the raw action id and the bundle rather than through the generated
            // directions object.
            findNavController()
                .navigate(R.id.action_bluetoothStackErrorFragment_to_shared_nav_graph, bundle)
        }
    }
}
