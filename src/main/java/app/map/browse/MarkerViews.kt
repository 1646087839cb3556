package app.map.browse

import android.view.View
import android.widget.ImageView

/** A marker binding's image, which is an ImageView in the marker layout. */
internal fun View.setImageResource(resId: Int) = (this as ImageView).setImageResource(resId)
