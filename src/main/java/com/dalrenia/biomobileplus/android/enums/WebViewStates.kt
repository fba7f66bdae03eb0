/*
 * Web view loading states: in progress, succeeded, or failed.
 */
package com.dalrenia.biomobileplus.android.enums

enum class WebViewStates {
    LOADING,
    LOADING_SUCCESSFUL,
    LOADING_ERROR
}
