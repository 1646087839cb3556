package app.login

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import app.login.model.ApiResult
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.login.terms.SignUp
import kotlinx.coroutines.launch
import optin.ui.OptInContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the login screen's sign-in results while it is shown: a failed sign-in shows its
 * message and drops the helper, so the buttons can start a new one; a Google or Facebook sign-up
 * goes on to the opt-in, as an email sign-up does.
 */
class CollectLoginStateCoroutine(
    private val activity: LoginActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.navigation.asFlow().collect { navigation ->
                    if (navigation !is SignUp) return@collect
                    activity.startActivity(
                        Intent(activity, OptInActivity::class.java)
                            .putExtra(OptInActivity.EXTRA_TYPE, "newsletter")
                            .putExtra(OptInActivity.EXTRA_CONTEXT, OptInContext.SIGNUP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    )
                    activity.finishAffinity()
                }
            }
            viewModel.loginResult.asFlow().collect { event ->
                // While the country and terms sheet is open, it answers the sign-in results itself.
                if (activity.supportFragmentManager.findFragmentByTag("TERMS") != null) return@collect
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
