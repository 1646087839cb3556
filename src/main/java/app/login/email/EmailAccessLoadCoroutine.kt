package app.login.email

import com.app.tgtg.activities.login.email.EmailAccessActivity
import kotlinx.coroutines.flow.collectLatest

// Applies every new insets value to the header and the content
internal suspend fun EmailAccessLoadCoroutine(activity: EmailAccessActivity) {
    // collectLatest cancels an unfinished apply when a newer insets value arrives.
    activity.insetsFlow.collectLatest {
        EmailAccessInsetsCoroutine(activity, it)
    }
}
