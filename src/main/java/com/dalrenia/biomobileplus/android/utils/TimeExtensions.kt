package com.dalrenia.biomobileplus.android.utils

import android.text.format.DateUtils
import java.util.Calendar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/*
 * Times held as Long are seconds since the epoch, as the SDK's events and the stored timestamps
 * keep them. The selected timezone is stored as "zoneId|utcOffsetMinutes", with a trailing "#"
 * while it is the user's own choice.
 */

/**
 * Splits a stored timezone into its zone id and UTC offset in minutes: "Europe/Paris|60#" gives
 * ("Europe/Paris", "60"). A value without "|" is all zone id, with an empty offset.
 */
fun getZoneIdAndUTCOffset(timezone: String): Pair<String, String> {
    // "#" is removed before splitting so it does not stick to the offset. limit = 2 keeps any
    // later "|" inside the offset: "Asia/Kolkata|330" gives ("Asia/Kolkata", "330").
    val parts = timezone.removeSuffix("#").split("|", limit = 2)
    // Without "|", the whole value is the zone id and the offset is "".
    return Pair(parts[0], parts.getOrElse(1) { "" })
}

@JvmName("zoneIdAndUTCOffsetOf")
fun String.getZoneIdAndUTCOffset(): Pair<String, String> = getZoneIdAndUTCOffset(this)

/**
 * The time of day at [utcOffsetMinutes] ("330" for UTC+5:30) at [now], as "h:mma" ("5:42PM"); an
 * empty string when the offset is not a number.
 */
fun getTimeFromUTCOffset(utcOffsetMinutes: String, now: Long = Utils.currentTimeMillis()): String {
    // A negative offset such as "-300" gives UTC-5.
    val offsetMinutes = utcOffsetMinutes.trim().toIntOrNull() ?: return ""
    // A new formatter on every call, as SimpleDateFormat holds state between calls.
    val format = SimpleDateFormat(Constants.DTF_H_MMA, Locale.getDefault())
    // A fixed offset with no daylight saving: "330" gives 19_800_000 ms.
    format.timeZone = SimpleTimeZone(TimeUnit.MINUTES.toMillis(offsetMinutes.toLong()).toInt(), Constants.KEY_GMT)
    return format.format(Date(now))
}

/** A zone id as it is shown: "America/New_York" gives "America/New York". */
fun getFormattedTimezoneId(zoneId: String): String = zoneId.replace("_", " ")

/**
 * The English name of the country a zone id belongs to: "Europe/Paris" gives "France". Empty for
 * an id that names no country, such as "UTC", or an unknown one.
 */
fun getCountryFromZoneId(zoneId: String): String {
    val region = try {
        // getRegion throws for an unknown id and gives "001" for ids that belong to no country.
        android.icu.util.TimeZone.getRegion(zoneId)
    } catch (e: IllegalArgumentException) {
        return ""
    }
    // "001" is the region of ids that belong to no country.
    if (region.length != 2) return ""
    // A locale with only the region set, named in English whatever the device language.
    return Locale("", region).getDisplayCountry(Locale.ENGLISH)
}

/** Formats this time in seconds with [pattern] in the device's timezone. */
fun Long.formatTime(pattern: String): String = Date(TimeUnit.SECONDS.toMillis(this)).formatTime(pattern)

/**
 * The JVM name keeps this from clashing with the extension Long.formatTime(String), which has the
 * same static signature.
 */
@JvmName("formatTimeOf")
fun formatTime(timeInSeconds: Long, pattern: String): String = timeInSeconds.formatTime(pattern)

/** Formats this date with [pattern] in the device's timezone. */
fun Date.formatTime(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** Formats this date with [pattern] in the device's timezone, like [formatTime]. */
fun Date.toDisplayString(pattern: String): String = formatTime(pattern)

/** Parses this UTC date-time written with [pattern]; null when it does not match. */
fun String.toLocalDateFromUTC(pattern: String): Date? {
    // Locale.ENGLISH, so month and day names in the pattern are read in English on any device.
    val format = SimpleDateFormat(pattern, Locale.ENGLISH)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        // parse reads from the start and ignores trailing text, so only a mismatch at the start
        // gives null.
        format.parse(this)
    } catch (e: ParseException) {
        null
    }
}

/** True when this time in seconds fell on an earlier day than today, in the device's timezone. */
fun Long.isPastDate(): Boolean {
    // Midnight today in the device's timezone, so any time earlier today is not past.
    val startOfToday = Calendar.getInstance().apply {
        timeInMillis = Utils.currentTimeMillis()
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    // Seconds are compared in milliseconds.
    return TimeUnit.SECONDS.toMillis(this) < startOfToday.timeInMillis
}

/** Whole minutes from this time in seconds until now. */
fun Long.timeDifferenceInMinutes(): Long =
    TimeUnit.MILLISECONDS.toMinutes(Utils.currentTimeMillis() - TimeUnit.SECONDS.toMillis(this))

/** Whole minutes from this time in seconds until now, see [timeDifferenceInMinutes]. */
fun Long.getTimeDifferenceInMinutes(): Long = timeDifferenceInMinutes()

/**
 * The last sync time (seconds) as the device tile shows it at [currentTimeMillis]: how long ago,
 * "5 minutes ago", during the 59 minutes in which the tile refreshes it every minute; after that
 * the date and time, "3/14 9:05AM".
 */
fun Long.toLastSyncDisplayTime(currentTimeMillis: Long): String {
    // Seconds to milliseconds: 1_700 gives 1_700_000.
    val syncTimeMillis = TimeUnit.SECONDS.toMillis(this)
    val elapsed = currentTimeMillis - syncTimeMillis
    // A negative elapsed time, from a sync time ahead of the clock, also takes this branch.
    return if (elapsed < TimeUnit.MINUTES.toMillis(LAST_SYNC_RELATIVE_MINUTES)) {
        // A sync time ahead of the clock counts as now.
        DateUtils.getRelativeTimeSpanString(
            minOf(syncTimeMillis, currentTimeMillis), currentTimeMillis, DateUtils.MINUTE_IN_MILLIS
        ).toString()
    } else {
        // The date and time are shown in the device's timezone.
        formatTime(Constants.DTF_DEVICE_HISTORY)
    }
}

/**
 * 59 minutes, 3_540_000 ms.
 */
private const val LAST_SYNC_RELATIVE_MINUTES = 59L
