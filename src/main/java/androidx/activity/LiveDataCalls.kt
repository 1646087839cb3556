package androidx.activity

import androidx.lifecycle.MutableLiveData

// MutableLiveData's shrunk member names as this package calls them.

/** postValue */
internal fun <T> MutableLiveData<T>.i(value: T) = postValue(value)
