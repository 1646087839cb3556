package badges

import android.content.Context

/** A store's milestone badge (months on the platform, meals saved): its icon, label and "n+" count line. */
interface StoreBadge {
    /** String resource of the count line, with one placeholder for the formatted count. */
    val title: Int

    /** The milestone's threshold, shown as "value+". */
    val value: Int

    fun iconResource(): Int

    fun label(context: Context): String
}
