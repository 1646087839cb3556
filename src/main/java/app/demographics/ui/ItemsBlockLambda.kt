@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.demographics.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.internal.Lambda

/**
 * Placement block of the constraint layout: lets the [Measurer] place the measured [items].
 */
internal class ItemsBlockLambda(private val owner: Measurer, private val items: List<Measurable>, private val kind: Int) :
    Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {

    /**
     * performLayout is a member extension of Measurer, so it can only be called inside
     * with(owner).
     */
    override fun invoke(scope: Placeable.PlacementScope) =
        with(owner) { scope.performLayout(items) }
}
