// Stand-in for Firebase Sessions' settings provider (named as the app's copy names it: README): a source of the session
// settings (enabled, sampling rate, restart timeout) that Firebase would read at start.
package app.sessions

import kotlin.time.Duration

interface SessionSettingsProvider {
    fun getSessionsEnabled(): Boolean?

    fun getSamplingRate(): Double?

    fun getRestartTimeout(): Duration?

    suspend fun sendSessionData()
}
