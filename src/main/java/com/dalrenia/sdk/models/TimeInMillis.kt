package com.dalrenia.sdk.models

/** A duration or a point in time, in milliseconds. */
typealias TimeInMillis = Long
