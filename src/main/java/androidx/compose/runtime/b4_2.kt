/*
 * Holds a Double in a state record chosen by the current snapshot and makes it Parcelable. Only
 * the current value is written, and reading a parcel constructs a new b4_2 from that double.
 */
package androidx.compose.runtime

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
internal class b4_2(value: Double) : w6(), Parcelable {

    init {
        val snapshot = androidx.compose.runtime.snapshots.y_2.j()
        val record = w6.a_2(snapshot.g(), value)
        // Outside a c_2 snapshot, a second record built with 1 and the same value is chained into
        // record.b.
        if (snapshot !is androidx.compose.runtime.snapshots.c_2) {
            record.b = w6.a_2(1, value)
        }
        b = record
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the value returned by b(), which createFromParcel reads back with
        // readDouble.
        parcel.writeDouble(b())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<b4_2> =
            object : Parcelable.Creator<b4_2> {
                override fun createFromParcel(parcel: Parcel): b4_2 {
                    return b4_2(parcel.readDouble())
                }

                override fun newArray(size: Int): Array<b4_2?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
