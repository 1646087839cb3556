// Library members that the flash sales callbacks call by their shrunk names.
package callbacks

import androidx.activity.OnBackPressedDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** OnBackPressedDispatcher.onBackPressed */
fun OnBackPressedDispatcher.e() = onBackPressed()

/** RecyclerView.addOnScrollListener */
fun RecyclerView.k(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** LinearLayoutManager.setOrientation */
fun LinearLayoutManager.i1(orientation: Int) = setOrientation(orientation)

/** LinearLayoutManager.findFirstVisibleItemPosition */
fun LinearLayoutManager.R0(): Int = findFirstVisibleItemPosition()
