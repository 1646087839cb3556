package navigation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** A one-shot event: a value set reaches the observers once and is not replayed after a configuration change. */
open class ErrorEvent<T> : MutableLiveData<T>() {

    val consumed = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (consumed.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: T) {
        consumed.set(true)
        super.setValue(value)
    }

    /** Sends [value] to the observers (the name the callers use for setValue). */
    fun k(value: T) = setValue(value)

    /** The last value sent (the name the callers use for getValue). */
    fun d(): T? = value
}
