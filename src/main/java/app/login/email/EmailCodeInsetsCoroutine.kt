/*
 * Pads the code screen's header by the top inset and its content by the bottom inset, and throws
 * if the binding is null.
 */
package app.login.email

import app.terms.state.InsetsPadding
import app.util.AppUtils
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity

internal suspend fun EmailCodeInsetsCoroutine(
    activity: EmailCodeAccessActivity, insets: InsetsPadding
) {
    val n = checkNotNull(activity.binding)
    AppUtils.applyTopInset(insets.top, n.header)
    val n2 = checkNotNull(activity.binding)
    AppUtils.applyBottomInset(insets.bottom, n2.content)
}
