/*
 * Holds the country selection for the user-information screens. It loads the country list from the
 * repository and publishes Loading, then Success or Error, through countryCodeList. It keeps
 * separate selected countries for the phone number and the postal code. These are set either by
 * autoDetectCountryCode, which matches the device locale, or by getCountryFromIso, which matches
 * stored ISO codes. The hint and display-text methods read those selections, so they return their
 * default texts until one of the setters has run.
 */
package com.dalrenia.biomobileplus.android.userinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.SharedRepository
import com.dalrenia.biomobileplus.android.enums.PatientInfoFields
import com.dalrenia.biomobileplus.android.userinformation.model.CountryCodeList
import com.dalrenia.biomobileplus.android.userinformation.model.CountryInfo
import com.dalrenia.biomobileplus.android.userinformation.model.GetCountryCodeListCall
import com.dalrenia.biomobileplus.android.utils.ResourceProvider
import com.dalrenia.biomobileplus.android.utils.getCountryInfoDisplayText
import kotlinx.coroutines.launch
import java.util.Locale

open class UserInformationViewModel (
  private val repository: SharedRepository,
  private val resourceProvider: ResourceProvider,
  private val analytics: BioAnalytics
) : ViewModel() {
  /**
   * On success the Resource carries the country list, and on error it carries the response status
   * code.
   */
  private val _countryCodeList = MutableLiveData<Resource<CountryCodeList, Int>>()
  val countryCodeList: LiveData<Resource<CountryCodeList, Int>>
    get() = _countryCodeList

  /**
   * An empty string means no ISO code is stored; getCountryFromIso then falls back to the first
   * country when shouldDefault is true.
   */
  var phoneCountryIso: String = ""
  var postalCodeCountryIso: String = ""

  /**
   * Auto-detection runs before Success is posted, so observers of countryCodeList already find
   * phoneCountry and postalCodeCountry set.
   */
  fun getCountryCodeList(shouldAutoDetectCountry: Boolean = true) {
    viewModelScope.launch {
      var eventLog: String
      _countryCodeList.value = Resource.Loading()
      when (val response = repository.getCountryCodeList()) {
        is GetCountryCodeListCall.Success -> {
          eventLog = resourceProvider.getString(R.string.api_success_with_code, response.statusCode.toString())
          val countryCodeList = response.countryCodeListResponse
          if (shouldAutoDetectCountry) {
            autoDetectCountryCode(countryCodeList.countryCodeList)
          }
          _countryCodeList.value = Resource.Success(countryCodeList)
        }
        is GetCountryCodeListCall.Error -> {
          val errorVersion = "13.3"
          eventLog = resourceProvider.getString(R.string.api_server_error_with_code, errorVersion, response.statusCode.toString())
          _countryCodeList.value = Resource.Error(response.statusCode)
        }
      }
      // An analytics event is logged for both outcomes, after the result has been posted.
      logEvent("country_code_list_response", eventLog)
    }
  }

  var phoneCountry: CountryInfo? = null
  var postalCodeCountry: CountryInfo? = null

  /**
   * For example, the postal field with postalFormat "N/A" returns the postal_code_not_supported
   * text. A null country returns choose_your_country. Any other field returns an empty string.
   */
  fun getPhonePostalHintText(patientInfoField: PatientInfoFields): String {
    val selectCountryMsg = resourceProvider.getString(R.string.choose_your_country)
    val postalCodeNotSupported = resourceProvider.getString(R.string.postal_code_not_supported)
    var field: String? = null
    when (patientInfoField) {
      PatientInfoFields.PHONE_NUMBER -> {
        phoneCountry?.let { country ->
          field = country.phoneFormat
        }
      }
      PatientInfoFields.POSTAL_CODE -> {
        postalCodeCountry?.let { country ->
          field = country.postalFormat
        }
        if (field == "N/A") field = postalCodeNotSupported
      }
      else -> { field = "" }
    }

    // The field stays null only when the matching country is unselected, or when that country has
    // no format.
    return field ?: selectCountryMsg
  }

  fun logEvent(eventName: String, eventMessage: String) {
    analytics.logEvent(eventName, eventMessage)
  }

  fun logScreenEvent(screenName: String) {
    // Uses the three-argument overload, passing "screen_name" together with the screen name.
    analytics.logEvent("screen_view", "screen_name", screenName)
  }

  fun getCountryInfoDisplayText(patientInfoField: PatientInfoFields): String {
    val defaultText = resourceProvider.getString(R.string.no_country_selected)
    val country = getCountryInfoForField(patientInfoField)
    return getCountryInfoDisplayText(country, patientInfoField, defaultText)
  }

  /**
   * Fields other than the phone number and the postal code give null, so the display text then
   * depends on defaultText.
   */
  fun getCountryInfoForField(patientInfoField: PatientInfoFields): CountryInfo? {
    return when (patientInfoField) {
      PatientInfoFields.PHONE_NUMBER ->
        phoneCountry
      PatientInfoFields.POSTAL_CODE ->
        postalCodeCountry
      else -> null
    }
  }

  /**
   * Keys countries by their ISO3 code; for example, Locale("", "US").isO3Country is "USA". A later
   * entry with the same ISO3 code overwrites an earlier one. isO3Country throws
   * MissingResourceException for a code that has no three-letter form.
   */
  fun autoDetectCountryCode(countryCodeList : List<CountryInfo>) {
    // Map each country by its ISO3 country code
    val countrySet = mutableMapOf<String, CountryInfo>()
    countryCodeList.forEach { countryInfo ->
      val locale = Locale("", countryInfo.iso)
      countrySet[locale.isO3Country] = countryInfo
    }

    // Get default country code from system ISO3 format
    // Filter the country code with system default country code
    val defaultLocale = Locale.getDefault()
    // The keys are unique, so this yields zero or one entry.
    val defaultCountryCodeSet = countrySet.filter {
      defaultLocale.isO3Country == it.key
    }

    // If we can't find the country info based on system default country code
    // pick the first country code in the list
    if (defaultCountryCodeSet.isEmpty()) {
      // An empty countryCodeList throws IndexOutOfBoundsException here.
      phoneCountry = countryCodeList[0]
      postalCodeCountry = countryCodeList[0]
    } else {
      phoneCountry = defaultCountryCodeSet.values.first()
      postalCodeCountry = defaultCountryCodeSet.values.first()
    }
  }

  /**
   * Selects the first entry matching each stored ISO and keeps the previous selection if none
   * matches. For example, phoneCountryIso "FR" with the list [US, FR] selects FR, while an empty
   * postalCodeCountryIso with shouldDefault selects US and stores "US". Defaulting on an empty
   * list throws.
   */
  fun getCountryFromIso(countryCodes: List<CountryInfo>, shouldDefault: Boolean = true) {
    if (phoneCountryIso.isNotEmpty()) {
      countryCodes.filter { it.iso == phoneCountryIso }.also {
        if (it.isNotEmpty()) {
          phoneCountry = it[0]
        }
      }
    } else {
      if (shouldDefault) {
        phoneCountry = countryCodes[0]
        phoneCountryIso = countryCodes[0].iso
      }
    }

    if (postalCodeCountryIso.isNotEmpty()) {
      countryCodes.filter { it.iso == postalCodeCountryIso }.also {
        if (it.isNotEmpty()) {
          postalCodeCountry = it[0]
        }
      }
    } else {
      if (shouldDefault) {
        postalCodeCountry = countryCodes[0]
        postalCodeCountryIso = countryCodes[0].iso
      }
    }
  }
}
