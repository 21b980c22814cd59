/*
 * Gson adapter that reads a JSON boolean, number or string as a Boolean and writes it back as a
 * JSON boolean or null.
 */
package net.velmezo.shoof.data.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanOrIntAdapter : TypeAdapter<Boolean?>() {
    override fun read(`in`: JsonReader): Boolean? {
        return when (`in`.peek()) {
            JsonToken.BOOLEAN -> `in`.nextBoolean()
            // Any non-zero integer is true, so 2 and -1 both give true; a non-integer such as 1.5
            // makes nextInt throw.
            JsonToken.NUMBER -> `in`.nextInt() != 0
            JsonToken.STRING -> {
                // Trimmed and lowercased first, so " TRUE " gives true while "yes" or "0" gives
                // false.
                val value = `in`.nextString().trim().lowercase()
                value == "1" || value == "true"
            }
            // JSON null reads as false, as do skipped objects and arrays, so read never returns
            // null.
            JsonToken.NULL -> {
                `in`.nextNull()
                false
            }
            else -> {
                `in`.skipValue()
                false
            }
        }
    }

    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }
}
