package app.home

import androidx.lifecycle.MutableLiveData

/** Posts [value] from any thread (postValue under the name the home lambdas use). */
internal fun <T> MutableLiveData<T>.i(value: T) = postValue(value)
