package app.actions

import android.app.Activity
import androidx.compose.runtime.MutableState

/** Puts a screen's answer into [state]; [kind] 15: the voucher whose stores the voucher screen lists. */
class StateActivityAction(val kind: Int, val state: MutableState<Any?>, val activity: Activity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
