package app.checkout2

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A view model value that Compose screens read as a StateFlow and View-based observers as LiveData. */
class ObservableState<T>(val flow: StateFlow<T>) {
    val liveData: LiveData<T> = StateLiveData(flow)
}

/** LiveData mirroring a StateFlow: its value is always the flow's, and active observers get every change. */
private class StateLiveData<T>(private val flow: StateFlow<T>) : LiveData<T>(flow.value) {
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { value = it } }
    }

    override fun onInactive() {
        job?.cancel()
        job = null
    }

    override fun getValue(): T = flow.value
}
