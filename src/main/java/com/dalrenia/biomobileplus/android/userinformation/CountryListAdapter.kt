/*
 * Feeds a country spinner and puts a disabled placeholder row at position 0, which shows a styled
 * select-country label with an up-arrow icon. getCount adds one row and getItem shifts positions
 * down by one, so adapter positions line up with the backing list behind the placeholder. The
 * closed view and the dropdown rows share one builder. Each country row shows the flag and name,
 * and adds the dialing code only for the phone-number field.
 */
package com.dalrenia.biomobileplus.android.userinformation

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.databinding.CountryCodeItemLayoutBinding
import com.dalrenia.biomobileplus.android.enums.PatientInfoFields
import com.dalrenia.biomobileplus.android.userinformation.model.CountryInfo
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.applySpan

/**
 * Handles Displaying Country Code
 */
class CountryListAdapter(
    context: Context, countryCodeList: List<CountryInfo>,
    private val fieldType: PatientInfoFields
) :
    ArrayAdapter<CountryInfo>(context, 0, countryCodeList) {

    /**
     * Ignores convertView, so every call inflates a new row.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomSpinnerView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomSpinnerView(position, parent)
    }

    /**
     * Maintains data as per the position of the spinner
     *
     * @param position
     * @param parent   Parent ViewGroup
     * @return Custom Spinner View
     */
    private fun getCustomSpinnerView(position: Int, parent: ViewGroup): View {
        // Parent supplies layout params only; the row is not attached, which the adapter contract
        // requires.
        val countryCodeItemLayoutBinding = CountryCodeItemLayoutBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // Position 0 is always the placeholder, whatever the backing list holds.
        if (position == 0) {
            updateUIForSelectOption(countryCodeItemLayoutBinding.tvCountryInfo)
            countryCodeItemLayoutBinding.tvCountryInfo.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_country_code_up_arrow,
                0
            )
        } else {
            // getItem already subtracts one, so position 3 shows list element 2.
            getItem(position)?.let { countryInfo ->
                countryCodeItemLayoutBinding.tvCountryInfo.text = getCountryInfo(countryInfo)
            }

            // Drawables are cleared explicitly so country rows never show the placeholder arrow.
            countryCodeItemLayoutBinding.tvCountryInfo.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }

        return countryCodeItemLayoutBinding.root
    }

    /**
     * Updates country view for dummy Select option
     */
    private fun updateUIForSelectOption(view: AppCompatTextView) {
        val countrySpannableString = SpannableString(context.getString(R.string.select_country_label))
        // The font span is applied only if the font resolves; otherwise the label keeps the
        // default typeface.
        ResourcesCompat.getFont(context, R.font.sofia_pro_light)?.run {
            applySpan(countrySpannableString, context.getString(R.string.select_country_label), CustomTypeFaceSpan(this))

        }
        view.text = countrySpannableString
    }

    /**
     * Method to get country info text
     */
    private fun getCountryInfo(countryInfo: CountryInfo): String {
        // Builds the flag, then a space and the code for the phone field only, then a space and
        // the country name.
        return StringBuilder().apply {
            append(countryInfo.flag)
            if (fieldType == PatientInfoFields.PHONE_NUMBER) {
                append(" ${countryInfo.code}")
            }
            append(" ${countryInfo.countryName}")
        }.toString()
    }

    override fun getCount(): Int {
        // The extra row is the placeholder, so an empty list still reports a count of 1.
        return super.getCount() + 1
    }

    override fun getItem(position: Int): CountryInfo? {
        // Null marks the placeholder; other positions are shifted by one into the backing list.
        return if (position == 0) return null else super.getItem(position - 1)
    }

    override fun isEnabled(position: Int): Boolean {
        // Disabling position 0 keeps the placeholder from being picked in the dropdown.
        return position != 0;
    }
}
