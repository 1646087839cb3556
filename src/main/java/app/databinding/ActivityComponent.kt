package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import S1.h_2

/** Binding of the search header layout: its root ConstraintLayout. */
abstract class ActivityComponent(
    bindingComponent: Any?,
    root: View,
    @JvmField val rootLayout: ConstraintLayout,
) : h_2(0, root, bindingComponent)
