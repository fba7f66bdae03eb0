package com.dalrenia

// Actions the connection states accept (Base, as the engine dispatches them); the stateless ones
// are single objects.

/** Bluetooth was switched off. */
object BluetoothOffAction : Base()

/** The internet connection was lost. */
object InternetLostAction : Base()

/**
 * Set-up failures sent by the engine. If the state in force does not accept one, it stays
 * unhandled and is only logged.
 */
object NtpSyncFailure : Base()

object LaunchDarklyInitFailure : Base()

object FeatureFlagInitFailure : Base()

object GatewayLoginFailure : Base()

object ServiceDiscoveryFailure : Base()

/** Bluetooth, internet and the cloud set-up are available: NOT_READY moves to READY. */
object ConnectionReadyAction : Base()

/** Moves a connected state back to READY. */
object SetReadyAction : Base()

object Offline : Base()

/**
 * Each action is a single object, so a state can match it by identity; only the two classes at the
 * end carry data.
 */
object ActivatePatientMonitoringAction : Base()

object DeactivateManufacturingAction : Base()

object PostProcessingAction : Base()

object StopAllAction : Base()

object DisconnectAction : Base()

object DisconnectGattAction : Base()

object GattServiceDiscoveredAction : Base()

object StartOfflineSyncAction : Base()

object StartRetryAction : Base()

object StopDeviceAction : Base()

object RunningState : Base()

object ShippingModeAction : Base()

object UpdateUrlAction : Base()

/** Sets the environment variable [key] on the device. */
class EnvVariableCommand(val key: String, val value: String) : Base()

/** Reads the environment variable [value] from the device. */
class EnvironmentGetAction(val value: String) : Base()
