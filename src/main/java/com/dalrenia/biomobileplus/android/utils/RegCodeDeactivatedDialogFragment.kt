/*
 * Shows a dialog telling the user that a registration code is deactivated, offers two choices, and
 * reports screen views and button clicks to analytics. The code arrives in the fragment arguments
 * under KEY_REGISTRATION_CODE and is uppercased into the message, where selected passages get
 * their own sizes and font. A host must call setDialogListener before either button is clicked,
 * because the click handler forwards to that listener. The "do not have" path dismisses the dialog
 * itself, while the "have" path leaves dismissal to the listener.
 */
package com.dalrenia.biomobileplus.android.utils

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.RegCodeDeactivatedDialogBinding
import dagger.android.support.DaggerDialogFragment
import java.util.Locale
import javax.inject.Inject

class RegCodeDeactivatedDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var bioAnalytics: BioAnalytics

    private val binding: RegCodeDeactivatedDialogBinding by viewBinding(RegCodeDeactivatedDialogBinding::bind)

    /**
     * Dispatches by view id. Both branches log an event whose value is the dialog's name string, a
     * hyphen, and then the clicked button's current label.
     */
    private val clickListener = object : SingleClickListener() {
        override fun performClick(v: View) {
            if (v.id == R.id.btnIHaveAnAccount) {
                bioAnalytics.logEvent(
                    "button_click",
                    getString(R.string.reg_code_deactivated_dialog) + "-" + binding.btnIHaveAnAccount.text.toString()
                )
                mListener.onIHaveAnAccountClick()
            } else if (v.id == R.id.btnIDoNotHaveAnAccount) {
                bioAnalytics.logEvent(
                    "button_click",
                    getString(R.string.reg_code_deactivated_dialog) + "-" + binding.btnIDoNotHaveAnAccount.text.toString()
                )
                // Dismisses before notifying, so the listener runs while the dialog is already
                // closing.
                dismiss()
                mListener.onIDoNotHaveAnAccountClick()
            }
        }
    }

    /**
     * Set only through setDialogListener; because it is lateinit, a click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: RegCodeDeactivatedDialogListener

    companion object {
        const val KEY_REGISTRATION_CODE = "registration_code"
    }

    fun setDialogListener(dialogListener: RegCodeDeactivatedDialogListener) {
        this.mListener = dialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is created, to take effect.
        setStyle(
            STYLE_NO_FRAME,
            R.style.DialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.reg_code_deactivated_dialog, container, false)

        // Centers the dialog window; when there is no dialog, the safe calls skip this.
        dialog?.window?.setGravity(Gravity.CENTER)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        val screenName: String = getString(R.string.reg_code_deactivated_dialog)
        bioAnalytics.logEvent("screen_name", "screen_view", screenName)
    }

    private fun initUI() {
        // Without arguments the method returns early, leaving both buttons without listeners and
        // the message text unset.
        val arguments = arguments ?: return

        // A missing code becomes an empty string.
        val regCode = arguments.getString(KEY_REGISTRATION_CODE) ?: ""

        binding.btnIDoNotHaveAnAccount.setOnClickListener(clickListener)
        binding.btnIHaveAnAccount.setOnClickListener(clickListener)
        binding.tvUserMessage.text = getRegCodeDeactivatedMessage(regCode)
    }

    /**
     * Substitutes the uppercased code into the format string. It then styles the code with the
     * text_size_16sp dimension and two fixed phrases with text_size_15sp, and gives all three a
     * CustomTypeFaceSpan built from the sofia_pro_black font.
     */
    private fun getRegCodeDeactivatedMessage(regCode: String): SpannableString {
        val fullMsg = getString(
            R.string.error_msg_reg_code_is_deactivated,
            regCode.uppercase(Locale.getDefault()) //to uppercase
        )
        val spannableString = SpannableString(fullMsg)
        val typeface =
            ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_black)
        val checkFrom16 =
            requireContext().resources.getDimensionPixelSize(R.dimen.text_size_16sp)
        val checkFrom15 =
            requireContext().resources.getDimensionPixelSize(R.dimen.text_size_15sp)

        // All styling is skipped when getFont returns null, so the message then shows as plain
        // text.
        typeface?.let {

            // The code is uppercased the same way as in the format arguments, so applySpan is
            // given the same text that appears in the message.
            applySpan(
                spannableString,
                regCode.uppercase(Locale.getDefault()), //to uppercase
                AbsoluteSizeSpan(checkFrom16)
            )
            val ifYouHaveAnAccount: String = getString(R.string.if_you_have_an_account)
            applySpan(spannableString, ifYouHaveAnAccount, AbsoluteSizeSpan(checkFrom15))

            val youCannotCreateAccount: String =
                getString(R.string.you_cannot_create_a_new_account_and_pair_a_device)
            applySpan(spannableString, youCannotCreateAccount, AbsoluteSizeSpan(checkFrom15))

            applySpan(
                spannableString,
                regCode.uppercase(Locale.getDefault()), //to uppercase
                CustomTypeFaceSpan(typeface)
            )
            applySpan(
                spannableString,
                ifYouHaveAnAccount,
                CustomTypeFaceSpan(typeface)
            )
            applySpan(
                spannableString,
                youCannotCreateAccount,
                CustomTypeFaceSpan(typeface)
            )
        }

        return spannableString
    }

    /**
     * Implemented by the host and passed in through setDialogListener.
     */
    interface RegCodeDeactivatedDialogListener {
        /**
         * when "I Have an Account" button is clicked
         */
        fun onIHaveAnAccountClick()

        /**
         * When "I do not Have an Account" button is clicked
         */
        fun onIDoNotHaveAnAccountClick()
    }
}
