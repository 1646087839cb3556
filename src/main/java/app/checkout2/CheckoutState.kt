package app.checkout2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle

/** The checkout's saved arguments (item, enter_from, fillerType…), written value first as its callers do. */
class CheckoutState(private val handle: SavedStateHandle) {

    fun put(value: Any?, key: String) {
        handle[key] = value
    }

    fun set(value: Any?, key: String) = put(value, key)

    operator fun get(key: String): Any? = handle.get<Any?>(key)

    fun contains(key: String): Boolean = handle.contains(key)

    /** Calls [observer] with each delivery address saved for this checkout's parcel ([CheckoutViewModel.saveAddress]). */
    fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) =
        handle.getLiveData<Any?>(PARCEL_ADDRESS).observe(owner, observer)

    companion object {
        const val PARCEL_ADDRESS = "parcelAddress"
    }
}
