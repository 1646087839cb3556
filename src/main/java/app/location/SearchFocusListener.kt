/*
 * Reacts to focus changes on two different search fields, chosen by an integer kind. Kind 0 is the
 * location picker's sheet field, and any other kind is the list's search-and-filter view. The view
 * and binding are cast for each kind, so mismatched arguments throw. Gaining focus applies search
 * styling and shows a clear control, and losing focus reverses most of it.
 */
package app.location

import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ListItemBinding
import app.databinding.LocationPickerBottomSheetBinding
import app.ui.resources.DrawableResolver
import app.ui.LayoutBinding
import com.app.tgtg.R
import com.app.tgtg.customview.SearchAndFilterView

internal class SearchFocusListener(
    private val view: ConstraintLayout,
    private val binding: LayoutBinding,
    private val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val picker = view as LocationPickerView
                val sheetBinding = binding as LocationPickerBottomSheetBinding
                if (hasFocus) {
                    picker.showSearchFocus()
                    sheetBinding.searchField.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    // totalPaddingLeft includes the start compound drawable, so the hint text
                    // lines up with typed text after the icon.
                    sheetBinding.hintText.setPadding(sheetBinding.searchField.totalPaddingLeft, 0, 0, 0)
                    sheetBinding.clearLabel.visibility = View.VISIBLE
                    sheetBinding.searchField.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableResolver.getDrawable(picker.context, R.drawable.ic_back_oval),
                        null,
                        null,
                        null
                    )
                } else {
                    // Losing focus hides the clear label, centers the text and restores the search
                    // icon, but leaves the hint padding as it was.
                    sheetBinding.clearLabel.visibility = View.GONE
                    sheetBinding.searchField.gravity = Gravity.CENTER
                    sheetBinding.searchField.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableResolver.getDrawable(picker.context, R.drawable.ic_search_white_small),
                        null,
                        null,
                        null
                    )
                }
            }
            else -> {
                val searchView = view as SearchAndFilterView
                val innerBinding = binding as ListItemBinding
                if (hasFocus) {
                    // setSearchFocused is only ever called with true here. Losing focus only hides
                    // the clear button.
                    searchView.setSearchFocused(true)
                }
                innerBinding.clearSearchButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
        }
    }
}

/** The search layout (type 3) keeps its clear button in the image slot. */
internal val ListItemBinding.clearSearchButton: View get() = imageView as View
