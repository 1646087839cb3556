/*
 * Holds the views of one hidden store row, which are passed in already built. The class only hands
 * them out, and getRoot returns the row as its LinearLayout type rather than as a plain View.
 */
package app.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** One hidden store row (res/layout/hidden_store_item.xml): logo, name and the show/delete buttons. */
class HiddenStoreItemBinding(
    private val rootView: LinearLayout,
    val container: ConstraintLayout,
    val deleteButton: ImageView,
    val showButton: ImageView,
    val ivStoreLogo: ImageView,
    val storeText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
