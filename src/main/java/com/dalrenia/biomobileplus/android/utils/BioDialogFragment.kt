package com.dalrenia.biomobileplus.android.utils

import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentDialogBioBinding
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Dialog whose content, buttons and reported actions are driven entirely by its arguments bundle;
 * clicks are reported through dialogListener, which must be assigned before any click arrives.
 */
class BioDialogFragment : DaggerDialogFragment() {

    companion object {
        const val NO_ICON = -1
        const val KEY_SERVER_ERROR = "key_server_error"
        const val KEY_ALLOW_CANCEL = "key_allow_cancel"
        const val KEY_MESSAGE_TITLE = "key_message_title"
        const val KEY_PRIMARY_BUTTON_TEXT = "key_primary_button_text"
        const val KEY_SECONDARY_BUTTON_TEXT = "key_secondary_button_text"
        const val KEY_PRIMARY_MESSAGE = "key_primary_message"
        const val KEY_SECONDARY_MESSAGE = "key_secondary_message"
        /**
         * The key string ends in a space, so callers must use this constant rather than retyping
         * the literal or the flag reads as false.
         */
        const val KEY_CANCEL_ICON = "key_cancel_icon "
        const val KEY_MESSAGE_ICON = "key_message_icon"
        const val KEY_FIREBASE_LOG_SCREEN_NAME = "key_firebase_log_screen_name"
        const val KEY_BOTTOM_TEXT = "key_bottom_text"
        const val KEY_CONTAINS_SPAN = "key_contains_span"
        const val KEY_CONTACT_SUPPORT = "key_contact_support"
        const val KEY_CONTACT_PROGRAM_ADMIN = "key_contact_program_admin"
        const val KEY_SWITCH_PROGRAM = "key_switch_program"
        const val KEY_USER_DATA = "key_user_data"
        const val BIO_DIALOG_FRAGMENT = "bio_dialog_fragment"
    }

    @Inject
    lateinit var bioAnalytics: BioAnalytics

    private val binding: FragmentDialogBioBinding by viewBinding(FragmentDialogBioBinding::bind)
    private var isContactSupport: Boolean = false
    private var isContactProgramAdmin: Boolean = false
    private var isSwitchProgram: Boolean = false
    private var isUserData: Boolean = false

    interface DialogListener {
        fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String)
    }

    /**
     * Must be set by the host before the user can tap anything; every click path calls it and an
     * unset lateinit throws.
     */
    internal lateinit var dialogListener: DialogListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME leaves all framing to the layout, so R.style.DialogTheme and the centred
        // gravity set in onCreateView decide placement.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_dialog_bio, container, false)
        dialog?.window?.setGravity(Gravity.CENTER)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
    }

    /**
     * Initialize the UI
     */
    private fun initUi() {
        val arguments = arguments
        arguments?.let { args ->
            val allowCancel = args.getBoolean(KEY_ALLOW_CANCEL, true)
            val primaryMessage = args.getCharSequence(KEY_PRIMARY_MESSAGE, "")
            val secondaryMessage = args.getString(KEY_SECONDARY_MESSAGE, "")
            val messageTitle = args.getString(KEY_MESSAGE_TITLE, "")
            val primaryButtonText = args.getString(KEY_PRIMARY_BUTTON_TEXT, "")
            val secondaryButtonText = args.getString(KEY_SECONDARY_BUTTON_TEXT, "")
            val messageIcon = args.getInt(KEY_MESSAGE_ICON, NO_ICON)
            val cancelIcon = args.getBoolean(KEY_CANCEL_ICON, false)
            // Defaults to true, so a caller that omits this key gets the single server-error OK
            // button and the primary and secondary buttons are hidden.
            val isServerError = args.getBoolean(KEY_SERVER_ERROR, true)
            val firebaseScreenName = args.getString(KEY_FIREBASE_LOG_SCREEN_NAME)
            val bottomText = args.getString(KEY_BOTTOM_TEXT, "")
            val isSpanApplied = args.getBoolean(KEY_CONTAINS_SPAN, false)
            isContactSupport = args.getBoolean(KEY_CONTACT_SUPPORT, false)
            isContactProgramAdmin = args.getBoolean(KEY_CONTACT_PROGRAM_ADMIN, false)
            isSwitchProgram = args.getBoolean(KEY_SWITCH_PROGRAM, false)
            isUserData = args.getBoolean(KEY_USER_DATA, false)

            //Log firebase event
            logEvent(firebaseScreenName)
            //set cancelable flag for dialog
            isCancelable = allowCancel
            // Listeners are attached before the update calls so that views hidden later still
            // carry the shared single-click handler.
            binding.btnPrimary.setOnClickListener(clickListener)
            binding.btnSecondary.setOnClickListener(clickListener)
            binding.ivClose.setOnClickListener(clickListener)
            //check if cancel icon should be shown
            showCloseIcon(cancelIcon)
            //Update message icon
            updateMessageIcon(messageIcon)
            //Update button and message views on the basis of server error
            updateTitle(messageTitle)
            // Button text is applied before updateViewForServerError because that call hides both
            // buttons regardless of their text.
            updatePrimaryButtonText(primaryButtonText)
            updateSecondaryButtonText(secondaryButtonText)
            updateViewForServerError(isServerError)
            //Update text views
            updatePrimaryMessage(primaryMessage, isSpanApplied)
            updateSecondaryMessage(secondaryMessage)
            updateBottomText(bottomText)
        }
    }

    /**
     * Update Bottom text of the dialog fragment
     * @param bottomText : contains text string of the bottom text
     */
    private fun updateBottomText(bottomText: String?) {
        // Blank text counts as absent, so a whitespace-only bottom text hides the link instead of
        // showing an empty underlined area.
        if (!bottomText.isNullOrBlank()) {
            binding.tvPrimaryMessage.setTextAppearance(R.style.Text_Dark_16_Bold)
            val layoutParam =
                binding.tvPrimaryMessage.layoutParams as ViewGroup.MarginLayoutParams
            layoutParam.marginStart = resources.getDimensionPixelSize(R.dimen.margin_35dp)
            layoutParam.marginEnd = resources.getDimensionPixelSize(R.dimen.margin_35dp)
            // setMargins overwrites start and end with 0 on most layouts, so the 35dp values set
            // just above may not survive; only the 25dp top margin is certain.
            layoutParam.setMargins(0, resources.getDimensionPixelSize(R.dimen.margin_25dp), 0, 0)
            binding.tvPrimaryMessage.layoutParams = layoutParam
            binding.tvSecondaryMessage.setTextAppearance(R.style.Text_dark_15_Medium)
            binding.tvSecondaryMessage.setLineHeight(
                resources.getDimensionPixelSize(
                    R.dimen.margin_22dp
                )
            )
            binding.tvBottomText.text = bottomText
            // The underline is added with OR so existing paint flags such as anti-aliasing are
            // kept.
            binding.tvBottomText.paintFlags =
                binding.tvBottomText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvBottomText.setOnClickListener(clickListener)
            binding.btnPrimary.isAllCaps = false
        } else {
            binding.tvBottomText.visibility = View.GONE
        }
    }

    /**
     * shows or hides the close icon of the dialog fragment
     * @param visibility : true to show close icon, false otherwise.
     */
    private fun showCloseIcon(visibility: Boolean) {
        if (visibility) binding.ivClose.visibility =
            View.VISIBLE else binding.ivClose.visibility =
            View.GONE
    }

    /**
     * Updates the icon of the message in the dialog fragment
     * @param messageIcon : icon which needs to be added in the dialog fragment
     */
    private fun updateMessageIcon(messageIcon: Int) {
        // Resource ids are never -1, so NO_ICON is a safe sentinel for "no image".
        if (messageIcon != NO_ICON) {
            binding.ivMessageIcon.setImageResource(messageIcon)
        } else {
            binding.ivMessageIcon.visibility = View.GONE
        }
    }

    /**
     * Updates the layout in case of error in the the dialog fragment
     * @param flag : true in case of server error, false otherwise
     */
    private fun updateViewForServerError(flag: Boolean) {
        // A false flag changes nothing, leaving the server-error button as the layout defines it.
        if (flag) {
            binding.btnServerErrorOk.visibility = View.VISIBLE
            binding.btnServerErrorOk.setOnClickListener(clickListener)
            binding.btnSecondary.visibility = View.GONE
            binding.btnPrimary.visibility = View.GONE
        }
    }

    /**
     * Updates the title of the dialog fragment
     * @param messageTitle : String containing the title which needs to be update in dialog fragment
     */
    private fun updateTitle(messageTitle: String?) {
        if (!messageTitle.isNullOrBlank()) {
            binding.tvDialogTitle.text = messageTitle
        } else {
            binding.tvDialogTitle.visibility = View.GONE
        }
    }

    /**
     * Updates the primary message in the dialog fragment
     * @param primaryMessage : CharSequence containing the text for primary message which needs to be
     * updated in dialog fragment
     */
    private fun updatePrimaryMessage(primaryMessage: CharSequence, isSpanApplied: Boolean) {
        if (primaryMessage.isNotBlank()) {
            binding.tvPrimaryMessage.text = primaryMessage
            if (isSpanApplied) {
                // LinkMovementMethod is needed for ClickableSpan parts of the message to react to
                // taps; without it spans render but do nothing.
                binding.tvPrimaryMessage.movementMethod = LinkMovementMethod.getInstance()
            }
            if (isContactSupport) {
                binding.tvPrimaryMessage.setTextAppearance(R.style.Text_dark_16_Light)
                val layoutParam =
                    binding.tvPrimaryMessage.layoutParams as ViewGroup.MarginLayoutParams
                layoutParam.marginStart = resources.getDimensionPixelSize(R.dimen.margin_32dp)
                layoutParam.marginEnd = resources.getDimensionPixelSize(R.dimen.margin_32dp)
                // As in updateBottomText, setMargins here resets the start and end margins, so
                // only the 32dp top margin is certain.
                layoutParam.setMargins(0, resources.getDimensionPixelSize(R.dimen.margin_32dp), 0, 0)
                binding.tvPrimaryMessage.layoutParams = layoutParam
            }

        } else {
            binding.tvPrimaryMessage.visibility = View.GONE
        }
    }

    /**
     * Updates the secondary message in the dialog fragment
     * @param secondaryMessage : String containing the text for secondary message which needs to be
     * updated in dialog fragment
     */
    private fun updateSecondaryMessage(secondaryMessage: String?) {
        if (!secondaryMessage.isNullOrBlank()) {
            binding.tvSecondaryMessage.text = secondaryMessage
        } else {
            binding.tvSecondaryMessage.visibility = View.GONE
        }
    }

    /**
     * Updates the primary button text in the dialog fragment
     * @param primaryButtonText : String containing the text for primary button which needs to be
     * updated in dialog fragment
     */
    private fun updatePrimaryButtonText(primaryButtonText: String?) {
        if (!primaryButtonText.isNullOrBlank()) {
            binding.btnPrimary.setOnClickListener(clickListener)
            binding.btnPrimary.text = primaryButtonText
        } else {
            binding.btnPrimary.visibility = View.GONE
        }
    }

    /**
     * Updates the secondary button text in the dialog fragment
     * @param secondaryButtonText : String containing the text for secondary button which needs to be
     * updated in dialog fragment
     */
    private fun updateSecondaryButtonText(secondaryButtonText: String?) {
        if (!secondaryButtonText.isNullOrBlank()) {
            binding.btnSecondary.setOnClickListener(clickListener)
            binding.btnSecondary.text = secondaryButtonText
        } else {
            binding.btnSecondary.visibility = View.GONE
        }
    }

    /**
     * This function logs the view seen by app user
     * @param firebaseScreenName : String containing the name of the dialog which is seen by user
     */
    private fun logEvent(firebaseScreenName: String?) {
        // No event is sent when the screen name is missing or empty, so dialogs without a name are
        // not tracked.
        if (!firebaseScreenName.isNullOrEmpty()) {
            bioAnalytics.logEvent(
                "screen_name",
                "screen_view",
                firebaseScreenName
            )
        }
    }

    /**
     * One SingleClickListener instance is shared by every clickable view, so views are told apart
     * by identity in performClick.
     */
    private val clickListener = object : SingleClickListener() {

        override fun performClick(v: View) {
            when (v) {
                binding.btnPrimary -> {
                    primaryButtonClick()
                }
                binding.btnSecondary -> {
                    secondaryButtonClick()
                }
                binding.ivClose -> {
                    closeIconClick()
                }
                binding.btnServerErrorOk -> {
                    dialogListener.onDialogAction(
                        BioDialogAction.CLOSE, binding.btnServerErrorOk.text.toString()
                    )
                }
                binding.tvBottomText -> {
                    dialogListener.onDialogAction(
                        BioDialogAction.BOTTOM_TEXT, binding.tvBottomText.text.toString()
                    )
                }
            }
        }

        private fun closeIconClick() {
            dialogListener.onDialogAction(
                BioDialogAction.CLOSE, resources.getString(R.string.close)
            )
        }

        private fun primaryButtonClick() {
            // Precedence matters: the contact flags are checked first, then switch program, then
            // user data, so a dialog with several flags reports only the first match.
            if (isContactSupport || isContactProgramAdmin) {
                dialogListener.onDialogAction(
                    BioDialogAction.OK, resources.getString(R.string.contact_support_label_ok),
                )
            } else if (isSwitchProgram) {
                dialogListener.onDialogAction(
                    BioDialogAction.SWITCH_PROGRAM, binding.btnPrimary.text.toString()
                )
            } else if (isUserData) {
                dialogListener.onDialogAction(
                    BioDialogAction.FILL_USER_DATA, resources.getString(R.string.label_update)
                )
            } else {
                dialogListener.onDialogAction(
                    BioDialogAction.YES, binding.btnPrimary.text.toString()
                )
            }
        }

        private fun secondaryButtonClick() {
            // The contact-program-admin flag is not checked here, so its secondary button falls
            // through to NO with the button's own text.
            if (isContactSupport || isSwitchProgram) {
                dialogListener.onDialogAction(
                    BioDialogAction.CANCEL,
                    resources.getString(R.string.contact_support_label_cancel)
                )
            } else if (isUserData) {
                dialogListener.onDialogAction(
                    BioDialogAction.SKIP_FILLING_USER_DATA,
                    resources.getString(R.string.label_skip)
                )
            } else {
                dialogListener.onDialogAction(
                    BioDialogAction.NO, binding.btnSecondary.text.toString()
                )
            }
        }
    }
}
