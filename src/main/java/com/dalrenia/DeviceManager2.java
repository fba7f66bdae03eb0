/*
 * Contract for the device-management component, as Java sees Kotlin code. Each method that takes a
 * Continuation is a suspend function, and its Object return is either the result or the coroutine
 * suspension marker. The nested defaults class mirrors Kotlin default arguments: it forwards to
 * the full methods with fixed values filled in.
 */
package com.dalrenia;

import com.dalrenia.sdk.enums.ConnectionState;
import com.dalrenia.sdk.enums.DisconnectReason;
import com.dalrenia.sdk.enums.EventResult;
import com.dalrenia.sdk.enums.ProcessingResult;
import com.dalrenia.sdk.exceptions.BISError;
import com.dalrenia.sdk.models.BioDevice;
import com.dalrenia.sdk.models.BioEvent;
import com.dalrenia.sdk.models.ScannedDevice;
import com.dalrenia.sdk.models.UserDeviceInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

public interface DeviceManager2 {
   Object downloadFirmware(Continuation<? super Unit> continuation);

   Object fetchServerUrl(BioDevice device, Continuation<? super String> continuation);

   Object fetchUserId(String key, Continuation<? super String> continuation);

   ArrayList getDevices();

   DeviceReadiness getState();

   Object getLastSeenTime(String key, Continuation<? super Long> continuation);

   UserDeviceInfo getDeviceInfo();

   Job getJob();

   Object handleBatteryUpdate(BioDevice device, Continuation<? super Unit> continuation);

   /**
    * Unlike most asynchronous members here, this one takes a ResultCallback instead of a
    * Continuation.
    */
   Object handleEvent(long value, ResultCallback callback);

   Object handleGattResult(GattClientContinuation continuation);

   Object handleReset(BISError error, Continuation<? super Unit> continuation);

   Object insertReprovisionEvent(EventResult result, Integer code, Continuation<? super Unit> continuation);

   Object installFirmware(Integer value, Continuation<? super Unit> continuation);

   boolean isConnectedOrReady();

   boolean isCsvUploadDue();

   boolean isPendingPrompt();

   boolean isPendingRetry();

   boolean isFlagEnabled();

   boolean isUpdateInProgress();

   /**
    * Takes a Base, the supertype of shared singletons such as IdleState and SyncingState.
    */
   void dispatchAction(Base action);

   Object onDeviceUpdate(BioDevice device, Continuation<? super Unit> continuation);

   Object onDisconnected(DisconnectReason reason, int code, Continuation<? super Unit> continuation);

   void onBioDeviceDiscovered(BioDevice device);

   void onCommandResponse(CommandPayloadAssembler assembler, byte[] data);

   void onFileRead(BioFileInfo file, int index);

   void onScanStarted();

   void onScanStopped();

   void refreshDeviceState();

   void resetScanner();

   void restartScanner();

   void resumeIfConnected();

   /**
    * otherState may be null, because the defaults helper passes null for it.
    */
   void setConnectionState(ConnectionState state, boolean flag, ConnectionState otherState);

   void stopAll();

   void clearPendingPrompt();

   void clearPendingRetry();

   void notifyBlePermissionError();

   boolean isConnectedMode(boolean first, boolean second, boolean third);

   void loginGateway();

   void startGdrForGateway();

   void applyConfig();

   void updateApiHost();

   void stopDeviceSync();

   void notifyDevice(BioDevice device);

   void notifyLocationAccessError();

   void clearUserDevices();

   Object postEvent(long value, String text, Continuation continuation);

   void cancelCommunicationTimeout();

   void notifyDeviceStateChanged(BioDevice device);

   void initSessionRecord();

   void recordProcessingResult(ProcessingResult result);

   Object reportDevice(BioDevice device, Continuation<? super Unit> continuation);

   Object onDeviceConnected(BioDevice device, boolean flag, Continuation<? super Unit> continuation);

   Object recordEvent(BioEvent event, Continuation<? super Unit> continuation);

   Object recordScannedDevice(ScannedDevice device, Continuation<? super Unit> continuation);

   Object sendSettingsPackets(Integer value, Continuation<? super Unit> continuation);

   /**
    * Static helpers that stand for Kotlin default arguments. Each one calls the matching interface
    * method with the omitted values supplied.
    */
   public static final class DeviceManagerDefaults {
      public static void setConnectionState(DeviceManager2 manager, ConnectionState state) {
         // When omitted, flag becomes false and otherState becomes null.
         manager.setConnectionState(state, false, null);
      }

      public static Object sendSettingsPackets(DeviceManager2 manager, Continuation continuation) {
         // Passes a null value, the default when the caller gives none.
         return manager.sendSettingsPackets((Integer)null, continuation);
      }

      public static Object installFirmware(DeviceManager2 manager, Continuation continuation) {
         // A null value is the default firmware argument.
         return manager.installFirmware((Integer)null, continuation);
      }

      public static Object handleReset(DeviceManager2 manager, Continuation continuation) {
         // The default error is whatever BISError builds for code 1005.
         return manager.handleReset(BISError.Companion.errorFor(1005), continuation);
      }

      public static Object onDeviceConnected(DeviceManager2 manager, BioDevice device, Continuation continuation) {
         // The flag defaults to true when omitted.
         return manager.onDeviceConnected(device, true, continuation);
      }

      /**
       * mask is the default-argument bitmask: bit 2 resets second to false, bit 4 resets third,
       * and first is always passed as false. For example, mask 6 with second and third true still
       * calls isConnectedMode(false, false, false).
       */
      public static boolean isConnectedMode(DeviceManager2 manager, boolean second, boolean third, int mask) {
         if((mask & 2) != 0) {
            second = false;
         }

         if((mask & 4) != 0) {
            third = false;
         }

         return manager.isConnectedMode(false, second, third);
      }

      /**
       * Starts the sync of a linked device on the engine.
       */
      public static void syncDevice(DeviceManager manager, BioDevice device) {
         // Calls the single-argument onDeviceConnected of DeviceManager, not the three-argument
         // DeviceManager2 method.
         manager.onDeviceConnected(device);
      }

      /**
       * Reports the engine's current device again.
       */
      public static void refresh(DeviceManager manager) {
         manager.refreshDeviceState();
      }

      public static Object insertReprovisionEvent(EventResultHandler handler, EventResult result, Continuation continuation) {
         // Passes null for the code argument.
         return handler.insertReprovisionEvent(result, null, continuation);
      }
   }
}
