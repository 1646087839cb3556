package app.databinding

import android.view.View
import S1.h_2

/** Binding of a layout whose only bound view is its root. */
abstract class RootLayoutBinding(localFieldCount: Int, root: View, bindingComponent: Any?) : h_2(localFieldCount, root, bindingComponent)
