/*
 * Converts a Uide to and from a JSON object with fourteen keys, using Moshi. fromJson records in a
 * bitmask which keys were present. When every key appears, it calls the constructor directly.
 * Otherwise it looks up, caches and calls Kotlin's synthetic default-arguments constructor,
 * passing the mask so that absent parameters take their declared defaults. toJson writes all
 * fourteen names in a fixed order. The key list, the local variables, the mask bits and the
 * reflective parameter list all follow the same field order, so adding or reordering a field means
 * changing all of them together.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UideJsonAdapter(moshi: Moshi) : JsonAdapter<Uide>() {
    /**
     * Each name's position n is both the index that selectName returns and the mask bit (1 shl n)
     * that it clears; for example, salarySource is index 12 and clears 0x1000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "birthday", "gender", "city",
        "nationality", "natureOfWork", "permanentAddress", "permanentCity", "permanentProvince",
        "permanentZipCode", "placeOfBirth", "province", "salarySource", "zipCode")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")
    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null or an absent gender can be
     * held as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "gender")
    private val nullableSalarySourceAdapter: JsonAdapter<SalarySource?> =
        moshi.adapter(SalarySource::class.java, emptySet(), "salarySource")
    @Volatile
    private var constructorRef: Constructor<Uide>? = null
    override fun toString(): String { return "GeneratedJsonAdapter(Uide)" }

    override fun fromJson(reader: JsonReader): Uide {
        reader.beginObject()
        var address: String? = null
        var birthday: String? = null
        var gender: Int? = null
        var city: String? = null
        var nationality: String? = null
        var natureOfWork: String? = null
        var permanentAddress: String? = null
        var permanentCity: String? = null
        var permanentProvince: String? = null
        var permanentZipCode: String? = null
        var placeOfBirth: String? = null
        var province: String? = null
        var salarySource: SalarySource? = null
        var zipCode: String? = null
        // All bits start set, and a set bit means "key not seen, use the default"; each branch
        // below clears the bit for its key even when the JSON value is null.
        var mask0: Int = -1
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped whole; a repeated key overwrites the earlier
            // value, and its bit stays cleared.
            when (reader.selectName(options)) {
                0 -> { address = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000001.inv() }
                1 -> { birthday = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000002.inv() }
                2 -> { gender = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00000004.inv() }
                3 -> { city = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000008.inv() }
                4 -> { nationality = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000010.inv() }
                5 -> { natureOfWork = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000020.inv() }
                6 -> { permanentAddress = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000040.inv() }
                7 -> { permanentCity = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000080.inv() }
                8 -> { permanentProvince = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000100.inv() }
                9 -> { permanentZipCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000200.inv() }
                10 -> { placeOfBirth = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000400.inv() }
                11 -> { province = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000800.inv() }
                12 -> { salarySource = nullableSalarySourceAdapter.fromJson(reader); mask0 = mask0 and 0x00001000.inv() }
                13 -> { zipCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00002000.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // If all fourteen low bits were cleared, only the upper 18 bits remain set, giving
        // 0xFFFFC000. If, for example, only gender is missing, mask0 is 0xFFFFC004, and the
        // reflective path below is taken.
        if (mask0 == 0xFFFFC000.toInt()) {
            return Uide(address = address,
            birthday = birthday,
            gender = gender,
            city = city,
            nationality = nationality,
            natureOfWork = natureOfWork,
            permanentAddress = permanentAddress,
            permanentCity = permanentCity,
            permanentProvince = permanentProvince,
            permanentZipCode = permanentZipCode,
            placeOfBirth = placeOfBirth,
            province = province,
            salarySource = salarySource,
            zipCode = zipCode)
        }
        // The volatile field is read once into a local, so the rest of the method uses one
        // consistent value.
        var constructorRef_local: Constructor<Uide>? = constructorRef
        if (constructorRef_local == null) {
            // The types are the fourteen constructor parameters in declaration order, followed by
            // the Int mask and the marker type. getDeclaredConstructor throws if no constructor
            // matches this exact list.
            var constructor = Uide::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    SalarySource::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructorRef_local = constructor
        }
        // The mask tells the constructor which parameters to replace with their defaults; a
        // parameter whose bit is cleared keeps the value read here, even if that value is null.
        return constructorRef_local!!.newInstance(
        /* address = */ address,
        /* birthday = */ birthday,
        /* gender = */ gender,
        /* city = */ city,
        /* nationality = */ nationality,
        /* natureOfWork = */ natureOfWork,
        /* permanentAddress = */ permanentAddress,
        /* permanentCity = */ permanentCity,
        /* permanentProvince = */ permanentProvince,
        /* permanentZipCode = */ permanentZipCode,
        /* placeOfBirth = */ placeOfBirth,
        /* province = */ province,
        /* salarySource = */ salarySource,
        /* zipCode = */ zipCode,
        /* mask0 = */ mask0,
        /* mask1 = */ null)
    }

    override fun toJson(writer: JsonWriter, value_: Uide?) {
        // A null value is rejected here rather than written as JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as the options list, and each null
        // property is handed to its delegate adapter as null.
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value_.birthday)
        writer.name("gender")
        nullableIntAdapter.toJson(writer, value_.gender)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("nationality")
        nullableStringAdapter.toJson(writer, value_.nationality)
        writer.name("natureOfWork")
        nullableStringAdapter.toJson(writer, value_.natureOfWork)
        writer.name("permanentAddress")
        nullableStringAdapter.toJson(writer, value_.permanentAddress)
        writer.name("permanentCity")
        nullableStringAdapter.toJson(writer, value_.permanentCity)
        writer.name("permanentProvince")
        nullableStringAdapter.toJson(writer, value_.permanentProvince)
        writer.name("permanentZipCode")
        nullableStringAdapter.toJson(writer, value_.permanentZipCode)
        writer.name("placeOfBirth")
        nullableStringAdapter.toJson(writer, value_.placeOfBirth)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("salarySource")
        nullableSalarySourceAdapter.toJson(writer, value_.salarySource)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.endObject()
    }
}
