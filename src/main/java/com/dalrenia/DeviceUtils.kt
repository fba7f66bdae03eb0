package com.dalrenia

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dalrenia.sdk.utils.ResetDeviceHistoryService
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException
import java.net.NetworkInterface
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DeviceUtils
{

	// Wraps TrueTimeUtils so the formatting and millisecond helpers ask one place whether TrueTime
	// is ready and what time it reports.
	private val trueTimeClock = object
	{
		fun isInitialized(): Boolean
		{
			return TrueTimeUtils.isTrueTimeInitialized()
		}

		fun now(): Date
		{
			return TrueTimeUtils.currentTime
		}
	}

	/**
	 * SimpleDateFormat is not thread safe and needs to be created
	 * separately for each thread.
	 */
	private val utcDateFormat = object : ThreadLocal<SimpleDateFormat>()
	{
		override fun initialValue(): SimpleDateFormat
		{
			val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
			df.timeZone = TimeZone.getTimeZone("UTC")
			return df
		}
	}

	private val iso8601DateFormat = object : ThreadLocal<SimpleDateFormat>()
	{
		override fun initialValue(): SimpleDateFormat
		{
			val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
			df.timeZone = TimeZone.getTimeZone("UTC")
			return df
		}
	}

	/**
	 * Get the value of build properties etc
	 *
	 * @param propName The name of the system property to get
	 *
	 * @return The value of the system property
	 */
	fun getSystemProperty(propName: String): String
	{
		var line = ""
		try
		{
			var process: Process? = null
			try
			{
				// waitFor() lets getprop finish before its output is read. If exec fails, an empty
				// string is returned rather than an exception.
				process = Runtime.getRuntime().exec("getprop $propName")
				process?.waitFor()
			}
			catch (e: Exception)
			{
				Timber.e(e, "error while executing shell command.")
				process = null
			}

			if (process == null)
			{
				return ""
			}

			// getprop ends its output with a newline. trimEnd() removes it, so an unset property
			// gives "" and callers can test with isEmpty().
			process.inputStream.bufferedReader().use { stream ->
				line = stream.readText().trimEnd()
			}

		}
		catch (e: IOException)
		{
			Timber.e(e)
		}

		return line

	}

	/**
	 * Get the type of the device this code is running on.
	 *
	 * @return The numeric device type; 3 when no known type is set
	 */
	fun getDeviceType(): Int
	{
		// Get the value from its system property
		var deviceType = getSystemProperty("ro.dalrenia.device_type")
		// The ro. property wins. The persist. property is read only when the ro. one is empty.
		if (deviceType.isEmpty())
		{
			// If we can't retrieve that, we can look at potentially system-set override
			deviceType = getSystemProperty("persist.dalrenia.device_type")
		}

		// Translate the given device type name into a numeric
		val typeNum = TypeLookup.indexOfType(deviceType)

		// A lookup result of 0 counts as no known type and falls back to 3.
		return if (typeNum == 0)
		{
			3 // default type
		}
		else
		{
			typeNum
		}
	}

	/**
	 * Get NTP server URL
	 *
	 * @return The NTP URL, or an empty string if none is set.
	 */
	fun getNtpUrl(): String
	{
		var ntpUrlProp =
			getSystemProperty("persist.ntp_url")
		if (ntpUrlProp.isEmpty())
		{
			try
			{
				// check system property as well
				ntpUrlProp =
					System.getProperty("persist.ntp_url")
			}
			catch (e: Exception)
			{
				Timber.e(e)
			}

		}
		Timber.i("ntpUrlProp: $ntpUrlProp")
		return ntpUrlProp
	}

	/**
	 * Check if the reboot is enabled in system properties.
	 *
	 * @return `boolean`
	 */
	fun isRebootEnabled(): Boolean
	{
		var rebootProperty = getSystemProperty("ro.dalrenia.reboot").toBoolean()
		if (!rebootProperty)
		{
			// This reads a JVM system property, not an Android one. An absent property is null,
			// and null.toBoolean() is false.
			rebootProperty = System.getProperty("ro.dalrenia.reboot").toBoolean()
		}
		return rebootProperty
	}

	/**
	 * Store the reboot time in a system property and read it back for confirmation.
	 *
	 * @param rebootTime time when reboot is happening.
	 *
	 * @return `true` if the stored value matches [rebootTime]
	 */
	fun setRebootTime(rebootTime: String): Boolean
	{
		val setPropertyCmd: String = "setprop persist.dalrenia.reboot_time " + rebootTime
		try
		{
			// The exit code is ignored. Success is judged only by reading the property back below.
			val process: Process? = Runtime.getRuntime()?.exec(setPropertyCmd)
			process?.waitFor()
		}
		catch (e: Exception)
		{
			Timber.e(e, "error while executing shell command.")
		}

		// Read and test the property now
		val rebootTimeProp = getSystemProperty("persist.dalrenia.reboot_time")
		Timber.d("persist.dalrenia.reboot_time: $rebootTimeProp")

		// Any difference, including a failed setprop that leaves an older value, gives false.
		return if (rebootTimeProp == rebootTime)
		{
			Timber.d("Reboot time set successfully")
			true
		} else
			{
				Timber.d("Reboot time not set successfully")
				false
			}

	}

	fun currentTrueTimeMillis(): Long
	{
		return trueTimeClock.now().time
	}

	fun setTrueTimeEnabled(enabled: Boolean)
	{
		TrueTimeUtils.initTrueTime(enabled)
	}

	fun currentTimeSeconds(): Long
	{
		// Integer division truncates, so 1_999 ms gives 1 s.
		return getNowMillis() / 1000
	}

	/**
	 * Parse an ISO 8601 date string and convert it to the local time zone.
	 */
	fun parseIso8601Date(str: String?): Date?
	{
		var date: Date? = null
		if (str != null)
		{
			try
			{
				date = (iso8601DateFormat.get() as SimpleDateFormat).parse(str)
			} catch (e: ParseException)
			{
				// A string that fails to parse is logged and gives null rather than an exception.
				e.printStackTrace()
			}

		}
		if (date != null)
		{
			var cal: Calendar? = Calendar.getInstance()
			cal!!.timeInMillis = date.time
			// Changing the Calendar's zone keeps the same instant, so the Date holds the same
			// millis as the parsed one.
			cal.timeZone = TimeZone.getDefault()
			date = cal.time
			cal = null
		}
		return date
	}

	fun parseUtcDate(str: String?): Date?
	{
		var date: Date? = null
		if (str != null)
		{
			try
			{
				date = (utcDateFormat.get() as SimpleDateFormat).parse(str)
			} catch (e: ParseException)
			{
				e.printStackTrace()
			}

		}
		return date
	}

	/**
	 * Takes a UTC date string and converts to a local Date Object
	 * @param dateUTCString
	 * @return Date object
	 */
	fun parseUtcToLocal(dateUTCString: String?): Date?
	{


		val utcDate = DeviceUtils.parseUtcDate(dateUTCString)

		var localDate: Date? = null
		if (utcDate != null)
		{
			val c = Calendar.getInstance()
			// The result holds the same instant as utcDate. Only a Calendar's field view depends
			// on its zone.
			c.timeInMillis = utcDate!!.time
			c.timeZone = TimeZone.getDefault()
			localDate = c.time
		}


		return localDate
	}

	/**
	 * Format the current time, using TrueTime when it is initialized.
	 *
	 * @param iso8601Date use the ISO 8601 format instead of the UTC format
	 */
	@JvmOverloads
	fun formatNow(iso8601Date: Boolean = false): String
	{
		val dateFormat =
			if (iso8601Date) iso8601DateFormat.get() as SimpleDateFormat
			else utcDateFormat.get() as SimpleDateFormat

		// Uses the same TrueTime check as getNowMillis, so formatted and numeric "now" come from
		// the same clock.
		return if (trueTimeClock.isInitialized())
		{
			dateFormat.format(trueTimeClock.now())
		} else
			{
				dateFormat.format(Date(System.currentTimeMillis()))
			}
	}

	fun formatUtcSeconds(seconds: Long): String
	{
		// Seconds are scaled to ms, e.g. 1 gives "1970-01-01 00:00:01".
		return (utcDateFormat.get() as SimpleDateFormat).format(Date(seconds * 1000))
	}

	fun getNowMillis(): Long
	{
		return if (isTrueTimeEnabled()) DeviceUtils.currentTrueTimeMillis() else System.currentTimeMillis()
	}

	/**
	 * Get the Wireless LAN MAC Address.
	 *
	 * @return A `String` representing the Wireless LAN Mac address
	 */
	fun getWlanMacAddress(): String?
	{
		try
		{
			val all = Collections.list<NetworkInterface>(NetworkInterface.getNetworkInterfaces())
			for (nif in all)
			{
				// Only the interface named wlan0 is used, matched case-insensitively. Other
				// interfaces are skipped.
				if (!nif.name.equals("wlan0", ignoreCase = true))
					continue

				// An interface without a hardware address gives null, not an empty string.
				val macBytes = nif.hardwareAddress ?: return null

				val res1 = StringBuilder()
				for (b in macBytes)
				{
					// %02X prints each byte as two unsigned hex digits, so 0xAB and -1 come out as
					// "AB" and "FF".
					res1.append(String.format("%02X:", b))
				}

				if (!res1.isEmpty())
				{
					// Drops the trailing colon, giving "AA:BB:CC:DD:EE:FF".
					res1.deleteCharAt(res1.length - 1)
				}
				return res1.toString()
			}
		} catch (exc: Exception)
		{
			Timber.e(exc)
		}

		return null
	}

	/**
	 * Derive a key at runtime by XOR-ing the stored key material in [KeyMaterial]
	 * with the SHA-256 digest of the "BioDevice" class name.
	 */
	fun deriveKey(primary: Boolean): String
	{
		val digest = MessageDigest.getInstance("SHA-256")
		digest.update("BioDevice".toByteArray())
		val salt = digest.digest() // 32 байта

		val encrypted = if (primary) KeyMaterial.PRIMARY_KEY else KeyMaterial.SECONDARY_KEY
		// The digest is 32 bytes, so key material longer than 32 bytes would index past it and
		// throw.
		val result = ByteArray(encrypted.size) { i ->
			(encrypted[i].toInt() xor salt[i].toInt()).toByte()
		}

		return String(result)
	}

	/**
	 * Return the Device Id as a byte array
	 */
	fun getDeviceIdBytes(): ByteArray?
	{
		return try
		{
			// For example "my model" becomes "MY_MODEL" inside "MANUFACTURER#MODEL#SERIAL", all
			// upper case. Build.getSerial() needs a permission and throws SecurityException
			// without it.
			val deviceIdStr =
				"${Build.MANUFACTURER}#${Build.MODEL}#${Build.getSerial()}".uppercase()
					.replace(" ", "_")

			deviceIdStr.sha1()
		}
		catch (e: SecurityException)
		{
			// Without permission to read the serial the device can't be
			// identified, so log and return null rather than crash.
			Timber.e(e)
			null
		}
	}

	fun getDeviceIdHex(): String
	{
		val bytes = getDeviceIdBytes()
		// With no device id the result is "", never null.
		val hex = bytes?.let { bytesToHexString(it) }?.lowercase()
		return hex ?: ""
	}

	/**
	 * What the cloud records about this gateway when it is activated: its type name, Wi-Fi MAC
	 * address and device id.
	 */
	fun activationInfo(): JSONObject
	{
		return JSONObject()
			.put("deviceType", DeviceTypeNames.getName(getDeviceType()))
			.put("macAddress", getWlanMacAddress() ?: "")
			.put("deviceId", getDeviceIdHex())
	}

	/**
	 * The activation facts plus the current time zone offset, as JSON text, for gateway updates.
	 */
	fun gatewayInfo(): String
	{
		return activationInfo().put("timezoneOffsetQuarters", getTimezoneOffsetQuarters()).toString()
	}

	fun computeDeviceHash(): String
	{
		val deviceIdHex = DeviceUtils.getDeviceIdHex()
		// The hash input is "<alt key>.<device id hex>". It still hashes with an empty id if the
		// serial can't be read.
		val input = "${deriveKey(false)}.$deviceIdHex".toByteArray()
		val digest = MessageDigest.getInstance("SHA-256")
		digest.update(input)
		val hash = digest.digest()
		return bytesToHexString(hash).lowercase()
	}

	fun getSerialOffset(): Int
	{
		val bytes = DeviceUtils.getDeviceIdBytes()

		if (bytes != null)
		{
			// The last id byte is read unsigned (0..255), giving 0..255_000 ms, e.g. 0xC8 →
			// 200_000. This spreads devices apart in time.
			val lastByte = bytes[bytes.size - 1].toInt() and 0xFF
			return lastByte * 1000 // ms offset
		}
		// With no device id there is no offset.
		return 0
	}

	/**
	 * Get the device time zone offset in 15-minute units from UTC
	 * @return (offset in milliseconds) / 1000 / 60 / 15
	 * e.g., for server GMT+05:00, the 15-minute offset val would be 4 * 5 + (0/15) = 20
	 * e.g., for server GMT-08:00, the 15-minute offset val would be -4 * 8 + (0/15) = -32
	 */
	fun getTimezoneOffsetQuarters(): Int
	{
		// First count is milliseconds -> 3,600,000
		// Second count is seconds -> 3,600
		// Third count is minutes (60)
		// Fourth count is 15-minute units (15)

		// Get the difference between local time and UTC
		val offsetVal: Long =
			(TimeZone.getDefault().getOffset(Date().time) / 1000 / 60).toLong()
		// Return final value
		return (offsetVal / 15).toInt()
	}


	/**
	 * Schedules a daily alarm based on serial last byte offset logic
	 */
	fun scheduleDailyAlarm(context: Context)
	{
		// Time since boot, deep sleep included, as RebootAlarmReceiver measures it
		val elapsedTimeSinceBoot = SystemClock.elapsedRealtime()

		// The interval is one day plus this device's offset.
		val desiredInterval =
			86_400_000L + getSerialOffset()
		// Start scheduling the alarm sequentially, depending on the interval that has elapsed since the device first turned on

		val triggerTime =
			if (elapsedTimeSinceBoot > 86_400_000L) System.currentTimeMillis() + getSerialOffset()
			else System.currentTimeMillis() + desiredInterval - elapsedTimeSinceBoot

		AlarmScheduler.scheduleRebootAlarm(context, triggerTime)
	}

	fun scheduleHistoryReset(context: Context)
	{
		// Any pending alarm is cancelled first, so rescheduling never leaves two.
		AlarmScheduler.cancelDeviceHistoryReset(context)

		val configStore = PreferenceStore.ConfigStoreProvider.configStore
		val resetInterval = configStore.getLong("KEY_DEVICE_HISTORY_RESET_INTERVAL", -1)
		Timber.d("Device history reset interval: $resetInterval")
		// A negative interval, including the -1 default, disables the reset entirely. The interval
		// is in hours.
		if (resetInterval >= 0)
		{
			val resetTimeMillis = configStore.getLong(
				"KEY_LAST_DEVICE_HISTORY_RESET_TIME",
				-1L
			)
			Timber.d("Last device history reset time: ${Date(resetTimeMillis)}")
			val nextResetTime =
				TimeUnit.HOURS.toMillis(resetInterval) + resetTimeMillis
			// A missing last-reset time (-1) or a due time already passed runs the reset now.
			// Otherwise an alarm is set for the due time.
			if (resetTimeMillis == -1L || nextResetTime <= System.currentTimeMillis())
			{
				Timber.d("Triggering device history reset alarm explicitly")
				ContextCompat.startForegroundService(
					context, Intent(context, ResetDeviceHistoryService::class.java)
				)
			} else AlarmScheduler.scheduleDeviceHistoryReset(context, nextResetTime)
		}
	}

	/**
	 * Whether the TrueTime clock has been initialized.
	 *
	 * @return `boolean`
	 */
	fun isTrueTimeEnabled(): Boolean
	{
		return trueTimeClock.isInitialized()
	}

	val isBasicDeviceType: Boolean
		get()
		{
			val deviceType = getDeviceType()
			// Only types 1 and 2 count as basic, so the fallback type 3 is never basic.
			return deviceType == 2 || deviceType == 1
		}

	val elapsedRealtime: Long
		get()
		{
			return SystemClock.elapsedRealtime()
		}

	/**
	 * Reboot the device.
	 */
	fun rebootDevice(context: Context, isManualReboot: Boolean)
	{

		// Check if the app has the REBOOT permission
		val hasRebootPermission =
			ActivityCompat.checkSelfPermission(context, Manifest.permission.REBOOT) == PackageManager.PERMISSION_GRANTED
		// The broadcast goes out before the reboot attempt, because a successful reboot never
		// returns. Receivers need the DEVICE_INFO_EVENT permission.
		val intent = Intent()
		intent.action = "com.dalrenia.sdk.REBOOT"
		intent.putExtra("EXTRA_MANUAL_REBOOT", isManualReboot)
		intent.putExtra("EXTRA_REBOOT_SUCCESS", hasRebootPermission)
		context.sendBroadcast(intent, "com.dalrenia.sdk.DEVICE_INFO_EVENT")
		try
		{
			Timber.d("Rebooting the device.")
			// Failures are logged only. Without the REBOOT permission the call is expected to
			// throw, which is why that flag is broadcast.
			val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
			powerManager?.reboot(null)
		} catch (e: Exception)
		{
			Timber.e(e)
		}

	}

	/**
	 * Bluetooth scan and connect permissions are only required from Android 12 (API 31) on.
	 */
	fun hasBluetoothPermission(context: Context): Boolean
	{
		// Below Android 12 this returns true even when neither permission is granted.
		return if (ActivityCompat.checkSelfPermission(
				context,
				Manifest.permission.BLUETOOTH_SCAN
			) == PackageManager.PERMISSION_GRANTED
			&& ActivityCompat.checkSelfPermission(
				context,
				Manifest.permission.BLUETOOTH_CONNECT
			) == PackageManager.PERMISSION_GRANTED
		)
		{
			true
		} else Build.VERSION.SDK_INT < Build.VERSION_CODES.S

	}

	/**
	 * Compare two dot-separated version strings part by part; missing parts count as 0.
	 */
	fun compareVersions(version1: String, version2: String): Int
	{
		val parts1 = version1.split(".")
		val parts2 = version2.split(".")

		val n = Math.max(parts1.size, parts2.size)

		for (i in 0 until n)
		{
			// Non-numeric parts such as "2-beta" throw NumberFormatException. "1.2" and "1.2.0"
			// compare equal.
			val s1 = if (i < parts1.size) parts1[i].toInt() else 0
			val s2 = if (i < parts2.size) parts2[i].toInt() else 0

			val cmp = s1.compareTo(s2)
			if (cmp != 0)
				// Callers should use only the sign, as Int.compareTo gives it.
				return cmp
		}

		return 0 // версии равны
	}


	/**
	 * @param value The value which to express as percent
	 * @param max The 100% (max) value to express as percent of.
	 */
	fun calculatePercent(max: Long, value: Long): Double
	{
		// A max of zero or less gives 0.0 rather than dividing by zero. For example 50 of 200
		// gives 25.0.
		if (max > 0) return value.toDouble() * 100.0 / max
		return 0.0
	}
}
