// RecyclerView members that the delivery carousel calls by their shrunk names.
package app.delivery.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView.addOnScrollListener */
fun RecyclerView.k(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** LinearLayoutManager.setOrientation */
fun LinearLayoutManager.i1(orientation: Int) = setOrientation(orientation)

/** LinearLayoutManager.findFirstVisibleItemPosition */
fun LinearLayoutManager.R0(): Int = findFirstVisibleItemPosition()

/** LinearLayoutManager.findLastVisibleItemPosition */
fun LinearLayoutManager.S0(): Int = findLastVisibleItemPosition()

/** LayoutManager.findViewByPosition */
fun RecyclerView.LayoutManager.q(position: Int): android.view.View? = findViewByPosition(position)
