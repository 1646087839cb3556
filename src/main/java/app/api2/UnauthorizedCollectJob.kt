/*
 * Feeds each authorization value to UnauthorizedHandler; being typed Nothing, it ends only by
 * throwing.
 */
package app.api2

import app.auth.SessionManager

class UnauthorizedCollectJob(private val session: SessionManager) {
    suspend operator fun invoke(): Nothing =
        session.authState.isAuthorized.collect(UnauthorizedHandler(session))
}
