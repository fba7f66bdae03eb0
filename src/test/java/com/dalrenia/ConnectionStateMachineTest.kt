/*
 * Drives CentralStateMachine through dispatch, with a proxy controller and a listener that only
 * record what the states do. It then checks the reported readiness, the recorded calls and the
 * current handler's state. Each test starts from a freshly built machine that is already in not
 * ready, and moves it on by dispatching actions. Dispatch returns whether the current state
 * consumed the action.
 */
package com.dalrenia

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The connection state machine, driven through the actions each state accepts. */
class ConnectionStateMachineTest {
  /**
   * Each entry is a method name followed by its arguments joined with commas, such as
   * "connectDefault(true, 1)"; a call without arguments is recorded as the bare name.
   */
  private val controllerCalls = mutableListOf<String>()
  private val readiness = mutableListOf<DeviceReadiness>()
  private val commands = mutableListOf<DeviceCommand>()
  private lateinit var machine: CentralStateMachine

  @Before
  fun setUp() {
    // Records the name of every controller call the states make.
    val controller = Proxy.newProxyInstance(
      BioDeviceController::class.java.classLoader, arrayOf(BioDeviceController::class.java)
    ) { _, method, args ->
      controllerCalls += method.name + (args?.joinToString(prefix = "(", postfix = ")") ?: "")
      // Each call returns null, which suits only controller methods returning void or an object; a
      // method with a primitive return type would fail on unboxing.
      null
    } as BioDeviceController
    val listener = object : StateListener {
      override fun onCommand(command: DeviceCommand) { commands += command }
      override fun onStateChanged(state: DeviceReadiness) { readiness += state }
    }
    // Building the machine already enters not ready, which reports NOT_READY and makes three
    // controller calls before any test code runs.
    machine = CentralStateMachine(controller, listener)
  }

  @Test
  fun `starts not ready and moves to ready then connected`() {
    assertEquals(listOf(DeviceReadiness.NOT_READY), readiness)
    assertEquals(listOf("disconnectWithReason(true, 0)", "connectDefault(true, 1)", "disconnectAll"), controllerCalls)

    assertTrue(machine.dispatch(ConnectionReadyAction))
    assertEquals(DeviceReadiness.READY, machine.currentHandler?.state)
    assertTrue(machine.dispatch(DeviceConnectedAction.INSTANCE))
    assertEquals(DeviceReadiness.CONNECTED, machine.currentHandler?.state)
    assertEquals(listOf(DeviceReadiness.NOT_READY, DeviceReadiness.READY, DeviceReadiness.CONNECTED), readiness)
  }

  @Test
  fun `each state accepts only its own actions`() {
    // Not ready: a scan request is not consumed and the state stays.
    assertFalse(machine.dispatch(ScanStartEvent(1000L, true)))
    assertEquals(DeviceReadiness.NOT_READY, machine.currentHandler?.state)
    // Failures are consumed in not ready without leaving it.
    assertTrue(machine.dispatch(NtpSyncFailure))
    assertEquals(DeviceReadiness.NOT_READY, machine.currentHandler?.state)

    machine.dispatch(ConnectionReadyAction)
    // Clearing drops the calls made on entering ready, so only the scan's own call is checked; its
    // third argument prints as null.
    controllerCalls.clear()
    assertTrue(machine.dispatch(ScanStartEvent(1000L, true)))
    assertEquals(listOf("startScan(1000, true, null)"), controllerCalls)
  }

  @Test
  fun `losing bluetooth or the internet drops back to not ready`() {
    machine.dispatch(ConnectionReadyAction)
    assertTrue(machine.dispatch(BluetoothOffAction))
    assertEquals(DeviceReadiness.NOT_READY, machine.currentHandler?.state)

    machine.dispatch(ConnectionReadyAction)
    machine.dispatch(DeviceConnectedAction.INSTANCE)
    assertTrue(machine.dispatch(InternetLostAction))
    assertEquals(DeviceReadiness.NOT_READY, machine.currentHandler?.state)
  }

  @Test
  fun `connected state forwards device actions and register writes`() {
    machine.dispatch(ConnectionReadyAction)
    machine.dispatch(DeviceConnectedAction.INSTANCE)
    controllerCalls.clear()

    assertTrue(machine.dispatch(FlagHolder(true)))
    assertTrue(machine.dispatch(ActivatePatientMonitoringAction))
    assertTrue(machine.dispatch(Offline))
    // The three recorded calls match the first three actions in order, so SetReadyAction makes no
    // controller call; it takes the machine from connected back to ready.
    assertTrue(machine.dispatch(SetReadyAction))

    // Of the four actions, only one command reaches the listener.
    assertEquals(listOf(DeviceCommand.CLEAR_ACTIVITY_STREAMING), commands)
    assertEquals(
      listOf("setFlag(true)", "setActivation(NOT_ACTIVATED_TO_PATIENT_MONITORING)", "setOffline(true)"),
      controllerCalls
    )
    assertEquals(DeviceReadiness.READY, machine.currentHandler?.state)
  }
}
