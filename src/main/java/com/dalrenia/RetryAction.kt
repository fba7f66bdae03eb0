package com.dalrenia

/**
 * Carries an BioFileInfo and adds no behaviour of its own to Base.
 */
internal class RetryAction(val fileInfo: BioFileInfo): Base()
