package app.login

import androidx.lifecycle.LiveData
import app.events.UiEvent
import navigation.LaunchEvent

/** Screens to open, each handed to the observing activity once. */
class LaunchEvents : LiveData<UiEvent<LaunchEvent>>() {
    fun post(event: LaunchEvent) = postValue(UiEvent(event))

    fun postValue(event: LaunchEvent) = post(event)
}
