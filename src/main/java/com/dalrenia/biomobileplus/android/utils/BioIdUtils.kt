package com.dalrenia.biomobileplus.android.utils

/*
 * Ids of a device are ten characters shown in groups of four, three and three: "0000-012-345".
 * The backend takes them without dashes and leading zeros, "12345".
 */

/** The bio id as the backend takes it, without dashes and leading zeros: "0000-012-345" gives "12345". */
fun String.toRawBioId(): String = replace("-", "").trimStart('0')

/** The display form of a raw bio id: "12345" gives "0000-012-345". */
fun toBioId(rawBioId: String): String {
    // substring(7) takes the rest, so a raw id longer than ten characters ends up in the last
    // group.
    val digits = rawBioId.padStart(BIO_ID_LENGTH, '0')
    return "${digits.substring(0, 4)}-${digits.substring(4, 7)}-${digits.substring(7)}"
}

private const val BIO_ID_LENGTH = 10

/**
 * Without a JVM name this extension and the top-level toBioId(String) would have the same static
 * signature and clash.
 */
@JvmName("toBioIdOf")
fun String.toBioId(): String = toBioId(this)

/**
 * Anchored at both ends: a partly typed id or one with extra text does not match.
 */
private val BIO_BUTTON_ID_REGEX = Regex("^[A-Za-z0-9]{4}-[A-Za-z0-9]{3}-[A-Za-z0-9]{3}$")

/** True for a complete BioButton id: four, three and three letters or digits, joined by dashes. */
fun isValidBioButtonID(bioButtonId: String): Boolean = BIO_BUTTON_ID_REGEX.matches(bioButtonId)

@JvmName("isValidBioButtonIDOf")
fun String.isValidBioButtonID(): Boolean = isValidBioButtonID(this)

/**
 * Reformats text being typed or pasted into a BioButton id field as "XXXX-XXX-XXX" (see
 * Utils.formatBioIDEnteredFromClipboard). [start] and [count] are the edit as a TextWatcher reports
 * it. Gives null when the text is already right, and for a deletion at the end, so that backspace
 * removes one character at a time, dashes included.
 */
@JvmName("formatBioIDOrNull")
fun CharSequence.formatBioID(start: Int, count: Int): String? {
    val text = toString()
    // A deletion at the end is left as typed; reformatting it would put back the dash that
    // backspace just removed.
    if (count == 0 && start >= text.length) return null
    val formatted = Utils.formatBioIDEnteredFromClipboard(text)
    // Null when nothing changed, so the caller has nothing to write back into the field.
    return if (formatted == text) null else formatted
}

/** The text of the field after the edit, reformatted where needed, see [formatBioID]. */
fun formatBioID(text: CharSequence, start: Int, count: Int): String =
    text.formatBioID(start, count) ?: text.toString()
