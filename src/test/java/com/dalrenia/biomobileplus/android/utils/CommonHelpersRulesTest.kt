package com.dalrenia.biomobileplus.android.utils

import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the pairing, timezone and dashboard screens rest on: how a BioButton id is typed and
 * checked, how the stored timezone is read and shown, and how the last sync time is shown.
 */
@RunWith(RobolectricTestRunner::class)
class CommonHelpersRulesTest {

    private val defaultTimeZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // The helpers read the default zone; fixing it at UTC keeps the expected times the same on
        // every machine, and tearDown restores the old zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(defaultTimeZone)
    }

    @Test
    fun bioButtonIdIsDashedAsTypedAndValidated() {
        // A pasted id and a fifth typed character get their dashes.
        assertEquals("0000-012-345", formatBioID("0000012345", 0, 10))
        assertEquals("1234-5", formatBioID("12345", 4, 1))
        // Backspace at the end leaves the text as it is, trailing dash included.
        assertNull("1234-".formatBioID(5, 0))

        // A valid id is 4-3-3 digits joined by dashes; one digit short, or any non-digit, fails.
        assertTrue("1234-567-890".isValidBioButtonID())
        assertFalse(isValidBioButtonID("1234-567-89"))
        assertFalse(isValidBioButtonID("1234-5#7-890"))

        // The bio id goes to the backend without dashes and leading zeros.
        assertEquals("12345", "0000-012-345".toRawBioId())
        // Padded back to ten digits: 12345 becomes 0000012345, shown as 0000-012-345.
        assertEquals("0000-012-345", toBioId("12345"))
    }

    @Test
    fun storedTimezoneGivesZoneIdOffsetAndTime() {
        // Stored as zone id|offset in minutes, 330 being 5 h 30; a trailing # is dropped.
        assertEquals("Asia/Kolkata" to "330", "Asia/Kolkata|330#".getZoneIdAndUTCOffset())
        assertEquals("America/New_York" to "-300", getZoneIdAndUTCOffset("America/New_York|-300"))

        // Midnight UTC is 5:30 in the morning at UTC+5:30 and 7 in the evening at UTC-5.
        assertEquals("5:30AM", getTimeFromUTCOffset("330", now = 0L))
        assertEquals("7:00PM", getTimeFromUTCOffset("-300", now = 0L))
        // An offset that is not a number gives an empty string rather than throwing.
        assertEquals("", getTimeFromUTCOffset("not-an-offset", now = 0L))

        assertEquals("America/New York", getFormattedTimezoneId("America/New_York"))
        assertEquals("France", getCountryFromZoneId("Europe/Paris"))
        assertEquals("", getCountryFromZoneId("Nowhere/Atlantis"))
    }

    @Test
    fun lastSyncIsShownAsTimeAgoWithinTheHourThenAsDateAndTime() {
        val syncSeconds = 1_700_000_000L // 2023-11-14 22:13:20 UTC
        val syncMillis = TimeUnit.SECONDS.toMillis(syncSeconds)

        // Under an hour after the sync it shows minutes ago; two hours after, it shows month/day
        // and a 12-hour time in UTC.
        assertEquals("5 minutes ago", syncSeconds.toLastSyncDisplayTime(syncMillis + TimeUnit.MINUTES.toMillis(5)))
        assertEquals("11/14 10:13PM", syncSeconds.toLastSyncDisplayTime(syncMillis + TimeUnit.HOURS.toMillis(2)))
    }
}
