package app.databinding

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBinding
import com.app.tgtg.customview.MessageBarView
import com.app.tgtg.customview.TGTGLoadingView
import com.google.android.material.appbar.AppBarLayout

/**
 * The browse-bucket screen (res/layout/browse_bucket_activity.xml): the app bar, the loading view
 * (seventhView), the coordinator that popups anchor to (thirdView), the message bar (fourthView), the
 * list and the toolbar (sixthView).
 */
class BrowseBucketBinding(
    private val rootView: CoordinatorLayout,
    val appBarLayout: AppBarLayout,
    val seventhView: TGTGLoadingView,
    val thirdView: CoordinatorLayout,
    val fourthView: MessageBarView,
    val rvView: RecyclerView,
    toolbar: ButtonBarBinding,
) : ViewBinding {
    val sixthView = Toolbar(toolbar)
    val secondView: RecyclerView get() = rvView

    override fun getRoot(): View = rootView

    /** The toolbar's title and back button. */
    class Toolbar(binding: ButtonBarBinding) {
        val label: TextView = binding.label as TextView
        val ivToolbarBack: View = binding.ivToolbarBack
    }
}
