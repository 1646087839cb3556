package app.lifecycle

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [onChange]; [kind] names the caller's handler. */
class ObserverWrapper<T>(val kind: Int, private val onChange: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        onChange(value)
    }
}
