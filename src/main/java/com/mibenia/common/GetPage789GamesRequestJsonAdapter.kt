/*
 * Converts GetPage789GamesRequest to and from JSON with Moshi. fromJson accepts fields in any
 * order and records in a bitmask which ones were present. It then calls the primary constructor
 * when all ten arrived; otherwise it uses Kotlin's default-argument constructor so that absent
 * fields keep their declared defaults. toJson writes the ten fields in a fixed order. The per-type
 * adapters and the cached constructor are built once and shared by every call.
 */
package com.mibenia.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetPage789GamesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPage789GamesRequest>() {
    /**
     * selectName returns a name's position in this list, so this order fixes the case numbers in
     * fromJson; any name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "categoryId", "device", "firmId", "gameEntryType", "page", "gameName", "isRank",
            "isRencom", "pageSize", "onlyFirstPage")


    /**
     * One nullable Int adapter serves categoryId, device, firmId and page; the name passed is the
     * first field that uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType, emptySet(), "categoryId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "gameEntryType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType, emptySet(), "isRank")

    /**
     * Adapters for the two non-null fields; fromJson checks their results for null itself.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "pageSize")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "onlyFirstPage")

    /**
     * The constructor is looked up on the first partial object and then reused; Volatile makes the
     * stored reference visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetPage789GamesRequest>? = null

    override fun fromJson(reader: JsonReader): GetPage789GamesRequest {
        var categoryId: Int? = null
        var device: Int? = null
        var firmId: Int? = null
        var gameEntryType: String? = null
        var page: Int? = null
        var gameName: String? = null
        var isRank: Boolean? = null
        var isRencom: Boolean? = null
        // These are placeholders for the two non-null fields; when a field is absent its mask bit
        // stays set, and the constructor substitutes 10 or false.
        var pageSize: Int = 0
        var onlyFirstPage: Boolean = false
        // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            // An explicit JSON null still clears the bit, so "device": null yields device null
            // rather than its default of 2.
            0 -> {
                categoryId = nullableIntAdapter.fromJson(reader)
                mask = mask and 0xfffffffe.toInt()
            }
            1 -> {
                device = nullableIntAdapter.fromJson(reader)
                mask = mask and 0xfffffffd.toInt()
            }
            2 -> {
                firmId = nullableIntAdapter.fromJson(reader)
                mask = mask and 0xfffffffb.toInt()
            }
            3 -> {
                gameEntryType = nullableStringAdapter.fromJson(reader)
                mask = mask and 0xfffffff7.toInt()
            }
            4 -> {
                page = nullableIntAdapter.fromJson(reader)
                mask = mask and 0xffffffef.toInt()
            }
            5 -> {
                gameName = nullableStringAdapter.fromJson(reader)
                mask = mask and 0xffffffdf.toInt()
            }
            6 -> {
                isRank = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 0xffffffbf.toInt()
            }
            7 -> {
                isRencom = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 0xffffff7f.toInt()
            }
            8 -> {
                // pageSize cannot be null, so an explicit null throws a JsonDataException that
                // names the field.
                pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "pageSize", reader)
                mask = mask and 0xfffffeff.toInt()
            }
            9 -> {
                onlyFirstPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onlyFirstPage",
                        "onlyFirstPage", reader)
                mask = mask and 0xfffffdff.toInt()
            }
            }
        }
        reader.endObject()
        // All ten low bits cleared means every field was read, so no defaults are needed and the
        // primary constructor is called directly.
        if (mask == 0xfffffc00.toInt()) {
            return GetPage789GamesRequest(
                categoryId = categoryId,
                device = device,
                firmId = firmId,
                gameEntryType = gameEntryType,
                page = page,
                gameName = gameName,
                isRank = isRank,
                isRencom = isRencom,
                pageSize = pageSize,
                onlyFirstPage = onlyFirstPage,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list is the ten field types, then an Int mask whose set bits
                // select defaults, then a marker that is passed as null.
                localConstructor =
                        GetPage789GamesRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // For {"page":3}, the mask is -1 with only bit 4 cleared, so page becomes 3, device
            // becomes 2, gameEntryType becomes OK_GAMES, pageSize becomes 10, and the rest take
            // null or false.
            return localConstructor.newInstance(
                categoryId,
                device,
                firmId,
                gameEntryType,
                page,
                gameName,
                isRank,
                isRencom,
                pageSize,
                onlyFirstPage,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetPage789GamesRequest?) {
        // A null value is rejected here; callers who need null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written for every object; a null value goes to its nullable adapter, and
        // the writer's serializeNulls setting decides whether it appears.
        writer.beginObject()
        writer.name("categoryId")
        nullableIntAdapter.toJson(writer, value.categoryId)
        writer.name("device")
        nullableIntAdapter.toJson(writer, value.device)
        writer.name("firmId")
        nullableIntAdapter.toJson(writer, value.firmId)
        writer.name("gameEntryType")
        nullableStringAdapter.toJson(writer, value.gameEntryType)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value.page)
        writer.name("gameName")
        nullableStringAdapter.toJson(writer, value.gameName)
        writer.name("isRank")
        nullableBooleanAdapter.toJson(writer, value.isRank)
        writer.name("isRencom")
        nullableBooleanAdapter.toJson(writer, value.isRencom)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("onlyFirstPage")
        booleanAdapter.toJson(writer, value.onlyFirstPage)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length of the appended label.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(GetPage789GamesRequest)") }
}
