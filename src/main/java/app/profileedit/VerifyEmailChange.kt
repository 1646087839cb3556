/*
 * Picks the follow-up to an email status check: it resends the link for a pending change, or
 * refreshes the user and then runs onComplete.
 */
package app.profileedit

import app.email.ProfileAction

suspend fun EditDataViewModel.verifyEmailChange(onComplete: (() -> Unit)?) {

    try {
        val emailStatus = emailChange.value?.emailStatus?.status

        if (emailStatus == "VERIFY_EMAIL_CHANGE") {
            changeEmail(
                emailChange.value?.emailStatus?.pendingEmail.toString(),
                ProfileAction.RESEND_LINK
            )
            return
        }

        // A null status or any other value returns without running onComplete.
        if (emailStatus != "VERIFY_CURRENT_EMAIL") return

        refreshUser()

    } catch (e: Exception) {
        mutableError.k(e)
        return
    }
    try {
        // Reached only for VERIFY_CURRENT_EMAIL; exceptions from the callback are handled apart
        // from those of the status checks.
        onComplete?.invoke()
    } catch (e: Exception) {
        mutableError.k(e)
    }

}
