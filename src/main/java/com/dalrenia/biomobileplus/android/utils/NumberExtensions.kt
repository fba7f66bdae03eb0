package com.dalrenia.biomobileplus.android.utils

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/** A progress percentage with one decimal: 42.75 gives "42.8". */
fun doubleFormatter(value: Double): String = DecimalFormat("0.0").format(value)

/**
 * The JVM name keeps this extension from clashing with the top-level doubleFormatter(Double).
 */
@JvmName("doubleFormatterOf")
fun Double.doubleFormatter(): String = doubleFormatter(this)

/** The 16-bit checksum read as unsigned: 0xFFFF (-1 as Short) gives 65535. */
fun Short.unsigned(): Int = toInt() and 0xFFFF

/** A byte count in B, KB, MB or GB with up to two decimals: 1536 gives "1.5 KB". */
fun Number.toHumanReadableBytes(): String {
    var value = toDouble()
    var unit = 0
    // Stops at GB: 5 TB shows as "5120 GB". abs lets negative counts scale the same way.
    while (abs(value) >= 1024 && unit < BYTE_UNITS.lastIndex) {
        value /= 1024
        unit++
    }
    // "#.##" drops trailing zeros, so 1024 gives "1 KB". DecimalFormat uses the device locale, so
    // the separator may be a comma ("1,5 KB").
    return "${DecimalFormat("#.##").format(value)} ${BYTE_UNITS[unit]}"
}

/**
 * The units go up by a factor of 1024 each.
 */
private val BYTE_UNITS = arrayOf("B", "KB", "MB", "GB")

/**
 * A duration in milliseconds in hours, minutes and seconds, leaving out the zero ones: 3_723_000
 * gives "1h 2m 3s". Under a second it is given in milliseconds ("250ms"); a negative duration,
 * such as a clock running behind, keeps its sign.
 */
fun Long.toHumanReadableTime(): String {
    val sign = if (this < 0) "-" else ""
    val millis = abs(this)
    if (millis < 1000) return "$sign${millis}ms"
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    // toMinutes and toSeconds count the whole duration, so % 60 keeps only what hours and minutes
    // do not hold. Hours are not capped: 90_000_000 gives "25h".
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
    // Milliseconds are dropped above a second, so 1500 gives "1s". A whole hour, 3_600_000, gives
    // just "1h".
    val parts = listOfNotNull(
        if (hours > 0) "${hours}h" else null,
        if (minutes > 0) "${minutes}m" else null,
        if (seconds > 0) "${seconds}s" else null
    )
    return sign + parts.joinToString(" ")
}

/** Rounded half up to the given number of decimals: 12.345.roundTo(2) gives 12.35. */
fun Double.roundTo(decimals: Int): Double =
    java.math.BigDecimal.valueOf(this).setScale(decimals, java.math.RoundingMode.HALF_UP).toDouble()
