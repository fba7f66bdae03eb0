@file:JvmName("SdkUtilsKt")

package com.dalrenia

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.location.LocationManagerCompat
import com.dalrenia.sdk.models.UserDeviceInfo
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

private const val DEVICE_ID_MAX_LENGTH = 10

/** Device type code of a dual-mode (BioBox) gateway, as [DeviceUtils.getDeviceType] reports it. */
const val DUAL_MODE = 2

/** Device type code of a wearable (BioHub 2) gateway. */
const val WEARABLE = 1

/** Minutes between two checks of the heartbeat ping watchdog. */
const val PING_INTERVAL = 5L

/** Minutes without a heartbeat ping after which the sync is aborted. */
const val PING_TIMEOUT = 10L

fun bytesToInt(bytes: ByteArray): Int {
    return ByteBuffer.wrap(bytes).int
}

fun bytesToShort(bytes: ByteArray): Short {
    return ByteBuffer.wrap(bytes).short
}

fun bytesToIntWithOrder(bytes: ByteArray, order: ByteOrder?): Int {
    val buffer: ByteBuffer = ByteBuffer.wrap(bytes)
    order?.let {
        buffer.order(it)
    }
    return buffer.int
}

fun bytesToShortWithOrder(bytes: ByteArray, order: ByteOrder?): Short {
    val buffer: ByteBuffer = ByteBuffer.wrap(bytes)
    order?.let {
        buffer.order(it)
    }
    return buffer.short
}

fun intToBytes(i: Int): ByteArray {
    return ByteBuffer.allocate(4).putInt(i).array()
}

fun shortToBytes(i: Short): ByteArray {
    return ByteBuffer.allocate(2).putShort(i).array()
}

fun String.toLower(): String {
    return this.lowercase(Locale.ROOT)
}

fun getVersionName(application: Application): String {
    val version = try {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> application.getPackageManager()
                .getPackageInfo(
                    application.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                ).versionName
            else -> application.getPackageManager().getPackageInfo(application.packageName, 0).versionName
        }
    } catch (e: PackageManager.NameNotFoundException) {
        Timber.d("Can not fetch application version name")
        ""
    }
    // Strips everything but digits and dots, so "2.4.1-beta" becomes "2.4.1"; a missing package
    // gives an empty string.
    return (version ?: "").replace(Regex("[^0-9.]"), "")
}

fun getVersionCode(application: Application): String {
    val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        application.packageManager.getPackageInfo(
            application.packageName,
            PackageManager.PackageInfoFlags.of(0)
        )
    } else {
        @Suppress("DEPRECATION")
        application.packageManager.getPackageInfo(application.packageName, 0)
    }
    // The package lookup happens above this block, so a lookup failure is thrown from there rather
    // than caught here.
    val versionCode = try {
        PackageInfoCompat.getLongVersionCode(packageInfo).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        Timber.d("Can not fetch application version code")
        ""
    }
    return versionCode
}

/**
 * ensures bios have 10 digit ids
 */
fun formatTenDigitId(deviceId: String): String {
    // Left-pads with zeros to ten characters, e.g. "12345" becomes "0000012345" and is returned as
    // "0000-012-345". Ids longer than ten get no padding and only the first ten characters are
    // shown.
    val prefix = "0".repeat((DEVICE_ID_MAX_LENGTH - deviceId.length).coerceAtLeast(0))
    val formatted = prefix + deviceId
    return "${formatted.substring(0, 4)}-${formatted.substring(4, 7)}-${formatted.substring(7, 10)}"
}

fun isOpsUtilApp(application: Application): Boolean {
    return application.packageName.equals("com.dalrenia.opsutil.android")
}

fun isPastDate(timestamp: Long): Boolean {
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Both dates are reduced to a calendar day in the default time zone, so a timestamp from
    // earlier today is not past; only a strictly earlier day returns true.
    val activationDate: Date = dateFormat.parse(formatTimestamp("yyyy-MM-dd", timestamp)) ?: Date()
    val currentDate: Date = dateFormat.parse(formatTimestamp("yyyy-MM-dd", timestamp = System.currentTimeMillis() / 1000)) ?: Date()
    return currentDate.after(activationDate)
}

fun formatTimestamp(dateFormat: String, timestamp: Long) : String{
    // Timestamps are in seconds and are scaled to milliseconds here, e.g. 86400 formats as the day
    // after the epoch.
    return SimpleDateFormat(dateFormat,  Locale.getDefault()).format(timestamp*1000)
}

fun formatTwoDecimal(value: Double ): String{
    // Despite the name, only one decimal place is kept, e.g. 3.14159 gives "3.1".
    return DecimalFormat("0.0").format(value)
}

/**
 * Registration codes are stored trimmed and in upper case, the way the app shows them.
 */
fun normalizeRegCode(regCode: String): String = regCode.trim().uppercase(Locale.ROOT)

fun formatKilobytes(value: Float ): String{
    // Divides by 1024 and keeps up to two decimals, dropping trailing zeros, e.g. 1536 gives
    // "1.5".
    return  DecimalFormat("#.##").format(value/1024)
}

fun formatDeviceIdDashes(deviceId: String): String {
    var formattedDeviceId = deviceId
    // The stripped result is discarded, so the length check below sees the id exactly as passed
    // in, dashes included.
    formattedDeviceId.stripDashesAndZeros()
    when (formattedDeviceId.length) {
        // A nine-character id gets one leading zero, e.g. "123456789" becomes "0123-456-789"; any
        // other length is returned unchanged.
        9 -> {
            formattedDeviceId = "0" + formattedDeviceId.substring(0, 3) + "-" + formattedDeviceId.substring(
                3,
                6
            ) + "-" + formattedDeviceId.substring(6, 9)
        }

        10 -> {
            formattedDeviceId = formattedDeviceId.substring(0, 4) + "-" + formattedDeviceId.substring(
                4,
                7
            ) + "-" + formattedDeviceId.substring(7, 10)
        }
    }
    return formattedDeviceId
}

/**
 * Removes every dash, then all leading zeros, e.g. "0000-012-345" becomes "12345".
 */
fun String.stripDashesAndZeros(): String = replace("-", "", ignoreCase = true).trimStart('0')

/*
 * Returns the id without the part that starts at the first dash
 */
fun String.stripDeviceIdSuffix(): String {
    var id = this
    // Without a dash the whole string is returned, e.g. "ABC-1" gives "ABC" and "ABC" stays "ABC".
    if (this.indexOf("-") != -1) {
        id = this.substring(0, this.indexOf("-"))
    }

    return id
}

inline fun <T> List<T>.indexOfMatching(predicate: (T) -> Boolean): Int {
    // Locks on the list itself, so callers that mutate it under the same monitor cannot interleave
    // with the scan.
    synchronized(this){
        var index = 0
        for (item in this) {
            if (predicate(item)) return index
            index++
        }
        return -1
    }
}



fun String.sha1(): ByteArray? {
    return try {
        val digest = MessageDigest.getInstance("SHA-1")
        digest.update(this.toByteArray(Charset.forName("UTF-8")))
        digest.digest()
    }catch (e : Exception){
        Timber.e(e, "Exception While generating sha1 for device id")
        null
    }
}

fun List<BioDeviceType>.findFirstByDeviceType(deviceType: String): BioDeviceType? {
    return this.firstOrNull { it.subDeviceTypes.contains(deviceType) }
}

fun Date.secondsSince(): Long {
    val diffInMs = Date().time - this.time
    return TimeUnit.MILLISECONDS.toSeconds(diffInMs)
}

fun List<UserDeviceInfo>.containsBioId(bioId: String?): Boolean {
    return this.any { it.bioId == bioId }
}

fun List<UserDeviceInfo>.findDeviceByBioId(bioId: String): UserDeviceInfo? {
    // Case-insensitive match using the root locale, unlike containsBioId, which compares exactly.
    return this.find { it.bioId.toLower() == bioId.toLower() }
}

fun List<UserDeviceInfo>.findDeviceByDeviceId(deviceId: String): UserDeviceInfo? {
    return this.find { it.deviceId.toLower() == deviceId.toLower() }
}

/**
 * Validates that a URL string has a valid format
 * @param urlStr The URL string to validate
 * @return true if the URL is valid, false otherwise
 */
fun isValidUrl(urlStr: String): Boolean {
    return try {
        URL(urlStr)
        true
    } catch (e: MalformedURLException) {
        false
    }
}

fun isLocationAvailable(context: Context): Boolean{
    // Above Android 11 this always reports true without checking permission or the location
    // setting.
    return (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) || (hasFineLocationPermission(context) && isLocationEnabled(context))
}

fun hasFineLocationPermission(context: Context): Boolean{
    return ContextCompat.checkSelfPermission(
        context, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

fun isLocationEnabled(context: Context): Boolean {
    // When the device type is 1 the system location setting is not consulted.
    return if (DeviceUtils.getDeviceType() == 1) {
        true
    } else {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        LocationManagerCompat.isLocationEnabled(manager)
    }
}

fun isInternetAvailable(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork
    val actNw = cm.getNetworkCapabilities(network)
    val connected = actNw?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    Timber.d("Internet available: $connected")
    return connected
}

fun hasBackgroundLocationPermission(context: Context): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
    // Below Android 10 there is no separate background permission, so this always reports false
    // there.
    return false
}

fun hasWriteSecureSettings(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.WRITE_SECURE_SETTINGS
    ) == PackageManager.PERMISSION_GRANTED
}

fun isAndroid11LocationRestricted(context: Context): Boolean {
    // True only on Android 11 itself, and only when background location has not been granted.
    return Build.VERSION.SDK_INT == Build.VERSION_CODES.R && !hasBackgroundLocationPermission(context)
}

fun hasBluetoothPermissions(context: Context): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Android 12+
        val scanPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN)
        val connectPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
        return scanPermission == PackageManager.PERMISSION_GRANTED &&
                connectPermission == PackageManager.PERMISSION_GRANTED
    }
    // Before Android 12 no runtime Bluetooth permission is checked, so this always reports true.
    return true
}

/**
 * Converts a value in milliseconds to seconds.
 * - Parameters:
 *   - millis: The value in milliseconds to be converted.
 * - Returns: The value in seconds.
 */
fun millisToSeconds(millis: Long): Long{
    // Integer division truncates toward zero, e.g. 1999 gives 1 and -1999 gives -1.
    return millis  / 1000
}

fun unsignedByte(value: Byte): Int {
    return (value.toInt() and 0xFF)  //Makes byte unsigned (0-255)
}

fun getBit7(value: Int): Int {
    return (value shr 7) and 1  // Extract bit 7
}

fun unsignedShort(value: Short): Int {
    return value.toInt() and 0xFFFF
}

/**
 * Masks off sign extension, e.g. -1 becomes 4294967295.
 */
fun unsignedInt(value: Int): Long {
    return value.toLong() and 0xFFFFFFFFL
}

fun isIgnoringBatteryOptimizations(context: Context): Boolean {
    val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    return pm.isIgnoringBatteryOptimizations(context.packageName)
}

fun canScheduleExact(manager: AlarmManager) : Boolean{
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        manager.canScheduleExactAlarms()
    }else{
        // Before Android 12 exact alarms need no grant, so they are always allowed.
        true
    }
}

/**
 * Converts a ByteArray to a hexadecimal string representation.
 *
 * @param byteArray The ByteArray to convert to a hexadecimal string.
 * @return A hexadecimal string representing the bytes in the ByteArray.
 */
fun bytesToHexString(byteArray: ByteArray): String {
    var hexString = ""
    for (byte in byteArray) {
        // Each byte prints as two uppercase digits even when negative, e.g. -1 gives "FF".
        hexString +=String.format("%02X", byte)
    }
    return hexString
}

/**
 * Converts a hexadecimal string to a ByteArray.
 *
 * @param hexString The hexadecimal string to convert to a ByteArray.
 * @return A ByteArray representing the bytes in the hexadecimal string.
 * @throws IllegalArgumentException if any character is not valid hex.
 */
fun hexToBytes(hexString: String): ByteArray {
    val bytes = mutableListOf<Byte>()
    var i = 0
    while (i < hexString.length) {
        val highNibbleChar = hexString[i]
        // Assumes an even length; an odd-length string throws an index exception on its last
        // character.
        val lowNibbleChar = hexString[i + 1]

        val high = Character.digit(highNibbleChar, 16)
        if (high == -1) {
            throw IllegalArgumentException("Invalid Hexadecimal Character: $highNibbleChar")
        }

        val low = Character.digit(lowNibbleChar, 16)
        if (low == -1) {
            throw IllegalArgumentException("Invalid Hexadecimal Character: $lowNibbleChar")
        }

        // Two nibbles combine into 0..255 and toByte wraps values above 127, e.g. "FF" becomes -1.
        val byteValue = (high shl 4) + low
        bytes.add(byteValue.toByte())
        i += 2
    }
    return bytes.toByteArray()
}

/**
 * Splits a ByteArray into chunks of specified size.
 *
 * @param chunkSize The size of each chunk.
 * @return A list of ByteArray chunks.
 */
fun ByteArray.chunkBytes(chunkSize: Int): List<ByteArray> {
    // The last chunk holds the remainder, e.g. 10 bytes in chunks of 4 give sizes 4, 4 and 2.
    return this.asList().chunked(chunkSize).map { it.toByteArray() }
}

// Receiver forms of the converters above, for the parsers and builders that chain them; their JVM
// names end in Of, apart from the functions of the same name.

@JvmName("intToBytesOf")
fun Int.intToBytes(): ByteArray = intToBytes(this)

@JvmName("shortToBytesOf")
fun Short.shortToBytes(): ByteArray = shortToBytes(this)

@JvmName("unsignedByteOf")
fun Byte.unsignedByte(): Int = unsignedByte(this)

fun Byte.toUnsignedInt(): Int = unsignedByte(this)

fun Int.toUnsignedLong(): Long = unsignedInt(this)

@JvmName("bytesToIntOf")
fun ByteArray.bytesToInt(): Int = bytesToInt(this)

@JvmName("bytesToShortOf")
fun ByteArray.bytesToShort(): Short = bytesToShort(this)

@JvmName("bytesToIntWithOrderOf")
fun ByteArray.bytesToIntWithOrder(order: ByteOrder?): Int = bytesToIntWithOrder(this, order)

@JvmName("bytesToShortWithOrderOf")
fun ByteArray.bytesToShortWithOrder(order: ByteOrder?): Short = bytesToShortWithOrder(this, order)

@JvmName("bytesToHexStringOf")
fun ByteArray.bytesToHexString(): String = bytesToHexString(this)

@JvmName("hexToBytesOf")
fun String.hexToBytes(): ByteArray = hexToBytes(this)

@JvmName("isValidUrlOf")
fun String.isValidUrl(): Boolean = isValidUrl(this)

@JvmName("formatTenDigitIdOf")
fun String.formatTenDigitId(): String = formatTenDigitId(this)

@JvmName("formatDeviceIdDashesOf")
fun String.formatDeviceIdDashes(): String = formatDeviceIdDashes(this)

fun ByteArray.computeCrc16(): Short = Crc16Calculator.computeCrc16(this)

/** The 24-bit unsigned length held in bytes 1..3, as [ReadInt24.readUInt24] reads it. */
fun ByteArray.readUInt24(): Int = ReadInt24.readUInt24(this)

/** Appends [value] as two big-endian bytes. */
fun ByteArray.addInt16(value: Short): ByteArray = this + shortToBytes(value)

/** One decimal place, e.g. 42.25 gives "42.2". */
fun Double.formatOneDecimal(): String = formatTwoDecimal(this)
