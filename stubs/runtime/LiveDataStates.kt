// compose-runtime-livedata's observeAsState (not served), for the lowered callers of StateCollectors.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataStates {
    /** The live data's value as Compose state, observed while the calling composable is shown. */
    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, composer: Composer): State<T?> {
        composer.startReplaceGroup(GROUP_KEY)
        var holder = composer.rememberedValue()
        if (holder === Composer.Empty || (holder as Holder<*>).liveData !== liveData) {
            holder = Holder(liveData)
            composer.updateRememberedValue(holder)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        return (holder as Holder<T>).state
    }

    private class Holder<T>(val liveData: LiveData<T>) : RememberObserver, Observer<T> {
        val state: MutableState<T?> = mutableStateOf(liveData.value)

        override fun onChanged(value: T) {
            state.value = value
        }

        /**
         * Observes forever while remembered and ignores lifecycle state, unlike observeAsState,
         * which observes with the local lifecycle owner.
         */
        override fun onRemembered() = liveData.observeForever(this)

        override fun onForgotten() = liveData.removeObserver(this)

        override fun onAbandoned() = Unit
    }

    private const val GROUP_KEY = 1_977_403_202
}
