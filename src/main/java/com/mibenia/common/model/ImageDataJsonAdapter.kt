/*
 * Converts ImageData to and from a JSON object through Moshi. fromJson reads names in any order
 * and matches each by its position in the options table. It passes each value to one of four
 * per-type adapters that are created once in the constructor and shared by both directions. toJson
 * writes all 22 properties in the same order as that table. Every property may be null or missing
 * except isHidden, which must be present and non-null.
 */
package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Moshi JSON adapter for ImageData.
@StabilityInferred(parameters = 0)
class ImageDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageData>() {

    /**
     * selectName returns the zero-based position of a name in this list, so the order here must
     * match the when branches in fromJson. Moving imgUrl away from index 12, for example, would
     * send its value into a different variable. Names not in the list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "imageLink", "appUrl", "imageName1",
        "imageName2", "imageName3", "imageName4", "imageSort", "imageText1", "imageText2", "imageText3", "imageType",
        "imgUrl", "viewType", "lang", "startType",
        "createdAt", "isHidden", "frontPageShow", "activityId",
        "activityType", "reward",
    )

    /**
     * One adapter instance reads and writes every Int? property, not only id: imageSort,
     * imageType, viewType, startType, frontPageShow, activityType and reward all go through it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageLink")

    /**
     * createdAt is the only Long property, so this adapter serves just that one field.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")

    /**
     * This is the primitive boolean adapter, so isHidden is never carried as null in either
     * direction.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isHidden")

    /**
     * Every local starts as null, so a key that never appears leaves its property null. If a key
     * appears twice, the last value wins, because each match just reassigns the variable.
     */
    override fun fromJson(reader: JsonReader): ImageData {
        var id: Int? = null
        var imageLink: String? = null
        var appUrl: String? = null
        var imageName1: String? = null
        var imageName2: String? = null
        var imageName3: String? = null
        var imageName4: String? = null
        var imageSort: Int? = null
        var imageText1: String? = null
        var imageText2: String? = null
        var imageText3: String? = null
        var imageType: Int? = null
        var imgUrl: String? = null
        var viewType: Int? = null
        var lang: String? = null
        var startType: Int? = null
        var createdAt: Long? = null
        // This is nullable only to tell "never seen" apart from a value that was read. It is
        // checked when the object is built after the loop.
        var isHidden: Boolean? = null
        var frontPageShow: Int? = null
        var activityId: String? = null
        var activityType: Int? = null
        var reward: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> imageLink = nullableStringAdapter.fromJson(reader)
                2 -> appUrl = nullableStringAdapter.fromJson(reader)
                3 -> imageName1 = nullableStringAdapter.fromJson(reader)
                4 -> imageName2 = nullableStringAdapter.fromJson(reader)
                5 -> imageName3 = nullableStringAdapter.fromJson(reader)
                6 -> imageName4 = nullableStringAdapter.fromJson(reader)
                7 -> imageSort = nullableIntAdapter.fromJson(reader)
                8 -> imageText1 = nullableStringAdapter.fromJson(reader)
                9 -> imageText2 = nullableStringAdapter.fromJson(reader)
                10 -> imageText3 = nullableStringAdapter.fromJson(reader)
                11 -> imageType = nullableIntAdapter.fromJson(reader)
                12 -> imgUrl = nullableStringAdapter.fromJson(reader)
                13 -> viewType = nullableIntAdapter.fromJson(reader)
                14 -> lang = nullableStringAdapter.fromJson(reader)
                15 -> startType = nullableIntAdapter.fromJson(reader)
                16 -> createdAt = nullableLongAdapter.fromJson(reader)
                // An explicit JSON null for isHidden is rejected here with a JsonDataException
                // that names the property and the reader path. That is a separate error from the
                // missing-key case handled below.
                17 -> isHidden = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isHidden", "isHidden", reader)
                18 -> frontPageShow = nullableIntAdapter.fromJson(reader)
                19 -> activityId = nullableStringAdapter.fromJson(reader)
                20 -> activityType = nullableIntAdapter.fromJson(reader)
                21 -> reward = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name is consumed together with its whole value, including nested
                    // arrays or objects, so the loop stays on the next key. For example,
                    // {"extra":[1,2],"id":5} still yields id = 5.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This is reached only after hasNext reports no more names, which endObject requires.
        reader.endObject()

        // isHidden is the only argument that can fail at this point. An object with no isHidden
        // key at all reaches this elvis and throws Moshi's missing-property JsonDataException.
        return ImageData(
            id = id,
            imageLink = imageLink,
            appUrl = appUrl,
            imageName1 = imageName1,
            imageName2 = imageName2,
            imageName3 = imageName3,
            imageName4 = imageName4,
            imageSort = imageSort,
            imageText1 = imageText1,
            imageText2 = imageText2,
            imageText3 = imageText3,
            imageType = imageType,
            imgUrl = imgUrl,
            viewType = viewType,
            lang = lang,
            startType = startType,
            createdAt = createdAt,
            isHidden = isHidden
                ?: throw Util.missingProperty("isHidden", "isHidden", reader),
            frontPageShow = frontPageShow,
            activityId = activityId,
            activityType = activityType,
            reward = reward,
        )
    }

    /**
     * Each property is written as a name followed by its value. Whether null properties show up as
     * JSON null entries depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ImageData?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); nullableIntAdapter.toJson(writer, value_.id)
        writer.name("imageLink"); nullableStringAdapter.toJson(writer, value_.imageLink)
        writer.name("appUrl"); nullableStringAdapter.toJson(writer, value_.appUrl)
        writer.name("imageName1"); nullableStringAdapter.toJson(writer, value_.imageName1)
        writer.name("imageName2"); nullableStringAdapter.toJson(writer, value_.imageName2)
        writer.name("imageName3"); nullableStringAdapter.toJson(writer, value_.imageName3)
        writer.name("imageName4"); nullableStringAdapter.toJson(writer, value_.imageName4)
        writer.name("imageSort"); nullableIntAdapter.toJson(writer, value_.imageSort)
        writer.name("imageText1"); nullableStringAdapter.toJson(writer, value_.imageText1)
        writer.name("imageText2"); nullableStringAdapter.toJson(writer, value_.imageText2)
        writer.name("imageText3"); nullableStringAdapter.toJson(writer, value_.imageText3)
        writer.name("imageType"); nullableIntAdapter.toJson(writer, value_.imageType)
        writer.name("imgUrl"); nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.name("viewType"); nullableIntAdapter.toJson(writer, value_.viewType)
        writer.name("lang"); nullableStringAdapter.toJson(writer, value_.lang)
        writer.name("startType"); nullableIntAdapter.toJson(writer, value_.startType)
        writer.name("createdAt"); nullableLongAdapter.toJson(writer, value_.createdAt)
        // isHidden is always written as true or false, never null.
        writer.name("isHidden"); booleanAdapter.toJson(writer, value_.isHidden)
        writer.name("frontPageShow"); nullableIntAdapter.toJson(writer, value_.frontPageShow)
        writer.name("activityId"); nullableStringAdapter.toJson(writer, value_.activityId)
        writer.name("activityType"); nullableIntAdapter.toJson(writer, value_.activityType)
        writer.name("reward"); nullableIntAdapter.toJson(writer, value_.reward)
        writer.endObject()
    }

    /**
     * The capacity 31 is exactly the length of the text: 21 characters for
     * "GeneratedJsonAdapter(", 9 for ImageData and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(31) { append("GeneratedJsonAdapter(ImageData)") }
}
