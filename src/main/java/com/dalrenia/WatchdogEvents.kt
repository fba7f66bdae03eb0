package com.dalrenia

/** The overall sync (re)started: the [WatchdogMonitor]'s overall timer starts again. */
object OverAllSyncComplete : AbstractBaseEntity()

/** The sync moved on: the [WatchdogMonitor]'s progress timer starts again. */
object SyncProgress : AbstractBaseEntity()
