// Library members that the Discover rows call by their shrunk names.
package app.discover

import androidx.recyclerview.widget.LinearLayoutManager

/** LinearLayoutManager.setOrientation */
fun LinearLayoutManager.i1(orientation: Int) = setOrientation(orientation)

/** LinearLayoutManager.findFirstVisibleItemPosition */
fun LinearLayoutManager.R0(): Int = findFirstVisibleItemPosition()

/** LayoutManager.findViewByPosition */
fun LinearLayoutManager.q(position: Int): android.view.View? = findViewByPosition(position)
