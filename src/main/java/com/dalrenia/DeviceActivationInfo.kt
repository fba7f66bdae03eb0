/*
 * Activation snapshot in which every field, state included, may be null.
 */
package com.dalrenia

data class DeviceActivationInfo(
    val state: ActivationState?,
    val activationTime: Int?,
    val activeLifeRemaining: Short?,
    val projectedEndTime: Int?
) {
    /**
     * Leaves activationTime, activeLifeRemaining and projectedEndTime null.
     */
    constructor(state: ActivationState?) : this(state, null, null, null)
}
