/*
 * Routes one callback value into a DiscoverAdapter, with id choosing the case. Case 0 removes the
 * given row from buckets and calls the dismiss listener. Cases 1 and 2 pass a guide or a list to
 * the formatters, and any other id forwards an Impression. Each case casts its argument, so a
 * value of the wrong type throws.
 */
package app.discover

import app.analytics2.Impression
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.model.remote.item.CityGuide

class DispatchingFunction(val field: DiscoverAdapter, val id: Int) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?): Unit {
    when (id) {
      0 -> {
        val row = p1 as DiscoverRow
        val position = field.indexOfRowType(row)
        // A row that is not found leaves the list as it is and skips the dismiss listener.
        if (position == -1) return
        field.buckets.removeAt(position)
        field.notifyItemRemoved(position)
        field.dismissListener?.invoke()
      }
      1 -> {
        val guide = p1 as CityGuide
        field.titleFormatter.invoke(guide)
      }
      2 -> {
        val strings = p1 as List<*>
        field.descriptionFormatter.invoke(strings)
      }
      else -> {
        val impression = p1 as Impression
        field.impressionListener?.invoke(impression)
      }
    }
  }
}
