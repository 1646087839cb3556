package app.privacy.action

import app.util.AppUtils
import com.app.tgtg.R

/**
 * Checks a value typed into a popup: -1 when it is acceptable, otherwise the string resource of
 * the error to show. Kind 23 checks an e-mail address.
 */
class PopupSubmitConsumerFactory(private val kind: Int) {
    fun apply(value: String?): Int? = when (kind) {
        23 -> if (AppUtils.isInvalidEmail(value)) R.string.login_screen_email_invalid else -1
        else -> if (value.isNullOrBlank()) R.string.login_screen_email_invalid else -1
    }
}
