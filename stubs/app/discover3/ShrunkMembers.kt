// R8-shrunk member names that app.discover3 reads from served library types.
package app.discover3

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/** LinearLayoutManager.findViewByPosition */
internal fun LinearLayoutManager.q(position: Int): View? = findViewByPosition(position)
