/*
 * Gson adapter that reads a JSON number or numeric string as a Long, truncating any fraction,
 * turns JSON null into 0, and writes the Long back as a number.
 */
package com.dalrenia.sdk.api.models

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class DoubleToLongTypeAdapter: TypeAdapter<Long>() {
    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Long {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return 0L
        }
        val value = `in`.nextString()
        return try {
            value.toLong()
        } catch (ex: NumberFormatException) {
            // For example, "12.9" fails toLong(), so it is parsed as 12.9 and truncated to 12.
            value.toDouble().toLong()
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: Long?) {
        writer?.value(value)
    }
}
