/*
 * Holds the views of one store preview item row under fixed names, for an adapter to fill; it
 * builds nothing itself.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.app.tgtg.customview.TagContainerView

/** One item row of the store preview sheet (res/layout/store_preview_item_list_adapter_2.xml). */
class MagicBagItemBinding(
    private val rootView: ConstraintLayout,
    val logo: ImageView,
    val divider: View,
    val cvTags: TagContainerView,
    val headerLabel: TextView,
    val itemName: TextView,
    val status: TextView,
    val price: TextView,
    val secondImage: ImageView,
    val constraintRoot: ConstraintLayout,
    val relativeLayout: RelativeLayout,
    val innerLayout: ConstraintLayout,
) : ViewBinding {
    /**
     * The override narrows getRoot to ConstraintLayout, so callers get the root's real type
     * without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
