package app.databinding

import android.view.View
import S1.h_2

/** res/layout/discover_row_view2.xml: a row with no views of its own to bind. */
class DiscoverRowView2Binding(root: View) : h_2(0, root, null) {
    override fun r0() {}

    override fun w0() {}

    override fun u0(): Boolean = false

    override fun z0(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean = false
}

/** The same binding under the name the Discover row refers to it by. */
typealias ScreenDiscoverListRowBinding = DiscoverRowView2Binding
