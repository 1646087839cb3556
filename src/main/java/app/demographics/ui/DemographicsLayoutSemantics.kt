@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.demographics.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/** The inline ConstraintLayout's semantics: its [measurer] is the layout's design-info provider (for tooling). */
internal class DemographicsLayoutSemantics(private val measurer: Measurer, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
