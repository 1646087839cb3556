/*
 * Pairs an email status response with the profile trigger it came from.
 */
package app.email

import com.app.tgtg.model.remote.user.response.EmailStatusResponse

class EmailStatusData(val emailStatusResponse: EmailStatusResponse, val source: ProfileTrigger) {
    val emailStatus: EmailStatusResponse get() = emailStatusResponse
}
