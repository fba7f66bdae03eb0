/*
 * Holds fixed web addresses as compile-time constants: legal pages on the main site, plus help
 * pages and data files on a static asset host. As const val, each can be used in annotations and
 * is inlined where it is read.
 */
package com.dalrenia.biomobileplus.android.utils

object StaticAssetsUrls {
    /**
     * These three point to the main website's legal section, while every constant below points to
     * the static asset host.
     */
    const val TERMS_OF_USE_URL = "https://www.vendor.example/legal/website-and-product-user-terms-of-use"
    const val WEBSITE_AND_PRODUCT_PRIVACY_POLICY_PAGE = "https://www.vendor.example/legal/privacy-policy"
    const val PRIVACY_POLICY_PAGE = "https://www.vendor.example/legal/product-and-service-privacy-policy"
    /**
     * Addresses ending in .html are pages, and the four ending in .json (country codes, onboarding
     * slides, support issues, device list) are data documents, so their contents must stay
     * parseable by whatever reads them.
     */
    const val DELETE_ACCOUNT_WHAT_HAPPENS_NEXT_URL = "https://static.vendor.example/static-assets/account-deletion.html"
    const val YOUR_PRIVACY_PAGE = "https://static.vendor.example/static-assets/privacy-page.html"
    const val COUNTRY_CODE_LIST_URL = "https://static.vendor.example/static-assets/country-postal-code.json"
    const val ONBOARDING_SLIDES_URL = "https://static.vendor.example/static-assets/onboarding-slides.json"
    const val SUPPORT_ISSUE_LIST_URL = "https://static.vendor.example/static-assets/issues-list.json"
    const val SELECT_YOUR_DEVICE_LIST_URL = "https://static.vendor.example/static-assets/select-device-list.json"
    const val PAIRING_HELP = "https://static.vendor.example/static-assets/pairing-help.html"
    const val OTA_HELP = "https://static.vendor.example/static-assets/ota-help.html"
    const val MONITORING_PERIOD_HELP_URL = "https://static.vendor.example/static-assets/monitoring-period-help.html"
    const val LOGIN_HELP = "https://static.vendor.example/static-assets/login-help.html"
    /**
     * Help pages keep one file per topic, so adding a topic means adding a constant and a file on
     * the host with a matching name.
     */
    const val REPLACE_DEVICE_SUPPORT_URL = "https://static.vendor.example/static-assets/replace-help.html"
    const val REGISTRATION_CODE_HELP = "https://static.vendor.example/static-assets/reg-code-help.html"
    const val CHARGE_YOUR_DEVICE_URL = "https://static.vendor.example/static-assets/charging-device.html"
    const val BLUETOOTH_SUPPORT_URL = "https://static.vendor.example/static-assets/bluetooth-help.html"

}
