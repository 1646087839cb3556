package databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The views of filter_selector_button: an icon and a label in a row. */
class FilterSelectorButtonBinding(
    val rootView: LinearLayout,
    val root: LinearLayout,
    val icon: ImageView,
    val label: TextView,
)
