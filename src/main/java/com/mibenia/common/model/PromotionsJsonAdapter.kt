/*
 * Converts Promotions to and from JSON with Moshi, treating all eleven properties as nullable.
 * fromJson matches each key against the options table by position, reads its value with the
 * adapter for its type, and builds the Promotions once the object closes, so absent keys stay
 * null. toJson writes the same eleven names in table order. Three shared adapters, for Int, String
 * and Double, serve every property.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotionsJsonAdapter(moshi: Moshi) : JsonAdapter<Promotions>() {
    /**
     * selectName returns a position in this list, so the branch numbers in fromJson depend on this
     * exact order; adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options =JsonReader.Options.of("activityType","additional","capped","content","effectiveTime","first","name","principal","rewards","times","type")
    /**
     * Uses the boxed Int type, so a JSON null reads as null instead of failing; this one adapter
     * is reused for all eight Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "activityType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "times")
    override fun toString(): String {return "GeneratedJsonAdapter(" + "Promotions" + ")"}

    override fun fromJson(reader: JsonReader): Promotions {
        // Every local starts null, so a key missing from the JSON leaves that property null in the
        // result.
        var activityType: Int? = null
        var additional: Int? = null
        var capped: Int? = null
        var content: String? = null
        var effectiveTime: Int? = null
        var first: Int? = null
        var name: String? = null
        var principal: Int? = null
        var rewards: Int? = null
        var times: Double? = null
        var type: Int? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; names not in
            // options give -1, and their whole value is skipped, nested content included.
            when (reader.selectName(options)) {
                0 -> activityType = nullableIntAdapter.fromJson(reader)
                1 -> additional =
                    nullableIntAdapter.fromJson(reader)
                2 -> capped =
                    nullableIntAdapter.fromJson(reader)
                3 -> content =
                    nullableStringAdapter.fromJson(reader)
                4 -> effectiveTime =
                    nullableIntAdapter.fromJson(reader)
                5 -> first =
                    nullableIntAdapter.fromJson(reader)
                6 -> name =
                    nullableStringAdapter.fromJson(reader)
                7 -> principal =
                    nullableIntAdapter.fromJson(reader)
                8 -> rewards =
                    nullableIntAdapter.fromJson(reader)
                9 -> times =
                    nullableDoubleAdapter.fromJson(reader)
                10 -> type =
                    nullableIntAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return Promotions(
            activityType = activityType,
            additional = additional,
            capped = capped,
            content = content,
            effectiveTime = effectiveTime,
            first = first,
            name = name,
            principal = principal,
            rewards = rewards,
            times = times,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: Promotions?) {
        // A null Promotions is rejected here; a nullable value needs the nullSafe() wrapper.
        if (value == null) {throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        writer.beginObject()
        // Null properties are passed to the writer as null; whether the name and the null appear
        // in the output depends on the writer's serializeNulls setting.
        writer.name("activityType")
        nullableIntAdapter.toJson(writer, value.activityType)
        writer.name("additional")
        nullableIntAdapter.toJson(writer, value.additional)
        writer.name("capped")
        nullableIntAdapter.toJson(writer, value.capped)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("effectiveTime")
        nullableIntAdapter.toJson(writer, value.effectiveTime)
        writer.name("first")
        nullableIntAdapter.toJson(writer, value.first)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("principal")
        nullableIntAdapter.toJson(writer, value.principal)
        writer.name("rewards")
        nullableIntAdapter.toJson(writer, value.rewards)
        writer.name("times")
        nullableDoubleAdapter.toJson(writer, value.times)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
