package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The city guide row: its title over the list of city cards. */
class CityGuideBinding(
    val rootView: ConstraintLayout,
    val recyclerView: RecyclerView,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
