/*
 * Pads the e-mail screen's header by the top inset and its content by the bottom inset, and throws
 * if the binding is null.
 */
package app.login.email

import app.terms.state.InsetsPadding
import app.util.AppUtils
import com.app.tgtg.activities.login.email.EmailAccessActivity

internal suspend fun EmailAccessInsetsCoroutine(
    activity: EmailAccessActivity, insets: InsetsPadding
) {
    val n = checkNotNull(activity.binding)
    AppUtils.applyTopInset(insets.top, n.header)
    val n2 = checkNotNull(activity.binding)
    AppUtils.applyBottomInset(insets.bottom, n2.content)
}
