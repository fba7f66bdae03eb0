/*
 * Lets the user choose which device type to pair. On view creation it tags the radio buttons with
 * device-type keys, restores the saved choice, then observes the view model's device list and
 * requests it. A successful result reveals only the rows whose code appears in the list, while an
 * error swaps in a failure panel whose reload button requests the list again. Checking a row
 * stores its tag in selectedDeviceType. The select button writes that tag to preferences and
 * navigates to the charge screen or the turn-on screen.
 */
package com.dalrenia.biomobileplus.android.pairing.selectdevice

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentSelectDeviceBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.enums.DeviceType
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.pairing.BasePairingFragment
import com.dalrenia.biomobileplus.android.pairing.DeviceTypeRadioButton
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import javax.inject.Inject

class SelectDeviceFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider
) : BasePairingFragment(
    R.layout.fragment_select_device,
    mBioAnalytics,
    dispatchers,
    viewModelFactory
), RadioGroup.OnCheckedChangeListener {

    /**
     * Tag of the checked radio button, seeded from preferences in initUi and saved back when
     * select is pressed.
     */
    private var selectedDeviceType: String? = null
    private val binding: FragmentSelectDeviceBinding by viewBinding {
        FragmentSelectDeviceBinding.bind(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In replacement pairing mode the options menu is turned off, so the logout item from
        // getOptionMenu is not offered.
        if (mViewModel.preference.pairingMode.get() == "replacement_pairing") {
            setHasOptionsMenu(false)
        } else {
            setHasOptionsMenu(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // The observer is attached before the request is made, so the loading state from
        // getSelectedDeviceList reaches this screen.
        addSelectDeviceListObservable()
        mViewModel.getSelectedDeviceList()
    }

    private fun addSelectDeviceListObservable() {
        mViewModel.selectDeviceList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    mProgressListener?.showProgressDialog()
                }
                is Resource.Success -> {
                    mProgressListener?.hideProgressDialog()
                    val regCodes = it.data
                    // With a success but null data, only the progress dialog is hidden and neither
                    // panel changes visibility.
                    if (regCodes != null) {
                        binding.constraintDeviceTypeLoadingFailed.visibility = View.GONE
                        binding.clSelectDevice.visibility = View.VISIBLE
                        // Rows are only ever made visible here, so a row whose code is not listed
                        // keeps the visibility from the layout; unknown codes match no branch and
                        // are ignored.
                        for (deviceType in regCodes) {
                            when (deviceType) {
                                DeviceType.BBN.value.second -> manageBioButtonVisibility(
                                    regCodes
                                )
                                DeviceType.BBNR.value.second -> manageBioButtonRechargeableVisibility(
                                    regCodes
                                )
                                DeviceType.BS1.value.second -> manageBioStickerVisibility(regCodes)
                                DeviceType.BSE.value.second -> binding.rbBioStickerEKG.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    mProgressListener?.hideProgressDialog()
                    binding.clSelectDevice.visibility = View.GONE
                    binding.constraintDeviceTypeLoadingFailed.visibility = View.VISIBLE
                    // The failure message is formatted with a fixed argument passed into the
                    // string resource.
                    binding.tvDeviceTypeLoadingFailedMessage.text =
                        getString(R.string.label_device_list_loading_failed, "16.1")
                }
            }
        }
    }

    /**
     * Rows are treated as ordered button, rechargeable, sticker, EKG, and a row's bottom line is
     * removed when no later row is listed; here the sticker keeps its line only if the BSE code is
     * present.
     */
    private fun manageBioStickerVisibility(regCodes: List<String>) {
        binding.rbBioSticker.visibility = View.VISIBLE
        if (!regCodes.contains(DeviceType.BSE.value.second)) {
            binding.rbBioSticker.hideBottomLine()
        }
    }

    private fun manageBioButtonRechargeableVisibility(regCodes: List<String>) {
        binding.rbBioButtonRechargeable.visibility = View.VISIBLE
        // The line stays if either later code is listed, for example when the list holds the BBNR
        // and BSE codes.
        if (!regCodes.contains(DeviceType.BS1.value.second) && !regCodes.contains(DeviceType.BSE.value.second)) {
            binding.rbBioButtonRechargeable.hideBottomLine()
        }
    }

    private fun manageBioButtonVisibility(regCodes: List<String>) {
        binding.rbBioButton.visibility = View.VISIBLE
        // The line is hidden only when the list has exactly one entry; any second entry keeps it.
        if (regCodes.size == 1) binding.rbBioButton.hideBottomLine()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.logScreenEvent(analyticsScreenName)
    }

    private fun initUi() {
        // Also used as the base of the click event labels and logged on every resume.
        analyticsScreenName = mViewModel.getPairingScreenViewPrefix() + getString(R.string.select_device_screen)
        mPairingListener?.let {
            it.hideHeader()
            it.hideFooter()
        }
        mToolbarListener?.apply {
            showToolbar()
            hideBackButton()
            setTitle(getString(R.string.select_your_device_title))
        }
        // Tags must be set before the saved choice is looked up by tag below.
        setDeviceTypeToRadioButton()
        with(binding) {
            btnSelect.setOnClickListener(clickListener)
            btnReloadDeviceTypes.setOnClickListener(clickListener)
            selectedDeviceType = mViewModel.preference.selectedDeviceType.get()
            rgDeviceType.apply {
                // The listener is attached before the saved button is checked, so restoring a
                // choice also runs onCheckedChanged and enables the select button.
                setOnCheckedChangeListener(this@SelectDeviceFragment)
                // If the saved value matches no tag, no button is checked and select stays as the
                // layout sets it.
                findViewWithTag<DeviceTypeRadioButton>(selectedDeviceType)?.isChecked = true
            }
        }
    }

    override fun getOptionMenu(): Int {
        return R.menu.menu_select_device
    }

    override fun onOptionMenuClicked(item: MenuItem) {
        // Every menu item leads to logout, because the item is not inspected.
        mPairingListener?.doLogout(getString(R.string.select_device_screen))
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        binding.btnSelect.isEnabled = true
        // The tag is turned into text with a nullable toString, so a missing view or tag gives the
        // text "null" rather than a null value.
        selectedDeviceType = group?.findViewById<DeviceTypeRadioButton>(checkedId)?.tag.toString()
    }

    // Tags each radio button with the device type key stored in the preferences.
    private fun setDeviceTypeToRadioButton() {
        with(binding) {
            rgDeviceType.children.forEach {
                // These keys are the values saved in preferences, and "biobutton_rechargeable" is
                // the one matched when choosing where to navigate; other children get an empty
                // tag.
                it.tag = when (it.id) {
                    rbBioButton.id -> "biobutton"
                    rbBioButtonRechargeable.id -> "biobutton_rechargeable"
                    rbBioSticker.id -> "biosticker"
                    rbBioStickerEKG.id -> "biosticker_ekg"
                    else -> ""
                }
            }
        }
    }


    /**
     * A single listener serves both buttons and branches on the clicked view's id.
     */
    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun performClick(v: View) {
            when (v.id) {
                R.id.btn_select -> {
                    mViewModel.logEvent(
                        "button_click",
                        "$analyticsScreenName-$selectedDeviceType"
                    )
                    // An empty string is saved when nothing is selected, but navigation happens
                    // only for a non-null selection. For example, "biosticker" goes to the turn-on
                    // screen and "biobutton_rechargeable" goes to the charge screen.
                    mViewModel.preference.selectedDeviceType.set(selectedDeviceType ?: "")
                    selectedDeviceType?.let {
                        findNavController().navigate(
                            if (it == "biobutton_rechargeable")
                                R.id.action_selectDeviceFragment_to_chargeYourDeviceFragment
                            else
                                R.id.action_selectDeviceFragment_to_turnOnYourDeviceFragment
                        )
                    }
                }
                R.id.btnReloadDeviceTypes -> {
                    mViewModel.logEvent(
                        "button_click",
                        "$analyticsScreenName+${binding.btnReloadDeviceTypes.text}"
                    )
                    // The result comes back through the observer registered in
                    // addSelectDeviceListObservable.
                    mViewModel.getSelectedDeviceList()
                }
            }
        }
    }
}
