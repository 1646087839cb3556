// Library members that the animation listeners call by their shrunk names.
package animation

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.ClippableRoundedCornerLayout

/** BottomSheetBehavior.setPeekHeight under its shrunk name. */
fun BottomSheetBehavior<*>.J(peekHeight: Int) = setPeekHeight(peekHeight)

/** ClippableRoundedCornerLayout.updateClipBoundsAndCornerRadius under its shrunk name. */
fun ClippableRoundedCornerLayout.a(left: Int, top: Int, right: Int, bottom: Int, cornerRadius: Float) =
    updateClipBoundsAndCornerRadius(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), cornerRadius)

/** RecyclerView.scrollToPosition under its shrunk name. */
fun androidx.recyclerview.widget.RecyclerView.i0(position: Int) = scrollToPosition(position)
