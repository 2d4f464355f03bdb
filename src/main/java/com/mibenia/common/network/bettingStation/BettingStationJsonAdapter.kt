/*
 * Reads a JSON object into a BettingStation and writes one back out, using Moshi's streaming
 * reader and writer. Four shared adapters, one per Kotlin type, decode and encode every field. A
 * fixed list of eighteen key names lets the reader match keys by index instead of comparing
 * strings in the loop. Reading first collects each field into a local nullable variable, checks
 * the sixteen required ones after the object closes, and then builds the object and overlays the
 * two optional fields. Writing always emits all eighteen keys in one fixed order.
 */
package com.mibenia.common.network.bettingStation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


/**
 * Takes its adapters from the given Moshi instance. All fields are vals and reading state lives in
 * locals, so one instance can serve many reads and writes.
 */
class BettingStationJsonAdapter(moshi: Moshi) : JsonAdapter<BettingStation>() {
    /**
     * One Int adapter serves id, state and type. The name argument is only the first field that
     * uses it; it does not limit which fields this adapter handles.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet<Annotation>(),
        "id",
    )
    /**
     * Shared by all twelve String fields on both the reading and writing paths, including the
     * optional appointmentTime.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "name",
    )
    /**
     * Decodes and encodes both coordinates, lat and lon.
     */
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet<Annotation>(),
        "lat",
    )
    /**
     * Used only for isSelected.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet<Annotation>(),
        "isSelected",
    )
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson. For example, "lat" sits at position 5 and lands in branch 5, which
     * uses doubleAdapter. Adding or moving a key means renumbering those branches to match.
     */
    val fieldOptions: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "cityName",
        "code",
        "countryName",
        "lat",
        "lon",
        "officeEndTime",
        "officeStartTime",
        "pic",
        "provinceName",
        "state",
        "telephone",
        "type",
        "addr",
        "stationImage",
        "appointmentTime",
        "isSelected",
    )

    /**
     * Throws if a known key holds an explicit null or if a required key is absent. The shared
     * adapters throw if a value has the wrong JSON type. Keys not in fieldOptions are ignored.
     */
    override fun fromJson(reader: JsonReader): BettingStation {
        // Must come first; everything up to endObject reads the members of this one object.
        reader.beginObject()
        // Every local starts as null, so after the loop null means the key never appeared. An
        // explicit JSON null is rejected inside the loop instead, which gives the two cases
        // different error messages.
        var id: Int? = null
        var name: String? = null
        var cityName: String? = null
        var code: String? = null
        var countryName: String? = null
        var lat: Double? = null
        var lon: Double? = null
        var officeEndTime: String? = null
        var officeStartTime: String? = null
        var pic: String? = null
        var provinceName: String? = null
        var state: Int? = null
        var telephone: String? = null
        var type: Int? = null
        var addr: String? = null
        var stationImage: String? = null
        var appointmentTime: String? = null
        var isSelected: Boolean? = null
        // A key that appears twice is read twice, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(fieldOptions)) {
                // Each branch reads with the adapter for the field's type and throws at once when
                // the JSON value is null. For example, {"id": null} fails here rather than in the
                // missing-property checks after the loop.
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                2 -> {
                    cityName = stringAdapter.fromJson(reader)
                    if (cityName == null) {
                        throw Util.unexpectedNull("cityName", "cityName", reader)
                    }
                }

                3 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                4 -> {
                    countryName = stringAdapter.fromJson(reader)
                    if (countryName == null) {
                        throw Util.unexpectedNull("countryName", "countryName", reader)
                    }
                }

                5 -> {
                    lat = doubleAdapter.fromJson(reader)
                    if (lat == null) {
                        throw Util.unexpectedNull("lat", "lat", reader)
                    }
                }

                6 -> {
                    lon = doubleAdapter.fromJson(reader)
                    if (lon == null) {
                        throw Util.unexpectedNull("lon", "lon", reader)
                    }
                }

                7 -> {
                    officeEndTime = stringAdapter.fromJson(reader)
                    if (officeEndTime == null) {
                        throw Util.unexpectedNull(
                            "officeEndTime",
                            "officeEndTime",
                            reader,
                        )
                    }
                }

                8 -> {
                    officeStartTime = stringAdapter.fromJson(reader)
                    if (officeStartTime == null) {
                        throw Util.unexpectedNull(
                            "officeStartTime",
                            "officeStartTime",
                            reader,
                        )
                    }
                }

                9 -> {
                    pic = stringAdapter.fromJson(reader)
                    if (pic == null) {
                        throw Util.unexpectedNull("pic", "pic", reader)
                    }
                }

                10 -> {
                    provinceName = stringAdapter.fromJson(reader)
                    if (provinceName == null) {
                        throw Util.unexpectedNull(
                            "provinceName",
                            "provinceName",
                            reader,
                        )
                    }
                }

                11 -> {
                    state = intAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }

                12 -> {
                    telephone = stringAdapter.fromJson(reader)
                    if (telephone == null) {
                        throw Util.unexpectedNull(
                            "telephone",
                            "telephone",
                            reader,
                        )
                    }
                }

                13 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                14 -> {
                    addr = stringAdapter.fromJson(reader)
                    if (addr == null) {
                        throw Util.unexpectedNull("addr", "addr", reader)
                    }
                }

                15 -> {
                    stationImage = stringAdapter.fromJson(reader)
                    if (stationImage == null) {
                        throw Util.unexpectedNull(
                            "stationImage",
                            "stationImage",
                            reader,
                        )
                    }
                }

                16 -> {
                    appointmentTime = stringAdapter.fromJson(reader)
                    if (appointmentTime == null) {
                        throw Util.unexpectedNull(
                            "appointmentTime",
                            "appointmentTime",
                            reader,
                        )
                    }
                }

                17 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    if (isSelected == null) {
                        throw Util.unexpectedNull(
                            "isSelected",
                            "isSelected",
                            reader,
                        )
                    }
                }

                // Unknown property: skip its name and value.
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be consumed here. Otherwise the reader would be out of step for the
                    // next hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before validating means missing-property errors are raised only after
        // the whole object has been consumed.
        reader.endObject()
        // The checks run in declaration order, so when several keys are missing, only the first
        // one (for example id) is reported. appointmentTime and isSelected are not checked; they
        // are optional.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (cityName == null) {
            throw Util.missingProperty("cityName", "cityName", reader)
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (countryName == null) {
            throw Util.missingProperty("countryName", "countryName", reader)
        }
        if (lat == null) {
            throw Util.missingProperty("lat", "lat", reader)
        }
        if (lon == null) {
            throw Util.missingProperty("lon", "lon", reader)
        }
        if (officeEndTime == null) {
            throw Util.missingProperty("officeEndTime", "officeEndTime", reader)
        }
        if (officeStartTime == null) {
            throw Util.missingProperty("officeStartTime", "officeStartTime", reader)
        }
        if (pic == null) {
            throw Util.missingProperty("pic", "pic", reader)
        }
        if (provinceName == null) {
            throw Util.missingProperty("provinceName", "provinceName", reader)
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        }
        if (telephone == null) {
            throw Util.missingProperty("telephone", "telephone", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (addr == null) {
            throw Util.missingProperty("addr", "addr", reader)
        }
        if (stationImage == null) {
            throw Util.missingProperty("stationImage", "stationImage", reader)
        }
        // Only the sixteen required fields go through the constructor. The two optional fields are
        // set afterwards on the new object.
        return BettingStation(
            id = id,
            name = name,
            cityName = cityName,
            code = code,
            countryName = countryName,
            lat = lat,
            lon = lon,
            officeEndTime = officeEndTime,
            officeStartTime = officeStartTime,
            pic = pic,
            provinceName = provinceName,
            state = state,
            telephone = telephone,
            type = type,
            addr = addr,
            stationImage = stationImage,
        ).apply {
            // When appointmentTime was absent, the elvis keeps the value the new object already
            // holds. So JSON without that key leaves the object's own initial appointmentTime in
            // place, and isSelected follows the same rule on the next line.
            this.appointmentTime = appointmentTime ?: this.appointmentTime
            this.isSelected = isSelected ?: this.isSelected
        }
    }

    /**
     * A null value throws instead of writing a JSON null. Callers that need nulls must wrap this
     * adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: BettingStation?) {
        val event = value ?: throw NullPointerException(
            "value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.",
        )
        // Keys are written in the same order as fieldOptions, and every key is always written.
        // That includes the two optional ones, which fromJson may have left at their initial
        // values.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, event.id)
        writer.name("name")
        stringAdapter.toJson(writer, event.name)
        writer.name("cityName")
        stringAdapter.toJson(writer, event.cityName)
        writer.name("code")
        stringAdapter.toJson(writer, event.code)
        writer.name("countryName")
        stringAdapter.toJson(writer, event.countryName)
        writer.name("lat")
        doubleAdapter.toJson(writer, event.lat)
        writer.name("lon")
        doubleAdapter.toJson(writer, event.lon)
        writer.name("officeEndTime")
        stringAdapter.toJson(writer, event.officeEndTime)
        writer.name("officeStartTime")
        stringAdapter.toJson(writer, event.officeStartTime)
        writer.name("pic")
        stringAdapter.toJson(writer, event.pic)
        writer.name("provinceName")
        stringAdapter.toJson(writer, event.provinceName)
        writer.name("state")
        intAdapter.toJson(writer, event.state)
        writer.name("telephone")
        stringAdapter.toJson(writer, event.telephone)
        writer.name("type")
        intAdapter.toJson(writer, event.type)
        writer.name("addr")
        stringAdapter.toJson(writer, event.addr)
        writer.name("stationImage")
        stringAdapter.toJson(writer, event.stationImage)
        // Writing both optional keys means reading this output back through fromJson sets them
        // explicitly, rather than falling back to the object's initial values.
        writer.name("appointmentTime")
        stringAdapter.toJson(writer, event.appointmentTime)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, event.isSelected)
        writer.endObject()
    }

    /**
     * Only a label for debugging and logging; no behaviour depends on it.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(BettingStation)"
}
