package engine

import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec

/** WorkerUpdater's private transaction body of updateWorkImpl, reached by reflection. */
class WorkUpdateTask(
    private val workDatabase: WorkDatabase,
    private val oldWorkSpec: WorkSpec,
    private val newWorkSpec: WorkSpec,
    private val schedulers: List<Scheduler>,
    private val workSpecId: String,
    private val tags: Set<String>,
    private val isEnqueued: Boolean,
) : Runnable {
    override fun run() {
        val body = Class.forName("androidx.work.impl.WorkerUpdater").getDeclaredMethod(
            "updateWorkImpl\$lambda\$2", WorkDatabase::class.java, WorkSpec::class.java, WorkSpec::class.java,
            List::class.java, String::class.java, Set::class.java, Boolean::class.javaPrimitiveType,
        )
        body.isAccessible = true
        try {
            body.invoke(null, workDatabase, oldWorkSpec, newWorkSpec, schedulers, workSpecId, tags, isEnqueued)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            // Rethrows the body's own exception, as a direct call would, not reflection's
            // InvocationTargetException wrapper.
            throw e.targetException
        }
    }
}
