/*
 * Gson adapter that reads a JSON number or numeric string into a Long, cutting off any fraction,
 * so "12.9" gives 12; writing emits the Long unchanged.
 */
package com.dalrenia.biomobileplus.android.api.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DoubleToLongTypeAdapter : TypeAdapter<Long?>() {
    override fun write(out: JsonWriter?, value: Long?) {
        out?.value(value)
    }

    override fun read(input: JsonReader): Long? {
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            // A JSON null is consumed and read as 0, not null.
            return 0
        }

        return input.nextString().let {
            try {
                it.toLong()
            } catch (e: NumberFormatException) {
                it.toDouble().toLong()
            }
        }
    }
}
