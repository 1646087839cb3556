/*
 * Builds a notification category row in code and returns a binding over its views. inflate puts
 * the title and description in a vertical column that takes the spare width, with the switch and
 * then the checkbox beside it, and adds that row to the parent. The parent, not the row, becomes
 * the binding's root. The checkbox starts GONE, so the switch shows until a caller swaps the two.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding

/**
 * The views of a notification category toggle: its title and description beside a switch and a
 * checkbox, of which the toggle shows one.
 */
class NotificationToggleViewBinding(
    private val rootView: ViewGroup,
    val categoryTitle: TextView,
    val categoryDescription: TextView,
    val categorySwitch: SwitchCompat,
    val categoryCheckBox: CheckBox,
) : ViewBinding {

    /**
     * Returns the parent given to inflate, not the row built inside it.
     */
    override fun getRoot(): View = rootView

    companion object {
        /** Builds the toggle's views inside [parent], which becomes the binding's root. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): NotificationToggleViewBinding {
            // All views use the inflater's context, so they take its theme rather than the
            // parent's.
            val context = inflater.context
            val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            // generateViewId gives each view a runtime-unique id; Android saves and restores view
            // state only for views that have an id.
            val title = TextView(context).apply { id = View.generateViewId() }
            val description = TextView(context).apply { id = View.generateViewId() }
            val switch = SwitchCompat(context).apply { id = View.generateViewId() }
            val checkBox = CheckBox(context).apply { id = View.generateViewId(); visibility = View.GONE }
            texts.addView(title)
            texts.addView(description)
            // Zero width with weight 1 lets the text column take whatever width the switch and the
            // checkbox leave.
            row.addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(switch)
            row.addView(checkBox)
            parent.addView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The parent is the root, so inflating twice into one parent adds two rows under the
            // same root.
            return NotificationToggleViewBinding(parent, title, description, switch, checkBox)
        }
    }
}
