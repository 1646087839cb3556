@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.demographics.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

/**
 * Semantics block of the constraint layout: exposes the [Measurer] as design info provider.
 */
internal class BindLambda(private val owner: Measurer, val kind: Int) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(scope: SemanticsPropertyReceiver) {
        // Lets tooling that reads the semantics tree get layout design info from the measurer.
        scope.designInfoProvider = owner
    }
}
