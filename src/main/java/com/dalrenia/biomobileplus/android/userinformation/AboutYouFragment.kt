/*
 * Builds a one-field-at-a-time patient form at runtime, with views created in code rather than
 * from the layout. onViewCreated either starts a country list load through the view model's
 * LiveData or draws the first field right away. showCurrentField then rebuilds the container and
 * points mFieldLayout and mFieldInput at the new views. Those two views are shared with the
 * validation in saveCurrentField, the country spinner and the date picker callback. The position
 * in the form is held in the view model's currentVisibleFieldIndex, which only a Next click that
 * passes validation advances. Continue saves the last field, stores the set and navigates.
 */
package com.dalrenia.biomobileplus.android.userinformation

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentAboutYouBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.enums.PatientInfoFields
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.pairing.IPairingListener
import com.dalrenia.biomobileplus.android.userinformation.model.CountryInfo
import com.dalrenia.biomobileplus.android.utils.DialogUtil
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.formatTime
import com.dalrenia.biomobileplus.android.utils.getFieldLabel
import com.dalrenia.biomobileplus.android.utils.hideKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import javax.inject.Inject

/**
 * Pairing's "about you" form: the patient fields the program asks for, one at a time, in the
 * order of AboutYouViewModel.patientInfoFields. Each field is checked before the next one is
 * shown; the last one saves them all and goes on to the timezone.
 */
class AboutYouFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
) : BaseFragment(R.layout.fragment_about_you, mBioAnalytics, dispatchers, viewModelFactory),
    DatePickerDialog.OnDateSetListener {

    /**
     * Created through the injected factory; it owns the field order, the current index and the
     * entered values that this fragment only reads and forwards.
     */
    private val mViewModel: AboutYouViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentAboutYouBinding::bind)
    /**
     * Set only when the host activity implements IPairingListener; otherwise the header and footer
     * calls are skipped.
     */
    private var mPairingListener: IPairingListener? = null
    /**
     * Filled only by a successful country load; while it is empty, a spinner falls back to its
     * prompt row (indexOf gives -1, plus 1 is row 0).
     */
    private var mCountryCodes: List<CountryInfo> = emptyList()

    /** The input of the field on screen; its layout's tag names the field for the checks. */
    private lateinit var mFieldLayout: TextInputLayout
    /**
     * lateinit: reading either view before the first showCurrentField throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFieldInput: TextInputEditText

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IPairingListener) mPairingListener = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbarListener?.apply {
            showToolbar()
            hideBioMobileLogo()
            setTitle(getString(R.string.about_you_title))
        }
        mPairingListener?.apply {
            hideHeader()
            hideFooter()
        }
        // A program that asks for nothing goes straight on
        if (mViewModel.patientInfoFields.isEmpty()) {
            finishAboutYou()
            return
        }
        binding.btnNext.setOnClickListener(clickListener)
        binding.btnContinue.setOnClickListener(clickListener)
        binding.btnReload.setOnClickListener(clickListener)
        // Tied to viewLifecycleOwner, so it is removed with the view and added again when the view
        // is recreated; LiveData hands it the latest value as soon as it observes.
        addCountryCodeListObserver()
        // The phone and postal code rules depend on the country, so the list comes first
        if (needsCountryCodes()) mViewModel.getCountryCodeList() else showCurrentField()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on the first creation.
        mViewModel.logScreenEvent(getString(R.string.about_you_screen))
    }

    /**
     * True when at least one field in the program's list needs a country to be validated.
     */
    private fun needsCountryCodes() = mViewModel.patientInfoFields.any {
        it == PatientInfoFields.PHONE_NUMBER || it == PatientInfoFields.POSTAL_CODE
    }

    private fun addCountryCodeListObserver() {
        mViewModel.countryCodeList.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> mProgressListener?.showProgressDialog()
                is Resource.Success -> {
                    mProgressListener?.hideProgressDialog()
                    // A null payload gives an empty list rather than a crash, and the spinners
                    // then show only the prompt row.
                    mCountryCodes = resource.data?.countryCodeList.orEmpty()
                    binding.groupError.visibility = View.GONE
                    binding.groupForm.visibility = View.VISIBLE
                    // Every success redraws the current field from scratch, so anything already
                    // typed into it is lost.
                    showCurrentField()
                }
                is Resource.Error -> {
                    // On failure the form is replaced by the error group, whose reload button
                    // sends the same request again.
                    mProgressListener?.hideProgressDialog()
                    binding.groupForm.visibility = View.GONE
                    binding.groupError.visibility = View.VISIBLE
                    binding.tvError.text = getString(R.string.error_server, "13.3")
                }
                else -> {}
            }
        }
    }

    /**
     * One listener serves all three buttons, which it tells apart by view id; the logged label
     * reads "null" for a view that is not a TextView.
     */
    private val clickListener = object : SingleClickListener() {
        override fun performClick(v: View) {
            mViewModel.logEvent("button_click", "${getString(R.string.about_you_screen)}-${(v as? TextView)?.text}")
            when (v.id) {
                // Only a field that passes validation moves the form on: the index grows by one
                // and the next field replaces it on screen; an invalid field stays with its error
                // shown.
                R.id.btnNext -> if (saveCurrentField()) {
                    mViewModel.currentVisibleFieldIndex++
                    showCurrentField()
                }
                // Continue is enabled only on the last field (see showCurrentField), so this
                // validates that field, then stores the whole set, then leaves.
                R.id.btn_continue -> if (saveCurrentField()) {
                    mViewModel.savePatientInfoInPref()
                    finishAboutYou()
                }
                // Only resends the request; the observer shows the form again on success.
                R.id.btnReload -> mViewModel.getCountryCodeList()
            }
        }
    }

    private fun finishAboutYou() {
        // Also reached straight from onViewCreated when the program asks for no fields.
        findNavController().navigate(AboutYouFragmentDirections.actionAboutYouFragmentToEnterTimezoneFragment())
    }

    /**
     * Shows the current field (with its country for a phone number or postal code) and, greyed
     * below it, the fields still to come.
     */
    private fun showCurrentField() {
        val field = mViewModel.getCurrentPatientInfoField()
        // If the field has no config, nothing is redrawn: the previous views, and mFieldLayout and
        // mFieldInput with them, stay as they were.
        val config = mViewModel.getConfigForField(field) ?: return
        val container = binding.llDisplayView
        // The container is emptied on every call, so each field gets a new input and a new
        // spinner.
        container.removeAllViews()

        if (field == PatientInfoFields.PHONE_NUMBER || field == PatientInfoFields.POSTAL_CODE) {
            container.addView(createCountrySpinner(field))
        }
        mFieldLayout = TextInputLayout(requireContext()).apply {
            tag = field.value
            hint = getFieldLabel(requireContext(), field, config)
            // An empty info text becomes null, so no helper line is shown.
            helperText = mViewModel.getPopupInfoText(field).ifEmpty { null }
        }
        mFieldInput = TextInputEditText(mFieldLayout.context).apply {
            // Phone numbers get the phone keypad and names get capital first letters; DOB and
            // postal code get plain text.
            inputType = when (field) {
                PatientInfoFields.PHONE_NUMBER -> InputType.TYPE_CLASS_PHONE
                PatientInfoFields.FIRST_NAME, PatientInfoFields.LAST_NAME ->
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                else -> InputType.TYPE_CLASS_TEXT
            }
            if (field == PatientInfoFields.DOB) {
                // The date comes from the picker only
                isFocusable = false
                // Tapping the input opens the picker, and onDateSet then writes the formatted date
                // into it.
                setOnClickListener { showDatePicker() }
            }
        }
        mFieldLayout.addView(mFieldInput)
        container.addView(mFieldLayout)

        // While fields remain, they are listed greyed below the current one, Next is shown and
        // Continue stays disabled; on the last field the list and Next are hidden and Continue is
        // enabled.
        if (mViewModel.isNextFieldAvailable()) {
            mViewModel.getUpcomingFieldsList().forEach { upcoming ->
                container.addView(AppCompatTextView(requireContext()).apply {
                    // A field without config is listed with empty text.
                    text = mViewModel.getConfigForField(upcoming)?.let { getFieldLabel(requireContext(), upcoming, it) }
                    isEnabled = false
                })
            }
            binding.btnNext.text = mViewModel.getNextButtonText()
            binding.nextFieldsGroup.visibility = View.VISIBLE
            binding.btnContinue.isEnabled = false
        } else {
            binding.nextFieldsGroup.visibility = View.GONE
            binding.btnContinue.isEnabled = true
        }
    }

    /**
     * The spinner opens on the country already chosen for this field; a country at list index 2,
     * for example, is selected as row 3.
     */
    private fun createCountrySpinner(field: PatientInfoFields) = AppCompatSpinner(requireContext()).apply {
        adapter = CountryListAdapter(requireContext(), mCountryCodes, field)
        // Row 0 of the adapter is the "choose your country" row
        setSelection(mCountryCodes.indexOf(mViewModel.getCountryInfoForField(field)) + 1, false)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The row is mapped back to the list as position − 1, so the prompt row (−1) has
                // no country and leaves the previous choice in place.
                val country = mCountryCodes.getOrNull(position - 1) ?: return
                if (field == PatientInfoFields.PHONE_NUMBER) mViewModel.phoneCountry = country
                else mViewModel.postalCodeCountry = country
                // The hint follows the chosen country, because the expected format depends on it.
                mFieldInput.hint = mViewModel.getPhonePostalHintText(field)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Checks the field on screen against the program's rule for it and keeps its value; an
     * invalid value shows its error on the field and is not kept.
     */
    private fun saveCurrentField(): Boolean {
        hideKeyboard(requireContext(), mFieldInput)
        val field = mViewModel.getCurrentPatientInfoField()
        val config = mViewModel.getConfigForField(field)
        // This when has no else branch, so a new PatientInfoFields entry will not compile until it
        // is handled here.
        val isValid = when (field) {
            PatientInfoFields.FIRST_NAME, PatientInfoFields.LAST_NAME -> mFieldInput.isValidName(config)
            // A date of birth passes only if it is set and onDateSet left no error on the layout,
            // so an under-age date blocks both Next and Continue.
            PatientInfoFields.DOB -> !mFieldInput.isEmptyField(config) && mFieldLayout.error.isNullOrEmpty()
            PatientInfoFields.PHONE_NUMBER, PatientInfoFields.POSTAL_CODE ->
                mFieldInput.isValidPhoneOrPostalCode(config, mViewModel.getCountryInfoForField(field))
        }
        // Only a valid value is handed to the view model; writing to preferences waits for
        // savePatientInfoInPref on Continue.
        if (isValid) mViewModel.savePatientInfoField(field, mFieldInput.text.toString())
        return isValid
    }

    private fun showDatePicker() {
        // The same calendar is used twice: its year, month and day are read for the dialog's start
        // date before apply runs, and only then is it moved back for the limit.
        val calendar = Calendar.getInstance()
        DialogUtil.createDatePickerDialog(
            requireActivity(),
            R.style.DatePickerDialogTheme,
            this,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).apply {
            // Patients are at least 18
            calendar.add(Calendar.YEAR, -18)
            // Latest selectable date: today's day and month, 18 years earlier.
            datePicker.maxDate = calendar.timeInMillis
            show()
        }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val selectedDOB = Calendar.getInstance()
        // Sets year, month and day (month is zero-based, as from the picker); the time of day
        // stays at the current time, and the text format below drops it.
        selectedDOB[year, month] = day
        mFieldInput.setText(selectedDOB.time.formatTime("yyyy-MM-dd"))
        // Only the years are compared: if the current year minus the picked year is below 18, the
        // date is under age; month and day are left to the picker's max date.
        val isUnderAge = Calendar.getInstance()[Calendar.YEAR] - year < 18
        mFieldLayout.isErrorEnabled = isUnderAge
        // A valid date clears the error to null, which is what saveCurrentField checks for a DOB.
        mFieldLayout.error = if (isUnderAge) getString(R.string.validation_minimum_age_limit) else null
    }
}
