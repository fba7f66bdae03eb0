/*
 * Shows the patient's details as read-only fields and offers an Edit menu action that opens an
 * edit screen with those details. When the view is created, it reads a stored field configuration
 * that decides which rows are visible and how they are labelled, then requests the country code
 * list. Only after that list loads successfully does it request the patient record, so the two
 * loads always run one after the other. Both results arrive as Loading, Success or Error and drive
 * a shared progress dialog, the content group and a failure card whose retry button reloads
 * whichever step failed. The country list held here is used to resolve the displayed country codes
 * and is passed on when navigating to edit.
 */
package com.dalrenia.biomobileplus.android.userinformation

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.dashboard.DashboardViewModel
import com.dalrenia.biomobileplus.android.dashboard.models.GetMyPatientResponse
import com.dalrenia.biomobileplus.android.databinding.FragmentYourInformationBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.enums.PatientInfoFields
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.onboarding.models.PatientDataConfigModel
import com.dalrenia.biomobileplus.android.userinformation.model.CountryInfo
import com.dalrenia.biomobileplus.android.userinformation.model.PatientInformation
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.getFieldLabel
import com.dalrenia.biomobileplus.android.utils.getPatientDataFieldVisibility
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import javax.inject.Inject

/**
 * Receives its factory, analytics and dispatchers by injection and forwards them to BaseFragment.
 * It acts as its own menu provider and as the listener for its dialogs.
 */
class YourInformationFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider
) : BaseFragment(R.layout.fragment_your_information, mBioAnalytics, dispatchers, viewModelFactory),
    BioDialogFragment.DialogListener, MenuProvider {

    private val binding: FragmentYourInformationBinding by viewBinding(FragmentYourInformationBinding::bind)
    /**
     * Scoped to this fragment, unlike dashboardViewModel. It holds both loads, the resolved
     * country ISOs and the field configuration.
     */
    private val mViewModel by viewModels<YourInformationViewModel> { viewModelFactory }

    //Shared with the activity; provides the monitoring status and preferences
    private val dashboardViewModel by activityViewModels<DashboardViewModel> {
        viewModelFactory
    }

    /**
     * Starts as an ArrayList so the MutableList cast in the country observer works on the first
     * success. Each later success replaces it with a fresh ArrayList copy.
     */
    private var countryCodeList: List<CountryInfo> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The menu is tied to viewLifecycleOwner at RESUMED, so it is shown only while the view is
        // resumed. In hospital-to-home mode the provider is removed instead, so the Edit action
        // never appears.
        if (!dashboardViewModel.preference.isHospitalToHome.get()) {
            (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        } else {
            (requireActivity() as MenuHost).removeMenuProvider(this)
        }

        mToolbarListener?.apply {
            hideBioMobileLogo()
            setTitle(getString(R.string.title_your_information))
            setNavigationIcon(R.drawable.selector_back_button)
        }

        // Fields are configured and both observers are registered before the country request is
        // made. The patient load is started only from the country success path, never directly
        // here.
        configureUserInfoFields()
        addGetMyPatientObserver()
        addCountryCodesObserver()

        mViewModel.getCountryCodeList(false)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_your_info, menu)

        val item = menu.findItem(R.id.action_edit_your_info)
        val title = SpannableString(getString(R.string.menu_edit))
        // Colours the whole title white; start 0 to title.length covers every character.
        title.setSpan(
            ForegroundColorSpan(Color.WHITE), 0, title.length, 0
        )
        // getFont can return null, in which case the title keeps only the white colour span.
        ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_medium)?.let {
            val resources = resources
            title.applySpan(
                resources.getString(R.string.menu_edit),
                CustomTypeFaceSpan(it)
            )
        }
        item.title = title
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning true marks the Edit item as handled; false leaves any other item to other
        // handlers.
        return when (menuItem.itemId) {
            R.id.action_edit_your_info -> {
                // The event label joins the screen name and the item title with a hyphen, for
                // example "<screen>-<title>".
                mViewModel.logEvent(
                    "button_click",
                    getString(R.string.your_information_screen) + "-" + menuItem.title
                )
                handleEditYourInfoAction()
                true
            }
            else -> {
                false
            }
        }
    }

    private fun configureUserInfoFields() {
        // Parsed from the JSON string stored under the config's key, with an empty default.
        // Everything in the block below, including the retry listener, is applied only when this
        // parse yields a non-null model.
        var patientDataConfigModel: PatientDataConfigModel? = null

        mViewModel.patientDataConfig.apply {
            val gson = Gson()
            val json = preference.getString(key, "")
            patientDataConfigModel =
                gson.fromJson(json, object : TypeToken<PatientDataConfigModel>() {}.type)
        }

        patientDataConfigModel?.apply {
            binding.apply {
                // Each row's visibility comes from its own field config, so each row can be hidden
                // independently.
                clFirstName.visibility = getPatientDataFieldVisibility(firstName)
                clLastName.visibility = getPatientDataFieldVisibility(lastName)
                clDob.visibility = getPatientDataFieldVisibility(dob)
                clPhoneNumber.visibility = getPatientDataFieldVisibility(phoneNumber)
                clZipCode.visibility = getPatientDataFieldVisibility(zipCode)

                // Labels are built from the field type together with its config, so the label text
                // follows the configuration too.
                tvFirstname.text =
                    getFieldLabel(requireContext(), PatientInfoFields.FIRST_NAME, firstName)
                tvLastname.text =
                    getFieldLabel(requireContext(), PatientInfoFields.LAST_NAME, lastName)
                tvDob.text =
                    getFieldLabel(
                        requireContext(),
                        PatientInfoFields.DOB,
                        dob
                    )
                tvPhoneNumber.text =
                    getFieldLabel(
                        requireContext(),
                        PatientInfoFields.PHONE_NUMBER,
                        phoneNumber
                    )
                tvPostalCode.text =
                    getFieldLabel(
                        requireContext(),
                        PatientInfoFields.POSTAL_CODE,
                        zipCode
                    )

                btnRetryLoadPatientInfo.setOnClickListener(clickListener)
            }
        }
    }

    private fun addGetMyPatientObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched after that.
        mViewModel.getPatient.observe(viewLifecycleOwner) { patient ->
            when (patient) {
                is Resource.Loading -> {
                    binding.clYourInfoContent.isVisible = false
                    mProgressListener?.showProgressDialog()
                }

                is Resource.Success -> {
                    mProgressListener?.hideProgressDialog()
                    with(binding) {
                        clYourInfoContent.isVisible = true
                        patientInfoLoadingFailedCard.isVisible = false
                        // Fields are filled first, then the country views are resolved using
                        // countryCodeList. That list was already set before getMyPatient was
                        // called.
                        updateUi(patient.data)
                        setCountryCodeInfo()
                    }
                }

                is Resource.Error -> {
                    mProgressListener?.hideProgressDialog()
                    with(binding) {
                        clYourInfoContent.isVisible = false
                        patientInfoLoadingFailedCard.isVisible = true
                        // The format argument differs from the "13.3" used for the country
                        // failure, so the two failures show different messages.
                        tvPatientInfoLoadingFailedMessage.text =
                            getString(R.string.label_loading_your_info_failed, "13.1")
                    }
                }

                else -> Unit
            }
        }
    }

    private fun setCountryCodeInfo() {
        // Resolves the ISOs against the current countryCodeList before the two display texts below
        // are read from the view model.
        mViewModel.getCountryFromIso(countryCodeList, false)
        binding.apply {
            viewPhoneCountryCode.tvCountryInfo.text =
                mViewModel.getCountryInfoDisplayText(PatientInfoFields.PHONE_NUMBER)
            viewPhoneCountryCode.clCountryCode.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_border_grey_with_opacity
            )
            viewPostalCountryCode.tvCountryInfo.text =
                mViewModel.getCountryInfoDisplayText(PatientInfoFields.POSTAL_CODE)
            viewPostalCountryCode.clCountryCode.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_border_grey_with_opacity
            )
        }

    }

    private fun addCountryCodesObserver() {
        mViewModel.countryCodeList.observe(viewLifecycleOwner) { countryCodes ->
            when (countryCodes) {
                is Resource.Loading -> {
                    // Hides the content, but the failure card keeps whatever state it already had.
                    binding.clYourInfoContent.isVisible = false
                    mProgressListener?.showProgressDialog()
                }

                is Resource.Success -> {
                    // The progress dialog is not hidden here; it stays up until the patient load
                    // that follows reports a result.
                    with(binding) {
                        patientInfoLoadingFailedCard.isVisible = false
                        clYourInfoContent.isVisible = true

                        with(countryCodes.data) {
                            this?.let {
                                (this@YourInformationFragment.countryCodeList as MutableList).clear()
                                this@YourInformationFragment.countryCodeList = ArrayList(it.countryCodeList)
                            }
                        }
                        mViewModel.getMyPatient()
                    }
                }

                is Resource.Error -> {
                    // Shows the failure card and does not start the patient load, so retry has to
                    // redo the country request first.
                    mProgressListener?.hideProgressDialog()
                    with(binding) {
                        clYourInfoContent.isVisible = false
                        tvPatientInfoLoadingFailedMessage.text =
                            getString(R.string.unable_to_load_content, "13.3")
                        patientInfoLoadingFailedCard.isVisible = true
                    }
                }

                else -> Unit
            }
        }
    }

    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun performClick(v: View) {
            when (v.id) {
                R.id.btnRetryLoadPatientInfo -> {
                    checkAndReloadInformation()
                }
            }
        }
    }

    private fun checkAndReloadInformation() {
        // A country failure is retried first, because its success path reloads the patient anyway.
        // Example: if countries are in Success and the patient is in Error, only getMyPatient
        // runs; if neither is in Error, nothing happens.
        when (mViewModel.countryCodeList.value) {
            is Resource.Error -> mViewModel.getCountryCodeList(false)
            else -> {
                when (mViewModel.getPatient.value) {
                    is Resource.Error -> mViewModel.getMyPatient()
                    else -> Unit
                }
            }
        }
    }

    /**
     * A null response leaves the fields untouched.
     */
    private fun updateUi(info: GetMyPatientResponse? = null) {
        if (info != null) {
            info.patientData.apply {
                binding.apply {
                    etFirstName.setText(patientAttributes.firstName)
                    etLastName.setText(patientAttributes.lastName)
                    etDob.setText(patientAttributes.dob)
                    etPhone.setText(patientAttributes.phone)
                    // Reads through info.patientData, which is the same object the surrounding
                    // apply uses as its receiver.
                    etZipCode.setText(info.patientData.patientAttributes.address.zipCode)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not just the first showing.
        mViewModel.logScreenEvent(getString(R.string.your_information_screen))
    }

    /**
     * Uses the text currently shown in the fields rather than the last response. It sends these
     * together with the resolved ISOs and an array copy of the country list.
     */
    private fun handleEditYourInfoAction() {
        //When monitoring has ended, editing is not offered and the monitoring ended dialog is shown instead.
        if (dashboardViewModel.isMonitoringEnded()) {
            showMonitoringEndedDialog(dashboardViewModel.getMonitoringEndDate(), this)
        } else {
            findNavController().navigate(
                YourInformationFragmentDirections.toEditYourInfo(
                    PatientInformation(
                        binding.etFirstName.text.toString(),
                        binding.etLastName.text.toString(),
                        binding.etDob.text.toString(),
                        binding.etPhone.text.toString(),
                        binding.etZipCode.text.toString(),
                        mViewModel.phoneCountryIso,
                        mViewModel.postalCodeCountryIso
                    ),
                    countryCodeList.toTypedArray()
                )
            )
        }
    }

    override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
        // Every dialog action only dismisses the dialog; neither argument changes what happens.
        hideBioDialog()
    }
}
