/*
 * Keeps one State object for each DeviceReadiness and starts in NOT_READY. Each dispatched Action
 * goes to whichever handler is current, and each handler gets this machine as its
 * ConnectionController.
 */
package com.dalrenia

import java.util.LinkedHashMap

/**
 * CentralStateMachine
 * Keeps one handler per connection state and switches to the matching handler on state changes.
 * */
internal class CentralStateMachine(
    private val centralManager: BioDeviceController,
    private val stateMachineCallback: StateListener
) : ConnectionController {
    private val stateHandlers: MutableMap<DeviceReadiness, State> = LinkedHashMap()
    var currentHandler: State? = null
        private set
    override fun setState(newState: DeviceReadiness) {
        // The handler switches only after init has set one. Asking for the current state again
        // does not re-run enter(), and the comparison is by reference.
        if (currentHandler != null && currentHandler!!.state !== newState) {
            currentHandler = stateHandlers[newState]
            currentHandler?.enter()
        }
    }

    fun dispatch(action: Action): Boolean {
        // Returns false when no handler is set; otherwise the handler decides.
        return currentHandler?.handleAction(action) ?: false
    }

    override fun getStatus(): BioDeviceController = centralManager
    override fun getConfig(): StateListener = stateMachineCallback

    init {
        stateHandlers[DeviceReadiness.READY] = ReadyState( this)
        stateHandlers[DeviceReadiness.NOT_READY] = NotReadyState(this)
        stateHandlers[DeviceReadiness.CONNECTED] = ConnectedState(this)
        currentHandler = stateHandlers[DeviceReadiness.NOT_READY]
        currentHandler?.enter()
    }
}
