package app.binding

import S1.h_2
import android.view.View

/** Base of the data bindings whose views are built once and never rebound. */
abstract class BindingInflater(localFieldCount: Int, root: View, component: Any?) : h_2(localFieldCount, root, component) {
    override fun r0() {}

    override fun w0() {}

    override fun u0(): Boolean = false

    override fun z0(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean = false
}
