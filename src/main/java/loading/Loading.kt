package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import app.ui.loading.LoadingOverlay

private val spinnerColor = Color(0xFF00615F)

/** A spinner centred in a full-width row, e.g. at the end of a list that is loading more. */
@Composable
fun LoadingIndicator(verticalPadding: Float = 16f) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = verticalPadding.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = spinnerColor)
    }
}

@Composable
fun showLoader() = LoadingOverlay()

object LoadingViews {
    /** The whole screen while its content loads. */
    @JvmStatic
    fun loadingScreen(composer: Composer, changed: Int) = callComposable(composer, changed) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = spinnerColor)
        }
    }

    /** The centred loading animation shown in place of a list. */
    @JvmStatic
    fun logoAnimation(composer: Composer, changed: Int) = callComposable(composer, changed) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.padding(24.dp), color = spinnerColor)
        }
    }
}
