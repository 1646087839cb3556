package app.util

/**
 * Exposes formatMinutesAndSeconds as a function object over a Long time.
 */
object MinutesSecondsFormatter : Function1<Long, String> {
    override fun invoke(time: Long): String = formatMinutesAndSeconds(time)
}
