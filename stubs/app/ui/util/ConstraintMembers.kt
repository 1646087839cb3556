// ConstraintLayout members that UiHelpers' lowered id mapping calls under other names.
package app.ui.util

import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.state.State
import androidx.constraintlayout.core.widgets.ConstraintWidget

/** State.constraints(id) */
fun State.widgetById(id: String): ConstraintReference? = constraints(id)

/** ConstraintReference.view */
var ConstraintReference.companionWidget: Any?
    get() = view
    set(value) {
        view = value
    }

/** ConstraintReference.constraintWidget */
val ConstraintReference.layoutNode: ConstraintWidget?
    get() = constraintWidget

/** ConstraintWidget.companionWidget */
var ConstraintWidget.companion: Any?
    get() = companionWidget
    set(value) {
        companionWidget = value
    }

/** Measurable.parentData */
fun Measurable.parentData(): Any? = parentData
