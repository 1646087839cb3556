package tasks

import com.google.android.gms.tasks.Tasks

/** Task factories. */
object TaskUtils {
    /** A task already finished with [result]. */
    @JvmStatic
    fun <T> forResult(result: T): Task<T> = Tasks.forResult(result)
}
