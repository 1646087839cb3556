package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewBinding

/** The store page's contact rows (res/layout/store_contact_view.xml): an icon and a text a row. */
class StoreContactBinding(
    private val rootView: ConstraintLayout,
    val ivCvr: ImageView,
    val ivEmail: ImageView,
    val ivPhone: ImageView,
    val ivWebsite: ImageView,
    val tvCvr: TextView,
    val tvEmail: TextView,
    val tvPhone: TextView,
    val tvTitle: TextView,
    val tvWebsite: TextView,
    val kind: Int = 0,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
