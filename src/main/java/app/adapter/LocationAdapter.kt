/*
 * Shows the picker's search results as rows built in code, each a vertical layout with the name
 * above the address. Any LinearLayout passed in as convertView is reused.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import app.location.LocationPickerView
import com.app.tgtg.model.remote.mapService.Locations

/** The places found by the picker's search: name over address; a tap marks the place on the map. */
class LocationAdapter(
    private val picker: LocationPickerView,
    context: Context,
    places: List<Locations?>,
) : ArrayAdapter<Locations?>(context, 0, places.toMutableList()) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is. A new row gets two text views, which the lines below
        // read by index 0 and 1.
        val row = convertView as? LinearLayout ?: LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context))
            addView(TextView(context))
        }
        val place = getItem(position)
        (row.getChildAt(0) as TextView).text = place?.name.orEmpty()
        (row.getChildAt(1) as TextView).apply {
            text = place?.address.orEmpty()
            // A missing or empty address hides the second line. It is set visible again otherwise,
            // because a recycled row may have hidden it.
            visibility = if (place?.address.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // The listener is replaced on every bind, so a recycled row selects its current place; a
        // null place does nothing.
        row.setOnClickListener { place?.let(picker::selectPlace) }
        return row
    }
}
