/*
 * Collects app-wide helpers: UTC time reading that can prefer a network-synchronised clock, device
 * timezone offsets, a cached timezone list and lookups into it, email intent building, a daily
 * 07:30 notification time, ID formatting, a Bluetooth permission check, a version string and a
 * derived key. The timezone list is written by storeTimezoneJsonToFile, read back by
 * getTimezoneJsonFromFile, parsed by toJsonObject, and then matched either by zone id or by UTC
 * offset. The two date formatters are shared singleton state.
 */
package com.dalrenia.biomobileplus.android.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import com.dalrenia.biomobileplus.android.config.AppConfiguration
import com.dalrenia.biomobileplus.android.timezone.models.TimezoneInfo
import com.dalrenia.biomobileplus.android.timezone.models.TimezoneListResponse
import com.google.gson.Gson
import com.instacart.library.truetime.TrueTime
import timber.log.Timber
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.experimental.xor

object Utils {

    /**
     * Both formatters render UTC whatever the device zone is; the second adds the literal T
     * separator of ISO 8601 without a zone suffix.
     */
    private val mUTCDataFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).also {
        it.timeZone = TimeZone.getTimeZone("UTC")
    }

    private val mISO8601DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).also {
        it.timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Has no overrides, so isTrueTimeInitialized and currentTime run ITrueTime's own default
     * members.
     */
    private var mBioTrueTime: ITrueTime = object : ITrueTime {

    }

    fun getDeviceTimezoneOffset(): Int {
        val defaultTimeZone = TimeZone.getDefault()
        // Gives the current offset in 15-minute units, DST included: UTC+5:30 is 19,800,000 ms,
        // which becomes 330 minutes and then 22, while UTC-3:00 becomes -12.
        return (defaultTimeZone.getOffset(Date().time) / 1000L / 60L / 15).toInt()
    }

    @Throws(IOException::class)
    fun initTrueTime() {
        // initialize queries the NTP host over the network, so it blocks and may throw
        // IOException.
        TrueTime.build()
            .withNtpHost("time.google.com")
            .initialize()
    }

    private fun isTrueTimeInitialized(): Boolean = mBioTrueTime.isInitialized()

    /**
     * returns current time in seconds as UTC
     */
    fun currentTimeSeconds(): Long = currentTimeMillis() / 1000

    /**
     * returns current time in millis as UTC
     */
    fun currentTimeMillis(): Long {
        // Falls back to the device clock until mBioTrueTime reports it is initialized.
        return if (isTrueTimeInitialized())
            currentTime()
        else
            System.currentTimeMillis()
    }

    private fun currentTime(): Long {
        return mBioTrueTime.now().time
    }

    fun currentTimeInString(iso8601: Boolean = false): String {
        val format = if (iso8601) mISO8601DateFormat else mUTCDataFormat
        // Unlike currentTimeMillis, this queries the TrueTime library directly, so it uses network
        // time as soon as initTrueTime has succeeded.
        return if (TrueTime.isInitialized()) {
            /* return UTC time */
            format.format(TrueTime.now())
        } else {
            format.format(Date(System.currentTimeMillis()))
        }
    }

    fun percentage(total: Int, progress: Int): Int {
        // Integer division truncates, e.g. total 3 and progress 2 give 66; a zero or negative
        // total gives 0.
        return if (total > 0)
            ((progress * 100) / total)
        else 0
    }

    /* checks if timezone cache is available */
    fun timezoneFileExists(filePath: String): Boolean {
        return try {
            // Takes a directory, unlike getTimezoneJsonFromFile, which takes the full file path.
            File(File(filePath).toString() + File.separator + "TimezoneList.json").exists()
        } catch (ex: Exception) {
            false
        }
    }

    /* saves timezone json to cache file */
    fun storeTimezoneJsonToFile(filePath: String, jsonString: String) {
        val cacheDir = File(filePath)
        // mkdir creates only the last directory, so if its parent is missing the FileWriter below
        // throws.
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
        val file = File(cacheDir.toString() + File.separator + "TimezoneList.json")
        // FileWriter overwrites any earlier cache file and uses the platform default charset.
        val fw = FileWriter(file)
        val bzReader = BufferedWriter(fw)
        bzReader.write(jsonString)
        bzReader.close()
    }

    /* fetches timezones from cache file */
    fun getTimezoneJsonFromFile(timezoneFilePath: String): String {
        // A missing file throws FileNotFoundException.
        val fileInput = FileInputStream(timezoneFilePath)
        val inputStreamReader = InputStreamReader(fileInput)

        val reader = BufferedReader(inputStreamReader)
        val sb = StringBuilder()
        var line: String?
        while (reader.readLine().also { line = it } != null) {
            sb.append(line)
        }
        val jsonString = sb.toString()
        return jsonString
    }

    /* converts timezone Json String to TimezoneListResponse Object */
    fun toJsonObject(
        jsonString: String
    ): TimezoneListResponse {
        val gson = Gson()
        // Malformed JSON makes Gson throw JsonSyntaxException.
        return gson.fromJson(jsonString, TimezoneListResponse::class.java)
    }

    /* builds a send intent whose mailto selector limits the chooser to email clients */
    fun getEmailIntent(
        emailId: Array<String>,
        subject: String,
        body: String,
        attachmentUri: Uri?
    ): Intent? {
        try {
            val mailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
            }

            // ACTION_SEND carries the extras and the attachment, while the mailto selector limits
            // the chooser to email apps.
            return Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, emailId)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
                selector = mailIntent
                putExtra(Intent.EXTRA_STREAM, attachmentUri)
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Error while composing mail")
            return null
        }
    }

    fun getClearanceNotificationTimeInMillis(
        wantToAddDay: Boolean = false,
        isFreshInstalled: Boolean = false
    ): Long {
        val cal = Calendar.getInstance()
        // Sets today at 07:30:00 in the device zone; the milliseconds keep their current value.
        cal[Calendar.HOUR_OF_DAY] = 7
        cal[Calendar.MINUTE] = 30
        cal[Calendar.SECOND] = 0

        // For example, with wantToAddDay at 09:00 the result is tomorrow 07:30, but at 06:00 it is
        // today 07:30; isFreshInstalled always moves it to tomorrow.
        if ((wantToAddDay && System.currentTimeMillis() > cal.timeInMillis) || isFreshInstalled) {
            cal.add(Calendar.DATE, 1)
        }

        return cal.timeInMillis
    }

    /**
     * Generate offset from current device zone
     */
    private fun getOffsetForCurrentDevice(): String {
        val currentTimeZone: TimeZone = TimeZone.getDefault()
        // Gives whole minutes as text, e.g. UTC+5:30 gives "330" and UTC-3 gives "-180"; the
        // lookup below compares strings, so utcOffsetMinutes must use the same form.
        return TimeUnit.MILLISECONDS.toMinutes(
            currentTimeZone.getOffset(System.currentTimeMillis()).toLong()
        ).toString()
    }

    /**
     * fetching current device zone id
     */
    private fun getTimezoneIdForCurrentDevice(): String {
        val currentTimeZone: TimeZone = TimeZone.getDefault()
        return currentTimeZone.id
    }

    /**
     * find current zone in time zone list based on id
     */
    fun getTimezoneFromZoneId(timeZoneInfoList: List<TimezoneInfo>): TimezoneInfo? {
        val currentTimeZoneId: String = getTimezoneIdForCurrentDevice()
        // Needs an exact id match, and the first match wins.
        for (timeZone: TimezoneInfo in timeZoneInfoList) {
            if (timeZone.timeZoneId == currentTimeZoneId) {
                Timber.d("Found current timezone from matching Zone id ${timeZone.timeZoneId} Offset: ${timeZone.timezoneAttributes.utcOffsetMinutes}")
                return timeZone
            }
        }
        return null
    }

    /**
     * find current zone in time zone list based on UTC offset; throws if none matches
     */
    fun findTimezoneFromUTCOffset(timeZoneInfoList: List<TimezoneInfo>): TimezoneInfo {
        // If no entry matches, reading this at the return throws
        // UninitializedPropertyAccessException.
        lateinit var timeZoneFromUTCOffset: TimezoneInfo
        val currentTimezoneOffset: String = getOffsetForCurrentDevice()
        for (timeZone: TimezoneInfo in timeZoneInfoList) {
            if (timeZone.timezoneAttributes.utcOffsetMinutes == currentTimezoneOffset) {
                Timber.d("Found current timezone from matching UTC Offset ${timeZone.timeZoneId} Offset: ${timeZone.timezoneAttributes.utcOffsetMinutes}")
                timeZoneFromUTCOffset = timeZone
                break
            }
        }
        return timeZoneFromUTCOffset
    }

    /**
     * Formats 10 characters as XXXX-XXX-XXX, e.g. "0000012345" becomes "0000-012-345".
     */
    fun formatBioIDEnteredFromClipboard(id: String): String {
        /* strip existing dashes before re-inserting them at fixed positions */
        val inputBioID = id.replace("-", "")

        val bioIDWithDash = StringBuilder()
        for (c in inputBioID) {

            // Stops once the formatted text passes 11 characters, so extra input is dropped and
            // the result is at most 12 characters.
            if(bioIDWithDash.toString().length > 11) break
            bioIDWithDash.append(c)

            // Dashes go in when the text reaches 5 and 9 characters: "0000012345" grows to
            // "00000", becomes "0000-0", later "0000-0123" becomes "0000-012-3", and it ends as
            // "0000-012-345"; "12345" gives "1234-5".
            when (bioIDWithDash.toString().length) {
                5 -> {
                    if (bioIDWithDash[4] != '-')
                        bioIDWithDash.insert(4, "-")
                }
                9 -> {
                    if (bioIDWithDash[8] != '-')
                        bioIDWithDash.insert(8, "-")
                }
            }
        }

        return bioIDWithDash.toString()
    }

    /*
        returns `true` if app has both bluetooth permissions or runs below Android 12
        returns `false` otherwise
    */
    fun checkBluetoothPermission(context: Context): Boolean {
        val scanPermission =
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED

        // Both permissions must be granted to return true here; otherwise only the SDK level
        // decides.
        if (scanPermission && ActivityCompat.checkSelfPermission(
                context, Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }

        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
    }

    internal fun getAppVersion(): String {
        val appVersionWithAlpha = "3.8.1p"

        val patchWithAlphabet = appVersionWithAlpha.last()
        val currentVersion = appVersionWithAlpha.dropLast(1)
        val updatedLastNumber = "292"

        val patchVersion = "$updatedLastNumber$patchWithAlphabet"

        return "$currentVersion.${patchVersion}"
    }


    @Throws(NoSuchAlgorithmException::class)
    fun getApiKey(): String {
        val saltBytes = "<API_KEY_SALT>".toByteArray(charset = Charsets.UTF_8)
        // The SHA-256 digest is always 32 bytes long.
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(saltBytes)
        val sha256bytes = messageDigest.digest()

        val oldSampleBytes = AppConfiguration.OLD_SAMPLE_DATA

        // Each byte of OLD_SAMPLE_DATA is XORed with the digest byte at the same index and the
        // result is decoded as UTF-8; data longer than 32 bytes throws
        // ArrayIndexOutOfBoundsException.
        return oldSampleBytes.foldIndexed(ByteArray(0)) { index, acc, i ->
            acc + (i xor sha256bytes[index])
        }.toString(Charsets.UTF_8)
    }

}
