// Library members that the animation listeners call by their shrunk names.
package animation

import com.google.android.material.internal.ClippableRoundedCornerLayout

/** ClippableRoundedCornerLayout.updateClipBoundsAndCornerRadius under its shrunk name. */
fun ClippableRoundedCornerLayout.a(left: Int, top: Int, right: Int, bottom: Int, cornerRadius: Float) =
    updateClipBoundsAndCornerRadius(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), cornerRadius)
