/*
 * Shows a contact-support screen: it loads a list of support issue categories from the view model
 * into a spinner, lets the user pick one and describe the concern, and then composes a support
 * email. It also shows a tappable phone number that opens the dialer. onAttach captures the
 * pairing listener, and onViewCreated sets up the toolbar, registers the issue-list observer and
 * then runs initUI, which builds the styled texts, wires the listeners and asks for the list. The
 * observer switches between the email form and the reload error view. The selection listener and
 * validateEmailForm share mSupportIssueType, which is empty while no usable concern is chosen.
 */
package com.dalrenia.biomobileplus.android.contactsupport

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.contactsupport.models.IssueItems
import com.dalrenia.biomobileplus.android.dashboard.SupportIssueListAdapter
import com.dalrenia.biomobileplus.android.databinding.FragmentContactSupportBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.pairing.IPairingListener
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.hideKeyboard
import javax.inject.Inject
import timber.log.Timber

class ContactSupportFragment @Inject constructor(viewModelFactory: ViewModelProviderFactory, mBioAnalytics: BioAnalytics, dispatchers: DispatcherProvider) :
    BaseFragment(R.layout.fragment_contact_support, mBioAnalytics, dispatchers, viewModelFactory) {
    /**
     * Set only when the host activity implements IPairingListener; otherwise stays null and the
     * header and footer calls are skipped.
     */
    private var mPairingListener: IPairingListener? = null
    private val binding by viewBinding(FragmentContactSupportBinding::bind)
    private lateinit var mIssueListListAdapter: SupportIssueListAdapter
    /**
     * Replaced by a fresh mutable copy on each successful load, then pushed into the adapter by
     * updateIssueListInSpinner.
     */
    private var mSupportIssueList: MutableList<IssueItems> = mutableListOf()
    private val mViewModel: ContactSupportViewModel by viewModels { viewModelFactory }
    /**
     * Holds the value of the selected issue item and becomes the email subject; empty means
     * validation fails and the spinner shows its error state.
     */
    private var mSupportIssueType: String = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mToolbarListener?.apply {
            showToolbar()
            hideBioMobileLogo()
            setTitle(getString(R.string.contact_support_title))
            setNavigationIcon(R.drawable.selector_back_button)
        }
        mPairingListener?.apply {
            hideFooter()
            hideHeader()
        }

        // The observer is registered before initUI issues the first getSupportIssueList request.
        addIssueListObserver()
        initUI()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IPairingListener)
            mPairingListener = context
    }

    private fun addIssueListObserver() {
        mViewModel.issueList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    mProgressListener?.showProgressDialog()
                }

                is Resource.Success -> {
                    mProgressListener?.hideProgressDialog()
                    // A successful load shows the form even if the data is null; the spinner is
                    // only refilled when data is present.
                    updateEmailFormUI(false)
                    it.data?.apply {
                        mSupportIssueList.clear()
                        mSupportIssueList = supportIssueList.toMutableList()
                        updateIssueListInSpinner()
                    }
                }

                is Resource.Error -> {
                    mProgressListener?.hideProgressDialog()
                    // On failure the form is hidden and the error group with the reload button is
                    // shown instead.
                    updateEmailFormUI(true)
                }

                else -> {

                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the screen event again.
        mViewModel.logScreenEvent(getString(R.string.contact_support_screen))
    }

    private fun initUI() {
        val contactSupportInfo = SpannableString(getString(R.string.contact_support_info))
        val selectConcernSpan = SpannableString(getString(R.string.support_form_select_concern))
        val callSpan = SpannableString(getString(R.string.contact_support_call))

        // The light typeface is applied to the three sub-phrases only when the font resolves to
        // non-null; the clickable span below is applied either way.
        ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_light)?.let {

            contactSupportInfo.applySpan(
                getString(R.string.contact_admin_info),
                CustomTypeFaceSpan(it)
            )
            selectConcernSpan.applySpan(
                getString(R.string.support_form_required),
                CustomTypeFaceSpan(it)
            )
            callSpan.applySpan(
                getString(R.string.please_call_us_info),
                CustomTypeFaceSpan(it)
            )
        }
        // Makes the contact-number phrase tappable; it reacts only because the text view gets
        // LinkMovementMethod below.
        callSpan.applySpan(
            getString(R.string.contact_no_info),
            CustomClickableSpan()
        )

        mIssueListListAdapter = SupportIssueListAdapter(requireContext(), mSupportIssueList)
        binding.apply {
            tvContactSupportInfo.text = contactSupportInfo
            tvContactSupportCall.text = callSpan
            tvContactSupportCall.movementMethod = LinkMovementMethod.getInstance()
            tvSelectConcernTitle.text = selectConcernSpan

            spinnerConcerns.adapter = mIssueListListAdapter
            spinnerConcerns.onItemSelectedListener = mItemSelectedListener
            etDescribeConcern.setRawInputType(InputType.TYPE_CLASS_TEXT);
            // While the description field has focus, the parent is asked not to intercept touches
            // so the field can scroll its own text; the request is released when the gesture ends.
            // Masking the action drops the pointer-index bits, so only the plain ACTION_UP
            // matches.
            etDescribeConcern.setOnTouchListener { v, event ->
                if (v.hasFocus()) {
                    v.parent.requestDisallowInterceptTouchEvent(true);
                }
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                v?.onTouchEvent(event) ?: true
            }

            btnCreateEmail.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View) {
                    // The keyboard is hidden and focus cleared before validating, so an error
                    // state on the spinner is visible rather than covered.
                    hideKeyboard(requireContext(), etDescribeConcern)
                    etDescribeConcern.clearFocus()
                    mViewModel.logEvent(
                        "button_click",
                        "${getString(R.string.contact_support_screen)}-${binding.btnCreateEmail.text}"
                    )
                    validateEmailForm()
                }

            })

            // Every touch on the spinner hides the keyboard and clears the description focus; the
            // result of performClick is returned as the handled flag.
            spinnerConcerns.setOnTouchListener { v, _ ->
                hideKeyboard(requireContext(), etDescribeConcern)
                etDescribeConcern.clearFocus()
                v.performClick()
            }

            btnReload.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View) {
                    mViewModel.logEvent(
                        "button_click",
                        "${getString(R.string.contact_support_screen)}-${binding.btnReload.text}"
                    )
                    // Reloading re-runs the same request, and the observer again shows progress,
                    // then the form or the error view.
                    mViewModel.getSupportIssueList()
                }

            })
            mViewModel.getSupportIssueList()
        }
    }

    private fun updateIssueListInSpinner() {
        // Clears the adapter and refills it from the current mSupportIssueList.
        mIssueListListAdapter.clear()
        mIssueListListAdapter.addAll(mSupportIssueList)
    }

    private val mItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
            // A missing item or a null value falls back to an empty string. An empty value leaves
            // any current error styling in place rather than clearing it.
            mSupportIssueType = mIssueListListAdapter.getItem(i)?.value ?: ""
            if (mSupportIssueType.isNotEmpty())
                updateUI(false)
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
            // do nothing
        }
    }

    private fun validateEmailForm() {
        // For example, with no concern selected the spinner gets the red border, the error arrow
        // and the error text. With a selection, the support address, the selected value as subject
        // and the typed description are passed on.
        if (mSupportIssueType.isEmpty()) {
            updateUI(true)
        } else
            composeSupportEmailWithLogs(
                emailId = getString(R.string.support_email_id),
                subject = mSupportIssueType,
                isSupportTicket = true,
                issueDescription = binding.etDescribeConcern.text.toString()
            )
     }

    /**
     * Inner so it can reach the view model and makeCall. Tapping it logs a button event before
     * dialing.
     */
    inner class CustomClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            mViewModel.logEvent(
                "button_click",
                "${getString(R.string.contact_support_screen)}-${getString(R.string.customer_support_call_support)}"
            )
            makeCall()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            // The default link styling from super is kept, but the color is forced to white.
            super.updateDrawState(textPaint)
            textPaint.color = Color.WHITE
        }
    }

    private fun updateUI(isError: Boolean) {
        binding.apply {
            if (isError) {
                spinnerConcerns.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_error_border)
                // Swaps the arrow icon inside the spinner's currently selected row view. The
                // non-error branch restores only the border and hides the text.
                spinnerConcerns.selectedView.findViewById<ImageView>(R.id.ivSpinnerArrow)
                    .setImageResource(R.drawable.ic_support_error_arrow)
                tvConcernNotSelectedError.visibility = View.VISIBLE
            } else {
                spinnerConcerns.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_silver_border)
                tvConcernNotSelectedError.visibility = View.GONE
            }
        }
    }

    private fun updateEmailFormUI(isError: Boolean) {
        binding.apply {
            if (isError) {
                groupEmailForm.visibility = View.GONE
                groupEmailFormError.visibility = View.VISIBLE
                // The error message is formatted with "11.1" as its argument.
                tvIssueListError.text =
                    getString(R.string.contact_support_issue_load_error, "11.1")
            } else {
                groupEmailForm.visibility = View.VISIBLE
                groupEmailFormError.visibility = View.GONE
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call
     * itself. Any exception, such as no activity handling the intent, is logged instead of
     * crashing the fragment.
     */
    private fun makeCall() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL, Uri.parse(
                        "tel:" + resources
                            .getString(R.string.customer_support_number)
                    )
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Error while making call")
        }
    }
}
