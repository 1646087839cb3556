package invitelinks

import app.logging.AppLogger
import com.appsflyer.share.LinkGenerator

/** Hands a generated invite link to [onLink]; a failed generation is logged and nothing is shared. */
class InviteLinkListener(private val onLink: (String) -> Unit) : LinkGenerator.ResponseListener {
    override fun onResponse(link: String) = onLink(link)

    override fun onResponseError(error: String) {
        AppLogger.logger.info("Invite link not generated: $error")
    }
}
