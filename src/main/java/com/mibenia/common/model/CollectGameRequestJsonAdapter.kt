/*
 * Converts CollectGameRequest to and from JSON, rejecting a null or missing id or markCollect
 * while letting gameEntryType fall back to its default. fromJson reads keys into nullable locals
 * and records in a bitmask whether the defaulted parameter was supplied. After the loop it calls
 * the primary constructor when it was supplied. Otherwise it reflectively calls Kotlin's synthetic
 * default-arguments constructor, cached in constructorRef across calls. toJson writes all three
 * properties in a fixed order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CollectGameRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CollectGameRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "markCollect",
        "gameEntryType",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Integer.TYPE,
        emptySet(),
        "id",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        java.lang.Boolean.TYPE,
        emptySet(),
        "markCollect",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "gameEntryType",
    )

    /**
     * Volatile so a constructor looked up on one thread is visible to others; threads that race
     * here may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CollectGameRequest>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(CollectGameRequest)"

    public override fun fromJson(reader: JsonReader): CollectGameRequest {
        // Starts with all bits set; bit 2 (value 4) stands for gameEntryType, the third parameter.
        // As that is the only bit ever cleared, the mask ends as either -1 or -5.
        var _mask0_partial = -1
        var id: Int? = null
        var markCollect: Boolean? = null
        var gameEntryType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // Catches an explicit JSON null; an id that is absent altogether is reported
                    // after the loop as a missing property instead.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }
                1 -> {
                    markCollect = booleanAdapter.fromJson(reader)
                    if (markCollect == null) {
                        throw Util.unexpectedNull(
                            "markCollect",
                            "markCollect",
                            reader,
                        )
                    }
                }
                2 -> {
                    gameEntryType = stringAdapter.fromJson(reader)
                    if (gameEntryType == null) throw Util.unexpectedNull("gameEntryType", "gameEntryType", reader)
                    // Clear the bit of the defaulted parameter: it was supplied
                    _mask0_partial = _mask0_partial and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 means bit 2 was cleared, so gameEntryType was read and checked non-null, which lets
        // the cast below succeed.
        return if (_mask0_partial == -5) {
            // Every parameter was read, so the primary constructor can be called directly
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (markCollect == null) {
                throw Util.missingProperty(
                    "markCollect",
                    "markCollect",
                    reader,
                )
            }

            CollectGameRequest(
                id = id,
                markCollect = markCollect,
                gameEntryType = gameEntryType as String,
            )
        } else {
            // A defaulted parameter is missing: use the synthetic constructor that fills in defaults
            var localConstructorRef: Constructor<CollectGameRequest>? = constructorRef
            // The first call does the reflective lookup; the parameter list is the three
            // properties followed by the mask int and the marker that Kotlin's default-argument
            // constructor takes.
            if (localConstructorRef == null) {
                localConstructorRef = CollectGameRequest::class.java.getDeclaredConstructor(
                    Integer.TYPE,
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = localConstructorRef
            }
            if (id == null) {
                throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                )
            }
            if (markCollect == null) {
                throw Util.missingProperty("markCollect", "markCollect", reader)
            }

            // With bit 2 still set in the mask, the synthetic constructor substitutes "OK_GAMES"
            // for the null gameEntryType; the trailing null fills the marker slot.
            localConstructorRef.newInstance(id, markCollect, gameEntryType, _mask0_partial, null)
        }
    }

    /**
     * A defaulted gameEntryType is written like any other value, so the output always carries all
     * three keys.
     */
    public override fun toJson(writer: JsonWriter, value_: CollectGameRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("markCollect")
        booleanAdapter.toJson(writer, value_.markCollect)
        writer.name("gameEntryType")
        stringAdapter.toJson(writer, value_.gameEntryType)
        writer.endObject()
    }
}
