package ma

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The Tasks API's Tasks.await under its shrunk name: blocks until the task completes and returns its result. */
object j_2 {
    @JvmStatic
    fun <T> a(task: Task<T>): T = Tasks.await(task)
}
