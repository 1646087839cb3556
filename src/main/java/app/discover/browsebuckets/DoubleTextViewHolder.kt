/*
 * Caches two text views of a list row, looked up once by id; requireViewById throws if either id
 * is missing.
 */
package app.discover.browsebuckets

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R

class DoubleTextViewHolder(
    v: View,
) :
    RecyclerView.ViewHolder(v) {

    val firstTextView: TextView = v.requireViewById(R.id.text)
    val secondTextView: TextView = v.requireViewById(R.id.filter_title_text)
}
