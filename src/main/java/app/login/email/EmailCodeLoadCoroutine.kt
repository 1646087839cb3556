package app.login.email

import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import kotlinx.coroutines.flow.collectLatest

// Applies every new insets value to the header and the content
internal suspend fun EmailCodeLoadCoroutine(activity: EmailCodeAccessActivity) {
    // collectLatest drops an unfinished apply when newer insets arrive.
    activity.insetsFlow.collectLatest {
        EmailCodeInsetsCoroutine(activity, it)
    }
}
