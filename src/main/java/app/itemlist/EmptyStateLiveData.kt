package app.itemlist

import androidx.lifecycle.MutableLiveData
import app.events.UiEvent
import com.app.tgtg.model.local.GenericErrors

/** The list's empty flag. An empty-state event (from the map) sets it and is shown as the list's error. */
class EmptyStateLiveData(private val errors: MutableLiveData<UiEvent<*>>) : MutableLiveData<Boolean>() {
    fun i(event: UiEvent<GenericErrors>) {
        postValue(true)
        errors.postValue(event)
    }
}
