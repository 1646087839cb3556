package app.listeners

import android.view.View
import com.app.tgtg.activities.itemview.modules.DescriptionModuleView

/** A tap on a long item description shows all of it and hides the expand icon. */
class ExpandClickListener(
    private val descriptionView: DescriptionModuleView,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = descriptionView.binding
        binding.titleView.maxLines = Int.MAX_VALUE
        binding.iconView.visibility = View.INVISIBLE
        binding.actionLayout.setOnClickListener(null)
    }
}
