/*
 * Fetches the list of support concerns through SharedRepository and publishes Loading, then
 * Success or Error, on issueList. It also assembles the plain-text support email body from stored
 * preferences and DeviceInfoProvider. The body is built in a fixed order: the opening text, the
 * do-not-delete line, the optional errors section, and then the user, program, device and app
 * sections. appendSection writes each section, using label lines that field builds. Analytics
 * calls are passed straight on to BioAnalytics.
 */
package com.dalrenia.biomobileplus.android.contactsupport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.SharedRepository
import com.dalrenia.biomobileplus.android.contactsupport.models.SupportIssueList
import com.dalrenia.biomobileplus.android.dashboard.models.GetSupportIssuesCall
import com.dalrenia.biomobileplus.android.utils.ResourceProvider
import com.dalrenia.biomobileplus.android.utils.getEmailBodyField
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the list of support concerns and writes the body of the support emails, which carries the
 * user, program and device details under a do-not-delete line.
 */
class ContactSupportViewModel @Inject constructor(
    private val sharedRepository: SharedRepository,
    private val resourceProvider: ResourceProvider,
    private val bioAnalytics: BioAnalytics,
    private val preference: ContactSupportPreferenceModel,
    private val deviceInfoProvider: DeviceInfoProvider,
) : ViewModel() {

    /**
     * Error carries an Int status code rather than a message.
     */
    private val _issueList = MutableLiveData<Resource<SupportIssueList, Int>>()
    val issueList: LiveData<Resource<SupportIssueList, Int>>
        get() = _issueList

    fun getPreference(): ContactSupportPreferenceModel = preference

    fun getSupportIssueList() {
        // Loading is set before the coroutine starts, so observers see it at once; viewModelScope
        // runs on the main dispatcher, so the later assignment also happens on the main thread.
        _issueList.value = Resource.Loading()
        viewModelScope.launch {
            // The error carries the HTTP status, 0 when the call threw.
            _issueList.value = when (val apiCall = sharedRepository.getSupportIssuesList()) {
                is GetSupportIssuesCall.Success -> Resource.Success(apiCall.supportIssuesResponse)
                is GetSupportIssuesCall.Error -> Resource.Error(apiCall.statusCode)
            }
        }
    }

    /**
     * A support ticket starts with the user's own description; other emails ask the user to
     * describe the issue. The errors section is left out when there is none.
     */
    fun getContactSupportEmailBody(
        encounteredError: String,
        issueDescription: String,
        isSupportTicket: Boolean
    ): String {
        val body = StringBuilder()
        body.append(
            if (isSupportTicket) issueDescription
            else resourceProvider.getString(R.string.contact_support_please_provide_information)
        )
        // Appended straight after the opening text; no newline is added between the two here.
        body.append(resourceProvider.getString(R.string.contact_support_email_do_not_delete))
        // An empty error string skips the whole section, title included.
        if (encounteredError.isNotEmpty()) {
            body.appendSection(R.string.contact_support_errors_encountered, encounteredError)
        }
        body.appendSection(
            R.string.contact_support_email_user_info,
            field(R.string.customer_support_important_info_content_account_email, preference.userEmailId.get()),
            field(R.string.label_user_details, preference.humanId.get())
        )
        body.appendSection(
            R.string.contact_support_program_information,
            field(R.string.customer_support_important_info_content_registration_code, preference.registrationCode.get()),
            field(R.string.customer_support_important_info_content_client_name, preference.clientName.get())
        )
        // The device type line goes through getEmailBodyField with no label, and the last line
        // joins manufacturer, model and osVersion, ending for example in "Android 14 (API 34)".
        body.appendSection(
            R.string.contact_support_email_device_info,
            preference.selectedDeviceType.get().getEmailBodyField(),
            field(R.string.customer_support_important_info_content_bio_id, preference.lastKnownStaticId.get()),
            field(R.string.fw_version_label, preference.firmwareVersion.get()),
            field(R.string.bio_mobile_id_label, preference.bioHubId.get().toString()),
            "${deviceInfoProvider.manufacturer} ${deviceInfoProvider.model}, Android ${deviceInfoProvider.osVersion}"
        )
        body.appendSection(
            R.string.contact_support_app_information,
            field(R.string.app_version_label, deviceInfoProvider.appVersion)
        )
        return body.toString()
    }

    /**
     * Builds one labelled line: the label's string, a colon and a space, then the value passed
     * through getEmailBodyField.
     */
    private fun field(label: Int, value: String) =
        "${resourceProvider.getString(label)}: ${value.getEmailBodyField()}"

    /**
     * Each section starts with a newline, then its title and one line per entry, each ending in a
     * newline; title T with lines a and b adds "\nT\na\nb\n", which leaves a blank line after the
     * previous section.
     */
    private fun StringBuilder.appendSection(title: Int, vararg lines: String) {
        append("\n").append(resourceProvider.getString(title)).append("\n")
        lines.forEach { append(it).append("\n") }
    }

    fun logEvent(eventName: String, eventMessage: String) {
        bioAnalytics.logEvent(eventName, eventMessage)
    }

    /**
     * Screen views go through the three-argument logEvent with a screen_name key.
     */
    fun logScreenEvent(screenName: String) {
        bioAnalytics.logEvent("screen_view", "screen_name", screenName)
    }
}
