package app.map.icons

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor

object MarkerIcons {
    /** A marker icon showing [bitmap]. */
    fun fromBitmap(bitmap: Bitmap): BitmapDescriptor = h3.f_2.I(bitmap)
}
