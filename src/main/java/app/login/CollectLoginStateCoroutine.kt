package app.login

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import app.login.model.ApiResult
import com.app.tgtg.activities.login.LoginActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the login screen's sign-in results while it is shown: a failed sign-in shows its
 * message and drops the helper, so the buttons can start a new one.
 */
class CollectLoginStateCoroutine(
    private val activity: LoginActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.loginResult.asFlow().collect { event ->
                val result = event.getContentIfNotHandled() ?: return@collect
                when (result.code) {
                    ApiResult.ERROR, ApiResult.LOGIN_ERROR, ApiResult.RESTRICTED, ApiResult.CANCELLED -> {
                        result.messageRes?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
                        viewModel.resetLogin()
                    }
                }
            }
        }
    }
}
