package j0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo

/** ComposedModifier(inspectorInfo, factory): the factory is the lowered (Modifier, Composer, changed) form. */
fun l_2(inspectorInfo: (InspectorInfo) -> Unit, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
    Modifier.composed(inspectorInfo) { factory.invoke(this, currentComposer, 0) }
