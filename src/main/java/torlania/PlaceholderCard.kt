package torlania

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The empty card shown in place of a reward while the rewards load. */
object PlaceholderCard {
    private val body: @Composable ColumnScope.() -> Unit = { Spacer(Modifier.fillMaxWidth().height(96.dp)) }

    /**
     * This exposes the body lambda as a ComposableLambda field for callers that need that type.
     */
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1280447393, false, body)
}
