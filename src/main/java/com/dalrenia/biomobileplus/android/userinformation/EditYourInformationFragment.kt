/*
 * Lets the patient edit their first name, last name, date of birth, phone number and postal code,
 * prefilled from navigation arguments, and sends the edited values to YourInformationViewModel.
 * onViewCreated sets up the toolbar, blocks system back, starts observing the update result and
 * builds the UI, whose text watchers, country spinners and date picker revalidate fields and
 * enable the Update button. Pressing Update runs every validator, and only when no input layout
 * shows an error does the view model get the five strings. The observed result shows or hides
 * progress, pops back on success, or shows an error dialog whose action also pops back.
 */
package com.dalrenia.biomobileplus.android.userinformation

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.CountryCodeItemLayoutBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentEditYourInformationBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.enums.PatientDataConfigType
import com.dalrenia.biomobileplus.android.enums.PatientInfoFields
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.userinformation.model.CountryInfo
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.dalrenia.biomobileplus.android.utils.CountryCodeSpinner
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.DialogUtil
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.clearFocus
import com.dalrenia.biomobileplus.android.utils.formatTime
import com.dalrenia.biomobileplus.android.utils.getFieldLabel
import com.dalrenia.biomobileplus.android.utils.getPatientDataFieldVisibility
import com.dalrenia.biomobileplus.android.utils.hideKeyboard
import java.util.Calendar
import javax.inject.Inject

/**
 * Injected with the factory, analytics and dispatchers, which it forwards to BaseFragment together
 * with its layout; it also acts as the date picker's callback and as the listener for the error
 * dialog.
 */
class EditYourInformationFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider
) :
    BaseFragment(
        R.layout.fragment_edit_your_information,
        mBioAnalytics,
        dispatchers,
        viewModelFactory
    ), DatePickerDialog.OnDateSetListener,
    BioDialogFragment.DialogListener {

    /**
     * Scoped to this fragment and built by the injected factory; holds the patient config, the
     * selected phone and postal countries, and the update result that this screen observes.
     */
    internal val mViewModel: YourInformationViewModel by viewModels {
        viewModelFactory
    }
    private val binding: FragmentEditYourInformationBinding by viewBinding(FragmentEditYourInformationBinding::bind)
    private var mDatePickerDialog: DatePickerDialog? = null
    /**
     * Carries patientInformation, whose values prefill the fields and serve as the baseline for
     * enabling Update, and countryCodes, which feeds both country spinners.
     */
    private val args: EditYourInformationFragmentArgs by navArgs()
    /**
     * Assigned only in prepareCountryCodes; mItemSelectedListener also reads from it for the
     * postal spinner, so it must be set before any spinner selection is delivered.
     */
    private lateinit var mPhoneCountryCodesAdapter: CountryListAdapter
    private lateinit var mZipCountryCodesAdapter: CountryListAdapter

    /**
     * Passes the cancel label as the text to style, so when the medium font loads the menu title
     * gets that typeface; if the font cannot be loaded the title keeps only its colour span.
     */
    private fun applyStyle(text: SpannableString) {
        val font = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_medium)
        if (font != null) {
            val textStr: String = resources.getString(R.string.menu_cancel)
            applySpan(text, textStr, CustomTypeFaceSpan(font))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not take part in the options menu, and the cancel item
        // would never be inflated.
        setHasOptionsMenu(true)
    }

    /**
     * Builds the cancel title as a spannable: the white colour span covers its full length, then
     * applyStyle adds the font on top.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel_editing_your_info, menu)
        val cancelItem = menu.findItem(R.id.action_cancel)
        val text = SpannableString(getString(R.string.menu_cancel))
        text.setSpan(ForegroundColorSpan(Color.WHITE), 0, text.length, 0)
        applyStyle(text)
        cancelItem.title = text
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Cancel logs the click and leaves the screen without saving; typed changes are simply
        // dropped.
        if (id == R.id.action_cancel) {
            //Log button click event
            mViewModel.logEvent(
                "button_click",
                getString(
                    R.string.edit_your_information_screen
                ) + "-" + getString(R.string.menu_cancel)
            )
            findNavController().popBackStack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from a dialog or from the background counts as
        // another screen view.
        mViewModel.logScreenEvent(getString(R.string.edit_your_information_screen))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mToolbarListener comes from BaseFragment; when it is null the toolbar keeps whatever
        // state it already had.
        mToolbarListener?.let {
            it.hideBioMobileLogo()
            val title: String = getString(R.string.title_edit_your_information)
            it.setTitle(title)
            it.hideBackButton()
        }

        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed and is not added twice if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        // The observer is attached before the UI is built, so an update result is handled as soon
        // as the view exists.
        addUpdatePatientObserver()
        initUi()
    }

    override fun onDetach() {
        super.onDetach()
        // Closes an open date picker when the fragment detaches so it does not outlive its host; a
        // picker that is not showing is left referenced.
        checkAndDismissDatePickerDialog()
    }

    /**
     * Enabled from the start and does nothing, so system back is swallowed while the view is
     * alive; the only ways off the screen are the cancel menu item, a successful update and the
     * error dialog's action.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Intentionally left empty to block back button press
        }
    }

    private fun initUi() {
        binding.apply {
            // Runs before any watcher is attached, so the setText calls that prefill the fields do
            // not count as edits and do not enable Update.
            managePatientInfoFields()
            btnUpdate.setOnClickListener(clickListener)
            // The visible country box only forwards taps to its hidden spinner; opening the
            // spinner then swaps the two views through mSpinnerOpenedListener.
            viewPhoneCountryCode.clCountryCode.setOnClickListener {
                spinnerPhoneCountryList.performClick()
            }
            viewZipCodeCountryCode.clCountryCode.setOnClickListener {
                spinnerZipCodeCountryList.performClick()
            }
            etFirstName.addTextChangedListener(object : TextWatcher {
                // Each field compares its new text with its original argument value and, when a
                // patient config exists, revalidates the field with that field's config.
                override fun afterTextChanged(s: Editable?) {
                    manageUpdateButton(
                        s.toString(), args.patientInformation.firstName
                    )
                    //Validate first name
                    mViewModel.patientConfig?.let {
                        etFirstName.isValidName(it.firstName)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            etLastName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    manageUpdateButton(
                        s.toString(), args.patientInformation.lastName
                    )
                    //Validate last name
                    mViewModel.patientConfig?.let {
                        etLastName.isValidName(it.lastName)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            etDob.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    manageUpdateButton(
                        s.toString(), args.patientInformation.dob
                    )

                    mViewModel.patientConfig?.let {
                        // Date of birth is only checked for emptiness here; the minimum age check
                        // happens in onDateSet.
                        etDob.isEmptyField(it.dob)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            etPhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    manageUpdateButton(
                        s.toString(), args.patientInformation.phoneNumber
                    )
                    //Validate phone number
                    mViewModel.patientConfig?.let {
                        // Phone and postal checks also need the country currently chosen for that
                        // field, so a change of country can change whether the same digits pass.
                        etPhone.isValidPhoneOrPostalCode(
                            it.phoneNumber,
                            mViewModel.getCountryInfoForField(PatientInfoFields.PHONE_NUMBER)
                        )
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            etZipCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    manageUpdateButton(
                        s.toString(), args.patientInformation.zipCode
                    )
                    //Validate postal code
                    mViewModel.patientConfig?.let {
                        etZipCode.isValidPhoneOrPostalCode(
                            it.zipCode,
                            mViewModel.getCountryInfoForField(PatientInfoFields.POSTAL_CODE)
                        )
                    }

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    private fun validatePatientInfoFields() {
        // Hides the keyboard, then runs every validator before checkAndUpdatePatient reads the
        // error state of the input layouts.
        hideKeyboard(requireContext(), binding.btnUpdate)
        binding.apply {
            // With no patient config none of the validators run, and the update still proceeds
            // unless a layout already shows an error from earlier typing or from onDateSet.
            mViewModel.patientConfig?.let {
                //Validate first name
                etFirstName.isValidName(it.firstName)

                //Validate last name
                etLastName.isValidName(it.lastName)

                //Validate dob
                etDob.isEmptyField(it.dob)

                //Validate phone number
                etPhone.isValidPhoneOrPostalCode(
                    it.phoneNumber,
                    mViewModel.getCountryInfoForField(PatientInfoFields.PHONE_NUMBER)
                )

                //Validate postal code
                etZipCode.isValidPhoneOrPostalCode(
                    it.zipCode,
                    mViewModel.getCountryInfoForField(PatientInfoFields.POSTAL_CODE)
                )
            }
            checkAndUpdatePatient()
        }
    }

    /**
     * Only the Update button is wired to this listener; any other view id is ignored.
     */
    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun performClick(v: View) {
            when (v.id) {
                R.id.btnUpdate -> {
                    validatePatientInfoFields()
                }
            }
        }
    }


    private fun checkAndUpdatePatient() {
        binding.apply {
            // The update is sent only when all five input layouts have a null or empty error; if
            // any one shows an error, nothing is logged or sent and the user just sees the errors.
            if (tiFirstName.error.isNullOrEmpty() &&
                tiLastName.error.isNullOrEmpty() &&
                tiDob.error.isNullOrEmpty() &&
                tiZipCode.error.isNullOrEmpty() &&
                tiPhone.error.isNullOrEmpty()
            ) {
                //Log button click event
                mViewModel.logEvent(
                    "button_click",
                    getString(
                        R.string.edit_your_information_screen
                    ) + "-" + binding.btnUpdate.text
                )
                // Passes the raw text of all five fields in this order: first name, last name,
                // date of birth, phone, postal code. Hidden or disabled fields are included as
                // they are.
                mViewModel.updatePatientInformation(
                    etFirstName.text.toString(),
                    etLastName.text.toString(),
                    etDob.text.toString(),
                    etPhone.text.toString(),
                    etZipCode.text.toString()
                )
            }
        }
    }

    /**
     * Can only switch the button on, never off: with original first name "Ana", typing "Anna"
     * enables Update, and typing "Ana" again leaves it enabled.
     */
    private fun manageUpdateButton(value: String, actualValue: String?) {
        if (!binding.btnUpdate.isEnabled) {
            binding.btnUpdate.isEnabled = value != actualValue
        }
    }

    private fun showDatePicker() {
        // Keyboard and focus are cleared first so the soft keyboard does not stay over the dialog.
        hideKeyboard(requireActivity(), binding.etDob)
        clearFocus(requireActivity())
        val calendar = Calendar.getInstance()
        // A new dialog is created on each call, starting from today's date, and it replaces the
        // stored reference that onDetach later dismisses.
        mDatePickerDialog = DialogUtil.createDatePickerDialog(
            requireActivity(),
            R.style.DatePickerDialogTheme,
            this,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        mDatePickerDialog?.let {
            val maxDate = Calendar.getInstance()
            // The latest selectable date is exactly 18 years before now, so the picker does not
            // offer birth dates for anyone younger than 18.
            maxDate.add(Calendar.YEAR, -18)
            it.datePicker.maxDate = maxDate.timeInMillis
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    private fun managePatientInfoFields() {
        binding.apply {
            // Visibility and labels come from the patient config; when the config is null the
            // fields keep their layout defaults.
            mViewModel.patientConfig?.let {
                clFirstName.visibility = getPatientDataFieldVisibility(it.firstName)
                clLastName.visibility = getPatientDataFieldVisibility(it.lastName)
                clDob.visibility = getPatientDataFieldVisibility(it.dob)
                clPhone.visibility = getPatientDataFieldVisibility(it.phoneNumber)
                clZipCode.visibility = getPatientDataFieldVisibility(it.zipCode)

                tvFirstName.text =
                    getFieldLabel(
                        requireContext(),
                        PatientInfoFields.FIRST_NAME,
                        it.firstName
                    )
                tvLastName.text =
                    getFieldLabel(requireContext(), PatientInfoFields.LAST_NAME, it.lastName)
                tvdDob.text = getFieldLabel(requireContext(), PatientInfoFields.DOB, it.dob)
                tvPhone.text =
                    getFieldLabel(
                        requireContext(),
                        PatientInfoFields.PHONE_NUMBER,
                        it.phoneNumber
                    )
                tvZipCode.text =
                    getFieldLabel(requireContext(), PatientInfoFields.POSTAL_CODE, it.zipCode)
            }

            // Each input layout is tagged with its field's value so code reading the tag can tell
            // which patient field a layout belongs to.
            tiFirstName.tag = PatientInfoFields.FIRST_NAME.value
            tiLastName.tag = PatientInfoFields.LAST_NAME.value
            tiDob.tag = PatientInfoFields.DOB.value
            tiPhone.tag = PatientInfoFields.PHONE_NUMBER.value
            tiZipCode.tag = PatientInfoFields.POSTAL_CODE.value

            etFirstName.setText(args.patientInformation.firstName)
            etLastName.setText(args.patientInformation.lastName)
            etDob.setText(args.patientInformation.dob)
            etZipCode.setText(args.patientInformation.zipCode)
            etPhone.setText(args.patientInformation.phoneNumber)
            // The stored ISO codes are handed to the view model before getCountryFromIso and
            // prepareCountryCodes run, so those calls work with this patient's countries.
            mViewModel.phoneCountryIso = args.patientInformation.phoneCountryIso
            mViewModel.postalCodeCountryIso = args.patientInformation.postalCountryIso

            // One copy of the argument list backs both spinner adapters, so the same position
            // refers to the same country in either spinner.
            countryCodeList = args.countryCodes.toMutableList()
            mViewModel.getCountryFromIso(countryCodeList)
            prepareCountryCodes()

            tiDob.setStartIconOnClickListener {
                showDatePicker()
            }

            // Every touch on the date field is consumed, so the field never gets a cursor or
            // keyboard; only ACTION_UP opens the picker, which keeps a single tap from opening it
            // more than once.
            etDob.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        showDatePicker()
                    }
                }
                // Return true consumes the event
                true
            }
        }
    }

    /**
     * Filled in managePatientInfoFields and then shared by both adapters built in
     * prepareCountryCodes.
     */
    private var countryCodeList: MutableList<CountryInfo> = mutableListOf()

    /**
     * Handles both spinners. spinnerType picks which views to update, and spinnerOpened decides
     * whether the spinner or the summary box is shown. A null type does nothing.
     */
    private fun updatePhoneNumber(
        spinnerType: PatientInfoFields?,
        spinnerOpened: Boolean
    ) {

        spinnerType ?: return

        binding.apply {
            // Update the ui according to spinner action
            val groupPhoneCountryInfo: Group
            // These locals shadow the binding's phone properties; when spinnerType is POSTAL_CODE
            // they hold the postal group, spinner, country box and zip field instead.
            val spinnerPhoneCountryList: CountryCodeSpinner
            val viewPhoneCountryCodeBinding: CountryCodeItemLayoutBinding
            val etPhone: AppCompatEditText
            if (spinnerType == PatientInfoFields.PHONE_NUMBER) {
                groupPhoneCountryInfo = binding.groupPhoneCountryInfo
                spinnerPhoneCountryList = binding.spinnerPhoneCountryList
                viewPhoneCountryCodeBinding = viewPhoneCountryCode
                etPhone = this.etPhone
            } else {
                groupPhoneCountryInfo = binding.groupZipCodeCountryInfo
                spinnerPhoneCountryList = binding.spinnerZipCodeCountryList
                viewPhoneCountryCodeBinding = viewZipCodeCountryCode
                etPhone = binding.etZipCode
            }

            // When the spinner closes, the summary box comes back with the current country text, a
            // down arrow and a hint that matches the country.
            if (!spinnerOpened) {
                groupPhoneCountryInfo.visibility = View.VISIBLE
                spinnerPhoneCountryList.visibility = View.GONE
                viewPhoneCountryCodeBinding.tvCountryInfo.text =
                    mViewModel.getCountryInfoDisplayText(spinnerType)
                viewPhoneCountryCodeBinding.tvCountryInfo.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_country_code_down_arrow, 0
                )

                //Update phone/postal code hint
                etPhone.hint = mViewModel.getPhonePostalHintText(spinnerType)

                //Update postal text field view
                if (spinnerType == PatientInfoFields.POSTAL_CODE) {
                    // A postal country whose postalFormat is "N/A" clears and disables the postal
                    // field. If no postal country is set, null differs from "N/A", so the field
                    // stays enabled.
                    val enablePostalCode: Boolean =
                        mViewModel.postalCodeCountry?.postalFormat != "N/A"
                    if (!enablePostalCode) {
                        etPhone.setText("")
                    }
                    etPhone.isEnabled = enablePostalCode
                }

                val patientConfigType: PatientDataConfigType? = if (spinnerType == PatientInfoFields.PHONE_NUMBER) {
                    mViewModel.patientConfig?.phoneNumber
                } else {
                    mViewModel.patientConfig?.zipCode
                }

                // Revalidates against the newly chosen country, so text that was valid for the old
                // country can now show an error, or the other way round.
                etPhone.isValidPhoneOrPostalCode(
                    patientConfigType,
                    mViewModel.getCountryInfoForField(spinnerType)
                )
            } else {
                // While the spinner is open only the spinner is visible and the summary box is
                // hidden.
                groupPhoneCountryInfo.visibility = View.GONE
                spinnerPhoneCountryList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the phone and postal country pickers the same way: the summary text, a grey border,
     * an adapter over countryCodeList tagged with its field, the shared listeners and a
     * country-specific hint.
     */
    private fun prepareCountryCodes() {
        binding.apply {
            //Setting a value for phone number country code
            viewPhoneCountryCode.tvCountryInfo.text =
                mViewModel.getCountryInfoDisplayText(PatientInfoFields.PHONE_NUMBER)
            viewPhoneCountryCode.clCountryCode.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.rounded_grey_border
            )

            mPhoneCountryCodesAdapter =
                CountryListAdapter(
                    requireContext(),
                    countryCodeList,
                    PatientInfoFields.PHONE_NUMBER
                )
            spinnerPhoneCountryList.spinnerType = PatientInfoFields.PHONE_NUMBER
            spinnerPhoneCountryList.adapter = mPhoneCountryCodesAdapter
            // Passing false moves the selection to the first entry without animating it; the
            // selection listener is attached only afterwards.
            spinnerPhoneCountryList.setSelection(0, false)
            spinnerPhoneCountryList.onItemSelectedListener = mItemSelectedListener
            // The spinner reports open and close events to mSpinnerOpenedListener, which switches
            // between the spinner and its summary box.
            spinnerPhoneCountryList.setSpinnerEventListener(mSpinnerOpenedListener)
            //Update hint
            etPhone.hint = mViewModel.getPhonePostalHintText(PatientInfoFields.PHONE_NUMBER)

            // Setting a default value for postal code country code
            viewZipCodeCountryCode.tvCountryInfo.text =
                mViewModel.getCountryInfoDisplayText(PatientInfoFields.POSTAL_CODE)
            viewZipCodeCountryCode.clCountryCode.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.rounded_grey_border
            )

            mZipCountryCodesAdapter =
                CountryListAdapter(
                    requireContext(),
                    countryCodeList,
                    PatientInfoFields.POSTAL_CODE
                )

            spinnerZipCodeCountryList.spinnerType = PatientInfoFields.POSTAL_CODE
            spinnerZipCodeCountryList.adapter = mZipCountryCodesAdapter
            spinnerZipCodeCountryList.setSelection(0, false)
            spinnerZipCodeCountryList.onItemSelectedListener = mItemSelectedListener
            spinnerZipCodeCountryList.setSpinnerEventListener(mSpinnerOpenedListener)

            //Update hint
            etZipCode.hint = mViewModel.getPhonePostalHintText(PatientInfoFields.POSTAL_CODE)
            // Applies the same "N/A" rule as updatePhoneNumber to the postal country the view
            // model holds when the screen opens.
            val enablePostalCode: Boolean =
                mViewModel.postalCodeCountry?.postalFormat != "N/A"
            if (!enablePostalCode) {
                etZipCode.setText("")
            }
            etZipCode.isEnabled = enablePostalCode
        }
    }

    /**
     * Shared by both spinners; the spinner's own spinnerType tells updatePhoneNumber which set of
     * views to change.
     */
    private val mSpinnerOpenedListener: CountryCodeSpinner.OnSpinnerEventsListener =
        object : CountryCodeSpinner.OnSpinnerEventsListener {
            override fun onSpinnerOpened(view: CountryCodeSpinner) {
                updatePhoneNumber(view.spinnerType, true)
            }

            override fun onSpinnerClosed(view: CountryCodeSpinner) {
                updatePhoneNumber(view.spinnerType, false)
            }
        }

    private val mItemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Reads from the phone adapter for either spinner. That works because both adapters
            // wrap the same countryCodeList, so a position gives the same country in each. A null
            // item ends the handling.
            val countryInfo = mPhoneCountryCodesAdapter.getItem(position) ?: return
            // Enables Update unless the picked country equals both the current phone country and
            // the current postal country.
            if (countryInfo !=
                mViewModel.phoneCountry || countryInfo != mViewModel.postalCodeCountry
            ) {
                binding.btnUpdate.isEnabled = true
            }
            // Stores the pick as the phone or postal country based on the spinner's type; any
            // other type returns before the UI is refreshed.
            val spinnerType: PatientInfoFields? = (parent as CountryCodeSpinner).spinnerType
            when (spinnerType) {
                PatientInfoFields.PHONE_NUMBER -> mViewModel.phoneCountry = countryInfo
                PatientInfoFields.POSTAL_CODE -> mViewModel.postalCodeCountry = countryInfo
                else -> return
            }
            updatePhoneNumber(spinnerType, false)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * The reference is cleared only when a showing dialog is dismissed.
     */
    private fun checkAndDismissDatePickerDialog() {
        mDatePickerDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                mDatePickerDialog = null
            }
        }
    }

    private fun addUpdatePatientObserver() {
        // Observed with the view lifecycle, so results are delivered only while the view exists.
        // Loading shows progress. Success hides it and leaves the screen. Error hides it and shows
        // the failure dialog.
        mViewModel.getUpdatePatient().observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    mProgressListener?.showProgressDialog()
                }
                is Resource.Success -> {
                    mProgressListener?.hideProgressDialog()
                    findNavController().popBackStack()
                }
                is Resource.Error -> {
                    mProgressListener?.hideProgressDialog()
                    showUpdatePatientInfoFailedDialog()
                }
            }
        })
    }

    private fun showUpdatePatientInfoFailedDialog() {
        // showBioDialog comes from BaseFragment and reads these keys; the OK text goes in as the
        // secondary button, and this fragment receives the result in onDialogAction.
        showBioDialog(
            Bundle().apply {
                putString(
                    "key_message_title",
                    getString(R.string.title_timezone_update_error)
                )
                putString(
                    "key_secondary_message",
                    getString(
                        R.string.label_patient_info_update_failed,
                        "13.2"
                    )
                )
                putString(
                    "key_secondary_button_text",
                    getString(R.string.ok_label)
                )
                putBoolean("key_allow_cancel", false)
            },
            this
        )
    }

    /**
     * Any action from the failure dialog, whatever actionName it carries, closes the dialog and
     * leaves the screen, so the edits from this attempt are dropped.
     */
    override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
        hideBioDialog()
        findNavController().popBackStack()
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val selectedDOB = Calendar.getInstance()
        // Sets the calendar to the picked year, month and day. DatePicker months are zero-based,
        // and Calendar.set takes them the same way, so no adjustment is needed.
        selectedDOB[year, month] = day
        binding.apply {
            // Writing the text also fires the date field's watcher, so picking a date different
            // from the original enables Update.
            etDob.setText(selectedDOB.time.formatTime("yyyy-MM-dd"))
            val today = Calendar.getInstance()
            // Age is based on the year difference only: a birth year 17 years before the current
            // year gives 17 and sets the error, whatever the month and day. With the picker's
            // maxDate this case does not come up through the dialog.
            val age = today[Calendar.YEAR] - year
            if (age < 18) {
                tiDob.isErrorEnabled = true
                tiDob.error = getString(R.string.validation_minimum_age_limit)
            } else {
                // Turning error display off here is what lets checkAndUpdatePatient accept the
                // date field after a valid pick.
                tiDob.isErrorEnabled = false
            }
        }
    }

}
