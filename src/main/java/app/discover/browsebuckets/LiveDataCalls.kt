package app.discover.browsebuckets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// LiveData's shrunk member names as this package calls them; every LiveData it writes is mutable.

/** setValue */
internal fun <T> LiveData<T>.k(value: T) {
    (this as MutableLiveData<T>).value = value
}

/** postValue */
internal fun <T> LiveData<T>.i(value: T) = (this as MutableLiveData<T>).postValue(value)

/** getValue */
internal fun <T> LiveData<T>.d(): T? = value
