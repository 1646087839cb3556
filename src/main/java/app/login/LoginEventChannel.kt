package app.login

import androidx.lifecycle.MutableLiveData
import app.events.UiEvent
import app.login.model.ApiResult

/** Posts login results to the screens' live data; safe to call from any thread. */
class LoginEventChannel(private val target: MutableLiveData<UiEvent<ApiResult>>) {
    fun send(event: UiEvent<ApiResult>) = target.postValue(event)
}
