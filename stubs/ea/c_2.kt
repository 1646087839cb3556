// Stand-in for Google Maps' CircleOptions as the shrunk code fills it (shrunk name c_2): `a` the centre, `b` the
// radius in metres, `d` the fill colour. It travels to the GoogleMap stand-in's delegate (da.j_2) in a parcel.
package ea

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

class c_2 : Parcelable {
    @JvmField var a: LatLng? = null
    @JvmField var b: Double = 0.0
    @JvmField var d: Int = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(a?.latitude ?: 0.0)
        dest.writeDouble(a?.longitude ?: 0.0)
        dest.writeDouble(b)
        dest.writeInt(d)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<c_2> {
            override fun createFromParcel(source: Parcel): c_2 = c_2().apply {
                a = LatLng(source.readDouble(), source.readDouble())
                b = source.readDouble()
                d = source.readInt()
            }

            override fun newArray(size: Int): Array<c_2?> = arrayOfNulls(size)
        }
    }
}
