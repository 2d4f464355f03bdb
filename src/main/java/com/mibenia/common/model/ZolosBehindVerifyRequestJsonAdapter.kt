/*
 * Reads and writes ZolosBehindVerifyRequest as a flat JSON object whose thirteen keys match the
 * property names. While scanning, fromJson collects values into nullable locals and rejects an
 * explicit JSON null at once. Only after the whole object is consumed does it check that every key
 * appeared, so the two kinds of failure surface at different points. toJson writes all thirteen
 * keys in declaration order. Four delegate adapters from the Moshi instance handle the values, and
 * one string adapter serves all ten string fields.
 */
package com.mibenia.common.model

import com.mibenia.common.model.acount.Country
import com.mibenia.common.model.acount.SalarySource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZolosBehindVerifyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ZolosBehindVerifyRequest>() {
    /**
     * The index of each name is its branch number in fromJson, from firstName at 0 to
     * permanentAddress at 12, which matches the constructor's order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "middleName", "lastName", "birthday", "income", "transactionId", "identityType", "gender", "nationality", "work", "birthplace", "currAddress", "permanentAddress")

    /**
     * Shared by all ten String properties. The third argument only labels the field in Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    private val salarySourceAdapter: JsonAdapter<SalarySource> = moshi.adapter(SalarySource::class.java, emptySet(), "income")

    /**
     * Int::class.java is the primitive int class, unlike the boxed Integer asked for by
     * UwTypeJsonAdapter, since gender can't be null here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "gender")

    private val countryAdapter: JsonAdapter<Country> = moshi.adapter(Country::class.java, emptySet(), "nationality")

    /**
     * Capacity 46 is the exact length of the result: 21 characters of prefix, 24 of the class name
     * and one closing parenthesis.
     */
    public override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("ZolosBehindVerifyRequest").append(')') }

    public override fun fromJson(reader: JsonReader): ZolosBehindVerifyRequest {
        reader.beginObject()
        // Every local starts null, so after the loop a null means the key never appeared. The
        // branches below throw rather than store a null.
        var firstName_: String? = null
        var middleName_: String? = null
        var lastName_: String? = null
        var birthday_: String? = null
        var income_: SalarySource? = null
        var transactionId_: String? = null
        var identityType_: String? = null
        var gender_: Int? = null
        var nationality_: Country? = null
        var work_: String? = null
        var birthplace_: String? = null
        var currAddress_: String? = null
        var permanentAddress_: String? = null
        while (reader.hasNext()) {
            // A key not in options gives -1, and its value is skipped along with any nested
            // content. A duplicate key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with JSON null fails here, before the rest of the object
                // is read. For example, {"firstName": null} throws unexpectedNull for firstName
                // even if every later key is valid.
                0 -> firstName_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                1 -> middleName_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("middleName", "middleName", reader)
                2 -> lastName_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                3 -> birthday_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday", "birthday", reader)
                4 -> income_ = salarySourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("income", "income", reader)
                5 -> transactionId_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId", "transactionId", reader)
                6 -> identityType_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityType", "identityType", reader)
                7 -> gender_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                8 -> nationality_ = countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nationality", "nationality", reader)
                9 -> work_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("work", "work", reader)
                10 -> birthplace_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthplace", "birthplace", reader)
                11 -> currAddress_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currAddress", "currAddress", reader)
                12 -> permanentAddress_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permanentAddress", "permanentAddress", reader)
            }
        }
        // The closing brace is consumed first, so every key has been seen by the time the checks
        // below report a key as absent.
        reader.endObject()
        // The checks run in declaration order and stop at the first gap, so an object lacking both
        // firstName and work reports firstName. Each failure is a JsonDataException naming the
        // property and the reader's path.
        if (firstName_ == null) {
            throw Util.missingProperty("firstName", "firstName", reader)
        }
        if (middleName_ == null) {
            throw Util.missingProperty("middleName", "middleName", reader)
        }
        if (lastName_ == null) {
            throw Util.missingProperty("lastName", "lastName", reader)
        }
        if (birthday_ == null) {
            throw Util.missingProperty("birthday", "birthday", reader)
        }
        if (income_ == null) {
            throw Util.missingProperty("income", "income", reader)
        }
        if (transactionId_ == null) {
            throw Util.missingProperty("transactionId", "transactionId", reader)
        }
        if (identityType_ == null) {
            throw Util.missingProperty("identityType", "identityType", reader)
        }
        if (gender_ == null) {
            throw Util.missingProperty("gender", "gender", reader)
        }
        if (nationality_ == null) {
            throw Util.missingProperty("nationality", "nationality", reader)
        }
        if (work_ == null) {
            throw Util.missingProperty("work", "work", reader)
        }
        if (birthplace_ == null) {
            throw Util.missingProperty("birthplace", "birthplace", reader)
        }
        if (currAddress_ == null) {
            throw Util.missingProperty("currAddress", "currAddress", reader)
        }
        if (permanentAddress_ == null) {
            throw Util.missingProperty("permanentAddress", "permanentAddress", reader)
        }
        // The checks above smart-cast each local to non-null, so the constructor receives no
        // nulls.
        return ZolosBehindVerifyRequest(
            firstName = firstName_,
            middleName = middleName_,
            lastName = lastName_,
            birthday = birthday_,
            income = income_,
            transactionId = transactionId_,
            identityType = identityType_,
            gender = gender_,
            nationality = nationality_,
            work = work_,
            birthplace = birthplace_,
            currAddress = currAddress_,
            permanentAddress = permanentAddress_,
        )
    }

    /**
     * Unlike reading, writing can't take a null request. Callers that need that wrap the adapter
     * with nullSafe(), as the message says.
     */
    public override fun toJson(writer: JsonWriter, value_: ZolosBehindVerifyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they arrived in when read.
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("middleName")
        stringAdapter.toJson(writer, value_.middleName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("income")
        salarySourceAdapter.toJson(writer, value_.income)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("identityType")
        stringAdapter.toJson(writer, value_.identityType)
        writer.name("gender")
        intAdapter.toJson(writer, value_.gender)
        writer.name("nationality")
        countryAdapter.toJson(writer, value_.nationality)
        writer.name("work")
        stringAdapter.toJson(writer, value_.work)
        writer.name("birthplace")
        stringAdapter.toJson(writer, value_.birthplace)
        writer.name("currAddress")
        stringAdapter.toJson(writer, value_.currAddress)
        writer.name("permanentAddress")
        stringAdapter.toJson(writer, value_.permanentAddress)
        writer.endObject()
    }
}
