/*
 * Exposes feature flags and tuning values: toggles, timeouts, intervals, size limits, endpoints,
 * filters, and scan and log configs. It also registers LaunchDarkly flag-change listeners, and its
 * teardown can throw IOException.
 */
package com.dalrenia;

import com.launchdarkly.sdk.android.FeatureFlagChangeListener;

import java.io.IOException;
import java.util.List;

public interface FlagsService {
   boolean isLoggingEnabled();

   boolean isCrashReportingEnabled();

   int getMaxRetries();

   /**
    * Values whose names end in Ms are durations in milliseconds.
    */
   long getScanTimeoutMs();

   long getConnectTimeoutMs();

   boolean isAutoConnectEnabled();

   long getSyncIntervalMs();

   int getMinRssi();

   boolean isBackgroundScanEnabled();

   long getOffloadIntervalMs();

   String getEnvironmentName();

   boolean isOffloadEnabled();

   boolean isFirmwareUpdateEnabled();

   boolean isDebugModeEnabled();

   boolean isAnalyticsEnabled();

   boolean isRemoteLoggingEnabled();

   ScanConfig getScanConfig();

   int getMaxConnections();

   int getBatchSize();

   boolean isBondingEnabled();

   boolean isReconnectEnabled();

   long getReconnectDelayMs();

   boolean isDongleSupportEnabled();

   boolean isEventHistoryEnabled();

   long getUploadIntervalMs();

   long getHeartbeatIntervalMs();

   /**
    * Apart from listener registration, this is the only call that changes state rather than
    * reading it.
    */
   void setUpdateInterval(long intervalMs);

   /**
    * Registers a listener for one flag key. Pass the same key and the same listener instance to
    * unregisterFlagListener to stop notifications.
    */
   void registerFlagListener(String flagKey, FeatureFlagChangeListener listener);

   boolean isScanFilteringEnabled();

   boolean isDataUploadEnabled();

   void unregisterFlagListener(String flagKey, FeatureFlagChangeListener listener);

   boolean isTimeSyncEnabled();

   String getServiceEndpoint();

   boolean isBatteryMonitoringEnabled();

   String getFirmwareChannel();

   boolean isActivationEnabled();

   boolean isProvisioningEnabled();

   /**
    * Declares IOException, so shutdown code must catch it or pass it on.
    */
   void destroy() throws IOException;

   int getMaxQueueSize();

   boolean isDiagnosticsEnabled();

   boolean isNotificationEnabled();

   boolean isCompressionEnabled();

   boolean isEncryptionEnabled();

   /**
    * Returns a list of filters rather than a single value; it may be empty.
    */
   List<DeviceFilter> getDeviceFilters();

   int getMtuSize();

   long getScanIntervalMs();

   boolean isHeartbeatEnabled();

   long getCacheExpiryMs();

   boolean isInitialized();

   int getMaxScanResults();

   long getRetryDelayMs();

   long getSessionTimeoutMs();

   int getLogLevel();

   String getMinAppVersion();

   boolean isSessionTrackingEnabled();

   boolean isMetricsEnabled();

   LogConfig getLogConfig();

   String getRegion();

   long getEventRetentionMs();

   long getIdleTimeoutMs();

   int getMaxUploadAttempts();

   long getBackoffMaxMs();

   long getDisconnectTimeoutMs();

   long getPollIntervalMs();

   int getChunkSize();

   boolean isRssiFilterEnabled();

   boolean isLegacyModeEnabled();

   long getLogRetentionMs();

   long getFlushIntervalMs();

   long getStatusIntervalMs();

   long getWatchdogTimeoutMs();
}
