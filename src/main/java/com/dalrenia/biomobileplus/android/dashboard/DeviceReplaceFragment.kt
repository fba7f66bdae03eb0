/*
 * Shows a form where the user types a replacement button ID. The field is reformatted as they
 * type, and the send button is enabled only when the text passes isValidBioButtonID. Sending logs
 * an event, leaves the screen and opens an email app with a prefilled request built from the typed
 * ID and stored preference values. onAttach must bind the host activity as both listeners before
 * onViewCreated and the logout click use them. The view model is scoped to the activity, so its
 * preferences and event logging are shared with the other dashboard screens.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentDeviceReplaceBinding
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.formatBioID
import com.dalrenia.biomobileplus.android.utils.hideKeyboard
import com.dalrenia.biomobileplus.android.utils.isValidBioButtonID
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class DeviceReplaceFragment : DaggerFragment(R.layout.fragment_device_replace) {

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory
    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val mDashboardViewModel: DashboardViewModel by activityViewModels { viewModelFactory }
    private lateinit var mDashboardListener: IDashboardListener
    private lateinit var mToolbarListener: IToolbarListener
    // Flags that skip the text watcher callbacks triggered by our own setText
    private var mIgnoreBioIdUpdate = false
    /**
     * Skips the afterTextChanged of the user's own edit. mIgnoreBioIdUpdate skips the
     * onTextChanged of the nested setText.
     */
    private var mIgnoreBioIdAfterTextChanged = false
    private val binding by viewBinding(FragmentDeviceReplaceBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mToolbarListener.hideToolbar()

        initUI()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement both interfaces. Otherwise attaching fails at once, rather than
        // later on an uninitialised lateinit field.
        if (context is IToolbarListener && context is IDashboardListener) {
            mToolbarListener = context
            mDashboardListener = context
        } else {
            throw IllegalStateException("Required interface is not implemented")
        }
    }


    override fun onResume() {
        super.onResume()
        mDashboardViewModel.logScreenEvent(getString(R.string.device_replace_screen))
    }

    private fun initUI() {
        createSpannableStringForContent()
        binding.etReplaceDeviceBioButtonID.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Reformatting calls setText, which re-enters this watcher synchronously. The nested
            // onTextChanged sees mIgnoreBioIdUpdate, clears it and returns. The nested
            // afterTextChanged still validates the rewritten text. Then
            // mIgnoreBioIdAfterTextChanged makes the outer afterTextChanged return without
            // changing the button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mIgnoreBioIdUpdate) {
                    mIgnoreBioIdUpdate = false
                    return
                }

                // A null result from formatBioID leaves the text as typed, and afterTextChanged
                // validates it normally.
                s?.formatBioID(start, count)?.let {
                    mIgnoreBioIdUpdate = true

                    binding.etReplaceDeviceBioButtonID.setText(it)
                    // setText resets the cursor, so it is moved back to the end of the rewritten
                    // text.
                    binding.etReplaceDeviceBioButtonID.setSelection(it.length)
                    // The nested setText has validated the final text; the original edit's
                    // afterTextChanged, which follows, is skipped.
                    mIgnoreBioIdAfterTextChanged = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (mIgnoreBioIdAfterTextChanged) {
                    mIgnoreBioIdAfterTextChanged = false
                    return
                }

                binding.btnReplaceDeviceSendRequest.isEnabled = s.toString().isValidBioButtonID()
            }
        })

        binding.btnReplaceDeviceSendRequest.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                // The event label is the screen name and the button caption, joined by a hyphen.
                mDashboardViewModel.logEvent("button_click", "${getString(R.string.device_replace_screen)}-${binding.btnReplaceDeviceSendRequest.text}")
                findNavController().popBackStack()
                composeEmail()
            }
        })

        binding.tvDeviceReplaceHelp.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                mDashboardViewModel.logEvent("help_click", "${getString(R.string.device_replace_screen)}-${binding.tvDeviceReplaceHelp.text}")
                // The help destination reads its title, page address and analytics screen name
                // from these bundle keys.
                val b = bundleOf("title" to getString(R.string.label_help), "url" to "https://help.example/static-assets/replace-help.html", "firebase_screen_name" to "${getString(R.string.device_replace_screen)} ${getString(R.string.help_webview)}")
                // Closes the soft keyboard so it does not stay open over the help page.
                hideKeyboard(requireContext(), binding.etReplaceDeviceBioButtonID)
                findNavController().navigate(R.id.action_help_to_shared_nav_graph, b)
            }
        })

        binding.ivDeviceReplaceClose.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                findNavController().popBackStack()
            }
        })

        binding.tvDeviceReplaceLogout.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                mDashboardViewModel.logEvent("button_click", "${getString(R.string.device_replace_screen)}-${binding.tvDeviceReplaceLogout.text}")

                // Logout is handled by the host activity.
                mDashboardListener.doLogOut()
            }
        })
    }

    /**
     * A bare "mailto:" data URI limits the chooser to email apps, and the recipient comes from
     * EXTRA_EMAIL instead. The body takes the typed ID and six preference values in a fixed order,
     * which must match the placeholders in email_body. Any exception, such as having no app to
     * handle the intent, is printed and then ignored.
     */
    private fun composeEmail() {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email_id)))
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject))
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.email_body, binding.etReplaceDeviceBioButtonID.text, mDashboardViewModel.preference.lastKnownBioId.get(), mDashboardViewModel.preference.userEmailId.get(), mDashboardViewModel.preference.humanId.get(), mDashboardViewModel.preference.lastKnownRegistrationId.get(), mDashboardViewModel.preference.clientName.get(), mDashboardViewModel.preference.clientId.get()))
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the bold font to the given phrases inside the two texts. If the font cannot be
     * loaded, both texts are shown without any span.
     */
    private fun createSpannableStringForContent() {
        val content = SpannableString(resources.getString(R.string.device_replace_content))
        var subContent = SpannableString(resources.getString(R.string.device_replace_sub_content))

        val typeFace = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)

        if (typeFace != null) {
            // Each phrase string must appear in the content text for applySpan to style it.
            content.applySpan(resources.getString(R.string.device_replace_content_email_request), CustomTypeFaceSpan(typeFace))
            content.applySpan(resources.getString(R.string.device_replace_content_send), CustomTypeFaceSpan(typeFace))

            subContent.applySpan(resources.getString(R.string.device_replace_sub_content_do_not), CustomTypeFaceSpan(typeFace))
        }

        binding.tvDeviceReplaceContent.text = content
        binding.tvDeviceReplaceSubContent.text = subContent
    }
}
