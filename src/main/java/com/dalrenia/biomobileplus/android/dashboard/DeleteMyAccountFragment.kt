/*
 * Shows the account-deletion screen: it styles the explanatory text, opens a help web page through
 * the shared navigation graph, and asks for confirmation in a dialog before composing a
 * deletion-request email. Confirming in the dialog runs the listener, which logs the click and
 * builds the email from the activity-scoped DashboardViewModel. When an email app can handle the
 * email, it is started through a result launcher whose callback navigates to the
 * account-deletion-requested page. The close menu item, shown while the view is resumed, pops the
 * back stack.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController

import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentDeleteMyAccountBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.Utils

import javax.inject.Inject

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 */
class DeleteMyAccountFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider
) : BaseFragment(
    R.layout.fragment_delete_my_account,
    mBioAnalytics,
    dispatchers,
    viewModelFactory
), MenuProvider {

    /**
     * Built from the fragment's view through FragmentDeleteMyAccountBinding::bind, so it can be
     * used only once the view has been created.
     */
    private val binding: FragmentDeleteMyAccountBinding by viewBinding(
        FragmentDeleteMyAccountBinding::bind
    )

    /**
     * Scoped to the activity, so this fragment shares one DashboardViewModel instance, made by the
     * injected factory, with the activity's other fragments.
     */
    private val mViewModel: DashboardViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * If mToolbarListener is null the toolbar setup is skipped. The menu provider is tied to
     * viewLifecycleOwner, so it is removed with the view and its items appear only while the
     * fragment is RESUMED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mToolbarListener?.let {
            it.showToolbar()
            it.hideBioMobileLogo()
            it.hideBackButton()
            it.setTitle(this.getString(R.string.label_delete_my_account))
        }

        (requireActivity() as MenuHost).addMenuProvider(
            this,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        initUI()
    }

    private fun initUI() {
        val ss = SpannableString(getString(R.string.request_account_deletion_info))
        // getFont can return null; a missing font skips its span and leaves that phrase in the
        // default typeface. The black font styles the highlighted phrase and the bold font the
        // send phrase.
        val fontBlack = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_black)
        val fontBold = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)
        fontBlack?.let {
            ss.applySpan(
                getString(R.string.request_account_deletion_spannable),
                CustomTypeFaceSpan(it)
            )
        }
        fontBold?.let {
            ss.applySpan(
                getString(R.string.request_account_deletion_send),
                CustomTypeFaceSpan(it)
            )
        }

        binding.tvRequestAccountDeletion.text = ss

        binding.clRequestAccountDeletionButton.setOnClickListener {
            showAccountDeletionDialog()
        }

        binding.tvAccountDeletionHelp.setOnClickListener {
            val deletionInfoUrl =
                "https://assets.example/static/account-deletion.html"

            // firebase_screen_name joins the screen label and the help web view label with a
            // single space; url, title and this name are passed as navigation arguments to the
            // shared graph.
            val bundle = bundleOf(
                "url" to deletionInfoUrl,
                "title" to getString(R.string.label_help),
                "firebase_screen_name" to getString(R.string.delete_my_account_screen) +
                        " " + getString(R.string.help_webview)
            )
            findNavController().navigate(
                R.id.action_deleteMyAccountFragment_to_shared_nav_graph,
                bundle
            )
        }
    }

    /**
     * Dismisses the dialog before acting on the choice. Only OK logs the proceed click and starts
     * the email; any other action just closes the dialog.
     */
    private val mAccountDeleteDialogListener: BioDialogFragment.DialogListener =
        object : BioDialogFragment.DialogListener {
            override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
                hideBioDialog()
                when (bioDialogAction) {
                    BioDialogAction.OK -> {
                        mViewModel.logEvent(
                            "button_click",
                            getString(R.string.delete_account_dialog) + "-" +
                                    getString(R.string.proceed)
                        )
                        composeDeleteAccountEmail(deleteAccountEmailResult)
                    }
                    else -> {}
                }
            }
        }

    /**
     * Proceed is the primary button and the secondary one cancels; the dialog reports its actions
     * to mAccountDeleteDialogListener.
     */
    private fun showAccountDeletionDialog() {
        val bundle = bundleOf(
            "key_message_title" to getString(R.string.dialog_title_confirm_account_deletion_request),
            "key_primary_message" to getString(R.string.delete_account_dialog_msg),
            "key_primary_button_text" to getString(R.string.proceed),
            "key_secondary_button_text" to getString(R.string.contact_support_label_cancel),
            "key_server_error" to false,
            "key_firebase_log_screen_name" to getString(R.string.delete_account_dialog),
            "key_contact_support" to true
        )
        showBioDialog(bundle, mAccountDeleteDialogListener)
    }

    /**
     * Registered in a property initializer so it exists before the fragment is created, which the
     * Activity Result API requires. Whatever result the email app returns, the callback navigates
     * to the account-deletion-requested page.
     */
    private val deleteAccountEmailResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            findNavController().navigate(
                R.id.action_deleteMyAccountFragment_to_accountDeletionRequestedPage
            )
        }

    /**
     * The launcher is passed in, so the caller decides which result callback runs. If
     * Utils.getEmailIntent returns null, nothing is launched and no dialog is shown.
     */
    protected fun composeDeleteAccountEmail(
        deleteAccountEmailResult: ActivityResultLauncher<Intent>
    ) {
        val emailBody: String = mViewModel.getDeleteAccountEmailBody()
        val contacts = arrayOf(
            getString(
                R.string.support_email_id
            )
        )

        val emailIntent = Utils.getEmailIntent(
            contacts,
            getString(R.string.delete_account_email_subject),
            emailBody,
            null
        )

        if (emailIntent != null) {
            try {
                // check if there is any email app available in the device
                if (emailIntent.resolveActivity(requireActivity().packageManager) != null) {
                    // Launched for a result so that, once the email app returns, this fragment
                    // navigates to the account deletion requested page.
                    deleteAccountEmailResult.launch(emailIntent)
                } else { // if not create a chooser intent for the message
                    // This branch calls startActivity without the launcher, so coming back from
                    // the chooser does not navigate to the requested page.
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.share_with)))
                }
            } catch (e: Exception) {
                // Any exception while starting an activity, for example when nothing can handle
                // the chooser, is logged and then reported with the no-email-app dialog.
                Timber.e(e, "Error while launching email app.")
                showNoEmailAppAvailableDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the email app or the help page logs the screen
        // again.
        mViewModel.logScreenEvent(getString(R.string.delete_my_account_screen))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_close, menu)
    }

    /**
     * Returning true marks the close item as handled after popping the back stack; other items
     * return false so that other menu providers can handle them.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) =
        when (menuItem.itemId) {
            R.id.action_close -> {
                findNavController().popBackStack()
                true
            }
            else -> false
        }
}
