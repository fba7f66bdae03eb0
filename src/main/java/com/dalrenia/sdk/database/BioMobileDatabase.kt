/*
 * Room database holding event history, scanned devices, device details and sync history, with a
 * chain of nine one-step migrations from schema 1 to 10. DatabaseProvider builds the instance on
 * first use, reuses it afterwards and registers every migration, so Room can upgrade an existing
 * file from any older version by running the steps in order. Most steps only add columns or tables
 * whose defaults fill existing rows. Step 2→3 also backfills EventHistory from sync_history, and
 * step 8→9 moves values between columns.
 */
package com.dalrenia.sdk.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dalrenia.EventHistoryDao2
import com.dalrenia.ScannedDeviceDao2
import com.dalrenia.SyncHistoryDao
import com.dalrenia.TimestampSource
import com.dalrenia.sdk.enums.DisconnectReason
import com.dalrenia.sdk.enums.EventResult
import com.dalrenia.sdk.enums.EventType
import com.dalrenia.sdk.enums.ProcessingResult
import com.dalrenia.sdk.models.ConnectedEventMetadata
import com.dalrenia.sdk.models.DisconnectedEventMetadata

abstract class BioMobileDatabase : RoomDatabase() {
    abstract fun getEventHistoryDao(): TimestampSource
    abstract fun getScannedDeviceInfoDao() : EventHistoryDao2
    abstract fun getDeviceDetailDao(): ScannedDeviceDao2
    abstract fun getSyncHistoryDao(): SyncHistoryDao

    companion object {
        /**
         * Each migration class handles exactly one version step and has a companion instance, so
         * the provider can register the full chain.
         */
        class Migration1To2 : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The empty-string default lets existing rows satisfy NOT NULL.
                database.execSQL("ALTER TABLE sync_history  ADD COLUMN bio_device_type TEXT NOT NULL DEFAULT ''")
            }
        }
        val migration1To2 = Migration1To2()
        class Migration2To3 : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing sync rows get the value of EventResult.UNKNOWN, which is written into
                // the SQL text when the migration runs.
                database.execSQL("ALTER TABLE sync_history ADD COLUMN sync_result INTEGER NOT NULL DEFAULT ${EventResult.UNKNOWN.value}")

                // Create EventHistory table
                database.execSQL("CREATE TABLE IF NOT EXISTS `EventHistory` (`bioId` TEXT NOT NULL, `eventType` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `metadata` TEXT NOT NULL, `eventId` INTEGER PRIMARY KEY AUTOINCREMENT)")

                // Create ScannedDeviceInfo table
                database.execSQL("CREATE TABLE IF NOT EXISTS `ScannedDeviceInfo` (`rssi` INTEGER NOT NULL, `environment` INTEGER, `deviceId` TEXT NOT NULL, `bioId` TEXT NOT NULL, `activationState` INTEGER, `eventId` INTEGER, `id` INTEGER PRIMARY KEY, FOREIGN KEY(`eventId`) REFERENCES `EventHistory`(`eventId`) ON UPDATE NO ACTION ON DELETE CASCADE )")

                // Populate eventHistory table with records from SyncHistory table
                // get the latest records of each bio device (group by columns of 'bio_id')
                val c = database.query("SELECT *, max(sync_end_time) FROM sync_history WHERE  sync_duration > 0 AND uploaded_bytes > 0 GROUP BY bio_Id")
                // SQLite takes bare columns from the row holding max(sync_end_time). Each cursor
                // row is therefore the latest sync of one bio_id that has a positive duration and
                // uploaded bytes. When no rows qualify, the loop is skipped.
                if (c.moveToFirst()) {
                    do {
                        val bioId = c.getString(c.getColumnIndexOrThrow("bio_id"))
                        val deviceId = c.getString(c.getColumnIndexOrThrow("device_id"))
                        // The connected event sits one unit before the sync start and the
                        // disconnected event one unit after its end; for example, a sync from 1000
                        // to 2000 yields events at 999 and 2001.
                        val startTime = c.getLong(c.getColumnIndexOrThrow("sync_start_time")) - 1
                        val endTime = c.getLong(c.getColumnIndexOrThrow("sync_end_time")) + 1
                        val deviceType =c.getString(c.getColumnIndexOrThrow("bio_device_type"))
                        val connMetadataObj = ConnectedEventMetadata(deviceId, deviceType)
                        // eventId is left out so AUTOINCREMENT assigns it, and endTime is written
                        // as 0 for both inserted events.
                        database.execSQL(
                            "INSERT INTO EventHistory (bioId, eventType, startTime, endTime, metadata) VALUES (?, ?, ?, 0, ?)",
                            arrayOf<Any?>(bioId.toString(), EventType.CONNECTED.eventId, startTime, connMetadataObj.getMetadata())
                        )

                        // The disconnected event records a plain DISCONNECT with reason code 0 and
                        // the same deviceId, and its time goes in the startTime column.
                        val disMetadataObj = DisconnectedEventMetadata()
                        disMetadataObj.reason = DisconnectReason.DISCONNECT
                        disMetadataObj.reasonCode = 0
                        disMetadataObj.deviceId = deviceId
                        database.execSQL(
                            "INSERT INTO EventHistory (bioId, eventType, startTime, endTime, metadata) VALUES (?, ?, ?, 0, ?)",
                            arrayOf<Any?>(bioId.toString(), EventType.DISCONNECTED.eventId, endTime, disMetadataObj.getMetadata())
                        )

                    } while (c.moveToNext())
                }
                c.close()
            }
        }

        val migration2To3 = Migration2To3()

        class Migration3To4 : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ScannedDeviceInfo  ADD COLUMN scanTimeStamp INTEGER DEFAULT 0 NOT NULL")
            }
        }
        val migration3To4 = Migration3To4()

        class Migration4To5 : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ScannedDeviceInfo  ADD COLUMN dongle INTEGER DEFAULT 0 NOT NULL")
            }
        }
        val migration4To5 = Migration4To5()

        class Migration5To6 : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Unlike the columns added earlier, this one is nullable; existing rows get -1.
                database.execSQL("ALTER TABLE ScannedDeviceInfo  ADD COLUMN bioIdStatus INTEGER DEFAULT -1")
            }
        }
        val migration5To6 = Migration5To6()

        class Migration6To7 : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // bio_id is the primary key, so the table holds one row per bio id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `device_detail` (`bio_id` TEXT NOT NULL PRIMARY KEY, `last_sync_time` INTEGER NOT NULL)")
            }
        }
        val migration6To7 = Migration6To7()

        class Migration7To8 : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EventHistory  ADD COLUMN rssi INTEGER DEFAULT NULL ")
                // processingResult is stored as text by enum name, and the name of UNKNOWN is the
                // default for existing rows.
                database.execSQL("ALTER TABLE EventHistory  ADD COLUMN processingResult TEXT DEFAULT " + "${ProcessingResult.UNKNOWN.name}" +
                        " NOT NULL ")
            }
        }
        val migration7To8 = Migration7To8()

        class Migration8To9 : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ScannedDeviceInfo  ADD COLUMN sessionId TEXT NOT NULL DEFAULT ''")
                // Existing bioId values are copied to sessionId before bioId is blanked; running
                // these two updates in the other order would lose them.
                database.execSQL("UPDATE ScannedDeviceInfo SET sessionId=bioId")
                database.execSQL("UPDATE ScannedDeviceInfo SET bioId=''")
            }
        }
        val migration8To9 = Migration8To9()


        class Migration9To10 : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ScannedDeviceInfo  ADD COLUMN activationStates TEXT NOT NULL DEFAULT ''")
            }
        }
        val migration9To10 = Migration9To10()

        /**
         * Shared instance, null until the first getInstance call.
         */
        private var instance: BioMobileDatabase? = null
    }

    object DatabaseProvider {

        fun getInstance(context: Context): BioMobileDatabase {
          // Only the first call builds the database, using the application context; later calls
          // return the same object whatever context they pass.
          if (BioMobileDatabase.instance == null) {
                BioMobileDatabase.instance = Room.databaseBuilder(
                    context.applicationContext,
                    BioMobileDatabase::class.java,
                    "biomobile_database.db"
                ).addMigrations(
                    migration1To2,
                    migration2To3,
                    migration3To4,
                    migration4To5,
                    migration5To6,
                    migration6To7,
                    migration7To8,
                    migration8To9,
                    migration9To10
                ).build()
            }
            // This is non-null here because the branch above assigns it whenever it was null.
            return BioMobileDatabase.instance!!
        }
    }
}
