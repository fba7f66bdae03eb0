/*
 * Base class for fragments that inflates the layout passed to its constructor and takes toolbar
 * and progress callbacks from the host at attach time. It shows BioDialogFragment popups, each
 * built from a keyed Bundle, and keeps the latest one so it can be dismissed later. The
 * contact-support flow logs an analytics click, closes the dialog, then runs a coroutine on the
 * main dispatcher. That coroutine exports the logs with a progress dialog showing and opens an
 * email draft with the logs attached, falling back to an alert when no app can take it. onDetach
 * closes the dialogs and cancels running coroutines.
 */
package com.dalrenia.biomobileplus.android

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportViewModel
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.dalrenia.biomobileplus.android.utils.BioLogExportUtil
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.DialogUtil
import com.dalrenia.biomobileplus.android.utils.Utils
import com.dalrenia.biomobileplus.android.utils.applySpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * layoutRes goes to Fragment(layoutRes), so subclasses get this layout inflated without overriding
 * onCreateView.
 */
abstract class BaseFragment(
    private val layoutRes: Int,
    private val mBioAnalytics: BioAnalytics,
    private val dispatchers: DispatcherProvider,
    private val viewModelFactory: ViewModelProviderFactory
) : Fragment(layoutRes) {

    /**
     * Built through the supplied factory and scoped to this fragment; it supplies the stored
     * preferences and the support email body.
     */
    private val mContactSupportViewModel: ContactSupportViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The only handle hideBioDialog can use to dismiss a popup, so it must point at the dialog
     * last shown.
     */
    private var bioDialog: BioDialogFragment? = null

    /**
     * Stays null when the host does not implement IToolbarListener, so callers must use safe
     * calls.
     */
    internal var mToolbarListener: IToolbarListener? = null

    internal var mProgressListener: IProgressListener? = null

    private var logExportDialog: AlertDialog? = null

    private var noEmailAppAvailableDialog: AlertDialog? = null

    /**
     * This scope is created on first use. Coroutines launched here are cancelled on detach.
     */
    private val baseUiScope: CoroutineScope by lazy {
        // SupervisorJob keeps one failed child from cancelling its siblings or the scope, so the
        // scope still works after onDetach cancels its children.
        CoroutineScope(dispatchers.main() + SupervisorJob())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Two separate when blocks, so a host that implements both interfaces is stored in both
        // fields.
        when (context) {
            is IToolbarListener -> mToolbarListener = context
        }
        when (context) {
            is IProgressListener -> mProgressListener = context
        }
    }

    protected fun showBioDialog(
        bundle: Bundle,
        listener: BioDialogFragment.DialogListener
    ) {
        // BioDialogFragment reads its title, texts and flags from these arguments.
        bioDialog = BioDialogFragment().apply {
            arguments = bundle
        }
        bioDialog?.show(childFragmentManager, "bio_dialog_fragment")
        // The listener is set after show(); show() commits the transaction asynchronously, so this
        // runs while the fragment is still being added.
        bioDialog?.dialogListener = listener
    }


    protected fun showContactSupportDialog(
        listener: BioDialogFragment.DialogListener,
        analyticsScreenName: String,
    ) {
        // key_contact_support is true and key_server_error is false, so the popup is set up as the
        // contact-support prompt.
        showBioDialog(
            bundleOf(
                "key_message_title" to getString(R.string.contact_support_title),
                "key_primary_message" to getString(R.string.contact_support_dialog_message),
                "key_primary_button_text" to getString(R.string.contact_support_label_ok),
                "key_secondary_button_text" to getString(R.string.contact_support_label_cancel),
                "key_server_error" to false,
                "key_firebase_log_screen_name" to analyticsScreenName,
                "key_contact_support" to true
            ),
            listener
        )
    }

    protected fun showRegistrationCodeErrorDialog(
        screenName: String,
        listener: BioDialogFragment.DialogListener
    ) {
        // The message string is formatted with the stored deep-link code and the last known
        // registration ID, which are then styled bold.
        val spanAccess = SpannableString(
            getString(
                R.string.registration_code_error_msg,
                mContactSupportViewModel.getPreference().deepLinkCode.get(),
                mContactSupportViewModel.getPreference().lastKnownRegistrationId.get()
            )
        )
        val rbFont = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)
        // If the bold font cannot be loaded, the message still shows, only without the bold
        // styling.
        if (rbFont != null) {
            applySpan(
                spanAccess,
                mContactSupportViewModel.getPreference().deepLinkCode.get(),
                CustomTypeFaceSpan(rbFont)
            )
            applySpan(
                spanAccess,
                mContactSupportViewModel.getPreference().lastKnownRegistrationId.get(),
                CustomTypeFaceSpan(rbFont)
            )
        }
        // key_allow_cancel is false, so the user must pick one of the buttons, and
        // key_switch_program marks the dialog for program switching.
        showBioDialog(
            bundleOf(
                "key_message_title" to getString(R.string.switch_program),
                "key_primary_message" to spanAccess,
                "key_primary_button_text" to getString(R.string.switch_program),
                "key_secondary_button_text" to getString(R.string.cancel_label),
                "key_server_error" to false,
                "key_firebase_log_screen_name" to screenName,
                "key_contact_support" to false,
                "key_allow_cancel" to false,
                "key_switch_program" to true
            ),
            listener
        )
    }

    protected fun handleContactSupportDialogEvents(
        bioDialogAction: BioDialogAction,
        actionName: String,
        encounteredError: String = "",
        subject: String = "",
        isSupportTicket: Boolean = false,
        issueDescription: String = ""
    ) {
        // Logged before the branch, so every action is recorded, even ones that are ignored; for
        // example, actionName "ok" gives the label "<dialog screen name>-ok".
        mBioAnalytics.logEvent(
            "button_click",
            "${getString(R.string.contact_support_dialog_screen_name)}-$actionName"
        )
        // Only CANCEL and OK are acted on; any other action is only logged.
        when (bioDialogAction) {
            BioDialogAction.CANCEL -> {
                hideBioDialog()
            }
            BioDialogAction.OK -> {
                hideBioDialog()
                val supportEmail = getString(R.string.support_email_id)
                // The popup is already dismissed, so the progress dialog from the export is not
                // stacked on top of it.
                composeSupportEmailWithLogs(
                    supportEmail,
                    encounteredError,
                    subject,
                    isSupportTicket,
                    issueDescription
                )
            }
            else -> {
                // do nothing.
            }
        }
    }

    protected fun hideBioDialog() {
        // Dismisses only while the dialog is added; otherwise the reference is kept and nothing
        // happens.
        if (bioDialog?.isAdded == true) {
            bioDialog?.dismiss()
            bioDialog = null
        }
    }


    /**
     * Cleanup runs before super.onDetach, while the fragment is still attached; cancelChildren
     * stops pending exports but leaves the scope usable.
     */
    override fun onDetach() {
        hideBioDialog()
        // hide() leaves the reference in place, so the same dialog object can still be dismissed
        // later.
        noEmailAppAvailableDialog?.hide()
        baseUiScope.coroutineContext.cancelChildren()
        logExportDialog?.dismiss()
        super.onDetach()
    }

    // Exports the app logs as a zip and opens an email draft with it attached.
    protected fun composeSupportEmailWithLogs(
        emailId: String,
        encounteredError: String = "",
        subject: String = "",
        isSupportTicket: Boolean = false,
        issueDescription: String = "",
    ) {
        // The body is built on the calling thread before the coroutine starts.
        val emailBody =  mContactSupportViewModel.getContactSupportEmailBody(encounteredError, issueDescription, isSupportTicket)
        // The progress dialog is shown before the export call and dismissed once it returns, all
        // on the main dispatcher.
        baseUiScope.launch {
            logExportDialog =
                DialogUtil.showProgressDialog(
                    requireActivity(),
                    getString(R.string.exporting_logs_label)
                )
            val logZipUri = BioLogExportUtil.getLogZipFile(requireActivity())
            logExportDialog?.dismiss()
            val intent =
                Utils.getEmailIntent(
                    arrayOf(emailId),
                    subject,
                    emailBody,
                    logZipUri
                )
            // A null intent launches nothing and shows no fallback dialog.
            intent?.let {
                try {
                    // If an activity resolves the intent, it starts directly; otherwise a chooser
                    // is shown; any exception thrown while starting leads to the no-email-app
                    // alert.
                    if (intent.resolveActivity(requireActivity().packageManager) != null)
                        startActivity(intent)
                    else
                        startActivity(
                            Intent.createChooser(
                                intent,
                                getString(R.string.share_with)
                            )
                        )
                } catch (e: Exception) {
                    Timber.e(
                        e, "Error while launching email app."
                    )
                    showNoEmailAppAvailableDialog()
                }
            }
        }
    }

    protected fun showNoEmailAppAvailableDialog() {
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle(getString(R.string.customer_support_no_email_app_available_title))
            .setMessage(getString(R.string.customer_support_no_email_app_available_body))
            .setNeutralButton(getString(R.string.ok_label)) { _, _ ->
                noEmailAppAvailableDialog?.dismiss()
            }

        // Each call creates a new dialog and replaces the stored reference, which the OK button
        // and onDetach then use.
        noEmailAppAvailableDialog = builder.create()
        noEmailAppAvailableDialog?.show()
    }

    protected fun showMonitoringEndedDialog(
        monitoringEndDate: String,
        listener: BioDialogFragment.DialogListener,
    ) {
        // Cancelling is disabled and only a primary button is given; the analytics screen name
        // comes from a fixed resource, not from the caller.
        showBioDialog(
            bundleOf(
                "key_allow_cancel" to false,
                "key_primary_message" to getString(
                    R.string.monitoring_ended_unable_to_edit_information_info,
                    monitoringEndDate
                ),
                "key_message_title" to getString(R.string.monitoring_ended_unable_to_edit_information_title),
                "key_primary_button_text" to getString(R.string.ok_label),
                "key_message_icon" to -1,
                "key_cancel_icon " to false,
                "key_server_error" to false,
                "key_firebase_log_screen_name" to getString(R.string.unable_to_update_info_screen),
            ),
            listener
        )
    }
    /**
     * The Long ID is sent as its decimal string under the biosync_user_id property.
     */
    protected fun sendApplicationIDToFirebase(appID: Long){
        mBioAnalytics.setUserProperty("biosync_user_id", appID.toString())
    }
}
