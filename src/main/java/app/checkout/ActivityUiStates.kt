/*
 * Keeps one UI-state flow per activity and refreshes its bar heights from the window's root insets
 * each time the property is read.
 */
package app.checkout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.base.ActivityUiState
import app.terms.state.BaseActivity
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Weak keys let an activity that is no longer referenced elsewhere be collected together with its
 * flow.
 */
private val uiStates = WeakHashMap<BaseActivity, MutableStateFlow<ActivityUiState>>()

/** The activity's UI state, read from its window's current system bar insets. */
val BaseActivity.uiState: MutableStateFlow<ActivityUiState>
    get() {
        // The first read for an activity creates its flow with both bar heights at zero.
        val state = uiStates.getOrPut(this) { MutableStateFlow(ActivityUiState(0, 0, null)) }
        val insets = ViewCompat.getRootWindowInsets(window.decorView)
        // Before the decor view is attached there are no insets, so the last stored heights stay
        // as they are.
        if (insets != null) {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the status and navigation bar heights change; the state's other field is
            // carried over by copy.
            state.value = state.value.copy(statusBarHeight = bars.top, navigationBarHeight = bars.bottom)
        }
        return state
    }
