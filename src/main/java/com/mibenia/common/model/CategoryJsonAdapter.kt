/*
 * Converts JSON objects to Category values and back, reading each known key with a shared String,
 * List<Game> or Int adapter from the Moshi instance. While reading, a bitmask records which keys
 * were present. A complete object goes straight to the primary constructor. A partial one goes
 * through a default-argument constructor that is looked up once and cached, so absent fields get
 * their declared defaults.
 */
package com.mibenia.common.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
    /**
     * The key order here fixes the indexes that selectName returns below, so the when branches and
     * the mask bits must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("categoryName", "gameList", "icon", "iconSelected", "iconUnselected", "id"))

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "categoryName")

    private val listOfGameAdapter: JsonAdapter<List<Game>> = moshi.adapter(Types.newParameterizedType(List::class.java, Game::class.java), emptySet(), "gameList")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * A race between threads can only repeat the lookup, because each thread finds the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Category>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Category)"

    override fun fromJson(reader: JsonReader): Category {
        // All bits start set, and each key read clears its own bit (categoryName is bit 0, id is
        // bit 5). A bit still set tells the constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        var categoryName: String? = null
        var gameList: List<Game>? = null
        var icon: String? = null
        var iconSelected: String? = null
        var iconUnselected: String? = null
        var id: Int? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit null for gameList is rejected with the exception from
                    // Util.unexpectedNull. A missing key instead falls back to the empty default.
                    gameList = listOfGameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameList", "gameList", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    iconSelected = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    iconUnselected = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its low six bits cleared, meaning every key was seen. If only id is
        // present, the mask is -1 and not 32, which is -33, so the other branch runs.
        if (mask0 == -64) {
            return Category(
                categoryName = categoryName,
                gameList = gameList as List<Game>,
                icon = icon,
                iconSelected = iconSelected,
                iconUnselected = iconUnselected,
                id = id
            )
        } else {
            // Finds the synthetic constructor that takes the six fields, an int mask and a marker.
            val localConstructor: Constructor<Category> = this.constructorRef ?:
                    Category::class.java.getDeclaredConstructor(
                        String::class.java, List::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
            // With mask -33, the first five fields take their defaults, so gameList becomes empty
            // rather than null.
            val instance = localConstructor.newInstance(
                categoryName, gameList, icon, iconSelected, iconUnselected, id,
                mask0, null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null field writes a null value or drops its name depends on the writer's
        // serializeNulls setting.
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("gameList")
        listOfGameAdapter.toJson(writer, value_.gameList)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("iconSelected")
        nullableStringAdapter.toJson(writer, value_.iconSelected)
        writer.name("iconUnselected")
        nullableStringAdapter.toJson(writer, value_.iconUnselected)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
