/*
 * Applies window insets to the fragment's views: the top inset becomes the header's top padding,
 * and the content's bottom padding covers the bottom bar plus the collapsed bag margin.
 */
package app.items.ui

import app.terms.state.InsetsPadding
import com.app.tgtg.activities.main.MainActivity

class PaddingUpdateCoroutine(private val fragment: ManufacturerFragment) {

    fun update(insetsPadding: InsetsPadding) {
        val binding = fragment.binding
        if (binding != null) {
            binding.headerContainer.setPadding(
                binding.headerContainer.paddingLeft,
                insetsPadding.top,
                binding.headerContainer.paddingRight,
                binding.headerContainer.paddingBottom,
            )
            // Requires the fragment's activity to be a MainActivity; a bar height of 56 plus a
            // margin of 16 gives bottom padding 72.
            binding.contentContainer.setPadding(
                 binding.contentContainer.paddingLeft,
                 binding.contentContainer.paddingTop,
                 binding.contentContainer.paddingRight,
                ((fragment.activity) as MainActivity).getBottomBarHeight(true) + insetsPadding.collapsedBagViewBottomMargin,
            )
        }
    }
}
