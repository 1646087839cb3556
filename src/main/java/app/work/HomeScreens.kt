package app.work

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R

/** The home screens' shared pieces, in their lowered form. */
object HomeScreens {
    /** A confirm button ([first]) beside a cancel button ([second]), drawn at [scale]. */
    @Composable
    private fun ActionPair(scale: Float, first: () -> Unit, second: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().scale(scale).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            OutlinedButton(onClick = second, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.cancel)) }
            Button(onClick = first, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.common_ok)) }
        }
    }

    @JvmStatic
    fun ActionPairContent(scale: Float, first: () -> Unit, second: () -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) { ActionPair(scale, first, second) }
}
