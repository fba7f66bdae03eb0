/*
 * Creates the WebViewClient that reports page progress and intercepts mail and call links for
 * WebViewFragment. Page start, commit and error callbacks write a WebViewStates value into
 * mLoadingStates. Links whose URL begins with the MAIL or CALL prefix are stopped and published as
 * a type/URI pair in customUri. Both are exposed as read-only LiveData, and the view model keeps
 * the last values across fragment view recreation.
 */
package com.dalrenia.biomobileplus.android.common.webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrenia.biomobileplus.android.enums.SupportedUriTypes
import com.dalrenia.biomobileplus.android.enums.WebViewStates

class WebViewViewModel : ViewModel() {

    /**
     * Every call returns a new client, but all of them write into this view model's shared
     * LiveData.
     */
    fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mLoadingStates.value = WebViewStates.LOADING
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                mLoadingStates.value = WebViewStates.LOADING_SUCCESSFUL
            }

            /**
             * The request is not checked, so an error reported for any resource sets
             * LOADING_ERROR.
             */
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                mLoadingStates.value = WebViewStates.LOADING_ERROR
            }

            /**
             * Returning true stops the WebView from loading the link. Returning false, including
             * for a null URL or any other scheme, lets the WebView load it itself.
             */
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                request.url?.let {
                    if (it.toString().startsWith(SupportedUriTypes.MAIL.value)) {
                        customUri.value = Pair(SupportedUriTypes.MAIL, it)
                        return true
                    } else if (it.toString().startsWith(SupportedUriTypes.CALL.value)) {
                        customUri.value = Pair(SupportedUriTypes.CALL, it)
                        return true
                    } else {
                        return false
                    }
                }
                return false
            }
        }
    }

    /**
     * The mutable LiveData stays private so only the client callbacks can change state.
     */
    private val mLoadingStates = MutableLiveData<WebViewStates>()
    private val customUri = MutableLiveData<Pair<SupportedUriTypes, Uri>>()
    val loadingStates: LiveData<WebViewStates>
        get() = mLoadingStates
    val getCustomUri: LiveData<Pair<SupportedUriTypes, Uri>> = customUri
}
