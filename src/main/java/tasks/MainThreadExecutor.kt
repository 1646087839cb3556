package tasks

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

object MainThreadExecutor {
    /** Runs task listeners on the main thread. */
    @JvmField
    val MAIN: Executor = TaskExecutors.MAIN_THREAD
}
