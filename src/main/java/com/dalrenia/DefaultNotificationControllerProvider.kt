package com.dalrenia

/**
 * Default provider for the notification controller.
 * Returns the given controller or creates a default one.
 */
class DefaultNotificationControllerProvider(
    private val provided: NotificationController?,
    private val manager: DeviceManager
) : () -> NotificationController {
    /**
     * The default controller is built on every call without a cached provided value, so each call
     * yields a new instance.
     */
    override fun invoke(): NotificationController =
        provided ?: AndroidNotificationController(manager.appContext, null)
}
