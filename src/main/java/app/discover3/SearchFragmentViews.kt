/*
 * Casts the generic slots of ListItemBinding to the concrete view types that the search results
 * layout puts in them, so callers get typed views. Each getter casts again on every access and
 * throws ClassCastException when the binding came from a layout with other views in those slots.
 */
package app.discover3

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemBinding
import com.app.tgtg.customview.GenericErrorView

// The search results layout's views in ListItemBinding's shared slots (type 3, the order SearchFragment fills them in).
internal val ListItemBinding.secondaryView: GenericErrorView get() = itemsQuantityText as GenericErrorView
internal val ListItemBinding.typedArrayView: RelativeLayout get() = imageView2 as RelativeLayout
internal val ListItemBinding.quaternaryView: RecyclerView get() = collectionTime as RecyclerView
internal val ListItemBinding.tertiaryView: LinearLayout get() = rootView as LinearLayout
internal val ListItemBinding.senaryView: ConstraintLayout get() = store as ConstraintLayout
internal val ListItemBinding.sortOptionText: TextView get() = collectionDate as TextView
