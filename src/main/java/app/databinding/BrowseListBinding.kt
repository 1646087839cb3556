package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.app.tgtg.customview.GenericErrorView

/** The browse list: the items in a pull-to-refresh list, and the error view shown instead of them. */
class BrowseListBinding(
    val constraintRoot: ConstraintLayout,
    val button: GenericErrorView,
    val rvListItems: RecyclerView,
    val label: SwipeRefreshLayout,
) : ViewBinding {
    override fun getRoot(): View = constraintRoot
}
