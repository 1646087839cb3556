package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import S1.h_2

/** Binding of a layout that holds one ConstraintLayout container. */
abstract class LayoutBindingBase(
    bindingComponent: Any?,
    root: View,
    @JvmField val container: ConstraintLayout,
    localFieldCount: Int,
) : h_2(localFieldCount, root, bindingComponent)
