package com.dalrenia.biomobileplus.android.api.retrofit

import com.dalrenia.RetryPolicyAnnotation

/**
 * Marks an API method whose failed calls RetryCallAdapterFactory retries; the count defaults to 5.
 */
typealias Retry = RetryPolicyAnnotation
