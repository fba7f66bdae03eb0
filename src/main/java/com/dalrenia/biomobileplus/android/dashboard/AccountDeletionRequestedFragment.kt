/*
 * Screen shown after an account deletion request. On view creation it configures the shared
 * toolbar, registers a menu whose single action returns to the dashboard, and builds a numbered
 * list of next steps. It also wires a help link that opens a web page in the shared nav graph, and
 * a logout link. A screen event is logged through the activity-scoped DashboardViewModel on every
 * resume. Logout is passed to the host activity only when that activity implements
 * IDashboardListener.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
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
import com.dalrenia.biomobileplus.android.databinding.FragmentAccountDeletionRequestedBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.BioNumberListSpan
import javax.inject.Inject

class AccountDeletionRequestedFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
) : BaseFragment(
    R.layout.fragment_account_deletion_requested,
    mBioAnalytics,
    dispatchers,
    viewModelFactory,
),
    MenuProvider {
    private val binding by viewBinding(FragmentAccountDeletionRequestedBinding::bind)
    /**
     * Scoped to the activity, so this fragment shares one DashboardViewModel instance with the
     * activity's other fragments that use the same factory.
     */
    private val mViewModel: DashboardViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * Set in onAttach only when the host activity implements IDashboardListener; if it stays null,
     * logout taps do nothing.
     */
    private var mDashboardListener: IDashboardListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IDashboardListener) {
            mDashboardListener = context
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.logScreenEvent(getString(R.string.account_deletion_requested_screen))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mToolbarListener comes from BaseFragment; if it is null, the whole toolbar setup is
        // skipped.
        mToolbarListener?.apply {
            showToolbar()
            hideBioMobileLogo()
            hideBackButton()
            setTitle(getString(R.string.title_acc_deletion_requested))
        }
        (requireActivity() as MenuHost).addMenuProvider(
            this, viewLifecycleOwner, Lifecycle.State.RESUMED,
        )
        // The menu provider above is tied to viewLifecycleOwner at RESUMED, so the menu appears
        // only while this view is resumed and is dropped when the view is destroyed.
        initUI()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_account_deletion_requested, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning true consumes the tap; any other item returns false so other menu handlers can
        // process it.
        if (menuItem.itemId == R.id.action_go_to_dashboard) {
            findNavController().navigate(R.id.action_accountDeletionRequestedFragment_to_dashBoardFragment)
            return true
        }
        return false
    }

    private fun initUI() {
        // For an array ["A", "B"], the builder gets "A\n\n" spanned with BioNumberListSpan(30,
        // "1"), then "B\n\n" with BioNumberListSpan(30, "2").
        val spannableBuilder = SpannableStringBuilder()
        // Show the steps as a numbered list, one blank line apart
        resources.getStringArray(R.array.what_happens_next_steps).onEachIndexed { index, str ->
            spannableBuilder.append(
                "$str\n\n",
                BioNumberListSpan(30, (index + 1).toString()),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        binding.apply {
            tvWhatHappensNextSteps.setText(spannableBuilder)
            tvAccountDeletionRequestedHelp.setOnClickListener {
                // Arguments for the shared nav graph destination: the page URL, the help title,
                // and an analytics screen name made of the two strings joined by a space.
                val bundle = bundleOf(
                    "url" to "https://static.example/account-deletion.html",
                    "title" to getString(R.string.label_help),
                    "firebase_screen_name" to "${getString(R.string.account_deletion_requested_screen)} ${
                        getString(
                            R.string.help_webview,
                        )
                    }",
                )
                findNavController().navigate(
                    R.id.action_accountDeletionRequestedFragment_to_shared_nav_graph,
                    bundle,
                )
            }
            tvLogout.setOnClickListener {
                mDashboardListener?.doLogOut()
            }
        }
    }
}
