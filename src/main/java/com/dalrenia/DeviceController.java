/*
 * Declares what a device manager exposes: scanning, connecting, packet writing, session and
 * configuration setters, Bluetooth and app lifecycle hooks, and listener and callback
 * registration. Asynchronous work surfaces in three places: syncState takes a Kotlin Continuation,
 * and disconnect and startConnectionJob return a coroutine Job. The nested DefaultImpls supplies
 * fixed argument values for reset, stopScan, disconnect and shutdown.
 */
package com.dalrenia;

import com.dalrenia.sdk.enums.ConnectionState;
import com.dalrenia.sdk.enums.DisconnectReason;
import com.dalrenia.sdk.enums.ScanMode;
import com.dalrenia.sdk.models.BioDevice;
import com.dalrenia.sdk.models.ScanFilters;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

/**
 * Contract for scanning, connecting to and driving a device; the suspend and Job returning methods
 * run on coroutines. BioDeviceManager, the BLE side, fulfils it; the name DeviceManager belongs to
 * the engine that BioService creates.
 */
public interface DeviceController {
   void startMonitoring();

   void stopMonitoring();

   ScanMode getScanMode();

   void pauseScan();

   void resumeScan();

   void cancelPendingConnection();

   BioDevice getActiveDevice();

   void refreshDeviceState();

   void requestBatteryLevel();

   void requestFirmwareVersion();

   void syncTime();

   void clearScanResults();

   void clearPairedDevices();

   /**
    * Raw ArrayList, so the element type is not declared and callers must cast.
    */
   ArrayList getScannedDevices();

   void onBluetoothEnabled();

   void onBluetoothDisabled();

   /**
    * Kotlin suspend shape: it returns either a result or the suspension marker and resumes through
    * the continuation, so only coroutine code can call it directly.
    */
   Object syncState(boolean force, Continuation<? super Unit> continuation);

   /**
    * Returns the Job running the disconnect, which callers can join or cancel.
    */
   Job disconnect(DisconnectReason reason);

   void connect();

   void startScan(long durationMs, boolean restart, ScanFilters filters);

   void setConnectionCallback(ConnectionCallback callback);

   void setScanMode(ScanMode scanMode);

   void selectDevice(BioDevice device);

   void addListener(DeviceListener listener);

   void sendCommand(DeviceCommand command, String argument);

   void setConfiguration(DeviceConfiguration configuration);

   void connectByAddress(String address);

   void activate(String first, String second);

   void writePackets(List<byte[]> packets);

   void setAutoReconnect(boolean enabled);

   void reset(boolean first, boolean second);

   void reconnect();

   void forgetDevice(BioDevice device);

   void removeListener(DeviceListener listener);

   void forgetByAddress(String address);

   void queuePackets(List<byte[]> packets);

   void stopScan(boolean immediate);

   void shutdown(boolean first, boolean second);

   void setBioId(String bioId);

   void setBackgroundMode(boolean enabled);

   boolean isScanning();

   /**
    * Also returns a Job, letting the caller track or cancel the connection work.
    */
   Job startConnectionJob();

   void setSessionId(String sessionId);

   void destroy();

   int getBatteryLevel();

   void setUserId(String userId);

   void startOffload();

   void setEnvironment(String environment);

   void stopOffload();

   void setFirmwarePath(String path);

   void enableNotifications();

   void setDeviceName(String name);

   BioDevice getConnectedDevice();

   void logEvent(String message);

   boolean isConnecting();

   void disableNotifications();

   void requestStatus();

   void readDeviceInfo();

   void startSession();

   void endSession();

   ConnectionState getConnectionState();

   void onAppForeground();

   void onAppBackground();

   boolean isConnected();

   void retryConnection();

   void cancelScan();

   void flushData();

   void restartScan();

   void resetConnection();

   void notifyStateChanged();

   void release();

   // Helpers that supply default arguments for callers of DeviceController.
   final class DefaultImpls {
      /**
       * The caller's first flag is not used here: bit 0 of mask alone decides it, and bit 1 forces
       * second to false. For example, mask 3 calls reset(true, false), and mask 0 calls
       * reset(false, second).
       */
      public static void resetDefault(DeviceController manager, boolean second, int mask) {
         manager.reset((mask & 1) != 0, (mask & 2) != 0 ? false : second);
      }

      public static void stopScanDefault(DeviceController manager) {
         // Uses false for immediate.
         manager.stopScan(false);
      }

      public static void disconnectDefault(DeviceController manager) {
         // Uses DisconnectReason.DISCONNECT and drops the returned Job, so the caller cannot wait
         // for the disconnect to finish.
         manager.disconnect(DisconnectReason.DISCONNECT);
      }

      public static void shutdownDefault(DeviceController manager) {
         // Sets both flags to true.
         manager.shutdown(true, true);
      }
   }
}
