package app.ui.email

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** The e-mail screen's fixed composable parts. */
object EmailComposableSingletons {
    private val submitLabel: @Composable (Any?) -> Unit = { Text(stringResource(R.string.general_send)) }

    /** The send button's label, as a lowered button content (called with its RowScope). */
    @JvmField
    val submitButtonContent: ComposableLambda = composableLambdaInstance(-1618410273, false, submitLabel)
}
