package consent

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.cookies.OptInDialog
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shows the cookie consent dialog at app start and calls [onDone] once the user has confirmed or
 * closed it. With [autoConsent] set the choice is already made and no dialog is shown.
 */
fun showCookiesDialog(
    fragmentManager: FragmentManager,
    isFromDeeplink: Boolean?,
    isLoggedIn: Boolean,
    autoConsent: Boolean? = null,
    onDone: () -> Unit,
) {
    if (autoConsent != null) {
        onDone()
        return
    }
    val answered = AtomicBoolean(false)
    val onAnswer = { if (answered.compareAndSet(false, true)) onDone() }
    val dialog = OptInDialog(onDismissCallback = onAnswer, onConfirmCallback = onAnswer)
    dialog.arguments = Bundle().apply {
        putBoolean("IS_FROM_APP_START", true)
        if (isFromDeeplink != null) putBoolean("IS_FROM_DEEPLINK", isFromDeeplink)
        putBoolean("IS_LOGGED_IN", isLoggedIn)
    }
    dialog.show(fragmentManager, "Cookies Fragment")
}
