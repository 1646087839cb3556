package app.profileedit

import androidx.lifecycle.MutableLiveData

// MutableLiveData's shrunk member names as this package calls them.

/** setValue */
internal fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

/** postValue */
internal fun <T> MutableLiveData<T>.i(value: T) = postValue(value)
