package com.dalrenia

/**
 * Carries an ActiveSession and adds no behaviour of its own to Base.
 */
internal class RetryAction(val fileInfo: ActiveSession): Base()
