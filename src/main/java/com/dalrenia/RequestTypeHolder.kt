package com.dalrenia

/**
 * Request carrying the [FeatureFlag] request type.
 */
internal class RequestTypeHolder(val requestType: FeatureFlag) : Base() {}
