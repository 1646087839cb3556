/*
 * Caches the row's single TextView, found by the id text when the holder is created.
 */
package app.discover.browsebuckets

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R

class TextViewHolder(
    v: View,
) :
    RecyclerView.ViewHolder(v) {

    val textView: TextView = v.requireViewById(R.id.text)
}
