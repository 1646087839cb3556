/*
 * Tracks which way the user left one step of a flow and draws that step's screen. The view model
 * holds a nullable flag: null until the step is left, false after `back`, true after `forward`,
 * with the last call winning. `show` wraps `StepScreen` for callers that pass a composer and
 * substitutes a plain `Modifier` for null. Each button records its direction on the view model
 * before running the caller's callback.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.ui.components.callComposable
import com.app.tgtg.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A step of a nav graph that the user leaves back or forward; [leftForward] tells which way it was left. */
class ScreenViewModel : ViewModel() {
    /**
     * The flag starts as null, which marks a step that has not been left yet.
     */
    private val left = MutableStateFlow<Boolean?>(null)
    val leftForward: StateFlow<Boolean?> = left

    /**
     * Sets the flag to false.
     */
    fun back() {
        left.value = false
    }

    /**
     * Sets the flag to true.
     */
    fun forward() {
        left.value = true
    }

    companion object {
        /** The step's screen, called with the caller's composer: [onBack] and [onNext] leave it. */
        @JvmStatic
        fun show(
            modifier: Modifier?, title: String?, viewModel: ScreenViewModel, onBack: () -> Unit, onNext: () -> Unit,
            composer: Composer, changed: Int,
        ) = callComposable(composer, changed) { StepScreen(modifier ?: Modifier, title, viewModel, onBack, onNext) }

        @Composable
        fun StepScreen(modifier: Modifier, title: String?, viewModel: ScreenViewModel, onBack: () -> Unit, onNext: () -> Unit) {
            viewModel.leftForward.collectAsState()
            // `SpaceBetween` puts the title at the top and the buttons at the bottom. With a null
            // title, the button row is the only child and sits at the top.
            Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.SpaceBetween) {
                title?.let { Text(it) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The view model is updated before `onBack` or `onNext` runs, so a caller that
                    // reads `leftForward` inside its callback already sees the new direction.
                    TextButton(onClick = { viewModel.back(); onBack() }) { Text(stringResource(R.string.rewards_back)) }
                    TextButton(onClick = { viewModel.forward(); onNext() }) { Text(stringResource(R.string.login_screen_continue)) }
                }
            }
        }
    }
}
